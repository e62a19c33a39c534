/*
 * Drives the service classes through the SDK client against the stub LendingServer, with one short
 * test per group of calls. ok turns a refused DataResponse into an assertion failure, and me
 * fetches the current remote user. The last three tests cover recovery paths: a restarted server
 * that no longer knows the session, a client built with an explicit server URL, and a fresh
 * session in which the SDK logs the stored user in again.
 */
package com.norvidor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvidor.AppTestCase;
import com.norvidor.util.DataResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import genesis.norvidor.android.sdk.DefaultGaltadexClient;
import genesis.norvidor.android.sdk.model.Financial;
import genesis.norvidor.android.sdk.model.FinancialRecord;
import genesis.norvidor.android.sdk.model.Order;
import genesis.norvidor.android.sdk.model.User;
import genesis.norvidor.android.sdk.request.BankListGetRequest;
import genesis.norvidor.android.sdk.response.BankListGetResponse;
import genesis.norvidor.android.sdk.response.android.AndroidFinancialPageGetResponse;
import genesis.norvidor.android.sdk.response.android.AndroidFinancialRecordPageResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserBankCardListGetResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserGetByIdResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserInvestInfoPageResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserRechangeXianfengCreateOrderResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserRegisterResponse;

import java.math.BigDecimal;
import java.util.List;

import stubs.server.LendingServer;

/**
 * 服务类经 SDK 的协议对服务端替身：每组调用一个短测试；出错路径：服务端不认会话（440）时重开会话，
 * 会话未登录（not-login）时用存下的用户悄悄重新登录（存下的密码已清除时见 LoginActivityTest 的退出）
 */
public class ProtocolTest extends AppTestCase {

	/**
	 * Puts the code and message into the failure text, so a refused call shows why it was refused.
	 */
	private static void ok(DataResponse res) {
		assertTrue(res.getCode() + " " + res.getMessage(), res.isResult());
	}

	/**
	 * Fails the test if the call is refused, then unwraps the user from the typed response.
	 */
	private static User me() {
		DataResponse res = UserService.getRemoteUserInfo();
		ok(res);
		return ((AndroidUserGetByIdResponse) res.getResponseObj()).getData();
	}

	/** 用户、短信验证码与实名认证：注册（兑换码给体验金）、登录、实名认证后取回的用户 */
	@Test
	public void userCalls() throws Exception {
		String mobile = newMobile();
		ok(UserCommService.sendPhoneValidCode(mobile, UserCommService.VC_RRG));
		// server.getCode reads the code the stub issued under the key reg: plus the mobile. The
		// send call on the line above must therefore run first. The 5000 asserted below ties
		// TYJ5000 to the trial funds.
		DataResponse reg = UserService.register(mobile, "abc123", "", "TYJ5000", server.getCode("reg:" + mobile));
		assertEquals(mobile, ((AndroidUserRegisterResponse) reg.getResponseObj()).getData().getTel());
		int id = login(mobile, "abc123").getId();
		// idCard(mobile) is called again below and must give the same number for the final
		// assertion to hold.
		ok(UserIDCardService.validRealIdCard("张三", idCard(mobile)));
		User u = me();
		assertEquals(id, u.getId().intValue());
		assertEquals(5000, u.getVirtualMoney().intValue());
		// Certification state 1 is the value read back after the real-name check on the line above
		// succeeded.
		assertEquals(1, u.getCertificationState().intValue());
		assertEquals(idCard(mobile), u.getCardIdentity());
	}

	/** 银行卡、产品、充值、投资与记录：第一张卡即默认卡，先锋充值到账后投资，投资记录与资金记录 */
	@Test
	public void moneyCalls() throws Exception {
		String mobile = investor(0);
		ok(UserBankService.userAddBank(1, "中国工商银行", "张三", "622202" + mobile, "北京", "北京市"));
		AndroidUserBankCardListGetResponse cards = (AndroidUserBankCardListGetResponse) UserBankService.getBankCardList().getResponseObj();
		// The first card added becomes the default: its id equals the user's morencard field.
		assertEquals(cards.getData().get(0).getId(), cards.getUser().getMorencard());
		assertEquals("北京市", cards.getData().get(0).getCity());
		DataResponse order = UserBankService.recharge(1000);
		ok(order);
		// notifyPaid has the stub confirm payment for the order id that the recharge returned.
		// Only after this does the 1000 appear as a fund record.
		assertTrue(server.notifyPaid(((AndroidUserRechangeXianfengCreateOrderResponse) order.getResponseObj()).getOutOrderId()));
		Financial f = ((AndroidFinancialPageGetResponse) FinancialService.getFinancialPage(1, 4).getResponseObj()).getData().get(0);
		// Invests 500 of the 1000 in the first product on page 1, using trade password 123456.
		ok(UserBankService.financialInvest(f.getId(), new BigDecimal(500), "123456"));
		Order o = ((AndroidUserInvestInfoPageResponse) OrderService.getOrderPage(1).getResponseObj()).getOrder().get(0);
		assertEquals(f.getTitle(), o.getTitle());
		assertEquals(500, o.getMoney().intValue());
		List<FinancialRecord> records = ((AndroidFinancialRecordPageResponse) UserBankService.getFinancialRecord(1, null, null)
				.getResponseObj()).getData();
		// Records come newest first: index 0 is the -500 investment and index 1 is the +1000
		// recharge.
		assertEquals(-500, records.get(0).getAmount().intValue());
		assertEquals(1000, records.get(1).getAmount().intValue());
	}

	/** 服务端重启后旧会话答 440，客户端重开会话，调用照样成功 */
	@Test
	public void unknownSessionIsOpenedAgain() throws Exception {
		ok(UserBankService.getBankList());
		// The server field is replaced by a new stub on a free port before the old one stops. The
		// next call therefore reaches a server that has never seen the client's session.
		LendingServer old = server;
		server = LendingServer.start(0).applySettings();
		old.stop();
		ok(UserBankService.getBankList());
	}

	/** 公开构造方法给的服务端地址：会话也在那里开，不去设置里的地址 */
	@Test
	public void clientOpensSessionOnItsOwnServer() throws Exception {
		// The stub is started and stopped at once, so its URL points nowhere. That URL is put in
		// the property, and clean drops the cached session. The call can then only succeed if the
		// client opens its session on the URL given to its constructor.
		LendingServer gone = LendingServer.start(0);
		gone.stop();
		System.setProperty(LendingServer.URL_PROPERTY, gone.getUrl());
		DefaultGaltadexClient.clean();
		BankListGetResponse res = new DefaultGaltadexClient(RuntimeEnvironment.getApplication(), server.getUrl())
				.execute(new BankListGetRequest());
		assertEquals("0", res.getCode());
	}

	/** 新会话里没有登录的用户：SDK 用存下的用户重新登录，再调用成功 */
	@Test
	public void notLoginLogsInAgainWithStoredUser() throws Exception {
		// clean drops the session after login, so me runs in a new session that is not logged in.
		// The matching id shows that the SDK logged the stored user in again.
		int id = login(register(newMobile(), "abc123"), "abc123").getId();
		DefaultGaltadexClient.clean();
		assertEquals(id, me().getId().intValue());
	}
}
