/*
 * Response contract adding an error flag and sub-messages to code and message.
 */
package genesis.norvidor.android.sdk;

import java.util.List;

public interface GaltadexResponse extends ResponseResult {

	public boolean isError();
	
	public List<SubMessage> getSubMessages();
}
