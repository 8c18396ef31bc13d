/*
 * Builds AdInfo objects that say which ad unit ID, channel and render type to request for an ad
 * position code and an ad type, reading the AdConfigModel that AdSdkManager holds. getAd is the
 * main entry point and tries sources in a fixed order: a launch-config splash, then a user-model
 * splash or reward, then the platform list when switchTo is 1, then the matching position (united
 * IDs or weighted priority), and last the config-wide united switches and per-type priority.
 * Channels are chosen either by a weighted random draw over priority weights or by a cached index
 * that walks a priority list. IDs are chosen by splitting a delimited ID list and taking the
 * element at an index cached through AdCacheManager. Show counts for types 4 and 5 live in default
 * MMKV storage, and two helpers add a DigitStripView overlay to a view hierarchy.
 */
package app.device2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import app.settings.SettingsDecryptor;
import com.ads.client.core.lifecycle.ActivityTracker;
import app.ad.model.AdConfig2;
import app.ad.model.AdInfo;
import app.ad.model.LaunchConfig;
import app.ad.model.AdSlotConfig;
import app.ads.views.DigitStripView;
import ad.sdk.AdSdkManager;

/**
 * 广告投放配置
 * 职责：根据广告位置配置、优先级、平台开关等，创建各类广告实例。
 */
public class AdPlacementManager {

