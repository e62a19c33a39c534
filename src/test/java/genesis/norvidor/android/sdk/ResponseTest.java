/*
 * Parses server JSON into SDK response objects with JsonUtils and checks how ResponseUtils builds
 * a message for the user from the code, the top message and any sub messages.
 */
package genesis.norvidor.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.math.BigDecimal;

import genesis.norvidor.android.sdk.common.utils.JsonUtils;
import genesis.norvidor.android.sdk.common.utils.ResponseUtils;
import genesis.norvidor.android.sdk.model.FinancialRecord;
import genesis.norvidor.android.sdk.response.CommonSmsSendResponse;
import genesis.norvidor.android.sdk.response.android.AndroidFinancialRecordPageResponse;

/**
 * 服务端JSON解析为响应对象，以及响应消息的组成
 */
public class ResponseTest {

	private static CommonSmsSendResponse parse(String json) {
		return JsonUtils.parse(json, CommonSmsSendResponse.class);
	}

	@Test
	public void parsesExactAmountsAndIsoDates() {
		// Amounts arrive as JSON numbers and must parse into exact decimals, not doubles.
		AndroidFinancialRecordPageResponse res = JsonUtils.parse("{\"code\":\"0\",\"message\":\"成功\",\"total\":16,"
				+ "\"data\":[{\"id\":5,\"typeid\":1,\"amount\":0.10,\"balance\":12345678.91,\"addTime\":\"2016-03-01T10:20:30+08:00\"}]}",
				AndroidFinancialRecordPageResponse.class);

		assertFalse(res.isError());
		assertEquals(16, res.getTotal());
		FinancialRecord record = res.getData().get(0);
		// BigDecimal.equals compares scale too, so "0.10" proves two decimal places survive
		// parsing.
		assertEquals(new BigDecimal("0.10"), record.getAmount());
		assertEquals(new BigDecimal("12345678.91"), record.getBalance());
		// 2016-03-01T10:20:30+08:00 is 02:20:30 UTC, which is 1456798830 seconds after the epoch,
		// so the offset must be honoured.
		assertEquals(1456798830000L, record.getAddTime().getTime());
	}

	/** 成功时原样给出消息，出错时消息单独成行，9 与 33 时每条子消息一行 */
	@Test
	public void messageByCode() {
		assertEquals("发送成功", ResponseUtils.getMessage(parse("{\"code\":\"0\",\"message\":\"发送成功\"}")));
		// An error code gives its message followed by a newline.
		assertEquals("验证码错误\n", ResponseUtils.getMessage(parse("{\"code\":\"5\",\"message\":\"验证码错误\"}")));
		String subs = ",\"message\":\"参数错误\",\"subMessages\":[{\"code\":\"11\",\"message\":\"手机号不能为空\"},"
				+ "{\"code\":\"12\",\"message\":\"类型错误\"}]}";
		// For codes 9 and 33 the top message "参数错误" is dropped and each sub message ends with its
		// own newline.
		assertEquals("手机号不能为空\n类型错误\n", ResponseUtils.getMessage(parse("{\"code\":\"9\"" + subs)));
		assertEquals("手机号不能为空\n类型错误\n", ResponseUtils.getMessage(parse("{\"code\":\"33\"" + subs)));
	}
}
