/*
 * Queues ad requests per key and serves them from a process-wide cache that holds at most one
 * loaded ad per key. Constructing a loader registers an empty slot for its key. load and submit
 * enqueue a PendingRequest and run drain, which handles the head of the queue and calls itself
 * again after each finished step. A cached ad only confirms success to a callback listener, but is
 * handed to a typed listener and then, unless paused, replaced by a preload. With nothing cached,
 * the busy flag keeps waiters queued until the running fetch's callback drains again.
 */
package app.ads3;

import callback.AdCallbacks;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.settings.SettingsDecryptor;

import app.ad.model.EcpmResult;

import app.device2.AdLog;
import app.device2.AdEcpmUtils;

public class AdLoader<TAd, TListener> {

    /**
     * Log tag for every AdLog.info call in this class.
     */
    public static final String TAG = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Static, so every loader built from the same adId, maxAttempts and tagId shares one slot, its
     * cached ad and its waiters.
     */
    private static Map<String, CacheSlot> cache = new ConcurrentHashMap<>();

    /**
     * Formatted from the constructor's three arguments; peek and hasFresh rebuild it the same way
     * to find the slot.
     */
    private final String key;

    // When set, no new ad is preloaded after a cached one has been handed out.
    private boolean paused;

    /**
     * value is the cached ad or null, timestamp is when it was stored, busy is true while a fetch
     * runs, waiters holds requests in arrival order.
     */
    public static class CacheSlot<TAd> {
        private TAd value;
        private long timestamp;
        private boolean busy;
        private final LinkedList<PendingRequest> waiters;

        public CacheSlot(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            this.busy = false;
            this.waiters = new LinkedList<PendingRequest>();
        }

        public void setBusy(boolean busy) {
            this.busy = busy;
        }
    }

    /**
     * Implementations inside drain clear busy, then store or report the result, then drain again.
     */
    public interface LoadCallback<TAd> {
        void loaded(String adId, TAd adResult);
        void error(int code, String message);
    }

    /**
     * load fetches an ad, deliver hands a cached ad to a typed listener, and fail reports an error
     * or duplicate to it.
     */
    public interface Fetcher<TAd, TListener> {
        void load(LoadCallback<TAd> callback);
        void deliver(TAd adResult, TListener listener);
        void fail(int code, String message, TListener listener);
    }

    /**
     * listener is an AdCallbacks.AdCallback from load or a TListener from submit; drain tells them
     * apart with instanceof.
     */
    public static class PendingRequest {
        private final Fetcher source;
        private final Object listener;

        public PendingRequest(Fetcher source, Object listener) {
            this.listener = listener;
            this.source = source;
        }
    }

