/*
 * Collects a recharge amount and a payment way, creates an order on the server, then hands off to
 * the chosen payment flow. Tapping the way field opens a bottom popup whose buttons appear only
 * for ids returned by UserBankService.getPaywayList. Picking one stores that id in payWay. The
 * recharge button validates the amount and payWay, then runs firstPay for id 1, which passes the
 * order fields to UcfpayInterface.gotoPay, or secondPay for id 2, which opens the returned pay
 * URL. The src extra decides how a finished flow reports back.
 */
package com.norvidor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtadex.webview.WebViewUtil;
import com.norvidor.MainActivity;
import com.norvidor.R;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.IFinished;
import com.norvidor.service.UserBankService;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;
import com.ucfpay.plugin.certification.utils.UcfpayInterface;

import genesis.norvidor.android.sdk.model.RechargeType;
import genesis.norvidor.android.sdk.response.android.AndroidCommonRechargeTypeGetResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserRechangeRongbaoCreateOrderResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserRechangeXianfengCreateOrderResponse;

import java.util.List;

public class RechargeActivity extends Activity implements View.OnClickListener{
	
	private EditText mRechargeMoney;
	private TextView mRechargeWay;
	private Button mRechargeBtn;
	private WebView mDescWebview;
	
	private int payWay = 0;//支付方式: 0未选择；1先锋；2融宝
	/**
	 * Extra set by the caller. When it is non-null, the header back action reports result 1. When
	 * it is non-empty, a successful first-way payment also reports result 1 instead of starting
	 * MainActivity.
	 */
	private String src;
	
