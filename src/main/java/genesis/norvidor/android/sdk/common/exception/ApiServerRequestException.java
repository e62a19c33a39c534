/*
 * Reports a request timeout under ErrorCode -0001, with or without a cause; both constructors
 * share one message that asks the user to try again later.
 */
package genesis.norvidor.android.sdk.common.exception;

/**
 * 请求超时
 *
 */
public class ApiServerRequestException extends ApiBusinessException {

	private static final long serialVersionUID = 4825349219896727040L;
	
	private static final ErrorCode SERVER_ERROR = new ErrorCode("-0001", "请求超时，请稍后再试");

	public ApiServerRequestException() {
		super(SERVER_ERROR);
	}
	
	
	/**
	 * 构造函数
	 * @param ex 异常信息
	 */
	public ApiServerRequestException(Throwable ex) {
		super(ex, SERVER_ERROR);
	}
}
