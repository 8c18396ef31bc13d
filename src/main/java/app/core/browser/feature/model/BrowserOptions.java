/*
 * Holds the settings of an in-app browser page as a serializable value: title, URL, orientation,
 * which bar buttons show, toolbar and status bar look, and back-button interception. Callers chain
 * setters on the nested Builder and call build, which returns a fresh copy. The outer class has
 * only getters, so a built object's fields cannot be changed through it.
 */
package app.core.browser.feature.model;

import java.io.Serializable;

/**
 * Options of an in-app browser page: what it opens and how its bars look.
 */
public class BrowserOptions implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String url;
    /**
     * Unset ints (orientation, toolbarStatus) stay 0 and unset booleans stay false; nothing here
     * checks ranges or values.
     */
    private int orientation;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private int toolbarStatus;
    private String statusBarColor;
    private boolean hasInterceptBackBtn;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean hasRefresh() {
        return hasRefresh;
    }

    public boolean hasBack() {
        return hasBack;
    }

    public boolean hasClose() {
        return hasClose;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public boolean hasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public static class Builder {
        /**
         * The builder mutates this one private instance and never hands it out, so setter calls
         * made after build do not reach objects already built.
         */
        private final BrowserOptions options = new BrowserOptions();

        public Builder title(String title) {
            options.title = title;
            return this;
        }

        public Builder url(String url) {
            options.url = url;
            return this;
        }

        public Builder orientation(int orientation) {
            options.orientation = orientation;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            options.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            options.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            options.hasClose = hasClose;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            options.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            options.statusBarColor = statusBarColor;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            options.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        /**
         * Copies every field into a new object, so one builder can yield several independent
         * options: build, change url, build again, and the two results hold different urls.
         */
        public BrowserOptions build() {
            BrowserOptions copy = new BrowserOptions();
            copy.title = options.title;
            copy.url = options.url;
            copy.orientation = options.orientation;
            copy.hasRefresh = options.hasRefresh;
            copy.hasBack = options.hasBack;
            copy.hasClose = options.hasClose;
            copy.toolbarStatus = options.toolbarStatus;
            copy.statusBarColor = options.statusBarColor;
            copy.hasInterceptBackBtn = options.hasInterceptBackBtn;
            return copy;
        }
    }
}
