/*
 * Checks the session rules in the api package. Requests carry the token stored in the app's
 * default preferences, and a token message shown on a screen ends the session.
 */
package com.valvolia.base_utils.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.lanlador.myriadcampuses.activity.LoginActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest extends WithStandIn {
  private SharedPreferences prefs;

  @Before
  public void setUp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Tokens written to this file are the ones HeaderInterceptor sends, as the code changes after
    // each write show.
    prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
  }

  /**
   * Runs the request synchronously and parses the body as a JSON object; the response is closed
   * even if parsing fails.
   */
  private JsonObject call(OkHttpClient client, Request request) throws Exception {
    try (Response response = client.newCall(request).execute()) {
      return JsonParser.parseString(response.body().string()).getAsJsonObject();
    }
  }

  /** HeaderInterceptor sends the stored token: none means "log in again", the signed-in one is accepted. */
  @Test
  public void storedTokenTravelsInTheHeader() throws Exception {
    // The client has only HeaderInterceptor, so any token in a request comes from that
    // interceptor.
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();
    Request binding = new Request.Builder().url(server.baseUrl() + "getBindingInfo").build();
    // No token is stored yet.
    assertEquals("000001", call(client, binding).get("code").getAsString());

    RequestBody body = RequestBody.create("{\"mobile\":\"13800000004\",\"pwd\":\"Stud1234\",\"type\":\"4\"}",
        MediaType.parse("application/json"));
    JsonObject login = call(client, new Request.Builder().url(server.baseUrl() + "login").post(body).build());
    assertEquals("000000", login.get("code").getAsString());
    // The token from the login answer's data is stored, and the same binding request is then
    // accepted.
    prefs.edit().putString("token", login.getAsJsonObject("data").get("token").getAsString()).commit();
    assertEquals("000000", call(client, binding).get("code").getAsString());

    // An unknown token gets a different code from the missing-token case.
    prefs.edit().putString("token", "not-a-session").commit();
    assertEquals("000012", call(client, binding).get("code").getAsString());
  }

  /** A message about the token ends the session: stored settings are cleared and login opens. */
  @Test
  public void tokenMessageEndsTheSession() {
    LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // Takes whatever the login screen started on its own, so that the later Screens.next sees only
    // the start caused by showMsg.
    Screens.next(300);
    prefs.edit().putString("token", "t-1").commit();
    screen.showMsg("token expired");
    assertEquals("", prefs.getString("token", ""));
    Activity next = Screens.next(3000);
    assertNotNull(next);
    assertEquals(LoginActivity.class, next.getClass());
  }
}
