// Stand-in for the content SDK com.bytedance.sdk.dp (not served): widget factory and drama requests.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {

    interface Callback {
        void onError(int code, String msg);

        void onSuccess(IDPElement element);
    }

    abstract class DramaCallback {
        public void onError(int code, String msg) {
        }

        public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra) {
        }
    }

    void requestAllDrama(int page, int count, boolean isAsc, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);
}
