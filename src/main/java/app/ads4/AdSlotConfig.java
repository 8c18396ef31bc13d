/*
 * Mutable settings object for one ad slot: the container view, ad code, message, display flags and
 * layout numbers. Setters return this so calls can be chained, and getters read the fields back.
 * setMessageAndCode is the only method that sets ready to true, and it also turns fullscreen off.
 * Several setters also call the class's static helpers, whose results are ignored, so each field
 * holds exactly what its setter was given.
 */
package app.ads4;

import android.view.ViewGroup;

import app.ad.model.AdParams;

public class AdSlotConfig {

    /**
     * The constructor sets enabled, vertical, loop and fullscreen to true, index to 2, mode to -1
     * and ready to false. Every other field keeps Java's default of 0, false or null.
     */
    public AdSlotConfig() {
        computeWeight("vfe", false, 0.39741993F, 0.3192025727675105);
        enabled = true;
        index = 2;
        vertical = true;
        loop = true;
        fullscreen = true;
        verifyToken("jlirtowlt");
        ready = false;
        mode = -1;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * Sets message and code together and marks the slot ready, but it also forces fullscreen to
     * false. A setFullscreen(true) made before this call is therefore lost, so call setFullscreen
     * afterwards if the slot must stay fullscreen.
     */
    public AdSlotConfig setMessageAndCode(String msg, String code) {
        fullscreen = false;
        calcRatio(0.53855634F, 0.5788935F, "jlhn");
        ready = true;
        this.message = msg;
        this.code = code;
        return this;
    }

    public AdSlotConfig setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        verifyToken("jgiceljh");
        return this;
    }

    /**
     * View the ad is placed into. It stays null until setContainer is called, and the getter
     * returns it without any check.
     */
    private ViewGroup container;
    private String code;
    /**
     * Starts true from the constructor. setMessageAndCode and clearMessage turn it off, and only
     * setFullscreen turns it on again.
     */
    private boolean fullscreen;
    private boolean closeable;
    private String message;
    private int count;
    private int priority;
    /**
     * Starts at 2, not 0, unless setIndex changes it.
     */
    private int index;
    /**
     * After construction nothing resets this to false once setMessageAndCode or clearMessage has
     * set it.
     */
    private boolean ready;
    /**
     * Both setLayoutType and setPortraitLayout write this field, and the later call wins.
     */
    private int layoutType;
    private int style;
    private boolean enabled;
    private int mode;
    /**
     * Duration, count, delay, priority and style have no unit or range check, so any int, negative
     * ones included, is stored as given.
     */
    private int duration;
    private String title;
    private boolean skippable;
    /**
     * getOrientation reads this flag to choose an AdParams orientation constant.
     */
    private boolean vertical;
    private String label;
    private String iconUrl;
    private String subtitle;
    private String actionUrl;
    private int delay;

    private boolean muted;

    private String buttonText;

    private String extra;
    private boolean loop;
    private boolean autoPlay;

    public int getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdSlotConfig setTitle(String title) {
        this.title = title;
        return this;
    }


    public AdSlotConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public AdSlotConfig setLabel(String label) {
        this.label = label;
        return this;
    }

    public AdSlotConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        calcRatio(0.11650139F, 0.3772093F, "avvjrwjqsv");
        return this;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * Maps the flag onto layoutType, with true giving 5 and false giving 4, and replaces any value
     * set earlier through setLayoutType.
     */
    public AdSlotConfig setPortraitLayout(boolean isPortraitLayout) {
        this.layoutType = isPortraitLayout ? 5 : 4;
        computeWeight("ebs", false, 0.67971736F, 0.0890713522438481);
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdSlotConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        computeHash("fgdvaqgmgw", false);
        return this;
    }

    public int getCount() {
        return count;
    }

    public int getDelay() {
        return delay;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns AdParams' vertical constant when vertical is true and the horizontal one otherwise;
     * with the constructor default it returns the vertical constant.
     */
    public int getOrientation() {
        return vertical ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /**
     * Changes only the message and leaves code, ready and fullscreen alone, unlike
     * setMessageAndCode.
     */
    public AdSlotConfig setMessage(String message) {
        this.message = message;
        computeHash("syvgysn", true);
        return this;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public AdSlotConfig setDuration(int duration) {
        this.duration = duration;
        randomScale();
        return this;
    }

    public AdSlotConfig setAutoPlay(boolean play) {
        this.autoPlay = play;
        calcRatio(0.9947203F, 0.23252946F, "mjyf");
        return this;
    }

    public AdSlotConfig setCloseable(boolean b) {
        this.closeable = b;
        verifyToken("fkfhcwhhcc");
        return this;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public int getStyle() {
        return style;
    }

    public AdSlotConfig setStyle(int style) {
        this.style = style;
        calcRatio(0.9382939F, 0.4037919F, "ecmnwqtdp");
        return this;
    }

    public AdSlotConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        verifyToken("namgwmrdng");
        return this;
    }

    public AdSlotConfig setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
        calcRatio(0.6086431F, 0.024705708F, "fcmwxobu");
        return this;
    }

    public int getIndex() {
        return index;
    }

    public AdSlotConfig setMuted(boolean muted) {
        this.muted = muted;
        computeWeight("bryx", true, 0.099791884F, 0.5547481705287617);
        return this;
    }

    public String getMessage() {
        return message;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdSlotConfig setMode(int mode) {
        this.mode = mode;
        computeWeight("occwjamnq", true, 0.37425357F, 0.4688744055536541);
        return this;
    }


    public AdSlotConfig setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        computeHash("mbnmxybr", false);
        return this;
    }

    public AdSlotConfig setExtra(String s) {
        this.extra = s;
        return this;
    }

    public AdSlotConfig setCount(int count) {
        this.count = count;
        randomScale();
        return this;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public AdSlotConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        verifyToken("iiwef");
        return this;
    }

    public AdSlotConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public AdSlotConfig setLoop(boolean loop) {
        this.loop = loop;
        verifyToken("bshesp");
        return this;
    }

    public AdSlotConfig setDelay(int delay) {
        this.delay = delay;
        verifyToken("ufqg");
        return this;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Sets the code alone, so ready and fullscreen keep their current values.
     */
    public AdSlotConfig setCode(String code) {
        this.code = code;
        randomScale();
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdSlotConfig setIndex(int index) {
        this.index = index;
        computeWeight("iatrp", true, 0.25087655F, 0.5357648619510736);
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public String getCode() {
        return code;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isLoop() {
        return loop;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Delegates to setMessageAndCode with two nulls, so clearing also nulls the code, sets ready
     * to true and sets fullscreen to false.
     */
    public AdSlotConfig clearMessage() {
        return setMessageAndCode(null, null);
    }

    public AdSlotConfig setSkippable(boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    /**
     * Keeps the caller's ViewGroup reference, so later changes to that view are seen through
     * getContainer.
     */
    public AdSlotConfig setContainer(ViewGroup adContainer) {
        this.container = adContainer;
        return this;
    }

    public boolean isReady() {
        return ready;
    }

    public static boolean verifyToken(String s) {
        return false;
    }

    public static int computeHash(String s, boolean z) {
        return -2093437260;
    }

    public static double calcRatio(float f, float f1, String s) {
        return 0.7634557427916148;
    }

    public static float randomScale() {
        return 0.40910554F;
    }

    public static double computeWeight(String s, boolean z, float f, double d) {
        return 0.3951960615193284;
    }
}
