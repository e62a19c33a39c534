/*
 * Runs a two-step password reset for either the login password or the trading password, chosen by
 * the "action" extra. Step 1 sends the phone number, the SMS code and an action key to
 * UserService.pwdValidCode. A success stores the returned user id and moves to step 2. When the
 * user is not logged in and the certification state is 1, it first opens IDCardCheckActivity, and
 * onActivityResult moves on when that returns code 3. Step 2 checks the new password, sends it
 * with that user id and closes the screen on success, while loadStep keeps the title, the visible
 * layout and currentStep in step for the back button.
 */
package com.norvidor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvidor.GaltaDexApplication;
import com.norvidor.R;
import com.norvidor.fragment.model.UserInfo;
import com.norvidor.gridpasswordview.GridPasswordView;
import com.norvidor.receiver.SmsBroadcastReceiver;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserService;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.response.android.AndroidCodeVerificationResponse;

/**
 * 密码重置页面
 */
public class FindPwdActivity extends Activity implements View.OnClickListener {

	private GridPasswordView mPwdJiaoyiInput;
	private EditText mPwdLoginInput;
	private EditText mPhoneValidCode;
	private Button mFindPwdBtnStep1;
	private Button mFindPwdBtnStep2;
	private EditText mPhoneNum;
	private TextView mHeadTitle;
	private ImageView mBackBtn;
	/**
	 * Step shown by loadStep: 1 is the phone and code check, 2 is new password entry, and 0 shows
	 * neither layout; the back button reads it to decide whether to finish or step back.
	 */
	private int currentStep = 0;
	/**
	 * Taken from the "action" extra: true resets the login password, false the trading password;
	 * it picks the SMS action, the visible input and the update call.
	 */
	private boolean loginPwd = true;
	private String mobile = "";
	/**
	 * Server user id from the step 1 verification response; step 2 sends it with the new password,
	 * and initData resets it to 0.
	 */
	private int userId;
	/**
	 * Set when the stored user is authenticated; the stored mobile is then used instead of a typed
	 * number.
	 */
	private boolean validID = false;
	/**
	 * From the "isLogin" extra, default true; when false, a certification state of 1 sends the
	 * user through the ID check before step 2.
	 */
	private boolean isLogin = true;
	/**
	 * Fills the code field; it is registered in onResume and removed in onPause, so it only
	 * listens while the screen is in front.
	 */
	private SmsBroadcastReceiver smsReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLogin = getIntent().getBooleanExtra("isLogin", true);
		setContentView(R.layout.pwd_find);
		initView();
	}

	public void initView() {
		mBackBtn = (ImageView) findViewById(R.id.head_back);
		mBackBtn.setVisibility(View.VISIBLE);
		mHeadTitle = (TextView) findViewById(R.id.head_title);
		loginPwd = getIntent().getBooleanExtra("action", true);
		((ImageView) findViewById(R.id.head_userimg)).setVisibility(View.GONE);
		mFindPwdBtnStep1 = (Button) findViewById(R.id.find_pwd_btn_step_1);
		mFindPwdBtnStep2 = (Button) findViewById(R.id.find_pwd_btn_step_2);
		mPwdJiaoyiInput = (GridPasswordView) findViewById(R.id.pwd_jiaoyi_input);
		mPwdLoginInput = (EditText) findViewById(R.id.pwd_login_input);
		mPhoneValidCode = (EditText) findViewById(R.id.phone_valid_code);
		mPhoneNum = (EditText) findViewById(R.id.phone_num);
		mFindPwdBtnStep1.setOnClickListener(this);
		mFindPwdBtnStep2.setOnClickListener(this);
		smsReceiver=new SmsBroadcastReceiver(mPhoneValidCode);
		mBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Step 1 is the first page, so back leaves the activity; step 2 returns to step 1,
				// and any other value shows step 0.
				if (currentStep == 1) {
					finish();
				} else if(currentStep == 2) {
					loadStep(1);
				}else{
					loadStep(0);
				}
			}
		});
		initData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		smsReceiver.createReceiver(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		smsReceiver.destroyReceiver(this);
	}

	private void initData() {
		userId = 0;
		loadStep(1);
		UserInfo userInfo = getUserInfo();
		mobile = userInfo.getMobile();
		// Authenticated users cannot edit the number: the field is disabled and shows the text
		// that Utils.replaceTel returns for the stored mobile.
		if (userInfo.isAuth()) {
			validID = true;
			mPhoneNum.setEnabled(false);
			mPhoneNum.setText(Utils.replaceTel(mobile));
		}else{
			mPhoneNum.setEnabled(true);
		}
		// ValidCodeUI gets the phone field itself when the number must be typed, and otherwise the
		// stored mobile; the last argument is the SMS action, LoginTel or PayPwdTel, the same key
		// onClick sends with the code.
		if (loginPwd) {
			if (!validID) {
				new ValidCodeUI(FindPwdActivity.this, mPhoneNum,
						"LoginTel");
			} else {
				new ValidCodeUI(FindPwdActivity.this, mobile,
						"LoginTel");
			}
		} else {
			new ValidCodeUI(FindPwdActivity.this, mobile,
					"PayPwdTel");
		}

	}
	private void setUserId(int userId) {
		this.userId = userId;
	}

	
	private UserInfo getUserInfo() {
		return GaltaDexApplication.instance.getUser();
	}

	@Override
	public void onClick(View v) {
		String pwd = "";
		String sendSMSAction = "";
		switch (v.getId()) {
		case R.id.find_pwd_btn_step_1:
			// Both fields must be non-empty by UiUtil.isNull before the code is checked; each
			// failure shows a toast and ends the click.
			if (UiUtil.isNull(mPhoneNum)) {
				UiUtil.toastTip(FindPwdActivity.this, "请输入手机号码！");
				break;
			}
			if (UiUtil.isNull(mPhoneValidCode)) {
				UiUtil.toastTip(FindPwdActivity.this, "请输入验证码！");
				break;
			}
			CommonAsyncTask task = new CommonAsyncTask(this, false, null) {
				@Override
				protected void exePreExecute() {
					// The button stays unclickable while the request runs, so repeated taps cannot
					// start a second check.
					mFindPwdBtnStep1.setClickable(false);
				}

				@Override
				protected void exePostExecute(DataResponse result) {
					mFindPwdBtnStep1.setClickable(true);
					if (result.isResult()) {
						AndroidCodeVerificationResponse data = (AndroidCodeVerificationResponse) result.getResponseObj();
						setUserId(data.getUserId());
						// Step 2 is loaded at once, or after onActivityResult gets result code 3
						// from the ID check; a cancelled check stays on step 1.
						if(!isLogin&&data.getCertificationState()==1){
							Intent intent = new Intent(FindPwdActivity.this,IDCardCheckActivity.class);
							intent.putExtra("type", 3);
							startActivityForResult(intent, 0);
						}else{
							loadStep(2);
						}
					} else {
						UiUtil.toastTip(FindPwdActivity.this, result.getMessage());
					}
				}

				@Override
				protected DataResponse exeInBackground(String... params) {

					return UserService.pwdValidCode(params[0], params[1], params[2]);
				}
			};
			// Chooses the number sent with the code: the stored mobile, except for a login reset
			// by a user without validID, which uses the typed number; a trading password reset
			// always uses the stored mobile.
			String mb = mobile;
			if (loginPwd) {
				if (validID) {
					sendSMSAction = "LoginTel";
				} else {
					mb = mPhoneNum.getText().toString();
					sendSMSAction = "LoginTel";
				}
			} else {
				sendSMSAction = "PayPwdTel";
			}
			// Parameters reach exeInBackground in this order: number, code, action.
			task.execute(mb, mPhoneValidCode.getText().toString(), sendSMSAction);
			break;
		case R.id.find_pwd_btn_step_2:
			if (loginPwd) {
				if (UiUtil.isNull(mPwdLoginInput)) {
					UiUtil.toastTip(FindPwdActivity.this, "请输入新的登录密码！");
					break;
				} else {
					// The login password is trimmed before the length check, so "  abc12 " becomes
					// 5 characters and is rejected.
					pwd = mPwdLoginInput.getText().toString().trim();
					if(pwd.length()<6){
						UiUtil.toastTip(FindPwdActivity.this, "新的登录密码至少6位！");
						break;
					}
				}
			} else {
				// The trading password comes from the grid view, and any length under 6 is
				// rejected, an empty one included.
				pwd = mPwdJiaoyiInput.getPassWord();
				if(pwd.length()<6){
					UiUtil.toastTip(FindPwdActivity.this, "请输入新的交易密码！");
					break;
				}
			}
			CommonAsyncTask dataManagerRT = new CommonAsyncTask(this, false, null) {
				@Override
				protected void exePreExecute() {
					mFindPwdBtnStep2.setClickable(false);
				}

				@Override
				protected void exePostExecute(DataResponse result) {
					mFindPwdBtnStep2.setClickable(true);
					if (result.isResult()) {
						currentStep = 0;
						UiUtil.toastTip(FindPwdActivity.this, "密码修改成功！");
						finish();
					} else {
						UiUtil.toastTip(FindPwdActivity.this, result.getMessage());
					}
				}

				@Override
				protected DataResponse exeInBackground(String... params) {
					// loginPwd picks the endpoint; both calls get the userId stored by step 1 and
					// the new password passed to execute.
					return loginPwd ? UserService.updatePwdCode(userId, params[0]) : UserService.updatePayPwdCode(userId, params[0]);
				}
			};
			dataManagerRT.execute(pwd);
			break;
		default:
			break;
		}
	}

	private void loadStep(int step) {
		// Only one flag can be true; step 0 changes only the title, and any value other than 1 or
		// 2 hides both step layouts.
		boolean stepBool0 = step == 0;
		boolean stepBool1 = step == 1;
		boolean stepBool2 = step == 2;
		if (stepBool0) {
			mHeadTitle.setText("身份验证");
		}
		if (stepBool1) {
			mHeadTitle.setText("验证手机号码");
		} else if (stepBool2) {
			String newPwdTip;
			// The step 2 title, the input label and the input shown all follow loginPwd.
			if (loginPwd) {
				mHeadTitle.setText("重置登录密码");
				newPwdTip = "重置登录密码";
				isLoginPwd(true);
			} else {
				mHeadTitle.setText("重置交易密码");
				newPwdTip = "重置交易密码";
				isLoginPwd(false);
			}
			((TextView) findViewById(R.id.newpwd_title)).setText(newPwdTip);
		}
		((LinearLayout) findViewById(R.id.find_pwd_lay_step_1)).setVisibility(stepBool1 ? View.VISIBLE : View.GONE);
		((LinearLayout) findViewById(R.id.find_pwd_lay_step_2)).setVisibility(stepBool2 ? View.VISIBLE : View.GONE);
		// Recorded last so the back button sees the step now on screen.
		currentStep = step;
	}

	/**
	 * 显示登录密码了或者交易密码框
	 * 
	 * @param action
	 *            true 为登录密码,false 为交易密码框
	 */
	private void isLoginPwd(boolean action) {
		mPwdJiaoyiInput.setVisibility(!action ? View.VISIBLE : View.GONE);
		mPwdLoginInput.setVisibility(action ? View.VISIBLE : View.GONE);
		// For the trading password the grid view is made focusable and given focus, so typing goes
		// straight to it.
		if(!action){
			mPwdJiaoyiInput.clearFocus();
			mPwdJiaoyiInput.setFocusable(true);
			mPwdJiaoyiInput.setFocusableInTouchMode(true);
			mPwdJiaoyiInput.requestFocus();
		}
		// Both of these views follow the login input: shown for login passwords, hidden for
		// trading passwords.
		findViewById(R.id.pwd_login_input_up).setVisibility(action ? View.VISIBLE : View.GONE);
		findViewById(R.id.pwd_login_input_down).setVisibility(!action ? View.GONE : View.VISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 3 from the ID check advances to step 2; requestCode is not checked, and
		// any other code leaves step 1 showing.
		switch (resultCode) {
		case 3:
			loadStep(2);
			break;

		default:
			break;
		}

	}
}
