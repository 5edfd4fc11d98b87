/*
 * Maps the rows of the query built by DownloadDao.getRecentDownloads into a List of DownloadFile.
 * Because that query sorts by created_at descending and applies a limit, the list runs newest
 * first and holds at most limit items. Column indexes come from S once before the loop. Each row
 * becomes one DownloadFile. The finally block closes the cursor and calls C() on the query.
 */
package app.download.dao;

import android.database.Cursor;

import app.download.entity.DownloadFile;

import b3.s.z;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class RecentDownloadsCallable implements Callable {
  public final DownloadDao dao;

  public final z query;

  public RecentDownloadsCallable(final DownloadDao dao, final z query) {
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
      // Sized from getCount; when no rows exist it stays empty and is still returned, not null.
      final List<DownloadFile> _result = new ArrayList<DownloadFile>(_cursor.getCount());
      // moveToNext starts before row one and returns false after the last row, so each row is
      // visited exactly once.
      while(_cursor.moveToNext()) {
        final DownloadFile _item;
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        final String _tmpRootUri = _cursor.getString(_cursorIndexOfRootUri);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final boolean _tmpResumable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfResumable);
        // resumable is stored as an integer, so a value of 0 maps to false and any other value
        // maps to true.
        _tmpResumable = _tmp != 0;
        final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final int _tmpState = _cursor.getInt(_cursorIndexOfState);
        final String _tmpTempName = _cursor.getString(_cursorIndexOfTempName);
        // Arguments follow the positional DownloadFile constructor; id, state and the two counts
        // must keep their int and long slots.
        _item = new DownloadFile(_tmpId,_tmpUrl,_tmpMimeType,_tmpRootUri,_tmpName,_tmpSize,_tmpResumable,_tmpCreatedAt,_tmpState,_tmpTempName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs even if a getter throws, so the query is always handed to C() after the cursor is
      // closed.
      query.C();
    }
  }
}
