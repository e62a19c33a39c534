/*
 * Reports an invalid session with a fixed default message, unless a message is given, with or
 * without a cause.
 */
package genesis.norvidor.android.sdk.common.exception;

/**
 * Session已失效
 *
 */
public class ApiSessionInvalidException extends ApiException {

	public ApiSessionInvalidException() {
		super("Session已失效");
	}
	
	public ApiSessionInvalidException(String message) {
		super(message);
	}
	
	public ApiSessionInvalidException(Throwable cause, String message) {
		super(cause, message);
	}
	
}
