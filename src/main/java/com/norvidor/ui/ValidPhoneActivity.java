/*
 * Changes the account's phone number in three steps shown as sections of one layout. Step 0 shows
 * the current masked number, step 1 checks identity by real name and ID card, and step 2 takes the
 * new number and an SMS code. currentStep records the visible step; loadStep switches the sections
 * and the title, and the back button walks back one step before closing the screen. An SMS
 * receiver is registered in onResume and unregistered in onPause, and it is built around the code
 * field. On success the user info is refreshed and the user center is opened.
 */
package com.norvidor.ui;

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
import com.norvidor.receiver.SmsBroadcastReceiver;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserIDCardService;
import com.norvidor.service.UserService;
import com.norvidor.util.BankCardWatcher;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.response.android.AndroidUserTel_2UpdateResponse;

public class ValidPhoneActivity extends BaseActivity implements View.OnClickListener{
	
	private ImageView backBtn;
	private TextView headTitle;
	private EditText mRealname;
	private EditText mIdCard;
	private EditText mPhoneNum;
	private EditText mPhoneValidCode;
	private Button validPhoneBtnStep0;
	private Button mValidRealInfoBtn;
	private Button validPhoneBtnStep2;
	
	/*短信接收*/
	private SmsBroadcastReceiver smsReceiver;
	/**
	 * Holds 0, 1 or 2 to match the three sections; it is changed only by loadStep and the success
	 * path.
	 */
	private int currentStep = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valid_phone);
		initView();
	}
	
	public void initView(){
		backBtn = (ImageView) this.findViewById(R.id.head_back);
		backBtn.setVisibility(View.VISIBLE);
		headTitle = (TextView) this.findViewById(R.id.head_title);
		headTitle.setText("修改手机号码");
		
		ImageView imgLogo = (ImageView) this.findViewById(R.id.head_userimg);
		imgLogo.setVisibility(View.GONE);
		
		mRealname = (EditText) this.findViewById(R.id.realname);
		mIdCard = (EditText) this.findViewById(R.id.idcard);
		mPhoneNum = (EditText) this.findViewById(R.id.phonenum);
		mPhoneValidCode = (EditText) this.findViewById(R.id.phone_valid_code);
		
		validPhoneBtnStep0 = (Button)this.findViewById(R.id.valid_phone_btn_step_0);
		mValidRealInfoBtn = (Button)this.findViewById(R.id.valid_realinfo_btn);
		validPhoneBtnStep2 = (Button)this.findViewById(R.id.valid_phone_btn_step_2);
		
		validPhoneBtnStep0.setOnClickListener(this);
		mValidRealInfoBtn.setOnClickListener(this);
		validPhoneBtnStep2.setOnClickListener(this);
		
		// Built once around the code field; it is registered and unregistered with the activity's
		// resume and pause.
		smsReceiver = new SmsBroadcastReceiver(mPhoneValidCode);
		//格式化输入的手机号码
		mPhoneNum.addTextChangedListener(new BankCardWatcher(mPhoneNum,3));
		
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back goes from step 2 to step 1 and from step 1 to step 0, and only closes the
				// screen from step 0.
				if(currentStep == 1){
					loadStep(0);
					
				} else if(currentStep == 2){
					loadStep(1);
					
				} else {
					ValidPhoneActivity.this.finish();
				}
			}
		});
		
		initData();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause keeps the receiver active only while the
		// screen is in the foreground.
		smsReceiver.createReceiver(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		smsReceiver.destroyReceiver(this);
	}
	
	private void initData(){
		UserInfo userInfo = GaltaDexApplication.instance.getUser();
		
		((TextView)this.findViewById(R.id.current_phone)).setText(Utils.replaceTel(userInfo.getMobile()));
		
		// Created only for what its constructor sets up on the new-number field with the "NewTel"
		// tag; no reference is kept.
		new ValidCodeUI(this,mPhoneNum,"NewTel");
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.valid_phone_btn_step_0 : loadStep(1);break;
			case R.id.valid_realinfo_btn : {
				// Checks name and ID card under the "MobileChange" tag; success opens step 2,
				// failure shows the server message, and the button is disabled while the check
				// runs.
				UserIDCardService.validIdCard(this,"MobileChange",mRealname,mIdCard,new UserIDCardService.IValidIdCard() {
					@Override
					public void exePreExecute() {
						mValidRealInfoBtn.setClickable(false);
					}
					@Override
					public void exePostExecute(DataResponse result) {
						mValidRealInfoBtn.setClickable(true);
						if(result.isResult()){
							loadStep(2);
						} else {
							UiUtil.toastTip(ValidPhoneActivity.this, result.getMessage());
						}
					}
				});
				break;
			}
			
			case R.id.valid_phone_btn_step_2 : {
				// Validation runs in order: new number present, number format after removing
				// spaces, then code present; the first failure shows a toast and returns.
				if(UiUtil.isNull(mPhoneNum)){
					UiUtil.toastTip(this, "请输入新的手机号码！");
					return;
					
				} else {
					String phoneNum = mPhoneNum.getText().toString().trim().replaceAll(" ", "");
					if(!Utils.isPhoneNo(phoneNum)){
						UiUtil.toastTip(this, "手机号码输入有误！");
						return;
						
					} else if(UiUtil.isNull(mPhoneValidCode)){
						UiUtil.toastTip(this, "请输入验证码！");
						return;
					}
				}
				
				CommonAsyncTask task = new CommonAsyncTask(this,false,null) {
					
					@Override
					protected void exePreExecute() {
						validPhoneBtnStep2.setClickable(false);
					}
					
					@Override
					protected void exePostExecute(DataResponse result) {
						validPhoneBtnStep2.setClickable(true);
						if(result.isResult()){
							AndroidUserTel_2UpdateResponse responseObj = (AndroidUserTel_2UpdateResponse) result.getResponseObj();
							
							// currentStep goes back to 0 without calling loadStep, so a later back
							// press closes the screen instead of stepping back.
							currentStep = 0;
							
							//更新用户信息
							UserService.updateUserInfo(ValidPhoneActivity.this,false,null);
							
							UiUtil.toastTip(ValidPhoneActivity.this, "手机号码修改成功！");
							//跳转到用户中心界面
							Intent intent = new Intent();
							intent.setClass(ValidPhoneActivity.this, UserCenterActivity.class);
							ValidPhoneActivity.this.startActivity(intent);
							
						} else {
							UiUtil.toastTip(ValidPhoneActivity.this, result.getMessage());
						}
					}
					
					@Override
					protected DataResponse exeInBackground(String... params) {
						// The order of params must match the execute array: new number first, then
						// SMS code.
						return UserService.updatePhone(params[0],params[1]);
					}
				};
				// The number is stripped of spaces again here, so the value sent is the one that
				// passed Utils.isPhoneNo.
				task.execute(new String[]{mPhoneNum.getText().toString().trim().replaceAll(" ", ""),mPhoneValidCode.getText().toString()});
				
				break;
			}
		}
	}
	
	/**
	 * Exactly one section is visible for 0, 1 or 2. Any other value hides all three and keeps the
	 * old title, but is still stored in currentStep.
	 */
	private void loadStep(int step) {
		boolean stepBool0 = step == 0 ? true : false;
		boolean stepBool1 = step == 1 ? true : false;
		boolean stepBool2 = step == 2 ? true : false;
		
		if(stepBool0){
			headTitle.setText("修改手机号码");
			
		}else if(stepBool1){
			headTitle.setText("身份验证");
			
		}else if(stepBool2){
			headTitle.setText("绑定新手机号码");
		}
		
		((LinearLayout)this.findViewById(R.id.valid_phone_lay_step_0)).setVisibility(stepBool0 ? View.VISIBLE : View.GONE);
		((LinearLayout)this.findViewById(R.id.valid_realinfo)).setVisibility(stepBool1 ? View.VISIBLE : View.GONE);
		((LinearLayout)this.findViewById(R.id.valid_phone_lay_step_2)).setVisibility(stepBool2 ? View.VISIBLE : View.GONE);
		
		currentStep = step;
	}
}
