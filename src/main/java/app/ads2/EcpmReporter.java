/*
 * Gathers bidding details for one ad source into a params map and later reports the outcome to ad
 * objects held in that same map. forSource hands out one reporter per holder text from a static
 * cache. update stores the winning eCPM and SDK name, plus a runner-up taken from the ranking
 * list, as strings under decrypted keys, and keeps the bidding type in a field. Because update
 * stores only strings, the objects that reportBiddingResult reads back must reach params through
 * getParams. reportBiddingResult sends a loss notification to an IBidding and calls two more
 * methods by reflection, one with a reason from buildFailedReason; it then removes the reporter
 * from the cache and clears params.
 */
package app.ads2;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ad.sdk.AdSdkManager;
import app.ad.model.AdConfig2;
import app.ads3.ValueHolder;
import app.device2.JsonUtils;
import app.settings.SettingsDecryptor;

public class EcpmReporter {
    /**
     * Decrypted once in the static initializer, before the cache map and the random source are
     * created.
     */
    public static final String defaultName;
    /**
     * Cache of reporters keyed by the holder's toString text; a plain HashMap that forSource and
     * reportBiddingResult use without any lock.
     */
    private static final Map<String, EcpmReporter> instances;
    private static final Random random;
    /**
     * Key this reporter is filed under in instances; reportBiddingResult removes that key when it
     * finishes.
     */
    private final String cacheKey;
    /**
     * Winning eCPM as a double; it is truncated to int wherever it is sent out, so 12.9 becomes
     * 12.
     */
    private double ecpm;

    private final Map<String, Object> params;
    /**
     * Copied from the winning info in update; values 1 and 2 select a different label in
     * reportBiddingResult.
     */
    private int reqBiddingType;
    private String sdkName;

    public static void trace() {
    }

    static {
        defaultName = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        trace();
        instances = new HashMap();
        random = new Random();
    }

    private EcpmReporter(String str) {
        logState(5884849596445558043L, 380780850, 0.09387391990451033, false);
        this.params = new HashMap();
        this.cacheKey = str;
    }

