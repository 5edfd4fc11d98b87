/*
 * Creates, checks and opens the SQLite database holding download records, and hands out one shared
 * DownloadDao. e builds an x around an anonymous x.a whose methods create the download table, drop
 * it, compare its ten-column layout with what the file holds and give the open database to this
 * object. The result goes, with the configuration's context and name, to configuration.a. d
 * reports download as the only table to q, and getDownloadFileDao builds its DAO on first use.
 */
package jp.prideto.yuzubrowser.download.repository;

import android.content.Context;

import app.download.dao.DownloadDao;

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

public final class DownloadFileDatabase_Impl extends DownloadFileDatabase {
    /**
     * Written at most once, inside the lock in getDownloadFileDao; volatile makes the unlocked
     * first read see either null or a finished object.
     */
    public volatile DownloadDao _downloadFileDao;

    @Override
    public c e(g configuration) {
        // The first hash is the same text a() writes into room_master_table; change them together.
        final x _openCallback = new x(configuration, new x.a(1) {
            // Because of IF NOT EXISTS and INSERT OR REPLACE, a second run neither fails on the
            // existing tables nor adds a second row with id 42.
            @Override
            public void a(b _db) {
                ((b3.u.a.f.c)_db).e.execSQL("CREATE TABLE IF NOT EXISTS `download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `root_uri` TEXT NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `resumable` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `state` INTEGER NOT NULL, `temp_name` TEXT)");
                ((b3.u.a.f.c)_db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((b3.u.a.f.c)_db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33c3cafab02fd5359aedd731c31786ba')");
            }

            // Removes the download table with every stored record; IF EXISTS keeps it from failing
            // when the table is already gone.
            @Override
            public void b(b _db) {
                ((b3.u.a.f.c)_db).e.execSQL("DROP TABLE IF EXISTS `download`");
                if (DownloadFileDatabase_Impl.this.h != null) {
                    int _size = DownloadFileDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DownloadFileDatabase_Impl.this.h.get(_i)
                                .getClass();
                    }
                }
            }

            @Override
            public void c(b _db) {
                if (DownloadFileDatabase_Impl.this.h != null) {
                    int _size = DownloadFileDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DownloadFileDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(b _db) {
                // The handle goes into a_3 first, so h(_db) and each entry of h already find it
                // there.
                DownloadFileDatabase_Impl.this.a_3 = _db;
                DownloadFileDatabase_Impl.this.h(_db);
                if (DownloadFileDatabase_Impl.this.h != null) {
                    int _size = DownloadFileDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DownloadFileDatabase_Impl.this.h.get(_i).b(_db);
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

            @Override
            public y g(b _db) {
                // Capacity 10 matches the ten columns of the CREATE statement above.
                final HashMap<String, b3.s.h0.b> _columnsDownload = new HashMap<String, b3.s.h0.b>(10);
                _columnsDownload.put("id", new b3.s.h0.b("id", "INTEGER", true, 1, null, 1));
                _columnsDownload.put("url", new b3.s.h0.b("url", "TEXT", true, 0, null, 1));
                _columnsDownload.put("mime_type", new b3.s.h0.b("mime_type", "TEXT", true, 0, null, 1));
                _columnsDownload.put("root_uri", new b3.s.h0.b("root_uri", "TEXT", true, 0, null, 1));
                _columnsDownload.put("name", new b3.s.h0.b("name", "TEXT", true, 0, null, 1));
                _columnsDownload.put("size", new b3.s.h0.b("size", "INTEGER", true, 0, null, 1));
                _columnsDownload.put("resumable", new b3.s.h0.b("resumable", "INTEGER", true, 0, null, 1));
                _columnsDownload.put("created_at", new b3.s.h0.b("created_at", "INTEGER", true, 0, null, 1));
                _columnsDownload.put("state", new b3.s.h0.b("state", "INTEGER", true, 0, null, 1));
                // temp_name is the only column without NOT NULL, hence false in the third argument
                // where every other column has true; id alone carries 1 as the fourth, marking the
                // primary key.
                _columnsDownload.put("temp_name", new b3.s.h0.b("temp_name", "TEXT", false, 0, null, 1));
                final HashSet<b3.s.h0.c> _foreignKeysDownload = new HashSet<b3.s.h0.c>(0);
                final HashSet<e> _indicesDownload = new HashSet<e>(0);
                final f _infoDownload = new f("download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
                final f _existingDownload = f.a(_db, "download");
                // Inequality returns y(false, ...) carrying both layouts in its message; equality
                // returns y(true, null).
                if (!_infoDownload.equals(_existingDownload)) {
                    return new y(false, "download(jp.prideto.yuzubrowser.download.model.DownloadFile).\n"
                            + " Expected:\n" + _infoDownload + "\n"
                            + " Found:\n" + _existingDownload);
                }
                return new y(true, null);
            }
        }, "33c3cafab02fd5359aedd731c31786ba", "085e6bf11eb347c48df3ae9c7e9b2a16");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // Only the context is validated; a null one throws here, so configuration.a is never
        // reached.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final c.b _sqliteConfig = new c.b(_context, _name, _openCallback);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public q d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new q(this, _shadowTablesMap, _viewTables, "download");
    }

    /**
     * Double-checked locking: the outer test avoids the lock once set, the inner one keeps
     * concurrent first callers from building two DAOs, and every caller receives the same
     * instance.
     */
    @Override
    public DownloadDao getDownloadFileDao() {
        if (_downloadFileDao != null) {
            return _downloadFileDao;
        } else {
            synchronized(this) {
                if(_downloadFileDao == null) {
                    _downloadFileDao = new DownloadDao(this);
                }
                return _downloadFileDao;
            }
        }
    }
}
