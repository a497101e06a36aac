package cn.telveza.miniprogrampaylibrary;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Request fields shared by the pay calls: the terminal's trace number and time, and the key_sign
 * signature.
 */
public class RequestParamUtil {

    private RequestParamUtil() {
    }

    /** A fresh trace number for each request (32 hex digits). */
    public static String getTerminalTrace() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The terminal's time, yyyyMMddHHmmss. */
    public static String getTerminalTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * The signature of a request: its non-null fields but signName, sorted by name as name=value
     * joined by &amp;, then &amp;tokenName=token, MD5 in lower-case hex.
     */
    public static String FilterNullSign(Object request, String tokenName, String token, String signName) {
        Map<String, String> fields = new TreeMap<>();
        for (Field field : request.getClass().getDeclaredFields()) {
            if (field.isSynthetic() || java.lang.reflect.Modifier.isStatic(field.getModifiers())
                    || field.getName().equals(signName)) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(request);
                if (value != null) {
                    fields.put(field.getName(), String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        text.append(tokenName).append('=').append(token);
        return md5(text.toString());
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
