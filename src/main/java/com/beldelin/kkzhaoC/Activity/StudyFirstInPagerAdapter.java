/*
 * Feeds a three-page first-run ViewPager and reuses page views that the activity caches by
 * position. destroyItem takes a page off the pager and puts it in activity.viewCache.
 * instantiateItem takes the page back from there, or else inflates a fresh one with the matching
 * start image. Only the last page shows the action layout, whose click leads on to login.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.beldelin.kkzhaoC.R;

/**
 * 实现ViewPager的Adapter的功能
 */
class StudyFirstInPagerAdapter extends PagerAdapter {

	final StudyFirstInActivity activity;

	StudyFirstInPagerAdapter(StudyFirstInActivity activity) {
		this.activity = activity;
	}

	/**
	 * 返回页面的个数
	 */
	@Override
	public int getCount() {
		return 3;
	}

	/**
	 * 从Viewcache中得到view，将它添加到viewpager中
	 */
	@Override
	public Object instantiateItem(View container, int position) {
		ViewGroup viewGroup = (ViewGroup) container;
		// A cached view comes from destroyItem. Its entry is removed once the view is re-added, so
		// the same view is not handed out twice.
		View view = activity.viewCache.get(position);
		if (view != null) {
			viewGroup.addView(view);
			activity.viewCache.remove(position);
		} else {
			view = activity.inflater.inflate(R.layout.study_first_in_item, null);
			ImageView imageView = (ImageView) view.findViewById(R.id.item_image);
			LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.item_action);
			// Positions 0 and 1 hide the action layout. Position 2 shows it and attaches the start
			// listener. Any other position keeps the layout's defaults.
			if (position == 0) {
				imageView.setImageResource(R.drawable.android_start01);
				linearLayout.setVisibility(View.GONE);
			} else if (position == 1) {
				imageView.setImageResource(R.drawable.android_start02);
				linearLayout.setVisibility(View.GONE);
			} else if (position == 2) {
				imageView.setImageResource(R.drawable.android_start03);
				linearLayout.setVisibility(View.VISIBLE);
				linearLayout.setOnClickListener(new StudyFirstInStartClickListener(this));
			}
			viewGroup.addView(view);
		}
		return view;
	}

	/**
	 * 判断View和Object是否对等缓存生成的key对应的view和object
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so an identity check is enough.
		return view == object;
	}

	/**
	 * 从viewpter中删除掉已经展示过的view
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		ViewPager viewPager = (ViewPager) container;
		viewPager.removeView((View) object);
		activity.viewCache.put(position, (View) object);
	}

	@Override
	public void startUpdate(View container) {

	}

	@Override
	public void finishUpdate(View container) {

	}

	@Override
	public Parcelable saveState() {
		// Returning null gives the pager no adapter state to restore, and restoreState is empty to
		// match.
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}
}
