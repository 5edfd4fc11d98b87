/*
 * Maps at most one row, the first the statement returns, to a BrowserEntry, then closes the cursor
 * and calls C() on the statement in a finally block.
 */
package app.userscript.db;

import android.database.Cursor;

import b3.s.z;

import java.util.concurrent.Callable;

import app.userscript.model.BrowserEntry;

public class QueryFirstScript implements Callable {
	public final UserScriptDao dao;
	public final z statement;
	
	public QueryFirstScript(UserScriptDao dao, z statement) {
		this.dao = dao;
		this.statement = statement;
	}
	
	@Override
	public Object call() {
		Cursor cursor = b3.s.h0.a.b(dao.database, statement, false, null);
		try {
			int idColumnIndex = b3.a.j.S(cursor, "id");
			int scriptColumnIndex = b3.a.j.S(cursor, "script");
			int isEnabledColumnIndex = b3.a.j.S(cursor, "is_enabled");
			int rankColumnIndex = b3.a.j.S(cursor, "rank");
			BrowserEntry result = null;
			// Rows after the first are ignored; with no rows the result stays null. The column
			// indexes above are computed even when no row follows.
			if(cursor.moveToFirst()) {
				int id = cursor.getInt(idColumnIndex);
				String script = cursor.getString(scriptColumnIndex);
				boolean isEnabled = cursor.getInt(isEnabledColumnIndex) != 0;
				int rank = cursor.getInt(rankColumnIndex);
				result = new BrowserEntry(id, script, isEnabled, rank);
			}
			
			return result;
		} finally {
			cursor.close();
			statement.C();
		}
	}
}
