/*
 * Runs the money screens of the user center against the stub server. Setup goes through service
 * calls: moneyUser makes a certified investor and binds numbered cards, and paid funds the
 * account. The screens are then opened from the user center once the masked name has arrived. List
 * rows are read through row and rows. The tests cover setting a default card and deleting one,
 * adding cards by number or by wheel choice, recharge checks with both pay ways, withdrawal
 * limits, and fund records with paging and date queries.
 */
package com.norvidor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.norvidor.AppTestCase;
import com.norvidor.MainActivityTest;
import com.norvidor.R;
import com.norvidor.service.UserBankService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import genesis.norvidor.android.sdk.model.BankCard;
import genesis.norvidor.android.sdk.response.android.AndroidUserBankCardListGetResponse;
import kankan.wheel.widget.WheelView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * 用户中心里的资金业务：银行卡、添加银行卡、充值、提现、资金记录
 */
public class MoneyJobsTest extends AppTestCase {

	/** 以"张三"实名认证、交易密码 123456 的新用户，再绑 cards 张工行卡 */
	private static String moneyUser(int cards) throws Exception {
		String m = investor(0);
		for (int i = 0; i < cards; i++) {
			addCard(m, i);
		}
		return m;
	}

	private static void addCard(String m, int i) {
		// The card number ends with 0 and the index, so the cards of one user all differ.
		assertTrue(UserBankService.userAddBank(1, "中国工商银行", "张三", "622202" + m + "0" + i, "北京", "北京市").isResult());
	}

	private static List<BankCard> cards() {
		return ((AndroidUserBankCardListGetResponse) UserBankService.getBankCardList().getResponseObj()).getData();
	}

	/** 首页 → 头像进用户中心 → 等实名信息到 → 点 row 打开 cls */
	private static <T extends Activity> T fromUserCenter(int row, Class<T> cls) throws Exception {
		UserCenterActivity center = userCenter();
		// Waiting for the masked name makes sure the user info has loaded before the row is
		// clicked.
		waitText(center, R.id.user_username, "张*");
		return open(center, row, cls);
	}

	private static void waitCount(RecyclerView list, int count) throws Exception {
		waitUntil(() -> list.getAdapter().getItemCount() == count);
	}

	/** 输入 text 后点 button，等这条提示 */
	private static void submit(Activity a, int field, String text, int button, String toast) throws Exception {
		type(a, field, text);
		click(a, button, toast);
	}

	private static View row(RecyclerView list, int position) {
		// Idling lets RecyclerView lay out pending changes. A position not laid out yet gives
		// null, and callers poll on that.
		shadowOf(Looper.getMainLooper()).idle();
		RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
		return holder == null ? null : holder.itemView;
	}

