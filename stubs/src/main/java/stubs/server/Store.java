/*
 * Replacement for the lending platform's server, which cannot be had here: this is its memory.
 * Users, bank cards, products, investments, recharge orders, fund records, the codes sent by
 * SMS / e-mail and uploaded files live here, seeded from stubs/server/seed.json on the class path;
 * the views give each entity the field names of the SDK's model classes.
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Store {

	final JSONObject seed;
	final Map<Integer, JSONObject> users = new LinkedHashMap<>();
	final Map<Integer, JSONObject> products = new LinkedHashMap<>();
	final List<JSONObject> cards = new ArrayList<>();
	final List<JSONObject> orders = new ArrayList<>();
	final List<JSONObject> records = new ArrayList<>();
	/** Recharge orders by order number. */
	final Map<String, JSONObject> payOrders = new HashMap<>();
	/** Codes sent, by "sendType:mobile" or "email:address". */
	final Map<String, String> codes = new HashMap<>();
	/** Sign tokens handed out for the activity pages, token -> user id. */
	final Map<String, Integer> tokens = new HashMap<>();
	/** Uploaded files (avatars, ID photos) by name. */
	final Map<String, byte[]> files = new HashMap<>();
	private final Random random = new Random();
	private int nextId = 1000;

	Store() throws IOException {
		try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
			if (in == null) {
				throw new IOException("stubs/server/seed.json is not on the class path");
			}
			seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		for (Object o : seed.getJSONArray("products")) {
			products.put(((JSONObject) o).getInteger("id"), (JSONObject) o);
		}
	}

	int newId() {
		return ++nextId;
	}

	/** Keeps a fresh 6-digit code for the target and returns it. */
	String newCode(String key) {
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(key, code);
		return code;
	}

	JSONObject userByPhone(String mobile) {
		for (JSONObject u : users.values()) {
			if (u.getString("tel").equals(mobile)) {
				return u;
			}
		}
		return null;
	}

	JSONObject userByName(String name) {
		for (JSONObject u : users.values()) {
			if (u.getString("userName").equals(name) || u.getString("tel").equals(name)) {
				return u;
			}
		}
		return null;
	}

	JSONObject find(List<Object> list, String field, Object value) {
		for (Object o : list) {
			if (String.valueOf(((JSONObject) o).get(field)).equals(String.valueOf(value))) {
				return (JSONObject) o;
			}
		}
		return null;
	}

	JSONArray list(String name) {
		return seed.getJSONArray(name);
	}

	JSONObject card(JSONObject u, int id) {
		for (JSONObject c : cards) {
			if (c.getIntValue("id") == id && c.getIntValue("memberId") == u.getIntValue("id")) {
				return c;
			}
		}
		return null;
	}

	/** Adds a fund record; its balance is the user's available balance after the change. */
	void record(JSONObject u, int typeid, String types, String zhuangtai, BigDecimal amount) {
		records.add(new JSONObject(true).fluentPut("id", newId()).fluentPut("userId", u.get("id"))
				.fluentPut("typeid", typeid).fluentPut("types", types).fluentPut("zhuangtai", zhuangtai)
				.fluentPut("amount", amount).fluentPut("balance", u.getBigDecimal("keYong")).fluentPut("addTime", new Date()));
	}

	static BigDecimal add(JSONObject o, String field, BigDecimal amount) {
		BigDecimal v = o.getBigDecimal(field).add(amount);
		o.put(field, v);
		return v;
	}

	/** Interest on money over the product's term at its yearly rate (minJIa, in percent). */
	static BigDecimal profit(JSONObject p, BigDecimal money) {
		int days = p.getIntValue("limitDw") == 0 ? 0 : p.getIntValue("num");
		BigDecimal years = days > 0 ? BigDecimal.valueOf(days).divide(BigDecimal.valueOf(365), 10, RoundingMode.HALF_UP)
				: BigDecimal.valueOf(p.getIntValue("num")).divide(BigDecimal.valueOf(12), 10, RoundingMode.HALF_UP);
		return money.multiply(p.getBigDecimal("minJIa")).multiply(years).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
	}

	BigDecimal invested(JSONObject p, JSONObject u) {
		BigDecimal sum = BigDecimal.ZERO;
		for (JSONObject o : orders) {
			if (o.getIntValue("productId") == p.getIntValue("id") && (u == null || o.get("userId").equals(u.get("id")))) {
				sum = sum.add(o.getBigDecimal("money")).add(o.getBigDecimal("virtualMoney"));
			}
		}
		return u == null ? sum.add(p.getBigDecimal("invested")) : sum;
	}

	JSONObject userView(JSONObject u) {
		BigDecimal keYong = u.getBigDecimal("keYong");
		return pick(u, "id", "userName", "password", "realName", "mail", "mobile", "tel", "certificationState",
				"cardIdentity", "recommendedCode", "addTime", "morencard", "icon", "virtualMoney")
				.fluentPut("balance", keYong.add(u.getBigDecimal("frozen"))).fluentPut("keYongBalance", keYong)
				.fluentPut("tiXianBalance", keYong);
	}

	JSONObject productView(JSONObject p) {
		double rate = invested(p, null).multiply(BigDecimal.valueOf(100))
				.divide(p.getBigDecimal("totalMoney"), 2, RoundingMode.DOWN).doubleValue();
		return pick(p, "id", "title", "typeId", "status", "minJIa", "totalMoney", "minMoney", "maxMoney", "moneyBase",
				"num", "limitDw", "guarantee").fluentPut("investRate", rate)
				.fluentPut("productType", find(list("types"), "id", p.get("typeId")).getString("name"));
	}

	JSONObject orderView(JSONObject o) {
		JSONObject p = products.get(o.getInteger("productId"));
		return pick(o, "id", "money", "virtualMoney", "investProfit", "payTime").fluentPut("title", p.get("title"))
				.fluentPut("totalMoney", p.get("totalMoney")).fluentPut("time", p.get("num"))
				.fluentPut("timeDW", p.get("limitDw")).fluentPut("guarantee", p.get("guarantee"));
	}

	static JSONObject pick(JSONObject from, String... fields) {
		JSONObject o = new JSONObject(true);
		for (String f : fields) {
			o.put(f, from.get(f));
		}
		return o;
	}

	static String md5(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
