/*
 * Converts a BookmarkFolder to and from kotlinx.serialization structures with id, title and items
 * at element indices 0, 1 and 2, using one descriptor built in the constructor for both
 * directions. deserialize takes elements in whatever order the decoder yields them, requires id,
 * lets items default to an empty list, then calls setParents so every nested item carries the id
 * of its enclosing folder. serialize writes the three elements in index order and does not write
 * parent ids, because decoding rebuilds them from the nesting.
 */
package app.bookmark.walk;

import f3.t.c.k;
import f3.t.c.w;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.WebSettingsCallback;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KTypeProjection;

public final class BookmarkFolderSerializer implements KSerializer<BookmarkFolder> {
    public final SerialDescriptor descriptor;

    public BookmarkFolderSerializer() {
        WebSettingsCallback builder = WebSettingsCallback.BOOKMARK_FOLDER;
        descriptor = c3.c.a.b.b.l.a.v("BookmarkFolder", new SerialDescriptor[0], builder);
    }

    // Points every child at its folder, going down into sub folders
    public final void setParents(BookmarkFolder folder) {
        for (Object element : folder) {
            BookmarkItem it = (BookmarkItem) element;
            // Each child gets the id of the folder that directly holds it, so a site inside folder
            // 7 inside root -1 ends with parent 7, not -1.
            it.setParentId(Integer.valueOf(folder.id));
            if (it instanceof BookmarkFolder) {
                setParents((BookmarkFolder) it);
            }
        }
    }

    @Override
    public BookmarkFolder deserialize(Decoder decoder) {
        k.e(decoder, "decoder");
        kotlinx.serialization.encoding.CompositeDecoder b = decoder.beginStructure(this.descriptor);
        try {
            int index;
            Integer id = null;
            String title = null;
            // With no items element the folder decodes as empty instead of failing.
            List items = CollectionsKt.emptyList();
            while (true) {
                // -1 is the decoder's end-of-structure signal; indices other than 0 to 3 are
                // skipped without reading.
                index = b.decodeElementIndex(this.descriptor);
                if (index == -1) {
                    break;
                } else if (index != 0) {
                    if (index == 1) {
                        title = (String) c3.c.a.b.b.l.a.V(b, this.descriptor, 1, c3.c.a.b.b.l.a.Q1(w.b(String.class)), null, 8, null);
                    } else if (index == 2 || index == 3) {
                        // Index 3 fills items exactly like index 2, so either one is accepted, and
                        // if both appear the later one wins.
                        items = (List) c3.c.a.b.b.l.a.V(b, this.descriptor, index, c3.c.a.b.b.l.a.Q1(w.f(List.class, KTypeProjection.Companion.invariant(w.e(BookmarkItem.class)))), null, 8, null);
                    }
                } else {
                    // id stays null until element 0 is seen, which is how a missing id is detected
                    // below.
                    id = b.decodeIntElement(this.descriptor, 0);
                }
            }
            if (id != null) {
                // The title may still be null here; the items are copied into a mutable list so
                // later add and remove calls change the folder's own list.
                BookmarkFolder bookmarkFolder = new BookmarkFolder(id.intValue(), title, null, CollectionsKt.toMutableList(items), 4);
                // Only the returned top folder keeps a null parent id; every item nested under it
                // now points at its enclosing folder.
                setParents(bookmarkFolder);
                return bookmarkFolder;
            }
            throw new SerializationException("Key 'id' is required");
        } finally {
            // endStructure runs both on a normal return and when the missing-id exception is
            // thrown.
            b.endStructure(this.descriptor);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, BookmarkFolder value) {
        k.e(encoder, "encoder");
        k.e(value, "value");
        CompositeEncoder b = encoder.beginStructure(this.descriptor);
        try {
            // Items always go out as element 2, so index 3 is never produced on encode.
            b.encodeIntElement(this.descriptor, 0, value.id);
            b.encodeSerializableElement(this.descriptor, 1, c3.c.a.b.b.l.a.Q1(w.b(String.class)), value.title);
            // toList hands the encoder a list of the folder's items rather than the folder's own
            // list.
            b.encodeSerializableElement(this.descriptor, 2, c3.c.a.b.b.l.a.Q1(w.f(List.class, KTypeProjection.Companion.invariant(w.e(BookmarkItem.class)))), CollectionsKt.toList(value.items));
        } catch (Throwable th) {
            // A failed write still ends the structure before the throwable is rethrown; on success
            // it is ended once after the try.
            b.endStructure(this.descriptor);
            throw th;
        }
        b.endStructure(this.descriptor);
    }
}
