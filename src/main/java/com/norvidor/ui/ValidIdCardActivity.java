/*
 * Collects a real name and an ID card number, checks them on the device, then submits them for
 * identity verification on a background task. On success it refreshes the stored user info and
 * moves on, closing itself: to the bank-card screen when opened with param "reg", otherwise to the
 * user center. When the server answers with code 1, it hands the entered name and number to the
 * image-upload screen. Any other failure shows the server message and lets the user try again.
 */
package com.norvidor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvidor.R;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserIDCardService;
import com.norvidor.service.UserService;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

public class ValidIdCardActivity extends BaseActivity {
	
	private ImageView backBtn;
	private TextView headTitle;
	private EditText realname;
	private EditText realIdCard;
	
	private Button validBtn;
	
	/*传递的参数*/
	private String param = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valid_idcard);
		initView();
		
		// The extra is only read after a successful verification, so reading it after the
		// listeners are set is enough; null leads to the user-center branch.
		param = this.getIntent().getStringExtra("param");
	}
	
	public void initView(){
		backBtn = (ImageView) this.findViewById(R.id.head_back);
		backBtn.setVisibility(View.VISIBLE);
		headTitle = (TextView) this.findViewById(R.id.head_title);
		headTitle.setText(R.string.valid_idcard);
		
		ImageView imgLogo = (ImageView) this.findViewById(R.id.head_userimg);
		imgLogo.setVisibility(View.GONE);
		
		realname = (EditText) this.findViewById(R.id.realname);
		realIdCard = (EditText) this.findViewById(R.id.idcard);
		
		validBtn = (Button)this.findViewById(R.id.valid_btn);
		
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ValidIdCardActivity.this.finish();
			}
		});
		
		validBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in order: name present, number present, then number format via
				// Utils.isIDCard; the first failure shows a toast and returns before any request
				// is made.
				if(UiUtil.isNull(realname)){
					UiUtil.toastTip(ValidIdCardActivity.this, "请输入真实姓名！");
					return;
				}
				
				if(UiUtil.isNull(realIdCard)){
					UiUtil.toastTip(ValidIdCardActivity.this, "请输入身份证号码！");
					return;
				
				} else {
					String realidcard = realIdCard.getText().toString().trim();
					if(!Utils.isIDCard(realidcard)){
						UiUtil.toastTip(ValidIdCardActivity.this, "身份证号码输入有误！");
						return;
					}
				}
				
				// The name is sent as typed while the number is trimmed, so the number sent is the
				// same string that passed the format check.
				final String realname_value = realname.getText().toString();
				final String realidcard = realIdCard.getText().toString().trim();
				CommonAsyncTask task = new CommonAsyncTask(ValidIdCardActivity.this,true,"实名认证中...") {
					
					@Override
					protected void exePreExecute() {
						// Disabling the button before the request stops a second tap from starting
						// a parallel verification.
						validBtn.setClickable(false);
					}
					
					@Override
					protected void exePostExecute(DataResponse result) {
						if(result.isResult()){
							UiUtil.toastTip(ValidIdCardActivity.this, "实名认证成功！");
							// The button stays disabled on success because the screen finishes a
							// few lines later.
							validBtn.setClickable(false);
							//更新用户信息
							UserService.updateUserInfo(ValidIdCardActivity.this,false,null);
							
							// "reg" continues registration to bank-card entry and passes the same
							// param on; any other value, including null, goes to the user center.
							if(param != null && param.equals("reg")){
								Intent intent = new Intent();
								intent.setClass(ValidIdCardActivity.this, AddBankCardActivity.class);
								intent.putExtra("param", param);
								ValidIdCardActivity.this.startActivity(intent);
								
							} else {
								ValidIdCardActivity.this.startActivity(new Intent(ValidIdCardActivity.this,UserCenterActivity.class));
							}
							ValidIdCardActivity.this.finish();
							
						} else {
							// Code 1 means the typed details were not enough, so the user is sent
							// to upload card photos with the name and number prefilled.
							if(result.getCode() == 1){
								UiUtil.toastTip(ValidIdCardActivity.this, "实名认证失败，请上传身份证件！");
								nextUploadImage(realname_value,realidcard);
								
							} else {
								UiUtil.toastTip(ValidIdCardActivity.this, result.getMessage());
							}
							
							validBtn.setClickable(true);
						}
					}
					
					@Override
					protected DataResponse exeInBackground(String... params) {
						// The order of params must match the array passed to execute: name first,
						// then number.
						return UserIDCardService.validRealIdCard(params[0], params[1]);
					}
				};
				task.execute(new String[]{realname_value,realidcard});
			}
		});
	}
	
	/*实名认证失败跳转到上传身份证的窗口*/
	private void nextUploadImage(String realname,String realidcard){
		Intent intent = new Intent();
		intent.setClass(this, ValidImageActivity.class);
		intent.putExtra("param", "reg");
		intent.putExtra("realname", realname);
		intent.putExtra("realidcard", realidcard);
		this.startActivity(intent);
	}

}
