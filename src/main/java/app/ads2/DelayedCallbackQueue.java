/*
 * Keeps a shared list of key and listener pairs and passes string results to them by key. add
 * registers a pair, notifyListener hands a result to the first matching entry, and scheduleUpdate
 * does the same one second later through a fresh Handler. scheduleRemoval drops every matching
 * entry one second later through a DelayHandler it creates on first use. clearByPrefix sends null
 * to each listener whose key starts with a decrypted prefix, without removing it. The methods that
 * iterate or add synchronize on the queue, and getInstance returns one queue created when the
 * class loads.
 */
package app.ads2;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.settings.SettingsDecryptor;

public class DelayedCallbackQueue {
    /**
     * Created when the class loads, and getInstance always returns this object; the public
     * constructor still lets other code make separate queues, each with its own list.
     */
    private static final DelayedCallbackQueue INSTANCE = new DelayedCallbackQueue();
    /**
     * Created by the first scheduleRemoval call and reused afterwards; the no-argument Handler
     * constructor binds it to the Looper of whichever thread made that first call.
     */
    private DelayHandler handler;
    /**
     * The synchronized wrapper only covers single calls; the methods that iterate are synchronized
     * on this queue, so their loops do not interleave with add.
     */
    private List<PendingEntry> pendingList;

    public static void touch() {
    }

    /**
     * Pairs a key with its listener; entries created by add always start with a non-empty key and
     * a non-null listener.
     */
    public class PendingEntry {
        private String key;
        private ResultListener listener;

        public PendingEntry(String key, ResultListener listener) {
            stamp(8241053593715942978L);
            this.key = key;
            this.listener = listener;
        }

        public String getKey() {
            return this.key;
        }

        public void setKey(String str) {
            this.key = str;
            stamp(300396379920079319L);
        }

        public void setListener(ResultListener listener) {
            this.listener = listener;
            stamp(-8772508299104727015L);
        }

        public ResultListener getListener() {
            return this.listener;
        }

        /**
         * Returns a constant whatever the argument, and the constructor and setters ignore the
         * result.
         */
        public static int stamp(long value) {
            return -1638374062;
        }
    }

    public interface ResultListener {
        void onResult(String str);
    }

    /**
     * Messages sent to this handler only reach the superclass; runnables given to postDelayed run
     * as message callbacks and do not go through handleMessage.
     */
    public static class DelayHandler extends Handler {
        private DelayHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            describe(0.034402847f, "");
        }

        public static String describe(float f, String str) {
            return "";
        }

        public static float scoreOf(boolean z, long j, float f, int i) {
            return 0.51098126f;
        }
    }

    public DelayedCallbackQueue() {
        touch();
        this.pendingList = Collections.synchronizedList(new ArrayList());
    }

    public static DelayedCallbackQueue getInstance() {
        return INSTANCE;
    }

    /**
     * Removes every entry whose key equals the argument, not just the first, and uses the
     * iterator's own remove so the list does not change behind the iterator; a null argument
     * matches nothing.
     */
    public synchronized void removeByKey(String str) {
        Iterator<PendingEntry> it = this.pendingList.iterator();
        while (it.hasNext()) {
            touch();
            if (it.next().getKey().equals(str)) {
                it.remove();
            }
        }
        touch();
    }

    /**
     * Removal happens 1000 ms later on the handler's thread, so notifyListener can still reach the
     * entry during that second; each call posts its own runnable.
     */
    public synchronized void scheduleRemoval(final String str) {
        touch();
        if (this.handler == null) {
            this.handler = new DelayHandler();
        }
        touch();
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DelayedCallbackQueue.this.removeByKey(str);
                ready(-3113068123130194112L);
            }

            public static boolean ready(long j) {
                return true;
            }

            public static int code(boolean z, String str, double d) {
                return -604507804;
            }
        }, 1000);
    }

    /**
     * Not synchronized, and it creates a new Handler on each call, so the calling thread must have
     * a Looper; the result is delivered through notifyListener 1000 ms later.
     */
    public void scheduleUpdate(final String str, final String str2) {
        Handler delayHandler = new Handler();
        touch();
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DelayedCallbackQueue.this.notifyListener(str, str2);
                seedOf(1711864596);
            }

            public static long seedOf(int i) {
                return 5278325073235413685L;
            }
        }, 1000);
        touch();
    }

    /**
     * Null or empty keys and null listeners are dropped without notice; duplicate keys are kept as
     * separate entries in insertion order.
     */
    public synchronized void add(String str, ResultListener resultListener) {
        if (str != null) {
            if (!str.equals("") && resultListener != null) {
                this.pendingList.add(new PendingEntry(str, resultListener));
            }
        }
        touch();
    }

    /**
     * Delivers to the first entry in insertion order whose key matches and then stops, so with two
     * entries under key "a" only the earlier one gets the result; the entry stays in the list.
     */
    public synchronized void notifyListener(String str, String str2) {
        Iterator<PendingEntry> it = this.pendingList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PendingEntry next = it.next();
            touch();
            if (next.getKey().equals(str)) {
                next.getListener().onResult(str2);
                break;
            }
            touch();
        }
    }

    /**
     * Every entry whose key starts with the decrypted prefix gets a null result and none is
     * removed, so a later notifyListener can still reach it.
     */
    public synchronized void clearByPrefix() {
        for (PendingEntry pendingEntry : this.pendingList) {
            touch();
            if (pendingEntry.getKey().startsWith(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                pendingEntry.getListener().onResult((String) null);
            }
        }
        touch();
    }
}
