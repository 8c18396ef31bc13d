// Stand-in for the vivo ad SDK's bundled player (com.vivo.google.android.exoplayer3) (not served): the data source class n5, of which only its read exception a_2 is used.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public final class n5 {
    private n5() {
    }

    public static class a_2 extends IOException {
        public a_2(IOException cause) {
            super(cause);
        }
    }
}
