/*
 * Drives BleLockPlugin's addLockKey and deleteLockKey events against a StandInLock reached over
 * Robolectric's shadow GATT, then reads each outcome from the top dialog's text views, the toast
 * or the lock's own key list. setUp grants the Bluetooth and location permissions, turns the
 * adapter on and hands the lock's device to LockRadio before any event is sent. Each event carries
 * its fields as a JSON string under "params". The plugin answers asynchronously, so every check
 * first polls with until and then asserts the same condition, which makes a timeout fail with the
 * value actually shown.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.valvolia.base_utils.R;
import com.lanlador.myriadcampuses.Screens;
import com.valvolia.base_utils.ext.BleLockPlugin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import lockdevice.StandInLock;

/** The mini-program lock events: binding a fingerprint (addLockKey) and removing it (deleteLockKey). */
@RunWith(RobolectricTestRunner.class)
public class BleLockPluginTest {
    /**
     * The key the lock is built with and the default aesKey of every event; the first step passes
     * a different key to see a refusal.
     */
    private static final String AES = "00112233445566778899aabbccddeeff";
    /**
     * Kept so the test can read the keys the lock holds, rather than trusting what the plugin
     * shows.
     */
    private StandInLock lock;
    private FragmentActivity activity;
    /**
     * A single plugin instance handles every event of the sequence, so a later step sees whatever
     * state an earlier one left.
     */
    private final BleLockPlugin plugin = new BleLockPlugin();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any event, since the plugin scans and connects with them.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        lock = new StandInLock(AES);
        // Must run before the plugin connects: the interceptor takes effect on this device's next
        // GATT connection.
        LockRadio.serve(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("64:D0:67:1B:30:73"), lock);
        // A set-up FragmentActivity, handed to each H5BridgeContext, so the plugin has a host for
        // its dialogs.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private H5Event event(String action, int keyGroupId, int keyId) {
        // Uses the lock's own key, so the event authenticates.
        return event(action, keyGroupId, keyId, AES);
    }

    private H5Event event(String action, int keyGroupId, int keyId, String aesKey) {
        // The inner fields are serialised with toJSONString and stored as a string under "params",
        // so the plugin has to parse that string; keyId is 0 when adding.
        JSONObject params = new JSONObject();
        params.put("aesKey", aesKey);
        params.put("authCode", "a1");
        params.put("keyGroupId", keyGroupId);
        params.put("mac", "64d0671b3073");
        params.put("validStartTime", 0L);
        params.put("validEndTime", 4102444800L);
        params.put("keyId", keyId);
        JSONObject param = new JSONObject();
        param.put("params", params.toJSONString());
        return new H5Event(action, param);
    }

    /**
     * Polls up to 300 rounds, each moving the main looper's clock by 100 ms and sleeping 20 ms of
     * real time so work on other threads can progress; that is up to 30 s of looper time and at
     * least 6 s of real time. It stops early once done holds and returns silently on timeout,
     * leaving the following assert to report it.
     */
    private static void until(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption is turned into a test failure rather than swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private String state() {
        return ((TextView) Screens.topDialog().findViewById(R.id.state_text)).getText().toString();
    }

    private String tip() {
        Dialog dialog = Screens.topDialog();
        return ((TextView) dialog.findViewById(R.id.text_ble_tips)).getText().toString();
    }

    /** One lock client serves the process, so the jobs and their rules run in one sequence. */
    @Test
    public void bindsAFingerprintOnceThenRemovesIt() {
        // a key that the lock refuses: the failed key sync is shown, and binding can start again
        plugin.handleEvent(event("addLockKey", 901, 0, "ffeeddccbbaa99887766554433221100"), new H5BridgeContext(activity));
        // The refused key ends with the failure state text; the next add then has to start
        // normally, which shows binding is not left blocked.
        until(() -> "失败".equals(state()));
        assertEquals("失败", state());

        plugin.handleEvent(event("addLockKey", 901, 0), new H5BridgeContext(activity));
        until(() -> "录入完成".equals(tip()));
        assertEquals("录入完成", tip());
        // Exactly one key is enrolled, and the lock stores the event's keyGroupId 901 as its
        // appUserId.
        assertEquals(1, lock.keys().size());
        assertEquals(901, lock.keys().get(0).appUserId);
        // The success toast ends with the id the lock assigned, read from the lock itself.
        until(() -> ("添加指纹成功" + lock.keys().get(0).id).equals(Screens.toast()));
        assertEquals("添加指纹成功" + lock.keys().get(0).id, Screens.toast());

        // the lock already holds a key of this group: nothing is enrolled
        plugin.handleEvent(event("addLockKey", 901, 0), new H5BridgeContext(activity));
        until(() -> "指纹已绑定，无需再次绑定".equals(tip()));
        assertEquals("指纹已绑定，无需再次绑定", tip());
        // The key count stays at 1, so the refused repeat enrolled nothing.
        assertEquals(1, lock.keys().size());

        // Deletes by the id the lock assigned, not by a fixed number.
        plugin.handleEvent(event("deleteLockKey", 901, lock.keys().get(0).id), new H5BridgeContext(activity));
        until(() -> lock.keys().isEmpty());
        assertTrue(lock.keys().isEmpty());

        // a key the lock does not hold: the lock's answer is shown
        plugin.handleEvent(event("deleteLockKey", 901, 42), new H5BridgeContext(activity));
        // Key 42 was never enrolled, so the toast carries the lock's answer for a missing key.
        until(() -> "门锁中没有该钥匙".equals(Screens.toast()));
        assertEquals("门锁中没有该钥匙", Screens.toast());
    }
}
