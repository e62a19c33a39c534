/*
 * Builds the account hub screen: it shows the user's name, verification badges, avatar and menu
 * rows, and routes each tap to the matching screen. initView binds every view to onClick and sets
 * the logged-in or logged-out panels once, at creation. onResume reloads user data only while the
 * application reports a login; the callback in initData fills the name, then hands the icon and
 * verification flags to initValid. initValid stores the ID status in `valid`, switches the badge
 * drawables, shows the share-code row and loads the avatar off the UI thread. Most menu taps pass
 * through checkLogin and then `to`, which gate navigation on login and ID-card verification.
 */
package com.norvidor.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvidor.GaltaDexApplication;
import com.norvidor.MainActivity;
import com.norvidor.R;
import com.norvidor.fragment.model.UserInfo;
import com.norvidor.service.IFinished;
import com.norvidor.service.ILoginHandle;
import com.norvidor.service.INetImageHandle;
import com.norvidor.service.IUserInfoHandle;
import com.norvidor.service.IValidHandle;
import com.norvidor.service.LoadImageAsyncTask;
import com.norvidor.service.UserService;
import com.norvidor.util.ImageUtil;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

public class UserCenterActivity extends BaseActivity implements View.OnClickListener {

	private TextView mUsername;
	private Button mLogoutBtn;
	private View mSharecodeLine;
	private LinearLayout mInfoManager, mPwdManager, mBankcardManager, mDrawmoneyManager,
			mAboutManager,mSharecode,mRecharge,mLoginY,mLoginN,mToLogin;

