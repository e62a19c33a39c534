/*
 * Static string helpers built around trimToEmpty, which turns any object into a trimmed string and
 * null into an empty one; leftPad and join both run their input through it first.
 */
package genesis.norvidor.android.sdk.common.utils;

import java.util.Collection;

/**
 * 字符串公共方法类
 */
public class CommonUtils {

	/**
	 * null、空串或只含空白字符时为true
	 */
	public static boolean isBlank(String str) {
		// Blank means null or nothing left after trim(), which strips all chars up to U+0020, so "
		// \t" counts as blank.
		return str == null || str.trim().length() == 0;
	}

	/**
	 * 转为去掉首尾空白的字符串，null转为空串
	 */
	public static String trimToEmpty(Object obj) {
		return obj == null ? "" : obj.toString().trim();
	}

	/**
	 * 左侧补齐到指定长度，如 leftPad(7, 3, '0') 得到 "007"；已够长时原样返回
	 */
	public static String leftPad(Object obj, int size, char padChar) {
		StringBuilder sb = new StringBuilder(trimToEmpty(obj));
		while (sb.length() < size) {
			// Each pass prepends one char, so leftPad("12", 4, '0') gives "0012"; input already at
			// least size long, or a size of zero or less, skips the loop.
			sb.insert(0, padChar);
		}
		return sb.toString();
	}

	/**
	 * 以分隔符连接集合元素（各元素按trimToEmpty转换），集合为null时返回空串
	 */
	public static String join(Collection<?> values, String separator) {
		StringBuilder sb = new StringBuilder();
		if (values != null) {
			// sep starts empty so the first element gets no prefix; [a, null] with "," gives "a,".
			String sep = "";
			for (Object value : values) {
				sb.append(sep).append(trimToEmpty(value));
				sep = separator;
			}
		}
		return sb.toString();
	}
}
