// Stand-in for the vivo ad SDK's bundled player (com.vivo.google.android.exoplayer3) (not served): upstream.FileDataSource, of which only its read exception is used.
package com.vivo.google.android.exoplayer3.upstream;

import java.io.IOException;

public final class FileDataSource {
    private FileDataSource() {
    }

    public static class FileDataSourceException extends IOException {
        public FileDataSourceException(IOException cause) {
            super(cause);
        }
    }
}
