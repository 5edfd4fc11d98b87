/*
 * Builds the same BrowserEntry list as QueryAllScripts, one entry per cursor row, but its finally
 * block closes only the cursor. C() on the statement is left to finalize, which the garbage
 * collector runs at an unspecified time after the object becomes unreachable.
 */
package app.userscript.db;

import android.database.Cursor;

import b3.s.z;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.userscript.model.BrowserEntry;

public class QueryAllScriptsWithFinalizer implements Callable {
	public final UserScriptDao dao;
	public final z statement;
	
	public QueryAllScriptsWithFinalizer(UserScriptDao dao, z statement) {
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
			List<BrowserEntry> list = new ArrayList<BrowserEntry>(cursor.getCount());
			while(cursor.moveToNext()) {
				int id = cursor.getInt(idColumnIndex);
				String script = cursor.getString(scriptColumnIndex);
				// Nonzero is_enabled values read as true; only 0 reads as false.
				boolean isEnabled = cursor.getInt(isEnabledColumnIndex) != 0;
				int rank = cursor.getInt(rankColumnIndex);
				BrowserEntry entity = new BrowserEntry(id, script, isEnabled, rank);
				list.add(entity);
			}
			
			return list;
		} finally {
			// Closing the cursor here does not touch the statement; its C() call waits for
			// finalize.
			cursor.close();
		}
	}
	
	// The statement is released only when this callable is collected
	@Override
	public void finalize() {
		this.statement.C();
	}
}
