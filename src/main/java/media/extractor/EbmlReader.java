/*
 * Holds the state for an EBML reader and reads fixed-length, big-endian unsigned integers into an
 * eight-byte scratch array. Element pairs an id with a number, and elementStack stores Elements.
 */
package media.extractor;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.y5;

import java.io.EOFException;
import java.util.Stack;

public final class EbmlReader implements Parser {
    public static final class Element {
        public final int id;
        public final long number;

        public Element(int id, long number) {
            this.id = id;
            this.number = number;
        }
    }

    public void setOutput(TrackOutput output) {
        this.output = output;
    }

    // Reads a big-endian unsigned integer of the given byte length.
    public final long readUnsignedInt(ExtractorInput input, int byteLength) throws l5.a_2, n5.a_2, u5.d,
            FileDataSource.FileDataSourceException, y5.a_2, EOFException, InterruptedException {
        ((BufferedExtractorInput) input).readFully(this.scratch, 0, byteLength, false);
        // The input must be a BufferedExtractorInput, and byteLength must be at most 8, the
        // scratch size. End of input throws EOFException. Each byte shifts the total left by
        // eight, so bytes 0x01 0x02 give (1 << 8) | 2 = 258.
        long value = 0;
        for (int i = 0; i < byteLength; i++) {
            value = (value << 8) | ((long) (this.scratch[i] & 255));
        }
        return value;
    }

    public final byte[] scratch = new byte[8];
    public final Stack<Element> elementStack = new Stack<>();
    public final ByteReader varintReader = new ByteReader();
    public int state;
    public long position;
    public int depth;
    public TrackOutput output;
}
