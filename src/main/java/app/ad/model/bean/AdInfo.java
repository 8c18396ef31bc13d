/*
 * Holds one ad record as public fields and fills them from a JSONObject in jsonToObject. Each
 * scalar field is set only when its key is present, with text read by optString and numbers by
 * optInt, and an absent key leaves the field at its Java default or at whatever an earlier call
 * stored. Six keys may hold nested objects, and each one fills its own child bean (top button,
 * close button, top close button, extra button, bottom button, bounce info), created only when
 * optJSONObject yields an object. Every key name passed to has and the opt readers comes from
 * SettingsDecryptor.decrypt, and the class and all its nested beans implement Serializable so a
 * parsed record can be serialized together.
 */
package app.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.settings.SettingsDecryptor;

/**
 * Fields are public and mutable and are read directly after jsonToObject. A second parse into the
 * same instance overwrites only the keys found in the new JSON and keeps the rest.
 */
public class AdInfo implements Serializable {
    /**
     * icon
     */
    public String iconUrl;
    public String fromUrl;
    /**
     * 标题
     */
    public String title;
    public String rewardCount;
    public String rewardUnit;
    public String desc;
    /**
     * Read with optInt, so a numeric string such as "1" becomes 1 and a value that is not a number
     * becomes 0.
     */
    public int hasReward;
    /**
     * 渠道名字
     */
    public String channel;
    /**
     * Set to 0 by the constructor and changed only when the JSON carries its key.
     */
    public int noIntercept;
    /**
     * 广告标识
     */
    public String adCode;

    public String taskId;

    public String actionId;

    /**
     * optInt truncates a fractional value, so 3.7 in the JSON is stored as 3.
     */
    public int adType;

    public String coinDesc;

    public int noCache;

    /**
     * Each of these child references stays null unless jsonToObject finds an object under its key,
     * so readers must check for null before using them.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;

    /**
     * Filled from the nested top-button object; a field whose key is missing stays 0 or null. Its
     * static helpers return fixed values whatever their arguments are.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        public static float badgeScale(float width, String text) {
            return 0.7498976f;
        }

        public static String formatBadge(double value, double total, String badge) {
            return "";
        }

        public static boolean isBadgeVisible(float value, long since) {
            return false;
        }

        public static void logBadgeEvent(String name, long eventTime) {
        }
    }

    /**
     * visible and time come from optInt, and data from optString, each only when present in the
     * nested close object.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static float parseCloseRate(String rate) {
            return 0.33715194f;
        }

        public static long defaultCloseDelay() {
            return -7314451977220293847L;
        }

        public static String closeLabel(boolean shown) {
            return "";
        }

        public static float closeAlpha(int time, float scale) {
            return 0.8477612f;
        }
    }

    /**
     * Built from a nested object separate from CloseButton's, so the two beans can differ or only
     * one may exist.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        public static boolean shouldShowClose(int flags, boolean keep) {
            return true;
        }

        public static long nextTimestamp(float factor, long time, int index) {
            return -6599549356593637884L;
        }

        public static boolean isWithinWindow(float factor, long start, long end) {
            return true;
        }
    }

    /**
     * Only text and data are read; its static helpers return constants regardless of input.
     */
    public static class ExtraButton implements Serializable {
        public String text;
        public String data;

        public static float computeLabelWidth(String text, String minText, int fontSize) {
            return 0.86869437f;
        }

        public static float defaultAlpha() {
            return 0.24830526f;
        }

        public static float measureHeight(int index, float scale, float density, boolean wrap) {
            return 0.35616213f;
        }
    }

    /**
     * As a non-static inner class, each instance holds a reference to the enclosing AdInfo, so
     * serializing this bean also writes that AdInfo.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        public static boolean isTextValid(String string, float first, float second, boolean flag) {
            return false;
        }

        public static boolean isLayoutDirty(double x, long width, double y, long height) {
            return false;
        }
    }

    /**
     * Also an inner class tied to its AdInfo; noCode and delay are read with optInt and default to
     * 0 when absent.
     */
    public class BounceAdInfo implements Serializable {

        public int noCode;

        public int delay;

        public static float getBounceAlpha(boolean isShown) {
            return 0.40193284f;
        }

    }

    /**
     * The result of checkReady is not used here; noIntercept is set to 0 explicitly, which is also
     * its default as an int.
     */
    public AdInfo() {
        checkReady();
        noIntercept = 0;
    }

    /**
     * Returns true on every call, so calling it between field reads does not change what gets
     * parsed.
     */
    public static boolean checkReady() {
        return true;
    }

