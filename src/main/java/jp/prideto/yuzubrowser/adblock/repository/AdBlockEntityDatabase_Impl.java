/*
 * Sets up the `ad_block_entity` SQLite table and hands out one shared FilterListDao per database
 * object. e(config) wraps a set of callbacks in an x along with two fixed hash strings, then
 * passes it with config.b and config.c to config.a.a. The callbacks create or drop the table,
 * forward db to each entry of the list h, and check the table found on disk against the expected
 * layout in g. getAdBlockEntityDao creates its dao lazily under this object's lock.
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

import app.adblock.repository.FilterListDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AdBlockEntityDatabase_Impl extends AdBlockEntityDatabase {
    /**
     * Assigned only inside the synchronized block of getAdBlockEntityDao; volatile so the unlocked
     * first read there sees a fully built dao published by another thread.
     */
    public volatile FilterListDao adBlockEntityDao;

    @Override
    public q d() {
        // Both maps are empty, and ad_block_entity is the only table name given.
        return new q(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "ad_block_entity");
    }

    @Override
    public c e(g config) {
        // The first hash string passed to x is the same value that a() writes into
        // room_master_table, so the two stay equal whenever one of them changes.
        x openHelper = new x(config, new x.a(2) {
            // Uses IF NOT EXISTS so calling it on an existing table keeps its rows; the master row
            // is written with INSERT OR REPLACE under id 42, so a repeat call overwrites that row
            // instead of adding a second one.
            @Override // b3.s.x.a
            public void a(b db) {
                ((b3.u.a.f.c) db).e.execSQL("CREATE TABLE IF NOT EXISTS `ad_block_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT, `expire_hours` INTEGER, `updated_at` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `status` INTEGER NOT NULL, `redirect_url` TEXT, `rule_size` INTEGER)");
                b3.u.a.f.c frameworkDb = (b3.u.a.f.c) db;
                frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                frameworkDb.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c66e782853cfd05c00f2f8d39daa837')");
            }

            // Drops the table, then only checks that each entry of h is non-null, throwing
            // NullPointerException at the first null entry; a null h skips the loop.
            @Override // b3.s.x.a
            public void b(b db) {
                ((b3.u.a.f.c) db).e.execSQL("DROP TABLE IF EXISTS `ad_block_entity`");
                List<t> list = AdBlockEntityDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AdBlockEntityDatabase_Impl.this.h.get(i));
                    }
                }
            }

            // Calls a(db) on each entry of h in list order; when h is null nothing is called.
            @Override // b3.s.x.a
            public void c(b db) {
                List<t> list = AdBlockEntityDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AdBlockEntityDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            // Stores db in a_3 before calling h(db) and each entry's b(db), so the field already
            // holds this db when those run.
            @Override // b3.s.x.a
            public void d(b db) {
                AdBlockEntityDatabase_Impl.this.a_3 = db;
                AdBlockEntityDatabase_Impl.this.h(db);
                List<t> list = AdBlockEntityDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AdBlockEntityDatabase_Impl.this.h.get(i).b(db);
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

            // Builds the expected layout, reads the actual one with f.a, and compares the two with
            // equals; on a mismatch it returns false plus a message that prints both layouts,
            // otherwise true with a null message.
            @Override // b3.s.x.a
            public y g(b _db) {
                // Compare the expected table layout with the one found in the database
                HashMap<String, b3.s.h0.b> _columnsAdBlockEntity = new HashMap<>(9);
                // The boolean is true for exactly the columns declared NOT NULL in a() (id, url,
                // updated_at, is_enabled, status), and the fourth argument is 1 only for id, the
                // primary key; these entries must be edited together with the CREATE TABLE.
                _columnsAdBlockEntity.put("id", new b3.s.h0.b("id", "INTEGER", true, 1, null, 1));
                _columnsAdBlockEntity.put("url", new b3.s.h0.b("url", "TEXT", true, 0, null, 1));
                _columnsAdBlockEntity.put("title", new b3.s.h0.b("title", "TEXT", false, 0, null, 1));
                _columnsAdBlockEntity.put("expire_hours", new b3.s.h0.b("expire_hours", "INTEGER", false, 0, null, 1));
                _columnsAdBlockEntity.put("updated_at", new b3.s.h0.b("updated_at", "INTEGER", true, 0, null, 1));
                _columnsAdBlockEntity.put("is_enabled", new b3.s.h0.b("is_enabled", "INTEGER", true, 0, null, 1));
                _columnsAdBlockEntity.put("status", new b3.s.h0.b("status", "INTEGER", true, 0, null, 1));
                _columnsAdBlockEntity.put("redirect_url", new b3.s.h0.b("redirect_url", "TEXT", false, 0, null, 1));
                _columnsAdBlockEntity.put("rule_size", new b3.s.h0.b("rule_size", "INTEGER", false, 0, null, 1));
                // Both sets are empty, matching the CREATE TABLE, which declares no foreign keys
                // and no indices.
                HashSet<b3.s.h0.c> _foreignKeysAdBlockEntity = new HashSet<>(0);
                HashSet<e> _indicesAdBlockEntity = new HashSet<>(0);
                f _infoAdBlockEntity = new f("ad_block_entity", _columnsAdBlockEntity, _foreignKeysAdBlockEntity, _indicesAdBlockEntity);
                f _existingAdBlockEntity = f.a(_db, "ad_block_entity");
                if (!_infoAdBlockEntity.equals(_existingAdBlockEntity)) {
                    return new y(false, "ad_block_entity(jp.prideto.yuzubrowser.adblock.model.AdBlockEntity).\n Expected:\n" + _infoAdBlockEntity + "\n Found:\n" + _existingAdBlockEntity);
                }
                return new y(true, null);
            }
        }, "9c66e782853cfd05c00f2f8d39daa837", "32a41719ad1c9e224241bcd8e08c2ebe");
        // A null context fails with IllegalArgumentException before config.a is reached; config.c
        // is passed on unchanged, so a null value there is not rejected here.
        Context context = config.b;
        String str = config.c;
        if (context != null) {
            c.b sqLiteOpenHelperConfiguration = new c.b(context, str, openHelper);
            return config.a.a(sqLiteOpenHelperConfiguration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // jp.prideto.yuzubrowser.adblock.repository.AdBlockEntityDatabase
    public FilterListDao getAdBlockEntityDao() {
        FilterListDao filterListDao;
        // The first check avoids locking once the dao exists; the second check inside the lock
        // stops two threads that both saw null from each creating a dao, so at most one is built
        // per database object.
        if (this.adBlockEntityDao != null) {
            return this.adBlockEntityDao;
        }
        synchronized (this) {
            if (this.adBlockEntityDao == null) {
                this.adBlockEntityDao = new FilterListDao(this);
            }
            filterListDao = this.adBlockEntityDao;
        }
        return filterListDao;
    }
}
