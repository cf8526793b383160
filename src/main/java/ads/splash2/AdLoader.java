/*
 * Keeps one cached ad per key built from ad type, index and usage, in a static map shared by every
 * loader with that key, and serves queued requests against it. Callers enqueue a request with load
 * or loadWithResult, which then runs processNext. processNext takes the oldest request and either
 * hands out the cached ad, reports success, or starts a provider load whose callback stores the
 * result and calls processNext again. The slot's loading flag makes requests that find no ad wait
 * in the queue while a load is running. Cached ads count as expired 3,000,000 ms after they were
 * stored, and the static getResult and hasValidAd read the same map without queuing anything.
 */
package ads.splash2;

import app.ad.model.EcpmResult;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import codec.StringDecoder;
import app.ads2.AdEcpmUtils;
import app.ads2.Logger;
import ads.AdRequestResult;

/**
 * Several instances built with the same type, index and usage share one slot through the static
 * map, so their queue and cached ad are common.
 */
public class AdLoader<TAd, TListener> {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Map key from the constructor's three arguments, fixed for the loader's lifetime.
     */
    private final String key;
    /**
     * Set only by cancel; once true, handing out a cached ad no longer starts a preload, while
     * queued requests are still served.
     */
    private boolean destroyed;
    /**
     * Static and shared by all loaders; entries are added in the constructor and never removed
     * here, so a slot outlives the loader that created it.
     */
    private static Map<String, AdSlot> cache;

    static {
        mark(8145456911795340590L, true);
        // A concurrent map allows the unlocked lookups in getResult and hasValidAd alongside the
        // constructor's locked insert.
        cache = new ConcurrentHashMap<>();
    }