	/** 列表每一行的文字（滚过去让它显示出来） */
	private static String rows(RecyclerView list) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
			// Rows off screen have no holder, so each one is scrolled into view before its text is
			// read.
			list.scrollToPosition(i);
			sb.append(texts(row(list, i)));
		}
		return sb.toString();
	}

	@Test
	public void bankCardsSetDefaultAndDelete() throws Exception {
		moneyUser(2);
		BankCardManagerActivity a = fromUserCenter(R.id.bankcard_manager, BankCardManagerActivity.class);
		RecyclerView list = (RecyclerView) a.findViewById(R.id.bank_recyclerview);
		waitUntil(() -> row(list, 1) != null);
		String first = texts(row(list, 0)), second = texts(row(list, 1));
		// The first card is the default: it shows the tag and a masked number and has no delete
		// button. The second card offers set-default and delete instead.
		assertTrue(first, first.contains("中国工商银行\n默认\n**** **** **** ") && first.contains("张*") && !first.contains("删除"));
		assertTrue(second, second.contains("设为默认\n删除") && !second.contains("银行\n默认"));

		row(list, 1).findViewById(R.id.bank_default_btn).performClick();
		waitToast("默认银行卡设置成功！");
		AndroidUserBankCardListGetResponse res = (AndroidUserBankCardListGetResponse) UserBankService.getBankCardList().getResponseObj();
		// After the click, the server lists the second card as the default.
		assertEquals(res.getData().get(1).getId(), res.getUser().getMorencard());
		assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.bank_default).getVisibility());

		row(list, 0).findViewById(R.id.bank_del_btn).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定删除该银行卡吗？", shadowOf(confirm).getMessage().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitToast("银行卡删除成功！");
		assertEquals(1, list.getAdapter().getItemCount());
		// Deleting row 0 leaves only the former second card.
		assertEquals(res.getData().get(1).getId(), cards().get(0).getId());
		assertEquals(1, cards().size());
	}

	@Test
	public void addCardCheckedOrPickedFromWheels() throws Exception {
		String m = moneyUser(0);
		BankCardManagerActivity list = fromUserCenter(R.id.bankcard_manager, BankCardManagerActivity.class);
		AddBankCardActivity a = open(list, R.id.add_bankcard_btn, AddBankCardActivity.class);
		TextView no = (TextView) a.findViewById(R.id.bankcard);
		no.setText("622202" + m + "11");
		// The field puts a space after every four digits when more digits follow. The regex builds
		// the expected string the same way, for example 123456789 becomes 1234 5678 9.
		assertEquals(("622202" + m + "11").replaceAll("(\\d{4})(?=\\d)", "$1 "), no.getText().toString());
		a.findViewById(R.id.add_bankcard_btn_step_0).performClick();
		// Step 0 looks the card up, and the place line appearing shows that the lookup has
		// finished.
		waitUntil(() -> texts(a).contains("北京 北京市"));
		assertTrue(texts(a).contains("622202" + m + "11\n所属银行\n中国工商银行"));
		click(a, R.id.add_bankcard_btn_step_1, "银行卡添加成功！");
		assertTrue(a.isFinishing());

		// 同一张卡再加：服务端拒绝，提示它的话
		AddBankCardActivity again = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
		type(again, R.id.bankcard, "622202" + m + "11");
		click(again, R.id.add_bankcard_btn_step_0);
		waitUntil(() -> texts(again).contains("北京 北京市"));
		// The same number passes the lookup again, but the server refuses the binding and its
		// message is shown.
		click(again, R.id.add_bankcard_btn_step_1, "该银行卡已被绑定");

		// 注册流程里加一张认不出的卡：选银行，再选省份（换省份重新取城市）与城市，加完去登录
		AddBankCardActivity reg = Robolectric.buildActivity(AddBankCardActivity.class,
				new Intent().putExtra("param", "reg")).setup().get();
		submit(reg, R.id.bankcard, "999999" + m + "11", R.id.add_bankcard_btn_step_0, "无法识别该卡号所属银行，请手动选择");
		AlertDialog banks = ShadowAlertDialog.getLatestAlertDialog();
		WheelView bank = (WheelView) banks.findViewById(R.id.id_bank);
		waitUntil(() -> bank.getCurrentItem() == 3);// 7 家银行，停在中间
		// Index 4 selects the bank asserted in the result line below.
		bank.setCurrentItem(4);
		banks.findViewById(R.id.bank_btn).performClick();
		// The place dialog opens after the bank is confirmed, starting on a default province and
		// city.
		AlertDialog places = ShadowAlertDialog.getLatestAlertDialog();
		WheelView province = (WheelView) places.findViewById(R.id.id_province);
		WheelView city = (WheelView) places.findViewById(R.id.id_city);
		waitUntil(() -> province.getCurrentItem() == 5 && city.getCurrentItem() == 3);// 浙江 绍兴市
		province.setCurrentItem(1);
		waitUntil(() -> city.getCurrentItem() == 0);// 上海只有一个城市
		places.findViewById(R.id.address_btn).performClick();
		assertTrue(texts(reg), texts(reg).contains("招商银行\n›\n归属地\n上海 上海市"));
		click(reg, R.id.add_bankcard_btn_step_1, "银行卡添加成功！");
		// In the registration flow, a successful add moves on to login rather than back to the
		// list. The test therefore logs in before reading the card.
		started(reg, LoginActivity.class);
		login(m, "abc123");
		// Index 1 is used because the card bound earlier in this test is at index 0.
		BankCard added = cards().get(1);
		assertEquals("招商银行 上海 上海市 999999" + m + "11",
				added.getBankName() + " " + added.getProvince() + " " + added.getCity() + " " + added.getCardId());
	}

	@Test
	public void rechargeChecksAndBothPayWays() throws Exception {
		String m = moneyUser(0);
		RechargeActivity a = fromUserCenter(R.id.recharge, RechargeActivity.class);
		assertEquals("file:///android_asset/html/rmdes.html",
				shadowOf((WebView) a.findViewById(R.id.descWebview)).getLastLoadedUrl());
		// The checks fire in order: empty amount, bad format (1.234), an amount not above zero,
		// then no pay way chosen.
		submit(a, R.id.recharge_money, "", R.id.recharge_btn, "请输入充值金额！");
		submit(a, R.id.recharge_money, "1.234", R.id.recharge_btn, "充值金额输入有误！");
		submit(a, R.id.recharge_money, "0.00", R.id.recharge_btn, "充值金额必须大于0元！");
		submit(a, R.id.recharge_money, "200", R.id.recharge_btn, "请选择充值方式！");

		pickWay(a, R.id.firstPay);
		assertEquals("先锋支付", text(a, R.id.recharge_way));
		// This pay way needs a default card. Once a card is added, the stub reports the payment
		// unpaid, which gives the exit toast.
		click(a, R.id.recharge_btn, "请先绑定默认银行卡");
		addCard(m, 0);
		click(a, R.id.recharge_btn, "用户退出支付！");// 支付替身回答未支付

		pickWay(a, R.id.secondPay);
		MyWebView pay = open(a, R.id.recharge_btn, MyWebView.class);
		// The second pay way opens its pay page in MyWebView. The URL is an order page on the stub
		// with an order number starting RB, and the same URL arrives in the url extra.
		String url = shadowOf(pay.webView).getLastLoadedUrl();
		assertTrue(url, url.startsWith(server.getBaseUrl() + "/rongbao/pay?orderNo=RB"));
		assertEquals(pay.getIntent().getStringExtra("url"), url);
	}

	/** 点充值方式，等服务端的方式列进弹出框，选 way */
	private static void pickWay(Activity a, int way) throws Exception {
		a.findViewById(R.id.recharge_way).performClick();
		View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		waitUntil(() -> pop.findViewById(R.id.firstPay).getVisibility() == View.VISIBLE
				&& pop.findViewById(R.id.secondPay).getVisibility() == View.VISIBLE);
		pop.findViewById(way).performClick();
	}

	@Test
	public void withdrawChecksAndLowersBalance() throws Exception {
		String m = moneyUser(0);
		DrawMoneyManagerActivity none = fromUserCenter(R.id.drawmoney_manager, DrawMoneyManagerActivity.class);
		// Without a default card, the screen shows a toast and sends the user to card management.
		waitToast("请设置默认的银行卡！");
		started(none, BankCardManagerActivity.class);

		addCard(m, 0);
		paid(500);
		DrawMoneyManagerActivity a = Robolectric.buildActivity(DrawMoneyManagerActivity.class).setup().get();
		// After the 500 payment, both the balance and the withdrawable amount show 500.00.
		waitUntil(() -> texts(a).contains("中国工商银行\n**** **** **** ")
				&& texts(a).contains("帐户余额(元)：\n500.00\n可提现金额(元)：\n500.00"));
		// The rules fire in order: empty amount, bad format (1e3), above the 500 withdrawable,
		// below the 100 minimum, missing trade password, then wrong trade password.
		submit(a, R.id.drawmoney, "", R.id.drawmoney_btn, "请输入提现金额！");
		submit(a, R.id.drawmoney, "1e3", R.id.drawmoney_btn, "提现金额输入有误！");
		submit(a, R.id.drawmoney, "500.01", R.id.drawmoney_btn, "提现金额超出可取金额！");
		submit(a, R.id.drawmoney, "99.99", R.id.drawmoney_btn, "最低提现金额为100元！");
		submit(a, R.id.drawmoney, "100", R.id.drawmoney_btn, "请输入交易密码！");
		type(a, R.id.tradepwd, "654321");
		submit(a, R.id.drawmoney, "300", R.id.drawmoney_btn, "交易密码错误");
		type(a, R.id.tradepwd, "123456");
		click(a, R.id.drawmoney_btn, "提现申请已提交，预计1-2个工作日到账");
		started(a, UserCenterActivity.class);
		// Withdrawing 300 of 500 leaves 200 drawable on the card; compareTo ignores scale, so 200
		// matches 200.00.
		assertEquals(0, new BigDecimal("200").compareTo(cards().get(0).getCanDrawMoney()));
	}

	@Test
	public void fundRecordsQueryAndPaging() throws Exception {
		moneyUser(1);
		paid(1000);
		// The investment and the withdrawal add two records. With the first recharge and the
		// thirteen 1.00 recharges, the user has sixteen records in total.
		assertTrue(UserBankService.financialInvest(101, new BigDecimal(100), "123456").isResult());
		assertTrue(UserBankService.applyGetMoney("123456", 100).isResult());
		for (int i = 0; i < 13; i++) {
			paid(1);
		}
		Activity main = MainActivityTest.launch();
		FundActivity a = open(main, R.id.money_query_btn, FundActivity.class);
		PullToRefreshRecyclerView pull = (PullToRefreshRecyclerView) a.findViewById(R.id.fund_recyclerview);
		RecyclerView list = pull.getRefreshableView();
		// Page 1 holds 15 records, newest first. The balances trace 1000, then 900 after
		// investing, then 800 after the withdrawal request.
		waitCount(list, 15);
		String page1 = rows(list);
		assertTrue(page1, page1.contains("充值\n1.00\n") && page1.contains("提现申请中\n-100.00\n800.00")
				&& page1.contains("投资\n-100.00\n900.00"));

		// 拉到底再上拉：第2页是最早那笔充值
		pull(pull, false);
		// Pulling up loads page 2 in place of page 1, so the list then holds only the oldest
		// record.
		waitCount(list, 1);
		assertTrue(rows(list), rows(list).contains("充值\n1,000.00\n1,000.00"));

		// Start tomorrow with end yesterday fails the order check. Moving the start back to
		// yesterday gives an empty range. Moving the end forward to today returns the first page
		// of 15 again.
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, 1);
		pickDate(a, 0, day);
		day.add(Calendar.DATE, -2);
		pickDate(a, 1, day);
		click(a, R.id.query_btn, "开始时间必须小于截止时间！");
		pickDate(a, 0, day);
		click(a, R.id.query_btn, "没有资金没有记录！");
		day.add(Calendar.DATE, 1);
		pickDate(a, 1, day);
		a.findViewById(R.id.query_btn).performClick();
		waitCount(list, 15);
	}

	/** 开始（0）或截止（1）日期框里选 day：Robolectric 的 showDialog 只调单参数的 onCreateDialog，这里直接取点击时弹出的框 */
	private static void pickDate(FundActivity a, int id, Calendar day) {
		// onCreateDialog is called with the id directly. The dialog is shown so that its buttons
		// exist, and then the positive button commits the date.
		DatePickerDialog d = (DatePickerDialog) a.onCreateDialog(id, null);
		d.show();
		d.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The field shows year-month-day with a one-based month and no zero padding, so month
		// index 2 shows as 3.
		String text = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
		assertEquals(text, ((TextView) a.findViewById(id == 0 ? R.id.begin_time : R.id.end_time)).getText().toString());
	}
}
