package app.launch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describes a web page to open: its address, the page class that shows it and how its bars
 * look. {@link #toString()} gives the page config JSON the web pages read (toolbar, statusbar,
 * buttonInfo), the same form WebPageLauncher writes.
 * <p>
 * Setters return the builder's own type, so the named forms ({@code PageUrlBuilder},
 * {@code StringResolver}, {@code CommonWebPageParams}) chain as themselves.
 */
public class UrlBuilder<T extends UrlBuilder<T>> {

    private String url;
    private String title;
    private String barColor;
    private boolean showTitle = true;
    private boolean showStatusBar = true;
    private boolean needLogin;
    private String bottomTabName;
    private Class targetClass;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setUrl(String url) {
        this.url = url;
        return self();
    }

    /** Same as {@link #setUrl(String)}. */
    public T build(String url) {
        return setUrl(url);
    }

    /** Same as {@link #setUrl(String)}. */
    public T withPath(String url) {
        return setUrl(url);
    }

    /** Appends to the address set so far. */
    public T appendPath(String path) {
        this.url = (url == null ? "" : url) + (path == null ? "" : path);
        return self();
    }

    public String getUrl() {
        return url;
    }

    public T setTitle(String title) {
        this.title = title;
        return self();
    }

    public String getTitle() {
        return title;
    }

    /** Colour of the title bar and the status bar, "#rrggbb". */
    public T setBarColor(String barColor) {
        this.barColor = barColor;
        return self();
    }

    public T setColor(String color) {
        return setBarColor(color);
    }

    /** Whether the page has a title bar. */
    public T setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return self();
    }

    public T setShowTitleBar(boolean showTitleBar) {
        return setShowTitle(showTitleBar);
    }

    public T setShowToolbar(boolean showToolbar) {
        return setShowTitle(showToolbar);
    }

    /** False lets the page reach under the status bar. */
    public T setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
        return self();
    }

    public T setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        return self();
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public T setBottomTabName(String bottomTabName) {
        this.bottomTabName = bottomTabName;
        return self();
    }

    public String getBottomTabName() {
        return bottomTabName;
    }

    /** The activity that shows the page; null leaves the choice to the launcher. */
    public T setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return self();
    }

    public T setPageClass(Class pageClass) {
        return setTargetClass(pageClass);
    }

    public Class getTargetClass() {
        return targetClass;
    }

    /** The page config JSON. */
    @Override
    public String toString() {
        JSONObject config = new JSONObject();
        try {
            if (showTitle) {
                JSONObject toolbar = new JSONObject();
                if (barColor != null) {
                    toolbar.put("toolbarBgColor", barColor);
                }
                toolbar.put("title", title == null ? "" : title);
                config.put("toolbar", toolbar);
            }
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", !showStatusBar);
            if (barColor != null) {
                statusbar.put("statusbarColor", barColor);
            }
            config.put("statusbar", statusbar);
            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasBack", true);
            buttonInfo.put("hasClose", showTitle);
            buttonInfo.put("hasRefresh", false);
            buttonInfo.put("hasInterceptBackBtn", false);
            buttonInfo.put("hasPullToRefresh", false);
            config.put("buttonInfo", buttonInfo);
        } catch (JSONException e) {
            return "{}";
        }
        return config.toString();
    }
}
