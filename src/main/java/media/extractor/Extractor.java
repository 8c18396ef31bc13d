package media.extractor;

import java.io.IOException;

/**
 * Contract for an extractor that reads media from an ExtractorInput, provides a SeekMap and seeks
 * by time.
 */
public interface Extractor {
    SeekMap getSeekMap();

    long seek(long timeUs);

    long read(ExtractorInput input) throws IOException, InterruptedException;
}
