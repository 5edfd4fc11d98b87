/*
 * Sets up the three-column `block_pattern` SQLite table and gives out one BlockPatternRuleDao per
 * database object. e(config) combines callbacks and two fixed hash strings into an x, then hands
 * it with config.b and config.c to config.a.a. The callbacks create or drop the table, pass db to
 * every entry of h, and in g compare the table on disk with the expected columns.
 * getBlockPatternDao creates the dao once, under this object's lock.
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

import app.adblock.repository.BlockPatternRuleDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class BlockPatternDatabase_Impl extends BlockPatternDatabase {
    /**
     * Assigned only under the lock in getBlockPatternDao; volatile so the unlocked first read sees
     * a completely constructed dao.
     */
    public volatile BlockPatternRuleDao blockPatternDao;

    @Override
    public q d() {
        // Empty maps, with block_pattern as the sole table name.
        return new q(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "block_pattern");
    }

    @Override
    public c e(g config) {
        // The first hash string given here matches the one a() writes into room_master_table.
        x openHelper = new x(config, new x.a(1) {
            // IF NOT EXISTS keeps an existing table and its rows, and INSERT OR REPLACE keeps one
            // master row at id 42 however often this runs.
            @Override // b3.s.x.a
            public void a(b db) {
                ((b3.u.a.f.c) db).e.execSQL("CREATE TABLE IF NOT EXISTS `block_pattern` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_enabled` INTEGER NOT NULL, `pattern` TEXT NOT NULL)");
                b3.u.a.f.c frameworkDb = (b3.u.a.f.c) db;
                frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                frameworkDb.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'db990fd3d751beaa94a79790c4d3818b')");
            }

            // Drops the table, then only checks each element of h for null, throwing
            // NullPointerException on the first one found; a null h skips the loop.
            @Override // b3.s.x.a
            public void b(b db) {
                ((b3.u.a.f.c) db).e.execSQL("DROP TABLE IF EXISTS `block_pattern`");
                List<t> list = BlockPatternDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(BlockPatternDatabase_Impl.this.h.get(i));
                    }
                }
            }

            // Hands db to a(db) of every element of h in list order; nothing happens when h is
            // null.
            @Override // b3.s.x.a
            public void c(b db) {
                List<t> list = BlockPatternDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        BlockPatternDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            // a_3 is set before h(db) and each element's b(db), so it already refers to this db
            // when they are called.
            @Override // b3.s.x.a
            public void d(b db) {
                BlockPatternDatabase_Impl.this.a_3 = db;
                BlockPatternDatabase_Impl.this.h(db);
                List<t> list = BlockPatternDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        BlockPatternDatabase_Impl.this.h.get(i).b(db);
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

            // Compares the expected layout with the one f.a reads, returning false and a message
            // showing both when they differ, and true with a null message otherwise.
            @Override // b3.s.x.a
            public y g(b _db) {
                // Compare the expected table layout with the one found in the database
                HashMap<String, b3.s.h0.b> _columnsBlockPattern = new HashMap<>(3);
                // All three columns are declared NOT NULL, so each boolean is true; the 1 in the
                // fourth argument of id alone marks the primary key.
                _columnsBlockPattern.put("id", new b3.s.h0.b("id", "INTEGER", true, 1, null, 1));
                _columnsBlockPattern.put("is_enabled", new b3.s.h0.b("is_enabled", "INTEGER", true, 0, null, 1));
                _columnsBlockPattern.put("pattern", new b3.s.h0.b("pattern", "TEXT", true, 0, null, 1));
                // No foreign keys or indices are expected, matching a CREATE TABLE that declares
                // none.
                HashSet<b3.s.h0.c> _foreignKeysBlockPattern = new HashSet<>(0);
                HashSet<e> _indicesBlockPattern = new HashSet<>(0);
                f _infoBlockPattern = new f("block_pattern", _columnsBlockPattern, _foreignKeysBlockPattern, _indicesBlockPattern);
                f _existingBlockPattern = f.a(_db, "block_pattern");
                if (!_infoBlockPattern.equals(_existingBlockPattern)) {
                    return new y(false, "block_pattern(jp.prideto.yuzubrowser.adblock.model.BlockPattern).\n Expected:\n" + _infoBlockPattern + "\n Found:\n" + _existingBlockPattern);
                }
                return new y(true, null);
            }
        }, "db990fd3d751beaa94a79790c4d3818b", "60151c2c5153ac261cbac066f70f6f5d");
        // A null context ends in IllegalArgumentException; config.c is passed through without a
        // null check.
        Context context = config.b;
        String str = config.c;
        if (context != null) {
            c.b sqLiteOpenHelperConfiguration = new c.b(context, str, openHelper);
            return config.a.a(sqLiteOpenHelperConfiguration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // jp.prideto.yuzubrowser.adblock.repository.BlockPatternDatabase
    public BlockPatternRuleDao getBlockPatternDao() {
        BlockPatternRuleDao blockPatternRuleDao;
        // The lock-free check serves later calls; the second check inside synchronized stops a
        // race from creating two BlockPatternRuleDao instances for one database object.
        if (this.blockPatternDao != null) {
            return this.blockPatternDao;
        }
        synchronized (this) {
            if (this.blockPatternDao == null) {
                this.blockPatternDao = new BlockPatternRuleDao(this);
            }
            blockPatternRuleDao = this.blockPatternDao;
        }
        return blockPatternRuleDao;
    }
}
