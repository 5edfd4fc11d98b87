/*
 * Holds the bookmark tree in memory under a root folder with id -1 and ties it to bookmark.json in
 * the app's private bookmark directory. load and save pass the IO dispatcher and a coroutine class
 * to the same helper, and those classes share root and the loadFailed flag with this class.
 * importData and exportData copy raw bytes to and from the same file without touching root, so
 * imported data only shows in the tree after the next load. The other methods find, move, detach,
 * delete and search items by walking the tree from root.
 */
package bookmark.repository;

import android.content.Context;

import app.bookmark.walk.BookmarkItem;
import app.bookmark.walk.WalkItemsCoroutine;
import app.mime.FileNameResolver;

import f3.t.c.k;

import kotlinx.coroutines.Dispatchers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder;
import jp.prideto.yuzubrowser.bookmark.model.BookmarkSite;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

public final class BookmarkRepository {
    public static final ConstructorMarker Companion = new ConstructorMarker(null);
    public final Context context;
    /**
     * A successful load replaces this object outright; the other methods change it in place.
     */
    public BookmarkFolder root;
    /** Set when the stored file could not be read or decoded; save then leaves the file alone. */
    public boolean loadFailed;

    public BookmarkRepository(Context context) {
        k.e(context, "context");
        this.context = context;
        // Starts as an empty folder with id -1 and no title or parent, so before a load, lookups
        // can find only the root itself.
        this.root = new BookmarkFolder(-1, null, null, null, 14);
    }

    /**
     * Overwrites bookmark.json with the bytes of inputStream; root in memory is unchanged until
     * the next load.
     */
    public final void importData(InputStream inputStream) throws IOException {
        k.e(inputStream, "inputStream");
        File file = getDirectory();
        k.d(file, "dir");
        File jsonFile = FilesKt.resolve(file, "bookmark.json");
        FileOutputStream fileOutputStream = new FileOutputStream(jsonFile);
        BufferedOutputStream bufferedOutputStream;
        // A FileOutputStream is never a BufferedOutputStream, so this always wraps it in a buffer
        // of the default size.
        if ((Object) fileOutputStream instanceof BufferedOutputStream) {
            bufferedOutputStream = (BufferedOutputStream) (Object) fileOutputStream;
        } else {
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
        }
        BufferedOutputStream it = bufferedOutputStream;
        try {
            c3.c.a.b.b.l.a.P(inputStream, it, 0, 2);
        } catch (Throwable th2) {
            try {
                throw th2;
            } catch (Throwable th3) {
                c3.c.a.b.b.l.a.G(it, th2);
                throw th3;
            }
        }
        c3.c.a.b.b.l.a.G(it, null);
    }

