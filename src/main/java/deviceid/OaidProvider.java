package deviceid;

import android.content.Context;

/**
 * 一种获取 OAID 的方式；不支持或取不到时返回 null。
 */
public interface OaidProvider {
    String getOaid(Context context);
}
