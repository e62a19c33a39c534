/*
 * Unchecked exception carrying an integer error code with its message. The constructors that take
 * no code, including the one that wraps a cause, store DEFAULT_CODE. The code is final once
 * constructed.
 */
package genesis.norvidor.android.sdk.common.exception;

/**
 * 接口调用异常基类，带错误码与错误信息
 */
public class ApiException extends RuntimeException {

	/** 未指定错误码时使用 */
	public static final int DEFAULT_CODE = -1;

	private final int code;

	public ApiException(String message) {
		this(DEFAULT_CODE, message);
	}

	public ApiException(int code, String message) {
		super(message);
		this.code = code;
	}

	public ApiException(Throwable cause, String message) {
		super(message, cause);
		this.code = DEFAULT_CODE;
	}

	public int getCode() {
		return code;
	}
}
