/*
 * One API call: method name, version, response class, and the parameters the client serializes and
 * sends.
 */
package genesis.norvidor.android.sdk;

import java.util.Map;

public interface GaltadexRequest<T extends GaltadexResponse> {
	
	public String getMethod();

	public String getVersion();

    public Class<T> getResponseClass();
    
    public Map<String, String> getRequestParams();
}
