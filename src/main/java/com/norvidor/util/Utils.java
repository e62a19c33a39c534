/*
 * Static helpers for validating ID cards, emails, phone numbers and amounts, for page counts,
 * money formatting, converting gesture passwords to and from strings, and masking personal data
 * for display.
 */
package com.norvidor.util;

import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用工具类(校验、格式化、信息掩码)
 */
public class Utils {

	/** 身份证前17位的加权因子 */
	private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

	/** 加权和除以11的余数对应的校验码 */
	private static final String ID_CHECK_CODES = "10X98765432";

	/**
	 * 校验18位身份证号码(含末位校验码，末位x不区分大小写)
	 */
	public static boolean isIDCard(String idCard) {
		if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
		}
		// For example, a weighted sum of 189 gives 189 % 11 = 2 and the check character 'X'; sums
		// with remainder 0 require '1'.
		return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
	}

	public static boolean isEmail(String email) {
		return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	/**
	 * 校验11位手机号码
	 */
	public static boolean isPhoneNo(String phone) {
		// Eleven digits starting with 1 whose second digit is 3 to 9.
		return phone != null && phone.matches("1[3-9]\\d{9}");
	}

	/**
	 * 校验金额：非负数，最多两位小数
	 */
	public static boolean isNumber(String number) {
		// "12", "12.5" and "12.50" pass; "12.", ".5", "-1" and "1.234" fail.
		return number != null && number.matches("\\d+(\\.\\d{1,2})?");
	}

	public static boolean isNotBlank(String str) {
		return str != null && str.trim().length() > 0;
	}

	/**
	 * 取输入框内容并替换其中的字符，如去掉卡号中的空格
	 */
	public static String replace(EditText editText, String target, String replacement) {
		return editText.getText().toString().replace(target, replacement);
	}

	/**
	 * 每页10条时的总页数
	 */
	public static int calcPage(int total) {
		return calcPage(total, 10);
	}

	public static int calcPage(int total, int pageSize) {
		// Ceiling division: 25 items at 10 per page gives 34 / 10 = 3, 20 gives 2, and 0 gives 0.
		return (total + pageSize - 1) / pageSize;
	}

	/**
	 * 金额格式化(两位小数，无千分位，舍去多余小数)，结果可再作为金额输入
	 */
	public static String formatMoney(double money) {
		// BigDecimal.valueOf uses the double's decimal string, so 12.345 truncates to "12.34" with
		// RoundingMode.DOWN.
		return formatMoney(BigDecimal.valueOf(money));
	}

	public static String formatMoney(BigDecimal money) {
		return format("0.00", RoundingMode.DOWN, money);
	}

	/**
	 * 金额显示格式(千分位，两位小数)，如1,234.50
	 */
	public static String formatMoney2(double money) {
		return formatMoney2(BigDecimal.valueOf(money));
	}

	public static String formatMoney2(BigDecimal money) {
		// HALF_UP rounds 2.345 to "2.35".
		return format("#,##0.00", RoundingMode.HALF_UP, money);
	}

	/**
	 * 金额输入格式(无千分位，去掉末尾的0)，如1200、1234.5
	 */
	public static String formatMoney3(double money) {
		// DOWN with optional decimals: 1200.0 gives "1200" and 1234.567 gives "1234.56".
		return format("0.##", RoundingMode.DOWN, BigDecimal.valueOf(money));
	}

	private static String format(String pattern, RoundingMode mode, BigDecimal money) {
		DecimalFormat df = new DecimalFormat(pattern);
		df.setRoundingMode(mode);
		return df.format(money);
	}

	/**
	 * 手势密码转为保存的字符串，如[1, 2, 5]转为"1,2,5"
	 */
	public static String convStr(List<Integer> chooses) {
		StringBuilder sb = new StringBuilder();
		for (Integer id : chooses) {
			// No comma before the first element; an empty list gives "".
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(id);
		}
		return sb.toString();
	}

	/**
	 * 保存的手势密码字符串转回列表，convStr的逆操作
	 */
	public static List<Integer> covIntArr(String pwd) {
		List<Integer> list = new ArrayList<Integer>();
		// pwd must hold comma-separated integers, since an empty or non-numeric element makes
		// Integer.valueOf throw NumberFormatException.
		for (String id : pwd.split(",")) {
			list.add(Integer.valueOf(id));
		}
		return list;
	}

	/**
	 * 姓名掩码：只显示姓，如"张三丰"显示为"张**"
	 */
	public static String replaceName(String name) {
		return mask(name, 1, 0);
	}

	/**
	 * 手机号掩码：如13800001234显示为138****1234
	 */
	public static String replaceTel(String tel) {
		return mask(tel, 3, 4);
	}

	/**
	 * 身份证号掩码：只显示前4位和后4位
	 */
	public static String replaceIDCard(String idCard) {
		return mask(idCard, 4, 4);
	}

	/**
	 * 邮箱掩码：@前只显示第一个字符，如abc@qq.com显示为a**@qq.com
	 */
	public static String replaceEmail(String email) {
		if (email == null || email.indexOf('@') < 0) {
			// Without an '@' the whole string is masked with only the first character shown, and
			// null gives "".
			return mask(email, 1, 0);
		}
		int at = email.indexOf('@');
		return mask(email.substring(0, at), 1, 0) + email.substring(at);
	}

	/**
	 * 保留前head位和后tail位，中间每个字符替换为*，空值返回""
	 */
	private static String mask(String str, int head, int tail) {
		if (str == null) {
			return "";
		}
		// Strings no longer than head + tail come back unchanged: a one-character name stays as it
		// is, while "张三" becomes "张*".
		if (str.length() <= head + tail) {
			return str;
		}
		StringBuilder sb = new StringBuilder(str.substring(0, head));
		for (int i = head; i < str.length() - tail; i++) {
			sb.append('*');
		}
		// For "13800001234" with head 3 and tail 4, positions 3 to 6 become "****". With tail 0
		// this appends "".
		return sb.append(str.substring(str.length() - tail)).toString();
	}
}
