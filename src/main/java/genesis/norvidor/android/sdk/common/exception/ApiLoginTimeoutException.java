/*
 * Reports an expired login by passing the number 2 and a fixed message to ApiException.
 */
package genesis.norvidor.android.sdk.common.exception;

/**
 * 登陆已失效
 *
 */
public class ApiLoginTimeoutException extends ApiException {

	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = -1399078049993270612L;

	/**
	 * 构造函数
	 */
	public ApiLoginTimeoutException() {
		super(2, "登录已失效");
	}
}
