/*
 * Reads every row the statement returns into a list of BrowserEntry, one entry per row in cursor
 * order. It then closes the cursor and calls C() on the statement in a finally block, so both run
 * on success or on an exception.
 */
package app.userscript.db;

import android.database.Cursor;

import b3.s.z;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.userscript.model.BrowserEntry;

public class QueryAllScripts implements Callable {
	public final UserScriptDao dao;
	public final z statement;
	
	public QueryAllScripts(UserScriptDao dao, z statement) {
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
			// The list is sized from the row count up front; a query with no rows returns an empty
			// list, not null.
			List<BrowserEntry> list = new ArrayList<BrowserEntry>(cursor.getCount());
			while(cursor.moveToNext()) {
				int id = cursor.getInt(idColumnIndex);
				String script = cursor.getString(scriptColumnIndex);
				// Any nonzero stored value counts as enabled, so 1 or 2 give true and only 0 gives
				// false.
				boolean isEnabled = cursor.getInt(isEnabledColumnIndex) != 0;
				int rank = cursor.getInt(rankColumnIndex);
				BrowserEntry entity = new BrowserEntry(id, script, isEnabled, rank);
				list.add(entity);
			}
			
			return list;
		} finally {
			cursor.close();
			statement.C();
		}
	}
}
