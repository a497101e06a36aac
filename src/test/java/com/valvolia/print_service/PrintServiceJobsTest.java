package com.valvolia.print_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.clickText;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.mvp.bean.response.Application;
import com.lanlador.myriadcampuses.util.ExtensionsKt;
import com.valvolia.print_service.activity.AutoPrintOrderActivity;
import com.valvolia.print_service.activity.FileUploadActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** A phone-sized screen, so that the file list is laid out. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class PrintServiceJobsTest {
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    server = Screens.startServer();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  private static Activity openPrintApp() {
    ExtensionsKt.openApp(new Application(true, "print_service", "打印服务", "/PrintService/PrintServiceMainActivity",
        "0", "c1", "", "a103", "", "", "", "", "", "", "", "", false, false, 0, 100));
    Activity main = Screens.next(10000);
    assertNotNull("the print app opened no screen", main);
    return main;
  }

  /** P1: the office files on the phone are listed; printing one offers the modes, self-print opens its order. */
  @Test
  public void aPhoneDocumentGoesToSelfPrint() throws Exception {
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    File dir = Environment.getExternalStorageDirectory();
    dir.mkdirs();
    try (FileOutputStream out = new FileOutputStream(new File(dir, "实习报告.pdf"))) {
      out.write("%PDF-1.4".getBytes("UTF-8"));
    }
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Activity main = openPrintApp();
    assertTrue(Screens.texts(main).toString(), Screens.texts(main).stream().anyMatch(t -> t.contains("实习报告")));
    RecyclerView list = main.findViewById(R.id.file_list);
    Screens.until(() -> list.findViewHolderForAdapterPosition(0) != null, 2000);
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.to_print).performClick();
    Screens.until(() -> ShadowDialog.getLatestDialog() != null, 2000);
    assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "自助打印"));
    assertEquals(AutoPrintOrderActivity.class, Screens.next(3000).getClass());
  }

  /** With no document on the phone the list says so, and its button leads to uploading one. */
  @Test
  public void emptyListLeadsToUpload() {
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Activity main = openPrintApp();
    assertTrue(Screens.texts(main).toString(), Screens.texts(main).contains("这里空空如也，去添加一个文档吧～"));
    assertTrue(clickText(main.getWindow().getDecorView(), "添加文档"));
    assertEquals(FileUploadActivity.class, Screens.next(3000).getClass());
  }
}
