/*
 * Holds the open input streams for one read of a cache entry and closes them together.
 */
package app.mime;

import java.io.Closeable;
import java.io.InputStream;

public final class Snapshot implements Closeable {
    public final InputStream[] sources;

    public Snapshot(DiskJournal cache, String key, long sequenceNumber, InputStream[] inputStreams, JournalTrimTask unused) {
        this.sources = inputStreams;
    }

    @Override
    public void close() {
        // Each stream is passed to DiskJournal.closeQuietly in array order.
        for (InputStream inputStream : this.sources) {
            DiskJournal.closeQuietly(inputStream);
        }
    }
}
