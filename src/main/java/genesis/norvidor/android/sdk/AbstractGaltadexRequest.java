/*
 * Base for typed API requests: the constructor reads the response class from the subclass's type
 * argument, getRequestParams turns the subclass's own instance fields into parameters, and exec
 * sends the request through a new DefaultGaltadexClient, which adds method, timestamp and version
 * before posting.
 */
package genesis.norvidor.android.sdk;

import android.content.Context;

import genesis.norvidor.android.sdk.common.model.RequestParams;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class AbstractGaltadexRequest<T extends GaltadexResponse> implements GaltadexRequest<T> {

    /**
     * Field names that are never sent as parameters, even when a subclass declares a field with
     * one of these names.
     */
    private static List<String>  ignoreField = Arrays.asList("class", "apiMethod", "requestParams", "apiVersion", "responseClass", "genSecretKey");
    private Class<T>             clazz       = null;

    @SuppressWarnings("unchecked")
    public AbstractGaltadexRequest(){
        // Only a direct subclass written as extends AbstractGaltadexRequest<SomeResponse> sets
        // clazz; a deeper subclass, or a type argument that is not a concrete GaltadexResponse
        // class, leaves it null.
        Type genType = getClass().getGenericSuperclass();
        if (genType instanceof ParameterizedType) {
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            if (params[0] instanceof Class && GaltadexResponse.class.isAssignableFrom((Class<?>) params[0])) {
                this.clazz = (Class<T>) params[0];
            }
        }
    }

    public String getVersion() {
        return "1.0";
    }

    public Class<T> getResponseClass() {
        return this.clazz;
    }

    /**
     * 通过反射收集子类声明的非静态字段作为请求参数
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> getRequestParams() {
        RequestParams params = RequestParams.create();
        try {
            Class<?> clazz = this.getClass();
            // getDeclaredFields covers only the runtime class, so fields declared in an
            // intermediate superclass are not sent.
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                String name = field.getName();
                if (ignoreField.contains(name)) continue;

                field.setAccessible(true);
                Object obj = field.get(this);
                params.add(name, obj);
            }
        } catch (Exception e) {
            // Any reflection failure is rethrown unchecked, so callers see no partial parameter
            // map.
            throw new RuntimeException(e);
        }

        return params.build();
    }

    /**
     * A client is built on each call, but the session it uses lives in DefaultGaltadexClient's
     * static fields.
     */
    public T exec(Context cxt) {
        GaltadexClient client = DefaultGaltadexClient.newInstance(cxt);
        return client.execute(this);
    }
}
