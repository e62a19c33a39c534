/*
 * Replacement for the lending platform's server, which cannot be had here: the methods about
 * money and the platform's data - bank cards, regions, capital totals, products and investing,
 * fund records, recharge orders (Xianfeng, Rongbao), withdrawal, banners and the app version.
 * Amounts move between the user's balance, investments and fund records so the totals add up.
 */
package stubs.server;

import static stubs.server.Api.amount;
import static stubs.server.Api.blank;
import static stubs.server.Api.fail;
import static stubs.server.Api.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class Money {

	static JSONObject handle(Api api, Store st, String m, Api.Session s, JSONObject p) {
		switch (m) {
		case "bank.list.get": {
			JSONArray banks = new JSONArray();
			for (Object b : st.list("banks")) {
				banks.add(Store.pick((JSONObject) b, "id", "bankName"));
			}
			return ok("查询成功").fluentPut("data", banks);
		}
		case "android.bank.check": return bankCheck(api.me(s), st, p);
		case "android.add.bank.info": return addCard(api.me(s), st, p);
		case "android.user.bank.card.list.get": {
			JSONObject u = api.me(s);
			JSONArray list = new JSONArray();
			for (JSONObject c : st.cards) {
				if (c.get("memberId").equals(u.get("id"))) {
					list.add(Store.pick(c, "id", "memberId", "bankName", "cardId", "accountName", "province", "city", "isLock",
							"yanzheng").fluentPut("canDrawMoney", u.get("keYong")));
				}
			}
			return ok("查询成功").fluentPut("data", list).fluentPut("user", st.userView(u));
		}
		case "android.user.default.bank.card.update": {
			JSONObject u = api.me(s);
			JSONObject c = ownCard(st, u, p);
			u.put("morencard", c.get("id"));
			return ok("默认银行卡设置成功");
		}
		case "android.user.bank.card.delete": {
			JSONObject u = api.me(s);
			st.cards.remove(ownCard(st, u, p));
			if (st.card(u, u.getIntValue("morencard")) == null) {
				u.put("morencard", 0);
				for (JSONObject c : st.cards) {
					if (c.get("memberId").equals(u.get("id"))) {
						u.put("morencard", c.get("id"));
						break;
					}
				}
			}
			return ok("银行卡已删除");
		}
		case "address.list.get": {
			String name = p.getString("name");
			JSONArray names = new JSONArray();
			if (blank(name)) {
				for (Object o : st.list("provinces")) {
					names.add(((JSONObject) o).getString("name"));
				}
			} else {
				JSONObject prov = st.find(st.list("provinces"), "name", name.trim());
				if (prov == null) {
					throw fail("地区不存在");
				}
				names = prov.getJSONArray("cities");
			}
			JSONArray data = new JSONArray();
			for (Object n : names) {
				data.add(new JSONObject().fluentPut("name", n));
			}
			return ok("查询成功").fluentPut("data", data);
		}
		case "android.user.capital.record": return capital(api.me(s), st);
		case "android.financial.page.get": {
			int type = p.getIntValue("typeId"), pt = p.getIntValue("productType"), status = p.getIntValue("status");
			List<JSONObject> all = new ArrayList<>();
			for (JSONObject f : st.products.values()) {
				int t = f.getIntValue("typeId");
				if ((type == 0 || t == type) && (pt == 0 || t == pt) && (status == 0 || f.getIntValue("status") == status)) {
					all.add(st.productView(f));
				}
			}
			// on sale first, then coming soon, then sold out
			all.sort(Comparator.comparingInt((JSONObject f) -> f.getIntValue("status") == 1 ? 0 : f.getIntValue("status") == 2 ? 1 : 2));
			return Api.page(all, p, "data");
		}
		case "android.get.financial.by.id": {
			JSONObject f = product(st, p.getIntValue("financialId"));
			JSONObject u = s.userId == null ? null : st.users.get(s.userId);
			JSONObject fc = new JSONObject(true).fluentPut("id", f.get("id")).fluentPut("productId", f.get("id"));
			fc.putAll(st.find(st.list("types"), "id", f.get("typeId")).getJSONObject("content"));
			fc.put("projects", f.get("projects"));
			return ok("查询成功").fluentPut("data", st.productView(f)).fluentPut("user", u == null ? null : st.userView(u))
					.fluentPut("totalInvestAmount", st.invested(f, null))
					.fluentPut("userInvestAmount", u == null ? BigDecimal.ZERO : st.invested(f, u)).fluentPut("fcData", fc);
		}
		case "android.common.earning.calc":
			return ok("计算成功").fluentPut("earning", Store.profit(product(st, p.getIntValue("financialId")), amount(p, "money")));
		case "android.financial.invest.save": return invest(api.me(s), st, p);
		case "android.user.invest.info.page": {
			JSONObject u = api.me(s);
			List<JSONObject> all = new ArrayList<>();
			for (int i = st.orders.size() - 1; i >= 0; i--) {
				if (st.orders.get(i).get("userId").equals(u.get("id"))) {
					all.add(st.orderView(st.orders.get(i)));
				}
			}
			return Api.page(all, p, "order");
		}
		case "android.financial.record.page": {
			JSONObject u = api.me(s);
			Date from = Api.date(p.getString("startTime")), to = Api.date(p.getString("endTime"));
			List<JSONObject> all = new ArrayList<>();
			for (int i = st.records.size() - 1; i >= 0; i--) {
				JSONObject r = st.records.get(i);
				Date at = r.getDate("addTime");
				if (r.get("userId").equals(u.get("id")) && (from == null || !at.before(from)) && (to == null || !at.after(to))) {
					all.add(Store.pick(r, "id", "typeid", "types", "zhuangtai", "amount", "balance", "addTime"));
				}
			}
			return Api.page(all, p, "data");
		}
		case "android.common.recharge.type.get": return ok("查询成功").fluentPut("data", st.list("rechargeTypes"));
		case "android.user.rechange.xianfeng.create.order": {
			JSONObject u = api.me(s);
			JSONObject card = st.card(u, u.getIntValue("morencard"));
			if (card == null) {
				throw fail("请先绑定默认银行卡");
			}
			JSONObject o = payOrder(st, u, amount(p, "money"), "XF", "先锋支付");
			JSONObject xf = st.seed.getJSONObject("xianfeng");
			String text = "merchantId=" + xf.getString("merchantId") + "&outOrderId=" + o.get("orderNo") + "&userId=" + u.get("id");
			return ok("订单创建成功").fluentPut("merchantId", xf.get("merchantId")).fluentPut("userId", u.get("id"))
					.fluentPut("outOrderId", o.get("orderNo")).fluentPut("merchantBankCardNo", card.get("cardId"))
					.fluentPut("sign", Store.md5(text + xf.getString("signKey")));
		}
		case "android.user.rechange.rongbao.create.order": {
			JSONObject u = api.me(s);
			if (u.getIntValue("certificationState") != 1) {
				throw fail("请先完成实名认证");
			}
			BigDecimal money = BigDecimal.valueOf(p.getIntValue("amount"), 2);
			JSONObject o = payOrder(st, u, money, "RB", "融宝支付");
			return ok("订单创建成功").fluentPut("payUrl", api.base() + "/rongbao/pay?orderNo=" + o.get("orderNo"));
		}
		case "android.user.cash.pre": return withdraw(api.me(s), st, p);
		case "android.common.banner.get": {
			JSONArray data = new JSONArray();
			for (Object o : st.list("banners")) {
				JSONObject b = (JSONObject) o;
				if (p.getIntValue("type") == 0 || b.getIntValue("type") == p.getIntValue("type")) {
					data.add(new JSONObject(true).fluentPut("title", b.get("title"))
							.fluentPut("imageUrl", api.base() + "/img/banner/" + b.get("id") + ".png")
							.fluentPut("link", api.base() + "/banner/" + b.get("id")));
				}
			}
			return ok("查询成功").fluentPut("data", data);
		}
		case "android.edition.upgrade": {
			JSONObject v = st.seed.getJSONObject("version");
			return ok("查询成功").fluentPut("data", Store.pick(v, "version", "name", "des")
					.fluentPut("url", api.base() + "/download/" + v.getString("file")));
		}
		default:
			throw new Api.Fail("99", "不支持的接口方法：" + m);
		}
	}

	private static JSONObject bankCheck(JSONObject u, Store st, JSONObject p) {
		String no = cardNo(p);
		JSONObject bank = null, bin = null;
		for (Object b : st.list("banks")) {
			for (Object o : ((JSONObject) b).getJSONArray("bins")) {
				String prefix = ((JSONObject) o).getString("prefix");
				if (no.startsWith(prefix) && (bin == null || prefix.length() > bin.getString("prefix").length())) {
					bank = (JSONObject) b;
					bin = (JSONObject) o;
				}
			}
		}
		if (bank == null) {
			throw fail("无法识别该卡号所属银行，请手动选择");
		}
		return ok("识别成功").fluentPut("bankId", bank.get("id")).fluentPut("bankName", bank.get("bankName"))
				.fluentPut("trueName", u.get("realName")).fluentPut("cardId", no)
				.fluentPut("province", bin.get("province")).fluentPut("city", bin.get("city"));
	}

	private static JSONObject addCard(JSONObject u, Store st, JSONObject p) {
		if (u.getIntValue("certificationState") != 1) {
			throw fail("请先完成实名认证");
		}
		String no = cardNo(p);
		JSONObject bank = st.find(st.list("banks"), "id", p.getIntValue("bankId"));
		if (bank == null) {
			throw fail("请选择所属银行");
		}
		if (blank(p.getString("province")) || blank(p.getString("city"))) {
			throw fail("请选择开户地区");
		}
		for (JSONObject c : st.cards) {
			if (c.getString("cardId").equals(no)) {
				throw fail("该银行卡已被绑定");
			}
		}
		JSONObject c = new JSONObject(true).fluentPut("id", st.newId()).fluentPut("memberId", u.get("id"))
				.fluentPut("bankName", bank.get("bankName")).fluentPut("cardId", no).fluentPut("accountName", u.get("realName"))
				.fluentPut("province", p.getString("province")).fluentPut("city", p.getString("city"))
				.fluentPut("isLock", 0).fluentPut("yanzheng", 1);
		st.cards.add(c);
		if (st.card(u, u.getIntValue("morencard")) == null) {
			u.put("morencard", c.get("id"));
		}
		return ok("银行卡添加成功");
	}

	private static JSONObject capital(JSONObject u, Store st) {
		BigDecimal principal = BigDecimal.ZERO, income = BigDecimal.ZERO, month = BigDecimal.ZERO;
		Date now = new Date();
		for (JSONObject o : st.orders) {
			if (o.get("userId").equals(u.get("id"))) {
				principal = principal.add(o.getBigDecimal("money"));
				income = income.add(o.getBigDecimal("investProfit"));
				if (Api.sameMonth(o.getDate("payTime"), now)) {
					month = month.add(o.getBigDecimal("investProfit"));
				}
			}
		}
		BigDecimal balance = u.getBigDecimal("keYong").add(u.getBigDecimal("frozen"));
		return ok("查询成功").fluentPut("allMoney", balance.add(principal)).fluentPut("monthIncome", month)
				.fluentPut("allIncome", income).fluentPut("userBalance", balance)
				.fluentPut("keYongBalance", u.get("keYong")).fluentPut("virtualMoney", u.get("virtualMoney"));
	}

	private static JSONObject invest(JSONObject u, Store st, JSONObject p) {
		if (u.getIntValue("certificationState") != 1) {
			throw fail("请先完成实名认证");
		}
		JSONObject f = product(st, p.getIntValue("productId"));
		if (f.getIntValue("status") != 1) {
			throw fail(f.getIntValue("status") == 2 ? "该产品尚未发布" : "该产品已售罄");
		}
		payPwd(u, p);
		BigDecimal money = amount(p, "money");
		BigDecimal need = f.getBigDecimal("totalMoney").subtract(st.invested(f, null));
		BigDecimal min = f.getBigDecimal("minMoney"), max = f.getBigDecimal("maxMoney"), base = f.getBigDecimal("moneyBase");
		if (money.signum() <= 0) {
			throw fail("请输入购买金额");
		} else if (money.compareTo(need) > 0) {
			throw fail("购买金额超出尚需金额");
		} else if (min.signum() > 0 && money.compareTo(min) < 0 && money.compareTo(need) != 0) {
			throw fail("购买金额不满足最低限额");
		} else if (max.signum() > 0 && money.compareTo(max) > 0) {
			throw fail("购买金额不满足最高限额");
		} else if (base.signum() > 0 && money.remainder(base).signum() != 0 && money.compareTo(need) != 0) {
			throw fail("购买金额不满足基数");
		}
		// experience products (type 6) are paid from the virtual balance only
		boolean virtual = f.getIntValue("typeId") == 6 || p.getBooleanValue("useVirtualMoney");
		String from = virtual ? "virtualMoney" : "keYong";
		if (money.compareTo(u.getBigDecimal(from)) > 0) {
			throw fail(virtual ? "体验金余额不足" : "账户余额不足，请及时充值！");
		}
		Store.add(u, from, money.negate());
		st.orders.add(new JSONObject(true).fluentPut("id", st.newId()).fluentPut("userId", u.get("id"))
				.fluentPut("productId", f.get("id")).fluentPut("money", virtual ? BigDecimal.ZERO : money)
				.fluentPut("virtualMoney", virtual ? money : BigDecimal.ZERO)
				.fluentPut("investProfit", Store.profit(f, money)).fluentPut("payTime", new Date()));
		if (!virtual) {
			st.record(u, 4, "投资" + f.getString("title"), "成功", money.negate());
		}
		if (money.compareTo(need) == 0) {
			f.put("status", 3);
		}
		return ok("投资成功");
	}

	private static JSONObject withdraw(JSONObject u, Store st, JSONObject p) {
		payPwd(u, p);
		BigDecimal money = amount(p, "money");
		if (money.compareTo(BigDecimal.valueOf(100)) < 0) {
			throw fail("最低提现金额为100元");
		}
		if (st.card(u, u.getIntValue("morencard")) == null) {
			throw fail("请设置默认的银行卡");
		}
		if (money.compareTo(u.getBigDecimal("keYong")) > 0) {
			throw fail("提现金额超出可用余额");
		}
		Store.add(u, "keYong", money.negate());
		Store.add(u, "frozen", money);
		st.record(u, 2, "提现", "提现申请中", money.negate());
		return ok("提现申请已提交，预计1-2个工作日到账");
	}

	/** Credits a recharge order once: what the payment provider's notify does when the payment clears. */
	static boolean notifyPaid(Store st, String orderNo) {
		synchronized (st) {
			JSONObject o = orderNo == null ? null : st.payOrders.get(orderNo);
			if (o == null) {
				return false;
			}
			if (o.getIntValue("status") == 0) {
				JSONObject u = st.users.get(o.getInteger("userId"));
				Store.add(u, "keYong", o.getBigDecimal("amount"));
				o.fluentPut("status", 1).put("payTime", new Date());
				st.record(u, 1, o.getString("way"), "充值成功", o.getBigDecimal("amount"));
				Api.log("order " + orderNo + " paid: " + o.get("amount") + " to user " + u.get("id"));
			}
			return true;
		}
	}

	private static JSONObject payOrder(Store st, JSONObject u, BigDecimal money, String prefix, String way) {
		if (money.signum() <= 0) {
			throw fail("充值金额必须大于0元");
		}
		String no = prefix + System.currentTimeMillis() + st.newId();
		JSONObject o = new JSONObject(true).fluentPut("orderNo", no).fluentPut("userId", u.get("id"))
				.fluentPut("amount", money).fluentPut("way", way).fluentPut("status", 0).fluentPut("addTime", new Date());
		st.payOrders.put(no, o);
		Api.log("recharge order " + no + " (" + way + ", " + money + ") created for user " + u.get("id"));
		return o;
	}

	private static void payPwd(JSONObject u, JSONObject p) {
		if (u.getString("payPwd") == null) {
			throw fail("请先设置交易密码");
		}
		if (!u.getString("payPwd").equals(Store.md5(String.valueOf(p.getString("payPwd"))))) {
			throw fail("交易密码错误");
		}
	}

	private static JSONObject product(Store st, int id) {
		JSONObject f = st.products.get(id);
		if (f == null) {
			throw fail("产品不存在");
		}
		return f;
	}

	private static JSONObject ownCard(Store st, JSONObject u, JSONObject p) {
		JSONObject c = st.card(u, p.getIntValue("bankCardId"));
		if (c == null) {
			throw fail("银行卡不存在");
		}
		return c;
	}

	private static String cardNo(JSONObject p) {
		String no = String.valueOf(p.getString("bankCardNo")).replace(" ", "");
		if (!no.matches("\\d{12,19}")) {
			throw fail("银行卡号有误");
		}
		return no;
	}
}
