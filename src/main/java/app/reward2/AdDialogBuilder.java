/*
 * Collects display options for an ad dialog tied to an Activity, optionally with a ViewGroup
 * container or a label, through chained setters that each return this, and exposes them through
 * getters to whatever shows the dialog. Several setters change more than one field at once: the
 * paired setters also switch buttonStyle to 1 or 2, mark a listener, or turn outside touches off
 * and customLayout on. Not every getter simply returns a field: getGravity resolves an unset value
 * from forced, and isActivityGone checks the Activity's state. Nothing in this class shows the
 * dialog itself.
 */
package app.reward2;

import android.app.Activity;
import android.view.ViewGroup;

public class AdDialogBuilder {

    private String label;
    private String title;
    private String content;
    private String extra;
    private String footer;
    private String subtext;
    private String message;
    private String secondaryText;
    private String tip;
    private String url;

    /**
     * Stays -1 until setTitleAndTimeout stores a value, and that setter never leaves it at zero or
     * below.
     */
    private int timeout;
    /**
     * -1 means unset, and getGravity then picks a value based on forced.
     */
    private int gravity;
    private int width;
    private int height;
    private int progress;
    private int layoutMode;
    /**
     * 0 until setTipAndProgress sets 1 or setMessageAndFooter sets 2, and whichever of those two
     * runs last wins.
     */
    private int buttonStyle;
    private int orientation;

    private boolean forced;
    private boolean cancelable;
    private boolean cancelled;
    private boolean fullScreen;
    private boolean hasCloseButton;
    private boolean hasListener;
    private boolean showClose;
    private boolean shown;
    private boolean hasBack;
    private boolean enabled;
    private boolean dismissOnTouch;
    private boolean customLayout;
    private boolean outsideTouch;

    private Activity activity;
    private ViewGroup container;

    /**
     * All three constructors repeat these defaults: timeout and gravity -1 as unset markers,
     * layoutMode 2, and enabled, hasBack, outsideTouch and shown switched on. Every other field
     * keeps its Java default.
     */
    public AdDialogBuilder(Activity activity) {
        this.timeout = -1;
        this.enabled = true;
        this.hasBack = true;
        this.layoutMode = 2;
        this.customLayout = false;
        this.outsideTouch = true;
        this.shown = true;
        this.gravity = -1;
        this.activity = activity;
    }

    /**
     * Same defaults as the Activity-only constructor, plus the container that getContainer
     * returns.
     */
    public AdDialogBuilder(Activity activity, ViewGroup container) {
        this.timeout = -1;
        this.enabled = true;
        this.hasBack = true;
        this.layoutMode = 2;
        this.customLayout = false;
        this.outsideTouch = true;
        this.shown = true;
        this.gravity = -1;
        this.activity = activity;
        this.container = container;
    }

