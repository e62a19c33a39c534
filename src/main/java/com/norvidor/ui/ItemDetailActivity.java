/*
 * Shows one investment item passed in the "item" intent extra and lets the user buy into it.
 * initData fills the header and summary from that extra, then an async task loads the full record;
 * its result sets the remaining-amount, min, max and base-multiple fields and fills an asset HTML
 * template for the WebView. Tapping the invest button checks ID-card status, then opens a dialog
 * that loads the account balance and validates the entered amount against those shared fields.
 * After a yes/no confirmation it submits the purchase in a second task. Returning from any
 * activity started for a result runs the button click again.
 */
package com.norvidor.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galtadex.webview.WebViewUtil;
import com.norvidor.MainActivity;
import com.norvidor.R;
import com.norvidor.fragment.model.Item;
import com.norvidor.fragment.model.MoneyInfo;
import com.norvidor.fragment.model.UserInfo;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.IDataResult;
import com.norvidor.service.IValidHandle;
import com.norvidor.service.UserBankService;
import com.norvidor.service.UserService;
import com.norvidor.util.CalcIncomeWatcher;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.model.Financial;
import genesis.norvidor.android.sdk.model.FinancialContent;
import genesis.norvidor.android.sdk.response.android.AndroidGetFinancialByIdResponse;

import java.math.BigDecimal;

/**
 * 项目详情页
 */
