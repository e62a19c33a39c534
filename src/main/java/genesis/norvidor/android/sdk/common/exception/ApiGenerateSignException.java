/*
 * Wraps the cause of a signing failure under ErrorCode -0002, whose message says that generating
 * the signature failed.
 */
package genesis.norvidor.android.sdk.common.exception;

/**
 * 生成签名异常信息
 *
 */
public class ApiGenerateSignException extends ApiBusinessException {

	private static final ErrorCode ERROR_CODE = new ErrorCode("-0002", "生成签名失败"); 

	public ApiGenerateSignException(Throwable ex) {
		super(ex, ERROR_CODE);
	}
}
