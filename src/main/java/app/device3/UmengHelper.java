/*
 * Sets the analytics library's reporting and ID domains, then pre-initializes and initializes it
 * as a phone device. isSdkAvailable checks by class name that both library classes can be loaded.
 */
package app.device3;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.umzid.ZIDManager;

public class UmengHelper {

    public static void init(Context context, String appKey, String channel) {
        UMConfigure.setDomain("https://logs.example");
        ZIDManager.configureDomain(context, "https://token.example");
        UMConfigure.preInit(context, appKey, channel);
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public static boolean isSdkAvailable() {
        boolean available = false;

        try {
            Class<?> umConfigureClass = Class.forName("com.umeng.commonsdk.UMConfigure");
            Class<?> zidManagerClass = Class.forName("com.umeng.umzid.ZIDManager");
            // Class.forName throws instead of returning null, so both classes are already loaded
            // when this point is reached. A missing class leaves the result false.
            if (umConfigureClass != null && zidManagerClass != null) {
                available = true;
            }
        } catch (ClassNotFoundException e) {
        }

        return available;
    }

    public static String getZid(Context context) {
        return UMConfigure.getUmengZID(context);
    }
}
