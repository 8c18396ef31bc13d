package vch.qqf.common.ad.listen;

/**
 * 按 {@link vch.qqf.common.ad.AdConfig} 加载的广告回调。
 */
public interface IAdCallback {

    /**
     * 视频类广告（激励、全屏、混合）回调。
     */
    interface IVideoCallback {

        /**
         * @param isSuccess 是否成功
         * @param msg       成功时为实际展示的广告位，失败时可为 null
         */
        void onResponse(boolean isSuccess, String msg);

        void onVideoShow(String adCodeId);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    /**
     * 全屏插屏广告回调。
     */
    interface IInteractionAdCallback {

        void onResponse(boolean isSuccess, String msg);

        void onAdShow(String adCode);

        void onAdClicked();

        void onSkip();
    }
}
