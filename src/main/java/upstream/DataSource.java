package upstream;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.y5;

/**
 * A source of stream bytes: asset, content, HTTP, file or raw resource, each failing with its own
 * read exception.
 */
public interface DataSource {

    /**
     * Reads up to readLength bytes into buffer at offset; returns the count read, or -1 at the end
     * of the stream.
     */
    int read(byte[] buffer, int offset, int readLength) throws l5.a_2, n5.a_2, u5.d,
            FileDataSource.FileDataSourceException, y5.a_2;
}