public class ItemDetailActivity extends BaseActivity implements
		OnClickListener {

	private Button investBtn;
	private TextView yearRate,allMoney,timeLong,repaymentWay,mRadix,limitMin,limitMax;
	private int itemId,typeId;
	private WebView mItemDetailWebview;
	/**
	 * Shared between the detail load and the purchase dialog: needMoney, minMoney, maxMoney and
	 * radix are written when the detail task succeeds, and useMoney by the balance callback. Each
	 * is 0 before that, and a minMoney, maxMoney or radix of 0 turns its check off.
	 */
	private double useMoney,needMoney,minMoney,maxMoney,radix;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_detail);
		initView();
	}
	
	public void initView() {
		yearRate=(TextView) findViewById(R.id.yearrate_text);
		allMoney=(TextView) findViewById(R.id.allmoney_text);
		timeLong=(TextView) findViewById(R.id.timelong_text);
		repaymentWay=(TextView) findViewById(R.id.repaymentway_text);
		limitMin=(TextView) findViewById(R.id.limit_min_text);
		limitMax=(TextView) findViewById(R.id.limit_max_text);
		mRadix=(TextView) findViewById(R.id.radix_text);
		
		investBtn=(Button) findViewById(R.id.exec_invest_btn);
		investBtn.setOnClickListener(this);
		
		initData();
	}
	
	/**
	 * Reads the "item" extra, whose getters are called with no null check, so it must be present.
	 * Then sets the button state, header and summary texts before starting the detail load.
	 */
	private void initData(){
		final Item item = (Item) getIntent().getSerializableExtra("item");
		itemId=item.getId();
		typeId=item.getTypeId();
		int status=item.getStatus();
		// Statuses 3 and 4 share one disabled label, status 2 gets another disabled label, and
		// every other status enables the button.
		if (status == 3 || status == 4) {
			investBtn.setEnabled(false);
			investBtn.setBackgroundResource(R.drawable.common_n_fill_btn);
			investBtn.setText("售  罄");
		}else if(status == 2){
			investBtn.setEnabled(false);
			investBtn.setBackgroundResource(R.drawable.common_n_fill_btn);
			investBtn.setText("即将发布");
		}else{
			investBtn.setEnabled(true);
			investBtn.setBackgroundResource(R.color.common_btn_btn_color);
			investBtn.setText("我要投资");
		}
		
		View view=UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, item.getItemName(), false , null);
		// Transparent, so the header takes the page background.
		view.setBackgroundColor(Color.TRANSPARENT);
		yearRate.setText(item.getItemRate());
		allMoney.setText(item.getItemSummoney());
		timeLong.setText(item.getItemTime());
		repaymentWay.setText(item.getItemWay());
		
		//加载理财项目详情
		new CommonAsyncTask(this,true,"正在加载中..."){
			@Override
			protected void exePreExecute() {
			}
			
			@Override
			protected void exePostExecute(DataResponse result) {
				if(result.isResult()){
					AndroidGetFinancialByIdResponse data=(AndroidGetFinancialByIdResponse)result.getResponseObj();
					Financial financial=data.getData();	//项目详情
					FinancialContent financialContent = data.getFcData();	//项目富文本
					// Remaining amount is the total minus the amount already invested: total
					// 100000 and invested 60000 give needMoney 40000. The purchase check and the
					// max button both cap at this value.
					needMoney=financial.getTotalMoney().doubleValue()-data.getTotalInvestAmount().doubleValue();	//尚需金额
					minMoney=financial.getMinMoney().doubleValue();
					// A limit of 0 or below is shown as no limit, matching the buy checks, which
					// only apply when the limit is above 0.
					limitMin.setText(minMoney>0 ? Utils.formatMoney2(minMoney):"无限制");
					maxMoney=financial.getMaxMoney().doubleValue();
					limitMax.setText(maxMoney>0 ? Utils.formatMoney2(maxMoney):"无限制");
					radix=financial.getMoneyBase().doubleValue();
					mRadix.setText(Utils.formatMoney2(radix));
					//显示富文本
					mItemDetailWebview=(WebView) findViewById(R.id.itemDetailWebview);
					// The asset template has placeholders ${01} to ${08}. String.replace swaps
					// every occurrence of each with the matching rich-text field before the page
					// is loaded.
					String fromAssetsData=WebViewUtil.loadData(ItemDetailActivity.this, "html/itemdetail.html");
					fromAssetsData=fromAssetsData.replace("${01}", financialContent.getProjects())
									.replace("${02}", financialContent.getBorrowing())
									.replace("${02}", financialContent.getBorrowing())
									.replace("${03}", financialContent.getAssets())
									.replace("${04}", financialContent.getCreditHistory())
									.replace("${05}", financialContent.getLitigaStatus())
									.replace("${06}", financialContent.getRepaySource())
									.replace("${07}", financialContent.getMeasures())
									.replace("${08}", financialContent.getInterests());
					WebViewUtil.loadDataWithBaseURL(mItemDetailWebview, fromAssetsData);
				}else{
					UiUtil.toastTip(ItemDetailActivity.this, result.getMessage());
				}
			}
			@Override
			protected DataResponse exeInBackground(String... param) {
				return UserBankService.getFinancialDetail(item.getId());
			}
		}.execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.exec_invest_btn:
			// The handler passed in opens ValidIdCardActivity; the purchase dialog is built only
			// when validIdCard returns true.
			boolean isvalid=UserService.validIdCard(new IValidHandle() {
				@Override
				public void handle() {
					ItemDetailActivity.this.startActivity(new Intent(ItemDetailActivity.this,
							ValidIdCardActivity.class));
				}
			});
			if(isvalid){
				final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
				alertDialog.setView(getLayoutInflater().inflate(R.layout.investment_layout, null));
				alertDialog.show();
				// Views are looked up from the window after its content is set to
				// investment_layout, so the handlers are attached to the views actually shown.
				Window window = alertDialog.getWindow();
				window.setContentView(R.layout.investment_layout);
				final TextView mNeedMoney = (TextView) window.findViewById(R.id.need_money);
				mNeedMoney.setText(Utils.formatMoney2(needMoney) + " 元");//尚需投资
				final EditText mBalanceMoney = (EditText) window.findViewById(R.id.balance_money);
				final TextView mNeedMoneyText = (TextView) window.findViewById(R.id.balance_money_text);
				//交易密码
				final EditText mPayPwd = (EditText) window.findViewById(R.id.pay_pwd);
				// The balance arrives in this callback and writes useMoney, which the max button
				// and the balance check read. typeId 6 uses the virtual balance and its label;
				// other types use the usable balance.
				UserBankService.getMoneyInfo(this,new IDataResult() {
					public void updateUI(UserInfo userInfo) {
						MoneyInfo moneyInfo = userInfo.getMoneyInfo();
						if(typeId == 6){
							useMoney=moneyInfo.getVirtualMoney();
							mNeedMoneyText.setText("体验金额");
						}else{
							useMoney=moneyInfo.getUseMoney();
							mNeedMoneyText.setText("可用金额");
						}
						mBalanceMoney.setText(Utils.formatMoney2(useMoney)+" 元");		//可用余额
					}
				});
				final EditText mBuyMoney = (EditText) window.findViewById(R.id.buy_money);
				// radix is a double concatenated into the text, so with radix 100 the hint asks
				// for a multiple of 100.0.
				mBuyMoney.setHint(radix>0? "请输入" + radix +"整数倍" : "请输入购买金额");
				final TextView mExpectMoney = (TextView) window.findViewById(R.id.expect_money);
				//预期收益
				mBuyMoney.addTextChangedListener(new CalcIncomeWatcher(this,mBuyMoney, mExpectMoney,itemId,30));
				final Button execBuyBtn = (Button) window.findViewById(R.id.exec_buy_btn);
				Button cancelAddBtn = (Button) window.findViewById(R.id.cancel_add_btn);
				Button mMaxBtn=(Button) window.findViewById(R.id.max_btn);
				mMaxBtn.setOnClickListener(new OnClickListener() {
				
					@Override
					public void onClick(View v) {
						// Largest amount allowed by both the balance and the remaining need,
						// rounded down to a multiple of radix when radix is above 0. Example:
						// radix 100, useMoney 1250 and needMoney 5000 give (int)(12.5)*100 = 1200;
						// with radix 0 it is simply the smaller of the two. Nothing is written
						// when the result is 0 or less.
						double max=0;
						if(radix > 0){
							if(needMoney>=useMoney){
								max=(int)(useMoney/radix)*radix;
							}else{
								max=(int)(needMoney/radix)*radix;
							}
						}else{
							if(needMoney>=useMoney){
								max=useMoney;
							}else{
								max=needMoney;
							}
						}
						if(max > 0){
							mBuyMoney.setText(Utils.formatMoney3(max));
						}
					}
				});
				
				cancelAddBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						alertDialog.cancel();
					}
				});
				Button mRechargeBtn=(Button) window.findViewById(R.id.recharge_btn);
				// typeId 6 hides recharge, in line with that type using the virtual balance.
				if(typeId == 6){
					mRechargeBtn.setVisibility(View.GONE);
				}else{
					mRechargeBtn.setVisibility(View.VISIBLE);
				}
				mRechargeBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();  
						intent.setClass(ItemDetailActivity.this, RechargeActivity.class);
						intent.putExtra("src", "itemdetail");
						// Request code 0; onActivityResult re-clicks the invest button for any
						// result, so the dialog reopens with a fresh balance after recharging.
						startActivityForResult(intent, 0);
						alertDialog.cancel();
					}
				});
				
				execBuyBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (UiUtil.isNull(mBuyMoney)) {
							UiUtil.toastTip(ItemDetailActivity.this,
									"请输入购买金额！");
						} else {
							final String mbm=mBuyMoney.getText().toString().trim();
							
							// Checks run in a fixed order and stop at the first failure: numeric
							// format, then need, balance, minimum, maximum, base multiple, and
							// finally password.
							if(!Utils.isNumber(mbm)){
								UiUtil.toastTip(ItemDetailActivity.this, "购买金额输入有误！");
								return;
							}
							final double buyMoney=Double.parseDouble(mbm);
							if(buyMoney>needMoney){
								UiUtil.toastTip(ItemDetailActivity.this, "购买金额超出尚需金额！");
							}else if(buyMoney>useMoney){
								UiUtil.toastTip(ItemDetailActivity.this, "账户余额不足，请及时充值！");
							}else if(buyMoney<minMoney && minMoney>0){
								UiUtil.toastTip(ItemDetailActivity.this, "购买金额不满足最低限额！");
							}else if(maxMoney>0 && buyMoney>maxMoney){
								UiUtil.toastTip(ItemDetailActivity.this, "购买金额不满足最高限额！");
							}else if((buyMoney%radix)!=0 && radix>0){
								UiUtil.toastTip(ItemDetailActivity.this, "购买金额不满足基数！");
							}else if(UiUtil.isNull(mPayPwd)){
								UiUtil.toastTip(ItemDetailActivity.this, "请输入交易密码！");
							}else{
								final String payPwd=mPayPwd.getText().toString().trim();
								AlertDialog.Builder builder=new AlertDialog.Builder(ItemDetailActivity.this);
								builder.setMessage("是否确认购买？");
								builder.setTitle("提示");
								builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										//执行购买操作
										new CommonAsyncTask(ItemDetailActivity.this,true,"购买执行中..."){
											@Override
											protected void exePreExecute() {
												// Both dialog buttons stop responding while the
												// request is pending and are made clickable again
												// after either outcome.
												execBuyBtn.setClickable(false);
												cancelAddBtn.setClickable(false);
											}
											
											@Override
											protected void exePostExecute(DataResponse result) {
												if(result.isResult()){
													UiUtil.toastTip(ItemDetailActivity.this, "购买成功！");
													alertDialog.cancel();
													ItemDetailActivity.this.finish();
													MainActivity.curPoint=2;
												}else{
													UiUtil.toastTip(ItemDetailActivity.this, result.getMessage());
												}
												execBuyBtn.setClickable(true);
												cancelAddBtn.setClickable(true);
											}
											
											@Override
											protected DataResponse exeInBackground(String... param) {
												// BigDecimal.valueOf goes through Double.toString,
												// so input "100" becomes 100.0.
												BigDecimal money=BigDecimal.valueOf(Double.parseDouble(param[0]));
												return UserBankService.financialInvest(itemId, money, payPwd);
											}
										}.execute(mbm);
									}
								});
								builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
								builder.create().show();
							}
							
						}
					}
				});
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs after any activity started for a result, here the recharge screen. performClick
		// repeats the whole invest flow, including the ID-card check.
		investBtn.performClick();
	}

}
