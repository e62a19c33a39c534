/*
 * Replacement for the lending platform's server. Every job of the app goes through the SDK's
 * DefaultGaltadexClient to one server URL that cannot be had here, so this small HTTP server on
 * 127.0.0.1 speaks the same protocol (RSA session "C", calls "R", HTTP 440 for an unknown session)
 * with its own key pair from seed.json, keeps real state in memory (Store) and also serves what
 * the answers point at: uploaded files, banner images and pages, the app download, the Rongbao pay
 * page, and the payment notify entry point that only a test's own call reaches.
 * Run: java stubs.server.LendingServer [port]; tests: LendingServer.start(0).applySettings().
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public final class LendingServer {

	/** The settings the app reads (DefaultGaltadexClient.newInstance, RSAUtils). */
	public static final String URL_PROPERTY = "norvidor.server.url";
	public static final String MODULUS_PROPERTY = "norvidor.rsa.modulus";
	public static final String EXPONENT_PROPERTY = "norvidor.rsa.exponent";

	private final HttpServer http;
	private final Store store;
	private final Api api;
	private final RSAPrivateKey key;
	private final String base;
	private final Map<String, Api.Session> sessions = new ConcurrentHashMap<>();
	/** Run on its own (main), the server logs every call, so one sees the app reach it. */
	private static boolean logCalls;

	private LendingServer(int port) throws Exception {
		store = new Store();
		JSONObject rsa = store.seed.getJSONObject("rsa");
		key = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(
				new RSAPrivateKeySpec(num(rsa.getString("modulus")), num(rsa.getString("privateExponent"))));
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		base = "http://127.0.0.1:" + http.getAddress().getPort();
		api = new Api(store, base);
		http.createContext("/", this::serve);
		http.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "lending-server");
			t.setDaemon(true);
			return t;
		}));
		http.start();
	}

	/** Starts a server on 127.0.0.1; port 0 picks a free one. */
	public static LendingServer start(int port) throws Exception {
		return new LendingServer(port);
	}

	/** Points the app at this server: sets the URL and public key settings as system properties. */
	public LendingServer applySettings() {
		System.setProperty(URL_PROPERTY, getUrl());
		System.setProperty(MODULUS_PROPERTY, getModulus());
		System.setProperty(EXPONENT_PROPERTY, getExponent());
		return this;
	}

	/** The SDK's server URL. */
	public String getUrl() {
		return base + "/webservice";
	}

	public String getBaseUrl() {
		return base;
	}

	/** The public key modulus, base64 big-endian, the form RSAUtils reads. */
	public String getModulus() {
		return store.seed.getJSONObject("rsa").getString("modulus");
	}

	public String getExponent() {
		return store.seed.getJSONObject("rsa").getString("exponent");
	}

	/** The last code sent by SMS ("sendType:mobile") or e-mail ("email:address"), as the log shows it. */
	public String getCode(String key) {
		synchronized (store) {
			return store.codes.get(key);
		}
	}

	/** The payment provider's notify: credits the recharge order once; false for an unknown order. */
	public boolean notifyPaid(String orderNo) {
		return Money.notifyPaid(store, orderNo);
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] args) throws Exception {
		logCalls = true;
		LendingServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Lending server replacement at " + s.getUrl());
		System.out.println("App settings: -D" + URL_PROPERTY + "=" + s.getUrl());
		System.out.println("  -D" + MODULUS_PROPERTY + "=" + s.getModulus());
		System.out.println("  -D" + EXPONENT_PROPERTY + "=" + s.getExponent());
		System.out.println("Payment notify: " + s.base + "/notify?orderNo=<order number>");
	}

	private void serve(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			Map<String, String> q = query(ex.getRequestURI().getRawQuery());
			if (path.equals("/webservice")) {
				webservice(ex);
			} else if (path.equals("/notify")) {
				boolean paid = notifyPaid(q.get("orderNo"));
				reply(ex, paid ? 200 : 404, "text/plain", paid ? "success" : "unknown order");
			} else if (path.equals("/rongbao/pay")) {
				reply(ex, 200, "text/html", payPage(q.get("orderNo")));
			} else if (path.startsWith("/files/")) {
				byte[] data;
				synchronized (store) {
					data = store.files.get(path.substring(7));
				}
				reply(ex, data == null ? 404 : 200, "image/jpeg", data == null ? new byte[0] : data);
			} else if (path.matches("/img/banner/\\d+\\.png")) {
				JSONObject b = banner(path.replaceAll("\\D", ""));
				reply(ex, b == null ? 404 : 200, "image/png", b == null ? new byte[0] : png(Color.decode(b.getString("color"))));
			} else if (path.matches("/banner/\\d+")) {
				JSONObject b = banner(path.replaceAll("\\D", ""));
				reply(ex, b == null ? 404 : 200, "text/html", b == null ? "" : page(b.getString("title"), "<p>" + b.getString("text") + "</p>"));
			} else if (path.equals("/download/" + store.seed.getJSONObject("version").getString("file"))) {
				JSONObject v = store.seed.getJSONObject("version");
				byte[] apk = new byte[v.getIntValue("size")];
				Arrays.fill(apk, (byte) v.getIntValue("version"));
				reply(ex, 200, "application/vnd.android.package-archive", apk);
			} else if (path.equals("/Appreg.html")) {
				reply(ex, 200, "text/html", page("注册", "<p>推荐码：" + esc(q.get("rem")) + "</p><p>下载App，注册时填写推荐码。</p>"));
			} else {
				reply(ex, 404, "text/plain", "not found");
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply(ex, 500, "text/plain", String.valueOf(e));
		}
	}

	/** One SDK call: base64 RSA body, 24-character header of lengths, the fields, then the payload. */
	private void webservice(HttpExchange ex) throws Exception {
		String plain = new String(rsa(Cipher.DECRYPT_MODE, key, Base64.getMimeDecoder().decode(ex.getRequestBody().readAllBytes())),
				StandardCharsets.UTF_8);
		// version 001 has six lengths; 002 adds the app version
		int n = plain.startsWith("001") ? 6 : 7, at = 3 + 3 * n;
		String[] f = new String[n];
		for (int i = 0; i < n; i++) {
			int len = Integer.parseInt(plain.substring(3 + 3 * i, 6 + 3 * i));
			f[i] = plain.substring(at, at += len);
		}
		String session = f[4], action = f[5], payload = plain.substring(at);
		if (action.equals("C")) {
			RSAPublicKey client = (RSAPublicKey) KeyFactory.getInstance("RSA")
					.generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(payload)));
			String id = UUID.randomUUID().toString().replace("-", "");
			sessions.put(id, new Api.Session(client));
			if (logCalls) {
				Api.log("session " + id + " opened");
			}
			answer(ex, client, new JSONObject(true).fluentPut("code", "0").fluentPut("sessionId", id));
		} else if (action.equals("R")) {
			Api.Session s = sessions.get(session);
			if (s == null) {
				reply(ex, 440, "text/plain", "session invalid");
				return;
			}
			JSONObject p = JSON.parseObject(payload), res = api.call(s, p);
			if (logCalls) {
				Api.log("call " + p.getString("method") + " -> " + res.getString("code"));
			}
			answer(ex, s.key, res);
		} else {
			reply(ex, 400, "text/plain", "unknown action " + action);
		}
	}

	private void answer(HttpExchange ex, RSAPublicKey client, JSONObject res) throws Exception {
		byte[] cipher = rsa(Cipher.ENCRYPT_MODE, client, JSON.toJSONString(res).getBytes(StandardCharsets.UTF_8));
		reply(ex, 200, "text/plain", Base64.getEncoder().encodeToString(cipher));
	}

	/** RSA/ECB/PKCS1Padding over chunks: key size - 11 plaintext bytes (117 for 1024 bits), or one key-size block of ciphertext, at a time. */
	private static byte[] rsa(int mode, Key k, byte[] data) throws Exception {
		Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		c.init(mode, k);
		int size = (((RSAKey) k).getModulus().bitLength() + 7) / 8, chunk = mode == Cipher.DECRYPT_MODE ? size : size - 11;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < data.length; i += chunk) {
			out.write(c.doFinal(data, i, Math.min(chunk, data.length - i)));
		}
		return out.toByteArray();
	}

	private String payPage(String orderNo) {
		JSONObject o;
		synchronized (store) {
			o = orderNo == null ? null : store.payOrders.get(orderNo);
			o = o == null ? null : (JSONObject) o.clone();
		}
		if (o == null) {
			return page("融宝支付", "<p>订单不存在</p>");
		}
		boolean paid = o.getIntValue("status") == 1;
		return page("融宝支付", "<p>订单号：" + o.get("orderNo") + "</p><p>充值金额：" + o.get("amount") + " 元</p><p>状态："
				+ (paid ? "已支付</p><script>if(window.appcf)appcf.rongBaoPaySuccess();</script>" : "未支付</p>"));
	}

	private JSONObject banner(String id) {
		return store.find(store.list("banners"), "id", id);
	}

	private static byte[] png(Color color) throws IOException {
		BufferedImage img = new BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < img.getHeight(); y++) {
			for (int x = 0; x < img.getWidth(); x++) {
				img.setRGB(x, y, color.getRGB());
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	private static String page(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
				+ title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
	}

	private static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new ConcurrentHashMap<>();
		if (raw != null) {
			for (String kv : raw.split("&")) {
				String[] p = kv.split("=", 2);
				if (p.length == 2) {
					q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), URLDecoder.decode(p[1], StandardCharsets.UTF_8));
				}
			}
		}
		return q;
	}

	private static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
		reply(ex, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		}
		ex.close();
	}

	private static BigInteger num(String base64) {
		return new BigInteger(1, Base64.getDecoder().decode(base64));
	}
}
