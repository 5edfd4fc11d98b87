/*
 * Describes one keyed cache record: its per-value lengths, whether it is readable, its current
 * editor and its sequence number. It also builds the names of the files under the cache directory
 * that hold its values in final and temporary form.
 */
package app.mime;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public final class Entry {
    public final DiskJournal cache;
    public Editor currentEditor;
    public final String key;
    /**
     * One slot per value, sized from the cache's valueCount at construction.
     */
    public final long[] lengths;
    public boolean readable;
    public long sequenceNumber;

    public Entry(DiskJournal cache, String key, JournalTrimTask unused) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[cache.valueCount];
    }

    /**
     * For key abc and i 0 the clean file is abc.0, and the dirty file below is abc.0.tmp.
     */
    public File getCleanFile(int i) {
        return new File(this.cache.directory, this.key + "." + i);
    }

    public File getDirtyFile(int i) {
        return new File(this.cache.directory, this.key + "." + i + ".tmp");
    }

    /**
     * Each length is prefixed with a space, so {12, 0} gives " 12 0", and an empty array gives an
     * empty string.
     */
    public String formatLengths() {
        StringBuilder builder = new StringBuilder();
        for (long length : this.lengths) {
            builder.append(' ').append(length);
        }
        return builder.toString();
    }

    /**
     * Declared to return IOException but always throws one, with a message built from the prefix
     * and Arrays.toString(parts).
     */
    public final IOException invalidLine(String[] parts) throws IOException {
        throw new IOException(c3.a.a.a.a.h("unexpected journal line: ").append(Arrays.toString(parts)).toString());
    }
}
