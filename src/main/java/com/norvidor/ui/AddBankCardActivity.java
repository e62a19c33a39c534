/*
 * Adds a bank card to the signed-in user in two steps. Step 0 sends the real name and the typed
 * card number to the server for a check. Its reply, or a record holding only name and card if the
 * check fails, becomes the shared data record, and step 1 is shown. In step 1 the user picks the
 * bank and the province and city from wheel dialogs that write into that record, then submits it.
 * The wheels read from static arrays that the address and bank-list tasks refill, and onChanged
 * reloads cities whenever the province wheel moves.
 */
package com.norvidor.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvidor.R;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserBankService;
import com.norvidor.service.UserCommService;
import com.norvidor.service.UserService;
import com.norvidor.util.BankCardWatcher;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;
import com.norvidor.util.Utils;

import genesis.norvidor.android.sdk.model.Address;
import genesis.norvidor.android.sdk.model.Bank;
import genesis.norvidor.android.sdk.response.AddressResponse;
import genesis.norvidor.android.sdk.response.BankListGetResponse;
import genesis.norvidor.android.sdk.response.android.AndroidBankCheckResponse;

import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * 功能：添加银行卡
 */
public class AddBankCardActivity extends BaseActivity implements OnClickListener, OnWheelChangedListener {

	private TextView mRealName;
	private EditText mBankcard;
	private TextView mBankTruename;
	private TextView mBankCardNo;
	private TextView mBankName;
	private TextView mBankAddress;
	private Button mAddBankcardBtnStep0;
	private Button mAddBankcardBtnStep1;
	private LinearLayout mLayAddress;
	private LinearLayout mLayBankName;
	/**
	 * 当前正在哪一步
	 */
	private int currentStep = 0;
	/**
	 * Record built in step 0 and filled in by the pickers; step 1 submits its bank id, bank name,
	 * true name, card id, province and city.
	 */
	private AndroidBankCheckResponse data = null;
	private boolean auto = false;
	
	/**
	 * Intent extra "param"; the value "reg" makes a successful submit open LoginActivity and log
	 * out instead of finishing.
	 */
	private String param = null;
	
