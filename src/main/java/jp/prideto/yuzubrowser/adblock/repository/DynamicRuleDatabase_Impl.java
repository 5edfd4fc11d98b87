/*
 * Creates, checks and opens the SQLite database that stores dynamic host rules, and hands out one
 * shared DynamicRuleDao. e wires an anonymous x.a into an x whose methods create the
 * dynamic_host_rule table, drop it, compare its layout with a fixed column list and hand the open
 * database to this object. It then builds the helper from the configuration's context and name. d
 * names the single table for q, and getDynamicRuleDao builds the DAO on first use.
 */
package jp.prideto.yuzubrowser.adblock.repository;

import android.content.Context;

import app.adblock.repository.DynamicRuleDao;

import b3.s.g;
import b3.s.h0.e;
import b3.s.h0.f;
import b3.s.q;
import b3.s.x;
import b3.s.y;
import b3.u.a.b;
import b3.u.a.c;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class DynamicRuleDatabase_Impl extends DynamicRuleDatabase {
    /**
     * Set at most once by getDynamicRuleDao; volatile, so a read outside the lock sees either null
     * or a fully built DAO.
     */
    public volatile DynamicRuleDao _dynamicRuleDao;

    @Override
    public c e(g configuration) {
        // The first hash here is the same string a() stores in room_master_table, so an edit to
        // one belongs with the other.
        final x _openCallback = new x(configuration, new x.a(1) {
            // IF NOT EXISTS and INSERT OR REPLACE let this run on a file that already has the
            // tables: it leaves a single row 42 holding the hash.
            @Override
            public void a(b _db) {
                ((b3.u.a.f.c)_db).e.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_host_rule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source` TEXT NOT NULL, `destination` TEXT NOT NULL, `action` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL)");
                ((b3.u.a.f.c)_db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((b3.u.a.f.c)_db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1523bdf8b53112f085f52c919b9a8e95')");
            }

            @Override
            public void b(b _db) {
                ((b3.u.a.f.c)_db).e.execSQL("DROP TABLE IF EXISTS `dynamic_host_rule`");
                if (DynamicRuleDatabase_Impl.this.h != null) {
                    int _size = DynamicRuleDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DynamicRuleDatabase_Impl.this.h.get(_i)
                                .getClass();
                    }
                }
            }

            @Override
            public void c(b _db) {
                if (DynamicRuleDatabase_Impl.this.h != null) {
                    int _size = DynamicRuleDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DynamicRuleDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(b _db) {
                // a_3 is set before h(_db) and the entries of h run, so all of them find the open
                // handle; a null h skips only the loop.
                DynamicRuleDatabase_Impl.this.a_3 = _db;
                DynamicRuleDatabase_Impl.this.h(_db);
                if (DynamicRuleDatabase_Impl.this.h != null) {
                    int _size = DynamicRuleDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DynamicRuleDatabase_Impl.this.h.get(_i).b(_db);
                    }
                }
            }

            @Override
            public void f(b _db) {
                b3.s.h0.a.a(_db);
            }

            @Override
            public void e(b _db) {
            }

            // A mismatch returns y(false, ...) with the expected and found layouts in the message;
            // only an equal layout returns y(true, null).
            @Override
            public y g(b _db) {
                final HashMap<String, b3.s.h0.b> _columnsDynamicHostRule = new HashMap<String, b3.s.h0.b>(5);
                // The third argument is true for each NOT NULL column of the CREATE statement; the
                // fourth is 1 for the primary key id and 0 elsewhere.
                _columnsDynamicHostRule.put("id", new b3.s.h0.b("id", "INTEGER", true, 1, null, 1));
                _columnsDynamicHostRule.put("source", new b3.s.h0.b("source", "TEXT", true, 0, null, 1));
                _columnsDynamicHostRule.put("destination", new b3.s.h0.b("destination", "TEXT", true, 0, null, 1));
                _columnsDynamicHostRule.put("action", new b3.s.h0.b("action", "INTEGER", true, 0, null, 1));
                _columnsDynamicHostRule.put("is_enabled", new b3.s.h0.b("is_enabled", "INTEGER", true, 0, null, 1));
                final HashSet<b3.s.h0.c> _foreignKeysDynamicHostRule = new HashSet<b3.s.h0.c>(0);
                final HashSet<e> _indicesDynamicHostRule = new HashSet<e>(0);
                final f _infoDynamicHostRule = new f("dynamic_host_rule", _columnsDynamicHostRule, _foreignKeysDynamicHostRule, _indicesDynamicHostRule);
                final f _existingDynamicHostRule = f.a(_db, "dynamic_host_rule");
                if (!_infoDynamicHostRule.equals(_existingDynamicHostRule)) {
                    return new y(false, "dynamic_host_rule(jp.prideto.yuzubrowser.adblock.model.DynamicHostRule).\n"
                            + " Expected:\n" + _infoDynamicHostRule + "\n"
                            + " Found:\n" + _existingDynamicHostRule);
                }
                return new y(true, null);
            }
        }, "1523bdf8b53112f085f52c919b9a8e95", "5a703dd5546f24e6a3982389e4c44bc6");
        // Only the context is checked: a null one throws IllegalArgumentException here, before
        // configuration.a is asked for a helper.
        final Context _context = configuration.b;
        final String _name = configuration.c;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final c.b _sqliteConfig = new c.b(_context, _name, _openCallback);
        return configuration.a.a(_sqliteConfig);
    }

    /**
     * No shadow tables or views; dynamic_host_rule is the only table named.
     */
    @Override
    public q d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new q(this, _shadowTablesMap, _viewTables, "dynamic_host_rule");
    }

    /**
     * The first null test skips the lock once the DAO exists; the second, under the lock, stops
     * two racing threads from each creating one, so all callers share a single instance.
     */
    @Override
    public DynamicRuleDao getDynamicRuleDao() {
        if (_dynamicRuleDao != null) {
            return _dynamicRuleDao;
        } else {
            synchronized(this) {
                if(_dynamicRuleDao == null) {
                    _dynamicRuleDao = new DynamicRuleDao(this);
                }
                return _dynamicRuleDao;
            }
        }
    }
}
