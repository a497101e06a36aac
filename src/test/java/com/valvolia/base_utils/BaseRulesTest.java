package com.valvolia.base_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.valvolia.base_utils.api.RetrofitManager;
import com.valvolia.base_utils.base.WebViewActivity;
import com.valvolia.base_utils.bean.BannerItemBean;
import com.valvolia.base_utils.bean.PayResultBean;
import com.valvolia.base_utils.ext.BaseExtKt;
import com.valvolia.base_utils.mvp.back.tuition.Value;
import com.valvolia.base_utils.utils.DateUtils;
import com.valvolia.base_utils.utils.JsonUtils;
import com.valvolia.base_utils.utils.LanguageConfig;
import com.valvolia.base_utils.utils.UiUtils;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import stubserver.StubServer;

/** Rules of base_utils' shared classes: dates, JSON, the refresh flag, the shared RxJava service. */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest extends WithStandIn {
  /** Dates are read and written in the callers' formats; unreadable text gives null / 0 / "". */
  @Test
  public void dateFormatsAndUnreadableText() {
    long millis = DateUtils.parseMillis("2025-09-03 08:05:09", DateUtils.getDateTimeSecondFormat());
    assertEquals("2025/09/03 08:05", DateUtils.formatMillis(millis, DateUtils.getSlashDateTimeMinuteFormat()));
    assertEquals("2025年09月03日", DateUtils.formatMillis(millis, DateUtils.getChineseDateFormat()));
    assertEquals("08:05:09", DateUtils.formatMillis(millis, DateUtils.getTimeSecondFormat()));
    assertEquals("星期三", DateUtils.getWeekdayFromString("2025-09-03 08:05:09"));

    assertNull(DateUtils.parseDate("03/09/2025", DateUtils.getDateFormat()));
    assertEquals(0L, DateUtils.parseMillis("soon", DateUtils.getDateFormat()));
    assertEquals("", DateUtils.getWeekdayFromString("soon"));
  }

  /** Day ranges cross month and year ends; Calendar counts Sunday as 1. */
  @Test
  public void dayRanges() {
    Date lastOfJanuary = DateUtils.parseDate("2025-01-31", DateUtils.getDateFormat());
    assertEquals("2025-02-01", DateUtils.formatDate(DateUtils.addDays(lastOfJanuary, 1), DateUtils.getDateFormat()));
    assertEquals("2024-12-31", DateUtils.formatDate(DateUtils.addDays(lastOfJanuary, -31), DateUtils.getDateFormat()));
    assertEquals(1, DateUtils.getDayOfWeek(DateUtils.parseDate("2025-09-07", DateUtils.getDateFormat())));
    assertEquals(DateUtils.formatDate(DateUtils.addDays(new Date(), 2), "MM月dd日"), DateUtils.getChineseDateAtOffset(2));
  }

  /** Lists come back as the asked type (not as maps); objects survive the round trip. */
  @Test
  public void jsonListsAndObjects() {
    List<Value> values = JsonUtils.parseList("[{\"code\":1,\"name\":\"男\"},{\"code\":2,\"name\":\"女\"}]", Value.class);
    assertEquals(2, values.size());
    assertEquals("女", values.get(1).getName());
    assertTrue(JsonUtils.parseList("[]", Value.class).isEmpty());

    PayResultBean bean = new PayResultBean("支付成功", "12.50", "info", "DO1", "微信", "2025-09-03");
    assertEquals(bean, JsonUtils.fromJson(JsonUtils.toJson(bean), PayResultBean.class));
  }

  /** Confirming a success dialog raises the one refresh flag that the list pages read under their own names. */
  @Test
  public void successDialogRaisesTheRefreshFlag() {
    LanguageConfig.getInstance().setEnable(false);
    Activity screen = Screens.route("/base/BasePayResultActivity", null);
    UiUtils.INSTANCE.showSuccessDialog(screen, "添加地址", "地址添加成功", true);
    Screens.topDialog().findViewById(R.id.btn_yes).performClick();
    assertTrue(LanguageConfig.instance.isEnabled());
    assertTrue(LanguageConfig.getInstance().isChanged());
    assertTrue(screen.isFinishing());
  }

  /** Banner links: a bare "www" link gets http and opens the web page; a link already with http goes as it is; none does nothing. */
  @Test
  public void bannerLinksOpenTheWebPage() {
    BaseExtKt.bannerJump(new BannerItemBean("/file/ad.png", "www.campus.test/news?id=7"));
    Intent web = nextIntent(2000);
    assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    assertEquals("http://www.campus.test/news?id=7", web.getStringExtra("url"));

    BaseExtKt.bannerJump(new BannerItemBean("/file/ad.png", "https://campus.test/a"));
    assertEquals("https://campus.test/a", nextIntent(2000).getStringExtra("url"));

    BaseExtKt.bannerJump(new BannerItemBean("/file/ad.png", ""));
    assertNull(nextIntent(500));
  }

  private static Intent nextIntent(long ms) {
    Intent[] started = new Intent[1];
    Screens.until(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, ms);
    return started[0];
  }

  /** The shared RxJava service follows the stored service address when sign-in changes it. */
  @Test
  public void sharedServiceFollowsTheStoredAddress() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    assertEquals("000000", RetrofitManager.getService().getTuitionDicInfo().blockingFirst().getCode());

    StubServer other = StubServer.start(0);
    try {
      Screens.useServer(other);
      // the token of the first server is unknown to the second: the call reached the new address
      assertEquals("000012", RetrofitManager.getService().getTuitionDicInfo().blockingFirst().getCode());
    } finally {
      other.stop();
    }
  }
}
