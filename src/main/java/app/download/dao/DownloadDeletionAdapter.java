/*
 * Binds a DownloadFile's id as the only argument of a delete keyed on id. No other field of the
 * object affects which row is removed.
 */
package app.download.dao;

import app.download.entity.DownloadFile;

import b3.s.w;

public class DownloadDeletionAdapter extends b3.s.h {
  public DownloadDeletionAdapter(final DownloadDao dao, final w database) {
    super(database);
  }

  @Override
  public String c() {
    return "DELETE FROM `download` WHERE `id` = ?";
  }

  @Override
  public void e(final b3.u.a.f.i statement, final Object object) {
    final DownloadFile value = (DownloadFile) object;
    statement.e.bindLong(1, value.id);
  }
}
