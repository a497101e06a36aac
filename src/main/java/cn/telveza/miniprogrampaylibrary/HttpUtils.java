/*
 * Sends one JSON body by POST to the pay service and folds every outcome into an HttpResult
 * instead of throwing. host takes the base address from the app's default shared preferences,
 * falling back to the string resource, and strips one trailing slash. postRequest joins it to the
 * path, writes UTF-8 JSON and reads the success or error stream through read.
 * MiniProgramPayManager must hold a context before any call.
 */
package cn.telveza.miniprogrampaylibrary;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * JSON POST to the pay service. ApiUrl holds the paths; the service's address is the stored
 * "mini_program_pay_host_key" setting, else the res setting mini_program_pay_host.
 */
public class HttpUtils {

    private HttpUtils() {
    }

    static String host() {
        Context context = MiniProgramPayManager.getInstance().getContext().getApplicationContext();
        String stored = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("mini_program_pay_host_key", "");
        String host = stored == null || stored.isEmpty() ? context.getString(R.string.mini_program_pay_host) : stored;
        // Only one trailing slash is removed, so a path that starts with '/' joins with a single
        // slash.
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    /** Posts the JSON body to the path; runs on the caller's (worker) thread. */
    public static HttpResult postRequest(String path, JSONObject body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(host() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any 2xx counts as success; a 404 with body "not found" yields success false and
            // "HTTP 404 not found".
            boolean ok = code >= 200 && code < 300;
            // getErrorStream may be null, and read turns that into an empty text.
            InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
            String text = read(in);
            return new HttpResult(ok, ok ? text : "HTTP " + code + (text.isEmpty() ? "" : " " + text));
        } catch (Exception e) {
            // Connection, timeout and write failures land here; getMessage may be null, so backStr
            // can be null.
            return new HttpResult(false, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
