/*
 * A Callable that, while holding the cache's lock, trims the cache to its size limit and rebuilds
 * the journal when the cache reports it needs one; it returns null.
 */
package app.mime;

import java.io.IOException;
import java.util.concurrent.Callable;

public class JournalTrimTask implements Callable<Void> {
    public final DiskJournal cache;

    public JournalTrimTask(DiskJournal cache) {
        this.cache = cache;
    }

    @Override
    public Void call() throws IOException {
        synchronized(this.cache) {
            // A null journal writer skips all the work.
            if (this.cache.journalWriter != null) {
                this.cache.trimToSize();
                if (this.cache.needsRebuild()) {
                    this.cache.rebuildJournal();
                    // The redundant-operation count restarts at zero only after a rebuild has run.
                    this.cache.redundantOpCount = 0;
                }
            }

        }

        return null;
    }
}
