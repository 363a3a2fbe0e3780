/*
 * Hashes UTF-8 text with MD5 and returns 32 hex characters, in lowercase unless upperCase is set.
 */
package basic.framework.components.core.utils.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * MD5 摘要
 */
public class MD5 {

    /**
     * UTF-8 文本的 MD5，32 位十六进制，upperCase 为 true 时大写
     */
    public static String generate(String text, boolean upperCase) {
        try {
            // Every Java platform must provide MD5, so the catch below should not run in practice.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            HexFormat hex = upperCase ? HexFormat.of().withUpperCase() : HexFormat.of();
            return hex.formatHex(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
