package app.view;

import android.view.View;

import engine.UserAssets;

/**
 * Creates views by type string with UserAssets, plus init, release and refresh hooks.
 */
public interface ViewFactory {
    View createView(String type, UserAssets styleAssetUtil);

    void onInit();

    void onRelease();

    void onRefresh();
}
