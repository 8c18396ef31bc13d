// Stand-in for a device-vendor OAID requester (not served): there is no vendor OAID service here,
// so the request answers "not supported" (0) and no OAID is available.
package requester;

import android.content.Context;

public class OaidRequester {

    public int request(Context context, Object listener) {
        return 0;
    }

    public boolean isAvailable() {
        return false;
    }

    public String getOaid() {
        return null;
    }
}
