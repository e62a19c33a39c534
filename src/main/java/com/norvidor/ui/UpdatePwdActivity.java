/*
 * Runs a two-step password change for the signed-in user, for either the login or the trade
 * password as chosen by the boolean "action" extra. Step 0 shows the masked mobile number, wires
 * ValidCodeUI to send an SMS code, and validates the typed code on the server. On success
 * loadStep(1) swaps in the password form, whose new password is checked locally and submitted
 * before user info is refreshed and the page closes. currentStep is shared with the back button,
 * which returns from step 1 to step 0 instead of closing. An SMS receiver registered only between
 * onResume and onPause fills the code field.
 */
package com.norvidor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvidor.GaltaDexApplication;
import com.norvidor.R;
import com.norvidor.gridpasswordview.GridPasswordView;
import com.norvidor.receiver.SmsBroadcastReceiver;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserService;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

/**
 * 密码修改页面
 */
public class UpdatePwdActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Only 0 or 1 in practice: written by loadStep and reset after a successful change, and read
	 * by the back button.
	 */
	private int currentStep = 0;
	private TextView headTitle;
	// step 1
	private Button updatePwdBtnStep0;
	private EditText mPhoneValidCode;
	// step 2
	private Button updatePwdBtnStep1;
	private EditText mPwdLoginInput;
	private GridPasswordView mPwdJiaoyiInput;
	private ImageView backBtn;
	/**
	 * true: 修改登录密码 ； false：修改交易密码
	 */
	private boolean loginPwd = true;
	/**
	 * Passed both to ValidCodeUI and to pwdValidCode, so sending and checking the code name the
	 * same purpose.
	 */
	private String sendSMSAction;
	private SmsBroadcastReceiver smsReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pwd_update);
		initView();
	}

	public void initView() {

		backBtn = (ImageView) findViewById(R.id.head_back);
		backBtn.setVisibility(View.VISIBLE);
		headTitle = (TextView) findViewById(R.id.head_title);
		// A missing extra defaults to true, meaning the login password.
		loginPwd = getIntent().getBooleanExtra("action", true);
		headTitle.setText("验证手机号码");
		((ImageView) findViewById(R.id.head_userimg)).setVisibility(View.GONE);

		updatePwdBtnStep0 = (Button) findViewById(R.id.update_pwd_btn_step_0);
		updatePwdBtnStep1 = (Button) findViewById(R.id.update_pwd_btn_step_1);

		mPwdJiaoyiInput = (GridPasswordView) findViewById(R.id.pwd_jiaoyi_input);
		mPwdLoginInput = (EditText) findViewById(R.id.pwd_login_input);
		mPhoneValidCode = (EditText) findViewById(R.id.phone_valid_code);
		updatePwdBtnStep0.setOnClickListener(this);
		updatePwdBtnStep1.setOnClickListener(this);
		// The receiver is given the code field; registration in onResume and removal in onPause
		// keep it listening only while this page is in front.
		smsReceiver = new SmsBroadcastReceiver(mPhoneValidCode);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (currentStep == 1) {
					loadStep(0);
				} else {
					finish();
				}
			}
		});
		// initData reads loginPwd to pick sendSMSAction, so it must run after the extra has been
		// read above.
		initData();
	}

	protected void onResume() {
		super.onResume();
		smsReceiver.createReceiver(this);
	}

	protected void onPause() {
		super.onPause();
		smsReceiver.destroyReceiver(this);
	}

	private void initData() {
		String mobile = getMobile();
		String sendValidTip = getResources().getString(R.string.send_valid_tip);
		((TextView) findViewById(R.id.send_validpwd_tip)).setText(String.format(sendValidTip,
				Utils.replaceTel(mobile)));
		if (loginPwd) {
			sendSMSAction = "UpdPwdTel";
		} else {
			sendSMSAction = "UpdPayPwdTel";
		}
		// The ValidCodeUI instance is not kept in a field.
		new ValidCodeUI(this, mobile, sendSMSAction);
	}

	private String getMobile() {
		return GaltaDexApplication.instance.getUser().getMobile();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.update_pwd_btn_step_0:
			// An empty code field stops here without any request.
			if (UiUtil.isNull(mPhoneValidCode)) {
				Toast.makeText(this, "请输入验证码！", Toast.LENGTH_LONG).show();
				break;
			}
			// The button is made unclickable for the request and restored in exePostExecute
			// whatever the result, so repeated taps cannot start parallel requests.
			new CommonAsyncTask(UpdatePwdActivity.this, false, null) {

				@Override
				protected void exePreExecute() {
					updatePwdBtnStep0.setClickable(false);
				}

				@Override
				protected void exePostExecute(DataResponse result) {
					updatePwdBtnStep0.setClickable(true);
					if (result.isResult()) {
						loadStep(1);
					} else {
						UiUtil.toastTip(UpdatePwdActivity.this, result.getMessage());
					}
				}

				@Override
				protected DataResponse exeInBackground(String... params) {
					// params arrive in execute order: mobile, code, then the SMS action.
					return UserService.pwdValidCode(params[0],
							params[1], params[2]);
				}
			}.execute(getMobile(), mPhoneValidCode.getText().toString(), sendSMSAction);
			break;
		case R.id.update_pwd_btn_step_1:
			String pwd;
			if (loginPwd) {
				if (UiUtil.isNull(mPwdLoginInput)) {
					Toast.makeText(this, "请输入新的登录密码！", Toast.LENGTH_LONG).show();
					break;
				}
				// The login password is trimmed before the length check, so "  abc12  " becomes
				// five characters and is rejected.
				pwd = mPwdLoginInput.getText().toString().trim();
				if (pwd.length() < 6) {
					UiUtil.toastTip(this, "新的登录密码至少6位！");
					break;
				}
			} else {
				// The trade password is taken from the grid view untrimmed; fewer than six
				// characters is treated as not entered.
				pwd = mPwdJiaoyiInput.getPassWord();
				if (pwd.length() < 6) {
					Toast.makeText(this, "请输入新的交易密码！", Toast.LENGTH_LONG).show();
					break;
				}
			}
			new CommonAsyncTask(UpdatePwdActivity.this, false, null) {

				@Override
				protected void exePreExecute() {
					updatePwdBtnStep1.setClickable(false);
				}

				@Override
				protected void exePostExecute(DataResponse result) {
					updatePwdBtnStep1.setClickable(true);
					if (result.isResult()) {
						currentStep = 0;
						UiUtil.toastTip(UpdatePwdActivity.this, "密码修改成功！");
						UserService.updateUserInfo(UpdatePwdActivity.this, false, null);
						UpdatePwdActivity.this.finish();
					} else {
						UiUtil.toastTip(UpdatePwdActivity.this, result.getMessage());
					}
				}

				@Override
				protected DataResponse exeInBackground(String... params) {
					// loginPwd is fixed by the intent, so this background branch matches the check
					// made on the UI thread.
					if (loginPwd) {
						return UserService.updatePwdCode(params[0]);
					} else {
						return UserService.updatePayPwdCode(params[0]);
					}
				}
			}.execute(pwd);
			break;
		default:
			break;
		}
	}

	/**
	 * A value other than 0 or 1 hides both layouts and leaves the title unchanged, yet still
	 * becomes currentStep.
	 */
	private void loadStep(int step) {
		boolean stepBool0 = step == 0;
		boolean stepBool1 = step == 1;
		if (stepBool0) {
			headTitle.setText("验证手机号码");
		} else if (stepBool1) {
			String newPwdTip;
			if (loginPwd) {
				headTitle.setText("修改登录密码");
				newPwdTip = "新的登录密码";
				isLoginPwd(true);
			} else {
				headTitle.setText("修改交易密码");
				newPwdTip = "新的交易密码";
				isLoginPwd(false);
			}
			((TextView) findViewById(R.id.newpwd_title)).setText(newPwdTip);
		}
		((LinearLayout) findViewById(R.id.update_pwd_lay_step_0)).setVisibility(stepBool0 ? View.VISIBLE
				: View.GONE);
		((LinearLayout) findViewById(R.id.update_pwd_lay_step_1)).setVisibility(stepBool1 ? View.VISIBLE
				: View.GONE);
		currentStep = step;
	}

	/**
	 * true shows the plain login field and its row; false shows the grid view instead. Clearing
	 * focus and re-enabling focusability before requestFocus lets focus move onto the grid.
	 */
	private void isLoginPwd(boolean action) {
		mPwdJiaoyiInput.setVisibility(action ? View.GONE : View.VISIBLE);
		mPwdLoginInput.setVisibility(action ? View.VISIBLE : View.GONE);
		if (!action) {
			mPwdJiaoyiInput.clearFocus();
			mPwdJiaoyiInput.setFocusable(true);
			mPwdJiaoyiInput.setFocusableInTouchMode(true);
			mPwdJiaoyiInput.requestFocus();
		}
		findViewById(R.id.pwd_login_input_up).setVisibility(action ? View.VISIBLE : View.GONE);
		findViewById(R.id.pwd_login_input_down).setVisibility(action ? View.GONE : View.VISIBLE);
	}
}
