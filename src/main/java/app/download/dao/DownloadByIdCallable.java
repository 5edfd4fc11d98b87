/*
 * Reads at most one DownloadFile from a prepared query. Each column index comes from S with that
 * column's name before any row is read. If the cursor has a first row, its ten columns are copied
 * into a new DownloadFile, and null is returned when the query matched nothing. The cursor is
 * closed and C() is called on the query in finally, so both happen whether mapping succeeds or
 * throws.
 */
package app.download.dao;

import android.database.Cursor;

import app.download.entity.DownloadFile;

import b3.s.z;

import java.util.concurrent.Callable;

public class DownloadByIdCallable implements Callable {
  public final DownloadDao dao;

  public final z query;

  public DownloadByIdCallable(final DownloadDao dao, final z query) {
    this.dao = dao;
    this.query = query;
  }
  
  @Override
  public Object call() {
    final Cursor _cursor = b3.s.h0.a.b(dao.database, query, false, null);
    try {
      final int _cursorIndexOfId = b3.a.j.S(_cursor, "id");
      final int _cursorIndexOfUrl = b3.a.j.S(_cursor, "url");
      final int _cursorIndexOfMimeType = b3.a.j.S(_cursor, "mime_type");
      final int _cursorIndexOfRootUri = b3.a.j.S(_cursor, "root_uri");
      final int _cursorIndexOfName = b3.a.j.S(_cursor, "name");
      final int _cursorIndexOfSize = b3.a.j.S(_cursor, "size");
      final int _cursorIndexOfResumable = b3.a.j.S(_cursor, "resumable");
      final int _cursorIndexOfCreatedAt = b3.a.j.S(_cursor, "created_at");
      final int _cursorIndexOfState = b3.a.j.S(_cursor, "state");
      final int _cursorIndexOfTempName = b3.a.j.S(_cursor, "temp_name");
      final DownloadFile _result;
      // Only the first row is used; any further rows the query returns are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        final String _tmpRootUri = _cursor.getString(_cursorIndexOfRootUri);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final boolean _tmpResumable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfResumable);
        // resumable is stored as an integer, and any nonzero value reads as true: 1 or 2 gives
        // true, 0 gives false.
        _tmpResumable = _tmp != 0;
        final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final int _tmpState = _cursor.getInt(_cursorIndexOfState);
        // temp_name may come back null, which getString passes through unchanged.
        final String _tmpTempName = _cursor.getString(_cursorIndexOfTempName);
        _result = new DownloadFile(_tmpId,_tmpUrl,_tmpMimeType,_tmpRootUri,_tmpName,_tmpSize,_tmpResumable,_tmpCreatedAt,_tmpState,_tmpTempName);
      } else {
        // An empty result gives null rather than an exception, so callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // C() on the query runs after the cursor is closed, inside the same finally block.
      query.C();
    }
  }
}
