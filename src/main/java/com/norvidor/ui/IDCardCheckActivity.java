/*
 * Checks a real name and ID card number typed by the user, then verifies them in the background
 * through UserIDCardService. The intent's "type" extra picks which check is requested and is also
 * returned as the result code on success. The button is disabled while the request runs and
 * re-enabled only on failure.
 */
package com.norvidor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvidor.R;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserIDCardService;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

public class IDCardCheckActivity extends BaseActivity {
	
	private EditText mRealname,mRealIdCard;
	private ImageView backBtn;
	private TextView headTitle;
	private Button validBtn;
	/**
	 * Read at click time, so setting it after initView is enough.
	 */
	private int type = 0;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valid_idcard);
		initView();
		type = getIntent().getIntExtra("type", 0);
	}

	public void initView() {
		backBtn = (ImageView) findViewById(R.id.head_back); 
		backBtn.setVisibility(View.VISIBLE);
		headTitle = (TextView) findViewById(R.id.head_title);
		headTitle.setText(R.string.head_text_15);
		ImageView headUserImg = (ImageView) findViewById(R.id.head_userimg);
		headUserImg.setVisibility(View.GONE);
		mRealname = (EditText) findViewById(R.id.realname);
		mRealIdCard = (EditText) findViewById(R.id.idcard);
		validBtn = (Button) findViewById(R.id.valid_btn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		validBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both fields must be filled before the ID number format is checked, each failure
				// showing its own toast.
				if(UiUtil.isNull(mRealname)){
					UiUtil.toastTip(IDCardCheckActivity.this,"请输入真实姓名！");
					return;
				}
				if(UiUtil.isNull(mRealIdCard)){
					UiUtil.toastTip(IDCardCheckActivity.this,"请输入身份证号码！");
					return;
				}
				// The ID number is trimmed before both the format check and the request; the name
				// is sent as typed.
				final String idCard = mRealIdCard.getText().toString().trim();
				if(Utils.isIDCard(idCard)==false){
					UiUtil.toastTip(IDCardCheckActivity.this,"身份证号码输入有误！");
					return;
				}
				final String name = mRealname.getText().toString();
				new CommonAsyncTask(IDCardCheckActivity.this,true,"身份证验证中...") {
					@Override
					protected void exePreExecute() {
						validBtn.setClickable(false);
					}
					@Override
					protected DataResponse exeInBackground(String... params) {
						String checkType = null;
						// Types 1 to 4 map to a check name; any other value, including the default
						// 0, leaves checkType null.
						switch (type) {
						case 1:
							checkType = "EmailChange";
							break;
						case 2:
							checkType = "MobileChange";
							break;
						case 3:
							checkType = "PwdReset";
							break;
						case 4:
							checkType = "PayPwdReset";
							break;
						}
						// Reads the captured name and idCard rather than the params passed to
						// execute.
						return UserIDCardService.validCardVerifyReturnUserId(checkType,name,idCard);
					}
					@Override
					protected void exePostExecute(DataResponse result) {
						if(result.isResult()){
							// The caller gets the type back as the result code, for example 3
							// after a successful password-reset check.
							setResult(type);
							finish();
						} else {
							validBtn.setClickable(true);
							UiUtil.toastTip(IDCardCheckActivity.this,result.getMessage());
						}
					}
				}.execute(name,idCard);
			}
		});
	}

}
