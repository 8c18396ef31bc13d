// Stand-in for the Huawei Petal ads SDK (com.huawei.openalliance.ad) (not served): com.huawei.openalliance.ad.beans.parameter.AdSlotParam
package com.huawei.openalliance.ad.beans.parameter;

import java.util.List;

public class AdSlotParam {
    private List<String> adIds;
    private int deviceType;
    private int orientation;

    public List<String> getAdIds() {
        return adIds;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getOrientation() {
        return orientation;
    }

    public static class Builder {
        private final AdSlotParam param = new AdSlotParam();

        public Builder setAdIds(List<String> adIds) {
            param.adIds = adIds;
            return this;
        }

        public Builder setDeviceType(int deviceType) {
            param.deviceType = deviceType;
            return this;
        }

        public Builder setOrientation(int orientation) {
            param.orientation = orientation;
            return this;
        }

        public AdSlotParam build() {
            return param;
        }
    }
}