	private ImageView mUserHeadimg, mValidIdCard, mValidPhone, mValidEmail;
	/**
	 * ID verification status copied from UserInfo.getValidID in initValid. onClick reads 0 as not
	 * verified, 2 as in progress and 1 as verified. It stays 0 until the first data load, so an
	 * early tap on the ID badge opens the verification screen.
	 */
	private int valid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.usercenter);
		initView();
	}
	
	public void initView() {
		// The header back callback opens MainActivity rather than only finishing, and it ignores
		// the `close` flag.
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.head_text_19, false, new IFinished(){
			@Override
			public void finished(boolean close) {
				startActivity(new Intent(UserCenterActivity.this, MainActivity.class));
			}});
		mUsername = (TextView)findViewById(R.id.user_username);
		mSharecodeLine = findViewById(R.id.sharecode_line);
		mLoginY = (LinearLayout)findViewById(R.id.login_y);
		mLoginN = (LinearLayout)findViewById(R.id.login_n);
		mToLogin = (LinearLayout)findViewById(R.id.to_login);
		mInfoManager =  (LinearLayout)findViewById(R.id.info_manager);
		mPwdManager =  (LinearLayout)findViewById(R.id.pwd_manager);
		mBankcardManager =  (LinearLayout)findViewById(R.id.bankcard_manager);
		mDrawmoneyManager =  (LinearLayout)findViewById(R.id.drawmoney_manager);
		mAboutManager =  (LinearLayout)findViewById(R.id.about_manager);
		
		mSharecode =  (LinearLayout)findViewById(R.id.sharecode);
		mLogoutBtn = (Button)findViewById(R.id.logout_btn);
		mRecharge = (LinearLayout)findViewById(R.id.recharge);
		mUserHeadimg =  (ImageView)findViewById(R.id.user_headimg);
		mValidIdCard =  (ImageView)findViewById(R.id.user_auth_idcard);
		mValidPhone =  (ImageView)findViewById(R.id.user_auth_tel);
		mValidEmail =  (ImageView)findViewById(R.id.user_auth_email);
		
		mInfoManager.setOnClickListener(this);
		mPwdManager.setOnClickListener(this);
		mBankcardManager.setOnClickListener(this);
		mDrawmoneyManager.setOnClickListener(this);
		mAboutManager.setOnClickListener(this);
		mLogoutBtn.setOnClickListener(this);
		
		mValidIdCard.setOnClickListener(this);
		mValidPhone.setOnClickListener(this);
		mValidEmail.setOnClickListener(this);
		mUserHeadimg.setOnClickListener(this);
		mRecharge.setOnClickListener(this);
		mSharecode.setOnClickListener(this);
		mToLogin.setOnClickListener(this);
		
		// Login state is read only here, at creation; onResume reloads data but does not re-toggle
		// these panels or the logout button.
		boolean isLogin = false;
		if (UiUtil.isLogin(this, null, isLogin))
			isLogin = true;
		mLogoutBtn.setVisibility(isLogin ? View.VISIBLE : View.GONE);
		mLoginY.setVisibility(isLogin ? View.VISIBLE : View.GONE);
		mLoginN.setVisibility(isLogin ? View.GONE : View.VISIBLE);
	}

	@Override
	protected void onResume(){
		super.onResume();
		// Runs each time the screen returns to the foreground, so changes made in child screens
		// such as email or avatar show up here. When logged out, the badges keep their layout
		// defaults.
		boolean isLogin = GaltaDexApplication.instance.isLogin();
		if (isLogin) {
			initData();
		}
	}

	private void initData() {
		UserService.updateUserInfo(this, false, new IUserInfoHandle(){
			@Override
			public void handle(UserInfo userInfo) {
				// A validID of 1 shows the masked real name; any other value shows a not-verified
				// label instead.
				if (userInfo.getValidID() == 1) {
					mUsername.setText(Utils.replaceName(userInfo.getRealName()));
				} else {
					mUsername.setText("未实名认证");
				}
				initValid(userInfo.getIcon(), userInfo.getValidID(),
						userInfo.isValidMobile(), userInfo.isValidEmail());
			}
		});
	}

	private void initValid(String path, int validId, boolean validPhone,
			boolean validEmail) {
		// Stored before the badges are updated, so onClick always branches on the latest loaded
		// status.
		valid = validId;
		mValidIdCard
				.setImageResource(validId == 1 ? R.drawable.user_auth_idcard
						: R.drawable.user_auth_idcard_normal);
		mValidPhone
				.setImageResource(validPhone ? R.drawable.user_auth_tel
						: R.drawable.user_auth_tel_nomal);
		mValidEmail
				.setImageResource(validEmail ? R.drawable.user_auth_email
						: R.drawable.user_auth_email_nomal);
		
		// The recommended code comes from getUserInfo(), not from the callback's userInfo. The
		// share row and its divider line are shown or hidden together, and only a non-blank code
		// shows them.
		String recommendedCode = getUserInfo().getRecommendedCode();
		if (Utils.isNotBlank(recommendedCode)) {
			mSharecode.setVisibility(View.VISIBLE);
			mSharecodeLine.setVisibility(View.VISIBLE);
		} else {
			mSharecode.setVisibility(View.GONE);
			mSharecodeLine.setVisibility(View.GONE);
		}

		// The handler receives the downloaded bitmap. A null bitmap falls back to the default
		// round head; otherwise the corners are rounded with radius 20 before display.
		LoadImageAsyncTask li = new LoadImageAsyncTask(new INetImageHandle(){
			@Override
			public void handle(Bitmap bmp) {
				if (bmp != null) {
					Bitmap bit = ImageUtil.getRoundedCornerBitmap(bmp, 20);
					mUserHeadimg.setImageBitmap(bit);
				} else {
					mUserHeadimg
							.setImageResource(R.drawable.default_round_head);
				}
			}});
		li.execute(path);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The avatar tap goes straight to `to`, so it requires ID verification but skips the login
		// check.
		case R.id.user_headimg:// 上传头像
			to(UploadImageActivity.class);
			break;
		case R.id.user_auth_idcard:// 身份验证
			// A status of 0 opens ID verification, 2 only shows an in-progress toast, and 1 opens
			// the profile screen through `to`. Any other value does nothing.
			if (valid == 0) {
				startActivity(new Intent(UserCenterActivity.this,
						ValidIdCardActivity.class));
			} else if(valid == 2){
				UiUtil.toastTip(this, "实名认证中...");
			} else if (valid == 1) {
				to(UserInfoManagerActivity.class);
			}
			break;
		case R.id.user_auth_tel:// 绑定手机
			startActivity(new Intent(UserCenterActivity.this,
					ValidPhoneActivity.class));
			break;
		case R.id.user_auth_email:// 绑定Email
			startActivity(new Intent(UserCenterActivity.this,
					ValidEmailActivity.class));
			break;
		// Even the login entry goes through checkLogin, so the target opens only through the login
		// handler and the ID check in `to`.
		case R.id.to_login:// 去登录
			checkLogin(LoginActivity.class);
			break;
		case R.id.info_manager:// 个人信息
			checkLogin(UserInfoManagerActivity.class);
			break;
		case R.id.pwd_manager:// 密码管理
			checkLogin(PasswordManagerActivity.class);
			break;
		case R.id.bankcard_manager:// 银行卡管理
			checkLogin(BankCardManagerActivity.class);
			break;
		case R.id.recharge:// 充值
			checkLogin(RechargeActivity.class);
			break;
		case R.id.drawmoney_manager:// 提现
			checkLogin(DrawMoneyManagerActivity.class);
			break;
		case R.id.sharecode:// 推荐码
			checkLogin(ShareCodeActivity.class);
			break;
		case R.id.about_manager:// 关于我们
			startActivity(new Intent(
					UserCenterActivity.this, AboutActivity.class));
			break;
		case R.id.logout_btn:// 退出
			// Clears the session, returns to MainActivity and finishes this screen, so Back does
			// not land on a logged-out hub.
			UiUtil.logout(this, false);
			startActivity(new Intent(this, MainActivity.class));
			this.finish();
			break;
		default:
			break;
		}
	}
	
	/**
	 * UserService.validIdCard gets a handler that opens ValidIdCardActivity. `cls` is started only
	 * when validIdCard returns true.
	 */
	private void to(Class cls){
		boolean isValid = UserService.validIdCard(new IValidHandle(){
			@Override
			public void handle() {
				startActivity(new Intent(UserCenterActivity.this, ValidIdCardActivity.class));
			}});
		if (isValid) {
			startActivity(new Intent(UserCenterActivity.this, cls));
		}
	}
	
	/**
	 * The handler ignores its isLogin argument and always calls `to(cls)`. The boolean returned
	 * from UiUtil.isLogin is ignored by every caller in onClick.
	 */
	public boolean checkLogin(final Class<?> cls) {
		return UiUtil.isLogin(this, new ILoginHandle() {
			@Override
			public void handle(boolean isLogin) {
				to(cls);
			}
		}, true);
	}
	
	/**
	 * 任意按键均返回主页
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key, volume keys included, is consumed and opens MainActivity. This activity is
		// not finished, so it stays in the back stack under the new screen.
		startActivity(new Intent(UserCenterActivity.this, MainActivity.class));
		return true;
	}
}
