/*
 * Binds all ten DownloadFile fields, in column order, to an INSERT OR ABORT into the download
 * table.
 */
package app.download.dao;

import app.download.entity.DownloadFile;

import b3.s.w;

public class DownloadInsertionAdapter extends b3.s.i {
  public DownloadInsertionAdapter(final DownloadDao dao, final w database) {
    super(database);
  }

  @Override
  public String c() {
    // nullif(?, 0) sends NULL in place of an id of 0, so id 0 binds NULL while id 7 stays 7; with
    // OR ABORT, an insert that breaks a constraint fails that statement.
    return "INSERT OR ABORT INTO `download` (`id`,`url`,`mime_type`,`root_uri`,`name`,`size`,`resumable`,`created_at`,`state`,`temp_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void e(final b3.u.a.f.i statement, final Object object) {
    final DownloadFile value = (DownloadFile) object;
    statement.e.bindLong(1, value.id);
    // Each nullable string is checked because Android's bindString does not accept null; such
    // fields go through bindNull instead.
    if (value.url == null) {
      statement.e.bindNull(2);
    } else {
      statement.e.bindString(2, value.url);
    }
    if (value.mimeType == null) {
      statement.e.bindNull(3);
    } else {
      statement.e.bindString(3, value.mimeType);
    }
    if (value.rootUri == null) {
      statement.e.bindNull(4);
    } else {
      statement.e.bindString(4, value.rootUri);
    }
    if (value.name == null) {
      statement.e.bindNull(5);
    } else {
      statement.e.bindString(5, value.name);
    }
    statement.e.bindLong(6, value.size);
    final int _tmp;
    // resumable is stored as 1 for true and 0 for false, the same encoding the cursor readers
    // decode with != 0.
    _tmp = value.resumable ? 1 : 0;
    statement.e.bindLong(7, _tmp);
    statement.e.bindLong(8, value.createdAt);
    statement.e.bindLong(9, value.state);
    if (value.tempName == null) {
      statement.e.bindNull(10);
    } else {
      statement.e.bindString(10, value.tempName);
    }
  }
}
