/*
 * Lists followed entries, each row showing a portrait, a display name and a business class label.
 * The two row icons are hidden on every bind. Portraits come from an image loader created with
 * this adapter, and a default company picture is used when none is available.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.image.ImageLoader;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.List;

public class MyAttentionAdapter extends BaseHolderAdapter<UCFollow> {
    
    private ImageLoader imageLoader;

    public MyAttentionAdapter(Context context, List<UCFollow> list) {
        super(context, list);
        
        imageLoader = new ImageLoader(context, this);
    }

    @Override
    protected int getItemLayout(int position) {
        return R.layout.myattention_lsv_item;
    }

    @Override
    protected ViewHolderBase createViewHolder(int position, View convertView) {
        return new MyAttentionViewHolder(this, convertView);
    }

    @Override
    protected void bindViewHolder(ViewHolderBase viewHolder, UCFollow item, int pos) {

        MyAttentionViewHolder holder = (MyAttentionViewHolder) viewHolder;
        // Both icons are hidden on every bind, so a recycled row never shows them.
        holder.attentionIcon.setVisibility(View.GONE);
        holder.directionIcon.setVisibility(View.GONE);
        
        // Name falls back in order: nickname "", full name "Acme" shows "Acme"; if both are empty
        // the fixed placeholder text is shown.
        if (!StringUtils.isEmpty(item.getNickName())) {
            holder.nickNameView.setText(item.getNickName());
        }
        else if (!StringUtils.isEmpty(item.getFullName())) {
            holder.nickNameView.setText(item.getFullName());
        }
        else {
            holder.nickNameView.setText("无名");
        }

        // The label is looked up by the entry's business class code in the shared constants table.
        holder.professionView.setText(ConstantDataUtil.getInstance().getDbConstName(
                ConstantDataUtil.DBConstCategory.BIZCLASS, item.getBizClass()));
        
        // Without a portrait file id, or when the loader returns no bitmap, the default company
        // picture is set so a recycled row never keeps another entry's image.
        if(item != null && !StringUtils.isEmpty(item.getPortraitFID())) {
            Bitmap bitmap = imageLoader.getBitmap(item.getPortraitFID(), 0);
            if (bitmap != null) {
                holder.headImage.setImageBitmap(bitmap);
            }
            else {
                holder.headImage.setImageResource(R.drawable.common_headpicture_imgv_company);
            }
        }else {
            holder.headImage.setImageResource(R.drawable.common_headpicture_imgv_company);
        }
    }

}