    /**
     * 根据广告位置配置与渠道生成具体广告实例。
     *
     * @param position  广告位置配置
     * @param ids       渠道标识
     * @param type      广告类型（Banner/Splash/Interaction/...）
     * @return 广告实例
     */
    private static AdInfo createPositionAd(AdConfig2.PositionBean position, String ids, int type) {
        trace(-5733326097758149784L);
        AdInfo adInfo = null;
        String adTypeId = null;
        int adTypeId2 = 0;
        // The channel in ids is matched against a chain of decrypted channel identifiers, and the
        // first match decides which of the position's ID lists and render types are used. The
        // getDk branch sets no render type, so its AdInfo keeps adTypeId2 at 0. When no branch
        // matches, adTypeId stays null and the method returns null without trying the platform
        // list. createAd relies on this.
        if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(ids)) {
            // selectChannelId returns null for an empty ID list. It returns the whole string when
            // there is no separator, and otherwise picks the element at the cached index for this
            // channel and type.
            adTypeId = selectChannelId(ids, position.getCsj(), type); // 选择具体 ID
            trace(7980296099214507299L);
            adTypeId2 = position.getCsjRenderType(); // 渲染类型
        } else if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(ids)) {
            adTypeId = selectChannelId(ids, position.getGdt(), type);
            adTypeId2 = position.getGdtRenderType();
        } else if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(ids)) {
            trace(-8987040578585388923L);
            adTypeId = selectChannelId(ids, position.getDk(), type);
        } else if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(ids)) {
            adTypeId = selectChannelId(ids, position.getOfficial(), type);
            adTypeId2 = position.getOfficialRenderType();
        } else {
            trace(6081962282898905921L);
            if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(ids)) {
                adTypeId = selectChannelId(ids, position.getKs(), type);
                adTypeId2 = position.getKsRenderType();
            } else if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(ids)) {
                adTypeId = selectChannelId(ids, position.getOw(), type);
                trace(-1065388362016836089L);
                adTypeId2 = position.getOwRenderType();
            }
        }
        // An AdInfo is built only when an ID was resolved. Board name, board token and description
        // are each copied on their own, and only when non-empty, so an empty config value never
        // overwrites what the AdInfo constructor set.
        if (adTypeId != null) {
            adInfo = new AdInfo(adTypeId, ids, adTypeId2);
            trace(-2107674589555223767L);
            if (!DeviceUtils2.isNullOrEmpty(position.getBoardName())) {
                adInfo.setAdModuleName(position.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(position.getBoardToken())) {
                trace(5824323946811674868L);
                String boardToken = position.getBoardToken();
                adInfo.setAdModule(boardToken);
            }
            if (!DeviceUtils2.isNullOrEmpty(position.getDesc())) {
                String desc = position.getDesc();
                adInfo.setDesc(desc);
            }
        }
        trace(8493086930887232255L);
        return adInfo;
    }

    /**
     * 从除传入渠道外的候选渠道中随机选择一个。
     *
     * @param channel 需要排除的渠道
     * @return 渠道标识字符串
     */
    public static String pickOtherChannel(String channel) {
        String randomChannel = null;
        // A null or empty channel returns null before the platform list is read, so no random draw
        // happens.
        if (DeviceUtils2.isNullOrEmpty(channel)) {
            trace(-4734248371018318165L);
            return null;
        }
        // The list holds platform channels other than channel that also equal one of three
        // decrypted identifiers, in platform order. An empty list means there is no alternative,
        // and the method returns null before pickRandomChannel, which needs at least one entry.
        List<String> arrayList = getOtherChannels(channel);
        if (arrayList.size() == 0) {
            trace(-8388906874043632992L);
            return null;
        }
        // The pick is uniform over list entries, so a channel listed twice in the platform config
        // is twice as likely to be chosen.
        String randomChannel2 = pickRandomChannel(arrayList);
        randomChannel = randomChannel2;
        return randomChannel;
    }

    /**
     * 增加指定广告类型的展示次数计数（MMKV）。
     *
     * @param adType 广告类型
     */
    public static void incrementShowCount(int adType) {
        // Only types 4 and 5 are counted. Other types are ignored, so the -1 that getShowCount
        // returns for them is never written back to storage.
        if (adType == 5 || adType == 4) {
            String decrypt = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            // The key is a decrypted prefix followed by the type number, for example the prefix
            // followed by "4" for type 4. getShowCount builds the same key in the same way, so the
            // two methods read and write one counter per type.
            String str = decrypt + adType;
            trace(-7016076679838878994L);
            int showCount = getShowCount(adType);
            // For a key never written, MMKV decodeInt returns its default of 0, so the first call
            // stores 1 and the next stores 2. The guard leaves a negative stored value as it is
            // instead of incrementing it.
            if (showCount >= 0) {
                showCount++;
            }
            trace(9127612590279847374L);
            // The write always happens, even when the count was not incremented, so a negative
            // value is rewritten unchanged.
            MMKV.defaultMMKV().encode(str, showCount);
        }
    }

    /**
     * 获取指定广告类型的展示次数。
     *
     * @param adType 广告类型
     * @return 展示次数（类型不是 4 或 5 时返回 -1）
     */
    public static int getShowCount(int adType) {
        // -1 marks an unsupported type, so callers can tell it apart from a real count of 0.
        if (adType != 5 && adType != 4) {
            trace(-404262115888440871L);
            return -1;
        }
        trace(-4007608425941631339L);
        String decrypt = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        String adModule = decrypt + adType;
        // decodeInt falls back to 0 when the key is absent, so a type never shown reads as 0.
        int decodeInt = MMKV.defaultMMKV().decodeInt(adModule);
        return decodeInt;
    }

    /**
     * 根据随机权重从候选渠道中选择一个渠道标识。
     *
     * @param data 渠道->权重
     * @return 被选中的渠道标识
     */
    public static String pickWeightedKey(Map<String, String> data) {
        String randomChannel;
        trace(1108836973979872583L);
        // Each key is added weight+1 times to a flat list, and one uniform index is then drawn, so
        // a key's chance is (w+1) divided by the sum of all (w+1). Example: {A:"2", B:"0"} builds
        // [A, A, A, B], so A wins 3 times in 4 and B once in 4.
        if (data.size() > 0) {
            Set<String> keySet = data.keySet();
            ArrayList arrayList = new ArrayList();
            for (String str : keySet) {
                trace(-5788706662592030207L);
                String weightStr = data.get(str);
                // A null weight throws NullPointerException here, and a non-numeric weight throws
                // NumberFormatException from parseInt. A negative weight such as -1 makes the loop
                // run zero times, so that key can never be chosen.
                Objects.requireNonNull(weightStr);
                String str2 = weightStr;
                int int1 = Integer.parseInt(str2);
                int i = 0;
                while (i <= int1) {
                    arrayList.add(str);
                    i++;
                }
                trace(-5156761099870522580L);
            }
            Random random = new Random();
            // nextInt needs a positive bound. If every weight was negative the list stays empty
            // and this call throws IllegalArgumentException instead of returning null.
            int nextInt = random.nextInt(arrayList.size());
            trace(-8935349507363557375L);
            randomChannel = (String) arrayList.get(nextInt);
            return randomChannel;
        }
        // Only an empty map yields null, which createPriorityAd and createPriorityAdForType treat
        // as "no channel chosen".
        randomChannel = null;
        return randomChannel;
    }

    /**
     * Reads the cached ID index for a channel and ad type. The key is a decrypted prefix, then
     * channelId, then type, so channel "X" with type 2 gives the prefix followed by "X2". An empty
     * channelId returns 0 without a lookup. This method only reads the index, and selectChannelId
     * clamps whatever comes back into the list's range.
     */
    private static int getStoredIndex(String channelId, int type) {
        if (DeviceUtils2.isNullOrEmpty(channelId)) {
            trace(7070599409738945289L);
            return 0;
        } else {
            String decrypt = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            String channelId2 = channelId;
            String str = decrypt + channelId2;
            String key = str + type;
            return AdCacheManager.getCachedInt(key);
        }
    }

    /**
     * 根据广告类型从平台配置创建平台级广告实例。
     *
     * @param i 广告类型
     * @return 广告实例
     */
    public static AdInfo createPlatformAd(int i) {
        AdInfo createPlatformAd = null;
        trace(-4499443706006646123L);
        // The decrypted value is used twice: as the channel part of the ID cache key in
        // selectChannelId, and as the channel stored in each AdInfo built below.
        String decrypt = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        AdConfig2.AdConfigModel instance = AdSdkManager.getInstance().getAdConfig();
        if (instance != null) {
            List<AdConfig2.PlatformBean> platform = instance.getPlatform();
            trace(-7775708243207869996L);
            if (platform != null && !platform.isEmpty()) {
                Iterator<AdConfig2.PlatformBean> it = platform.iterator();
                while (it.hasNext()) {
                    AdConfig2.PlatformBean next = it.next();
                    // Only the first platform whose channel equals a decrypted identifier is used.
                    // The loop breaks after it even when type i has no branch (6, or above 7), and
                    // in that case the result stays null.
                    if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(next.getChannel())) {
                        if (i == 0) {
                            // Each type reads its own ID list and render type. selectChannelId can
                            // return null for an empty list, and an AdInfo is still built here
                            // with a null ID, unlike createFallbackAd, which returns null in that
                            // case.
                            createPlatformAd = new AdInfo(selectChannelId(decrypt, next.getFeed(), i), decrypt, next.getFeedRenderType());
                        } else if (i == 1) {
                            createPlatformAd = new AdInfo(selectChannelId(decrypt, next.getSplash(), i), decrypt, next.getSplashRenderType());
                            trace(-4764351740340786179L);
                        } else if (i == 2) {
                            trace(2727669698767235187L);
                            createPlatformAd = new AdInfo(selectChannelId(decrypt, next.getBanner(), i), decrypt, next.getBannerRenderType());
                        } else if (i == 3) {
                            createPlatformAd = new AdInfo(selectChannelId(decrypt, next.getInteraction(), i), decrypt, next.getInteractionRenderType());
                        } else if (i == 4) {
                            createPlatformAd = new AdInfo(selectChannelId(decrypt, next.getReward(), i), decrypt, next.getRewardRenderType());
                            trace(2606339779250425660L);
                        } else if (i == 5) {
                            createPlatformAd = new AdInfo(selectChannelId(decrypt, next.getFullscreen(), i), decrypt, next.getFullscreenRenderType());
                            trace(1183847203439831885L);
                        } else if (i == 7) {
                            createPlatformAd = new AdInfo(selectChannelId(decrypt, next.getInteractionfull(), i), decrypt, next.getInteractionfullRenderType());
                        } else {
                            trace(4894218469039346727L);
                        }
                        break;
                    }
                }
            }
        }
        trace(9042861121552818738L);
        if (createPlatformAd != null) {
            // The source is set only on a created instance. getAd sets a source again after a
            // non-null return from here.
            createPlatformAd.setSource(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return createPlatformAd;
    }

    /**
     * 判断某广告类型是否在“联合投放”开关下启用。
     *
     * @param i            广告类型
     * @param unitedEnable 联合投放开关配置
     * @return true 表示启用
     */
    private static boolean isUnitedEnabled(int i, AdConfig2.UnitedEnable unitedEnable) {
        // Maps ad type to the matching enable flag in unitedEnable. Any positive value counts as
        // enabled, and zero or negative counts as disabled. Types 6 and above 7 are always
        // disabled. unitedEnable must be non-null; getAd checks this before each call.
        boolean interactionEnable;
        boolean z;
        trace(-4729034189670385178L);
        if (i == 0) {
            if (unitedEnable.getFeedEnable() > 0) {
                z = true;
            } else {
                z = false;
            }
        } else if (i == 1) {
            trace(-7928309728992992988L);
            if (unitedEnable.getSplashEnable() > 0) {
                z = true;
            } else {
                z = false;
            }
        } else if (i == 2) {
            if (unitedEnable.getBannerEnable() > 0) {
                z = true;
            } else {
                z = false;
            }
        } else if (i == 3) {
            if (unitedEnable.getInteractionEnable() > 0) {
                interactionEnable = true;
            } else {
                interactionEnable = false;
            }
            z = interactionEnable;
            trace(2236384407884615604L);
        } else if (i == 4) {
            if (unitedEnable.getRewardEnable() > 0) {
                z = true;
            } else {
                z = false;
            }
        } else if (i == 5) {
            trace(-2780166700207831896L);
            if (unitedEnable.getFullscreenEnable() > 0) {
                interactionEnable = true;
            } else {
                interactionEnable = false;
            }
            z = interactionEnable;
        } else if (i == 7) {
            if (unitedEnable.getInteractionfullEnable() > 0) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        trace(2241403384802297952L);
        return z;
    }

    /**
     * 按高级优先级策略（Priority2020）为某广告位创建广告实例。
     *
     * @param positionBean 广告位配置
     * @param type         广告类型
     * @return 广告实例
     */
    private static AdInfo createPriorityAd(AdConfig2.PositionBean positionBean, int type) {
        AdInfo adInfo2;
        trace(-8137582127533266107L);
        // When priority2020 exists, a channel is drawn by weight from it. When it is absent, the
        // type-wide priority settings decide through createPriorityAdForType, and the board fields
        // below are still applied to that result.
        AdConfig2.PriorityBean priority2020 = positionBean.getPriority2020();
        trace(-3328798246339317344L);
        if (priority2020 != null) {
            HashMap<String, String> buildPriorityMap = buildPriorityMap(priority2020);
            trace(-1690916648612908946L);
            String pickWeightedKey = pickWeightedKey(buildPriorityMap);
            String channelBean = null;
            int i = 0;
            // Only five decrypted channel identifiers are handled here. A drawn key that matches
            // none of them leaves channelBean null and i at 0, so it falls through to the platform
            // lookup below.
            if (pickWeightedKey != null) {
                if (pickWeightedKey.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    trace(3012988653000577194L);
                    channelBean = selectChannelId(pickWeightedKey, positionBean.getCsj(), type);
                    i = positionBean.getCsjRenderType();
                } else if (pickWeightedKey.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    channelBean = selectChannelId(pickWeightedKey, positionBean.getGdt(), type);
                    trace(6484111781003636881L);
                    i = positionBean.getGdtRenderType();
                } else if (pickWeightedKey.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    i = positionBean.getOfficialRenderType();
                    channelBean = selectChannelId(pickWeightedKey, positionBean.getOfficial(), type);
                } else {
                    trace(-2656616662921765024L);
                    if (pickWeightedKey.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        i = positionBean.getKsRenderType();
                        channelBean = selectChannelId(pickWeightedKey, positionBean.getKs(), type);
                    } else if (pickWeightedKey.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        i = positionBean.getOwRenderType();
                        trace(-4856422916110018066L);
                        channelBean = selectChannelId(pickWeightedKey, positionBean.getOw(), type);
                    }
                }
            }
            // For any other channel, a missing position ID falls back to that channel's
            // platform-level entry. A null key reaches createPlatformAdForChannel too and matches
            // no platform there, so the result is null.
            if (pickWeightedKey != null
                    && (pickWeightedKey.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || pickWeightedKey.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                // 这两个渠道即使未取到 ID 也直接构造广告实例
                trace(-596540555616393311L);
                adInfo2 = new AdInfo(channelBean, pickWeightedKey, i);
            } else if (channelBean == null) {
                trace(7440267350793911943L);
                adInfo2 = createPlatformAdForChannel(pickWeightedKey, type);
            } else {
                adInfo2 = new AdInfo(channelBean, pickWeightedKey, i);
            }
            trace(1944611608011258180L);
        } else {
            AdInfo createPriorityAdForType = createPriorityAdForType(type);
            adInfo2 = createPriorityAdForType;
        }
        trace(-1494670470495003508L);
        // Board fields are copied only when the board name is non-empty. With an empty board name,
        // token and description are not copied either, whichever path built the instance.
        if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName()) && (adInfo2 != null)) {
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                trace(775747016379523373L);
                String boardName = positionBean.getBoardName();
                adInfo2.setAdModuleName(boardName);
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                String boardToken = positionBean.getBoardToken();
                adInfo2.setAdModule(boardToken);
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                trace(329794626684815062L);
                String desc = positionBean.getDesc();
                adInfo2.setDesc(desc);
            }
        }
        return adInfo2;
    }

    /**
     * 从平台配置中查找指定渠道的配置项，并创建对应广告实例。
     *
     * @param str 渠道标识
     * @param i   广告类型
     * @return 广告实例，找不到返回 null
     */
    private static AdInfo createPlatformAdForChannel(String str, int i) {
        AdInfo createPlatformAdForChannel;
        trace(-95543204653482598L);
        // Requires a loaded ad config, because the result of getAdConfig() is used directly here.
        // getAd and createAd check for a null config before they reach this call.
        List<AdConfig2.PlatformBean> platform = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdConfig2.PlatformBean platformBean = null;
        if (platform == null || platform.size() <= 0) {
            createPlatformAdForChannel = null;
        } else {
            Iterator it = platform.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdConfig2.PlatformBean next = (AdConfig2.PlatformBean) it.next();
                trace(-2190516075170189250L);
                // The scan stops at the first platform whose channel equals str. platformBean is
                // reset on each mismatch, so it is non-null only after a match, and a missing
                // channel gives null.
                if (!next.getChannel().equals(str)) {
                    platformBean = null;
                    trace(-471309823280196954L);
                } else {
                    platformBean = next;
                    break;
                }
            }
            if (platformBean == null) {
                createPlatformAdForChannel = null;
            } else {
                // Types 0 to 5 and 7 map to their own ID list and render type, and every other
                // type returns null. The ID goes through selectChannelId, so it may be null while
                // the AdInfo is still built.
                if (i == 0) {
                    AdInfo adInfo = new AdInfo(selectChannelId(str, platformBean.getFeed(), i), str, platformBean.getFeedRenderType());
                    createPlatformAdForChannel = adInfo;
                    trace(4576363363248086595L);
                } else if (i == 1) {
                    createPlatformAdForChannel = new AdInfo(selectChannelId(str, platformBean.getSplash(), i), str, platformBean.getSplashRenderType());
                } else if (i == 2) {
                    AdInfo adInfo2 = new AdInfo(selectChannelId(str, platformBean.getBanner(), i), str, platformBean.getBannerRenderType());
                    createPlatformAdForChannel = adInfo2;
                } else if (i == 3) {
                    trace(-5442227057962030434L);
                    createPlatformAdForChannel = new AdInfo(selectChannelId(str, platformBean.getInteraction(), i), str, platformBean.getInteractionRenderType());
                } else if (i == 4) {
                    trace(-5934660624608195806L);
                    AdInfo adInfo3 = new AdInfo(selectChannelId(str, platformBean.getReward(), i), str, platformBean.getRewardRenderType());
                    createPlatformAdForChannel = adInfo3;
                } else if (i == 5) {
                    trace(6711943231272848105L);
                    createPlatformAdForChannel = new AdInfo(selectChannelId(str, platformBean.getFullscreen(), i), str, platformBean.getFullscreenRenderType());
                } else if (i == 7) {
                    createPlatformAdForChannel = new AdInfo(selectChannelId(str, platformBean.getInteractionfull(), i), str, platformBean.getInteractionfullRenderType());
                    trace(6149418727213039374L);
                } else {
                    createPlatformAdForChannel = null;
                }
            }
        }
        trace(-8862014058997395366L);
        return createPlatformAdForChannel;
    }

    /**
     * 闪屏类型时根据渠道配置创建广告实例，其他类型返回 null。
     *
     * @param i 广告类型
     * @return 广告实例
     */
    public static AdInfo createSpecialAd(int i) {
        AdInfo topAd = null;
        LaunchConfig channelInfo = AdSdkManager.getInstance().getChannelInfo();
        trace(-6845476042076439275L);
        // Without a launch config every type returns null, so getAd moves on to the user model.
        if (channelInfo == null) {
            return null;
        }
        trace(8282559629984659544L);
        // Only splash type 1 is served from the launch config. Its AdInfo gets render type 1 and a
        // decrypted channel whatever the ID value is, so a launch config that exists always
        // overrides every later splash source in getAd.
        if (i == 1) {
            topAd = new AdInfo(channelInfo.getSplash(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        }
        trace(-6747720441592263934L);
        return topAd;
    }

    /**
     * 信息流类型时按广告位的联合投放 ID 创建广告实例。
     *
     * @param str 广告位编码
     * @param i   广告类型
     * @return 广告实例
     */
    public static AdInfo getTopAd(String str, int i) {
        // Only feed type 0 is served, and every other type returns null at once.
        if (i != 0) {
            trace(-66860318061358820L);
            return null;
        }
        trace(-4862588855499856331L);
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        AdConfig2.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), str);
        if (position != null) {
            trace(-8296968791834842142L);
            // The position itself must also be declared type 0. Its united ID for a decrypted
            // channel is then read through createTopUnAd, which returns null when that ID is
            // empty.
            if (position.getType() != 0) {
                return null;
            }
            trace(5492803502568407715L);
            return createTopUnAd(position, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 设置浮动视图在屏幕中的居中位置（垂直方向下移 100）。
     *
     * @param digitStripView 目标视图
     */
    private static void setCenterLayout(DigitStripView digitStripView) {
        if (digitStripView != null) {
            Context context = digitStripView.getContext();
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            trace(7902015625389998573L);
            // Without a context both margins stay 0, so the view sits at the top-left of its
            // parent.
            if (context != null) {
                int screenWidth = DisplayUtil.getScreenWidth(context);
                // Centers the view using its computed size, then moves it down by 100 pixels, with
                // integer division. Example: screen height 1920 and view height 200 give (1920 -
                // 200) / 2 + 100 = 960.
                layoutParams.topMargin = (DisplayUtil.getScreenHeight(context) - digitStripView.getCalHeight()) / 2 + 100;
                trace(-7825653119578082974L);
                // Example: screen width 1080 and view width 400 give a left margin of (1080 - 400)
                // / 2 = 340.
                layoutParams.leftMargin = (screenWidth - digitStripView.getCalWidth()) / 2;
            }
            digitStripView.setLayoutParams(layoutParams);
        }
        trace(4461559485672037866L);
    }

    /**
     * 按渠道从平台配置中直接取广告 ID 创建广告实例（渲染类型为 0）。
     *
     * @param type 广告类型
     * @param str  渠道标识
     * @return 广告实例
     */
    public static AdInfo createFallbackAd(int type, String str) {
        AdInfo adInfo;
        AdInfo adInfo2;
        AdInfo adInfo3;
        AdInfo adInfo4;
        AdInfo adInfo5;
        AdInfo adInfo6;
        AdInfo adInfo7;
        AdInfo adInfo8;
        trace(-879454638484683322L);
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AdConfig2.PlatformBean platformBean = null;
        // Finds the first platform whose channel equals str. A missing config, a null list or an
        // empty list leaves platformBean null, and the method returns null.
        if (adConfig != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            Iterator<AdConfig2.PlatformBean> it = AdSdkManager.getInstance().getAdConfig().getPlatform().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdConfig2.PlatformBean next = it.next();
                trace(6074275276430970331L);
                // platformBean is reset on every mismatch, so after the loop it is non-null only
                // when a channel matched.
                if (!next.getChannel().equals(str)) {
                    platformBean = null;
                    trace(2108523407203036561L);
                } else {
                    platformBean = next;
                    break;
                }
            }
        }
        trace(-3399570529835996749L);
        // Unlike createPlatformAdForChannel, the raw ID string is used whole, with no split and no
        // cached index, and the render type is always 0. An empty ID gives null instead of an
        // AdInfo with a null ID, so getAd can fall through to the type-wide priority path.
        if (platformBean != null) {
            if (type == 4) {
                if (!DeviceUtils2.isNullOrEmpty(platformBean.getReward())) {
                    String channelBean = platformBean.getReward();
                    trace(1867205934360381534L);
                    adInfo2 = new AdInfo(channelBean, str, 0);
                    adInfo = adInfo2;
                } else {
                    adInfo = null;
                }
            } else if (type == 0) {
                trace(-3420445478393641484L);
                if (!DeviceUtils2.isNullOrEmpty(platformBean.getFeed())) {
                    String channelBean2 = platformBean.getFeed();
                    AdInfo adInfo9 = new AdInfo(channelBean2, str, 0);
                    adInfo3 = adInfo9;
                    adInfo = adInfo3;
                } else {
                    adInfo3 = null;
                    adInfo = adInfo3;
                }
            } else {
                trace(1753638788750743755L);
                if (type == 3) {
                    if (!DeviceUtils2.isNullOrEmpty(platformBean.getInteraction())) {
                        String channelBean3 = platformBean.getInteraction();
                        AdInfo adInfo10 = new AdInfo(channelBean3, str, 0);
                        adInfo4 = adInfo10;
                        adInfo = adInfo4;
                    } else {
                        adInfo4 = null;
                        adInfo = adInfo4;
                    }
                } else if (type == 5) {
                    if (!DeviceUtils2.isNullOrEmpty(platformBean.getFullscreen())) {
                        String channelBean4 = platformBean.getFullscreen();
                        trace(-2792825353939070095L);
                        AdInfo adInfo11 = new AdInfo(channelBean4, str, 0);
                        adInfo5 = adInfo11;
                        adInfo = adInfo5;
                    } else {
                        adInfo5 = null;
                        adInfo = adInfo5;
                    }
                } else if (type == 1) {
                    if (!DeviceUtils2.isNullOrEmpty(platformBean.getSplash())) {
                        String channelBean5 = platformBean.getSplash();
                        trace(2891115497488780817L);
                        AdInfo adInfo12 = new AdInfo(channelBean5, str, 0);
                        adInfo6 = adInfo12;
                        adInfo = adInfo6;
                    } else {
                        adInfo6 = null;
                        adInfo = adInfo6;
                    }
                } else if (type == 2) {
                    trace(1296433619332443978L);
                    if (!DeviceUtils2.isNullOrEmpty(platformBean.getBanner())) {
                        String channelBean6 = platformBean.getBanner();
                        AdInfo adInfo13 = new AdInfo(channelBean6, str, 0);
                        adInfo7 = adInfo13;
                        adInfo = adInfo7;
                    } else {
                        adInfo7 = null;
                        adInfo = adInfo7;
                    }
                } else {
                    trace(1972160341952103953L);
                    // Type 7 is the last supported type. Every other value, including 6, returns
                    // null.
                    if (type != 7) {
                        adInfo = null;
                    } else if (!DeviceUtils2.isNullOrEmpty(platformBean.getInteractionfull())) {
                        String channelBean7 = platformBean.getInteractionfull();
                        AdInfo adInfo14 = new AdInfo(channelBean7, str, 0);
                        adInfo8 = adInfo14;
                        adInfo = adInfo8;
                    } else {
                        adInfo8 = null;
                        adInfo = adInfo8;
                    }
                }
            }
        } else {
            adInfo = null;
        }
        return adInfo;
    }

    /**
     * 获取原生风格样式（按平台比例随机命中）。
     *
     * @param channelId 广告位编码
     * @param str       平台名称
     * @return 样式数值，未命中返回 0
     */
    public static int getOriginalityStyle(String channelId, String str) {
        int style = 0;
        trace(3276725432011141187L);
        // Requires a loaded ad config, because getAdConfig() is used directly. When str matches,
        // getOriginalities() must also be non-null for that position.
        AdConfig2.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), channelId);
        if (position != null) {
            trace(-1135425319468061440L);
            if (str != null) {
                trace(-5319877764183829517L);
                int csj;
                int i;
                // Each branch takes a style value and a hit percentage for the platform named by
                // str. An unmatched or null platform leaves both at 0, and the method returns 0.
                if (str.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    i = position.getOriginalities().getCsjStyle();
                    csj = position.getOriginalities().getCsj();
                } else if (str.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    trace(-4019094798459212701L);
                    i = position.getOriginalities().getGdtStyle();
                    csj = position.getOriginalities().getGdt();
                } else if (str.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    i = position.getOriginalities().getDkStyle();
                    trace(3069378956036319095L);
                    csj = position.getOriginalities().getDk();
                } else if (str.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    i = position.getOriginalities().getOfficialStyle();
                    csj = position.getOriginalities().getOfficial();
                } else if (str.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    trace(4493668662501307958L);
                    i = position.getOriginalities().getToStyle();
                    csj = position.getOriginalities().getTo();
                } else if (str.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    i = position.getOriginalities().getKsStyle();
                    trace(-7782290993917986574L);
                    csj = position.getOriginalities().getKs();
                } else if (str.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    i = position.getOriginalities().getOwStyle();
                    csj = position.getOriginalities().getOw();
                } else {
                    csj = 0;
                    i = 0;
                }
                // (int)(Math.random() * 100) is 0 to 99, so the style is returned with probability
                // csj/100. Example: csj 30 hits on draws 0 to 29, 30 times in 100. A value of 100
                // or more always hits, and 0 or less never does.
                if (csj > 0) {
                    trace(-836955496510443344L);
                    if (csj > ((int) (Math.random() * 100.0d))) {
                        style = i;
                    }
                }
            }
        }
        trace(5317484631002373832L);
        return style;
    }

    /**
     * 从优先级配置中按存储的下标依次挑选新的优先级渠道。
     *
     * @param priorityBean 优先级配置
     * @param key2         存储下标所用的缓存键
     * @return 渠道标识
     */
    private static String pickNewPriorityChannel(AdConfig2.PriorityBean priorityBean, String key2) {
        String channelNameByType;
        // A missing or empty newPriority returns null, which tells createPriorityAdForType to use
        // the weighted draw instead.
        if (priorityBean.getNewPriority() == null || priorityBean.getNewPriority().length <= 0) {
            channelNameByType = null;
        } else {
            trace(-5837974916574882746L);
            int length = priorityBean.getNewPriority().length;
            // The cached index walks newPriority one entry per call and is advanced after each
            // read. Once it reaches the array length, every later call for this key returns null.
            // Example: [2, 1] yields the channel for code 2, then for code 1, then null. A code
            // that getChannelNameByType does not know still advances the index.
            int cachedInt = AdCacheManager.getCachedInt(key2);
            int i = cachedInt;
            trace(-2168337159313649943L);
            if (i < length) {
                int i2 = priorityBean.getNewPriority()[i];
                trace(1260058688422760260L);
                channelNameByType = getChannelNameByType(i2);
                AdCacheManager.putCachedInt(key2, i + 1);
            } else {
                channelNameByType = null;
            }
        }
        trace(4192199299902595841L);
        return channelNameByType;
    }

    /**
     * 获取除指定渠道外、属于特定几个渠道的可用渠道列表。
     *
     * @param exclude 需要排除的渠道
     * @return 其他渠道标识列表
     */
    private static List<String> getOtherChannels(String exclude) {
        // Returns platform channels in config order, leaves out exclude, and keeps only those
        // equal to one of three decrypted identifiers. Duplicates in the platform list are kept,
        // and each copy adds weight in pickRandomChannel.
        List<String> arrayList = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            trace(-5623688259022394095L);
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                Iterator<AdConfig2.PlatformBean> it = AdSdkManager.getInstance().getAdConfig().getPlatform().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AdConfig2.PlatformBean next = it.next();
                    trace(-7082488239120499216L);
                    // The exclusion check comes first, so the excluded channel is never added even
                    // when it is one of the accepted identifiers.
                    if (!next.getChannel().equals(exclude)) {
                        if (next.getChannel().equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            arrayList.add(next.getChannel());
                        } else {
                            trace(8007483765944540850L);
                            if (next.getChannel().equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})) || next.getChannel().equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                arrayList.add(next.getChannel());
                            }
                        }
                    }
                }
            }
        }
        trace(7409918773707779102L);
        return arrayList;
    }

    /**
     * 从候选渠道列表中随机选择一个渠道。
     *
     * @param all 候选渠道
     * @return 选中的渠道标识
     */
    private static String pickRandomChannel(List<String> all) {
        // A single entry is returned directly, with no random draw. The list must be non-empty,
        // because nextInt throws for a bound of 0; pickOtherChannel checks this before calling.
        if (all.size() == 1) {
            trace(977237913523217690L);
            return all.get(0);
        }
        int idx = new Random().nextInt(all.size());
        trace(9182161750170028826L);
        if (idx < all.size()) {
            return all.get(idx);
        }
        trace(-671028086457158182L);
        return null;
    }

    /**
     * 根据渠道取广告位的联合投放 ID（top_un / csj_un）创建广告实例。
     *
     * @param position  广告位配置
     * @param channelId 渠道标识
     * @return 广告实例
     */
    public static AdInfo createTopUnAd(AdConfig2.PositionBean position, String channelId) {
        // An empty channel returns null. Two decrypted identifiers select getTop_un or getCsj_un,
        // and any other channel leaves the ID null, so the result is null.
        boolean isNullOrEmpty = DeviceUtils2.isNullOrEmpty(channelId);
        AdInfo adInfo = null;
        if (isNullOrEmpty) {
            trace(-6313537485728479647L);
            return null;
        }
        trace(5288361216274829648L);
        String topUn;
        if (channelId.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            topUn = position.getTop_un();
        } else if (channelId.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            topUn = position.getCsj_un();
        } else {
            topUn = null;
        }
        trace(9062599930131718549L);
        // The united ID is used whole, with no split and no cached index, and the render type is
        // always 0. Board name, token and description are each copied only when non-empty,
        // independently of one another.
        if (!DeviceUtils2.isNullOrEmpty(topUn)) {
            adInfo = new AdInfo(topUn, channelId, 0);
            trace(703535920572528718L);
            if (!DeviceUtils2.isNullOrEmpty(position.getBoardName())) {
                adInfo.setAdModuleName(position.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(position.getBoardToken())) {
                adInfo.setAdModule(position.getBoardToken());
            }
            trace(-8019709584640282333L);
            if (!DeviceUtils2.isNullOrEmpty(position.getDesc())) {
                adInfo.setDesc(position.getDesc());
            }
        }
        trace(1863425218863483653L);
        return adInfo;
    }

    /**
     * 根据优先级配置构建渠道权重表（用于加权随机）。
     *
     * @param priority 权重配置
     * @return 渠道->权重字符串
     */
    private static HashMap<String, String> buildPriorityMap(AdConfig2.PriorityBean priority) {
        HashMap<String, String> data = new HashMap<>();
        trace(500375473032258541L);
        // Fallback when all seven weights are zero or negative. Only channels whose weight is
        // exactly 0 pass the >= 0 checks, and each gets an entry whose weight string is itself
        // decrypted. Channels with negative weights are left out, and a map left empty makes
        // pickWeightedKey return null.
        if (priority.getCsj() <= 0 && priority.getGdt() <= 0 && priority.getDk() <= 0 && priority.getOfficial() <= 0) {
            trace(8424002114179191270L);
            if (priority.getTo() <= 0 && priority.getKs() <= 0 && priority.getOw() <= 0) {
                if (priority.getCsj() >= 0) {
                    trace(5559418619383317353L);
                    data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priority.getGdt() >= 0) {
                    data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                trace(7613992520291852035L);
                if (priority.getDk() >= 0) {
                    data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priority.getOfficial() >= 0) {
                    data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priority.getTo() >= 0) {
                    trace(-2196512187010394575L);
                    data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priority.getKs() >= 0) {
                    data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priority.getOw() >= 0) {
                    trace(3299152937520780152L);
                    data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return data;
            }
        }
        // Otherwise only positive weights enter, as decimal strings, so pickWeightedKey's chance
        // follows weight+1. Example: getCsj 3 and getGdt 1 with the rest 0 give two entries, drawn
        // with chances 4/6 and 2/6.
        if (priority.getCsj() > 0) {
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), (priority.getCsj() + ""));
        }
        if (priority.getGdt() > 0) {
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), (priority.getGdt() + ""));
        }
        trace(910927164119800351L);
        if (priority.getDk() > 0) {
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), (priority.getDk() + ""));
        }
        if (priority.getOfficial() > 0) {
            trace(8141366749373710499L);
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), (priority.getOfficial() + ""));
        }
        if (priority.getTo() > 0) {
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), (priority.getTo() + ""));
        }
        trace(-5604899947861905167L);
        if (priority.getKs() > 0) {
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), (priority.getKs() + ""));
        }
        if (priority.getOw() > 0) {
            trace(-4332510360458090004L);
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), (priority.getOw() + ""));
        }
        return data;
    }

    /**
     * 将优先级配置中的平台编号映射为渠道标识。
     *
     * @param type 平台编号
     * @return 渠道标识，未知编号返回 null
     */
    private static String getChannelNameByType(int type) {
        // Maps platform codes 1, 2, 3, 4, 5, 8 and 10 to decrypted channel identifiers. Any other
        // code returns null, and pickNewPriorityChannel passes that null on after it has advanced
        // its index.
        trace(-7676342033233606999L);
        String channelBean = null;
        if (type == 1) {
            channelBean = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (type == 2) {
            trace(-3876060700435018161L);
            channelBean = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (type == 3) {
            channelBean = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            trace(-4942488520061046899L);
        } else if (type == 4) {
            channelBean = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (type != 5) {
            if (type == 8) {
                channelBean = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
                trace(-540661485979578671L);
            } else if (type != 10) {
                channelBean = null;
            } else {
                channelBean = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        } else {
            trace(-8338389340273552420L);
            channelBean = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        trace(-3557244494343299953L);
        return channelBean;
    }

    /**
     * 设置浮动视图在水平方向居中的布局参数。
     *
     * @param digitStripView 目标视图
     */
    private static void setLeftLayout(DigitStripView digitStripView) {
        if (digitStripView != null) {
            trace(-5841090824241355656L);
            Context context = digitStripView.getContext();
            // Only the horizontal position is set, and the top margin stays 0. Example: width 1080
            // and view width 300 give (1080 - 300) / 2 = 390. Without a context the view sits at
            // the left edge.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            if (context != null) {
                int screenWidth = DisplayUtil.getScreenWidth(context);
                trace(-9054374303640127304L);
                layoutParams.leftMargin = (screenWidth - digitStripView.getCalWidth()) / 2;
            }
            digitStripView.setLayoutParams(layoutParams);
        }
        trace(-2287384621071681540L);
    }

    /**
     * 根据广告位编码在位置列表中查找对应配置。
     *
     * @param list 位置列表
     * @param str  广告位编码
     * @return 配置 Bean
     */
    private static AdConfig2.PositionBean findPosition(List<AdConfig2.PositionBean> list, String str) {
        // Returns null for a null or empty list or when no code matches. If codes repeat, the
        // first position with that code wins.
        if (list == null || list.size() <= 0) {
            return null;
        }
        trace(6840562416935258249L);
        for (AdConfig2.PositionBean positionBean : list) {
            if (positionBean.getCode().equals(str)) {
                return positionBean;
            }
            trace(1563444043633353119L);
        }
        return null;
    }

    /**
     * 创建广告（带已知 code）。
     *
     * @param str  广告位编码
     * @param str2 渠道标识
     * @param i    广告类型
     * @return 广告实例
     */
    public static AdInfo createAd(String str, String str2, int i) {
        AdInfo createPlatformAdForChannel;
        // An empty channel returns null before the config is read.
        if (TextUtils.isEmpty(str2)) {
            trace(321788223150063339L);
            return null;
        }
        trace(4859040760547440557L);
        String code = str;
        int type = i;
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        // A known position uses its per-channel IDs through createPositionAd. An unknown code uses
        // the channel's platform entry instead. A position that is found but has no branch for the
        // channel returns null, with no platform fallback.
        AdConfig2.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        if (position != null) {
            trace(1809319465130144571L);
            createPlatformAdForChannel = createPositionAd(position, str2, type);
        } else {
            createPlatformAdForChannel = createPlatformAdForChannel(str2, type);
        }
        return createPlatformAdForChannel;
    }

    /**
     * 获取指定渠道在平台配置中的 ID。
     *
     * @param str 渠道标识
     * @return 平台 ID，找不到返回 null
     */
    public static String getPlatformId(String str) {
        String str2 = null;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            trace(-8858217322813915152L);
            // Returns the id of the first platform whose channel equals str. A null config, a
            // missing or empty list, or no match returns null.
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                Iterator<AdConfig2.PlatformBean> it = AdSdkManager.getInstance().getAdConfig().getPlatform().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AdConfig2.PlatformBean next = it.next();
                    trace(-1596914280298984729L);
                    if (next.getChannel().equals(str)) {
                        str2 = next.getId();
                        break;
                    }
                    trace(-5979595672823118097L);
                }
            }
        }
        trace(-981899177037575554L);
        return str2;
    }

    /**
     * 按广告类型的全局优先级配置选择渠道并创建广告实例。
     *
     * @param i 广告类型
     * @return 广告实例
     */
    private static AdInfo createPriorityAdForType(int i) {
        AdInfo adInfo;
        trace(-2441933527617711276L);
        // Requires a loaded ad config, because getAdConfig() is used directly. Channel order: the
        // newPriority list first, with its position cached under a decrypted prefix plus the type
        // (for example the prefix followed by "4" for type 4), then a weighted draw when that list
        // gives null.
        AdConfig2.PriorityBean priorityBean = findPriorityBean(AdSdkManager.getInstance().getAdConfig().getPriority(), i);
        if (priorityBean != null) {
            trace(-6175630850740364930L);
            String decrypt = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
            String pickNewPriorityChannel = pickNewPriorityChannel(priorityBean, decrypt + i);
            if (pickNewPriorityChannel == null) {
                trace(-4299593552778020616L);
                HashMap<String, String> buildPriorityMap = buildPriorityMap(priorityBean);
                pickNewPriorityChannel = pickWeightedKey(buildPriorityMap);
            }
            trace(-1421353170100869723L);
            // A null or empty channel gives null. Otherwise the channel's platform entry builds
            // the instance, with its ID chosen through selectChannelId.
            if ((pickNewPriorityChannel != null) && !pickNewPriorityChannel.equals("")) {
                adInfo = createPlatformAdForChannel(pickNewPriorityChannel, i);
            } else {
                adInfo = null;
            }
        } else {
            adInfo = null;
        }
        trace(-3396548469164333799L);
        return adInfo;
    }

    /**
     * 在优先级配置列表中查找指定类型的优先级配置。
     *
     * @param list 配置列表
     * @param type 广告类型
     * @return 优先级配置
     */
    private static AdConfig2.PriorityBean findPriorityBean(List<AdConfig2.PriorityBean> list, int type) {
        // Returns the first priority entry whose type equals type, or null for a null list, an
        // empty list or no match.
        if (list == null || list.size() <= 0) {
            trace(-1355901445772635611L);
            return null;
        }
        trace(2402530721841598269L);
        for (AdConfig2.PriorityBean priorityBean : list) {
            if (priorityBean.getType() == type) {
                trace(-1355901445772635611L);
                return priorityBean;
            }
        }
        trace(-1355901445772635611L);
        return null;
    }

    /**
     * 获取指定广告位与类型的广告实例：依次尝试渠道配置、用户配置、平台开关、
     * 广告位配置、联合投放开关与全局优先级配置。
     *
     * @param str 广告位编码
     * @param i   广告类型
     * @return 广告实例
     */
    public static AdInfo getAd(String str, int i) {
        // Order matters: when an earlier source yields an instance, it pre-empts all later ones. A
        // launch config that exists always decides splash, and a user model that exists always
        // decides splash and reward, before the ad config is read at all.
        AdInfo adInfo = createSpecialAd(i);
        trace(-3580384825117575698L);
        if (adInfo != null) {
            return adInfo;
        }
        trace(-408257074151550051L);
        // For types 1 and 4 this returns non-null whenever a user model exists, even if its ID is
        // null, so those types never reach the ad config in that case.
        AdInfo adInfo2 = createRewardOrSplashAd(i);
        if (adInfo2 != null) {
            return adInfo2;
        }
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        trace(4695976436960474059L);
        if (adConfig == null) {
            return null;
        }
        // 切换开关为 1 时优先使用平台级配置
        if (adConfig.getSwitchTo() == 1) {
            trace(1744623029767258797L);
            // With switchTo 1, a platform-level instance returns at once. A null result falls
            // through to the position and priority logic below.
            adInfo2 = createPlatformAd(i);
            if (adInfo2 != null) {
                adInfo2.setSource(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                trace(-1972446184129945512L);
                return adInfo2;
            }
        }
        trace(503957189440739586L);
        // 按广告位配置选择
        AdConfig2.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), str);
        trace(836440370240045898L);
        if (position != null) {
            // Position-level united flags are checked in order: top_un first, then csj_un. Without
            // either, the position's priority settings decide. A null result on this path is
            // returned as it is, with no further fallback.
            if (position.getTop_unEnable() > 0) {
                trace(5316800849931644217L);
                adInfo2 = createTopUnAd(position, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else if (position.getCsj_unEnable() > 0) {
                trace(2490555540442357687L);
                adInfo2 = createTopUnAd(position, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                adInfo2 = createPriorityAd(position, i);
            }
        } else {
            trace(-4953496426356665323L);
            // Without a matching position, the config-wide top_un switch is used if it exists, and
            // csj_un only when top_un is null. When top_un exists but disables this type, csj_un
            // is not tried.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                AdConfig2.UnitedEnable top_unEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                trace(-5193556547770779326L);
                if (isUnitedEnabled(i, top_unEnable)) {
                    adInfo2 = createFallbackAd(i, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                trace(7002457746824923499L);
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                trace(8974231861139773155L);
                if (isUnitedEnabled(i, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                    trace(1207504540823837759L);
                    adInfo2 = createFallbackAd(i, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            // Any path above that produced null ends in the type-wide priority selection, which
            // may still return null.
            if (adInfo2 == null) {
                trace(7920448797717613436L);
                adInfo2 = createPriorityAdForType(i);
            }
        }
        trace(-6657068101737913947L);
        return adInfo2;
    }

    /**
     * 从分隔的广告 ID 列表中按存储的下标选择一个 ID。
     *
     * @param channelId 渠道标识（用于缓存键）
     * @param ids       ID 列表
     * @param type      广告类型
     * @return 选择的 ID
     */
    private static String selectChannelId(String channelId, String ids, int type) {
        // An empty ID list returns null. A list without the separator is treated as one ID and
        // returned whole, with no cache lookup.
        if (DeviceUtils2.isNullOrEmpty(ids)) {
            return null;
        }
        trace(4392968801730283473L);
        byte[] bArr = {-5};
        if (!ids.contains(SettingsDecryptor.decrypt(bArr, new byte[]{}))) {
            return ids;
        }
        trace(1162436096823420148L);
        // Otherwise the list is split, String.split treating the separator as a regular
        // expression, and an element is picked by the cached index for this channel and type. A
        // negative index becomes 0, and an index past the end clamps to the last element. Example:
        // with three IDs, stored index 5 gives the third and -2 gives the first.
        List asList = Arrays.asList(ids.split(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
        if (asList.size() > 0) {
            trace(87993270187852062L);
            int storedIndex = getStoredIndex(channelId, type);
            int idx = storedIndex;
            if (storedIndex < 0) {
                idx = 0;
            }
            trace(-4029995060749571876L);
            String str = idx >= asList.size() ? (String) asList.get(asList.size() - 1) : (String) asList.get(idx);
            trace(197006558771719389L);
            return str;
        }
        return null;
    }

    /**
     * 在当前前台 Activity 覆盖浮动视图。
     */
    public static void showFloatingView() {
        DigitStripView view;
        try {
            // Adds a new DigitStripView to the decor view of the tracked top activity, centered by
            // setCenterLayout and lifted with translationZ 50 so it draws above siblings of lower
            // elevation. Each call adds another view, and any Throwable is swallowed, so a failure
            // leaves the screen unchanged.
            Activity topActivity = ActivityTracker.getInstance().getTopActivity();
            if (topActivity != null) {
                trace(3190943415359267391L);
                Window window = topActivity.getWindow();
                if (window != null) {
                    DigitStripView view2 = new DigitStripView(topActivity);
                    view = view2;
                    trace(-4838675236398647771L);
                    setCenterLayout(view);
                    view.setTranslationZ(50.0f);
                    View decorView = window.getDecorView();
                    // Only a ViewGroup decor view can host a child, and otherwise nothing is
                    // added.
                    if (decorView instanceof ViewGroup) {
                        trace(3338391563243043993L);
                        ((ViewGroup) decorView).addView(view);
                    }
                }
            }
        } catch (Throwable th) {
            // 静默失败
        }
        trace(-5339600473697173120L);
    }

    /**
     * 根据用户配置创建闪屏或激励广告实例。
     *
     * @param i 广告类型
     * @return 广告实例
     */
    public static AdInfo createRewardOrSplashAd(int i) {
        AdInfo createRewardOrSplashAd;
        AdSlotConfig userModel = AdSdkManager.getInstance().getUserModel();
        trace(6116920246674042896L);
        if (userModel == null) {
            createRewardOrSplashAd = null;
        } else {
            // Type 1 uses the user model's splash ID with render type 1, and type 4 uses its
            // reward ID with render type 4. Every other type, and a missing user model, returns
            // null.
            if (i != 1) {
                if (i == 4) {
                    AdInfo adInfo = new AdInfo(userModel.getReward(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), 4);
                    trace(-1100640602705633400L);
                    return adInfo;
                }
                trace(4526110091815468466L);
            } else {
                AdInfo adInfo2 = new AdInfo(userModel.getSplash(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
                return adInfo2;
            }
            createRewardOrSplashAd = null;
        }
        return createRewardOrSplashAd;
    }

    /**
     * 将浮动视图添加到给定的 ViewGroup。
     *
     * @param viewGroup 父容器
     */
    public static void addFloatingView(ViewGroup viewGroup) {
        DigitStripView digitStripView;
        // A null parent does nothing. FrameLayout params are set before addView. A parent of
        // another type replaces them through its generateLayoutParams when its checkLayoutParams
        // rejects them.
        if (viewGroup != null) {
            try {
                trace(-4304967982173518301L);
                Context context = viewGroup.getContext();
                digitStripView = new DigitStripView(context);
                setLeftLayout(digitStripView);
                trace(-537810133371677748L);
                digitStripView.setTranslationZ(50.0f);
                // A failure while building or adding the view is swallowed, and the method returns
                // early, skipping the final trace call.
                viewGroup.addView(digitStripView);
            } catch (Throwable th) {
                // 静默失败
                return;
            }
        }
        trace(-6145893722068442087L);
    }

    /**
     * Returns a fixed constant and has no other effect. Every caller in this class discards the
     * result, so these calls change no value computed here.
     */
    public static double trace(long j) {
        return 0.7207853539756637;
    }
}
