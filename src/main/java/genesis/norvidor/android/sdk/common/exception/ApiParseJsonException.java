/*
 * Wraps a JSON parse failure and puts the whole raw JSON text into the message as {0}.
 */
package genesis.norvidor.android.sdk.common.exception;

/**
 * 解析JSON返回值
 *
 */
public class ApiParseJsonException extends ApiBusinessException {

	private static final ErrorCode PARSE_JSON_ERROR = new ErrorCode("-0003", "解析[JSON]返回值失败 = {0}"); 

	public ApiParseJsonException(String json, Throwable ex) {
		super(ex, PARSE_JSON_ERROR, json);
	}
}
