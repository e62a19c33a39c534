/*
 * Sends API calls over HTTP, encrypting each request frame and decrypting each reply with RSA.
 * Before the first call, init generates a key pair, posts the public key, and keeps the returned
 * session id and private key in static fields that every client instance shares. execute adds
 * method, timestamp and version to the request's parameters, posts them as JSON inside a
 * length-prefixed frame, and parses the decrypted reply into the request's response class. A
 * not-login reply triggers a login with credentials read from the Context, and HTTP 440 triggers a
 * new session; both then retry the call.
 */
package genesis.norvidor.android.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import genesis.norvidor.android.sdk.common.exception.ApiCreateSessionException;
import genesis.norvidor.android.sdk.common.exception.ApiException;
import genesis.norvidor.android.sdk.common.exception.ApiLoginTimeoutException;
import genesis.norvidor.android.sdk.common.exception.ApiParseJsonException;
import genesis.norvidor.android.sdk.common.exception.ApiServerRequestException;
import genesis.norvidor.android.sdk.common.exception.ApiSessionInvalidException;
import genesis.norvidor.android.sdk.common.utils.CommonUtils;
import genesis.norvidor.android.sdk.common.utils.JsonUtils;
import genesis.norvidor.android.sdk.common.utils.RSAUtils;
import genesis.norvidor.android.sdk.request.android.AndroidUserLoginRequest;
import genesis.norvidor.android.sdk.response.android.AndroidUserLoginResponse;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.security.interfaces.RSAPrivateKey;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 接口API SDK 客户端实现
 */
public class DefaultGaltadexClient implements GaltadexClient {

	private static final String LOG_TAG = DefaultGaltadexClient.class.getName();
	public static final String PACKAGE_NAME = "com.norvidor";

	public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
	public static final MediaType MEDIA_TYPE_TEXT = MediaType.parse("text/plain; charset=utf-8");

	private static final String METHOD = "method";
	private static final String TIMESTAMP = "timestamp";
	private static final String VERSION = "version";
	/**
	 * Formats the timestamp parameter in the device's default time zone.
	 */
	private final DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

	public static int USER_SOURCE = 0;

	private String serverUrl;
	private Context mContext;

	/**
	 * Static, so one session serves every instance until clean or init replaces it.
	 */
	private static String SESSION_ID = null;
	private static RSAPrivateKey RSA_PRIVATE_KEY = null;

	public DefaultGaltadexClient( Context cxt, String serverUrl) {
		this.serverUrl = serverUrl;
		this.mContext = cxt;
	}


	/**
	 * 清空缓存的key，导致后续重新请求秘钥
	 */
	public static boolean clean(){
		SESSION_ID = null;
		RSA_PRIVATE_KEY = null;
		return true;
	}

	/**
	 * Opens a session: the public key is posted with action C and the reply is decrypted with the
	 * matching private key. An IOException becomes ApiServerRequestException; any other failure is
	 * logged and returns false.
	 */
	public boolean init() {

		boolean success = false;

		try {
			// Cleared first so this request carries no old session id and a failed attempt leaves
			// nothing cached.
			clean();
			checkNetwork();

			RSAUtils.RsaKey key = RSAUtils.genKeys();
			String publicKeyBase64 = key.getPublicKeyBase64();
			// The new private key is passed explicitly because RSA_PRIVATE_KEY is still null at
			// this point.
			String result = post(publicKeyBase64, "C", key.getPrivateKey());

			Map<String, String> res = JsonUtils.parse(result, Map.class);
			// Only a code of "0" counts as success; any other value, or a missing code, fails the
			// session.
			if (!"0".equals(res.get("code"))){
				throw new ApiServerRequestException();
			}

			SESSION_ID = res.get("sessionId");
			RSA_PRIVATE_KEY = key.getPrivateKey();
			success = true;
		} catch (IOException e) {
			throw new ApiServerRequestException(e);
		} catch (Exception e) {
			Log.e(LOG_TAG, e.getMessage(), e);
		}

		return success;
	}

	public static DefaultGaltadexClient newInstance(Context cxt){

		// The system property overrides the default server URL.
		String serverUrl = System.getProperty("norvidor.server.url", "https://app.lending-service.example/webservice");
		DefaultGaltadexClient client = new DefaultGaltadexClient( cxt, serverUrl);
		return client;
	}

