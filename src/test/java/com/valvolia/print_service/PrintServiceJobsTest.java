/*
 * Tests the print module under Robolectric: listing documents from external storage, sending one
 * to self-print, and uploading a PDF chosen in the system picker. Tests that open the upload
 * screen use openPicker to capture the picker request it starts. They then deliver a chosen file
 * back through receiveResult. The upload's outcome is read from the screen's view model, and for
 * an accepted file its URL is fetched so the bytes can be compared.
 */
package com.valvolia.print_service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.clickText;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.valvolia.base_utils.bean.FileStr;
import com.valvolia.print_service.activity.AutoPrintOrderActivity;
import com.valvolia.print_service.activity.FileUploadActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A phone-sized screen, so that the file list is laid out. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class PrintServiceJobsTest extends WithStandIn {
  private static Activity openPrintApp() {
    return Screens.openApp("a103", "/PrintService/PrintServiceMainActivity");
  }

  /** The office files on the phone are listed; printing one offers the modes, self-print opens its order. */
  @Test
  public void aPhoneDocumentGoesToSelfPrint() throws Exception {
    // Storage permissions are granted and external storage is reported as mounted before the
    // screen opens, so the written file can be listed.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    File dir = Environment.getExternalStorageDirectory();
    dir.mkdirs();
    // Only a PDF header is written; the list is expected to show the file by its name.
    try (FileOutputStream out = new FileOutputStream(new File(dir, "实习报告.pdf"))) {
      out.write("%PDF-1.4".getBytes("UTF-8"));
    }
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Activity main = openPrintApp();
    assertTrue(Screens.texts(main).toString(), Screens.texts(main).stream().anyMatch(t -> t.contains("实习报告")));
    RecyclerView list = main.findViewById(R.id.file_list);
    Screens.until(() -> list.findViewHolderForAdapterPosition(0) != null, 2000);
    // to_print inside the first row opens the dialog offering the print modes.
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.to_print).performClick();
    Screens.until(() -> Screens.topDialog() != null, 2000);
    // Choosing 自助打印 must start the self-print order screen within three seconds.
    assertTrue(clickText(Screens.topDialog().getWindow().getDecorView(), "自助打印"));
    assertEquals(AutoPrintOrderActivity.class, Screens.next(3000).getClass());
  }

  /** With no document on the phone the list says so, and its button leads to uploading one. */
  @Test
  public void emptyListLeadsToUpload() {
    // No file is written here, so the list must show its empty message.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Activity main = openPrintApp();
    assertTrue(Screens.texts(main).toString(), Screens.texts(main).contains("这里空空如也，去添加一个文档吧～"));
    // The empty list's 添加文档 button leads to the upload screen.
    assertTrue(clickText(main.getWindow().getDecorView(), "添加文档"));
    assertEquals(FileUploadActivity.class, Screens.next(3000).getClass());
  }

  /** Opens the upload screen as the mini-program's "choose file" action does; returns it with the picker it started. */
  private static ShadowActivity.IntentForResult openPicker(Activity[] screen) {
    // The array carries the opened screen back to the caller, alongside the returned picker
    // request.
    screen[0] = Screens.route("/PrintService/FileUploadActivity", null);
    // Takes the request that the screen started on opening; it must be a GET_CONTENT request
    // limited to PDFs.
    ShadowActivity.IntentForResult pick = Shadows.shadowOf(screen[0]).getNextStartedActivityForResult();
    assertNotNull("no file picker", pick);
    assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
    assertEquals("application/pdf", pick.intent.getType());
    return pick;
  }

  /** The PDF picked in the system picker is uploaded; the screen closes handing back the URL that serves it. */
  @Test
  public void aPickedPdfIsUploadedAndItsUrlHandedBack() throws Exception {
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Activity[] upload = new Activity[1];
    ShadowActivity.IntentForResult pick = openPicker(upload);
    // The file goes in the app's files directory and is handed back as a file URI, in the same
    // form as a picker result.
    File pdf = new File(upload[0].getFilesDir(), "timetable.pdf");
    byte[] body = "%PDF-1.4\n1 0 obj <<>> endobj\n%%EOF\n".getBytes("UTF-8");
    try (FileOutputStream out = new FileOutputStream(pdf)) {
      out.write(body);
    }
    // Delivering RESULT_OK with the URI acts as the user's pick; the screen then uploads the file
    // and finishes.
    Shadows.shadowOf(upload[0]).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
    assertTrue(Screens.until(upload[0]::isFinishing, 8000));
    // The view model's file list is what the screen hands back, and exactly one entry is expected.
    List<FileStr> handedBack = ((FileUploadActivity) upload[0]).getMViewModel().getFileListStr().getValue();
    assertEquals(1, handedBack.size());
    java.io.ByteArrayOutputStream served = new java.io.ByteArrayOutputStream();
    try (InputStream in = new URL(handedBack.get(0).getUrl()).openStream()) {
      // Reads the served body one byte at a time until -1, then compares it byte for byte with
      // what was written.
      for (int b; (b = in.read()) != -1; ) served.write(b);
    }
    assertArrayEquals(body, served.toByteArray());
  }

  /** A PDF over 20 MB is refused with its message and nothing is uploaded. */
  @Test
  public void aPdfOver20MbIsRefused() throws Exception {
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Activity[] upload = new Activity[1];
    ShadowActivity.IntentForResult pick = openPicker(upload);
    File pdf = new File(upload[0].getFilesDir(), "scan.pdf");
    try (RandomAccessFile out = new RandomAccessFile(pdf, "rw")) {
      // Sets the length to 20 × 1024 × 1024 + 1 = 20,971,521 bytes, one byte over the 20 MB limit,
      // without writing any content.
      out.setLength(20 * 1024 * 1024 + 1);
    }
    // toastAfter runs the delivery and returns the toast that it raised.
    String toast = Screens.toastAfter(() -> Shadows.shadowOf(upload[0])
        .receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf))));
    assertEquals("文件不能超过20M", toast);
    assertTrue(upload[0].isFinishing());
    // The file list was never set, which shows that no upload took place.
    assertEquals(null, ((FileUploadActivity) upload[0]).getMViewModel().getFileListStr().getValue());
  }
}
