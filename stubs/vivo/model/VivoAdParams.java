// Stand-in for the vivo ad SDK (not served): its ad request parameters, under the package the app imports.
package vivo.model;

import com.vivo.mobilead.model.BackUrlInfo;

public class VivoAdParams {
    private final String positionId;
    private BackUrlInfo backUrlInfo;

    private VivoAdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public static class Builder {
        private final VivoAdParams params;

        public Builder(String positionId) {
            params = new VivoAdParams(positionId);
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            params.backUrlInfo = info;
            return this;
        }

        public VivoAdParams build() {
            return params;
        }
    }
}