	public static String getH5RegUrl(Context cxt, String code){
		String h5Url = newInstance(cxt).serverUrl;
		// A URL ending in /webservice becomes one ending in /Appreg.html?rem= followed by code.
		h5Url = h5Url.replace("/webservice", "") + "/Appreg.html?rem=" + code;
		return h5Url;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends GaltadexResponse> T execute(GaltadexRequest<T> request) throws ApiException {

		try {

			checkNetwork();

			Map<String, String> params = request.getRequestParams();
			// These go in after the request's own fields, so they overwrite any field with the
			// same name.
			params.put(METHOD, request.getMethod());
			params.put(TIMESTAMP, df.format(new Date()));
			params.put(VERSION, request.getVersion());

			Class<T> clazz = request.getResponseClass();
			return execute(clazz, params);
		} catch (ApiException e){
			Log.e(LOG_TAG, e.getMessage(), e);
			throw e;
		} catch (Exception e) {
			Log.e(LOG_TAG, e.getMessage(), e);
			throw new ApiServerRequestException(e);
		}
	}

	private <T extends GaltadexResponse> T execute(Class<T> clazz, Map<String, String> params) throws Exception {

		T response = null;

		// One thread at a time opens the session, so the id and key always come from one init.
		synchronized (DefaultGaltadexClient.class) {
			if(RSA_PRIVATE_KEY == null || SESSION_ID == null){
				if(!init()){
					throw new ApiCreateSessionException();
				}
			}
		}

		try {


			String result = this.post(params);
			response = this.buildResponse(clazz, result);

			// On a not-login reply, credentials come from the Context's getUser via reflection, a
			// login request goes through the public execute, and the original call is then
			// repeated with the same params.
			if("not-login".equals(response.getCode())){

				Object user = get(mContext, "user");
				String username = (String) get(user, "username");
				String password = (String) get(user, "password");

				// If the Context has no getUser method, get returns null and the call ends as a
				// login timeout.
				if(CommonUtils.isBlank(username) || CommonUtils.isBlank(password)){
					throw new ApiLoginTimeoutException();
				}

				AndroidUserLoginRequest request = new AndroidUserLoginRequest(1, username, password);
				AndroidUserLoginResponse res = this.execute(request);
				if(res.isError()){
					throw new ApiLoginTimeoutException();
				}

				response = this.execute(clazz, params);
			}

		} catch (ApiSessionInvalidException e){
			synchronized (DefaultGaltadexClient.class) {
				if(!init()){
					throw new ApiCreateSessionException();
				}
			}
			response = this.execute(clazz, params);
		}

		return response;
	}

	private String post(Map<String, String> params) throws Exception{

		String param = this.getParamJson(params);

		// 参数可能包含密码，只记录接口方法名
		Log.d(LOG_TAG, "Request method = " + params.get(METHOD));

		// The cached key decrypts the reply; the session id travels in the frame built by
		// getRequest002.
		return post(param, "R", RSA_PRIVATE_KEY);
	}

	private String post(String params, String action, RSAPrivateKey rsaPrivateKey) throws Exception {

		// A new OkHttpClient is made per call, with a 5 s connect and 30 s read timeout set before
		// the call runs.
		OkHttpClient client = new OkHttpClient();

		Request req = this.getRequest(params, action);

		long s = System.currentTimeMillis();
		long e = 0l;

		client.setConnectTimeout(5, TimeUnit.SECONDS);
		client.setReadTimeout(30, TimeUnit.SECONDS);
		Response response = client.newCall(req).execute();
		// The body is read before the status check, so error replies are logged too.
		String result = response.body().string();

		e = System.currentTimeMillis();
		Log.d(LOG_TAG, "Response(" + (e - s) + ") = " + result);
		Log.d(LOG_TAG, "Response Status = " + response.code());
		if(response.code() != HttpURLConnection.HTTP_OK){
			// The private execute answers this 440 status by opening a new session.
			if(response.code() == 440){
				throw new ApiSessionInvalidException();
			} else {
				throw new ApiServerRequestException();
			}
		} else {

			s = System.currentTimeMillis();
			// With a null key the reply is returned as received.
			if(rsaPrivateKey != null){
				result = RSAUtils.decrypt(result, rsaPrivateKey);
			}
			e = System.currentTimeMillis();
			Log.d(LOG_TAG, "Response(" + (e - s) + ") = " + result);
		}

		return result;
	}

	private <T extends GaltadexResponse> T buildResponse(Class<T> clazz, String result){

		T response = this.parseJson(clazz, result);
		return response;
	}

	/**
	 * Calls the no-argument getter named after fieldName, e.g. "user" gives getUser.
	 * getDeclaredMethod sees only methods declared on the runtime class, not inherited ones; any
	 * failure, including an empty name, yields null.
	 */
	private static Object get(Object obj, String fieldName){

		Object value = null;
		if(obj != null && fieldName != null){
			try {
				Class<?> clz = obj.getClass();
				String methodName = "get" + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
				Method method = clz.getDeclaredMethod(methodName);
				value = method.invoke(obj);
			} catch (Exception e) {
			}
		}
		return value;
	}

	void checkNetwork() throws ApiException {

		ConnectivityManager cm = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo.State wifi = null;

		try {
			// Each lookup is guarded because getNetworkInfo returns null for a network type the
			// device lacks; the state then stays null and counts as not connected.
			wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
		} catch (Exception e) {
		}

		NetworkInfo.State mobile = null;

		try {
			mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
		} catch (Exception e) {
		}

		if (wifi != NetworkInfo.State.CONNECTED && mobile != NetworkInfo.State.CONNECTED) {
			throw new ApiException("请开启网络");
		}
	}

	private String getParamJson(Map<String, String> params){

		String json = JSONObject.toJSONString(params);
		return json;
	}

	private Request getRequest(String param, String action){

		// Always uses the version 2 framing.
		return this.getRequest002(param, action);
	}

	@Deprecated
	private Request getRequest001(String param, String action){

		String version = CommonUtils.leftPad("1", 3, '0');
		String session = CommonUtils.trimToEmpty(SESSION_ID);
		String sessionLen = CommonUtils.leftPad(session.length(), 3, '0');

		String platform = Platform.AndroidPhone + "";
		String platformLen = CommonUtils.leftPad(platform.length(), 3, '0');

		String platformVer = android.os.Build.VERSION.RELEASE;
		String platformVerLen = CommonUtils.leftPad(platformVer.length(), 3, '0');

		String device = android.os.Build.MODEL;
		String deviceLen = CommonUtils.leftPad(device.length(), 3, '0');

		String channel = Channel.Default + "";
		String channelLen = CommonUtils.leftPad(channel.length(), 3, '0');

		String actionLen = CommonUtils.leftPad(action.length(), 3, '0');

		String header = version + platformLen + platformVerLen + deviceLen + channelLen + sessionLen + actionLen;
		String reqBody = header + platform + platformVer + device + channel + session + action + param;

		Log.d(LOG_TAG, "Request header = " + header);

		String requestBody = RSAUtils.encrypt(reqBody);
		Log.d(LOG_TAG, "Request = " + requestBody);
		RequestBody body = RequestBody.create(MEDIA_TYPE_TEXT, requestBody);

		Request request = new Request.Builder()
				.addHeader("T", "OPEN_API")
				.url(serverUrl)
				.post(body)
				.build();
		return request;
	}

	/**
	 * Builds a frame whose header is three-digit fields: protocol version 002, then the lengths of
	 * platform, OS release, device model, channel, session id, action and app version. The values
	 * follow in that order, then the JSON parameters, which need no length. For example,
	 * AndroidPhone is "2", so its length field is "001", and an empty session gives "000". The
	 * whole frame is encrypted with RSAUtils.encrypt and posted as text with header T: OPEN_API.
	 */
	private Request getRequest002(String param, String action){

		String version = CommonUtils.leftPad("2", 3, '0');
		String session = CommonUtils.trimToEmpty(SESSION_ID);
		String sessionLen = CommonUtils.leftPad(session.length(), 3, '0');

		String platform = Platform.AndroidPhone + "";
		String platformLen = CommonUtils.leftPad(platform.length(), 3, '0');

		String platformVer = android.os.Build.VERSION.RELEASE;
		String platformVerLen = CommonUtils.leftPad(platformVer.length(), 3, '0');

		String device = android.os.Build.MODEL;
		String deviceLen = CommonUtils.leftPad(device.length(), 3, '0');

		String channel = Channel.Default + "";
		String channelLen = CommonUtils.leftPad(channel.length(), 3, '0');

		String actionLen = CommonUtils.leftPad(action.length(), 3, '0');

		String appVersion = getVersionCode(mContext) + "";
		String appVersionLen = CommonUtils.leftPad(appVersion.length(), 3, '0');

		String header = version + platformLen + platformVerLen + deviceLen + channelLen + sessionLen + actionLen + appVersionLen;
		String reqBody = header + platform + platformVer + device + channel + session + action + appVersion + param;

		Log.d(LOG_TAG, "Request header = " + header);

		String requestBody = RSAUtils.encrypt(reqBody);
		Log.d(LOG_TAG, "Request = " + requestBody);
		RequestBody body = RequestBody.create(MEDIA_TYPE_TEXT, requestBody);

		Request request = new Request.Builder()
				.addHeader("T", "OPEN_API")
				.url(serverUrl)
				.post(body)
				.build();
		return request;
	}

	/**
	 * Looks up the package named by PACKAGE_NAME rather than the caller's own; a missing package
	 * is logged and gives 0.
	 */
	public static int getVersionCode(Context context) {
		int versionCode = 0;
		try {
			versionCode = context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.d(LOG_TAG, "getVersionCode Failed!");
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * Any parse error becomes ApiParseJsonException carrying the raw reply text.
	 */
	private static <T extends GaltadexResponse> T parseJson(Class<T> clazz, String result) {
		T response = null;
		try {
			response = JsonUtils.parse(result, clazz);
		} catch (Exception e) {
			throw new ApiParseJsonException(result, e);
		}

		return response;
	}
}
