package buffer;

import java.util.ArrayDeque;
import java.util.Queue;

import logging.Logger;

public final class BytePool {
    private static final int MAX_POOL_SIZE = 32;
    private static final int MAX_BYTE_ARRAY_LEN = 64 * 1024;

    private static final BytePool INSTANCE = new BytePool();

    private final Queue<byte[]> pool = new ArrayDeque<>(0);

    private BytePool() {
    }

    public static BytePool getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a pooled 64 KiB buffer, or a new one if the pool is empty.
     */
    public byte[] obtain() {
        byte[] buf;
        synchronized (pool) {
            buf = pool.poll();
        }

        if (buf == null) {
            buf = new byte[MAX_BYTE_ARRAY_LEN];
        }

        return buf;
    }

    // Puts a 64 KiB buffer back into the pool for later obtain() calls,
    // keeping at most MAX_POOL_SIZE buffers.
    public void release(byte[] bytes) {
        if (bytes.length == MAX_BYTE_ARRAY_LEN) {
            synchronized (pool) {
                if (pool.size() < MAX_POOL_SIZE) {
                    if (!pool.offer(bytes)) {
                        Logger.log("ByteArrayPool", "releaseBytes false");
                    }
                }
            }
        }
    }
}
