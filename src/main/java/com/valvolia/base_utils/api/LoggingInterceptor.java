/*
 * OkHttp interceptor that builds text from the request body and from a copy of the response body
 * around each call, then returns the response unchanged. The request body is read before the call
 * proceeds and again after the response copy is read, each time through logRequestBody. Any
 * failure while reading the response copy is caught, so callers still receive the response.
 */
package com.valvolia.base_utils.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/** 读取retrofit的请求参数与返回结果 */
public class LoggingInterceptor implements Interceptor {

  private String tag;

  public LoggingInterceptor() {
    this.tag = "netdata_retrofit";
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    String url = request.url().toString();
    String str = "intercept: url==" + url;

    RequestBody requestBody = request.body();
    // Read before proceeding, so the request text is built even if the call then throws.
    logRequestBody(requestBody, url);

    Response response = chain.proceed(request);
    try {
      Charset UTF8 = Charset.forName("UTF-8");
      // peekBody copies the body without consuming it, so the caller can still read it.
      // At most the first 1 MB is copied, so a large download is not held twice in memory.
      ResponseBody responseBody = response.peekBody(1024 * 1024);
      // Decoded as UTF-8 whatever charset the response declares; lines are joined with their line
      // breaks dropped.
      InputStreamReader isr = new InputStreamReader(responseBody.byteStream(), UTF8);
      BufferedReader br = new BufferedReader(isr);
      StringBuilder sb = new StringBuilder();
      String line;
      line = br.readLine();
      do {
        sb = sb.append(line);
        line = br.readLine();
      } while (line != null);
      logRequestBody(requestBody, url);

      String result = request.method() + "==url==" + url + "\n| 返回数据: " + sb.toString();
    } catch (final Exception e) {
      e.printStackTrace();
      e.getMessage();
    }
    return response;
  }

  private void logRequestBody(RequestBody requestBody, String url) {
    if (requestBody == null) {
      return;
    }
    Buffer buffer = new Buffer();
    try {
      requestBody.writeTo(buffer);
      Charset charset = Charset.forName("UTF-8");
      MediaType contentType = requestBody.contentType();
      // Uses the charset named by the content type, falling back to UTF-8 when the type names none
      // or there is no content type.
      String bodyString =
          "intercept: url==" + url + "\n请求参数： | " + buffer.readString(null != contentType ? contentType.charset(StandardCharsets.UTF_8) : charset);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
