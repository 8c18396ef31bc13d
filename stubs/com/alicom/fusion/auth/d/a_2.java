// Stand-in for the Alibaba number-auth SDK com.alicom.fusion.auth (not served; shrunk names kept):
// file helper that moves a cached config file into place.
package com.alicom.fusion.auth.d;

import java.io.File;

public final class a_2 {

    private a_2() {
    }

    /** Moves source onto target (replacing it); false when source is missing or the move fails. */
    public static boolean a(File source, File target) {
        if (source == null || target == null || !source.exists()) {
            return false;
        }
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        if (target.exists()) {
            target.delete();
        }
        return source.renameTo(target);
    }
}
