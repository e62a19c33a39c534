package genesis.norvidor.android.sdk.common.exception;

import java.text.MessageFormat;

/**
 * 业务类型错误
 *
 */
public class ApiBusinessException extends ApiException {
	
	/**
	 * 构造函数
	 * @param errorCode 错误码
	 */
	public ApiBusinessException(ErrorCode errorCode, Object... values) {
		// The exception text is the formatted message only; the error code string is not part of
		// it.
		super(errorCode.getMessage(values));
	}

	/**
	 * 构造函数
	 * @param ex 异常信息
	 * @param errorCode 错误码
	 */
	public ApiBusinessException(Throwable ex, ErrorCode errorCode, Object... values) {
		super(ex, errorCode.getMessage(values));
	}

	public static class ErrorCode {
		
		private String code;
		private String message;
		
		/**
		 * 构造函数
		 * @param code 错误码
		 * @param message 消息
		 */
		public ErrorCode(String code, String message) {
			this.code = code;
			this.message = message;
		}

		/**
		 * 获得错误信息
		 * @return 错误信息
		 */
		public String getMessage(Object... values) {
			// Placeholders such as {0} are filled from values in order. A placeholder with no
			// matching value stays as literal text.
			return MessageFormat.format(message, values);
		}
	}
}
