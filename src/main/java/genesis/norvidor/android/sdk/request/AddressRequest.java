/*
 * Builds a request typed to AddressResponse that carries one name string; with no no-argument
 * constructor, a name must be given when the object is created, and getMethod supplies the fixed
 * interface name.
 */
package genesis.norvidor.android.sdk.request;

import genesis.norvidor.android.sdk.AbstractGaltadexRequest;
import genesis.norvidor.android.sdk.response.AddressResponse;

/**
 * 获取城市的数据接口请求参数类
 */

public class AddressRequest extends AbstractGaltadexRequest<AddressResponse>{

    public AddressRequest(String name) {
        this.name = name;
    }
    
    /**
     * 调用接口方法名
     */
    @Override
    public String getMethod() {
        return "address.list.get";
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
