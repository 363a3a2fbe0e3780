/*
 * Signs a request's parameters and unwraps the single top-level member of a JSON reply.
 * signTopRequest sorts the names with a TreeMap and appends each name followed by its non-null
 * value. It then hashes that string either with MD5 wrapped in the secret or with HMAC-MD5 keyed
 * by the secret, and gives the result as uppercase hex. jsonToObject parses the reply to a tree,
 * takes the first member's value and binds it to the class through Jsons.DEFAULT.
 */
package basic.framework.components.sms.processor.alidayu.core.util;

import basic.framework.components.core.utils.Jsons;
import basic.framework.components.core.utils.security.MD5;
import basic.framework.components.sms.processor.alidayu.model.enums.AlidayuSMSField;

import com.fasterxml.jackson.databind.JsonNode;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HexFormat;
import java.util.Map;
import java.util.TreeMap;

/**
 * 阿里大于工具：签名与响应解析
 */
public class AlidayuUtils {

    /**
     * 参数按名排序，名与值依次拼接后签名：hmac 为以 secret 为密钥的 HMAC-MD5，md5 为 MD5(secret + 拼接串 + secret)；大写十六进制。值为 null 的参数不发送（MapUtils.map2Url），也不参与签名
     */
    public static String signTopRequest(Map<String, String> params, String secret, String signMethod) throws IOException {
        StringBuilder query = new StringBuilder();
        new TreeMap<>(params).forEach((name, value) -> {
            if (value != null) {
                // Example: {v=2.0, app_key=k, x=null} concatenates to app_keykv2.0, sorted by name
                // with x skipped.
                query.append(name).append(value);
            }
        });
        // Any other signMethod value, null included, falls through to HMAC.
        if (AlidayuSMSField.SIGN_METHOD_MD5.equals(signMethod)) {
            return MD5.generate(secret + query + secret, true);
        }
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
            return HexFormat.of().withUpperCase().formatHex(mac.doFinal(query.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * 平台响应只有一个顶层成员（成功时为接口响应，失败时为 error_response），将其内容读为指定类型
     */
    public static <T> T jsonToObject(String json, Class<T> clazz) {
        JsonNode root = Jsons.DEFAULT.fromJson(json, JsonNode.class);
        // An empty JSON object has no member, so next() throws NoSuchElementException.
        return Jsons.DEFAULT.fromJson(root.elements().next().toString(), clazz);
    }
}