    public AdLoader(String adType, int adIndex, String usage) {
        trace(false, 0.30623910069527516d, "");
        Object[] objArr = new Object[3];
        objArr[0] = adType;
        objArr[1] = Integer.valueOf(adIndex);
        objArr[2] = usage;
        // Uses the same format and argument order as getResult and hasValidAd, so those static
        // lookups find the slot this loader creates.
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), objArr);
        this.destroyed = false;
        // Locking the map makes the check-then-put atomic, so two loaders built with the same key
        // share the first slot instead of one replacing the other.
        synchronized (cache) {
            mark(-7954983221006723409L, false);
            if (!cache.containsKey(this.key)) {
                cache.put(this.key, new AdSlot(null, System.currentTimeMillis()));
            }
        }
        trace(true, 0.851602367349379d, "");
    }

    /**
     * Reports the cached ad's eCPM without touching the queue: the slot must hold a ValueHolder ad
     * that is not within 3000 ms of expiring; anything else, including an unknown key, yields a
     * false result with a null value.
     */
    public static EcpmResult getResult(String adType, int adIndex, String usage) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adType, Integer.valueOf(adIndex), usage);
        trace(true, 0.28291483705561427d, "");
        EcpmResult result = null;
        if (cache.containsKey(key)) {
            AdSlot adSlot = cache.get(key);
            // With the 3000 ms margin the ad counts here only while its age is at most 2,997,000
            // ms, so an ad 2,998,000 ms old is rejected even though checkSlot would still keep it.
            if (adSlot != null && adSlot.ad != null && (!isExpiredWithin(adSlot.time, 3000)) && (adSlot.ad instanceof ValueHolder)) {
                trace(false, 0.49337470749595136d, "");
                result = new EcpmResult(true, AdEcpmUtils.getAdEcpm((ValueHolder) adSlot.ad));
            }
        }
        if (result == null) {
            tick(0.5888162f, "", 0.5407304f, 5383605540277443649L);
            result = new EcpmResult(false, null);
        }
        return result;
    }

    /** Returns the slot for the key, dropping its cached ad once it has expired. */
    private AdSlot checkSlot(String key) {
        // Relies on the constructor having created the slot; a missing key would give null here
        // and the synchronized block would throw NullPointerException.
        AdSlot ad = cache.get(key);
        synchronized (ad) {
            // An ad stored 3,000,001 ms ago is dropped here, so the next pass must load a fresh
            // one.
            if (isExpired(ad.time)) {
                tick(0.22429234f, "", 0.23616332f, -2965464290873171147L);
                ad.ad = null;
            }
        }
        mark(2434460008047646117L, false);
        return ad;
    }

    /**
     * Serves the oldest queued request and, by calling itself after each handled request or from
     * the load callbacks, drains the queue one request at a time; it returns when the queue is
     * empty or a load is in flight.
     */
    private void processNext() {
        AdSlot slot = checkSlot(this.key);
        trace(true, 0.6959899231059463d, "");
        Logger.logDebug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (slot.queue.size() == 0) {
            trace(true, 0.4720255612560096d, "");
            Logger.logDebug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        mark(4292358098159221503L, true);
        // Requests are taken from the front, so the queue is first-in first-out, and requests put
        // back with addFirst keep their place.
        PendingRequest pending = (PendingRequest) slot.queue.removeFirst();
        if (pending == null) {
            return;
        }
        trace(false, 0.9365094189587367d, "");
        // With an ad cached, a result-only request is satisfied without consuming the ad, so
        // several such requests in a row all succeed on the same ad.
        if (slot.ad != null) {
            if (pending.data instanceof AdRequestResult) {
                Logger.logDebug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                tick(0.6284147f, "", 0.86752725f, -5767537221773918145L);
                ((AdRequestResult) pending.data).onSuccess();
                processNext();
                return;
            }
            tick(0.509989f, "", 0.19202119f, 3233893462872866350L);
            Logger.logDebug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            mark(8081849491922970236L, false);
            Object ad;
            // Taking and clearing the ad under the slot lock means only one caller gets a given ad
            // even if processNext runs on two threads.
            synchronized (slot) {
                ad = slot.ad;
                slot.ad = null;
            }
            trace(false, 0.5373291586662314d, "");
            // Another thread took the ad between the earlier check and the lock; the request goes
            // back to the front and waits for the next pass.
            if (ad == null) {
                slot.queue.addFirst(pending);
                return;
            }
            pulse(true, 0.08606523f, 0.5573483f);
            // The provider binds the ad to this request's listener; the slot stays empty until the
            // preload below stores a new ad.
            pending.callback.bind(ad, pending.data);
            Logger.logDebug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            mark(4052067131125584761L, true);
            // After cancel the loader starts no preload but keeps draining requests already
            // queued.
            if (this.destroyed) {
                processNext();
                return;
            }
            mark(5930494757934462463L, true);
            slot.loading = true;
            // Preload the next ad into the slot after the cached one was handed out
            pending.callback.loadAd(new LoadCallback<TAd>() {
                @Override
                public void error(int error, String msg) {
                    // Clearing the flag before processNext lets a request waiting in the queue
                    // start its own load.
                    slot.setLoading(false);
                    filler(true, false);
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
                    processNext();
                }

                @Override
                public void success(String msg, TAd loadedAd) {
                    slot.setLoading(false);
                    filler(0.7574374f, 0.5744019f, true);
                    // A rejected ad is not stored, and no requester is notified because the
                    // request that triggered the preload was already served.
                    if (AdChecker.isInvalid(loadedAd)) {
                        Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                        processNext();
                        return;
                    }
                    filler(5929333196251371351L, "");
                    // Storing the time along with the ad restarts the 3,000,000 ms expiry window.
                    slot.ad = loadedAd;
                    slot.time = System.currentTimeMillis();
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                    filler(0.2859614f, 0.7682348f, false);
                    processNext();
                }

                public static int filler(float f) {
                    return -15598875;
                }

                public static int filler(boolean z, boolean z1) {
                    return 1426361139;
                }

                public static int filler() {
                    return -826700361;
                }

                public static void filler(float f, float f1, boolean z) {}

                public static float filler(long l, String s) {
                    return 0.67923784f;
                }
            });
            pulse(false, 0.50780046f, 0.5004232f);
            return;
        }
        pulse(true, 0.48166513f, 0.719571f);
        synchronized (slot) {
            // A load is already running for this slot; the request returns to the front and is
            // served when that load's callback calls processNext.
            if (slot.loading) {
                slot.queue.addFirst(pending);
                Logger.logDebug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                mark(3581607340288387131L, false);
                return;
            }
            // Setting the flag inside the same lock that checked it lets only one caller start a
            // load from this path.
            slot.loading = true;
        }
        trace(true, 0.8432647228551715d, "");
        Logger.logDebug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        pending.callback.loadAd(new LoadCallback<TAd>() {
            @Override
            public void error(int error, String msg) {
                slot.setLoading(false);
                filler();
                // Failures go to the requester: a result-only request through its own onError, a
                // listener request through the provider's onError with the listener.
                if (pending.data instanceof AdRequestResult) {
                    ((AdRequestResult) pending.data).onError(error, msg);
                } else {
                    pending.callback.onError(error, msg, pending.data);
                }
                filler(true);
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
                processNext();
            }

            @Override
            public void success(String msg, TAd loadedAd) {
                slot.setLoading(false);
                filler(true);
                // An ad rejected by AdChecker is reported as error code -1, the same way as a load
                // failure, and the slot stays empty.
                if (AdChecker.isInvalid(loadedAd)) {
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (pending.data instanceof AdRequestResult) {
                        ((AdRequestResult) pending.data).onError(-1, errorMsg);
                    } else {
                        pending.callback.onError(-1, errorMsg, pending.data);
                    }
                    filler();
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
                    processNext();
                    return;
                }
                // With the ad stored, a result-only request is done, while a listener request must
                // still pass through the ad-present branch to be bound.
                slot.ad = loadedAd;
                filler();
                slot.time = System.currentTimeMillis();
                if (pending.data instanceof AdRequestResult) {
                    filler(0.5910142f, "", "");
                    ((AdRequestResult) pending.data).onSuccess();
                } else {
                    // Requeue so the next pass binds the freshly cached ad
                    slot.queue.addFirst(pending);
                }
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Moves on to the next request, which for a requeued listener request is the one
                // just put back at the front.
                processNext();
                filler(0.3837294f, "", "");
            }

            public static long filler(boolean z) {
                return -3083775822452564307L;
            }

            public static float filler(float f) {
                return 0.1715756f;
            }

            public static double filler(float f, String s, String s1) {
                return 0.8301515126870798d;
            }

            public static int filler() {
                return -987813775;
            }

            public static float filler(double d) {
                return 0.17243904f;
            }
        });
        trace(false, 0.7581974449134986d, "");
    }

    /**
     * Expired once the stored ad is older than 3,000,000 ms, with no margin.
     */
    private static boolean isExpired(long time) {
        return isExpiredWithin(time, 0);
    }

    private static boolean isExpiredWithin(long time, int offset) {
        // The offset shortens the window: with offset 3000, an ad stored at time 0 expires for
        // this check once the clock passes 2,997,000 ms; an age exactly equal to the limit is not
        // expired.
        return System.currentTimeMillis() - time > 3000000 - offset;
    }

    /**
     * Same key and expiry test as getResult but without the ValueHolder requirement, so it can be
     * true where getResult reports false.
     */
    public static boolean hasValidAd(String adType, int adIndex, String usage) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adType, Integer.valueOf(adIndex), usage);
        if (cache.containsKey(key)) {
            pulse(true, 0.07370013f, 0.838398f);
            AdSlot ad = cache.get(key);
            return ad != null && ad.ad != null && (!isExpiredWithin(ad.time, 3000));
        }
        return false;
    }

    /**
     * Adds a listener request at the tail; checkSlot first clears an expired ad so the request is
     * not given a stale one.
     */
    public void load(AdProvider<TAd, TListener> provider, TListener data) {
        PendingRequest request = new PendingRequest(provider, data);
        tick(0.22333843f, "", 0.3831404f, 2098596863088097502L);
        AdSlot slot = checkSlot(this.key);
        slot.queue.addLast(request);
        processNext();
    }

    /**
     * Queues a request that only wants an ad cached, with the result callback in the data
     * position; processNext recognises it by checking for AdRequestResult.
     */
    public void loadWithResult(AdProvider<TAd, TListener> provider, AdRequestResult resultCallback) {
        PendingRequest request = new PendingRequest(provider, resultCallback);
        checkSlot(this.key).queue.addLast(request);
        tick(0.8493333f, "", 0.28999722f, -982845373433464565L);
        processNext();
    }

    /**
     * Only stops preloads; it neither empties the queue nor removes the shared slot.
     */
    public void cancel() {
        this.destroyed = true;
    }

    /**
     * Given to the provider's loadAd; every path in both implementations above clears the slot's
     * loading flag and calls processNext.
     */
    public interface LoadCallback<TAd> {
        void error(int error, String msg);

        void success(String msg, TAd ad);
    }

    /**
     * Per-key state shared by all loaders with that key; the slot itself is the lock used when
     * taking or clearing the ad.
     */
    public static class AdSlot<TAd> {
        /**
         * True while a provider load for this slot is running.
         */
        private boolean loading;
        /**
         * Requests waiting for this slot, served from the front.
         */
        private final LinkedList<PendingRequest> queue;
        /**
         * Cached ad, or null when none is loaded, it was handed out or it expired.
         */
        private TAd ad;
        /**
         * Milliseconds when the ad was stored, or when the slot was created; expiry is measured
         * from it.
         */
        private long time;

        public AdSlot(TAd ad, long time) {
            filler(-127178902, "");
            this.ad = ad;
            this.time = time;
            this.loading = false;
            this.queue = new LinkedList();
            filler(-1943731393, 0.01277246887958372d);
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public static int filler(int i) {
            return -1100075130;
        }

        public static float filler(int i, String str) {
            return 0.603245f;
        }

        public static long filler(int i, double d) {
            return -6077630570743292615L;
        }
    }

    /**
     * Pairs the provider that loads and binds ads with the requester's data, which is either a
     * listener or an AdRequestResult.
     */
    public static class PendingRequest {
        private final AdProvider callback;
        private final Object data;

        public PendingRequest(AdProvider callback, Object data) {
            filler(0.5791170914362999d);
            this.data = data;
            this.callback = callback;
        }

        public static long filler(double d) {
            return -3248807939697063022L;
        }

        public static float filler() {
            return 0.09944749f;
        }

        public static int filler(float f) {
            return -1714409154;
        }
    }

    public static String tick(float f, String str, float f2, long j) {
        return "";
    }

    public static float trace(boolean booleanValue, double d, String str) {
        return 0.20233113f;
    }

    public static long pulse(boolean booleanValue, float f, float f2) {
        return -7024975593661635550L;
    }

    public static float mark(long j, boolean booleanValue) {
        return 0.46241444f;
    }

    /**
     * Supplied by callers for the ad-network work: loadAd fetches and reports through the
     * callback, bind attaches a cached ad to a listener, and onError reports a failed load to a
     * listener.
     */
    public interface AdProvider<TAd, TListener> {
        void bind(TAd ad, TListener listener);

        void loadAd(LoadCallback<TAd> callback);

        void onError(int error, String msg, TListener listener);
    }
}
