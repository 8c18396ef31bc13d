// Stand-in for the TopOn/AnyThink ad SDK (com.anythink) (not served): com.anythink.splashad.api.ATSplashAdExtraInfo
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    private final int dismissType;

    public ATSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }

    /** 2: the countdown ran out. */
    public int getDismissType() {
        return dismissType;
    }
}
