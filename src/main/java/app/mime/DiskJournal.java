/*
 * Keeps files and journal in step under one lock, the cache object itself: the public methods that
 * touch lruEntries, size or the journal are synchronized, and the static completeEdit locks the
 * same monitor. A write runs as edit(), then the Editor writes dirty files, then completeEdit
 * commits or aborts them. get() returns a Snapshot of the clean files. When the journal grows too
 * redundant, or a commit leaves the values above maxSize, cleanupCallable is queued on the
 * executor.
 */
package app.mime;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A size-bounded cache of files on disk, least recently used first out. Each key holds valueCount
 * files (Entry): "key.i" when readable, "key.i.tmp" while an Editor writes it. Every change is
 * appended to the "journal" file (DIRTY, CLEAN with the lengths, REMOVE, READ), which open() replays;
 * the journal is rewritten from the entries once it holds too many redundant lines.
 */
public final class DiskJournal implements Closeable {
    static final String JOURNAL_FILE = "journal";
    static final String JOURNAL_FILE_TEMP = "journal.tmp";
    static final String JOURNAL_FILE_BACKUP = "journal.bkp";
    /**
     * First of five header lines: magic, version, appVersion, valueCount and a blank line. If any
     * of them differs, the journal is treated as corrupt and open() wipes the directory.
     */
    static final String MAGIC = "libcore.io.DiskLruCache";
    static final String VERSION_1 = "1";
    /**
     * The line forms are "CLEAN key len0 … lenN-1" for a committed entry, "DIRTY key" when an edit
     * starts, "REMOVE key" and "READ key".
     */
    private static final String CLEAN = "CLEAN";
    private static final String DIRTY = "DIRTY";
    private static final String REMOVE = "REMOVE";
    private static final String READ = "READ";

    public final File directory;
    private final File journalFile;
    private final File journalFileTmp;
    private final File journalFileBackup;
    private final int appVersion;
    private final long maxSize;
    public final int valueCount;
    /**
     * The sum of the recorded lengths of all values, compared with maxSize to decide eviction.
     */
    private long size = 0;
    public Writer journalWriter;
    /**
     * Access-ordered because of the true argument: each get moves a key to the end, so iteration
     * starts at the least recently used entry.
     */
    private final LinkedHashMap<String, Entry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    /**
     * Counts the journal lines beyond the one line per entry that a rebuilt journal needs.
     */
    public int redundantOpCount;
    /**
     * Given to an entry on each successful commit and passed into every Snapshot of that entry.
     */
    private long nextSequenceNumber = 0;

    // Trims and rebuilds on one background thread.
    private final ThreadPoolExecutor executorService =
            new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private final JournalTrimTask cleanupCallable = new JournalTrimTask(this);

    private DiskJournal(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.journalFile = new File(directory, JOURNAL_FILE);
        this.journalFileTmp = new File(directory, JOURNAL_FILE_TEMP);
        this.journalFileBackup = new File(directory, JOURNAL_FILE_BACKUP);
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * Opens the cache in directory, replaying its journal, or starts an empty one there when the
     * journal is missing or unreadable.
     */
    public static DiskJournal open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        // A leftover backup means a journal rebuild stopped part way. If the new journal is
        // already in place it wins and the backup is dropped; otherwise the backup becomes the
        // journal again.
        File backupFile = new File(directory, JOURNAL_FILE_BACKUP);
        if (backupFile.exists()) {
            File journal = new File(directory, JOURNAL_FILE);
            if (journal.exists()) {
                backupFile.delete();
            } else {
                renameTo(backupFile, journal, false);
            }
        }
        DiskJournal cache = new DiskJournal(directory, appVersion, valueCount, maxSize);
        if (cache.journalFile.exists()) {
            try {
                cache.readJournal();
                cache.processJournal();
                // Opens in append mode, so the replayed lines stay and new lines follow them.
                cache.journalWriter = new BufferedWriter(
                        new OutputStreamWriter(new FileOutputStream(cache.journalFile, true), StandardCharsets.US_ASCII));
                return cache;
            } catch (IOException journalIsCorrupt) {
                cache.delete();
            }
        }
        directory.mkdirs();
        // A fresh instance, because the failed one may hold half-replayed entries and a partial
        // size.
        cache = new DiskJournal(directory, appVersion, valueCount, maxSize);
        cache.rebuildJournal();
        return cache;
    }

