/*
 * Reads from a DataSource while letting callers peek ahead without consuming data. Peeked bytes
 * sit at the front of peekBuffer: peekLength counts the bytes buffered ahead of the read position,
 * and peekPosition is the peek cursor within them. Every read or skip first consumes buffered
 * bytes through trimPeekBuffer, then goes to the source through readInternal. commitBytesRead then
 * advances position by the amount consumed. Skips read into a static scratch array shared by all
 * instances, and its contents are discarded.
 */
package media.extractor;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.y5;

import java.io.EOFException;
import java.util.Arrays;

import upstream.DataSource;
import util.Util;

public final class BufferedExtractorInput implements ExtractorInput {
    public final DataSource dataSource;
    public byte[] peekBuffer;
    public int peekLength;
    public int peekPosition;
    public long position;
    public static final byte[] scratchBuffer = new byte[4096];
    public final long streamLength;

    public BufferedExtractorInput(DataSource dataSource, long position, long streamLength) {
        this.dataSource = dataSource;
        this.position = position;
        this.streamLength = streamLength;
        this.peekBuffer = new byte[65536];
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws l5.a_2,
            n5.a_2, u5.d, FileDataSource.FileDataSourceException, y5.a_2, EOFException, InterruptedException {
        if (!advancePeek(length, allowEndOfInput)) {
            return false;
        }
        // After the advance, the requested bytes end at peekPosition, so they start length bytes
        // before it.
        System.arraycopy(this.peekBuffer, this.peekPosition - length, target, offset, length);
        return true;
    }

    /**
     * Moves the peek cursor forward by length and reads from the source only the bytes not yet
     * buffered. With peekLength 10, peekPosition 4 and length 8, six bytes are already buffered
     * and two are read, leaving both fields at 12. The buffer grows first if the cursor would pass
     * its end. It returns false only when nothing was buffered, the source ends at once, and
     * allowEndOfInput is true.
     */
    public boolean advancePeek(int length, boolean allowEndOfInput) throws l5.a_2, n5.a_2, u5.d,
            FileDataSource.FileDataSourceException, y5.a_2, EOFException, InterruptedException {
        int requiredLength = this.peekPosition + length;
        byte[] buffer = this.peekBuffer;
        if (requiredLength > buffer.length) {
            this.peekBuffer = Arrays.copyOf(this.peekBuffer,
                    Util.constrainValue(buffer.length * 2, 65536 + requiredLength, requiredLength + 524288));
        }
        int bytesPeeked = Math.min(this.peekLength - this.peekPosition, length);
        while (bytesPeeked < length) {
            bytesPeeked = readInternal(this.peekBuffer, this.peekPosition, length, bytesPeeked, allowEndOfInput);
            if (bytesPeeked == -1) {
                return false;
            }
        }
        int newPeekPosition = this.peekPosition + length;
        this.peekPosition = newPeekPosition;
        this.peekLength = Math.max(this.peekLength, newPeekPosition);
        return true;
    }

    public int read(byte[] target, int offset, int length) throws l5.a_2, n5.a_2, u5.d,
            FileDataSource.FileDataSourceException, y5.a_2, EOFException, InterruptedException {
        int bytesRead = 0;
        // Buffered bytes are returned on their own without touching the source. The source is read
        // only when nothing is buffered, and a -1 at end of input leaves position unchanged.
        if (this.peekLength != 0) {
            bytesRead = Math.min(this.peekLength, length);
            System.arraycopy(this.peekBuffer, 0, target, offset, bytesRead);
            trimPeekBuffer(bytesRead);
        }
        if (bytesRead == 0) {
            bytesRead = readInternal(target, offset, length, 0, true);
        }
        commitBytesRead(bytesRead);
        return bytesRead;
    }

    public void skipFully(int length) throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException,
            y5.a_2, EOFException, InterruptedException {
        int skipped = Math.min(this.peekLength, length);
        trimPeekBuffer(skipped);
        while (skipped < length && skipped != -1) {
            byte[] buffer = scratchBuffer;
            // The offset is minus skipped, so readInternal, which writes at offset plus bytes
            // already read, always starts at scratch index 0. The length caps each pass at 4096
            // new bytes: with 100 of 10000 bytes skipped, the call uses offset -100 and length
            // 4196. End of input is not allowed here, so it throws EOFException.
            skipped = readInternal(buffer, -skipped, Math.min(length, buffer.length + skipped), skipped, false);
        }
        commitBytesRead(skipped);
    }

    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws l5.a_2,
            n5.a_2, u5.d, FileDataSource.FileDataSourceException, y5.a_2, EOFException, InterruptedException {
        int bytesRead = 0;
        if (this.peekLength != 0) {
            bytesRead = Math.min(this.peekLength, length);
            System.arraycopy(this.peekBuffer, 0, target, offset, bytesRead);
            trimPeekBuffer(bytesRead);
        }
        while (true) {
            // Unlike read, this keeps reading until length bytes are in. It returns false only
            // when the source ends before any byte and allowEndOfInput is true; ending part way
            // throws EOFException.
            if (bytesRead >= length || bytesRead == -1) {
                break;
            } else {
                bytesRead = readInternal(target, offset, length, bytesRead, allowEndOfInput);
            }
        }
        commitBytesRead(bytesRead);
        return bytesRead != -1;
    }

    public int skip(int length) throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, y5.a_2,
            EOFException, InterruptedException {
        int skipped = Math.min(this.peekLength, length);
        trimPeekBuffer(skipped);
        // When nothing is buffered, this makes a single source read of at most 4096 bytes. It
        // returns the count skipped, or -1 at end of input.
        if (skipped == 0) {
            byte[] buffer = scratchBuffer;
            skipped = readInternal(buffer, 0, Math.min(length, buffer.length), 0, true);
        }
        commitBytesRead(skipped);
        return skipped;
    }

    // Returns the total number of bytes read so far, or -1 at an allowed end of input.
    public final int readInternal(byte[] target, int offset, int length, int bytesAlreadyRead,
            boolean allowEndOfInput) throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, y5.a_2,
            EOFException, InterruptedException {
        // The interrupt flag is checked before each source read, so a long read loop can be
        // stopped by interrupting the thread.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        int read = this.dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (read != -1) {
            return bytesAlreadyRead + read;
        }
        if (bytesAlreadyRead != 0 || !allowEndOfInput) {
            throw new EOFException();
        }
        return -1;
    }

    public final void commitBytesRead(int bytesRead) {
        if (bytesRead != -1) {
            this.position += (long) bytesRead;
        }
    }

    // Drops the consumed bytes from the front of the peek buffer, shrinking it if it has grown too large.
    public final void trimPeekBuffer(int bytesConsumed) {
        int remaining = this.peekLength - bytesConsumed;
        this.peekLength = remaining;
        // Resetting the cursor means any peek after a read starts again at the new read position.
        this.peekPosition = 0;
        byte[] oldBuffer = this.peekBuffer;
        // The buffer shrinks only when more than 524288 bytes would be unused: 1000 bytes left in
        // a 600000-byte buffer give a new 66536-byte array. Otherwise the data moves down within
        // the same array.
        byte[] newBuffer = remaining < oldBuffer.length - 524288 ? new byte[(remaining + 65536)] : oldBuffer;
        System.arraycopy(oldBuffer, bytesConsumed, newBuffer, 0, remaining);
        this.peekBuffer = newBuffer;
    }
}
