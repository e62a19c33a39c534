/*
 * Main screen: a three-page ViewPager holding the item-type list, item list and investment list
 * fragments, driven by three footer buttons. A footer tap goes through setBtnSelect, which updates
 * the header title and footer icons and moves the pager. When the page changes, pageListener calls
 * showFragment, which repeats the selection and asks that page's fragment to load its data through
 * IFragmentData. The back key needs two presses within two seconds, and the activity button
 * fetches a sign token before opening a web page.
 */
package com.norvidor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.norvidor.adapter.ContentFragmentPagerAdapter;
import com.norvidor.fragment.InvestmentListFragment;
import com.norvidor.fragment.ItemListFragment;
import com.norvidor.fragment.ItemTypeListFragment;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.IFragmentData;
import com.norvidor.service.UserService;
import com.norvidor.ui.UserCenterActivity;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;

import genesis.norvidor.android.sdk.response.android.AndroidUserSignTokenGenResponse;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class MainActivity extends FragmentActivity implements OnClickListener{
	// mViewPager导航滚动条
	private ViewPager mViewPager;
	// 控制定位点
	public static int curPoint = -1;
	/** 底部菜单按钮 */
	private Button footBtn01, footBtn02, footBtn04;
	private ImageView mOpenActivityBtn;
	
	/**
	 * Fixed order: index 0 is the item-type list, 1 the item list, 2 the investment list; page
	 * indices, footer indices and showFragmentData's role all rely on it.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	
	/**退出应用程序**/
	private long mExitTime;
	
	/* (non-Javadoc)
	 * @see android.support.v4.app.FragmentActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		this.initView();
	}
	
	private void initView() {
		UiUtil.initHeadInfo(this, UiUtil.QUERY_BTN, R.string.head_text_02, true, null);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
		mOpenActivityBtn = (ImageView) findViewById(R.id.openActivityBtn);
		mOpenActivityBtn.setVisibility(View.GONE);
		this.initFragment();
		this.initFootLayout();
	}

	private void initFragment() {
		fragments.clear();
		ItemTypeListFragment newfragment = new ItemTypeListFragment();
		fragments.add(newfragment);
		
		ItemListFragment listFragment = new ItemListFragment();
		fragments.add(listFragment);
		
		InvestmentListFragment investmentListFragment = new InvestmentListFragment();
		fragments.add(investmentListFragment);
		ContentFragmentPagerAdapter mAdapetr = new ContentFragmentPagerAdapter(getSupportFragmentManager(), fragments);
		// A limit of 2 on each side keeps all three pages alive, so the fragment instances in
		// fragments stay attached when showFragmentData calls them.
		mViewPager.setOffscreenPageLimit(2);
		mViewPager.setAdapter(mAdapetr);
		mViewPager.setOnPageChangeListener(pageListener);
	}
	
	/** 页卡改变监听器 */
	public OnPageChangeListener pageListener = new OnPageChangeListener() {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}
		
		@Override
		public void onPageSelected(int position) {
			curPoint = position;
			// Always type 0 with no args here; showFragment is public for loads with another type
			// or extra args.
			showFragment(0, position);
		}
	};
	
	@Override
	public void onResume() {
		super.onResume();
		UiUtil.startGestureLock(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	
	public void showFragment(int type, int cp, String... args) {
		curPoint = cp;
		setBtnSelect(curPoint);
		showFragmentData(type, curPoint, args);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void showFragmentData(int type, int role, String... args) {
		IFragmentData fragment = null;
		// role must be 0, 1 or 2, matching the order initFragment used to fill fragments.
		if (role == 0) {
			fragment = (ItemTypeListFragment) fragments.get(role);
		} else if (role == 1) {
			fragment = (ItemListFragment) fragments.get(role);
		} else if (role == 2) {
			fragment = (InvestmentListFragment) fragments.get(role);
		}
		fragment.initData(type, args);
	}
	
	/**
	 * 初始化View
	 */
	private void initFootLayout() {
		// 初始化底部菜单
		footBtn01 = (Button) findViewById(R.id.foot_01_btn);
		footBtn01.setOnClickListener(this);
		footBtn02 = (Button) findViewById(R.id.foot_02_btn);
		footBtn02.setOnClickListener(this);
		footBtn04 = (Button) findViewById(R.id.foot_04_btn);
		footBtn04.setOnClickListener(this);
		setBtnSelect(0);
		mOpenActivityBtn.setOnClickListener(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Stays true for back and menu so the system does not also handle them; other keys go to
		// the default handling.
		boolean flag = true;
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// mExitTime starts at 0, so the first press always shows the toast. Example: a press
			// at time t toasts and stores t; another press before t+2000 ms launches the home
			// screen, which leaves this activity in the back stack instead of finishing it.
			if ((System.currentTimeMillis() - mExitTime) > 2000) {
				Toast.makeText(this, "在按一次退出", Toast.LENGTH_SHORT).show();
				mExitTime = System.currentTimeMillis();
			} else {
				Intent intent = new Intent(Intent.ACTION_MAIN); 
		        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
		        intent.addCategory(Intent.CATEGORY_HOME);  
		        startActivity(intent);
			}
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.openActivityBtn:
			this.openActivity();
			break;
		// Footer taps only set the selection; the fragment's data is loaded when the pager reports
		// the page change to pageListener.
		case R.id.foot_01_btn:
			setBtnSelect(0);
			break;
		case R.id.foot_02_btn:
			setBtnSelect(1);
			break;
		case R.id.foot_04_btn:
			setBtnSelect(2);
			break;
		case R.id.head_userimg:
			Intent userIntent = new Intent(this, UserCenterActivity.class);
			startActivity(userIntent);
			break;
		}
	}
	
	private void openActivity() {
		new CommonAsyncTask(this, false, null) {

			@Override
			protected void exePreExecute() {
			}

			@Override
			protected void exePostExecute(DataResponse result) {
				// On failure nothing is shown; on success the token from the response is appended
				// as the _token query parameter of the activity page URL.
				if (result.isResult()) {
					AndroidUserSignTokenGenResponse response = (AndroidUserSignTokenGenResponse)result.getResponseObj();
					UiUtil.openWebview(false, true, MainActivity.this, "https://activity.example/activity/01?_token=" + response.getToken(), null);
				}
			}

			@Override
			protected DataResponse exeInBackground(String... args) {
				return UserService.userSignTokenGen();
			}
		}.execute();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#setTitle(int)
	 */
	@Override
	public void setTitle(int role) {
		// Takes a page index, not a string resource: 1 maps to head_text_10, 2 to head_text_09,
		// and 0 or anything else to head_text_02, the same title initView starts with.
		int index = 0;
		if (role == 1) {
			index = R.string.head_text_10;
		} else if (role == 2) {
			index = R.string.head_text_09;
		} else {
			index = R.string.head_text_02;
		}
		UiUtil.initHeadInfo(this, UiUtil.QUERY_BTN, index, true, null);
	}
	
	/**
	 * 点击事件处理
	 * @param index
	 */
	private void setBtnSelect(int index) {
		// Example: index 1 gives footBtn02 its pressed icon and white text while footBtn01 and
		// footBtn04 get normal icons and gray text, then the pager moves to page 1.
		setTitle(index);
		setDrawableTop(footBtn01, index == 0 ? R.drawable.ic_action_main_on_pressed : R.drawable.ic_action_main_normal, index == 0);
		setDrawableTop(footBtn02, index == 1 ? R.drawable.ic_action_item_pressed : R.drawable.ic_action_item_normal, index == 1);
		setDrawableTop(footBtn04, index == 2 ? R.drawable.ic_action_investment_pressed : R.drawable.ic_action_investment_normal, index == 2);
		mViewPager.setCurrentItem(index);
	}
	
	/**
	 * 设置选中Button中的背景图
	 * @param btn
	 * @param rid
	 * @param is:true为白色，false为灰色
	 */
	public void setDrawableTop(Button btn,int rid, boolean is) {
		// The drawable goes above the button text at its intrinsic size; is chooses white
		// (0xFFFFFF) or gray (0x666666) text.
		Drawable drawable = this.getResources().getDrawable(rid);
		int white = Color.rgb(0xFF, 0xFF, 0xFF);
		int gray = Color.rgb(0x66, 0x66, 0x66);
		btn.setTextColor(is ? white : gray);
		btn.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
	}
}
