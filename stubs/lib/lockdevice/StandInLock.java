// Stand-in for the BLE door lock device (a device is not rebuilt): answers the frames the app sends as a lock would.
package lockdevice;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands for the BLE door lock device: it takes the frames the app writes to the lock's write
 * characteristic and gives the frames the lock notifies back (13-byte header: message id at 4,
 * cmdType at 6, status at 7, state at 8, payload from 13; big-endian). It keeps its keys and its
 * log: authentication (0xCF random and its AES answer), open (0x01), add key (0x17, fingerprints
 * take three presses, reported with status 16), delete key (0x18), sync keys (0x19), sync logs
 * (0x09); any other command is acknowledged.
 */
public class StandInLock {
    public static final int STATUS_OK = 0;
    public static final int STATUS_MORE = 16;
    public static final int STATUS_AUTH_FAILED = 5;
    public static final int STATUS_NOT_AUTHENTICATED = 6;
    public static final int STATUS_NO_KEY = 7;
    private static final int FINGERPRINT = 1;
    private static final int PRESSES = 3;

    /** One key the lock holds. */
    public static class Key {
        public final int type;
        public final int id;
        public final int appUserId;
        public final String secret;

        Key(int type, int id, int appUserId, String secret) {
            this.type = type;
            this.id = id;
            this.appUserId = appUserId;
            this.secret = secret;
        }
    }

    private final byte[] aesKey;
    private final List<Key> keys = new ArrayList<>();
    private final List<byte[]> log = new ArrayList<>();
    private byte[] random;
    private boolean authenticated;
    private int nextKeyId = 1;

    /** A lock set up with this AES key (hex, 16 bytes). */
    public StandInLock(String aesKeyHex) {
        aesKey = new byte[16];
        for (int i = 0; i < 16 && i * 2 + 1 < aesKeyHex.length(); i++) {
            aesKey[i] = (byte) Integer.parseInt(aesKeyHex.substring(i * 2, i * 2 + 2), 16);
        }
    }

    public List<Key> keys() {
        return keys;
    }

    /** The link dropped: the next connection authenticates again. */
    public void disconnected() {
        authenticated = false;
    }

    /** The frames the lock answers to one frame the app wrote. */
    public List<byte[]> receive(byte[] frame) {
        List<byte[]> answers = new ArrayList<>();
        if (frame.length < 13) {
            return answers;
        }
        int msgId = frame[4] & 0xFF;
        int cmd = frame[6] & 0xFF;
        ByteBuffer in = ByteBuffer.wrap(frame);
        if (cmd == 0xCF) {
            if ((frame[8] & 0xFF) == 0x80) {
                random = new byte[16];
                new SecureRandom().nextBytes(random);
                answers.add(answer(msgId, cmd, STATUS_OK, 0, random));
            } else {
                authenticated = random != null && frame.length >= 29
                        && Arrays.equals(encrypt(random), Arrays.copyOfRange(frame, 13, 29));
                answers.add(answer(msgId, cmd, authenticated ? STATUS_OK : STATUS_AUTH_FAILED, 0, new byte[0]));
            }
            return answers;
        }
        if (!authenticated) {
            answers.add(answer(msgId, cmd, STATUS_NOT_AUTHENTICATED, 0, new byte[0]));
            return answers;
        }
        long now = System.currentTimeMillis() / 1000;
        switch (cmd) {
            case 0x01:
                addLog(now, 4, 0);
                answers.add(answer(msgId, cmd, STATUS_OK, 0, new byte[]{0, 0, 0, 0}));
                break;
            case 0x17: {
                int type = frame[13] & 0xFF;
                int groupId = in.getShort(16) & 0xFFFF;
                String secret = text(frame, 18, 12);
                int id = nextKeyId++;
                if (type == FINGERPRINT) {
                    for (int press = 1; press <= PRESSES; press++) {
                        answers.add(answer(msgId, cmd, STATUS_MORE, 0, new byte[]{0, 0, (byte) press, PRESSES}));
                    }
                }
                keys.add(new Key(type, id, groupId, secret));
                addLog(now, 8, id);
                answers.add(answer(msgId, cmd, STATUS_OK, 2, new byte[]{(byte) (id >> 8), (byte) id, PRESSES, PRESSES}));
                break;
            }
            case 0x18: {
                int type = frame[16] & 0xFF;
                int id = in.getShort(17) & 0xFFFF;
                boolean removed = keys.removeIf(k -> k.id == id && k.type == type);
                answers.add(answer(msgId, cmd, removed ? STATUS_OK : STATUS_NO_KEY, 2, new byte[0]));
                break;
            }
            case 0x19:
                if (keys.isEmpty()) {
                    answers.add(answer(msgId, cmd, STATUS_OK, 2, new byte[]{0, 0}));
                }
                for (int i = 0; i < keys.size(); i++) {
                    Key key = keys.get(i);
                    ByteBuffer record = ByteBuffer.allocate(39);
                    record.putShort((short) keys.size());
                    record.putInt((int) now);
                    record.put((byte) 0).put((byte) 0).putShort((short) 0).putShort((short) 0);
                    record.put((byte) key.type);
                    record.putShort((short) key.appUserId);
                    record.putShort((short) key.id);
                    record.put((byte) 255);
                    record.putInt(0).putInt(-1);
                    record.put((byte) 0);
                    byte[] secret = key.secret.getBytes();
                    record.put(secret, 0, Math.min(12, secret.length));
                    answers.add(answer(msgId, cmd, STATUS_OK, i == keys.size() - 1 ? 2 : 0, record.array()));
                }
                break;
            case 0x09: {
                int start = in.getShort(13) & 0xFFFF;
                int end = Math.min(in.getShort(15) & 0xFFFF, log.size());
                ByteBuffer batch = ByteBuffer.allocate(2 + 9 * Math.max(0, end - start));
                batch.putShort((short) start);
                for (int i = start; i < end; i++) {
                    batch.put(log.get(i));
                }
                answers.add(answer(msgId, cmd, STATUS_OK, 0, batch.array()));
                break;
            }
            default:
                answers.add(answer(msgId, cmd, STATUS_OK, 0, new byte[0]));
        }
        return answers;
    }

    private void addLog(long time, int type, int content) {
        log.add(ByteBuffer.allocate(9).putInt((int) time).put((byte) type).putInt(content).array());
    }

    private static String text(byte[] frame, int offset, int length) {
        int end = offset;
        while (end < offset + length && frame[end] != 0) {
            end++;
        }
        return new String(frame, offset, end - offset);
    }

    private static byte[] answer(int msgId, int cmd, int status, int state, byte[] payload) {
        byte[] frame = new byte[13 + payload.length];
        frame[4] = (byte) msgId;
        frame[6] = (byte) cmd;
        frame[7] = (byte) status;
        frame[8] = (byte) state;
        System.arraycopy(payload, 0, frame, 13, payload.length);
        return frame;
    }

    private byte[] encrypt(byte[] value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
            return cipher.doFinal(value);
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