    /**
     * A null holder gets a fresh reporter that is never cached; otherwise holders with equal
     * toString text share one reporter until reportBiddingResult removes it.
     */
    public static EcpmReporter forSource(ValueHolder<?> valueHolder) {
        if (valueHolder == null) {
            hashOf(1994313736765432341L, 3814570010662196999L);
            return new EcpmReporter(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        String valueHolder2 = valueHolder.toString();
        Map<String, EcpmReporter> map = instances;
        EcpmReporter ecpmReporter = map.get(valueHolder2);
        logState(-9155961626732405059L, -1186260945, 0.042948688748050246, false);
        if (ecpmReporter == null) {
            ecpmReporter = new EcpmReporter(valueHolder2);
            map.put(valueHolder2, ecpmReporter);
        }
        return ecpmReporter;
    }

    public static void logState(long j, int i, double d, boolean z) {
    }

    public static int hashOf(long j, long j2) {
        return 2072563347;
    }

    /**
     * Returns the input unchanged unless the config exists, its barrel parses to an odd number
     * once the decrypted regex is stripped, and this.ecpm is larger than the input; a negative odd
     * barrel gives -1 from % 2 and so is not adjusted.
     */
    private double adjustEcpm(double d) {
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        logState(-1452870936086334302L, -117893449, 0.1955133647174201, true);
        if (adConfig != null) {
            String barrel = adConfig.getBarrel();
            try {
                if (Integer.parseInt(barrel.replaceAll(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "")) % 2 == 1) {
                    logState(4612335621495048718L, -1321849552, 0.5800199615341033, false);
                    if (this.ecpm > d) {
                        // Move the value a random 50-99% of the way towards the own ecpm
                        int percent = random.nextInt(50) + 50;
                        // With ecpm 100, input 40 and percent 75 this gives (100 - 40) * 75 / 100
                        // + 40 = 85; percent runs from 50 to 99, so the result stays below ecpm.
                        double d2 = (this.ecpm - d) * percent / 100.0d + d;
                        logState(-6389598310725759125L, 1791957897, 0.29703468681474154, true);
                        d = d2;
                    }
                }
            } catch (Throwable th) {
                // A null barrel or a non-numeric remainder throws, and the input comes back
                // unchanged.
                return d;
            }
            trace();
        }
        return d;
    }

    /**
     * Returns the first public method with this name and parameter types found from the runtime
     * class upward, made accessible; lookup failures are swallowed, and the result is null for a
     * null object or when nothing matches.
     */
    public static Method findMethod(Object obj, String str, Class<?>... clsArr) {
        if (obj != null) {
            trace();
            for (Class<?> cls = obj.getClass(); cls != null; cls = cls.getSuperclass()) {
                try {
                    Method method = cls.getMethod(str, clsArr);
                    hashOf(8530386203580914815L, -4891928674546798403L);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable th) {
                }
            }
        }
        return null;
    }

    /**
     * A null winner leaves the previous ecpm, name and bidding type in place; the list is a
     * ranking whose first entry decides where the runner-up comes from.
     */
    public void update(MediationAdEcpmInfo mediationAdEcpmInfo, List<MediationAdEcpmInfo> list) {
        trace();
        String slotId = null;
        if (mediationAdEcpmInfo != null) {
            slotId = mediationAdEcpmInfo.getSlotId();
            this.ecpm = parseEcpm(mediationAdEcpmInfo.getEcpm());
            this.sdkName = resolveSdkName(mediationAdEcpmInfo);
            logState(7808068124359784527L, 2135010074, 0.9913739080051621, true);
            this.reqBiddingType = mediationAdEcpmInfo.getReqBiddingType();
        }
        String str = null;
        if (list != null) {
            if (!list.isEmpty()) {
                logState(-690244507976465794L, 1802656134, 0.7131204171501899, false);
                MediationAdEcpmInfo mediationAdEcpmInfo2 = list.get(0);
                if (mediationAdEcpmInfo2 != null) {
                    String slotId2 = mediationAdEcpmInfo2.getSlotId();
                    double parseEcpm = parseEcpm(mediationAdEcpmInfo2.getEcpm());
                    String resolveSdkName = resolveSdkName(mediationAdEcpmInfo2);
                    logState(-7132529527259417814L, -1967754507, 0.7073367334907729, false);
                    // If the first entry's slot differs from the winner's, that entry is the
                    // runner-up; if the slots match, the winner tops the list, ecpm takes the
                    // larger value and the second entry, if any, is the runner-up. Example: winner
                    // A at "12.5" with list [A "12.5", B "8"] stores runner-up 8.0 with B's name.
                    if (!TextUtils.equals(slotId, slotId2)) {
                        str = resolveSdkName;
                    } else {
                        this.ecpm = Math.max(this.ecpm, parseEcpm);
                        hashOf(2422633984453241356L, -8235324979480680767L);
                        if (list.size() > 1) {
                            MediationAdEcpmInfo mediationAdEcpmInfo3 = list.get(1);
                            // The second entry is read without a null check, unlike the first.
                            parseEcpm = parseEcpm(mediationAdEcpmInfo3.getEcpm());
                            str = resolveSdkName(mediationAdEcpmInfo3);
                        } else {
                            logState(-8664792113819159059L, -42421571, 0.19211194306173185, false);
                            // With a single entry there is no runner-up, so its eCPM is 0.0 and
                            // its name stays null.
                            parseEcpm = 0.0d;
                        }
                    }
                    hashOf(6108770441406941706L, 5582385608488382898L);
                    // String.valueOf writes doubles in a form like 8.0, never as an int.
                    this.params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(parseEcpm));
                    this.params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), str);
                }
            }
        }
        // Written on every call, so a fresh reporter given null info stores "0.0" and a null name.
        this.params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(this.ecpm));
        hashOf(-8769579101414651647L, 5201266150920988950L);
        this.params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), this.sdkName);
    }

    /**
     * Prefers a non-empty custom SDK name and falls back to the plain SDK name; null info gives
     * null.
     */
    private String resolveSdkName(MediationAdEcpmInfo mediationAdEcpmInfo) {
        if (mediationAdEcpmInfo != null) {
            hashOf(116818017140015835L, 1193226571223869829L);
            String customSdkName = mediationAdEcpmInfo.getCustomSdkName();
            if (!TextUtils.isEmpty(customSdkName)) {
                return customSdkName;
            }
            logState(1106491755567316932L, 719631043, 0.8079422973866578, false);
            return mediationAdEcpmInfo.getSdkName();
        }
        return null;
    }

    /**
     * Null or non-numeric text makes parseDouble throw and becomes 0.0.
     */
    private double parseEcpm(String str) {
        try {
            return Double.parseDouble(str);
        } catch (Throwable th) {
            hashOf(-7991625108533962067L, 3591812326397174465L);
            return 0.0d;
        }
    }

    /**
     * Builds the reason with the truncated winning eCPM, and only when sdkName is non-null adds an
     * ADN type and name chosen by matching sdkName.
     */
    private AdExposureFailedReason buildFailedReason() {
        AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
        trace();
        adExposureFailedReason.setWinEcpm((int) this.ecpm);
        String str = this.sdkName;
        if (str != null) {
            // 65535 marks no match and sends the second switch to its default branch; the first
            // switch tests hash codes before equals, which is the usual form of a switch on
            // strings.
            char c = 65535;
            switch (str.hashCode()) {
                case 3432:
                    if (str.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 0;
                        break;
                    }
                    break;
                case 3138:
                    if (str.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 4;
                        break;
                    }
                    break;
                case 98810:
                    if (str.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 5;
                        break;
                    }
                    break;
                case 102199:
                    if (str.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 2;
                        break;
                    }
                    break;
                case 119733:
                    if (str.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 3;
                        break;
                    }
                    break;
                case -995541405:
                    if (str.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 6;
                        break;
                    }
                    break;
                case -816322610:
                    if (str.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 1;
                        break;
                    }
                    break;
            }
            // Groups 0 and 1 set ADN type 1 with no name; every other group, including no match,
            // sets type 2 with a decrypted name.
            switch (c) {
                case 0:
                case 1:
                    logState(8371994356561356272L, -1837755559, 0.729062360643636, true);
                    adExposureFailedReason.setAdnType(1);
                    break;
                case 2:
                case 3:
                    trace();
                    adExposureFailedReason.setAdnType(2);
                    adExposureFailedReason.setAdnName(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    trace();
                    adExposureFailedReason.setAdnType(2);
                    adExposureFailedReason.setAdnName(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case 5:
                case 6:
                    hashOf(-3797735613558570200L, 4104390079778931503L);
                    adExposureFailedReason.setAdnType(2);
                    adExposureFailedReason.setAdnName(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
                default:
                    trace();
                    adExposureFailedReason.setAdnType(2);
                    adExposureFailedReason.setAdnName(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
            }
        }
        trace();
        return adExposureFailedReason;
    }

    public Map<String, Object> getParams() {
        return this.params;
    }

    /**
     * Ends one bidding round: a non-empty argument first replaces ecpm, then up to three
     * notifications go out, and the reporter leaves the cache with its params cleared.
     */
    public void reportBiddingResult(String str) {
        if (!TextUtils.isEmpty(str)) {
            this.ecpm = parseEcpm(str);
        }
        trace();
        Object obj = this.params.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Skipped when the value is absent or not an IBidding. The map carries a fixed 1, the
        // truncated ecpm and a label chosen below. This call has no try block, so an exception
        // from it leaves the method before cleanup.
        if (obj instanceof IBidding) {
            Map hashMap = new HashMap();
            hashMap.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            trace();
            hashMap.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf((int) this.ecpm));
            // When sdkName equals either decrypted name, bidding types 1 and 2 share one label and
            // every other type gets another; any other name takes a label from a separate branch.
            if (TextUtils.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), this.sdkName) || TextUtils.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), this.sdkName)) {
                int i = this.reqBiddingType;
                if (i == 1 || i == 2) {
                    hashOf(-3224588592510818504L, -1350065536530480892L);
                    hashMap.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    hashMap.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                hashOf(5337829191903079334L, 1720860801048445626L);
                hashMap.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            ((IBidding) obj).sendLossNotification(hashMap);
            SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        Object obj2 = this.params.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            trace();
            if (obj2 != null) {
                // getDeclaredMethod sees only methods declared on the exact runtime class, not
                // inherited ones; a failed lookup or invoke is swallowed by the empty catch, and
                // the next step still runs.
                Method declaredMethod = obj2.getClass().getDeclaredMethod(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), new Class[]{Integer.TYPE, AdExposureFailedReason.class});
                AdExposureFailedReason reason = buildFailedReason();
                declaredMethod.invoke(obj2, new Object[]{2, reason});
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
                String details = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.toJson(reason);
            }
            hashOf(9101527365863288856L, -1384469200532656233L);
        } catch (Throwable th) {
        }
        Object obj3 = this.params.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            hashOf(-1781472619698093679L, -3565520427438044877L);
            if (obj3 != null) {
                // If findMethod returns null, invoke throws a NullPointerException that lands in
                // the catch below.
                findMethod(obj3, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), new Class[]{Integer.TYPE, Integer.TYPE}).invoke(obj3, new Object[]{Integer.valueOf((int) this.ecpm), 1});
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        } catch (Throwable th2) {
            // The failure path does the same cleanup as the normal path before returning.
            instances.remove(this.cacheKey);
            this.params.clear();
            trace();
            return;
        }
        hashOf(6398990195953808433L, -7906904374101926268L);
        // After removal, forSource builds a new reporter for this holder; params is cleared as
        // well, so a reporter still held elsewhere starts empty.
        instances.remove(this.cacheKey);
        this.params.clear();
        trace();
    }
}
