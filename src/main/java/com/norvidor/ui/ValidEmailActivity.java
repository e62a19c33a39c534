/*
 * Runs a three-step email change flow tracked by currentStep and switched only through loadStep.
 * Step 0 shows the current email. Step 1 verifies the user's real name and ID card through
 * UserIDCardService. Step 2 takes a new email and an emailed code and submits them through
 * UserService.updateEmail. Users with no email start at step 1, and the back button walks the
 * steps backward. A successful update opens UserCenterActivity and finishes this screen.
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
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserIDCardService;
import com.norvidor.service.UserService;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.response.android.AndroidUpdateEmailResponse;

public class ValidEmailActivity extends Activity implements View.OnClickListener {

	private Button mValidEmailBtnStep0, mValidRealInfoBtn, mValidEmailBtnStep2;
	
	private TextView mHeadTitle;

	private EditText mRealname, mIdCard, mEmailCode, mNewEmail;

	private ImageView mBackBtn;

	private int currentStep = 0;//当前步骤 0：显示原邮箱；1：身份验证；2：绑定新邮箱

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.valid_email);
		initView();
	}

	public void initView() {
		mBackBtn = (ImageView) findViewById(R.id.head_back);
		mBackBtn.setVisibility(View.VISIBLE);
		mHeadTitle = (TextView) findViewById(R.id.head_title);
		mHeadTitle.setText("修改Email");
		ImageView mHeadImg = (ImageView) findViewById(R.id.head_userimg);
		mHeadImg.setVisibility(View.GONE);
		mRealname = (EditText) findViewById(R.id.realname);
		mIdCard = (EditText) findViewById(R.id.idcard);
		mEmailCode = (EditText) findViewById(R.id.new_email_code);
		mNewEmail = (EditText) findViewById(R.id.new_email);
		mValidEmailBtnStep0 = (Button) findViewById(R.id.valid_email_btn_step_0);
		mValidRealInfoBtn = (Button) findViewById(R.id.valid_realinfo_btn);
		mValidEmailBtnStep2 = (Button) findViewById(R.id.valid_email_btn_step_2);

		mValidEmailBtnStep0.setOnClickListener(this);
		mValidRealInfoBtn.setOnClickListener(this);
		mValidEmailBtnStep2.setOnClickListener(this);
		mBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back from step 1 returns to step 0 only if an email exists; with no email, step
				// 0 was never shown, so the screen closes. Back from step 2 goes to step 1, and
				// back from step 0 closes the screen.
				if (currentStep == 1) {
					if (!Utils.isNotBlank(getUserInfo().getEmail())) {
						ValidEmailActivity.this.finish();
					} else {
						loadStep(0);
					}
				} else if (currentStep == 2) {
					loadStep(1);
				} else {
					ValidEmailActivity.this.finish();
				}
			}
		});
		initData();
	}

	private void initData() {
		UserInfo userInfo = getUserInfo();
		((TextView) findViewById(R.id.old_email)).setText(userInfo.getEmail());
		// Binds send_valid_btn to read mNewEmail at click time, so the code goes to whatever new
		// address is typed in step 2.
		new ValidCodeUI(this, mNewEmail);
		// With a blank email there is nothing to show in step 0, so the flow starts at identity
		// verification.
		if (!Utils.isNotBlank(userInfo.getEmail())) {
			loadStep(1);
		}
	}

	private UserInfo getUserInfo() {
		return GaltaDexApplication.instance.getUser();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.valid_email_btn_step_0:
			loadStep(1);
			break;
		case R.id.valid_email_btn_step_2:
			// Checks run in order: new email present, email format valid, code present. The first
			// failure shows its toast and stops.
			if (UiUtil.isNull(mNewEmail)) {
				UiUtil.toastTip(this, "请输入新的邮箱地址！");
				return;
			}
			String email = mNewEmail.getText().toString().trim();
			if (!Utils.isEmail(email)) {
				UiUtil.toastTip(this, "邮箱地址输入有误！");
				return;
			}
			if (UiUtil.isNull(mEmailCode)) {
				UiUtil.toastTip(this, "请输入邮箱验证码！");
				return;
			}
			new CommonAsyncTask(this, false, null) {

				@Override
				protected void exePreExecute() {
					// The submit button stays unclickable while the request runs, which blocks
					// duplicate submits. It is re-enabled in exePostExecute before either branch.
					mValidEmailBtnStep2.setClickable(false);
				}

				@Override
				protected void exePostExecute(DataResponse result) {
					mValidEmailBtnStep2.setClickable(true);
					if (result.isResult()) {
						AndroidUpdateEmailResponse responseObj = (AndroidUpdateEmailResponse) result
								.getResponseObj();
						UiUtil.toastTip(ValidEmailActivity.this, "email设置成功！");
						Intent intent = new Intent();
						intent.setClass(ValidEmailActivity.this,
								UserCenterActivity.class);
						startActivity(intent);
						finish();
						// finish() does not end this method, so currentStep is still reset after
						// it.
						currentStep = 0;
					} else {
						UiUtil.toastTip(ValidEmailActivity.this,
								result.getMessage());
					}
				}

				@Override
				protected DataResponse exeInBackground(String... params) {
					// params[0] is the trimmed email and params[1] the untrimmed code, matching
					// execute(email, code).
					return UserService.updateEmail(params[0], params[1]);
				}
			}.execute(email, mEmailCode.getText().toString());
			break;
		case R.id.valid_realinfo_btn:
			// The service gets the action label "EmailChange" and both input fields. Only a
			// successful result advances the flow to step 2; a failure shows the server message
			// and stays on step 1.
			UserIDCardService.validIdCard(this, "EmailChange", mRealname, mIdCard, 
					new UserIDCardService.IValidIdCard(){
				@Override
				public void exePreExecute() {
					mValidRealInfoBtn.setClickable(false);
				}
				@Override
				public void exePostExecute(DataResponse result) {
					mValidRealInfoBtn.setClickable(true);
					if (result.isResult()) {
						loadStep(2);
					} else {
						UiUtil.toastTip(ValidEmailActivity.this,result.getMessage());
					}
				}});
			break;
		}
	}

	/**
	 * Shows exactly one of three layouts and sets a title to match. For example, loadStep(2) sets
	 * the bind-email title, shows only valid_email_lay_step_2 and stores 2. A step outside 0–2
	 * hides all three layouts and clears the title. Until the first call, the title set in
	 * initView stays.
	 */
	private void loadStep(int step) {
		boolean isStep0 = step == 0;// 原邮箱
		boolean isStep1 = step == 1;// 实名验证
		boolean isStep2 = step == 2;// 验证邮箱
		
		String title = "";
		if (isStep0) {
			title = "绑定新Email";
		} else if(isStep1) {
			title = "身份验证";
		} else if(isStep2) {
			title = "绑定Email";
		} 
		mHeadTitle.setText(title);

		((LinearLayout) findViewById(R.id.valid_email_lay_step_0))
				.setVisibility(isStep0 ? View.VISIBLE : View.GONE);
		((LinearLayout) findViewById(R.id.valid_realinfo))
				.setVisibility(isStep1 ? View.VISIBLE : View.GONE);
		((LinearLayout) findViewById(R.id.valid_email_lay_step_2))
				.setVisibility(isStep2 ? View.VISIBLE : View.GONE);
		currentStep = step;
	}

}
