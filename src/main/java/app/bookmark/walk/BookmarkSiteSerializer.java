/*
 * Converts a BookmarkSite to and from kotlinx.serialization structures with id at index 0, title
 * at 1 and url at 2, using one descriptor built in the constructor. Decoding accepts the elements
 * in any order, requires both id and url, allows a null title and leaves the parent id unset.
 * Encoding writes all three elements in index order and ends the structure even when a write
 * throws.
 */
package app.bookmark.walk;

import f3.t.c.k;
import f3.t.c.w;

import kotlinx.serialization.encoding.CompositeEncoder;

import jp.prideto.yuzubrowser.bookmark.model.BookmarkSite;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.WebSettingsCallback;

public final class BookmarkSiteSerializer implements KSerializer<BookmarkSite> {
    public final SerialDescriptor descriptor;

    public BookmarkSiteSerializer() {
        WebSettingsCallback builder = WebSettingsCallback.BOOKMARK_SITE;
        descriptor = c3.c.a.b.b.l.a.v("BookmarkSite", new SerialDescriptor[0], builder);
    }

    @Override
    public BookmarkSite deserialize(Decoder decoder) {
        k.e(decoder, "decoder");
        kotlinx.serialization.encoding.CompositeDecoder b = decoder.beginStructure(this.descriptor);
        try {
            int index;
            Integer id = null;
            String title = null;
            String url = null;
            while (true) {
                index = b.decodeElementIndex(this.descriptor);
                // -1 marks the end of the structure; indices above 2 are ignored.
                if (index == -1) {
                    break;
                } else if (index != 0) {
                    if (index == 1) {
                        title = (String) c3.c.a.b.b.l.a.V(b, this.descriptor, 1, c3.c.a.b.b.l.a.Q1(w.b(String.class)), null, 8, null);
                    } else if (index == 2) {
                        // Unlike the title, the url is read as a plain string element.
                        url = b.decodeStringElement(this.descriptor, 2);
                    }
                } else {
                    id = b.decodeIntElement(this.descriptor, 0);
                }
            }
            // id is checked before url, so input missing both reports only the missing id.
            if (id == null) {
                throw new SerializationException("Key 'id' is required");
            } else if (url != null) {
                // The parent id is left null here; setParents in BookmarkFolderSerializer sets it
                // for any item decoded as a folder child.
                return new BookmarkSite(id.intValue(), title, url, null, 8);
            } else {
                throw new SerializationException("Key 'url' is required");
            }
        } finally {
            // endStructure runs whether decoding returns or throws.
            b.endStructure(this.descriptor);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, BookmarkSite value) {
        k.e(encoder, "encoder");
        k.e(value, "value");
        CompositeEncoder b = encoder.beginStructure(this.descriptor);
        try {
            b.encodeIntElement(this.descriptor, 0, value.id);
            b.encodeSerializableElement(this.descriptor, 1, c3.c.a.b.b.l.a.Q1(w.b(String.class)), value.title);
            b.encodeSerializableElement(this.descriptor, 2, c3.c.a.b.b.l.a.Q1(w.e(String.class)), value.url);
        } catch (Throwable th) {
            // Ends the structure before rethrowing, so a failed write still closes it.
            b.endStructure(this.descriptor);
            throw th;
        }
        b.endStructure(this.descriptor);
    }
}