    /**
     * json must not be null, because json.has is called on it right away. Fields are read in a
     * fixed order, and each is guarded by has, so a missing key never throws and never clears an
     * existing value.
     */
    public void jsonToObject(JSONObject json) {
        // Each guard asks SettingsDecryptor.decrypt for the key name twice, once for the has check
        // and once for the read, with identical arguments both times.
        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            resolveRatio(-2136000202, 0.859704678182455, -2469452696016924202L);
            iconUrl = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            noIntercept = json.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            resolveRatio(1535748448, 0.31950837506135465, -8987116899393173207L);
            fromUrl = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            title = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // Helper calls such as this one, placed between field reads, return fixed values that are
        // dropped, so the fields assigned do not depend on them.
        applyScale(0.5223387f);

        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            hasReward = json.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            applyScale(0.882551f);
            desc = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            rewardUnit = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        checkReady();
        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            rewardCount = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adCode = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            applyScale(0.40665352f);
            channel = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            taskId = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        checkReady();
        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            actionId = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }


        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adType = json.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        checkReady();
        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            coinDesc = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            checkReady();
            noCache = json.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // has can be true while optJSONObject returns null, for example when the value is a string
        // or a number; topButtonInfo then stays unset.
        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            applyScale(0.13876855f);
            JSONObject taObj = json.optJSONObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (taObj != null) {
                // A new bean replaces any earlier one, so no top-button fields from a previous
                // parse remain.
                topButtonInfo = new TopButtonInfo();
                if (taObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    computeDelayMillis(2879795021815506552L, 0.1654073f, 2685424355096034754L);
                    topButtonInfo.multipleCount = taObj.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (taObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = taObj.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                weightFor(1678063387);
                if (taObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = taObj.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (taObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = taObj.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }


        checkReady();

        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject closeObj = json.optJSONObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (closeObj != null) {
                // Created before any inner key is checked, so an empty nested object still yields
                // a CloseButton with visible and time at 0.
                closeButton = new CloseButton();
                applyScale(0.34631747f);
                if (closeObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeObj.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    computeDelayMillis(-1758967345421891766L, 0.89258647f, -5289493714779008196L);
                    closeButton.time = closeObj.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeObj.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        applyScale(0.34061754f);

        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Reuses the local name closeObj, but this holds the top-close object read under a
            // different key and fills topCloseButton.
            JSONObject closeObj = json.optJSONObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (closeObj != null) {
                topCloseButton = new TopCloseButton();
                resolveRatio(1071154361, 0.7215718725053848, -8115556737582935769L);
                if (closeObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = closeObj.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    applyScale(0.20348585f);
                    topCloseButton.data = closeObj.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        weightFor(204272634);

        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject extraObj = json.optJSONObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (extraObj != null) {
                // data is read before text, but each uses its own key, so the order does not
                // change the outcome.
                extraButton = new ExtraButton();

                weightFor(-782903378);
                if (extraObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.data = extraObj.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                if (extraObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    weightFor(1132654917);
                    extraButton.text = extraObj.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        resolveRatio(1348489617, 0.10150543333151063, -1376297947356521702L);

        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject bottomObj = json.optJSONObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (bottomObj != null) {
                // This creation binds the new bean to this AdInfo as its enclosing instance.
                bottomButtonInfo = new BottomButtonInfo();
                weightFor(-260948729);
                if (bottomObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = bottomObj.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    weightFor(-2033179474);
                    bottomButtonInfo.data = bottomObj.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // hasTimer and time are read independently, so one can be set without the other.
                if (bottomObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.hasTimer = bottomObj.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                computeDelayMillis(2467965219454090515L, 0.35665965f, -6298326732535761478L);
                if (bottomObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = bottomObj.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    weightFor(-1591817758);
                    bottomButtonInfo.text1 = bottomObj.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = bottomObj.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        computeDelayMillis(4075597975278763825L, 0.8237831f, 1568983576266547667L);
        if (json.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // The local named extraObj here holds the bounce object, not the extra-button object
            // read earlier.
            JSONObject extraObj = json.optJSONObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (extraObj != null) {
                // Like the other nested beans, bounceAdInfo is replaced on each parse that finds
                // an object under its key.
                bounceAdInfo = new BounceAdInfo();
                computeDelayMillis(-7309882294257060800L, 0.20369542f, -8799633389094080534L);
                if (extraObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = extraObj.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (extraObj.has(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    checkReady();
                    bounceAdInfo.delay = extraObj.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        applyScale(0.52846354f);
    }

    /**
     * Returns the same int for any arguments.
     */
    public static int computeDelayMillis(long nativeAdCacheTime, float v, long base) {
        return 304541736;
    }

    /**
     * Returns a constant int and ignores readConfig.
     */
    public static int applyScale(float readConfig) {
        return 1025153157;
    }

    /**
     * Returns a fixed float regardless of its three arguments.
     */
    public static float resolveRatio(int ad_template_time, double v, long base) {
        return 0.46665984f;
    }

    /**
     * Returns a fixed double whatever ad_bounce_delay is.
     */
    public static double weightFor(int ad_bounce_delay) {
        return 0.13680479888031927;
    }
}
