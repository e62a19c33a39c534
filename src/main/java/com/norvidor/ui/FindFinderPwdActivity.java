/*
 * Recovery step for a forgotten gesture password: the user enters a real name and an ID card
 * number, which are checked locally for presence and format and then sent to
 * UserService.validCardVerify. Only on success is the stored gesture password cleared and
 * GestureLockActivity opened with set true, after which this screen finishes; on failure the
 * server's message is shown and the user may retry.
 */
package com.norvidor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.norvidor.R;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserService;
import com.norvidor.util.DataResponse;
import com.norvidor.util.PreferencesManager;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

public class FindFinderPwdActivity extends Activity  implements View.OnClickListener{
	
	private Button validFinderBtnStep0;
	private EditText mRealname;
	private EditText mIdCard;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pwd_finder);
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.head_text_15, false, null);
		
		mRealname = (EditText) findViewById(R.id.realname);
		mIdCard = (EditText) findViewById(R.id.idcard);
		
		validFinderBtnStep0 = (Button) findViewById(R.id.valid_finderpwd_btn_step_0);
		validFinderBtnStep0.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.valid_finderpwd_btn_step_0:
			boolean isNull = UiUtil.isNull(mRealname);
			if (isNull){
				UiUtil.toastTip(this, "请输入真实姓名！");
				return;
			}
			
			isNull = UiUtil.isNull(mIdCard);
			if (isNull){
				UiUtil.toastTip(this, "请输入身份证号码！");
				return;
			}
			
			// Only the ID number is trimmed before validation and sending; the name is sent as
			// typed.
			final String idCard = mIdCard.getText().toString().trim();
			if (!Utils.isIDCard(idCard)) {
				UiUtil.toastTip(this, "身份证号码输入有误！");
				return;
			}
			
			new CommonAsyncTask(this, false, null) {

				@Override
				protected void exePreExecute() {
					// The button stays disabled while the check runs, so each tap sends at most
					// one request, and it is re-enabled when the result arrives.
					validFinderBtnStep0.setClickable(false);
				}

				@Override
				protected void exePostExecute(DataResponse result) {
					validFinderBtnStep0.setClickable(true);
					if (result.isResult()) {
						// 清除忘记的手势密码，设置界面才是新设置而不是先验证旧的
						PreferencesManager.getInstance().setFinderPwd(null);
						//跳转到设置手势密码界面
						Intent intent = new Intent(FindFinderPwdActivity.this, GestureLockActivity.class);
						intent.putExtra("set", true);
						startActivity(intent);
						// Finishing removes this screen, so going back from the gesture screen
						// does not return to the identity check.
						finish();
					} else {
						UiUtil.toastTip(FindFinderPwdActivity.this, result.getMessage());
					}
				}
				
				@Override
				protected DataResponse exeInBackground(String... params) {
					// 姓名、身份证号码与实名认证信息一致才能重新设置，手势密码没有对应的校验类型
					return UserService.validCardVerify(null, params[0], params[1]);
				}
			}.execute(mRealname.getText().toString(), idCard);
			
			break;
		}
	}
}
