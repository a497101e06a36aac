package ble.protocol.core.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Message ids of lock frames, one after another.
 */
public class MessageSequence {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    public static int nextId() {
        return SEQUENCE.incrementAndGet() & 0xFF;
    }
}
