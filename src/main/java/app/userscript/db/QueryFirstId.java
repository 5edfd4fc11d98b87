/*
 * Returns column 0 of the first row as an Integer, closing the cursor and calling C() on the
 * statement in a finally block.
 */
package app.userscript.db;

import android.database.Cursor;

import b3.s.z;

import java.util.concurrent.Callable;

public class QueryFirstId implements Callable {
	public final UserScriptDao dao;
	public final z statement;
	
	public QueryFirstId(UserScriptDao dao, z statement) {
		this.dao = dao;
		this.statement = statement;
	}
	
	@Override
	public Object call() {
		Cursor cursor = b3.s.h0.a.b(dao.database, statement, false, null);
		try {
			Integer result;
			// No row and a SQL NULL both give null; isNull is checked before getInt is reached.
			if(cursor.moveToFirst() && !cursor.isNull(0)) {
				result = cursor.getInt(0);
			} else {
				result = null;
			}
			
			
			return result;
		} finally {
			cursor.close();
			statement.C();
		}
	}
}
