/*
 * Reports a bad request parameter; the cast spreads the given names as separate format arguments,
 * so the first one fills {0}.
 */
package genesis.norvidor.android.sdk.common.exception;

/**
 * 请求参数{0}错误
 *
 */
public class ApiParamErrorException extends ApiBusinessException {

	private static final ErrorCode PARAM_FAIL = new ErrorCode("-0011", "请求参数{0}错误");
	
	public ApiParamErrorException(String... value) {
		super(PARAM_FAIL, (Object[]) value);
	}
}
