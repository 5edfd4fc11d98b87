/*
 * Binds an entry's four fields, in column order, into an INSERT OR REPLACE statement, so on a
 * constraint conflict SQLite deletes the clashing row and inserts this one. nullif turns an id of
 * 0 into NULL.
 */
package app.userscript.db;

import b3.s.w;

import app.userscript.model.BrowserEntry;

public class UserScriptInsertOrReplaceAdapter extends b3.s.i {
	public UserScriptInsertOrReplaceAdapter(UserScriptDao dao, w database) {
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
	}
	
	@Override
	public String c() {
		return "INSERT OR REPLACE INTO `user_script` (`id`,`script`,`is_enabled`,`rank`) VALUES (nullif(?, 0),?,?,?)";
	}
}
