// Stand-in for the vivo ad SDK (not served): its splash ad request parameters, under the package the app imports.
package app.loader;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdLoader {
    private final String positionId;
    private int timeout;
    private BackUrlInfo backUrlInfo;
    private int loadType;

    private AdLoader(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getTimeout() {
        return timeout;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public int getLoadType() {
        return loadType;
    }

    public static class Builder {
        private final AdLoader params;

        public Builder(String positionId) {
            params = new AdLoader(positionId);
        }

        public Builder setTimeout(int timeout) {
            params.timeout = timeout;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            params.backUrlInfo = info;
            return this;
        }

        public Builder setLoadType(int loadType) {
            params.loadType = loadType;
            return this;
        }

        public AdLoader build() {
            return params;
        }
    }
}