    /**
     * Same defaults again, plus an initial label that setLabel or setPrimarySecondary can later
     * replace.
     */
    public AdDialogBuilder(Activity activity, String label) {
        this.timeout = -1;
        this.enabled = true;
        this.hasBack = true;
        this.layoutMode = 2;
        this.customLayout = false;
        this.outsideTouch = true;
        this.shown = true;
        this.gravity = -1;
        this.activity = activity;
        this.label = label;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Width and height are stored as given, with no check for zero or negative sizes.
     */
    public AdDialogBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getLabel() {
        return label;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean hasBack() {
        return hasBack;
    }

    public AdDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public AdDialogBuilder setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public AdDialogBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Besides storing the two strings, this turns outside touches off and customLayout on. A later
     * setOutsideTouch(true) can bring outside touches back, but no setter here turns customLayout
     * off again.
     */
    public AdDialogBuilder setIconAndExtra(String url, String extra) {
        this.outsideTouch = false;
        this.customLayout = true;
        this.url = url;
        this.extra = extra;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public AdDialogBuilder setOutsideTouch(boolean outsideTouch) {
        this.outsideTouch = outsideTouch;
        return this;
    }

    /**
     * Returns the second argument of setPrimarySecondary, not the label passed with it.
     */
    public String getPrimaryText() {
        return secondaryText;
    }

    /**
     * A value given to setGravity is returned as is. The -1 default is resolved on every call, so
     * forced false gives 4 and forced true gives 5, and a later setForced(true) changes the
     * result.
     */
    public int getGravity() {
        int g = this.gravity;
        if (g == -1) {
            g = (forced) ? 5 : 4;
        }
        return g;
    }

    public String getMessage() {
        return message;
    }

    public String getSubtext() {
        return subtext;
    }

    public AdDialogBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDismissOnTouch() {
        return dismissOnTouch;
    }

    public AdDialogBuilder setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
        return this;
    }

    public AdDialogBuilder setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    /**
     * Any timeout of zero or less becomes 1022: (t, 0) and (t, -5) both store 1022, while (t, 30)
     * stores 30.
     */
    public AdDialogBuilder setTitleAndTimeout(String title, int timeout) {
        this.title = title;
        this.timeout = timeout <= 0 ? 1022 : timeout;
        return this;
    }

    public String getContent() {
        return content;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Also sets buttonStyle to 2, replacing a 1 set by setTipAndProgress.
     */
    public AdDialogBuilder setMessageAndFooter(String message, String footer) {
        this.buttonStyle = 2;
        this.message = message;
        this.footer = footer;
        return this;
    }

    /**
     * true sets forced. false leaves forced as it was and sets cancelled instead, so once forced
     * is true, no call here clears it.
     */
    public AdDialogBuilder setForced(boolean forced) {
        if (forced) {
            this.forced = true;
        } else {
            this.cancelled = true;
        }
        return this;
    }

    /**
     * Clears url and extra through setIconAndExtra, so it also turns outside touches off and
     * customLayout on.
     */
    public AdDialogBuilder clearContent() {
        return setIconAndExtra(null, null);
    }

    public String getUrl() {
        return url;
    }

    public AdDialogBuilder setHasCloseButton(boolean hasCloseButton) {
        this.hasCloseButton = hasCloseButton;
        return this;
    }

    public int getButtonStyle() {
        return buttonStyle;
    }

    /**
     * The null test runs first, so the Activity methods are never called on null. The result is
     * true for a missing, destroyed or finishing Activity.
     */
    public boolean isActivityGone() {
        return (activity == null || activity.isDestroyed() || activity.isFinishing());
    }

    public boolean isHasCloseButton() {
        return hasCloseButton;
    }

    @Deprecated
    public AdDialogBuilder setUrlsLegacy(String url, String extra) {
        this.outsideTouch = false;
        this.url = url;
        this.extra = extra;
        return this;
    }

    public AdDialogBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isCustomLayout() {
        return customLayout;
    }

    public AdDialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public boolean isOutsideTouch() {
        return outsideTouch;
    }

    public AdDialogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public AdDialogBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public AdDialogBuilder setShown(boolean shown) {
        this.shown = shown;
        return this;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Replaces any label from the constructor or setLabel, and sets hasListener, which no other
     * method sets.
     */
    public AdDialogBuilder setPrimarySecondary(String label, String secondaryText) {
        this.hasListener = true;
        this.label = label;
        this.secondaryText = secondaryText;
        return this;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public String getFooter() {
        return footer;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean hasListener() {
        return hasListener;
    }

    /**
     * Also sets buttonStyle to 1. progress is stored without a range check.
     */
    public AdDialogBuilder setTipAndProgress(String tip, int progress, String subtext) {
        this.buttonStyle = 1;
        this.tip = tip;
        this.progress = progress;
        this.subtext = subtext;
        return this;
    }

    public AdDialogBuilder setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
        return this;
    }

    public boolean isShowClose() {
        return showClose;
    }
}
