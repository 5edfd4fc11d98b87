/*
 * Binds an entry into an UPDATE OR ABORT statement that rewrites all four columns of the row whose
 * id matches.
 */
package app.userscript.db;

import b3.s.w;

import app.userscript.model.BrowserEntry;

public class UserScriptUpdateAdapter extends b3.s.h {
	public UserScriptUpdateAdapter(UserScriptDao dao, w database) {
		super(database);
	}
	
	@Override
	public void e(b3.u.a.f.i statement, Object item) {
		BrowserEntry entry = (BrowserEntry) item;
		statement.e.bindLong(1, entry.id);
		if(entry.script == null) {
			statement.e.bindNull(2);
		} else {
			statement.e.bindString(2, entry.script);
		}
		
		statement.e.bindLong(3, entry.isEnabled ? 1 : 0);
		statement.e.bindLong(4, entry.rank);
		// The id is bound twice: position 1 sets the column and position 5 picks the row, so the
		// row keeps its id; for example, an entry with id 7 rewrites row 7.
		statement.e.bindLong(5, entry.id);
	}
	
	@Override
	public String c() {
		return "UPDATE OR ABORT `user_script` SET `id` = ?,`script` = ?,`is_enabled` = ?,`rank` = ? WHERE `id` = ?";
	}
}
