/*
 * Represents one open edit of a cache entry. newOutputStream hands out streams onto the entry's
 * temporary files, any I/O failure on those streams is recorded in hasError, and commit passes the
 * outcome to DiskJournal.completeEdit.
 */
package app.mime;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Editor {
    public final DiskJournal cache;
    public final Entry entry;
    /**
     * Set by FaultTolerantOutputStream when a write, flush or close fails.
     */
    public boolean hasError;

    public Editor(DiskJournal cache, Entry entry, JournalTrimTask unused) {
        this.cache = cache;
        this.entry = entry;
    }

    public void commit() throws IOException {
        // Success is the inverse of hasError, so a single failed write anywhere in the edit marks
        // the whole commit unsuccessful.
        DiskJournal.completeEdit(cache, this, !hasError);
    }

    public OutputStream newOutputStream(int index) throws FileNotFoundException {
        synchronized(this.cache){
            // Checked under the cache lock: an editor that is no longer the entry's current editor
            // may not write and gets IllegalStateException.
            if (this.entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // Writes go to the dirty file, e.g. key.0.tmp, never to the clean one; a
            // FileNotFoundException from opening it propagates to the caller.
            return new FaultTolerantOutputStream(this, new FileOutputStream(this.entry.getDirtyFile(index)), null);
        }

    }
}
