/*
 * Second registration step: the user may enter a server code and an exchange code, then either
 * finish or go on to ID card validation. If at least one field has text, both values go to
 * UserService.register2 on a background task, and the chosen next step runs only after success. If
 * both are empty, no request is sent and the next step runs at once. Finishing shows a toast,
 * opens LoginActivity and calls UserService.logout.
 */
package com.norvidor.ui;

import android.annotation.SuppressLint;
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
import com.norvidor.util.UiUtil;

@SuppressLint("NewApi")
public class ContinueRegActivity extends Activity implements View.OnClickListener{
	
	private EditText mServerCodeEt;
	private EditText mExchangeCodeEt;
	private Button mContinueRegBtn;
	private Button mFinishRegBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_layout_2);
		initView();
	}
	
	public void initView(){
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.head_text_12, false, null);
		
		mServerCodeEt = (EditText) this.findViewById(R.id.server_code);
		mExchangeCodeEt = (EditText) this.findViewById(R.id.exchange_code);
		
		mFinishRegBtn = (Button) this.findViewById(R.id.finish_reg_btn);
		mFinishRegBtn.setOnClickListener(this);
		
		mContinueRegBtn = (Button) this.findViewById(R.id.continue_reg_btn);
		mContinueRegBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.finish_reg_btn:
			exec(false);
			break;
		case R.id.continue_reg_btn:
			exec(true);
			break;
		}
	}
	
	private void exec(final boolean next){
		final String serverCode = mServerCodeEt.getText().toString();
		final String exchangeCode = mExchangeCodeEt.getText().toString();
		// These checks only decide whether a request is sent; the texts read above are passed as
		// they are, with no trimming here.
		boolean isNul1 = UiUtil.isNull(mServerCodeEt);
		boolean isNul2 = UiUtil.isNull(mExchangeCodeEt);

		// A request goes out when either field is filled, so one code alone is sent together with
		// the other field's current text, which may be empty.
		if (!isNul1 || !isNul2){
			new CommonAsyncTask(this, false, null) {

				@Override
				protected void exePreExecute() {
					// Both buttons are disabled during the request, so one registration is sent.
					mFinishRegBtn.setClickable(false);
					mContinueRegBtn.setClickable(false);
				}

				@Override
				protected void exePostExecute(DataResponse result) {
					// Buttons are re-enabled before the result is checked, so after a failed
					// request the user can try again.
					mFinishRegBtn.setClickable(true);
					mContinueRegBtn.setClickable(true);
					if (result.isResult()) {
						execNext(next);

					} else {
						UiUtil.toastTip(ContinueRegActivity.this, result.getMessage());
					}
				}
				
				@Override
				protected DataResponse exeInBackground(String... params) {
					return UserService.register2(params[0], params[1]);
				}
			}.execute(serverCode,exchangeCode);
			
			
		}else{
			execNext(next);
		}
	}
	
	private void execNext(boolean nextBool){
		// true comes from the continue button and opens ValidIdCardActivity with param "reg";
		// false comes from the finish button.
		if (nextBool){
			Intent intent = new Intent();
			intent.setClass(ContinueRegActivity.this, ValidIdCardActivity.class);
			intent.putExtra("param", "reg");
			startActivity(intent);
		}else{
			UiUtil.toastTip(ContinueRegActivity.this, "注册完成！");
			startActivity(new Intent(ContinueRegActivity.this, LoginActivity.class));
			UserService.logout();
		}
	}
}
