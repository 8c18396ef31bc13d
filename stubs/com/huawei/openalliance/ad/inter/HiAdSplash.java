// Stand-in for the Huawei Petal ads SDK (com.huawei.openalliance.ad) (not served): com.huawei.openalliance.ad.inter.HiAdSplash
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public class HiAdSplash {
    private static HiAdSplash instance;
    private int sloganDefTime;

    public static synchronized HiAdSplash getInstance(Context context) {
        if (instance == null) {
            instance = new HiAdSplash();
        }
        return instance;
    }

    public void setSloganDefTime(int millis) {
        this.sloganDefTime = millis;
    }

    /** A slot with at least one ad id can be served. */
    public boolean isAvailable(AdSlotParam param) {
        return param != null && param.getAdIds() != null && !param.getAdIds().isEmpty();
    }
}
