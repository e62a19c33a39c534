/*
 * Shows the app's about screen with a back-button header, the app name, a remote version check,
 * and rows that open a description page, the guide, a web page, a copy-and-launch dialog and a
 * contact dialog. onCreate inflates the layout, and initView binds each row to this activity's
 * onClick, which dispatches on the clicked view id. An UpdateManager is created at startup to
 * check the remote version into the description text. It is replaced whenever the check row is
 * tapped. The two dialogs are built on the fly inside AlertDialog windows with custom layouts.
 */
package com.norvidor.ui;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvidor.R;
import com.norvidor.service.UpdateManager;
import com.norvidor.util.AutoURLSpan;
import com.norvidor.util.UiUtil;

public class AboutActivity extends BaseActivity implements OnClickListener{

	private LinearLayout mAppVersionCheck;
	private LinearLayout mAppDesBtn;
	private LinearLayout mWelcome;
	private TextView mAppVersion;
	private TextView mVersionVes;

	
	private LinearLayout mWebsiteManager;
	private LinearLayout mWxManager;
	private LinearLayout mLinktelManager;
	

	/**
	 * Recreated by the version-check row, so it holds the manager from the latest check.
	 */
	private UpdateManager manager = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		initView();
	}
	
	public void initView(){
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.head_text_05, false,null);

		mAppVersionCheck = (LinearLayout) findViewById(R.id.app_version_check_btn);
		mAppVersionCheck.setOnClickListener(this);
		mAppDesBtn = (LinearLayout) findViewById(R.id.app_des_btn);
		mAppDesBtn.setOnClickListener(this);
		mWelcome=(LinearLayout) findViewById(R.id.welcome);
		mWelcome.setOnClickListener(this);
		mAppVersion = (TextView) findViewById(R.id.app_version);
		mVersionVes =(TextView) findViewById(R.id.version_des);
		
		
		mWebsiteManager=(LinearLayout) findViewById(R.id.website_manager);
		mWxManager=(LinearLayout) findViewById(R.id.wx_manager);
		mLinktelManager=(LinearLayout) findViewById(R.id.linktel_manager);
		
        mWebsiteManager.setOnClickListener(this);
        mWxManager.setOnClickListener(this);
        mLinktelManager.setOnClickListener(this);
        
		mAppVersion.setText(getText(R.string.app_name));
		
		manager = new UpdateManager(this);
		// Runs a version check as soon as the screen opens and hands it the version description
		// TextView; tapping the row repeats the check with no view.
		manager.checkRemoteVersion(true,mVersionVes,null);
		
		
	}
	
	@Override
	public void onClick(View v) {
		Intent intent;
		// Each registered row arrives here and is told apart by view id; ids not listed do
		// nothing.
		switch(v.getId()){
		case R.id.app_des_btn:
			startActivity(new Intent(AboutActivity.this, AboutDesActivity.class));
			break;
        case R.id.welcome:
			intent = new Intent(AboutActivity.this, GuideActivity.class);
			// The guide screen is opened with the boolean extra "start" set to false.
			intent.putExtra("start", false);
			startActivity(intent);
			break;
		case R.id.app_version_check_btn:
			manager = new UpdateManager(this);
			manager.checkRemoteVersion(true,null,null);
			break;
		case R.id.website_manager:
			UiUtil.openWebview(true, true, AboutActivity.this, "http://www.site.example", "示例官网");
			break;
		case R.id.wx_manager:
			// The dialog is shown before its window content is set, so the custom layout's views
			// are looked up through the window, not the builder.
			final AlertDialog wxAlertDialog = new AlertDialog.Builder(this).create();
			wxAlertDialog.show();

			Window wxWindow = wxAlertDialog.getWindow();
			wxWindow.setContentView(R.layout.open_wx);
			TextView des = (TextView)wxWindow.findViewById(R.id.linkdes);
			des.setText(R.string.wx_share_des);
			Button mSureBtn = (Button)wxWindow.findViewById(R.id.sure_btn);
			mSureBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// The text is copied before the launch is tried, so it is on the clipboard
					// even when the launch fails.
					UiUtil.copy("demo_account", AboutActivity.this);
					// Targets one exact launcher component in a new task; if it cannot be
					// resolved, startActivityForResult throws ActivityNotFoundException, which the
					// catch turns into a toast.
					try{
						Intent intent = new Intent();
						ComponentName cmp = new ComponentName("com.tencent.mm",
								"com.tencent.mm.ui.LauncherUI");
						intent.setAction(Intent.ACTION_MAIN);
						intent.addCategory(Intent.CATEGORY_LAUNCHER);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setComponent(cmp);
						startActivityForResult(intent, 0);
					}catch(Exception e){
						UiUtil.toastTip(AboutActivity.this, "未安装微信应用！");
					}
				}
			});
			Button mCancelBtn = (Button)wxWindow.findViewById(R.id.cancel_btn);
			mCancelBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					wxAlertDialog.cancel();
				}
			});
			break;
		case R.id.linktel_manager:
			final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.show();

			Window window = alertDialog.getWindow();
			window.setContentView(R.layout.link_kefu);
			
			
			TextView linkTel = (TextView)window.findViewById(R.id.linktel);
			TextView linkDes = (TextView)window.findViewById(R.id.linkdes);
			linkDes.setText("工作日  9:00~21:00\n节假日  9:00~18:00");
			
			// The whole displayed number is one span whose tel: URI is opened when tapped.
			SpannableString msp = new SpannableString("400-000-0000");
			msp.setSpan(new AutoURLSpan("tel:4000000000"), 0, msp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			linkTel.setText(msp);
			// LinkMovementMethod routes taps on the text to the span; without it the number does
			// not act as a link.
			linkTel.setMovementMethod(LinkMovementMethod.getInstance());
			// Tapping the number also closes the dialog.
			linkTel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					alertDialog.cancel();
				}
			});
			Button callnullBtn = (Button)window.findViewById(R.id.callnullbtn);
			callnullBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					alertDialog.cancel();
				}
			});
			break;
		}
		
	}
}