    private void readJournal() throws IOException {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(journalFile), StandardCharsets.US_ASCII));
        try {
            String magic = reader.readLine();
            String version = reader.readLine();
            String appVersionString = reader.readLine();
            String valueCountString = reader.readLine();
            String blank = reader.readLine();
            // A file shorter than the header yields null lines, which also fail these checks. For
            // example, with appVersion 3 and valueCount 2 the lines must be the magic, "1", "3",
            // "2" and an empty line.
            if (!MAGIC.equals(magic) || !VERSION_1.equals(version)
                    || !Integer.toString(appVersion).equals(appVersionString)
                    || !Integer.toString(valueCount).equals(valueCountString) || !"".equals(blank)) {
                throw new IOException("unexpected journal header: [" + magic + ", " + version + ", "
                        + valueCountString + ", " + blank + "]");
            }
            int lineCount = 0;
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                readJournalLine(line);
                lineCount++;
            }
            // For example, 10 lines that leave 3 live entries give 7 redundant lines.
            redundantOpCount = lineCount - lruEntries.size();
        } finally {
            closeQuietly(reader);
        }
    }

    private void readJournalLine(String line) throws IOException {
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            throw new IOException("unexpected journal line: " + line);
        }
        String command = parts[0];
        String key = parts[1];
        if (command.equals(REMOVE) && parts.length == 2) {
            lruEntries.remove(key);
            return;
        }
        // Every line other than REMOVE looks its key up and creates the entry if it is missing.
        // The lookup moves the key to the end of the access order, so replaying READ lines too
        // rebuilds the recency order.
        Entry entry = lruEntries.get(key);
        if (entry == null) {
            entry = new Entry(this, key, null);
            lruEntries.put(key, entry);
        }
        // With valueCount 2, "CLEAN k 10 20" has 4 parts and sets the lengths to 10 and 20.
        // Clearing currentEditor marks an earlier DIRTY line for the key as committed.
        if (command.equals(CLEAN) && parts.length == 2 + valueCount) {
            entry.readable = true;
            entry.currentEditor = null;
            try {
                for (int i = 0; i < valueCount; i++) {
                    entry.lengths[i] = Long.parseLong(parts[2 + i]);
                }
            } catch (NumberFormatException e) {
                // A length that is not a number counts as corruption, like any malformed line.
                throw entry.invalidLine(parts);
            }
        } else if (command.equals(DIRTY) && parts.length == 2) {
            // Marks an edit that was never committed or removed. If it is still pending after
            // replay, processJournal discards it.
            entry.currentEditor = new Editor(this, entry, null);
        } else if (!(command.equals(READ) && parts.length == 2)) {
            throw new IOException("unexpected journal line: " + line);
        }
    }

    /**
     * Adds up the sizes of the readable entries and deletes the files of entries left dirty.
     */
    private void processJournal() throws IOException {
        deleteIfExists(journalFileTmp);
        for (Iterator<Entry> i = lruEntries.values().iterator(); i.hasNext(); ) {
            Entry entry = i.next();
            if (entry.currentEditor == null) {
                for (int t = 0; t < valueCount; t++) {
                    size += entry.lengths[t];
                }
            } else {
                // An edit the journal never closed. Both its clean and dirty files are deleted, so
                // even the previous value is lost. The entry leaves through the iterator, which
                // avoids a ConcurrentModificationException.
                entry.currentEditor = null;
                for (int t = 0; t < valueCount; t++) {
                    deleteIfExists(entry.getCleanFile(t));
                    deleteIfExists(entry.getDirtyFile(t));
                }
                i.remove();
            }
        }
    }

    /**
     * Writes a new journal holding only the current entries, and swaps it in for the old one.
     */
    public synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        Writer writer = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(journalFileTmp), StandardCharsets.US_ASCII));
        try {
            writer.write(MAGIC + "\n" + VERSION_1 + "\n" + appVersion + "\n" + valueCount + "\n\n");
            for (Entry entry : lruEntries.values()) {
                // An entry still being edited stays DIRTY, so a later replay discards it. The rest
                // become CLEAN lines with their lengths, and no READ or REMOVE lines are kept.
                // Entries are written in access order, so recency survives a reopen.
                if (entry.currentEditor != null) {
                    writer.write(DIRTY + ' ' + entry.key + '\n');
                } else {
                    writer.write(CLEAN + ' ' + entry.key + entry.formatLengths() + '\n');
                }
            }
        } finally {
            writer.close();
        }
        // The swap goes journal to backup, then temp to journal, then the backup is deleted.
        // open() recovers if this stops between any two steps.
        if (journalFile.exists()) {
            renameTo(journalFile, journalFileBackup, true);
        }
        renameTo(journalFileTmp, journalFile, false);
        journalFileBackup.delete();
        journalWriter = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(journalFile, true), StandardCharsets.US_ASCII));
    }

    private static void deleteIfExists(File file) throws IOException {
        if (file.exists() && !file.delete()) {
            throw new IOException();
        }
    }

    private static void renameTo(File from, File to, boolean deleteDestination) throws IOException {
        // Clears the target first when asked, because File.renameTo over an existing file behaves
        // differently on different platforms.
        if (deleteDestination) {
            deleteIfExists(to);
        }
        if (!from.renameTo(to)) {
            throw new IOException();
        }
    }

    /**
     * The readable values of key, or null when there are none. The snapshot's streams must be
     * closed by the caller.
     */
    public synchronized Snapshot get(String key) throws IOException {
        checkNotClosed();
        Entry entry = lruEntries.get(key);
        // An entry made by edit() stays unreadable until its first commit, so it also gives null.
        if (entry == null || !entry.readable) {
            return null;
        }
        InputStream[] ins = new InputStream[valueCount];
        try {
            for (int i = 0; i < valueCount; i++) {
                ins[i] = new FileInputStream(entry.getCleanFile(i));
            }
        } catch (FileNotFoundException e) {
            // A file was deleted by hand.
            for (int i = 0; i < valueCount; i++) {
                // Closes the streams opened before the one that failed; the first null slot is
                // where opening stopped. The entry itself stays in the cache.
                if (ins[i] != null) {
                    closeQuietly(ins[i]);
                } else {
                    break;
                }
            }
            return null;
        }
        // Each READ line is redundant. It is appended without a flush, and replay uses it only for
        // recency.
        redundantOpCount++;
        journalWriter.append(READ + ' ' + key + '\n');
        if (journalRebuildRequired()) {
            executorService.submit(cleanupCallable);
        }
        return new Snapshot(this, key, entry.sequenceNumber, ins, null);
    }

    /**
     * An editor for key, or null while another edit of it is open.
     */
    public synchronized Editor edit(String key) throws IOException {
        checkNotClosed();
        Entry entry = lruEntries.get(key);
        // A new key enters the map unreadable, so get() skips it until its first commit.
        if (entry == null) {
            entry = new Entry(this, key, null);
            lruEntries.put(key, entry);
        } else if (entry.currentEditor != null) {
            return null;
        }
        Editor editor = new Editor(this, entry, null);
        entry.currentEditor = editor;
        // Flushed before the file is made, so a crash leaves no file the journal does not know.
        journalWriter.write(DIRTY + ' ' + key + '\n');
        journalWriter.flush();
        return editor;
    }

    /**
     * Ends the editor's edit: on success its written files become the entry's values, otherwise
     * they are deleted (and an entry never written before is removed).
     */
    public static void completeEdit(DiskJournal cache, Editor editor, boolean success) throws IOException {
        synchronized (cache) {
            Entry entry = editor.entry;
            // A stale editor, such as one that close() has already aborted, throws here.
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            // A first commit needs a dirty file for every value. For example, with valueCount 2
            // and only key.0.tmp written, the edit is aborted instead and the entry removed. An
            // entry that is already readable may commit only some of its values, and the others
            // keep their clean files.
            if (success && !entry.readable) {
                for (int i = 0; i < cache.valueCount; i++) {
                    if (!entry.getDirtyFile(i).exists()) {
                        completeEdit(cache, editor, false);
                        return;
                    }
                }
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.getDirtyFile(i);
                if (success) {
                    if (dirty.exists()) {
                        File clean = entry.getCleanFile(i);
                        dirty.renameTo(clean);
                        long oldLength = entry.lengths[i];
                        long newLength = clean.length();
                        entry.lengths[i] = newLength;
                        // Size moves by the change in length: a value that grows from 100 to 150
                        // bytes adds 50.
                        cache.size = cache.size - oldLength + newLength;
                    }
                } else {
                    deleteIfExists(dirty);
                }
            }
            cache.redundantOpCount++;
            entry.currentEditor = null;
            // An aborted edit of an already readable entry still writes CLEAN with the old
            // lengths, so the entry survives.
            if (entry.readable | success) {
                entry.readable = true;
                cache.journalWriter.write(CLEAN + ' ' + entry.key + entry.formatLengths() + '\n');
                if (success) {
                    // Only a successful commit takes a new number, so snapshots taken earlier
                    // carry an older one.
                    entry.sequenceNumber = cache.nextSequenceNumber++;
                }
            } else {
                // An aborted first edit leaves nothing to keep, so the key is dropped and logged
                // as REMOVE.
                cache.lruEntries.remove(entry.key);
                cache.journalWriter.write(REMOVE + ' ' + entry.key + '\n');
            }
            // Flushed so that the commit or removal is on disk before the method returns.
            cache.journalWriter.flush();
            if (cache.size > cache.maxSize || cache.journalRebuildRequired()) {
                cache.executorService.submit(cache.cleanupCallable);
            }
        }
    }

    /**
     * True once the journal holds at least 2000 lines more than the entries need, and at least as
     * many redundant lines as entries.
     */
    public boolean needsRebuild() {
        return journalRebuildRequired();
    }

    private boolean journalRebuildRequired() {
        final int redundantOpCompactThreshold = 2000;
        // Both bounds must hold. For example, 2,500 redundant lines with 3,000 entries do not
        // trigger a rebuild, but with 1,000 entries they do.
        return redundantOpCount >= redundantOpCompactThreshold && redundantOpCount >= lruEntries.size();
    }

    /**
     * Drops key's values; false when it has none or is being edited.
     */
    public synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        Entry entry = lruEntries.get(key);
        // A key that is being edited cannot be removed until its edit finishes.
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        for (int i = 0; i < valueCount; i++) {
            File file = entry.getCleanFile(i);
            // A missing clean file is fine, but one that cannot be deleted stops the removal part
            // way.
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        redundantOpCount++;
        journalWriter.append(REMOVE + ' ' + key + '\n');
        lruEntries.remove(key);
        if (journalRebuildRequired()) {
            executorService.submit(cleanupCallable);
        }
        return true;
    }

    /**
     * Drops every entry that is not being edited; the cache stays open.
     */
    public synchronized void evictAll() throws IOException {
        checkNotClosed();
        // Iterates over a copy because remove() changes the map. remove() skips keys that are
        // being edited, so size can stay above zero.
        for (String key : new ArrayList<>(lruEntries.keySet())) {
            remove(key);
        }
    }

    private void checkNotClosed() {
        if (journalWriter == null) {
            throw new IllegalStateException("cache is closed");
        }
    }

    @Override
    public synchronized void close() throws IOException {
        if (journalWriter == null) {
            return;
        }
        // Works on a copy because aborting a first edit removes its entry from the map. Any later
        // commit through one of these editors throws.
        for (Entry entry : new ArrayList<>(lruEntries.values())) {
            if (entry.currentEditor != null) {
                completeEdit(this, entry.currentEditor, false);
            }
        }
        trimToSize();
        journalWriter.close();
        journalWriter = null;
    }

    /**
     * Removes the least recently used entries until the values fit in maxSize.
     */
    public void trimToSize() throws IOException {
        while (size > maxSize) {
            // The first key in iteration is the least recently used. For example, with maxSize
            // 100, size 130 and that entry holding 40, one removal brings size to 90 and the loop
            // ends.
            Map.Entry<String, Entry> toEvict = lruEntries.entrySet().iterator().next();
            remove(toEvict.getKey());
        }
    }

    /**
     * Closes the cache and deletes everything in its directory.
     */
    public void delete() throws IOException {
        // close() runs first, aborting open edits and closing the journal. Then every file in the
        // directory goes, not only the cache's own.
        close();
        deleteContents(directory);
    }

    private static void deleteContents(File dir) throws IOException {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be listed, and then nothing
        // is deleted. The directory itself is always kept.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            if (!file.delete()) {
                throw new IOException("failed to delete file: " + file);
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                // Unchecked exceptions still propagate; only checked exceptions from close are
                // swallowed.
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
}
