/*
 * Sets up and verifies the stored table of web permissions, keyed by host text with a policies
 * text column. e(configuration) wraps the anonymous callbacks below in an x and passes it, with
 * the configuration's context and name, to configuration.a. Those callbacks create, drop and
 * verify the table and relay calls to the listeners in h. getWebPermissionsDao() lazily builds one
 * shared WebPermissionsDao.
 */
package jp.prideto.yuzubrowser.webpermission.repository;

import android.content.Context;

import app.webpermission.dao.WebPermissionsDao;

import b3.s.h0.e;
import b3.s.h0.f;
import b3.s.q;
import b3.s.x;
import b3.s.y;
import b3.u.a.c;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class WebPermissionsDatabase_Impl extends WebPermissionsDatabase {
  /**
   * Volatile, so a reader that sees a non-null value without taking the lock also sees the DAO's
   * finished construction.
   */
  public volatile WebPermissionsDao webPermissionsDao;

  @Override
  public c e(b3.s.g configuration) {
    final x _openCallback = new x(configuration, new x.a(2) {
      // Creates both tables and records the identity string, which is the same as the first string
      // given to x below; INSERT OR REPLACE leaves one row at id 42 however often it runs.
      @Override
      public void a(b3.u.a.b _db) {
        ((b3.u.a.f.c) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `web_permissions` (`host` TEXT NOT NULL, `policies` TEXT NOT NULL, PRIMARY KEY(`host`))");
        ((b3.u.a.f.c) _db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b3.u.a.f.c) _db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10409717ddcc44733c363e61b38cffef')");
      }

      @Override
      public void b(b3.u.a.b _db) {
        ((b3.u.a.f.c) _db).e.execSQL("DROP TABLE IF EXISTS `web_permissions`");
        // The table is dropped first; the loop then only requires each listener to be non-null and
        // invokes nothing on them.
        if (WebPermissionsDatabase_Impl.this.h != null) {
          int _size = WebPermissionsDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            // Registered callbacks must not be null
            Objects.requireNonNull(WebPermissionsDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(b3.u.a.b _db) {
        if (WebPermissionsDatabase_Impl.this.h != null) {
          int _size = WebPermissionsDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            WebPermissionsDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(b3.u.a.b _db) {
        // a_3 is assigned before h(_db) and the listeners' b(_db) run, so whatever they do through
        // a_3 already uses this database.
        WebPermissionsDatabase_Impl.this.a_3 = _db;
        WebPermissionsDatabase_Impl.this.h(_db);
        if (WebPermissionsDatabase_Impl.this.h != null) {
          int _size = WebPermissionsDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            WebPermissionsDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void f(b3.u.a.b _db) {
        b3.s.h0.a.a(_db);
      }

      @Override
      public y g(b3.u.a.b _db) {
        // This description must agree with the CREATE statement in a(), including host as the key
        // column, because g compares it with equals against the table read back by f.a.
        final HashMap<String, b3.s.h0.b> _columnsWebPermissions = new HashMap<String, b3.s.h0.b>(2);
        _columnsWebPermissions.put("host", new b3.s.h0.b("host", "TEXT", true, 1, null, 1));
        _columnsWebPermissions.put("policies", new b3.s.h0.b("policies", "TEXT", true, 0, null, 1));
        final HashSet<b3.s.h0.c> _foreignKeysWebPermissions = new HashSet<b3.s.h0.c>(0);
        final HashSet<e> _indicesWebPermissions = new HashSet<e>(0);
        final f _infoWebPermissions = new f("web_permissions", _columnsWebPermissions, _foreignKeysWebPermissions, _indicesWebPermissions);
        final f _existingWebPermissions = f.a(_db, "web_permissions");
        // Any difference returns false with the expected and found descriptions in the message;
        // only an exact match returns y(true, null).
        if (!_infoWebPermissions.equals(_existingWebPermissions)) {
          return new y(false, "web_permissions(jp.prideto.yuzubrowser.webpermission.model.WebPermissions).\n"
                  + " Expected:\n" + _infoWebPermissions + "\n"
                  + " Found:\n" + _existingWebPermissions);
        }
        return new y(true, null);
      }

      @Override
      public void e(b3.u.a.b _db) {
      }
    }, "10409717ddcc44733c363e61b38cffef", "1385687fda9fce1675766ee54e3a58d5");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context fails here before c.b is built; the name is not checked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c.b _sqliteConfig = new c.b(_context, _name, _openCallback);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public q d() {
    // With no shadow tables or views, both maps stay empty and web_permissions is the only table
    // handed to q.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new q(this, _shadowTablesMap, _viewTables, "web_permissions");
  }

  @Override
  public WebPermissionsDao getWebPermissionsDao() {
    // The unlocked read serves every call after the first build; rechecking under the lock keeps
    // concurrent first callers from creating two DAOs.
    if (webPermissionsDao != null) {
      return webPermissionsDao;
    } else {
      synchronized(this) {
        if(webPermissionsDao == null) {
          webPermissionsDao = new WebPermissionsDao(this);
        }
        return webPermissionsDao;
      }
    }
  }
}
