/*
 * Carries ad request parameters: a caller fills an AdParams.Builder through chained with* calls,
 * then passes it to the AdParams constructor, which copies every builder field through the
 * Builder's static accessors. After construction only placementId can change, via setPlacementId.
 * The builder's build() never yields an instance, so construction goes through the public
 * constructor.
 */
package app.ad;

import com.vivo.mobilead.model.BackUrlInfo;

import app.util.TextUtil;

/**
 * 广告请求参数。
 */
public class AdParams {
    private static final String TAG = "BaseAdParams";
    
    private String placementId;
    private String positionId;
    /**
     * The initializer 1 never survives construction: the constructor overwrites it with the
     * builder's adType, which is 0 unless withAdType was called.
     */
    private int adType = 1;
    private int showCount;
    private String title;
    private String imageUrl;

    /** 透传 backUrl 支持 */
    private BackUrlInfo backUrl;

    /**
     * Unset builder values arrive as defaults: showCount is -1 unless withShowCount ran, and
     * title, positionId and backUrl are null.
     */
    public AdParams(Builder builder) {
        this.placementId = Builder.getPlacementId(builder);
        this.positionId = Builder.getPositionId(builder);
        this.backUrl = Builder.getBackUrl(builder);
        this.imageUrl = TextUtil.convert(Builder.getPositionId(builder));
        this.adType = Builder.getAdType(builder);
        this.showCount = Builder.getShowCount(builder);
        this.title = Builder.getTitle(builder);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public BackUrlInfo getBackUrl() {
        return backUrl;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getShowCount() {
        return showCount;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getAdType() {
        return adType;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private String placementId;
        private String positionId;
        private int adType;
        private int showCount = -1;
        private String title;

        /** 透传 backUrl */
        private BackUrlInfo backUrl;

        public Builder(String placementId) {
            this.placementId = placementId;
        }

        /**
         * The static accessors return the builder's field unchanged, with no null or range checks,
         * and the AdParams constructor reads each field through them.
         */
        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getPositionId(Builder builder) {
            return builder.positionId;
        }

        public static int getAdType(Builder builder) {
            return builder.adType;
        }

        public static BackUrlInfo getBackUrl(Builder builder) {
            return builder.backUrl;
        }

        public static int getShowCount(Builder builder) {
            return builder.showCount;
        }

        public static String getPlacementId(Builder builder) {
            return builder.placementId;
        }

        /**
         * Each with* method overwrites its field and returns this for chaining, so a repeated call
         * keeps the last value.
         */
        public Builder withShowCount(int count) {
            this.showCount = count;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withPositionId(String positionId) {
            this.positionId = positionId;
            return this;
        }

        public Builder withAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder withBackUrl(BackUrlInfo backUrl) {
            this.backUrl = backUrl;
            return this;
        }

        /**
         * throw null raises a NullPointerException on every call.
         */
        public AdParams build() {
            // 此基类不构建实例
            throw null;
        }
    }

}
