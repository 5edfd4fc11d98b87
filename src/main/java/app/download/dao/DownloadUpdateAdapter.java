/*
 * Binds a DownloadFile to an UPDATE OR ABORT that rewrites all ten columns of the row whose id
 * matches.
 */
package app.download.dao;

import app.download.entity.DownloadFile;

import b3.s.w;

public class DownloadUpdateAdapter extends b3.s.h {
  public DownloadUpdateAdapter(final DownloadDao dao, final w database) {
    super(database);
  }

  @Override
  public String c() {
    // The id appears twice: position 1 sets the column and position 11 selects the row. Both come
    // from value.id, so the stored id is rewritten with the same value.
    return "UPDATE OR ABORT `download` SET `id` = ?,`url` = ?,`mime_type` = ?,`root_uri` = ?,`name` = ?,`size` = ?,`resumable` = ?,`created_at` = ?,`state` = ?,`temp_name` = ? WHERE `id` = ?";
  }

  @Override
  public void e(final b3.u.a.f.i statement, final Object object) {
    final DownloadFile value = (DownloadFile) object;
    statement.e.bindLong(1, value.id);
    // Null strings must go through bindNull, because Android's bindString does not accept null.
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
    // resumable is written as 1 or 0, mirroring the insertion adapter.
    _tmp = value.resumable ? 1 : 0;
    statement.e.bindLong(7, _tmp);
    statement.e.bindLong(8, value.createdAt);
    statement.e.bindLong(9, value.state);
    if (value.tempName == null) {
      statement.e.bindNull(10);
    } else {
      statement.e.bindString(10, value.tempName);
    }
    // Position 11 feeds the WHERE clause and must carry the same id as position 1, or the matched
    // row would be given a different id.
    statement.e.bindLong(11, value.id);
  }
}
