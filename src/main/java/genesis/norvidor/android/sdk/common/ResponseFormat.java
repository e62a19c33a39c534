package genesis.norvidor.android.sdk.common;

/**
 * 返回值格式类型
 *
 */
public enum ResponseFormat {
    
    /**
     * 空内容
     */
    NONE(""),

    /**
     * XML 返回值
     */
    XML("xml"),

    /**
     * JSON 返回值
     */
    JSON("json");

    private String value;

    /**
     * 构造函数
     * @param value 返回值内容
     */
    ResponseFormat(String value) {
        this.value = value;
    }

    /**
     * 获得返回值类型的Value值
     * @return 返回值类型的Value值
     */
    public String value() {
        return this.value;
    }

    /**
     * 根据Value值获得返回值类型
     * @param value 返回值类型的value值
     * @return 返回值类型
     */
    public static ResponseFormat parse(String value) {
        // Null, blank or unrecognised values all map to NONE, so callers never get null back.
        if (value == null || value.trim().isEmpty()){
        	return ResponseFormat.NONE;
        }
        // Matching ignores case and surrounding spaces, so " Json " parses as JSON.
        value = value.trim();
        for (ResponseFormat item : ResponseFormat.values()) {
            if (item.value().equalsIgnoreCase(value)) {
                return item;
            }
        }
        return ResponseFormat.NONE;
    }
}
