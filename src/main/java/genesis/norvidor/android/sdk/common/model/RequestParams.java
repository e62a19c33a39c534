/*
 * Collects request parameters as string values, converting each typed value when it is added and
 * returning this, so calls chain from create() to build(). Null Boolean and Date values become
 * empty strings. Each key holds one value, and a repeated key keeps the last value added.
 */
package genesis.norvidor.android.sdk.common.model;

import genesis.norvidor.android.sdk.common.utils.CommonUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 请求参数对象
 *
 */
public final class RequestParams {

	/**
	 * Each instance has its own formatter, since SimpleDateFormat is not thread-safe. Dates are
	 * sent as yyyy-MM-dd HH:mm:ss in the default time zone.
	 */
	private final DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

	private Map<String, String> params = new HashMap<String, String>();
	
	private RequestParams() {
	}
	
	public static RequestParams create() {
		return new RequestParams();
	}
	
	/**
	 * Stores the elements joined with a comma separator through CommonUtils.join.
	 */
	public RequestParams add(String key, Collection<String> value) {
		params.put(key, CommonUtils.join(value, ","));
		return this;
	}
	
	public RequestParams add(String key, Integer value) {
		params.put(key, CommonUtils.trimToEmpty(value));
		return this;
	}
	
	public RequestParams add(String key, Double value) {
		params.put(key, CommonUtils.trimToEmpty(value));
		return this;
	}
	
	public RequestParams add(String key, BigDecimal value) {
		params.put(key, CommonUtils.trimToEmpty(value));
		return this;
	}
	
	public RequestParams add(String key, String value) {
		params.put(key, CommonUtils.trimToEmpty(value));
		return this;
	}
	
	public RequestParams add(String key, Boolean value) {
		String str = "";
		if (value != null) {
			str = value.toString();
		}
		params.put(key, str);
		return this;
	}
	
	public RequestParams add(String key, Date value) {
		String str = "";
		if (value != null) {
			str = df.format(value);
		}
		params.put(key, str);
		return this;
	}
	
	/**
	 * Picks the typed overload by runtime type, checking the types in the order shown. An array
	 * becomes a List<Object>, which matches this Object overload again and then takes the
	 * Collection branch, so new Object[]{1, 2} ends up comma-joined.
	 */
	public RequestParams add(String key, Object obj) {
		if (obj instanceof Integer) {
			this.add(key, (Integer) obj);
		} else if (obj instanceof Double) {
			this.add(key, (Double) obj);
		} else if (obj instanceof Boolean) {
			this.add(key, (Boolean) obj);
		} else if (obj instanceof BigDecimal) {
			this.add(key, (BigDecimal) obj);
		} else if (obj instanceof Collection) {
			this.add(key, (Collection<String>) obj);
		} else if (obj instanceof Object[]) {
			this.add(key, Arrays.asList((Object[]) obj));
		}  else if (obj instanceof String) {
			this.add(key, (String) obj);
		}  else if (obj instanceof Date) {
			this.add(key, (Date) obj);
		} else {
			this.add(key, CommonUtils.trimToEmpty(obj));
		}
		return this;
	}
	
	/**
	 * Returns the live map rather than a copy, so later add calls on this object still change it.
	 */
	public Map<String, String> build() {
		return params;
	}
	
}
