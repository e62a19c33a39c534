/*
 * Checks that a request's parameters are collected from the instance fields its subclass declares,
 * each one turned into a string. SampleRequest covers an int, a BigDecimal, a Date, a null String
 * and a boolean, plus one static field that must not appear in the map.
 */
package genesis.norvidor.android.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数由子类声明的非静态字段收集而来
 */
public class AbstractGaltadexRequestTest {

	static class SampleResponse extends AbstractGaltadexResponse {
	}

	static class SampleRequest extends AbstractGaltadexRequest<SampleResponse> {
		/**
		 * Static, so it must be left out of the parameter map.
		 */
		static int created = 0;
		private int pageNo = 3;
		private BigDecimal money = new BigDecimal("100.50");
		private Date startTime;
		/**
		 * A null field becomes an empty string, not a missing key.
		 */
		private String payPwd = null;
		private boolean useVirtualMoney = false;

		SampleRequest(Date startTime) {
			this.startTime = startTime;
		}

		@Override
		public String getMethod() {
			return "sample.get";
		}
	}

	@Test
	public void fieldsBecomeStringParamsAndStaticFieldsAreSkipped() throws Exception {
		// Parsed in the default time zone; the same pattern is expected back in the map.
		Date start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2016-03-01 10:20:30");

		Map<String, String> expected = new HashMap<String, String>();
		expected.put("pageNo", "3");
		// BigDecimal keeps its scale, so the value stays "100.50" and not "100.5".
		expected.put("money", "100.50");
		expected.put("startTime", "2016-03-01 10:20:30");
		expected.put("payPwd", "");
		expected.put("useVirtualMoney", "false");
		assertEquals(expected, new SampleRequest(start).getRequestParams());
	}
}
