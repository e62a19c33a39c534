/*
 * Turns a response into one message string, joining the sub-messages for the codes that carry
 * several errors.
 */
package genesis.norvidor.android.sdk.common.utils;

import genesis.norvidor.android.sdk.GaltadexResponse;
import genesis.norvidor.android.sdk.ResponseResult;
import genesis.norvidor.android.sdk.SubMessage;

import java.text.MessageFormat;
import java.util.List;

/**
 * 请求返回值工具类
 *
 */
public class ResponseUtils {

	/**
	 * 返回消息
	 * @param response 返回消息
	 * @return 消息字符串
	 */
	public static String getMessage(GaltadexResponse response) {
		String message = "";
		if (!response.isError()) {
			message = response.getMessage();
		} else {
			// Codes 9 and 33 hold several errors, and each one is appended in order; calling
			// equals on the literal also handles a null code.
			if ("9".equals(response.getCode()) 
					|| "33".equals(response.getCode())) { //multi error message
				List<SubMessage> subMessages = response.getSubMessages();
				for (SubMessage subMessage : subMessages) {
					message += formatMessage(subMessage);
				}
			} else {
				message = formatMessage(response);
			}
		}
		return message;
	}

	private static String formatMessage(ResponseResult response) {
		// The pattern uses only {1}, so the code is dropped and each message ends with a newline:
		// sub-messages a and b give a\nb\n.
		return MessageFormat.format("{1}\n", response.getCode(), response.getMessage());
	}
}
