package app.device;

import android.content.Context;

/**
 * Context the param providers read device values from.
 */
public class DeviceInfoHolder {

    public final Context context;

    public DeviceInfoHolder(Context context) {
        this.context = context;
    }
}
