/*
 * Sets up and verifies the stored table of user scripts, which holds an id, the script text, an
 * enabled flag and a rank. e(configuration) wraps the anonymous callbacks below in an x and passes
 * it, with the configuration's context and name, to configuration.a. Those callbacks create, drop
 * and verify the table and relay calls to the listeners in h. getUserScriptDao() lazily builds one
 * shared UserScriptDao.
 */
package jp.prideto.yuzubrowser.userscript.repository;

import android.content.Context;

import app.userscript.db.UserScriptDao;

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

public final class UserScriptDatabase_Impl extends UserScriptDatabase {
  /**
   * Volatile so that a thread reading a non-null value here outside the lock sees a fully built
   * DAO.
   */
  public volatile UserScriptDao userScriptDao;

  @Override
  public c e(g configuration) {
    final x _openCallback = new x(configuration, new x.a(2) {
      // Creates both tables and stores the identity string, which equals the first string passed
      // to x below; INSERT OR REPLACE keeps a single row at id 42.
      @Override
      public void a(b _db) {
        ((b3.u.a.f.c) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `user_script` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `script` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `rank` INTEGER NOT NULL)");
        ((b3.u.a.f.c) _db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b3.u.a.f.c) _db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e04f15678919c01bda2d488647972ae0')");
      }

      @Override
      public void b(b _db) {
        ((b3.u.a.f.c) _db).e.execSQL("DROP TABLE IF EXISTS `user_script`");
        // After the drop, the loop only checks that no listener is null and calls nothing on them.
        if (UserScriptDatabase_Impl.this.h != null) {
          int _size = UserScriptDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            // Registered callbacks must not be null
            Objects.requireNonNull(UserScriptDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(b _db) {
        if (UserScriptDatabase_Impl.this.h != null) {
          int _size = UserScriptDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            UserScriptDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(b _db) {
        // a_3 is set before h(_db) and the listeners run, so any of them that read a_3 see this
        // database.
        UserScriptDatabase_Impl.this.a_3 = _db;
        UserScriptDatabase_Impl.this.h(_db);
        if (UserScriptDatabase_Impl.this.h != null) {
          int _size = UserScriptDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            UserScriptDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void f(b _db) {
        b3.s.h0.a.a(_db);
      }

      @Override
      public y g(b _db) {
        // These columns must match the CREATE statement in a(), because g reads the real table
        // back through f.a and compares the two with equals.
        final HashMap<String, b3.s.h0.b> _columnsUserScript = new HashMap<String, b3.s.h0.b>(4);
        _columnsUserScript.put("id", new b3.s.h0.b("id", "INTEGER", true, 1, null, 1));
        _columnsUserScript.put("script", new b3.s.h0.b("script", "TEXT", true, 0, null, 1));
        _columnsUserScript.put("is_enabled", new b3.s.h0.b("is_enabled", "INTEGER", true, 0, null, 1));
        _columnsUserScript.put("rank", new b3.s.h0.b("rank", "INTEGER", true, 0, null, 1));
        final HashSet<b3.s.h0.c> _foreignKeysUserScript = new HashSet<b3.s.h0.c>(0);
        final HashSet<e> _indicesUserScript = new HashSet<e>(0);
        final f _infoUserScript = new f("user_script", _columnsUserScript, _foreignKeysUserScript, _indicesUserScript);
        final f _existingUserScript = f.a(_db, "user_script");
        // On a mismatch the result carries false and a message showing both descriptions; only an
        // equal table yields y(true, null).
        if (!_infoUserScript.equals(_existingUserScript)) {
          return new y(false, "user_script(jp.prideto.yuzubrowser.userscript.model.UserScript).\n"
                  + " Expected:\n" + _infoUserScript + "\n"
                  + " Found:\n" + _existingUserScript);
        }
        return new y(true, null);
      }

      @Override
      public void e(b _db) {
      }
    }, "e04f15678919c01bda2d488647972ae0", "6cd3af7d31e6ed7bfa0bba6c162bd524");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Only the context is checked; a null name is passed on unchanged to c.b.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c.b _sqliteConfig = new c.b(_context, _name, _openCallback);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public q d() {
    // There are no shadow tables or views, so both maps stay empty and q is told only about
    // user_script.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new q(this, _shadowTablesMap, _viewTables, "user_script");
  }

  @Override
  public UserScriptDao getUserScriptDao() {
    // This is the fast path without locking once the DAO exists. The second check inside the lock
    // stops two racing threads from each building one, so a single instance is shared.
    if (userScriptDao != null) {
      return userScriptDao;
    } else {
      synchronized(this) {
        if(userScriptDao == null) {
          userScriptDao = new UserScriptDao(this);
        }
        return userScriptDao;
      }
    }
  }
}
