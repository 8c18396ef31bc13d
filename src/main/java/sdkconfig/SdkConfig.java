/*
 * Holds the content SDK configuration in public fields grouped under init, novel and live. Each
 * group and field stays null until something sets it. The nested classes are Serializable too,
 * because Java serialization of the outer object needs every non-null field to be serializable.
 */
package sdkconfig;

import java.io.Serializable;

/**
 * 内容 SDK 的配置（按字段名从配置 JSON 解析）：init 为初始化参数，novel / live 为小说与直播的广告位。
 */
public class SdkConfig implements Serializable {
    /**
     * Any of the three groups can be null, so check each group before reading its fields.
     */
    public Init init;
    public Novel novel;
    public Live live;

    public static class Init implements Serializable {
        public String app_id;
    }

    public static class Novel implements Serializable {
        public String banner_ad_code_id;
        public String end_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String mid_ad_code_id;
        public String pre_ad_code_id;
    }

    public static class Live implements Serializable {
        public String live_card_ad_code_id;
    }
}
