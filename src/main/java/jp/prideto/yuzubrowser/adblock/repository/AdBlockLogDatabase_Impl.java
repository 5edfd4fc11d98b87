/*
 * Defines the `ad_block_log` SQLite table and provides a single AdBlockPatternDao per database
 * object. e(config) builds an x from callbacks plus two fixed hash strings and passes it, with
 * config.b and config.c, to config.a.a. Those callbacks create or drop the table, relay db to
 * every entry of h, and in g compare the on-disk table with the eight expected columns.
 * getAdBlockLogDao creates the dao on first use under this object's lock.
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

import app.adblock.repository.AdBlockPatternDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AdBlockLogDatabase_Impl extends AdBlockLogDatabase {
    /**
     * Set only under the lock in getAdBlockLogDao; volatile so the lock-free first read there sees
     * a completely constructed dao.
     */
    public volatile AdBlockPatternDao adBlockLogDao;

    @Override
    public q d() {
        // Passes two empty maps and the single table name ad_block_log.
        return new q(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "ad_block_log");
    }

    @Override
    public c e(g config) {
        // The first hash string given to x equals the value a() stores in room_master_table.
        x openHelper = new x(config, new x.a(4) {
            // CREATE TABLE IF NOT EXISTS leaves an existing table and its rows in place, and
            // INSERT OR REPLACE keeps exactly one master row with id 42 even if this runs again.
            @Override // b3.s.x.a
            public void a(b db) {
                ((b3.u.a.f.c) db).e.execSQL("CREATE TABLE IF NOT EXISTS `ad_block_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `pattern` TEXT, `page_url` TEXT NOT NULL, `url` TEXT NOT NULL, `filter_name` TEXT, `type` TEXT, `action` INTEGER NOT NULL)");
                b3.u.a.f.c frameworkDb = (b3.u.a.f.c) db;
                frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                frameworkDb.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d5ad7209e4801b5137c9cf497ec32e7')");
            }

            // After dropping the table, it only verifies that every element of h is non-null,
            // throwing NullPointerException on the first null one; a null list skips the check.
            @Override // b3.s.x.a
            public void b(b db) {
                ((b3.u.a.f.c) db).e.execSQL("DROP TABLE IF EXISTS `ad_block_log`");
                List<t> list = AdBlockLogDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AdBlockLogDatabase_Impl.this.h.get(i));
                    }
                }
            }

            // Forwards db to a(db) of each element of h in order, doing nothing if h is null.
            @Override // b3.s.x.a
            public void c(b db) {
                List<t> list = AdBlockLogDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AdBlockLogDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            // Assigns a_3 first, then calls h(db), then each element's b(db), so those later calls
            // run with a_3 already set to this db.
            @Override // b3.s.x.a
            public void d(b db) {
                AdBlockLogDatabase_Impl.this.a_3 = db;
                AdBlockLogDatabase_Impl.this.h(db);
                List<t> list = AdBlockLogDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AdBlockLogDatabase_Impl.this.h.get(i).b(db);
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

            // Compares the expected layout with what f.a reads from _db; unequal layouts yield
            // false and a message listing both, equal ones yield true with no message.
            @Override // b3.s.x.a
            public y g(b _db) {
                // Compare the expected table layout with the one found in the database
                HashMap<String, b3.s.h0.b> _columnsAdBlockLog = new HashMap<>(8);
                // The boolean is true only for the NOT NULL columns of a() (id, created_at,
                // page_url, url, action) and false for pattern, filter_name and type; only id has
                // 1 in the fourth argument, marking the primary key.
                _columnsAdBlockLog.put("id", new b3.s.h0.b("id", "INTEGER", true, 1, null, 1));
                _columnsAdBlockLog.put("created_at", new b3.s.h0.b("created_at", "INTEGER", true, 0, null, 1));
                _columnsAdBlockLog.put("pattern", new b3.s.h0.b("pattern", "TEXT", false, 0, null, 1));
                _columnsAdBlockLog.put("page_url", new b3.s.h0.b("page_url", "TEXT", true, 0, null, 1));
                _columnsAdBlockLog.put("url", new b3.s.h0.b("url", "TEXT", true, 0, null, 1));
                _columnsAdBlockLog.put("filter_name", new b3.s.h0.b("filter_name", "TEXT", false, 0, null, 1));
                _columnsAdBlockLog.put("type", new b3.s.h0.b("type", "TEXT", false, 0, null, 1));
                _columnsAdBlockLog.put("action", new b3.s.h0.b("action", "INTEGER", true, 0, null, 1));
                // Empty on both counts, as the CREATE TABLE defines neither foreign keys nor
                // indices.
                HashSet<b3.s.h0.c> _foreignKeysAdBlockLog = new HashSet<>(0);
                HashSet<e> _indicesAdBlockLog = new HashSet<>(0);
                f _infoAdBlockLog = new f("ad_block_log", _columnsAdBlockLog, _foreignKeysAdBlockLog, _indicesAdBlockLog);
                f _existingAdBlockLog = f.a(_db, "ad_block_log");
                if (!_infoAdBlockLog.equals(_existingAdBlockLog)) {
                    return new y(false, "ad_block_log(jp.prideto.yuzubrowser.adblock.model.AdBlockLog).\n Expected:\n" + _infoAdBlockLog + "\n Found:\n" + _existingAdBlockLog);
                }
                return new y(true, null);
            }
        }, "2d5ad7209e4801b5137c9cf497ec32e7", "9f5b276cef72eb745d1845c8c91eacfe");
        // A null context throws IllegalArgumentException here; config.c goes through unchecked, so
        // a null value is accepted at this point.
        Context context = config.b;
        String str = config.c;
        if (context != null) {
            c.b sqLiteOpenHelperConfiguration = new c.b(context, str, openHelper);
            return config.a.a(sqLiteOpenHelperConfiguration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // jp.prideto.yuzubrowser.adblock.repository.AdBlockLogDatabase
    public AdBlockPatternDao getAdBlockLogDao() {
        AdBlockPatternDao adBlockPatternDao;
        // Double-checked creation: the unlocked read returns quickly once the dao is set, and the
        // re-check inside synchronized ensures only one AdBlockPatternDao is ever assigned to this
        // object.
        if (this.adBlockLogDao != null) {
            return this.adBlockLogDao;
        }
        synchronized (this) {
            if (this.adBlockLogDao == null) {
                this.adBlockLogDao = new AdBlockPatternDao(this);
            }
            adBlockPatternDao = this.adBlockLogDao;
        }
        return adBlockPatternDao;
    }
}
