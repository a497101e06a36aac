/*
 * Calls BlinkyManager directly with library action objects, collects every onSuccess and onFailure
 * in lists, and checks codes and bodies. setUp enables Bluetooth and serves a StandInLock through
 * LockRadio before the manager is created. run(count) advances the main looper until that many
 * callbacks in total have arrived. The tests cover a successful open followed by a fingerprint
 * enrolment reported across four callbacks, a refused key that leaves nothing pending, and
 * Bluetooth switched off, which fails at once.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.example.hxjblinklibrary.api.ble.callback.BleCallback;
import com.example.hxjblinklibrary.blinkble.entity.BleResult;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.AddLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAuthAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.OpenLockAction;
import com.example.hxjblinklibrary.blinkble.entity.reslut.AddLockKeyResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.OpenLockResult;
import com.example.hxjblinklibrary.blinkble.profile.data.common.HxbleError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

import lockdevice.StandInLock;

/** BlinkyManager drives the stand-in lock over GATT: authentication, opening, adding a fingerprint. */
@RunWith(RobolectricTestRunner.class)
public class BlinkyManagerTest {
    private static final String AES = "00112233445566778899aabbccddeeff";
    private static final String MAC = "64d0671b3073";
    /**
     * Copy-on-write lists, because callbacks are added from whatever thread the manager reports on
     * while the test thread reads them.
     */
    private final List<BleResult> results = new CopyOnWriteArrayList<>();
    private final List<HxbleError> errors = new CopyOnWriteArrayList<>();
    private final BleCallback callback = new BleCallback() {
        @Override
        public void onSuccess(BleResult result) {
            results.add(result);
        }

        @Override
        public void onFailure(HxbleError error) {
            errors.add(error);
        }
    };
    /**
     * Created anew in each setUp, so no job or callback carries over between tests.
     */
    private BlinkyManager manager;
    private StandInLock lock;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        lock = new StandInLock(AES);
        LockRadio.serve(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("64:D0:67:1B:30:73"), lock);
        manager = new BlinkyManager(app);
    }

    private BlinkyAuthAction auth(String aesKey) {
        // Auth code, key group 900 and protocol version 28 are the same in every action; only
        // aesKey varies, so the refusal test differs from the others by its key alone.
        return new BlinkyAuthAction.Builder().authCode("a1").aesKey(aesKey).keyGroupId(900).protocolVersion(28).mac(MAC).build();
    }

    /**
     * Waits for count callbacks in total, successes and failures alike, for up to 200 rounds of
     * 100 ms looper time plus 20 ms sleep. On timeout it returns without failing, so a missing
     * callback shows up as an IndexOutOfBoundsException from results.get.
     */
    private void run(int count) {
        for (int i = 0; i < 200 && results.size() + errors.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void opensTheLockAndEnrolsAFingerprint() {
        OpenLockAction open = new OpenLockAction();
        open.setBaseAuthAction(auth(AES));
        manager.openLock(open, callback);
        run(1);
        // Code 0 marks success.
        assertEquals(0, results.get(0).getCode());
        assertTrue(results.get(0).getBody() instanceof OpenLockResult);

        // Cleared so the enrolment's callbacks are indexed from 0.
        results.clear();
        AddLockKeyAction add = new AddLockKeyAction();
        add.setBaseAuthAction(auth(AES));
        add.setAddedKeyType(1);
        add.setAddedKeyGroupId(901);
        manager.addLockKey(add, callback);
        // Enrolment reports four callbacks: the first is progress with code 16 and currentTimes 1,
        // and the fourth ends it with code 0 and the new key's id.
        run(4);
        assertEquals(16, results.get(0).getCode());
        assertEquals(1, ((AddLockKeyResult) results.get(0).getBody()).getCurrentTimes());
        assertEquals(0, results.get(3).getCode());
        assertEquals(1, ((AddLockKeyResult) results.get(3).getBody()).getKeyId());
        // The lock stores the action's addedKeyGroupId 901 as the key's appUserId.
        assertEquals(901, lock.keys().get(0).appUserId);
    }

    @Test
    public void aWrongKeyIsRefusedAndNothingRuns() {
        AddLockKeyAction add = new AddLockKeyAction();
        add.setBaseAuthAction(auth("ffeeddccbbaa99887766554433221100"));
        add.setAddedKeyType(1);
        manager.addLockKey(add, callback);
        run(1);
        // The refusal arrives through onSuccess as a result carrying the lock's status code, not
        // through onFailure.
        assertEquals(StandInLock.STATUS_AUTH_FAILED, results.get(0).getCode());
        // The manager's callback field is null again, so no job is left waiting after the refusal.
        assertNull(manager.callback);
        assertTrue(lock.keys().isEmpty());
    }

    @Test
    public void bluetoothOffFailsWithItsMessage() {
        // Bluetooth is turned off before the call, and errors is read straight after openLock
        // without run, so the failure must be reported within the call itself.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        OpenLockAction open = new OpenLockAction();
        open.setBaseAuthAction(auth(AES));
        manager.openLock(open, callback);
        assertEquals(-100, errors.get(0).getCode());
        assertEquals("蓝牙未开启", errors.get(0).getMsg());
    }
}