	/**
	 * The one popup in use. Keeping it lets showPopwindow dismiss an earlier popup before opening
	 * a new one.
	 */
	private PopupWindow window = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge);
		
		src = getIntent().getStringExtra("src");
		
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.usercent_09, false, new IFinished() {
			@Override
			public void finished(boolean close) {
				if(src != null) {
					setResult(1);
				}
			}
		});
		
		mRechargeMoney = (EditText) this.findViewById(R.id.recharge_money);
		mRechargeWay = (TextView) this.findViewById(R.id.recharge_way);
		mRechargeBtn = (Button) this.findViewById(R.id.recharge_btn);
		//查看充值说明
		mDescWebview = (WebView) this.findViewById(R.id.descWebview);
		
		mRechargeBtn.setOnClickListener(this);
		mRechargeWay.setOnClickListener(this);
		
		WebViewUtil.loadUrl(this, mDescWebview, "file:///android_asset/html/rmdes.html");
		
		// Keeps the keyboard hidden when the screen opens, even though an EditText is present.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		// Resets the label; payWay stays 0 until a way button in the popup is tapped.
		mRechargeWay.setText("请选择充值方式");
		mRechargeWay.setEnabled(true);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.recharge_money:
			if(window != null) {
				window.dismiss();
			}
			break;
		case R.id.recharge_way:
			showPopwindow();
			break;
		case R.id.recharge_btn:
			// Checks run in order, and the first one that fails shows a toast and stops. For
			// example, an amount of 0 or -5 that parses stops at the > 0 check, and a valid 50
			// with payWay still 0 asks for a way.
			if(UiUtil.isNull(mRechargeMoney)) {
				UiUtil.toastTip(this, "请输入充值金额！");
				break;
			}
			String dm = mRechargeMoney.getText().toString().trim();
			if(!Utils.isNumber(dm)){
				UiUtil.toastTip(this, "充值金额输入有误！");
				break;
			}
			double drawMoney = Double.parseDouble(dm);
			
			if(drawMoney <= 0){
				UiUtil.toastTip(this, "充值金额必须大于0元！");
				break;
			}
			
			if(payWay == 0){
				UiUtil.toastTip(this, "请选择充值方式！");
				break;
			}
			
			// Only ids 1 and 2 start a payment; payWay can hold no other value, because only the
			// two popup buttons assign it.
			if(payWay == 1){
				firstPay(this, drawMoney);
			}else if(payWay == 2){
				secondPay(this, drawMoney);
			}
			break;
		default:
			break;
		}
	}
	//显示充值方式
	private void showPopwindow(){
		// The view is inflated anew on each open, so the buttons start from the layout's default
		// visibility before getPayway adjusts them.
		View view = this.getLayoutInflater().inflate(R.layout.recharge_way, null);
		//当弹出框已存在时
		if (window != null) {
			window.dismiss();
		}
		//新建弹出框
		window = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		//设置焦点
		mRechargeWay.setFocusable(true);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0x80000000);
		//设置窗口外面的背景(半透明)
		window.setBackgroundDrawable(dw);
		//设置动画效果 一起一落
		window.setAnimationStyle(R.style.mypopwindow_anim_style);
		// The popup is shown at the bottom before the list arrives; getPayway then fills or closes
		// it asynchronously.
		window.showAtLocation(mRechargeMoney, Gravity.BOTTOM, 0, 0);
		getPayway(view, window);
	}
	
	/**
	 * Loads the enabled pay ways in the background while the recharge button is unclickable. For
	 * each returned id of 1 or 2, it reveals the matching button and wires it to set the label and
	 * payWay and to dismiss the popup; other ids are ignored. If the call fails, the list is empty
	 * or neither id appears, both buttons are hidden, recharge stays unclickable and the popup
	 * closes.
	 */
	public void getPayway(final View view, final PopupWindow window) {
		new CommonAsyncTask(this,true,"充值方式加载中...") {
			@Override
			protected void exePreExecute() {
				mRechargeBtn.setClickable(false);
			};
			
			protected void exePostExecute(DataResponse result) {
				boolean way = false;
				Button firstPay = (Button) view.findViewById(R.id.firstPay);
				Button secondPay = (Button) view.findViewById(R.id.secondPay);
				//赋值
				if (result.isResult()) {
					AndroidCommonRechargeTypeGetResponse response = ((AndroidCommonRechargeTypeGetResponse) result.getResponseObj());
					final List<RechargeType> rechangeTypes = response.getData();
					if (rechangeTypes != null && rechangeTypes.size() > 0) {
						for (final RechargeType rechangeType : rechangeTypes) {
							if (rechangeType.getId() == 1) {
								firstPay.setVisibility(View.VISIBLE);
								firstPay.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										mRechargeWay.setText("先锋支付");
										// payWay takes the server id, here 1, which onClick then
										// routes to firstPay.
										payWay = rechangeType.getId();
										window.dismiss();
									}
								});
								way = true;
							}else if (rechangeType.getId() == 2) {
								secondPay.setVisibility(View.VISIBLE);
								secondPay.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										mRechargeWay.setText("融宝支付");
										payWay = rechangeType.getId();
										window.dismiss();
									}
								});
								way = true;
							}
						}
					}
				}
				if (!way) {
					firstPay.setVisibility(View.GONE);
					secondPay.setVisibility(View.GONE);
					mRechargeBtn.setClickable(false);
					mRechargeWay.setText("没有可用的充值方式");
					mRechargeWay.setEnabled(true);
					window.dismiss();
				}else {
					mRechargeBtn.setClickable(true);
				}
			};
			
			@Override
			protected DataResponse exeInBackground(String... params) {
				return UserBankService.getPaywayList();
			}
		}.execute();
		
	}
	
	/**
	 * Creates an order for drawMoney in the background, then passes merchantId, userId, outOrderId
	 * and sign from the response to UcfpayInterface.gotoPay. The receiver's Handler is bound to
	 * the thread that runs exePostExecute. Result code 0 means success, -1 means the user left,
	 * and any other code shows resultData in a failure toast.
	 */
	private void firstPay(final Context context, final double drawMoney){
		
		new CommonAsyncTask(context, true, "正在加载中...") {
			
			@Override
			protected void exePreExecute() {
				mRechargeBtn.setClickable(false);
			};
			
			@Override
			protected void exePostExecute(DataResponse result) {
				// Re-enabled before the result is checked, so the button works again after either
				// outcome.
				mRechargeBtn.setClickable(true);
				if(result.isResult()){
					final AndroidUserRechangeXianfengCreateOrderResponse response = (AndroidUserRechangeXianfengCreateOrderResponse)result.getResponseObj();
					
					Bundle params = new Bundle();
					params.putString("merchantId", response.getMerchantId());
					// Concatenating "" turns userId into a string whatever its type, because the
					// Bundle entry is a string.
					params.putString("userId", response.getUserId()+"");
					params.putString("outOrderId", response.getOutOrderId());
					
					StringBuffer sb = new StringBuffer();  
				    sb.append("merchantId="+response.getMerchantId());
				    sb.append("&outOrderId="+response.getOutOrderId());
				    sb.append("&userId="+response.getUserId());
				    
				    params.putString("sign", response.getSign());

					try {
						UcfpayInterface.gotoPay(context, params, new ResultReceiver(new Handler()) {
							protected void onReceiveResult(int resultCode,
									Bundle resultData) {
								super.onReceiveResult(resultCode, resultData);
								// On success, a caller that passed a non-empty src gets result 1;
								// otherwise MainActivity is started. The screen finishes in both
								// cases.
								if (resultCode == 0) {
									if(src != null && !src.equals("")) {
										setResult(1);
									} else {
										context.startActivity(new Intent(context, MainActivity.class));
									}
									finish();
								} else if(resultCode == -1){
									UiUtil.toastTip(context, "用户退出支付！");
								}else {
									UiUtil.toastTip(context,
											"支付失败(" + resultData + ")！");
								}
								Log.d(RechargeActivity.this
										.toString(), resultCode
										+ "-"
										+ resultData);
							}
						});
					} catch (Exception e) {
						// By default getLocalizedMessage returns the same text as getMessage, so
						// the toast usually shows the message twice, joined by "-".
						UiUtil.toastTip(
								context,
								e.getLocalizedMessage()
										+ "-"
										+ e.getMessage());
					}
				}else{
					UiUtil.toastTip(context, result.getMessage());
				}
			}
			
			@Override
			protected DataResponse exeInBackground(String... params) {
				return UserBankService.recharge(drawMoney);
			}
			
		}.execute();
	}
	//融宝支付
	private void secondPay(final Context context, final double drawMoney){
		new CommonAsyncTask(context, true, "正在加载中...") {
			@Override
			protected void exePreExecute() {
				mRechargeBtn.setClickable(false);
			};
			
			@Override
			protected void exePostExecute(DataResponse result) {
				mRechargeBtn.setClickable(true);
				if(result.isResult()){
					AndroidUserRechangeRongbaoCreateOrderResponse rp= (AndroidUserRechangeRongbaoCreateOrderResponse)result.getResponseObj();
					
					UiUtil.openWebview(true, false, context, rp.getPayUrl(), null);
				}else{
					UiUtil.toastTip(context, result.getMessage());
				}
			}
			
			@Override
			protected DataResponse exeInBackground(String... params) {
				return UserBankService.rongbaoPay(drawMoney);
			}
			
		}.execute();
	}
}