    public AdLoader(String adId, int maxAttempts, String tagId) {
        this.key = String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adId, maxAttempts, tagId);
        this.paused = false;
        // Locking the map makes check and put one step, so a second loader for the key keeps the
        // existing slot.
        synchronized (cache) {
            if (!cache.containsKey(key))
                cache.put(key, new CacheSlot(null, System.currentTimeMillis()));
        }
    }

    /**
     * Stale once older than 3,000,000 ms (50 minutes); getSlot drops such values.
     */
    private static boolean isStale(long timestamp) {
        return isExpired(timestamp, 0);
    }
    /**
     * Reads the slot without locking and never clears it; only a fresh cached ValueHolder yields a
     * true result.
     */
    public static EcpmResult peek(String adId, int maxAttempts, String tagId) {
        String key = String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adId, maxAttempts, tagId);
        EcpmResult ecpm = null;
        if (cache.containsKey(key)) {
            CacheSlot slot = cache.get(key);
            if (slot != null && slot.value != null) {
                // Margin 3000 lowers the limit to 2,997,000 ms, so an ad counts as fresh here
                // slightly less long than getSlot keeps it.
                if (!isExpired(slot.timestamp, 3000)) {
                    if (slot.value instanceof ValueHolder) {
                        String value = AdEcpmUtils.getBestEcpmValue((ValueHolder) slot.value);
                        ecpm = new EcpmResult(true, value);
                    }
                }
            }
        }
        return ecpm != null ? ecpm : new EcpmResult(false, null);
    }

    public static boolean hasFresh(String adId, int maxAttempts, String tagId) {
        String key = String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adId, maxAttempts, tagId);
        if (cache.containsKey(key)) {
            CacheSlot slot = cache.get(key);
            if (slot != null && slot.value != null && !isExpired(slot.timestamp, 3000)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The slot must exist, which the constructor ensures; a stale value is cleared under the slot
     * lock so drain never serves it.
     */
    private CacheSlot getSlot(String key) {
        CacheSlot slot = cache.get(key);
        synchronized (slot) {
            if (AdLoader.isStale(slot.timestamp))
                slot.value = null;
        }
        return slot;

    }

    /**
     * Both entry points append at the tail, so requests are served first in, first out.
     */
    public void load(Fetcher<TAd, TListener> source, AdCallbacks.AdCallback listener) {
        CacheSlot slot = getSlot(key);
        slot.waiters.addLast(new PendingRequest(source, listener));
        drain();
    }

    public void submit(Fetcher<TAd, TListener> source, TListener listener) {
        CacheSlot slot = getSlot(key);
        slot.waiters.addLast(new PendingRequest(source, listener));
        drain();
    }

    /**
     * Nothing in this class sets it back to false.
     */
    public void pause() {
        this.paused = true;
    }

    /**
     * Example: an ad stored 2,998,000 ms ago is expired with margin 3000 (limit 2,997,000) but not
     * with margin 0 (limit 3,000,000).
     */
    private static boolean isExpired(long timestamp, int marginSeconds) {
        return System.currentTimeMillis() - timestamp > (3000 * 1000) - marginSeconds;
    }

    private void drain() {
        CacheSlot slot = getSlot(key);
        AdLog.info(TAG, String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));

        // An empty queue ends the recursion.
        if (slot.waiters.size() == 0) {
            AdLog.info(TAG, String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }

        PendingRequest request = (PendingRequest) slot.waiters.removeFirst();

        if (slot.value != null) {
            if (request.listener instanceof AdCallbacks.AdCallback) {
                AdLog.info(TAG, String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
                ((AdCallbacks.AdCallback) request.listener).onSuccess();

                // The ad is not consumed, so each waiting callback gets success until a typed
                // listener takes it.
                drain();
            } else {
                AdLog.info(TAG, String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
                TAd ad;
                // Taking and clearing under the lock lets one drain claim the ad; a loser sees
                // null and returns its request to the head.
                synchronized (slot) {
                    ad = (TAd) slot.value;
                    slot.value = null;
                }
                if (ad == null) {
                    slot.waiters.addFirst(request);
                    return;
                }
                request.source.deliver(ad, request.listener);
                AdLog.info(TAG, String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
                // The slot stays empty, so the next waiter starts an ordinary fetch through the
                // else branch.
                if (paused) {
                    drain();
                    return;
                }

                // Preload a fresh ad into the cache for the next request.
                slot.setBusy(true);
                // The preload reuses this request's fetcher; its callbacks never notify this
                // listener, which already has its ad.
                request.source.load(new LoadCallback<TAd>() {
                    @Override
                    public void loaded(String adId, TAd adResult) {
                        slot.setBusy(false);

                        // A duplicate is discarded and the slot stays empty.
                        if (DuplicateChecker.isDuplicate(adResult)) {
                            AdLog.info(TAG, String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
                            drain();
                            return;
                        }

                        slot.value = adResult;
                        slot.timestamp = System.currentTimeMillis();
                        AdLog.info(TAG, String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        drain();
                    }

                    @Override
                    public void error(int code, String message) {
                        slot.setBusy(false);
                        AdLog.info(TAG, String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
                        drain();
                    }
                });
            }
        } else {
            // A fetch already running puts this request back at the head; that fetch's callback
            // drains again and retries it.
            synchronized (slot) {
                if (slot.busy) {
                    slot.waiters.addFirst(request);
                    AdLog.info(TAG, String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    return;
                }

                // Setting busy inside the lock keeps two drains from both starting a fetch.
                slot.setBusy(true);

            }
            AdLog.info(TAG, String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            request.source.load(new LoadCallback<TAd>() {
                @Override
                public void loaded(String adId, TAd adResult) {
                    slot.setBusy(false);

                    // Duplicates are reported with code -1 and not cached.
                    if (DuplicateChecker.isDuplicate(adResult)) {
                        String message = String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (request.listener instanceof AdCallbacks.AdCallback) {
                            ((AdCallbacks.AdCallback) request.listener).onError(-1, message);
                        } else {
                            request.source.fail(-1, message, request.listener);
                        }
                        AdLog.info(TAG, message);
                        drain();
                        return;
                    }

                    // Storing resets the freshness clock used by peek, hasFresh and getSlot.
                    slot.value = adResult;
                    slot.timestamp = System.currentTimeMillis();
                    if (request.listener instanceof AdCallbacks.AdCallback) {
                        ((AdCallbacks.AdCallback) request.listener).onSuccess();
                    } else {
                        // Requeue so the next drain delivers the freshly cached ad.
                        slot.waiters.addFirst(request);
                    }
                    AdLog.info(TAG, String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    drain();
                }

                @Override
                public void error(int code, String message) {
                    // The fetcher's own code and message reach the listener; the empty slot lets
                    // the next waiter start a new fetch.
                    slot.setBusy(false);
                    if (request.listener instanceof AdCallbacks.AdCallback) {
                        ((AdCallbacks.AdCallback) request.listener).onError(code, message);
                    } else {
                        request.source.fail(code, message, request.listener);
                    }
                    AdLog.info(TAG, String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), key, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
                    drain();
                }
            });
        }
    }
}
