/*
 * Withdrawal screen: on creation it loads the bank card list to find the default card and loads
 * the user's balance, then lets the user request a withdrawal from that balance.
 * getDefaultBankCard and initData start independently, and only initData's callback writes
 * useBalance, which both the max button and the amount check read. If no card is both the default
 * and has getYanzheng 1, the screen shows a toast, opens BankCardManagerActivity and closes
 * itself. A successful withdrawal opens UserCenterActivity and finishes this screen.
 */
package com.norvidor.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galtadex.webview.WebViewUtil;
import com.norvidor.R;
import com.norvidor.fragment.model.MoneyInfo;
import com.norvidor.fragment.model.UserInfo;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.IDataResult;
import com.norvidor.service.UserBankService;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.model.BankCard;
import genesis.norvidor.android.sdk.response.android.AndroidUserBankCardListGetResponse;

import java.util.List;

public class DrawMoneyManagerActivity extends BaseActivity implements View.OnClickListener{
	
	private TextView mBankName;
	private TextView mBankCardName;
	private TextView mRealName;
	
	private TextView mSumDrawMoney;
	private TextView mCanDrawMoney;
	
	private EditText mDrawMoney;
	private EditText mTradepwd;
	
	private Button mDrawMoneyBtn;
	private Button mMaxMoneyBtn;
	
	private WebView mDescWebview;
	
