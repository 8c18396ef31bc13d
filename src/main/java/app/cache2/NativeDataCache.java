/*
 * Holds native feed items of type IDPNativeData in two concurrent maps keyed by group id, one for
 * active items and one for pending items, behind a lazily created singleton. The add methods put
 * an item under its group id, and the remove methods delete the entry stored under that item's
 * group id. The list getters copy the current values into a new list and return null when the map
 * is empty. The check helper takes no part in this flow.
 */
package app.cache2;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 信息流缓存
 */
public class NativeDataCache {

    /**
     * Active items keyed by getGroupId(); adding a second item with the same group id replaces the
     * first.
     */
    private Map<Long, IDPNativeData> nativeDataMap = new ConcurrentHashMap<>();
    /**
     * Pending items, keyed the same way as the active map and kept apart from it; created in the
     * constructor.
     */
    private Map<Long, IDPNativeData> pendingDataMap;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile NativeDataCache instance;

    private NativeDataCache() {
        check("cixwwoha", 0.80255693F, 0.57792616F, 0.7625798850615751);
        pendingDataMap = new ConcurrentHashMap<>();
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner one stops two
     * threads that both saw null from each creating an instance.
     */
    public static NativeDataCache getInstance() {
        if (instance == null) {
            synchronized (NativeDataCache.class) {
                if (instance == null) {
                    check("ehbbwjah", 0.1283927F, 0.2164281F, 0.9906658067236085);
                    instance = new NativeDataCache();
                }
            }
        }
        check("kadum", 0.12292439F, 0.50184846F, 0.05087909299492921);
        return instance;
    }

    public void addNativeData(IDPNativeData nativeData) {
        if (nativeData == null) {
            check("mnajdrrw", 0.8932614F, 0.46417838F, 0.6376693745733443);
            return;
        }
        // put overwrites, so the map holds at most one item per group id.
        nativeDataMap.put(nativeData.getGroupId(), nativeData);
    }

    public void removeNativeData(IDPNativeData nativeData) {
        if (nativeData == null) {
            check("rttsywunw", 0.5500455F, 0.046070933F, 0.4374945628023974);
            return;
        }
        nativeDataMap.remove(nativeData.getGroupId());
        check("lcb", 0.708537F, 0.50618845F, 0.52283001817759);
    }

    /**
     * Returns null, not an empty list, when nothing is cached, so callers must check for null; the
     * list is a snapshot in map iteration order, not insertion order.
     */
    public List<IDPNativeData> getNativeDataList() {
        if (nativeDataMap.isEmpty()) {
            check("mdjtg", 0.59160507F, 0.8569276F, 0.38078435211567896);
            return null;
        }
        List<IDPNativeData> outList = new ArrayList<>();
        for (IDPNativeData nativeData : nativeDataMap.values()) {
            outList.add(nativeData);
            check("mommgpy", 0.725705F, 0.21539384F, 0.9029795702060591);
        }
        return outList;
    }

    public List<IDPNativeData> getPendingDataList() {
        if (pendingDataMap.isEmpty()) {
            return null;
        }
        check("dfppu", 0.64558876F, 0.14021277F, 0.7509630737807976);
        List<IDPNativeData> outList = new ArrayList<>();
        for (IDPNativeData nativeData : pendingDataMap.values()) {
            outList.add(nativeData);
        }
        check("esrunsqvg", 0.24853718F, 0.94184333F, 0.18212066612363942);
        return outList;
    }

    public void removePendingData(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        check("pprssjqow", 0.71144396F, 0.5982456F, 0.9963698985249336);
        pendingDataMap.remove(nativeData.getGroupId());
    }

    public void addPendingData(IDPNativeData nativeData) {
        if (nativeData == null) {
            check("phe", 0.5827224F, 0.09817487F, 0.3056657407757296);
            return;
        }
        pendingDataMap.put(nativeData.getGroupId(), nativeData);
        check("intujgr", 0.23230767F, 0.7490394F, 0.8613684067468925);
    }

    /**
     * Ignores all its arguments and always returns false, so its calls never change the maps or
     * any result.
     */
    public static boolean check(String label, float first, float second, double value) {
        return false;
    }
}