    /**
     * Copies bookmark.json byte for byte to outputStream; when nothing has been saved yet, the
     * FileInputStream constructor throws FileNotFoundException.
     */
    public final void exportData(OutputStream outputStream) throws IOException {
        k.e(outputStream, "outputStream");
        File file = getDirectory();
        k.d(file, "dir");
        File jsonFile = FilesKt.resolve(file, "bookmark.json");
        FileInputStream fileInputStream = new FileInputStream(jsonFile);
        BufferedInputStream bufferedInputStream;
        if ((Object) fileInputStream instanceof BufferedInputStream) {
            bufferedInputStream = (BufferedInputStream) (Object) fileInputStream;
        } else {
            bufferedInputStream = new BufferedInputStream(fileInputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
        }
        BufferedInputStream it = bufferedInputStream;
        try {
            c3.c.a.b.b.l.a.P(it, outputStream, 0, 2);
        } catch (Throwable th2) {
            try {
                throw th2;
            } catch (Throwable th3) {
                c3.c.a.b.b.l.a.G(it, th2);
                throw th3;
            }
        }
        c3.c.a.b.b.l.a.G(it, null);
    }

    /**
     * Returns the first item with a matching id, checking root before every item from
     * WalkItemsCoroutine; a null id or no match gives null. For example, id -1 on a fresh
     * repository returns root itself.
     */
    public final BookmarkItem findItemById(Integer id) {
        Object found = null;
        if (id == null) {
            return null;
        }
        Sequence searchOrder = c3.c.a.b.b.l.a.O1(new BookmarkFolder[]{this.root});
        Sequence allItems = SequencesKt.plus(searchOrder, c3.c.a.b.b.l.a.N1(new WalkItemsCoroutine(this.root, null)));
        Iterator iterator = allItems.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((BookmarkItem) next).getId() == id.intValue()) {
                found = next;
                break;
            }
        }
        return (BookmarkItem) found;
    }

    /**
     * Normalizes both the query and each site's url with the same normalizeUrl, so urls that
     * normalize alike match; returns the first such site in siteSequence order, or null.
     */
    public final BookmarkSite findSiteByUrl(String url) {
        Object found = null;
        if (url == null) {
            return null;
        }
        String baseUrl = FileNameResolver.INSTANCE.normalizeUrl(url);
        Iterator sites = this.root.siteSequence().iterator();
        while (sites.hasNext()) {
            Object next = sites.next();
            BookmarkSite site = (BookmarkSite) next;
            if (k.a(FileNameResolver.INSTANCE.normalizeUrl(site.url), baseUrl)) {
                found = next;
                break;
            }
        }
        return (BookmarkSite) found;
    }

    public final File getDirectory() {
        // getDir creates the directory if needed.
        return this.context.getDir("bookmark", Context.MODE_PRIVATE);
    }

    public final BookmarkFolder getRoot() {
        return this.root;
    }

    /**
     * Passes Dispatchers.getIO() and a new BookmarkLoadCoroutine with completion; a
     * COROUTINE_SUSPENDED result is passed through, and any other result is replaced by Unit.
     */
    public final Object load(kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        Object result = c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new BookmarkLoadCoroutine(this, null), completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return f3.l.a;
    }

    /**
     * detach must run first, because it finds the old parent through the item's current parent id,
     * which the last line then overwrites. An item with no parent is simply added to newParent.
     */
    public final void move(BookmarkItem item, BookmarkFolder newParent) {
        k.e(item, "item");
        k.e(newParent, "newParent");
        detach(item);
        newParent.add(item);
        item.setParentId(Integer.valueOf(newParent.id));
    }

    /**
     * Clears the parent id before the lookup, then removes item from the folder that had that id.
     * Returns false when the id was null, no item has it, the match is a site, or the folder does
     * not hold item; the parent id is cleared in every case.
     */
    public final boolean detach(BookmarkItem item) {
        k.e(item, "item");
        Integer parentId = item.getParentId();
        item.setParentId(null);
        BookmarkItem parent = findItemById(parentId);
        BookmarkFolder bookmarkFolder = parent instanceof BookmarkFolder ? (BookmarkFolder) parent : null;
        return bookmarkFolder != null && bookmarkFolder.remove(item);
    }

    /**
     * Searches root and then each folder of folderSequence for a direct child with the id, and
     * removes it only from the first folder that holds one. Returns false when no folder has such
     * a child; root is never removed because no folder holds it as a child.
     */
    public final boolean deleteById(int id) {
        Sequence searchOrder = c3.c.a.b.b.l.a.O1(new BookmarkFolder[]{this.root});
        Sequence folders = SequencesKt.plus(searchOrder, this.root.folderSequence());
        Iterator iterator = folders.iterator();
        while (iterator.hasNext()) {
            BookmarkFolder target = (BookmarkFolder) iterator.next();
            Iterator<BookmarkItem> children = target.iterator();
            Object found;
            // found ends as the first child with the id, or null once the children run out.
            do {
                if (!children.hasNext()) {
                    found = null;
                    break;
                }
                found = children.next();
            } while (((BookmarkItem) found).getId() != id);
            BookmarkItem bookmarkItem = (BookmarkItem) found;
            if (bookmarkItem != null) {
                return target.remove(bookmarkItem);
            }
        }
        return false;
    }

    /** The sites of the whole tree that match the query, at most limit of them (on IO). */
    public final Object searchSite(String query, int limit, kotlin.coroutines.Continuation<? super java.util.List<BookmarkSite>> completion) {
        // Filtering comes before the limit, so up to limit matching sites come back in
        // siteSequence order.
        return c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new SearchSiteCoroutine(this, query, limit, null), completion);
    }

    /** The sites of the folder and its sub folders that match the query (on IO). */
    public final Object searchFolder(BookmarkFolder folder, String query, kotlin.coroutines.Continuation<? super java.util.List<BookmarkSite>> completion) {
        // Has no limit, unlike searchSite, and never reads root, so folder need not belong to this
        // repository's tree.
        return c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new SearchFolderCoroutine(folder, query, null), completion);
    }

    /**
     * Same shape as load; whether the file is written is decided inside BookmarkSaveCoroutine by
     * loadFailed.
     */
    public final Object save(kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        Object result = c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new BookmarkSaveCoroutine(this, null), completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return f3.l.a;
    }
}
