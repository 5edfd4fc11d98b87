/*
 * A zero-argument function object whose invoke builds the DiskJournal for a ThumbnailStore from
 * that store's context, so opening waits until invoke is called.
 */
package app.ui.thumb;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import app.mime.DiskJournal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the store's DiskJournal on first use: one bitmap per key in the "thumbnail" folder of the
 * app's cache, at most 10 MB, least recently used out first.
 */
public final class JournalFactory extends Lambda<Object> implements Function0<Object> {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    public static final long MAX_SIZE = 10L * 1024 * 1024;
    public final ThumbnailStore store;

    public JournalFactory(ThumbnailStore store) {
        super(0);
        this.store = store;
    }

    @Override
    public Object invoke() {
        try {
            return DiskJournal.open(new File(store.context.getCacheDir(), "thumbnail"), 1, 1, MAX_SIZE);
        } catch (IOException e) {
            // Function0.invoke declares no checked exceptions, so an open failure leaves as
            // UncheckedIOException with the IOException as its cause.
            throw new UncheckedIOException(e);
        }
    }
}
