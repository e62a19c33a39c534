/*
 * Unchecked exception that carries the error text ResponseUtils.getMessage builds from a response;
 * the response must not be null, because that method reads it.
 */
package genesis.norvidor.android.sdk.common.exception;

import genesis.norvidor.android.sdk.GaltadexResponse;
import genesis.norvidor.android.sdk.common.utils.ResponseUtils;

/**
 * 请求返回值中的错误信息
 *
 */
public class ApiResponseException extends RuntimeException {

	public ApiResponseException(GaltadexResponse response) {
		super(ResponseUtils.getMessage(response));
	}

	public ApiResponseException(GaltadexResponse response, Throwable ex) {
		super(ResponseUtils.getMessage(response), ex);
	}
}
