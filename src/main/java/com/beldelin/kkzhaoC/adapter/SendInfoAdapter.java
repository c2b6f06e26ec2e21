/*
 * Fills a grid of picture tiles for a post being composed. A tile flagged as the add entry shows
 * the add-picture button. Any other tile shows its picture, taken from the image cache when both a
 * file id and a local path exist, or from the image loader when only a file id exists. In every
 * other case it shows the unloaded background.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.SendInfo;
import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.image.ImageLoader;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.List;

public class SendInfoAdapter extends BaseHolderAdapter<SendInfo> implements View.OnClickListener{

    private ImageLoader imageLoader;
    
    public SendInfoAdapter(Context context, List<SendInfo> ittems) {
    
        super(context, ittems);
        imageLoader = new ImageLoader(context, this);
    }

    @Override
    protected int getItemLayout(int position) {
        return R.layout.sendinfo_griv_item;
    }

    @Override
    protected ViewHolderBase createViewHolder(int position,  View convertView) {
        return new SendInfoViewHolder(this, convertView);
    }

    @Override
    protected void bindViewHolder(ViewHolderBase holder, SendInfo item, int pos) {
        
        SendInfoViewHolder viewHodler = (SendInfoViewHolder) holder;
        
        // The add tile never reads the file id or local path, so those may be unset on it.
        if(item.getIsAddFlag()){
            
            viewHodler.imageView.setImageResource(R.drawable.common_picture_add_selector);
            
            Logger.debug("BELDELIN", "添加了common_picture_add_selector");
        }else {
            
            String fid = null;
            String locaSrc = null;
            // Null checks keep fid and locaSrc null rather than failing when either is missing;
            // both are then tested for emptiness below.
            if(item.getFid() != null) {
                fid = item.getFid();
            }
            if (item.getLocalSrc() != null) {
                locaSrc = item.getLocalSrc();
            }
            Logger.debug("BELDELIN", "没有添加了common_picture_add_selector  fid为"+fid+"getLocalSrc为"+locaSrc+"pos为：" + pos
                    + "getIsAddFlag" + item.getIsAddFlag());
            /*如果本地有的话从本地取图片*/
            if (!StringUtils.isEmpty(fid) && !StringUtils.isEmpty(locaSrc)) {
                Bitmap bitmap = ImageCache.getInstance(context).getBitmap(fid, 0,
                        locaSrc);
                if (bitmap != null) {
                    viewHodler.imageView.setImageBitmap(bitmap);
                }
                else {
                    viewHodler.imageView.setImageResource(R.drawable.common_data_unload_bg);
                }
            }
            /*
             * 通过fid获取图片
             */
            else if (!StringUtils.isEmpty(fid) && StringUtils.isEmpty(locaSrc)) {
                Bitmap bitmap = imageLoader.getBitmap(fid, 0);
                if (bitmap != null) {
                    viewHodler.imageView.setImageBitmap(bitmap);
                }
                else {
                    viewHodler.imageView.setImageResource(R.drawable.common_data_unload_bg);
                }
            }
            else {
                viewHodler.imageView.setImageResource(R.drawable.common_data_unload_bg);
            }
        }
        
    }
    public void onClick(View v) {
        switch (v.getId()) {
        default:
            break;
        }
    }

}
