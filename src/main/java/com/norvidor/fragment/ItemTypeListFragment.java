/*
 * Builds the home screen: the user's asset summary, a fixed list of five product types and a
 * rotating banner pager with position dots. onActivityCreated sets up the views and calls
 * initData. initData fetches money info when the user is logged in, fills the type list and starts
 * the banner load. The banner task fills views with one image per banner, or a single default
 * image on failure, then attaches the pager adapter and builds the dots. While the fragment is
 * visible, handler and runnable advance the pager every 5 seconds, and setCurDot keeps the dots in
 * step with timed and swiped page changes.
 */
package com.norvidor.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvidor.R;
import com.norvidor.adapter.HomeViewPagerAdapter;
import com.norvidor.adapter.ItemTypeRecyclerViewAdapter;
import com.norvidor.fragment.model.ItemType;
import com.norvidor.fragment.model.MoneyInfo;
import com.norvidor.fragment.model.UserInfo;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.IDataResult;
import com.norvidor.service.IFragmentData;
import com.norvidor.service.INetImageHandle;
import com.norvidor.service.LoadImageAsyncTask;
import com.norvidor.service.UserBankService;
import com.norvidor.service.UserCommService;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.model.Banner;
import genesis.norvidor.android.sdk.response.android.AndroidCommonBannerGetResponse;

import java.util.ArrayList;
import java.util.List;

public class ItemTypeListFragment extends Fragment implements IFragmentData, ViewPager.OnPageChangeListener {
	private ItemTypeRecyclerViewAdapter adapter;
	private ViewPager viewPager;
	private ArrayList<View> views;
	private HomeViewPagerAdapter vpAdapter;
	private ImageView[] points;
	/**
	 * Index of the dot marked as selected; the selected dot is disabled and the others stay
	 * enabled.
	 */
	private int currentIndex;
	private TextView allAsset, monthIncome, allIncome;
	/**
	 * Starts empty, so the rotation and dot checks see zero banners before the first load;
	 * replaced by each successful banner response.
	 */
	private List<Banner> banners = new ArrayList<Banner>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.main_mid_layout, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		View view = getView();

		adapter = new ItemTypeRecyclerViewAdapter(getActivity(), null);
		UiUtil.buildRecyclerView(getActivity(), R.id.item_type_recyclerview, adapter);
		
		allAsset = (TextView) view.findViewById(R.id.all_asset);
		monthIncome = (TextView) view.findViewById(R.id.month_income);
		allIncome = (TextView) view.findViewById(R.id.all_income);
		// Placeholders that stay when the user is not logged in, until money info arrives
		// otherwise.
		allAsset.setText("0.00");
		monthIncome.setText("0.00");
		allIncome.setText("0.00");
		