	/**
	 * Available balance from getMoneyInfo; it stays 0 until that callback runs, so before then
	 * every positive amount fails the over-balance check.
	 */
	private double useBalance;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drawmoney_mg);
		initView();
		
	}
	
	public void initView(){
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.usercent_03, false, null);
		mBankName = (TextView) findViewById(R.id.bank_name);
		mBankCardName = (TextView) findViewById(R.id.bank_cardname);
		mRealName = (TextView) findViewById(R.id.realname);
		
		mSumDrawMoney = (TextView) findViewById(R.id.sumdrawmoney);
		mCanDrawMoney = (TextView) findViewById(R.id.candrawmoney);
		mDrawMoney = (EditText) findViewById(R.id.drawmoney);
		mTradepwd = (EditText) findViewById(R.id.tradepwd);
		mDrawMoneyBtn = (Button) findViewById(R.id.drawmoney_btn);
		mMaxMoneyBtn = (Button) findViewById(R.id.max_btn);
		mDescWebview = (WebView) findViewById(R.id.descWebview);

		mDrawMoneyBtn.setOnClickListener(this);
		mMaxMoneyBtn.setOnClickListener(this);
		
		getDefaultBankCard();
		initData(true);
	}
	
	private void getDefaultBankCard(){
		new CommonAsyncTask(this, true, "正在加载中...") {

			@Override
			protected void exePreExecute() {
				
			}

			@Override
			protected void exePostExecute(DataResponse result) {
				if (result.isResult()) {
					AndroidUserBankCardListGetResponse response = (AndroidUserBankCardListGetResponse) result.getResponseObj();
					
					List<BankCard> bankCards = response.getData();
					boolean defaultBank = false;
					
					if (bankCards != null && bankCards.size() > 0) {
						int m = response.getUser().getMorencard();
						for (BankCard item : bankCards) {
							// Same default-card rule as the card list screen: id equal to
							// getMorencard and getYanzheng equal to 1; the loop stops at the first
							// match.
							if (m == item.getId().intValue() && item.getYanzheng().intValue() == 1) {
								// 默认银行卡
								defaultBank = true;
								String cardId = item.getCardId();
								mCanDrawMoney.setText(Utils.formatMoney(item.getCanDrawMoney()));
								mBankName.setText(item.getBankName());
								// The regex adds a space after each group of four digits that is
								// followed by another digit, so 1234567812345678 becomes 1234 5678
								// 1234 5678.
								String rs = cardId.replaceAll("([\\d]{4})(?=\\d)", "$1 ");
								// Index 14 is the space before the fourth group, so a 16-digit
								// number shows as **** **** **** 5678; shorter results, such as
								// 1234 5678 from eight digits, get every digit replaced by *.
								if (rs.length() >= 14) {
									mBankCardName.setText("**** **** ****" + rs.substring(14, rs.length()));
								} else {
									mBankCardName.setText(rs.replaceAll("\\d", "*"));
								}
								mRealName.setText(Utils.replaceName(item.getAccountName()));
								break;
							}
						}
					}

					// Also reached when the list is null or empty, so a withdrawal cannot start
					// without a default card.
					if (!defaultBank) {
						UiUtil.toastTip(DrawMoneyManagerActivity.this, "请设置默认的银行卡！");
						startActivity(new Intent(DrawMoneyManagerActivity.this, BankCardManagerActivity.class));
						finish();
					}
					
				}else{
					UiUtil.toastTip(DrawMoneyManagerActivity.this, result.getMessage());
				}
			}

			@Override
			protected DataResponse exeInBackground(String... params) {
				return UserBankService.getBankCardList();
			}
			
		}.execute();
	}	

	
	private void initData(boolean load){
		UserBankService.getMoneyInfo(this, new IDataResult() {
			
			@Override
			public void updateUI(UserInfo userInfo) {
				MoneyInfo moneyInfo = userInfo.getMoneyInfo();
				useBalance = moneyInfo.getUserBalance();
				mSumDrawMoney.setText(Utils.formatMoney2(useBalance));
			}
		});
		if (load){
			// The description page is loaded only on the first call; the refresh after a
			// withdrawal passes false.
			WebViewUtil.loadUrl(DrawMoneyManagerActivity.this, mDescWebview, "file:///android_asset/html/drawmoneydes.html");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.max_btn:
			// Fills the amount field with the whole available balance.
			mDrawMoney.setText(Utils.formatMoney(useBalance));
			break;
		case R.id.drawmoney_btn:
			final Context activity = this;
			// Checks run in this order: empty amount, not a number, above the balance, below 100,
			// empty trade password; the first failure shows a toast and returns without a request.
			boolean isNull = UiUtil.isNull(mDrawMoney);
			if (isNull){
				UiUtil.toastTip(this, "请输入提现金额！");
				return;
			}
			String dm = mDrawMoney.getText().toString().trim();
			if (!Utils.isNumber(dm)){
				UiUtil.toastTip(this, "提现金额输入有误！");
				return;
			}
			
			// For example, with a balance of 250, an entry of 300 is refused as too high and 50 as
			// below the 100 minimum, while anything from 100 up to 250 passes.
			double drawMoney = Double.parseDouble(dm);
			if (drawMoney > useBalance){
				UiUtil.toastTip(this, "提现金额超出可取金额！");
				return;
			}
			
			if (drawMoney < 100.0d){
				UiUtil.toastTip(this, "最低提现金额为100元！");
				return;
			}
			
			if (UiUtil.isNull(mTradepwd)){
				UiUtil.toastTip(this, "请输入交易密码！");
				return;
			}
			new CommonAsyncTask(this, false, null) {

				@Override
				protected void exePreExecute() {
					// Disabling the button during the request keeps a repeated tap from sending a
					// second withdrawal.
					mDrawMoneyBtn.setClickable(false);
				}

				@Override
				protected void exePostExecute(DataResponse result) {
					mDrawMoneyBtn.setClickable(true);
					if (result.isResult()) {
						UiUtil.toastTip(activity, result.getMessage());
						initData(false);
						startActivity(new Intent(activity, UserCenterActivity.class));
						finish();
					} else {
						UiUtil.toastTip(DrawMoneyManagerActivity.this, result.getMessage());
					}
				}
				
				@Override
				protected DataResponse exeInBackground(String... params) {
					// params[0] is the trade password and params[1] the trimmed amount text,
					// parsed again into a Double.
					return UserBankService.applyGetMoney(params[0], Double.valueOf(params[1]));
				}
			}.execute(mTradepwd.getText().toString(), dm);
			
			break;
		}
	}
}
