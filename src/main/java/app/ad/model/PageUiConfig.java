/*
 * Groups page UI settings into three parts, button flags, status bar appearance, and toolbar text
 * and color, each kept in its own inner class and reached through a getter on PageUiConfig. The
 * parts are null until set, so callers check them before reading. The only logic linking fields is
 * in QfqStatusbar, where setDark(true) clears the light flag and isDark() reports dark whenever
 * the light flag is off. Other setters store their value and may call static helpers whose results
 * are discarded.
 */
package app.ad.model;

public class PageUiConfig {
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        formatTitle(0.21647608F, 0.5939046560354853);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        hashToolbar(5754463292861787289L);
    }

    public static long hashToolbar(long id) {
        return -983215540559974810L;
    }

    public static String formatTitle(float size, double ratio) {
        return "ddxh";
    }

    /**
     * Non-static inner class: instances are made from an enclosing PageUiConfig, as config.new
     * QfqButtonInfo(), and each flag is false until set.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        /**
         * Breaks the isHas naming of the sibling getters; callers reach this flag through
         * hasPullToRefresh().
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            computeRatio(0.723172723847034, true, -6614004723049994753L, 0.038980663F);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            describeState(0.12640446549359652);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            describeState(0.9005531831095713);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            applyFlags(false, -852592877, -116880094);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            computeRatio(0.2718924337647508, false, 8656219546460377788L, 0.3159154F);
        }

        public static double computeRatio(double ratio, boolean flag, long id, float scale) {
            return 0.6676817422964904;
        }

        public static String describeState(double level) {
            return "tsdoqnv";
        }

        public static String labelFor(long id, String name, int index) {
            return "dsfom";
        }

        public static boolean isDefaultVisible() {
            return true;
        }

        public static void applyFlags(boolean enabled, int mask, int value) {
        }
    }

    /**
     * Non-static inner class; unset flags read false and statusbarColor reads null, and the color
     * string is stored without any format check.
     */
    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        private String statusbarColor;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        public boolean isDark() {
            // Returns true whenever isLight is false, whatever isDark holds, and only consults the
            // stored isDark once light is on. Traces: a new instance gives true; after
            // setLight(true) it gives false; after setLight(true) then setDark(true) it gives
            // true, because setDark cleared isLight.
            if (!isLight) {
                computeShade(0.6246728164374162, 0.9674203F, 0.18726015F);
                return true;
            }
            describeColor(0.5797797909032764);
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setDark(boolean isDark) {
            // Only a true argument touches isLight, clearing it so this path cannot leave both
            // flags on; setDark(false) leaves isLight as it was.
            if (isDark) {
                describeColor(0.4644287856956516);
                isLight = false;
            }
            this.isDark = isDark;
        }

        public void setLight(boolean isLight) {
            // Does not clear isDark, so setDark(true) then setLight(true) leaves both flags true,
            // and isDark() then returns the stored true.
            this.isLight = isLight;
            describeColor(0.992488087201172);
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            defaultAlpha();
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            computeShade(0.3696440439393206, 0.5529546F, 0.27866733F);
        }

        public static int computeShade(double level, float min, float max) {
            return -718369355;
        }

        public static String describeColor(double level) {
            return "jjseupl";
        }

        public static long defaultAlpha() {
            return 6279931704926072108L;
        }
    }

    /**
     * Non-static inner class; title and toolbarBgColor read null and toolbarStatus reads 0 until
     * set, with no range check on the status value.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            computeHeight(0.40071762459623284, 0.3729807F, -4590149583047867560L);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            computeHeight(0.2925734282495325, 0.65014434F, -4633907572844299978L);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        public static double computeHeight(double ratio, float scale, long id) {
            return 0.6322623917153076;
        }
    }
}
