package com.lanlador.myriadcampuses;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** What a person does and sees with the app under Robolectric: its host here. */
public final class Screens {
  private Screens() {}

  /**
   * Starts the backend stand-in for one test and points the app at it, with what one JVM keeps from
   * earlier tests set back. The app's HTTP clients are
   * built once per JVM on the first address they read, so every test's fresh server listens on the
   * same port (kept in the stub.port property, as StartProgram reads it).
   */
  public static StubServer startServer() {
    try {
      // FileProvider keeps the first test's file roots; each test's application has its own
      java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
      cache.setAccessible(true);
      ((java.util.Map<?, ?>) cache.get(null)).clear();
      // the main app's activity stack (filled by each test's application) would still hold the
      // earlier tests' activities, which no process outlives on a device
      java.lang.reflect.Field stack =
          Class.forName("com.lanlador.myriadcampuses.util.Utils").getDeclaredField("sActivityList");
      stack.setAccessible(true);
      ((java.util.List<?>) stack.get(null)).clear();
      // and base_utils' stacks, which its "close every page" paths walk
      com.valvolia.base_utils.utils.ActivityUtils.activities.clear();
      java.lang.reflect.Field pages =
          Class.forName("com.valvolia.base_utils.utils.ActivityStack").getDeclaredField("activities");
      pages.setAccessible(true);
      ((java.util.List<?>) pages.get(null)).clear();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    // first the port of the app's default base URL (default_base_url), where the app looks its
    // address up before one is stored; any free port if that one is taken
    boolean chosen = System.getProperty("stub.port") != null;
    int port = Integer.getInteger("stub.port", 8089);
    for (int attempt = 0; ; attempt++) {
      try {
        StubServer started = StubServer.start(port);
        System.setProperty("stub.port", String.valueOf(started.port()));
        useServer(started);
        return started;
      } catch (IllegalStateException busy) {
        if (!chosen) {
          chosen = true;
          port = 0;
          continue;
        }
        if (attempt == 20) {
          throw busy;
        }
        until(() -> false, 250);
      }
    }
  }

  /**
   * Points the app's stored base URL setting at the backend stand-in, and ARouter at this test's
   * application.
   */
  public static void useServer(StubServer server) {
    Application app = RuntimeEnvironment.getApplication();
    routerOnThisApp();
    app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
        .putString("base_url_key", server.baseUrl()).commit();
  }

  /**
   * Signs in through the login screen as a person does (radio: R.id.radio_staff, radio_student or
   * radio_visitor) and returns the home screen it opens; later screens read the stored session.
   */
  public static Activity signIn(String account, String password, int radio) {
    Activity login = Robolectric.buildActivity(
        com.lanlador.myriadcampuses.activity.LoginActivity.class).setup().get();
    login.findViewById(radio).performClick();
    ((android.widget.EditText) login.findViewById(R.id.edit_name)).setText(account);
    ((android.widget.EditText) login.findViewById(R.id.edit_pwd)).setText(password);
    login.findViewById(R.id.btn_login).performClick();
    Activity home = next(10000);
    if (home == null) {
      throw new IllegalStateException("sign-in opened no screen: " + toast());
    }
    return home;
  }

  /** Opens a screen by its ARouter path, as the app's router does, and returns it built and resumed. */
  public static Activity route(String path, android.os.Bundle extras) {
    com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
        .with(extras == null ? new android.os.Bundle() : extras).navigation();
    Activity activity = next(10000);
    if (activity == null) {
      throw new IllegalStateException("no screen opened for " + path);
    }
    return activity;
  }

  /** Clicks the view and returns the next screen that the click started (null if none). */
  public static Activity click(View view) {
    view.performClick();
    return next(5000);
  }

  /**
   * Points ARouter at this test's application and main looper: ARouter starts once per JVM and keeps
   * what it started with in static fields, while Robolectric gives each test a new application.
   */
  public static void routerOnThisApp() {
    try {
      Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
      set(router, "mContext", RuntimeEnvironment.getApplication());
      set(router, "mHandler", new android.os.Handler(Looper.getMainLooper()));
      set(Class.forName("com.alibaba.android.arouter.core.LogisticsCenter"), "mContext",
          RuntimeEnvironment.getApplication());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
    java.lang.reflect.Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, value);
  }

  /**
   * Runs the main looper (and its clock) until the condition holds, while worker threads answer. Past
   * the time limit it goes on while the app is still at work (see {@link #working}), so that a busy
   * machine, which answers later, gives the same result; a minute more at most.
   */
  public static boolean until(BooleanSupplier condition, long timeoutMs) {
    long end = System.currentTimeMillis() + timeoutMs;
    int quiet = 0;
    while (true) {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      if (condition.getAsBoolean()) {
        return true;
      }
      quiet = working() ? 0 : quiet + 1;
      long now = System.currentTimeMillis();
      if (now > end && quiet >= 2 || now > end + 60000) {
        return false;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return false;
      }
    }
  }

  /** The threads that carry the app's requests and their answers: Rx, coroutines, OkHttp, the stand-in. */
  private static final String[] WORKERS = {"Rx", "DefaultDispatcher-worker", "OkHttp", "stubserver-"};

  /**
   * Whether the app is still at work on what a step started: a loading dialog shows (base_utils'
   * Loading, shown while a request runs), or one of its worker threads runs.
   */
  public static boolean working() {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      Activity owner = owner(dialog);
      if (dialog instanceof com.valvolia.base_utils.view.Loading && dialog.isShowing() && !earlier(owner)
          && (owner == null || !owner.isFinishing() && !owner.isDestroyed())) {
        return true;
      }
    }
    Thread[] threads = new Thread[Thread.activeCount() + 16];
    int count = Thread.enumerate(threads);
    for (int i = 0; i < count; i++) {
      Thread thread = threads[i];
      if (thread != Thread.currentThread() && thread.getState() == Thread.State.RUNNABLE) {
        for (String worker : WORKERS) {
          if (thread.getName().startsWith(worker)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /** The next activity the app started, created and resumed, or null. */
  public static Activity next(long timeoutMs) {
    Application app = RuntimeEnvironment.getApplication();
    Intent[] started = new Intent[1];
    until(() -> (started[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null, timeoutMs);
    if (started[0] == null) {
      return null;
    }
    try {
      Class<? extends Activity> type =
          Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(type, started[0]).setup().get();
      until(() -> false, 300);
      return activity;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Opens an app of the home app list (its id and address) as the app router does; returns its screen. */
  public static Activity openApp(String id, String url) {
    com.lanlador.myriadcampuses.util.ExtensionsKt.openApp(new com.lanlador.myriadcampuses.mvp.bean.response.Application(
        true, id, id, url, "0", "", "", id, "", "", "", "", "", "", "", "", false, false, 0, 100));
    Activity screen = next(10000);
    org.junit.Assert.assertNotNull("no screen opened for " + url, screen);
    return screen;
  }

  private static android.app.Dialog shownDialog;

  /** The dialog that a tap opened (a new one, not the one this returned before), passing over the loading dialog. */
  public static android.app.Dialog dialog() {
    android.app.Dialog before = shownDialog;
    until(() -> topDialog() != null && topDialog() != before, 3000);
    shownDialog = topDialog();
    org.junit.Assert.assertNotNull("no dialog", shownDialog);
    return shownDialog;
  }

  /** The dialog on top: the last shown that still shows and is no loading dialog; null if none. */
  public static Dialog topDialog() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      Dialog dialog = shown.get(i);
      if (dialog.isShowing() && !(dialog instanceof com.valvolia.base_utils.view.Loading) && !earlier(owner(dialog))) {
        return dialog;
      }
    }
    return null;
  }

  /** The activity that the dialog belongs to, or null. */
  public static Activity owner(Dialog dialog) {
    android.content.Context context = dialog.getContext();
    while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
      context = ((android.content.ContextWrapper) context).getBaseContext();
    }
    return context instanceof Activity ? (Activity) context : null;
  }

  /**
   * Whether a dialog's owner (or null) is one of an earlier test's activities, which one JVM keeps
   * (they can still show dialogs, on events of EventBus's process-wide bus).
   */
  private static boolean earlier(Activity owner) {
    return owner != null && owner.getApplication() != RuntimeEnvironment.getApplication();
  }

  /** Clicks the text on the dialog that a tap opened. */
  public static void clickOnDialog(String text) {
    org.junit.Assert.assertTrue("no " + text + " on the dialog", clickText(dialog().getWindow().getDecorView(), text));
  }

  /** The text of the screen's text view with this id. */
  public static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** The text of the text view with this id under the view (a list row). */
  public static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  /** Whether the refresh layout holds the list, so that its pull and load-more reach the list. */
  public static boolean holds(View refresh, View list) {
    for (android.view.ViewParent p = list.getParent(); p != null; p = p.getParent()) {
      if (p == refresh) return true;
    }
    return false;
  }

  /** The text of the latest toast (the app's toasts carry their text in a custom view). */
  public static String toast() {
    android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
    if (toast == null) {
      return null;
    }
    if (toast.getView() == null) {
      return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
    List<String> out = new ArrayList<>();
    collect(toast.getView(), out, false);
    return out.isEmpty() ? null : out.get(0);
  }

  /** The texts shown on the activity's window and on the dialog on top. */
  public static List<String> texts(Activity activity) {
    List<String> out = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), out, true);
    Dialog dialog = topDialog();
    if (dialog != null) {
      collect(dialog.getWindow().getDecorView(), out, true);
    }
    return out;
  }

  private static void collect(View view, List<String> out, boolean shownOnly) {
    if (shownOnly && !view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        out.add(text.toString());
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out, shownOnly);
      }
    }
  }

  /** Prints the screen's texts and writes target/screens/NAME.png (the dialog on top drawn over it). */
  public static void show(String name, Activity activity) throws Exception {
    System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
    for (String text : texts(activity)) {
      System.out.println("   " + text);
    }
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    root.draw(canvas);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      View top = dialog.getWindow().getDecorView();
      canvas.drawARGB(0x80, 0, 0, 0);
      canvas.save();
      canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
      top.draw(canvas);
      canvas.restore();
    }
    File dir = new File("target/screens");
    dir.mkdirs();
    File png = new File(dir, name + ".png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("   -> " + png.getPath());
  }

  /** Clicks the first shown text view under the view that reads the text; false if none does. */
  public static boolean clickText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
      return view.performClick();
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /** The picker wheels under the view, added to out. */
  public static java.util.List<android.widget.NumberPicker> wheels(View view, java.util.List<android.widget.NumberPicker> out) {
    if (view instanceof android.widget.NumberPicker) out.add((android.widget.NumberPicker) view);
    else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
    }
    return out;
  }

  /** Turns a picker wheel as a finger does (the change is reported to the picker). */
  public static void turn(android.widget.NumberPicker wheel, int value) throws Exception {
    java.lang.reflect.Method set = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
    set.setAccessible(true);
    set.invoke(wheel, value, true);
  }

  /** Waits until the screen shows the text; fails with what it shows instead. */
  public static void shows(Activity activity, String text) {
    org.junit.Assert.assertTrue("no \"" + text + "\" in " + texts(activity) + ", toast " + toast(),
        until(() -> find(activity, text) != null, 10000));
  }

  /** The first shown view with the id, or null. */
  public static View firstShown(Activity activity, int id) {
    return firstShown(activity.getWindow().getDecorView(), id);
  }

  public static View firstShown(View view, int id) {
    if (!view.isShown()) {
      return null;
    }
    if (view.getId() == id) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = firstShown(group.getChildAt(i), id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Clicks the shown view that reads the text (or its clickable parent); returns the next screen. */
  public static Activity clickText(Activity activity, String text) {
    View view = find(activity, text);
    org.junit.Assert.assertNotNull("no view shows " + text + " in " + texts(activity), view);
    while (!view.isClickable() && view.getParent() instanceof View
        && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
      view = (View) view.getParent();
    }
    return click(view);
  }

  /** The list row (a RecyclerView's child) that shows the text, once it shows (up to 5 s). */
  public static View row(Activity activity, String text) {
    org.junit.Assert.assertTrue("no row shows " + text, until(() -> find(activity, text) != null, 5000));
    View view = find(activity, text);
    while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
      view = (View) view.getParent();
    }
    return view;
  }

  /** The first shown text view that reads the text, or null. */
  public static View find(Activity activity, String text) {
    return find(activity.getWindow().getDecorView(), text);
  }

  public static View find(View view, String text) {
    if (!view.isShown()) {
      return null;
    }
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The views of the type under the view, added to out in layout order. */
  public static <T extends View> void collect(View view, Class<T> type, List<T> out) {
    if (type.isInstance(view)) {
      out.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), type, out);
      }
    }
  }

  /** Runs the action and returns the toast it showed (null if none within five seconds). */
  public static String toastAfter(Runnable action) {
    org.robolectric.shadows.ShadowToast.reset();
    action.run();
    until(() -> toast() != null, 5000);
    return toast();
  }
}
