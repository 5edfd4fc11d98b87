/*
 * Creates and checks the `allow_pattern` SQLite table and supplies one AllowPatternDao per
 * database object. e(config) puts the callbacks and two fixed hash strings into an x, which goes
 * to config.a.a together with config.b and config.c. The callbacks create or drop the four-column
 * table, pass db on to each entry of h, and in g test the stored layout against the expected one.
 * getAllowPatternDao creates its dao lazily inside a lock on this.
 */
package jp.prideto.yuzubrowser.adblock.repository;

import android.content.Context;

import b3.s.g;
import b3.s.h0.e;
import b3.s.h0.f;
import b3.s.q;
import b3.s.t;
import b3.s.x;
import b3.s.y;
import b3.u.a.b;
import b3.u.a.c;

import app.adblock.repository.AllowPatternDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AllowPatternDatabase_Impl extends AllowPatternDatabase {
    /**
     * Written only inside the lock of getAllowPatternDao; volatile lets the first unlocked read
     * see a fully built instance.
     */
    public volatile AllowPatternDao allowPatternDao;

    @Override
    public q d() {
        // Both maps are empty, and allow_pattern is the only table listed.
        return new q(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "allow_pattern");
    }

    @Override
    public c e(g config) {
        // The first hash passed to x is identical to the one a() inserts into room_master_table.
        x openHelper = new x(config, new x.a(1) {
            // IF NOT EXISTS makes a second call harmless to an existing table, and INSERT OR
            // REPLACE leaves a single row with id 42 in room_master_table.
            @Override // b3.s.x.a
            public void a(b db) {
                ((b3.u.a.f.c) db).e.execSQL("CREATE TABLE IF NOT EXISTS `allow_pattern` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_enabled` INTEGER NOT NULL, `pattern` TEXT NOT NULL, `is_handcrafted` INTEGER NOT NULL)");
                b3.u.a.f.c frameworkDb = (b3.u.a.f.c) db;
                frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                frameworkDb.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b56e1c0f1663159c29a74bb6c1ec8a7')");
            }

            // Drops the table and then only asserts that each entry of h is non-null, with a
            // NullPointerException at the first null; a null h means no check.
            @Override // b3.s.x.a
            public void b(b db) {
                ((b3.u.a.f.c) db).e.execSQL("DROP TABLE IF EXISTS `allow_pattern`");
                List<t> list = AllowPatternDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AllowPatternDatabase_Impl.this.h.get(i));
                    }
                }
            }

            // Calls a(db) on each entry of h in list order, or on none if h is null.
            @Override // b3.s.x.a
            public void c(b db) {
                List<t> list = AllowPatternDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AllowPatternDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            // Sets a_3 to db before h(db) and each entry's b(db) run, so a_3 is current during
            // those calls.
            @Override // b3.s.x.a
            public void d(b db) {
                AllowPatternDatabase_Impl.this.a_3 = db;
                AllowPatternDatabase_Impl.this.h(db);
                List<t> list = AllowPatternDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AllowPatternDatabase_Impl.this.h.get(i).b(db);
                    }
                }
            }

            @Override // b3.s.x.a
            public void e(b _db) {
            }

            @Override // b3.s.x.a
            public void f(b _db) {
                b3.s.h0.a.a(_db);
            }

            // Checks the live table against the expected layout through equals, returning false
            // with both layouts in the message when they differ and true with a null message when
            // they match.
            @Override // b3.s.x.a
            public y g(b _db) {
                // Compare the expected table layout with the one found in the database
                HashMap<String, b3.s.h0.b> _columnsAllowPattern = new HashMap<>(4);
                // All four columns are NOT NULL in a(), so each boolean here is true; only id
                // carries 1 in the fourth argument, as the primary key.
                _columnsAllowPattern.put("id", new b3.s.h0.b("id", "INTEGER", true, 1, null, 1));
                _columnsAllowPattern.put("is_enabled", new b3.s.h0.b("is_enabled", "INTEGER", true, 0, null, 1));
                _columnsAllowPattern.put("pattern", new b3.s.h0.b("pattern", "TEXT", true, 0, null, 1));
                _columnsAllowPattern.put("is_handcrafted", new b3.s.h0.b("is_handcrafted", "INTEGER", true, 0, null, 1));
                // The expected table has no foreign keys and no indices, as in its CREATE TABLE.
                HashSet<b3.s.h0.c> _foreignKeysAllowPattern = new HashSet<>(0);
                HashSet<e> _indicesAllowPattern = new HashSet<>(0);
                f _infoAllowPattern = new f("allow_pattern", _columnsAllowPattern, _foreignKeysAllowPattern, _indicesAllowPattern);
                f _existingAllowPattern = f.a(_db, "allow_pattern");
                if (!_infoAllowPattern.equals(_existingAllowPattern)) {
                    return new y(false, "allow_pattern(jp.prideto.yuzubrowser.adblock.model.AllowPattern).\n Expected:\n" + _infoAllowPattern + "\n Found:\n" + _existingAllowPattern);
                }
                return new y(true, null);
            }
        }, "6b56e1c0f1663159c29a74bb6c1ec8a7", "3b82d2d6b4f8185dd68b8f2ca36ba40e");
        // Without a context, IllegalArgumentException is thrown and config.a is never called;
        // config.c is forwarded as given, so null is not rejected here.
        Context context = config.b;
        String str = config.c;
        if (context != null) {
            c.b sqLiteOpenHelperConfiguration = new c.b(context, str, openHelper);
            return config.a.a(sqLiteOpenHelperConfiguration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // jp.prideto.yuzubrowser.adblock.repository.AllowPatternDatabase
    public AllowPatternDao getAllowPatternDao() {
        AllowPatternDao allowPatternDao2;
        // Returns at once when the dao already exists; otherwise the re-check under the lock makes
        // sure concurrent first callers all receive the same single AllowPatternDao.
        if (this.allowPatternDao != null) {
            return this.allowPatternDao;
        }
        synchronized (this) {
            if (this.allowPatternDao == null) {
                this.allowPatternDao = new AllowPatternDao(this);
            }
            allowPatternDao2 = this.allowPatternDao;
        }
        return allowPatternDao2;
    }
}
