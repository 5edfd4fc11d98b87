/*
 * Creates, checks and opens the SQLite store holding the search_query table. e() wraps an
 * anonymous callback in x together with two fixed hex strings, then passes it with the configured
 * context and name to the factory in configuration.a. The callback's overrides create, drop,
 * validate and open the table and forward events to the entries of inherited list h. dao() lazily
 * builds one HistoryDao shared by all callers.
 */
package jp.prideto.yuzubrowser.search.repository;

import android.content.Context;

import app.history.db.HistoryDao;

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
import java.util.Objects;
import java.util.Set;

public final class SearchQueryDatabase_Impl extends SearchQueryDatabase {
  /**
   * Set only inside the lock in dao(); volatile makes the unlocked first read see a fully built
   * object.
   */
  public volatile HistoryDao searchQueryDao;

  @Override
  public q d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new q(this, _shadowTablesMap, _viewTables, "search_query");
  }

  @Override
  public c e(g configuration) {
    final x _openCallback = new x(configuration, new x.a(1) {
      // query is the NOT NULL primary key, so each query string is stored at most once; the row
      // with id 42 repeats the first hex string passed to x.
      @Override
      public void a(b _db) {
        ((b3.u.a.f.c) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `search_query` (`query` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`query`))");
        ((b3.u.a.f.c) _db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b3.u.a.f.c) _db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37e332ae268137e57d45cbc7bbdc027c')");
      }

      @Override
      public void b(b _db) {
        ((b3.u.a.f.c) _db).e.execSQL("DROP TABLE IF EXISTS `search_query`");
        if (SearchQueryDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SearchQueryDatabase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(SearchQueryDatabase_Impl.this.h.get(_i));
          }
        }
      }

      // Calls a(_db) on each entry of h in list order, or nothing when h is null.
      @Override
      public void c(b _db) {
        if (SearchQueryDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SearchQueryDatabase_Impl.this.h.size(); _i < _size; _i++) {
            SearchQueryDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(b _db) {
        // The handle is stored in field a before h(_db) and before any entry of h is called.
        SearchQueryDatabase_Impl.this.a = _db;
        SearchQueryDatabase_Impl.this.h(_db);
        if (SearchQueryDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SearchQueryDatabase_Impl.this.h.size(); _i < _size; _i++) {
            SearchQueryDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void e(b _db) {
      }

      @Override
      public void f(b _db) {
        b3.s.h0.a.a(_db);
      }

      @Override
      public y g(b _db) {
        final HashMap<String, b3.s.h0.b> _columnsSearchQuery = new HashMap<String, b3.s.h0.b>(2);
        // The boolean mirrors NOT NULL in the CREATE statement and 1 or 0 marks the primary-key
        // column, so query gets 1 and created_at 0.
        _columnsSearchQuery.put("query", new b3.s.h0.b("query", "TEXT", true, 1, null, 1));
        _columnsSearchQuery.put("created_at", new b3.s.h0.b("created_at", "INTEGER", true, 0, null, 1));
        final HashSet<b3.s.h0.c> _foreignKeysSearchQuery = new HashSet<b3.s.h0.c>(0);
        final HashSet<e> _indicesSearchQuery = new HashSet<e>(0);
        final f _infoSearchQuery = new f("search_query", _columnsSearchQuery, _foreignKeysSearchQuery, _indicesSearchQuery);
        final f _existingSearchQuery = f.a(_db, "search_query");
        // Any mismatch with what f.a read back gives a false result listing both descriptions.
        if (! _infoSearchQuery.equals(_existingSearchQuery)) {
          return new y(false, "search_query(jp.prideto.yuzubrowser.search.model.SearchQuery).\n"
                  + " Expected:\n" + _infoSearchQuery + "\n"
                  + " Found:\n" + _existingSearchQuery);
        }
        return new y(true, null);
      }
    }, "37e332ae268137e57d45cbc7bbdc027c", "fb432852110226a2ea1d06387a9427ef");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Only the context is checked; the name from configuration.c is passed on as is.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c.b _sqliteConfig = new c.b(_context, _name, _openCallback);
    final c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public HistoryDao dao() {
    if (searchQueryDao != null) {
      return searchQueryDao;
    } else {
      synchronized(this) {
        if(searchQueryDao == null) {
          searchQueryDao = new HistoryDao(this);
        }
        return searchQueryDao;
      }
    }
  }
}