	private WheelView mProvince;
	private WheelView mCity;
	private WheelView mBank;
	/**
	 * Static, so these lists outlive the activity and the address dialog first shows whatever the
	 * last load left; each starts with one empty name until a load replaces it.
	 */
	private static String[] MPLIST = new String[]{""};
	private static String[] MCLIST = new String[]{""};
	/**
	 * Kept index-aligned with the names on the bank wheel, so the selected index maps to the Bank
	 * whose name and id are saved.
	 */
	private static Bank[] MBLIST = new Bank[]{};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_bank);

		initView();
	}

	private void initView() {
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, R.string.head_text_11, false, null);
		mRealName = (TextView)findViewById(R.id.realname);
		mBankcard = (EditText)findViewById(R.id.bankcard);
		mBankTruename = (TextView)findViewById(R.id.bank_truename);
		mBankCardNo = (TextView)findViewById(R.id.bank_cardno);
		mBankName = (TextView)findViewById(R.id.bank_name);
		mBankAddress = (TextView)findViewById(R.id.bank_address);
		mAddBankcardBtnStep0 = (Button)findViewById(R.id.add_bankcard_btn_step_0);
		mAddBankcardBtnStep1 = (Button)findViewById(R.id.add_bankcard_btn_step_1);
		mAddBankcardBtnStep0.setOnClickListener(this);
		mAddBankcardBtnStep1.setOnClickListener(this);
		mLayAddress = (LinearLayout)findViewById(R.id.lay_address);
		mLayAddress.setOnClickListener(this);
		mLayBankName = (LinearLayout)findViewById(R.id.lay_bankname);
		mLayBankName.setOnClickListener(this);
		
		initData();

		mBankcard.addTextChangedListener(new BankCardWatcher(mBankcard, 4));
	}

	private void initData() {
		mRealName.setText(Utils.replaceName(getUserInfo().getRealName()));
		param = this.getIntent().getStringExtra("param");
	}

	/**
	 * Loads place names off the main thread: a null address asks for provinces, and any other
	 * value asks for the cities of that province name. Results go into MPLIST or MCLIST and onto
	 * the matching wheel, so addBankAddress must already have set mProvince and mCity.
	 */
	private void getAddressData(final String address) {
		AsyncTask<String, Integer, DataResponse> task = new AsyncTask<String, Integer, DataResponse>() {
			@Override
			protected DataResponse doInBackground(String... params) {
				return UserCommService.getAddress(address);
			}

			@Override
			protected void onPostExecute(DataResponse result) {
				if (result.isResult()) {
					AddressResponse data = (AddressResponse)result.getResponseObj();
					List<Address> addresses = data.getData();
					int len = addresses.size();
					String[] addressInfos = new String[len];
					for (int i = 0; i < len; i++) {
						addressInfos[i] = addresses.get(i).getName();
					}
					ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(AddBankCardActivity.this, addressInfos);
					// A province list longer than five starts in the middle, e.g. 34 names selects
					// index 17, and the cities of that province are loaded right away; a shorter
					// list loads the cities of the first name.
					if (address == null) {
						MPLIST = addressInfos;
						mProvince.setViewAdapter(adapter);
						if (len > 5) {
							mProvince.setCurrentItem(len / 2);
							getAddressData(addressInfos[len / 2]);
						} else {
							getAddressData(addressInfos[0]);
						}
						
					} else {
						MCLIST = addressInfos;
						mCity.setViewAdapter(adapter);
						// A city list longer than three starts at index 3, e.g. 10 cities selects
						// the fourth; a shorter list keeps the wheel's current item.
						if (len > 3) {
							mCity.setCurrentItem(3);
						}
					}

				} else {
					UiUtil.toastTip(AddBankCardActivity.this, result.getMessage());
				}

			}
		};
		task.execute();
	}
	
	/**
	 * Fetches every bank in the background and rebuilds MBLIST and the wheel's names in the same
	 * order; more than five banks starts the wheel in the middle, e.g. 20 banks selects index 10.
	 */
	private void getBankListData() {
		AsyncTask<String, Integer, DataResponse> task = new AsyncTask<String, Integer, DataResponse>() {
			@Override
			protected DataResponse doInBackground(String... params) {
				return UserBankService.getBankList();
			}

			@Override
			protected void onPostExecute(DataResponse result) {
				if (result.isResult()) {
					BankListGetResponse data = (BankListGetResponse)result.getResponseObj();
					List<Bank> banks = data.getData();
					int len = banks.size();
					MBLIST = new Bank[len];
					String[] bankInfos = new String[len];
					for (int i = 0; i<len; i++) {
						Bank bank = banks.get(i);
						bankInfos[i] = bank.getBankName();
						MBLIST[i] = bank;
					}
					
					ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(AddBankCardActivity.this, bankInfos);
					mBank.setViewAdapter(adapter);
					if (len > 5) {
						mBank.setCurrentItem(len / 2);
					}
				} else {
					UiUtil.toastTip(AddBankCardActivity.this, result.getMessage());
				}

			}
		};
		task.execute();
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.add_bankcard_btn_step_0:
				// Step 0: an empty card field stops here with a toast and sends no request.
				if (UiUtil.isNull(mBankcard)) {
					UiUtil.toastTip(this, "请输入银行卡号！");
					return;
				}
				// The stripped number, not the field text, is what the check, the record and the
				// step-1 label use.
				final String bankCard = Utils.replace(mBankcard, " ", "");
				// The button is disabled while the check runs; execute's array reaches
				// exeInBackground as params[0] real name and params[1] card number.
				new CommonAsyncTask(this, false, null) {
					@Override
					protected void exePreExecute() {
						mAddBankcardBtnStep0.setClickable(false);
					}
					
					@Override
					protected void exePostExecute(DataResponse result) {
						mAddBankcardBtnStep0.setClickable(true);
						
						// A fallback record with only the user's name and the card number is built
						// first, so data is set and the step-1 labels are filled even when the
						// check fails.
						data = new AndroidBankCheckResponse();
						data.setTrueName(getUserInfo().getRealName());
						data.setCardId(bankCard);
						mBankTruename.setText(data.getTrueName());
						mBankCardNo.setText(data.getCardId());
						
						if (result.isResult()) {
							// On success the server's record replaces the fallback, but name and
							// card are set again from local values; auto marks that bank and
							// address came from the check.
							data = (AndroidBankCheckResponse)result.getResponseObj();
							data.setTrueName(getUserInfo().getRealName());
							data.setCardId(bankCard);
							mBankTruename.setText(data.getTrueName());
							mBankCardNo.setText(data.getCardId());
							auto = true;
							mBankName.setText(data.getBankName());
							mBankAddress.setText(data.getProvince() + " " + data.getCity());
						} else {
							UiUtil.toastTip(AddBankCardActivity.this, result.getMessage());
							// On failure the bank picker opens at once so the bank can be chosen
							// by hand; step 1 still loads beneath it.
							addBank();
						}
						
						loadStep(1);
						
						// Input is done at this point, so the keyboard tied to the card field's
						// window is hidden.
						InputMethodManager imm = (InputMethodManager)AddBankCardActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(mBankcard.getWindowToken(), 0);
					}
					
					@Override
					protected DataResponse exeInBackground(String... params) {
						return UserBankService.userCheckBank(params[0], params[1]);
					}
					
				}.execute(new String[]{getUserInfo().getRealName(), bankCard});
				break;
			case R.id.lay_bankname:
				addBank();
				break;
			case R.id.lay_address:
				addBankAddress();
				break;
			case R.id.add_bankcard_btn_step_1:
				// Step 1 needs a bank name and a city in the record; a missing one shows a toast
				// and reopens the matching picker instead of submitting.
				if (!Utils.isNotBlank(data.getBankName())) {
					UiUtil.toastTip(this, "请选择所属银行！");
					addBank();
					break;
				}
				if (!Utils.isNotBlank(data.getCity())) {
					UiUtil.toastTip(this, "请选择归属地！");
					addBankAddress();
					break;
				}
				new CommonAsyncTask(this, false, null) {
					@Override
					protected void exePreExecute() {
						mAddBankcardBtnStep1.setClickable(false);
					}
					
					@Override
					protected void exePostExecute(DataResponse result) {
						// On success the button is not re-enabled; only a failure makes it
						// clickable again for another try.
						if (result.isResult()) {
							UiUtil.toastTip(AddBankCardActivity.this, "银行卡添加成功！");
							// After a successful add, the "reg" flow goes to login and ends the
							// session; any other caller just closes this screen.
							if (null!=param&&param.equals("reg")){
								startActivity(new Intent(AddBankCardActivity.this,LoginActivity.class));
								UserService.logout();
							} else {
								finish();
							}
						} else {
							UiUtil.toastTip(AddBankCardActivity.this, result.getMessage());
							mAddBankcardBtnStep1.setClickable(true);
						}
					}
					
					@Override
					protected DataResponse exeInBackground(String... params) {
						return UserBankService.userAddBank(data.getBankId(), data.getBankName(), data.getTrueName(), data.getCardId(), data.getProvince(), data.getCity());
					}
					
				}.execute();
				
				break;
		}
	}

	/**
	 * Shows only the layout for the given step and hides the other; any step other than 0 or 1
	 * hides both.
	 */
	private void loadStep(int step) {
		boolean step0 = step == 0;
		boolean step1 = step == 1;
		((LinearLayout)findViewById(R.id.add_bankcard_lay_step_0)).setVisibility(step0 ? View.VISIBLE : View.GONE);
		((LinearLayout)findViewById(R.id.add_bankcard_lay_step_1)).setVisibility(step1 ? View.VISIBLE : View.GONE);
		currentStep = step;
	}

	/**
	 * Updates the city wheel
	 */
	private void updateCities() {
		// Loads the cities for the province name at the wheel's current index, which only matches
		// when MPLIST is the list behind the wheel's adapter.
		int pCurrent = mProvince.getCurrentItem();
		getAddressData(MPLIST[pCurrent]);
		 
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Only province moves reload cities; the city and bank wheels also report here but are
		// ignored.
		if (wheel == mProvince) {
			updateCities();
		}
	}
	
	/**
	 * Opens the province and city picker. The dialog's window content is replaced by the address
	 * layout after show(), then both wheels are bound, first to the static lists and then
	 * refreshed by getAddressData(null).
	 */
	private void addBankAddress() {
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setView(getLayoutInflater().inflate(R.layout.address, null));
		alertDialog.show();
		
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.address);
		mProvince = (WheelView)window.findViewById(R.id.id_province);
		mProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, MPLIST));
		mProvince.setVisibleItems(8);
		mCity = (WheelView)window.findViewById(R.id.id_city);
		mCity.setViewAdapter(new ArrayWheelAdapter<String>(this, MCLIST));
		mCity.setVisibleItems(8);
		mProvince.addChangingListener(this);
		mCity.addChangingListener(this);
		((TextView)window.findViewById(R.id.address_title)).setText("请选择银行归属地");
		Button mAddressBtn = (Button)window.findViewById(R.id.address_btn);
		mAddressBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirming copies the names at the current wheel indexes into the record and the
				// address label.
				data.setProvince(MPLIST[mProvince.getCurrentItem()]);
				data.setCity(MCLIST[mCity.getCurrentItem()]);
				mBankAddress.setText(data.getProvince() + " " + data.getCity());
				
				alertDialog.cancel();
			}
		});
		getAddressData(null);
	}
	
	/**
	 * Opens the bank picker with an empty wheel and starts the bank-list load; confirming a bank
	 * saves its name and id and then chains into the address picker.
	 */
	private void addBank() {
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setView(getLayoutInflater().inflate(R.layout.banklist, null));
		alertDialog.show();
		
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.banklist);
		((TextView)window.findViewById(R.id.bank_title)).setText("请选择归属银行");
		mBank = (WheelView)window.findViewById(R.id.id_bank);
		mBank.setVisibleItems(10);
		// The wheel stays empty until getBankListData fills it and MBLIST together.
		MBLIST = new Bank[]{};
		mBank.setViewAdapter(new ArrayWheelAdapter<String>(this, new String[]{}));
		mBank.addChangingListener(this);
		Button mAddressBtn = (Button)window.findViewById(R.id.bank_btn);
		mAddressBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirming before the banks arrive does nothing.
				if (MBLIST.length == 0) {
					return;
				}
				data.setBankName(MBLIST[mBank.getCurrentItem()].getBankName());
				data.setBankId(MBLIST[mBank.getCurrentItem()].getId());
				mBankName.setText(data.getBankName());
				
				alertDialog.cancel();
				addBankAddress();
			}
		});
		getBankListData();
	}
}
