/*
 * Converts between objects and JSON text with fastjson, using ISO-8601 dates in both directions.
 */
package genesis.norvidor.android.sdk.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.Charset;

/**
 * Json操作公共类
 *
 */
public class JsonUtils {
	
    private static final Charset CHAR_ENCODING = Charset.forName("utf-8");

    /**
     * 将Object转换为JSON字符串
     * @param object Object对象
     * @return JSON字符串
     */
    public static String stringify(Object object) {
        // WriteMapNullValue keeps fields whose value is null in the output as null instead of
        // dropping them.
        return JSONObject.toJSONString(object, SerializerFeature.UseISO8601DateFormat, SerializerFeature.WriteMapNullValue);
    }
    
    /**
     * 解析JSON字符串并返回实体对象
     * @param result JSON字符串
     * @param clazz 指定类型Class
     * @return 指定类型的对象
     */
    public static <T> T parse(String result, Class<T> clazz) {
        // The text is encoded to UTF-8 bytes first, so a null result throws NullPointerException;
        // decimal numbers are read as BigDecimal.
        return JSONObject.parseObject(result.getBytes(CHAR_ENCODING), clazz, Feature.AllowISO8601DateFormat, Feature.UseBigDecimal);
    }
}
