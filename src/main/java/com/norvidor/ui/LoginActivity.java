/*
 * Login screen: the login button checks network, account and password, writes the credentials into
 * the application's shared UserInfo, shows a progress dialog and calls AuthManager.login. The
 * result comes back through onLoginResultBack, registered in onCreate. It packs the user and
 * message into a Message for mHandler, so the dialog, button and navigation are handled on the
 * main thread. An authenticated user is saved to preferences and sent to UserCenterActivity, and
 * the message is toasted either way.
 */
package com.norvidor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norvidor.GaltaDexApplication;
import com.norvidor.MainActivity;
import com.norvidor.R;
import com.norvidor.fragment.model.UserInfo;
import com.norvidor.service.AuthManager;
import com.norvidor.service.IFinished;
import com.norvidor.util.NetworkUtils;
import com.norvidor.util.PreferencesManager;
import com.norvidor.util.UiUtil;

/**
 * 登陆窗口
 */
public class LoginActivity extends Activity implements View.OnClickListener,
	AuthManager.LoginListener {
	private EditText mAccount, mPassword;
	private Button loginBtn;
	private TextView registBtn,findLoginPwdBtn;
	private long mExitTime;
	private CustomProgressDialog customProgressDialog = null;
	/**
	 * Created during field initialisation, so it is bound to the main looper. It hides the dialog
	 * and re-enables the button on every result, and the toast runs even after a successful login
	 * has called finish.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			customProgressDialog.hide();
			loginBtn.setEnabled(true);
			UserInfo user = (UserInfo)msg.obj;
			if (user.isAuth()) {
				Intent intent = new Intent(LoginActivity.this,
						UserCenterActivity.class);
				PreferencesManager.getInstance().setUser(user);
				LoginActivity.this.startActivity(intent);
				LoginActivity.this.finish();
			}
			Bundle bundle = msg.getData();
			UiUtil.toastTip(LoginActivity.this, bundle.getString("msg"));
		};
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_layout);
		// Registered before initView wires the button, so a result cannot arrive with no listener
		// set.
		AuthManager.getInstance().setLoginListener(this);
		initView();
	}
	public void initView() {
			
		// The header back action opens MainActivity rather than only closing this screen.
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN,R.string.head_text_18,false,new IFinished() {
			@Override
			public void finished(boolean close) {
				Intent intent = new Intent(LoginActivity.this,
						MainActivity.class);
				LoginActivity.this.startActivity(intent);
				LoginActivity.this.finish();
			}
		});
		mAccount = (EditText) this.findViewById(R.id.account);
		mPassword = (EditText) this.findViewById(R.id.password);
		loginBtn = (Button) this.findViewById(R.id.loginBtn);
		registBtn = (TextView) this.findViewById(R.id.btn_login_regist);
		findLoginPwdBtn=(TextView) this.findViewById(R.id.btn_loginpwd_find);
		
		customProgressDialog = new CustomProgressDialog(this, "登录中...",
				R.anim.frame);
		loginBtn.setOnClickListener(this);
		registBtn.setOnClickListener(this);
		findLoginPwdBtn.setOnClickListener(this);
		//从sp中获取用户账户名
		mAccount.setText(PreferencesManager.getInstance().getUsername());
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.loginBtn:
			/* 先进行校验 */
			if (NetworkUtils.getNetworkInfo(this) == NetworkUtils.NETWORK_NONE) {
			UiUtil.toastTip(this, "没有网络，请打开网络再登陆!");
			} else if (UiUtil.isNull(mAccount)) {
				UiUtil.toastTip(this, "请输入帐号!");
			} else if (UiUtil.isNull(mPassword)) {
				UiUtil.toastTip(this, "请输入密码!");
			} else {
				// The application-wide user object is updated in place and handed to login, so its
				// username and password change even if login fails.
				UserInfo user = GaltaDexApplication.instance.getUser();
				String account = mAccount.getText().toString().trim();
				String password = mPassword.getText().toString().trim();
				user.setUsername(account);
				user.setPassword(password);
				customProgressDialog.show();
				// Stays disabled until mHandler receives the result, so a second login request
				// cannot start meanwhile.
				loginBtn.setEnabled(false);
				AuthManager.getInstance().login(user, 0);
			}
			break;
		case R.id.btn_login_regist:
			this.startActivity(new Intent(LoginActivity.this, RegistActivity.class));
			break;
		case R.id.btn_loginpwd_find:
			Intent intent = new Intent(this,FindPwdActivity.class);
			intent.putExtra("action",true);
			intent.putExtra("isLogin",false);
			this.startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onLoginResultBack(UserInfo user, String msg) {
		// Builds a message for mHandler instead of touching views directly, so this works on
		// whatever thread AuthManager calls it from.
		Message message = mHandler.obtainMessage();
		message.obj = user;
		Bundle data = new Bundle();
		data.putString("msg", msg);
		message.setData(data);
		mHandler.sendMessage(message);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The dialog is dismissed here so it does not outlive the activity window.
		customProgressDialog.dismiss();
	}
}
