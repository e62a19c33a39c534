package com.norvidor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norvidor.GaltaDexApplication;
import com.norvidor.fragment.model.MoneyInfo;
import com.norvidor.util.DataResponse;

import org.junit.Test;
import org.robolectric.Robolectric;

import genesis.norvidor.android.sdk.model.BankCard;
import genesis.norvidor.android.sdk.model.Financial;
import genesis.norvidor.android.sdk.model.FinancialRecord;
import genesis.norvidor.android.sdk.model.Order;
import genesis.norvidor.android.sdk.response.AddressResponse;
import genesis.norvidor.android.sdk.response.BankListGetResponse;
import genesis.norvidor.android.sdk.response.android.AndroidBankCheckResponse;
import genesis.norvidor.android.sdk.response.android.AndroidCommonBannerGetResponse;
import genesis.norvidor.android.sdk.response.android.AndroidCommonEarningCalcResponse;
import genesis.norvidor.android.sdk.response.android.AndroidFinancialPageGetResponse;
import genesis.norvidor.android.sdk.response.android.AndroidFinancialRecordPageResponse;
import genesis.norvidor.android.sdk.response.android.AndroidGetFinancialByIdResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserBankCardListGetResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserInvestInfoPageResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserRechangeRongbaoCreateOrderResponse;
import genesis.norvidor.android.sdk.response.android.AndroidUserRechangeXianfengCreateOrderResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 银行卡、理财产品、投资、充值与资金记录经服务类对服务端替身
 */
public class MoneyServiceTest extends ServiceTestCase {

	private static AndroidUserBankCardListGetResponse cards() {
		DataResponse res = UserBankService.getFinancialPage();
		ok(res);
		return (AndroidUserBankCardListGetResponse) res.getResponseObj();
	}

	private static List<FinancialRecord> records(Date from) {
		DataResponse res = UserBankService.getFinancialRecord(1, from, null);
		ok(res);
		return ((AndroidFinancialRecordPageResponse) res.getResponseObj()).getData();
	}

	/** 银行列表、地区、卡号识别、加卡（未实名被拒）、卡列表与默认卡、删卡后默认卡换成剩下的 */
	@Test
	public void bankCards() throws Exception {
		String mobile = register(newMobile(), PWD);
		login(mobile, PWD);
		DataResponse banks = UserBankService.getBankList();
		ok(banks);
		assertEquals("中国工商银行", ((BankListGetResponse) banks.getResponseObj()).getData().get(0).getBankName());
		DataResponse provinces = UserCommService.getAddress(null);
		ok(provinces);
		String province = ((AddressResponse) provinces.getResponseObj()).getData().get(0).getName();
		DataResponse cities = UserCommService.getAddress(province);
		ok(cities);
		String city = ((AddressResponse) cities.getResponseObj()).getData().get(0).getName();
		DataResponse check = UserBankService.userCheckBank("张三", "6222020000" + mobile.substring(3));
		ok(check);
		AndroidBankCheckResponse bank = (AndroidBankCheckResponse) check.getResponseObj();
		assertEquals("中国工商银行", bank.getBankName());
		assertEquals("北京", bank.getProvince());
		assertFalse(UserBankService.userCheckBank("张三", "9999990000" + mobile.substring(3)).isResult());
		DataResponse refused = UserBankService.userAddBank(bank.getBankId(), bank.getBankName(), "张三", bank.getCardId(), bank.getProvince(), bank.getCity());
		assertEquals("请先完成实名认证", refused.getMessage());

		ok(UserIDCardService.validRealIdCard("张三", idCard(mobile)));
		ok(UserBankService.userAddBank(bank.getBankId(), bank.getBankName(), "张三", bank.getCardId(), bank.getProvince(), bank.getCity()));
		ok(UserBankService.userAddBank(2, "中国农业银行", "张三", "6228480000" + mobile.substring(3), province, city));
		AndroidUserBankCardListGetResponse list = cards();
		List<BankCard> data = list.getData();
		assertEquals(2, data.size());
		assertEquals(data.get(0).getId(), list.getUser().getMorencard());
		assertEquals("张三", data.get(1).getAccountName());
		assertEquals(city, data.get(1).getCity());
		ok(UserBankService.setDefaultBank(data.get(1).getId()));
		assertEquals(data.get(1).getId(), cards().getUser().getMorencard());
		ok(UserBankService.deleteBank(data.get(1).getId()));
		list = cards();
		assertEquals(1, list.getData().size());
		assertEquals(data.get(0).getId(), list.getUser().getMorencard());
		assertFalse(UserBankService.deleteBank(data.get(1).getId()).isResult());
	}

