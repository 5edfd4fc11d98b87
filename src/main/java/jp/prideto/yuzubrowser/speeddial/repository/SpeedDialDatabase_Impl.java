/*
 * Builds and validates the SQLite store for the speed_dial table. e() hands an anonymous callback,
 * wrapped in x with two fixed hex strings, to the factory in configuration.a with the configured
 * context and name. The callback creates or drops the table, checks the schema on disk and passes
 * open events to inherited list h. dao() lazily creates one SpeedDialDao.
 */
package jp.prideto.yuzubrowser.speeddial.repository;

import android.content.Context;

import speeddial.data.dao.SpeedDialDao;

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

public final class SpeedDialDatabase_Impl extends SpeedDialDatabase {
  /**
   * Assigned once under the lock in dao(); volatile lets other threads read it without the lock.
   */
  public volatile SpeedDialDao speedDialDao;

  @Override
  public q d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new q(this, _shadowTablesMap, _viewTables, "speed_dial");
  }

  @Override
  public c e(g configuration) {
    final x _openCallback = new x(configuration, new x.a(3) {
      // id uses AUTOINCREMENT, so SQLite assigns the ids; url, title and icon_data may hold NULL
      // while the timestamps and rank may not.
      @Override
      public void a(b _db) {
        ((b3.u.a.f.c) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `speed_dial` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `title` TEXT, `icon_data` BLOB, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `rank` INTEGER NOT NULL)");
        ((b3.u.a.f.c) _db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b3.u.a.f.c) _db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86403022c800456010d8421f561d4f21')");
      }

      // The table is dropped first; the loop then only requires every entry of h to be non-null,
      // throwing NullPointerException otherwise.
      @Override
      public void b(b _db) {
        ((b3.u.a.f.c) _db).e.execSQL("DROP TABLE IF EXISTS `speed_dial`");
        if (SpeedDialDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SpeedDialDatabase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(SpeedDialDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(b _db) {
        if (SpeedDialDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SpeedDialDatabase_Impl.this.h.size(); _i < _size; _i++) {
            SpeedDialDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(b _db) {
        // Field a gets the handle before h(_db) runs and before b(_db) reaches each entry of h.
        SpeedDialDatabase_Impl.this.a = _db;
        SpeedDialDatabase_Impl.this.h(_db);
        if (SpeedDialDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SpeedDialDatabase_Impl.this.h.size(); _i < _size; _i++) {
            SpeedDialDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void e(b _db) {
      }

      // Hands the handle to b3.s.h0.a.a; e above is empty.
      @Override
      public void f(b _db) {
        b3.s.h0.a.a(_db);
      }

      @Override
      public y g(b _db) {
        final HashMap<String, b3.s.h0.b> _columnsSpeedDial = new HashMap<String, b3.s.h0.b>(7);
        // Only id carries 1 as the fourth argument, matching its PRIMARY KEY, and the false third
        // argument for url, title and icon_data matches their nullable declarations.
        _columnsSpeedDial.put("id", new b3.s.h0.b("id", "INTEGER", true, 1, null, 1));
        _columnsSpeedDial.put("url", new b3.s.h0.b("url", "TEXT", false, 0, null, 1));
        _columnsSpeedDial.put("title", new b3.s.h0.b("title", "TEXT", false, 0, null, 1));
        _columnsSpeedDial.put("icon_data", new b3.s.h0.b("icon_data", "BLOB", false, 0, null, 1));
        _columnsSpeedDial.put("created_at", new b3.s.h0.b("created_at", "INTEGER", true, 0, null, 1));
        _columnsSpeedDial.put("updated_at", new b3.s.h0.b("updated_at", "INTEGER", true, 0, null, 1));
        _columnsSpeedDial.put("rank", new b3.s.h0.b("rank", "INTEGER", true, 0, null, 1));
        final HashSet<b3.s.h0.c> _foreignKeysSpeedDial = new HashSet<b3.s.h0.c>(0);
        final HashSet<e> _indicesSpeedDial = new HashSet<e>(0);
        final f _infoSpeedDial = new f("speed_dial", _columnsSpeedDial, _foreignKeysSpeedDial, _indicesSpeedDial);
        final f _existingSpeedDial = f.a(_db, "speed_dial");
        // When f's equals rejects the description f.a read back, the result is false and its
        // message shows Expected and Found.
        if (! _infoSpeedDial.equals(_existingSpeedDial)) {
          return new y(false, "speed_dial(jp.prideto.yuzubrowser.speeddial.model.SpeedDial).\n"
                  + " Expected:\n" + _infoSpeedDial + "\n"
                  + " Found:\n" + _existingSpeedDial);
        }
        return new y(true, null);
      }
    }, "86403022c800456010d8421f561d4f21", "22edbc0baa27d865b4ac48115570875a");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context throws IllegalArgumentException before the helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c.b _sqliteConfig = new c.b(_context, _name, _openCallback);
    final c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public SpeedDialDao dao() {
    if (speedDialDao != null) {
      return speedDialDao;
    } else {
      // The second null check inside the lock keeps two racing threads from each building a
      // SpeedDialDao; both get the one stored.
      synchronized(this) {
        if(speedDialDao == null) {
          speedDialDao = new SpeedDialDao(this);
        }
        return speedDialDao;
      }
    }
  }
}
