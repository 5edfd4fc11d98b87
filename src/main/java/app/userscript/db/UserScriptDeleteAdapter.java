/*
 * Supplies the DELETE statement text and binds only the entry's id to its single placeholder, so
 * rows are matched by id alone.
 */
package app.userscript.db;

import b3.s.w;

import app.userscript.model.BrowserEntry;

public class UserScriptDeleteAdapter extends b3.s.h {
	public UserScriptDeleteAdapter(UserScriptDao dao, w database) {
		super(database);
	}
	
	@Override
	public void e(b3.u.a.f.i statement, Object item) {
		statement.e.bindLong(1, ((BrowserEntry) item).id);
	}
	
	@Override
	public String c() {
		return "DELETE FROM `user_script` WHERE `id` = ?";
	}
}
