/*
 * Joins a map into a form query string: null values are dropped, values are URL-encoded as UTF-8,
 * names are left as they are, and the order follows the map's iteration order.
 */
package basic.framework.components.core.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Map 工具
 */
public class MapUtils {

    /**
     * 转为 name=value&name=value，值按 UTF-8 做 URL 编码；值为 null 的参数不传
     */
    public static String map2Url(Map<String, String> params) {
        // Example: {a="x y", b=null} gives a=x+y; an empty map gives an empty string.
        return params.entrySet().stream()
                .filter(entry -> entry.getValue() != null)
                .map(entry -> entry.getKey() + "=" + URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }
}
