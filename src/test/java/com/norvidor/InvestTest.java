/*
 * Drives an investment end to end: pick a product from the typed list, open its details, open the
 * invest dialog, survive a recharge round trip, buy with the maximum amount and pay password, then
 * confirm on the server that the remaining need and the balance both dropped by 5000. A second
 * test walks the dialog's input checks one by one and ends with a refused pay password.
 */
package com.norvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.norvidor.fragment.model.Item;
import com.norvidor.service.UserBankService;
import com.norvidor.service.UserService;
import com.norvidor.ui.ItemDetailActivity;
import com.norvidor.ui.RechargeActivity;
import com.norvidor.ui.ValidIdCardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import genesis.norvidor.android.sdk.response.android.AndroidGetFinancialByIdResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserGetByIdResponse;

/**
 * 产品列表 -> 详情 -> 投资对话框 -> 下单
 */
public class InvestTest extends AppTestCase {

	static String text(Window w, int id) {
		return ((TextView) w.findViewById(id)).getText().toString();
	}

	@Test
	public void investFromListThroughDialog() throws Exception {
		investor(5000);
		Activity main = MainActivityTest.launch();
		((RecyclerView) main.findViewById(R.id.item_type_recyclerview)).getChildAt(0).performClick();
		RecyclerView list = ((PullToRefreshRecyclerView) main.findViewById(R.id.item_recyclerview)).getRefreshableView();
		waitUntil(() -> texts(list).contains("车易贷C1601期"));
		View row = null;
		// If several rows match, the last one wins; if none match, row stays null and the
		// assertion below throws.
		for (int i = 0; i < list.getChildCount(); i++) {
			if (texts(list.getChildAt(i)).contains("车易贷C1601期")) {
				row = list.getChildAt(i);
			}
		}
		assertTrue(texts(row), texts(row).contains("10.80%"));
		row.performClick();
		ItemDetailActivity item = follow(main, ItemDetailActivity.class);
		waitText(item, R.id.limit_max_text, "50,000.00");
		// The detail text is loaded as HTML through loadDataWithBaseURL, so it is read back from
		// that call rather than from a URL.
		String html = shadowOf((WebView) item.findViewById(R.id.itemDetailWebview)).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("奥迪A6L车辆质押借款") && html.contains("车辆质押，GPS定位监管"));
		item.findViewById(R.id.exec_invest_btn).performClick();
		Window w = ShadowAlertDialog.getLatestAlertDialog().getWindow();
		waitUntil(() -> text(w, R.id.balance_money).equals("5,000.00 元"));
		// 充值后回到对话框
		w.findViewById(R.id.recharge_btn).performClick();
		Intent recharge = shadowOf(item).getNextStartedActivityForResult().intent;
		assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
		// Hands back result code 1 with no data, as if the recharge page had finished; the dialog
		// is then looked up again as the latest one.
		shadowOf(item).receiveResult(recharge, 1, null);
		Window w2 = ShadowAlertDialog.getLatestAlertDialog().getWindow();
		waitUntil(() -> text(w2, R.id.balance_money).equals("5,000.00 元"));
		// Strips everything but digits and dots, so for example 45,000.00 元 becomes 45000.00; this
		// is the need before buying.
		double need = Double.parseDouble(text(w2, R.id.need_money).replaceAll("[^0-9.]", ""));
		w2.findViewById(R.id.max_btn).performClick();
		assertEquals("5000", text(w2, R.id.buy_money));
		waitUntil(() -> text(w2, R.id.expect_money).equals("135.00 元"));
		((TextView) w2.findViewById(R.id.pay_pwd)).setText("123456");
		w2.findViewById(R.id.exec_buy_btn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitToast("购买成功！");
		assertTrue(item.isFinishing());
		// 服务端：余额扣款，尚需金额减少
		AndroidGetFinancialByIdResponse after = (AndroidGetFinancialByIdResponse) UserBankService.getFinancialDetail(401).getResponseObj();
		// The remaining need is total money minus the amount invested; it must be exactly 5000
		// lower than before, within 0.001.
		assertEquals(need - 5000, after.getData().getTotalMoney().doubleValue() - after.getTotalInvestAmount().doubleValue(), 0.001);
		// signum 0 means the available balance is exactly zero after spending the whole 5000.
		assertEquals(0, ((AndroidUserGetByIdResponse) UserService.getRemoteUserInfo().getResponseObj()).getData().getKeYongBalance().signum());
	}

	/** 未实名认证去认证；对话框依次检查金额与交易密码，服务端的拒绝照样提示 */
	@Test
	public void investDialogChecksInOrder() throws Exception {
		Item product = new Item();
		product.setId(102);
		product.setTypeId(1);
		product.setStatus(1);
		product.setItemName("安享盈A1602期");
		Intent open = new Intent(RuntimeEnvironment.getApplication(), ItemDetailActivity.class).putExtra("item", product);
		// A user without real-name certification is sent to ValidIdCardActivity instead of the
		// dialog.
		newUser(null);
		Activity item = Robolectric.buildActivity(ItemDetailActivity.class, open).setup().get();
		item.findViewById(R.id.exec_invest_btn).performClick();
		started(item, ValidIdCardActivity.class);

		// investor registers and logs in a fresh certified user, replacing the previous login, and
		// the detail page is rebuilt from the same intent.
		investor(120000);
		item = Robolectric.buildActivity(ItemDetailActivity.class, open).setup().get();
		waitText(item, R.id.limit_max_text, "100,000.00");
		item.findViewById(R.id.exec_invest_btn).performClick();
		Window w = ShadowAlertDialog.getLatestAlertDialog().getWindow();
		waitUntil(() -> text(w, R.id.balance_money).equals("120,000.00 元"));
		TextView amount = (TextView) w.findViewById(R.id.buy_money);
		// Each amount passes every earlier check and fails the next, so the order is fixed: 130000
		// is within the need but above the 120000 balance, 500 is below the minimum, 110000 is
		// within the balance but above the 100,000 maximum, 1050 breaks the base, and 1000 passes
		// all amount checks and reaches the password prompt.
		String[][] checks = { { "", "请输入购买金额！" }, { "12.345", "购买金额输入有误！" }, { "99999999", "购买金额超出尚需金额！" },
				{ "130000", "账户余额不足，请及时充值！" }, { "500", "购买金额不满足最低限额！" }, { "110000", "购买金额不满足最高限额！" },
				{ "1050", "购买金额不满足基数！" }, { "1000", "请输入交易密码！" } };
		for (String[] check : checks) {
			amount.setText(check[0]);
			w.findViewById(R.id.exec_buy_btn).performClick();
			waitToast(check[1]);
		}
		((TextView) w.findViewById(R.id.pay_pwd)).setText("654321");
		w.findViewById(R.id.exec_buy_btn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// 654321 differs from the 123456 set by investor, so the server refuses it, and the dialog
		// must stay open after the toast.
		waitToast("交易密码错误");
		assertTrue(w.getDecorView().isShown());
	}
}
