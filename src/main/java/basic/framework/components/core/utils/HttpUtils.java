/*
 * Builds and sends one form-encoded POST over HttpURLConnection and returns the reply as text or
 * as an object bound from JSON. A caller starts with post(url), may add ssl() and a body through
 * body() or params(), and ends with request(); the setters return this so the calls chain. The
 * body and socket factory live on the instance, so a later body() or params() call replaces an
 * earlier one, and each request() opens a new connection.
 */
package basic.framework.components.core.utils;

import com.fasterxml.jackson.databind.JavaType;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * HTTP 请求工具，以表单方式 POST，UTF-8 编码
 */
public class HttpUtils {

    private final String url;

    /**
     * Empty by default, so request() without body() or params() posts zero bytes.
     */
    private String body = "";

    private SSLSocketFactory sslSocketFactory;

    private HttpUtils(String url) {
        this.url = url;
    }

    public static HttpUtils post(String url) {
        return new HttpUtils(url);
    }

    /**
     * 使用 JVM 默认的 TLS 上下文（信任其默认证书库）。对 http 地址不起作用
     */
    public HttpUtils ssl() {
        try {
            this.sslSocketFactory = SSLContext.getDefault().getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * 已做表单编码的请求体
     */
    public HttpUtils body(String body) {
        this.body = body;
        return this;
    }

    /**
     * 以表单编码作为请求体
     */
    public HttpUtils params(Map<String, String> params) {
        return body(MapUtils.map2Url(params));
    }

    /**
     * 发送请求，返回响应体
     */
    public String request() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The factory is applied only to https connections, so for an http URL ssl() has no
            // effect.
            if (sslSocketFactory != null && connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws IOException here for status 400 and above, so error replies
            // surface as UncheckedIOException rather than as a returned body.
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 发送请求，将响应体按 JSON 读为指定类型
     */
    public <T> T request(JavaType javaType) {
        return Jsons.DEFAULT.fromJson(request(), javaType);
    }
}