	/** 首页数据、产品页 → 详情与收益 → 充值下单并到账 → 投资 → 提现 → 投资记录、资金记录与资产 */
	@Test
	public void rechargeInvestAndRecords() throws Exception {
		String mobile = certifiedUser();
		DataResponse banners = UserCommService.getBannerList();
		ok(banners);
		assertEquals(3, ((AndroidCommonBannerGetResponse) banners.getResponseObj()).getData().size());
		DataResponse page = FinancialService.getFinancialPage(1, 4);
		ok(page);
		List<Financial> products = ((AndroidFinancialPageGetResponse) page.getResponseObj()).getData();
		Financial f = products.get(0);
		assertEquals(4, f.getTypeId().intValue());
		assertEquals("车易贷", f.getProductType());
		DataResponse detail = UserBankService.getFinancialDetail(f.getId());
		ok(detail);
		AndroidGetFinancialByIdResponse d = (AndroidGetFinancialByIdResponse) detail.getResponseObj();
		assertNotNull(d.getFcData().getInterests());
		BigDecimal invested = d.getTotalInvestAmount();
		DataResponse earning = UserCommService.getCalcInCome(f.getId(), 30, 1000);
		ok(earning);
		assertTrue(((AndroidCommonEarningCalcResponse) earning.getResponseObj()).getEarning().signum() > 0);

		assertEquals("请先绑定默认银行卡", UserBankService.recharge(1000).getMessage());
		ok(UserBankService.userAddBank(1, "中国工商银行", "张三", "6222020000" + mobile.substring(3), "北京", "北京市"));
		DataResponse order = UserBankService.recharge(1000);
		ok(order);
		String orderNo = ((AndroidUserRechangeXianfengCreateOrderResponse) order.getResponseObj()).getOutOrderId();
		assertEquals("账户余额不足，请及时充值！", UserBankService.financialInvest(f.getId(), new BigDecimal(500), PAY_PWD).getMessage());
		assertTrue(server.notifyPaid(orderNo));
		DataResponse rongbao = UserBankService.rongbaoPay(0.29);
		ok(rongbao);
		assertTrue(((AndroidUserRechangeRongbaoCreateOrderResponse) rongbao.getResponseObj()).getPayUrl().startsWith(server.getBaseUrl()));
		assertEquals("交易密码错误", UserBankService.financialInvest(f.getId(), new BigDecimal(500), "000000").getMessage());
		ok(UserBankService.financialInvest(f.getId(), new BigDecimal(500), PAY_PWD));

		d = (AndroidGetFinancialByIdResponse) UserBankService.getFinancialDetail(f.getId()).getResponseObj();
		assertEquals(invested.add(new BigDecimal(500)).intValue(), d.getTotalInvestAmount().intValue());
		assertEquals(500, d.getUserInvestAmount().intValue());
		List<Order> orders = ((AndroidUserInvestInfoPageResponse) OrderService.getOrderPage(1).getResponseObj()).getOrder();
		assertEquals(1, orders.size());
		assertEquals(f.getTitle(), orders.get(0).getTitle());
		assertEquals(500, orders.get(0).getMoney().intValue());
		assertEquals("最低提现金额为100元", UserBankService.applyGetMoney(PAY_PWD, 50).getMessage());
		ok(UserBankService.applyGetMoney(PAY_PWD, 100));
		List<FinancialRecord> records = records(null);
		assertEquals(3, records.size());
		assertEquals(2, records.get(0).getTypeid().intValue());
		assertEquals(-500, records.get(1).getAmount().intValue());
		assertEquals(1, records.get(2).getTypeid().intValue());
		assertEquals(1000, records.get(2).getAmount().intValue());
		assertEquals(0, records(new Date(System.currentTimeMillis() + 86400000)).size());

		// 首页的资产：后台取回后存进应用的用户
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UserBankService.getMoneyInfo(activity, userInfo -> {
		});
		waitUntil(() -> GaltaDexApplication.instance.getUser().getMoneyInfo() != null);
		MoneyInfo money = GaltaDexApplication.instance.getUser().getMoneyInfo();
		assertEquals(400, money.getUseMoney(), 0.001);
		assertEquals(1000, money.getAllMoney(), 0.001);
		assertTrue(money.getAllIncome() > 0);
	}
}