		initData(0);
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) { 
			// Each time the fragment becomes visible, the first rotation step is scheduled 5
			// seconds later; hiding it removes every pending post of the runnable.
			handler.postDelayed(runnable, 5000);
		} else {
			handler.removeCallbacks(runnable);
		}
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the self-reposting rotation so it does not outlive the fragment.
		handler.removeCallbacks(runnable);
	}

	@Override
	public void initData(int src, String... param) {
		if (UiUtil.isLogin(getActivity(), null, false)) {
			UserBankService.getMoneyInfo(getActivity(), new IDataResult() {
				
				@Override
				public void updateUI(UserInfo userInfo) {
					// The money getters return strings that are parsed with Double.valueOf before
					// formatting; the month_income view receives the getUseMoney value.
					MoneyInfo moneyInfo = userInfo.getMoneyInfo();
					allAsset.setText(Utils.formatMoney2(Double.valueOf(moneyInfo.getAllMoney())));
					monthIncome.setText(Utils.formatMoney2(Double.valueOf(moneyInfo.getUseMoney())));
					allIncome.setText(Utils.formatMoney2(Double.valueOf(moneyInfo.getAllIncome())));
				}
			});
		}
		// Fixed type list in display order; the first constructor argument is the type id, so ids
		// appear on screen as 4, 3, 2, 1, 5.
		List<ItemType> dataset = new ArrayList<ItemType>();
		dataset.add(new ItemType(4, "车", "车易贷，车辆质押借贷产品"));
		dataset.add(new ItemType(3, "赎", "赎楼贷，房产赎楼借贷产品"));
		dataset.add(new ItemType(2, "房", "房安盈，红本抵押借贷产品"));
    	dataset.add(new ItemType(1, "享", "安享盈，收益权类借贷产品"));
    	dataset.add(new ItemType(5, "安", "安逸贷，金牛用户借款产品"));
    	adapter.addData(dataset, true);
    	
    	loadBaner();
	}
	
	public void loadBaner() {
		View view = getView();
		// A fresh list and adapter are built on each call, but the pager gets the adapter only
		// after the banner task returns.
		views = new ArrayList<View>();
		viewPager = (ViewPager) view.findViewById(R.id.banner_viewpager);
		vpAdapter = new HomeViewPagerAdapter(views);
		views.clear();
		loadBanerData();
	}
	
	private void loadBanerData() {
		new CommonAsyncTask(getActivity(), false, null) {
			@Override
			protected void exePreExecute() {
			}

			@Override
			protected void exePostExecute(DataResponse result) {
				LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
		                LinearLayout.LayoutParams.MATCH_PARENT,
		                LinearLayout.LayoutParams.MATCH_PARENT);
		        mParams.gravity = Gravity.CENTER;
				if(result.isResult()){
					AndroidCommonBannerGetResponse getResponse = (AndroidCommonBannerGetResponse) result.getResponseObj();
					// A null data list becomes an empty one, in which case no banner images are
					// added and views stays empty.
					banners = getResponse.getData() == null ? new ArrayList<Banner>() : getResponse.getData();
					if(banners != null && banners.size() > 0){
		            	for (final Banner banner : banners) {
							final ImageView iv = new ImageView(getActivity());
			                iv.setLayoutParams(mParams);
			                iv.setScaleType(ImageView.ScaleType.FIT_XY);
			                // Each image loads asynchronously; a null bitmap falls back to the
			                // bundled banner drawable.
			                new LoadImageAsyncTask(new INetImageHandle() {

								@Override
								public void handle(Bitmap bitmap) {
									if (bitmap != null) {
										iv.setImageBitmap(bitmap);
									} else {
										iv.setImageResource(R.drawable.banner);
									}
								}
							}).execute(banner.getImageUrl());
			                iv.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									String link = banner.getLink();
									String title = banner.getTitle();
									// A click opens a web view only when the link is non-null and
									// non-empty.
									if(link != null && !link.equals("")){
										UiUtil.openWebview(true, true, getActivity(), link, title);
									}
								}
							});
			                views.add(iv);
						}
		            }
				} else {
					// On a failed request a single default image fills the pager; banners is left
					// as it was, and initPoint builds dots from its size.
					ImageView iv = new ImageView(getActivity());
					iv.setLayoutParams(mParams);
	                iv.setScaleType(ImageView.ScaleType.FIT_XY);
	                iv.setImageResource(R.drawable.banner);
					views.add(iv);
				}
				// The adapter is attached only after views has been filled for this response; this
				// fragment then receives the pager's page changes.
				viewPager.setAdapter(vpAdapter);
				viewPager.setOnPageChangeListener(ItemTypeListFragment.this);
				initPoint();
			}

			@Override
			protected DataResponse exeInBackground(String... params) { // 获取网络数据
				return UserCommService.getBannerList();
			}
		}.execute();
	}
	
	private void initPoint() {
        //判断广告栏目是否展示
        int len = banners.size();
        // With no banners the dot container is left untouched and points is not rebuilt.
        if(len > 0){
        	View view = this.getView();
            //1、获取点的容器
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.point);
            linearLayout.removeAllViews();//删除容器里的内容
            //2.创建点数组，根据页面数目决定点数
            points = new ImageView[len];
            for(int i=0; i<len; i++) {
                // 实例化每一个对应的点
                points[i] = new ImageView(getActivity());
                // Enabled means not selected; only the current dot is disabled.
                points[i].setEnabled(true);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                points[i].setPadding(10, 10, 10, 10);
                points[i].setLayoutParams(layoutParams);
                points[i].setImageResource(R.drawable.point);
                // 设置每个点的标记
                points[i].setTag(i);
                //4.将小点添加到容器中
                linearLayout.addView(points[i]);
            }
            //默认是显示第一项的
            currentIndex = 0;
            // 将第一个点设置为选中
            points[currentIndex].setEnabled(false);
        }
    }

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int id) {
		// Swipes update the dots, but the timer counter k is not changed here, so the next timed
		// step continues from its own count.
		setCurDot(id);
	}
	
	final Handler handler = new Handler();
	/**
	 * Next banner index for the timed rotation.
	 */
	int k = 0;
    Runnable runnable = new Runnable() {
        public void run() {
        	// Any k outside 0 to banners.size() - 1 wraps to 0, including every k while there are
        	// no banners; with 3 banners the sequence is 0, 1, 2, 0, and so on.
        	if(k >= 0 && k < banners.size()){
        		
        	} else {
        		k = 0;
        	}
        	viewPager.setCurrentItem(k);             //设置图片轮播切换
            // With no banners, setCurDot returns at once, so the dot array is never touched.
            setCurDot(k);              //设置底部圆点
            k++;
            handler.postDelayed(this, 5000);      //5秒后再次执行
        }
    };
	
	/**  
     * 设置当前的引导页  
     */
    private void setCurView(int position){
        // Positions outside the loaded banners are ignored.
        if (position < 0 || position >= banners.size()) {  
            return;  
        }  
        viewPager.setCurrentItem(position);  
    }  
    /** 
     * 设置当前引导小点的选中 
     */  
    private void setCurDot(int positon){
        // Returns early for an out-of-range position or for the already selected dot; otherwise it
        // disables the new dot to mark it, re-enables the old one and records the new index.
        if (positon < 0 || positon > banners.size() - 1 || currentIndex == positon){
            return;  
        }  
        points[positon].setEnabled(false);
        points[currentIndex].setEnabled(true);
        currentIndex = positon;  
    }  
}
