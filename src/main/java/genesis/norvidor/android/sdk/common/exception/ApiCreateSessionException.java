/*
 * Signals that creating a session failed, always with the same fixed message.
 */
package genesis.norvidor.android.sdk.common.exception;

/**
 * 创建会话失败
 *
 */
public class ApiCreateSessionException extends ApiException {

	/**
	 * 构造函数
	 */
	public ApiCreateSessionException() {
		super("创建会话失败");
	}
}
