/*
 * Opens a database holding one read_it_later table of id, time, url and title rows. e() builds an
 * x around a callback and passes it, with the configuration's context and name, to the
 * configuration's factory. The callback creates or drops that table, relays creation and open
 * events to the entries of the inherited list h, and checks an existing table against the expected
 * columns. readItLaterDao() creates one ReadItLaterDao on first use and returns that same instance
 * afterwards.
 */
package jp.prideto.yuzubrowser.readitlater.repository;

import android.content.Context;

import app.browser.core.readlater.store.ReadItLaterDao;

import b3.s.g;
import b3.s.h0.e;
import b3.s.h0.f;
import b3.s.q;
import b3.s.t;
import b3.s.x;
import b3.s.y;
import b3.u.a.b;
import b3.u.a.c;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ReadItLaterDatabase_Impl extends ReadItLaterDatabase {
    /**
     * Assigned only under the lock in readItLaterDao(); volatile makes the unlocked read there see
     * a completely built dao.
     */
    public volatile ReadItLaterDao readItLaterDao;

    @Override
    public c e(g configuration) {
        // The first hash string after the callback is the same value a() writes into
        // room_master_table, so a freshly created file carries it.
        x openHelperCallback = new x(configuration, new x.a(1) {
            // Creates the table and records the schema identity hash.
            @Override
            public void a(b database) {
                ((b3.u.a.f.c) database).e.execSQL("CREATE TABLE IF NOT EXISTS `read_it_later` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL)");
                b3.u.a.f.c db = (b3.u.a.f.c) database;
                // Both statements tolerate reruns: the table is created only when absent, and the
                // row with id 42 is replaced rather than duplicated.
                db.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da0e40965c85d62acf3ffed20af70b2d')");
            }

            // Only read_it_later is dropped; the loop over h does nothing but null-check each
            // entry, throwing NullPointerException on a null one.
            @Override
            public void b(b database) {
                ((b3.u.a.f.c) database).e.execSQL("DROP TABLE IF EXISTS `read_it_later`");
                List<t> list = ReadItLaterDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ReadItLaterDatabase_Impl.this.h.get(i));
                    }
                }
            }

            // Hands the creation event to each entry of h via a(database); when h is null nothing
            // is called.
            @Override
            public void c(b database) {
                List<t> list = ReadItLaterDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ReadItLaterDatabase_Impl.this.h.get(i).a(database);
                    }
                }
            }

            @Override
            public void d(b database) {
                // a_3 is set first, so h(database) and the b(database) calls on the entries of h
                // can already read the open handle from it.
                ReadItLaterDatabase_Impl.this.a_3 = database;
                ReadItLaterDatabase_Impl.this.h(database);
                List<t> list = ReadItLaterDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ReadItLaterDatabase_Impl.this.h.get(i).b(database);
                    }
                }
            }

            @Override
            public void e(b database) {
            }

            @Override
            public void f(b database) {
                b3.s.h0.a.a(database);
            }

            // Checks that the existing table matches the expected schema.
            @Override
            public y g(b database) {
                HashMap<String, b3.s.h0.b> hashMap = new HashMap<>(4);
                // Unlike the history schema, every column here has true as its third argument,
                // matching the NOT NULL on all four columns in the CREATE statement, title
                // included.
                hashMap.put("id", new b3.s.h0.b("id", "INTEGER", true, 1, null, 1));
                hashMap.put("time", new b3.s.h0.b("time", "INTEGER", true, 0, null, 1));
                hashMap.put("url", new b3.s.h0.b("url", "TEXT", true, 0, null, 1));
                hashMap.put("title", new b3.s.h0.b("title", "TEXT", true, 0, null, 1));
                // The expected table also carries two empty sets next to the column map.
                f expected = new f("read_it_later", hashMap, new HashSet<b3.s.h0.c>(0), new HashSet<e>(0));
                f existing = f.a(database, "read_it_later");
                if (expected.equals(existing)) {
                    return new y(true, null);
                }
                // A mismatch returns false with both the expected and the found description, e.g.
                // a title column that allows NULL would differ in Found.
                return new y(false, "read_it_later(jp.prideto.yuzubrowser.readitlater.model.ReadItLater).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "da0e40965c85d62acf3ffed20af70b2d", "b6d8401e037380727be6f7bd7ce5608d");
        Context context = configuration.b;
        String name = configuration.c;
        // Without a context the method throws IllegalArgumentException and no helper is created;
        // the name may be anything the configuration holds.
        if (context != null) {
            return configuration.a.a(new c.b(context, name, openHelperCallback));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public q d() {
        return new q(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "read_it_later");
    }

    @Override
    public ReadItLaterDao readItLaterDao() {
        ReadItLaterDao dao;
        // Fast path without locking once the dao exists; inside synchronized the null check is
        // repeated so only the first thread creates the ReadItLaterDao.
        if (this.readItLaterDao != null) {
            return this.readItLaterDao;
        }
        synchronized (this) {
            if (this.readItLaterDao == null) {
                this.readItLaterDao = new ReadItLaterDao(this);
            }
            dao = this.readItLaterDao;
        }
        return dao;
    }
}
