// Stand-in for the vivo ad SDK's bundled player (com.vivo.google.android.exoplayer3) (not served): the HTTP data source u5, of which only its read exception d is used.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public final class u5 {
    private u5() {
    }

    public static class d extends IOException {
        public d(String message, IOException cause) {
            super(message, cause);
        }
    }
}
