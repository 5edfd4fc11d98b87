/*
 * Updates the row of the held BrowserEntry through the DAO's update adapter: database.c() is
 * called before, k() only after f(script) returns normally, and f() runs in a finally block.
 */
package app.userscript.db;

import java.util.concurrent.Callable;

import app.userscript.model.BrowserEntry;

public class UpdateScriptCallable implements Callable {
	public final UserScriptDao dao;
	public final BrowserEntry script;
	
	public UpdateScriptCallable(UserScriptDao dao, BrowserEntry script) {
		this.dao = dao;
		this.script = script;
	}
	
	@Override
	public Object call() {
		dao.database.c();
		try {
			dao.updateAdapter.f(script);
			dao.database.k();
			return f3.l.a;
		} finally {
			dao.database.f();
		}
	}
}
