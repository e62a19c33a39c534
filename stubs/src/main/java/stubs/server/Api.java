/*
 * Replacement for the lending platform's server, which cannot be had here: the methods the SDK's
 * request classes name, each answered from the state in Store with the checks the server makes.
 * code "0" is success; a failure answers a numeric code with a readable message, "not-login"
 * when the call needs a signed-in user and the session has none, and 1 when a real-name check
 * can be settled by uploading the ID photos.
 */
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Api {

	/** A failed call: its code and message go back to the client. */
	static final class Fail extends RuntimeException {
		final String code;

		Fail(String code, String message) {
			super(message);
			this.code = code;
		}
	}

	/** One client session: the client's key, the signed-in user and the checks passed in it. */
	static final class Session {
		final RSAPublicKey key;
		Integer userId;
		/** SMS code type or ID check type passed -> the user it was passed for. */
		final Map<String, Integer> passed = new HashMap<>();

		Session(RSAPublicKey key) {
			this.key = key;
		}
	}

	private final Store st;
	private final String base;

	Api(Store st, String base) {
		this.st = st;
		this.base = base;
	}

	JSONObject call(Session s, JSONObject p) {
		synchronized (st) {
			try {
				return handle(p.getString("method"), s, p);
			} catch (Fail f) {
				return new JSONObject(true).fluentPut("code", f.code).fluentPut("message", f.getMessage());
			}
		}
	}

	private JSONObject handle(String m, Session s, JSONObject p) {
		switch (m) {
		case "android.user.register": return register(s, p);
		case "android.user.login": return login(s, p);
		case "android.user.logout": s.userId = null; s.passed.clear(); return ok("已退出登录");
		case "android.user.get.by.id": return ok("查询成功").fluentPut("data", st.userView(me(s)));
		case "common.sms.send": return smsSend(p);
		case "android.code.verification": return codeVerify(s, p);
		case "android.user.pwd.modify": return pwdModify(s, p, "UpdPwdTel", "password", "newPwd");
		case "android.user.pay.pwd.modify": return pwdModify(s, p, "UpdPayPwdTel", "payPwd", "newPayPwd");
		case "android.user.pwd.reset": return pwdReset(s, p, "LoginTel", "PwdReset", "password", "newPwd");
		case "android.user.paypwd.reset": return pwdReset(s, p, "PayPwdTel", "PayPwdReset", "payPwd", "newPayPwd");
		case "android.user.tel_2.update": return telUpdate(s, p);
		case "android.user.email.code": return emailCode(s, p);
		case "android.update.email": return emailUpdate(s, p);
		case "android.user.icon.upload": return iconUpload(s, p);
		case "android.user.id.card.upload": return idCardUpload(s, p);
		case "android.user.identity.code": return identity(s, p);
		case "android.user.get.by.id.card":
		case "android.user.check.id.card": return idCheck(s, p);
		case "android.user.info.exchange": return exchange(s, p);
		case "android.user.sign.token.gen": return signToken(s);
		default: return Money.handle(this, st, m, s, p);
		}
	}

	private JSONObject register(Session s, JSONObject p) {
		String mobile = mobile(p.getString("mobile"));
		if (st.userByPhone(mobile) != null) {
			throw fail("该手机号码已注册");
		}
		String pwd = p.getString("password");
		if (pwd == null || pwd.length() < 6) {
			throw fail("登录密码至少6位");
		}
		JSONObject referrer = referrer(p.getString("recommendedCode"), null);
		JSONObject ex = exchangeCode(p.getString("exchangeCode"), null);
		checkCode("reg:" + mobile, p.getString("validCode"));
		int id = st.newId();
		JSONObject u = new JSONObject(true).fluentPut("id", id).fluentPut("userName", mobile).fluentPut("tel", mobile)
				.fluentPut("mobile", mobile).fluentPut("password", Store.md5(pwd)).fluentPut("certificationState", 0)
				.fluentPut("recommendedCode", "NV" + id).fluentPut("addTime", new Date()).fluentPut("morencard", 0)
				.fluentPut("keYong", BigDecimal.ZERO).fluentPut("frozen", BigDecimal.ZERO)
				.fluentPut("virtualMoney", BigDecimal.ZERO).fluentPut("exchanged", new JSONArray())
				.fluentPut("platform", p.getInteger("platform"));
		st.users.put(id, u);
		applyCodes(u, referrer, ex);
		st.codes.remove("reg:" + mobile);
		s.userId = id;
		log("register user " + id + " " + mobile);
		return ok("注册成功").fluentPut("data", st.userView(u));
	}

	private JSONObject login(Session s, JSONObject p) {
		JSONObject u = st.userByName(String.valueOf(p.getString("userName")));
		String pwd = String.valueOf(p.getString("password"));
		// loginWay 1 is the SDK's silent re-login: it sends the password the login answer gave back
		String hash = "1".equals(p.getString("loginWay")) ? pwd : Store.md5(pwd);
		if (u == null || !u.getString("password").equals(hash)) {
			throw fail("用户名或密码错误");
		}
		s.userId = u.getInteger("id");
		return ok("登录成功").fluentPut("data", st.userView(u));
	}

	private JSONObject smsSend(JSONObject p) {
		String mobile = mobile(p.getString("mobile"));
		String type = String.valueOf(p.getString("sendType"));
		JSONObject u = st.userByPhone(mobile);
		switch (type) {
		case "reg":
		case "NewTel":
			if (u != null) {
				throw fail("该手机号码已注册");
			}
			break;
		case "OldTel":
		case "LoginTel":
		case "PayPwdTel":
		case "UpdPwdTel":
		case "UpdPayPwdTel":
			if (u == null) {
				throw fail("该手机号码未注册");
			}
			break;
		case "BankTel":
			break;
		default:
			throw fail("不支持的短信类型");
		}
		log("SMS to " + mobile + " (" + type + "): 验证码 " + st.newCode(type + ":" + mobile));
		return ok("验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7));
	}

	private JSONObject codeVerify(Session s, JSONObject p) {
		String mobile = String.valueOf(p.getString("mobile"));
		String type = String.valueOf(p.getString("sendType"));
		checkCode(type + ":" + mobile, p.getString("code"));
		JSONObject u = st.userByPhone(mobile);
		if (u == null) {
			throw fail("该手机号码未注册");
		}
		if (s.userId != null && !s.userId.equals(u.getInteger("id"))) {
			throw fail("手机号码与当前账户不符");
		}
		st.codes.remove(type + ":" + mobile);
		s.passed.put(type, u.getInteger("id"));
		return ok("验证成功").fluentPut("userId", u.get("id")).fluentPut("certificationState", u.get("certificationState"));
	}

	private JSONObject pwdModify(Session s, JSONObject p, String smsType, String field, String param) {
		JSONObject u = me(s);
		if (!u.get("id").equals(s.passed.get(smsType))) {
			throw fail("请先完成手机验证码验证");
		}
		u.put(field, Store.md5(password(p.getString(param))));
		s.passed.remove(smsType);
		return ok("密码修改成功");
	}

	private JSONObject pwdReset(Session s, JSONObject p, String smsType, String idType, String field, String param) {
		JSONObject u = st.users.get(p.getInteger("userId"));
		if (u == null || !u.get("id").equals(s.passed.get(smsType))) {
			throw fail("请先完成手机验证码验证");
		}
		idPassed(s, idType, u);
		u.put(field, Store.md5(password(p.getString(param))));
		s.passed.remove(smsType);
		s.passed.remove(idType);
		return ok("密码重置成功");
	}

	private JSONObject telUpdate(Session s, JSONObject p) {
		JSONObject u = me(s);
		String tel = mobile(p.getString("tel"));
		if (st.userByPhone(tel) != null) {
			throw fail("该手机号码已注册");
		}
		idPassed(s, "MobileChange", u);
		checkCode("NewTel:" + tel, p.getString("validCode"));
		st.codes.remove("NewTel:" + tel);
		u.fluentPut("tel", tel).put("mobile", tel);
		return ok("手机号码修改成功");
	}

	private JSONObject emailCode(Session s, JSONObject p) {
		JSONObject u = me(s);
		String email = String.valueOf(p.getString("email")).trim();
		if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
			throw fail("邮箱地址有误");
		}
		for (JSONObject o : st.users.values()) {
			if (o != u && email.equalsIgnoreCase(o.getString("mail"))) {
				throw fail("该邮箱已被其他账户绑定");
			}
		}
		log("e-mail to " + email + ": 验证码 " + st.newCode("email:" + email));
		return ok("验证码已发送至邮箱" + email);
	}

	private JSONObject emailUpdate(Session s, JSONObject p) {
		JSONObject u = me(s);
		String email = String.valueOf(p.getString("email")).trim();
		checkCode("email:" + email, p.getString("validCode"));
		idPassed(s, "EmailChange", u);
		st.codes.remove("email:" + email);
		u.put("mail", email);
		return ok("邮箱绑定成功");
	}

	private JSONObject iconUpload(Session s, JSONObject p) {
		JSONObject u = me(s);
		String name = "icon-" + u.get("id") + "-" + st.newId() + ".jpg";
		st.files.put(name, file(p.getString("iconFileInfo")));
		u.put("icon", base + "/files/" + name);
		return ok("头像上传成功");
	}

	private JSONObject idCardUpload(Session s, JSONObject p) {
		JSONObject u = me(s);
		if (u.getIntValue("certificationState") == 1) {
			throw fail("您已通过实名认证");
		}
		String name = "idcard-" + u.get("id") + "-" + String.valueOf(p.getString("fileName")).replaceAll("[^\\w.]", "");
		st.files.put(name, file(p.getString("fileInfo")));
		u.fluentPut("idPhoto", name).put("certificationState", 2);
		log("ID photos of user " + u.get("id") + " (" + u.get("pendingName") + " " + u.get("pendingId") + ") wait for review: " + name);
		return ok("证件上传成功，请等待审核");
	}

	/** Real-name check. Stand-in for the government check: an ID number already verified for another account answers code 1. */
	private JSONObject identity(Session s, JSONObject p) {
		JSONObject u = me(s);
		if (u.getIntValue("certificationState") == 1) {
			throw fail("您已通过实名认证");
		}
		String name = String.valueOf(p.getString("realName")).trim();
		String id = String.valueOf(p.getString("cardIdentity")).trim().toUpperCase();
		if (name.isEmpty() || !id.matches("\\d{17}[\\dX]")) {
			throw fail("姓名或身份证号码有误");
		}
		u.fluentPut("pendingName", name).put("pendingId", id);
		for (JSONObject o : st.users.values()) {
			if (o != u && id.equals(o.getString("cardIdentity")) && o.getIntValue("certificationState") == 1) {
				throw new Fail("1", "该身份证号码已被其他账户认证，请上传身份证件");
			}
		}
		u.fluentPut("realName", name).fluentPut("cardIdentity", id).put("certificationState", 1);
		return ok("实名认证成功");
	}

	/** Name + ID number check before a sensitive change; a password reset may run it before sign-in. */
	private JSONObject idCheck(Session s, JSONObject p) {
		String type = p.getString("checkType");
		Integer uid = s.userId != null ? s.userId
				: s.passed.get("PwdReset".equals(type) ? "LoginTel" : "PayPwdReset".equals(type) ? "PayPwdTel" : "");
		if (uid == null) {
			me(s);
		}
		JSONObject u = st.users.get(uid);
		if (u.getIntValue("certificationState") != 1) {
			throw fail("您尚未通过实名认证");
		}
		if (!String.valueOf(p.getString("realName")).trim().equals(u.getString("realName"))
				|| !String.valueOf(p.getString("cardIdentity")).trim().equalsIgnoreCase(u.getString("cardIdentity"))) {
			throw fail("姓名或身份证号码与认证信息不符");
		}
		if (type != null && !type.isEmpty()) {
			s.passed.put(type, uid);
		}
		return ok("身份验证成功");
	}

	private JSONObject exchange(Session s, JSONObject p) {
		JSONObject u = me(s);
		String rc = p.getString("recommendedCode"), ec = p.getString("exchangeCode");
		if (blank(rc) && blank(ec)) {
			throw fail("请输入推荐码或兑换码");
		}
		applyCodes(u, referrer(rc, u), exchangeCode(ec, u));
		return ok("提交成功");
	}

	private JSONObject signToken(Session s) {
		JSONObject u = me(s);
		String token = UUID.randomUUID().toString().replace("-", "");
		st.tokens.put(token, u.getInteger("id"));
		return ok("生成成功").fluentPut("token", token);
	}

	private JSONObject referrer(String code, JSONObject u) {
		if (blank(code)) {
			return null;
		}
		if (u != null && u.get("referrerId") != null) {
			throw fail("您已填写过推荐码");
		}
		for (JSONObject o : st.users.values()) {
			if (o != u && o.getString("recommendedCode").equalsIgnoreCase(code.trim())) {
				return o;
			}
		}
		throw fail("推荐码不存在");
	}

	private JSONObject exchangeCode(String code, JSONObject u) {
		if (blank(code)) {
			return null;
		}
		JSONObject ex = st.find(st.list("exchangeCodes"), "code", code.trim().toUpperCase());
		if (ex == null) {
			throw fail("兑换码无效");
		}
		if (u != null && u.getJSONArray("exchanged").contains(ex.getString("code"))) {
			throw fail("该兑换码已使用");
		}
		return ex;
	}

	private static void applyCodes(JSONObject u, JSONObject referrer, JSONObject ex) {
		if (referrer != null) {
			u.put("referrerId", referrer.get("id"));
		}
		if (ex != null) {
			u.getJSONArray("exchanged").add(ex.getString("code"));
			Store.add(u, "virtualMoney", ex.getBigDecimal("virtualMoney"));
		}
	}

	// ---- helpers shared with Money

	JSONObject me(Session s) {
		if (s.userId == null) {
			throw new Fail("not-login", "请先登录");
		}
		return st.users.get(s.userId);
	}

	/** A certified user's sensitive change needs the ID check of that type passed in this session. */
	private void idPassed(Session s, String type, JSONObject u) {
		if (u.getIntValue("certificationState") == 1 && !u.get("id").equals(s.passed.get(type))) {
			throw fail("请先完成身份验证");
		}
	}

	private void checkCode(String key, String code) {
		String sent = st.codes.get(key);
		if (sent == null) {
			throw fail("请先获取验证码");
		}
		if (!sent.equals(code == null ? null : code.trim())) {
			throw fail("验证码错误");
		}
	}

	private static String mobile(String m) {
		if (m == null || !m.trim().matches("1\\d{10}")) {
			throw fail("手机号码格式有误");
		}
		return m.trim();
	}

	private static String password(String pwd) {
		if (pwd == null || pwd.length() < 6) {
			throw fail("密码至少6位");
		}
		return pwd;
	}

	private static byte[] file(String base64) {
		byte[] data = base64 == null ? new byte[0] : Base64.getMimeDecoder().decode(base64);
		if (data.length == 0) {
			throw fail("请选择要上传的图片");
		}
		return data;
	}

	String base() {
		return base;
	}

	static boolean blank(String s) {
		return s == null || s.trim().isEmpty();
	}

	static Fail fail(String message) {
		return new Fail("2", message);
	}

	static JSONObject ok(String message) {
		return new JSONObject(true).fluentPut("code", "0").fluentPut("message", message);
	}

	static void log(String line) {
		System.out.println("[lending-server] " + line);
	}

	static BigDecimal amount(JSONObject p, String field) {
		BigDecimal v = p.getBigDecimal(field);
		return v == null ? BigDecimal.ZERO : v.setScale(2, RoundingMode.HALF_UP);
	}

	static Date date(String s) {
		try {
			return blank(s) ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
		} catch (Exception e) {
			throw fail("日期格式有误");
		}
	}

	/** One page (1-based) of the list, with the total, in the response fields named. */
	static JSONObject page(List<JSONObject> all, JSONObject p, String field) {
		int size = Math.max(1, p.getIntValue("pageSize")), from = (Math.max(1, p.getIntValue("pageNo")) - 1) * size;
		List<JSONObject> rows = new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
		return ok("查询成功").fluentPut(field, rows).fluentPut("total", all.size());
	}

	static boolean sameMonth(Date a, Date b) {
		Calendar x = Calendar.getInstance(), y = Calendar.getInstance();
		x.setTime(a);
		y.setTime(b);
		return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.MONTH) == y.get(Calendar.MONTH);
	}
}
