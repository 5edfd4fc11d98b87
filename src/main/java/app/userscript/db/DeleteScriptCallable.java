/*
 * Runs one delete of the held BrowserEntry through the DAO's delete adapter: database.c() is
 * called first, k() only if f(script) returns normally, and database.f() runs in a finally block.
 */
package app.userscript.db;

import java.util.concurrent.Callable;

import app.userscript.model.BrowserEntry;

public class DeleteScriptCallable implements Callable {
	public final UserScriptDao dao;
	public final BrowserEntry script;
	
	public DeleteScriptCallable(UserScriptDao dao, BrowserEntry script) {
		this.dao = dao;
		this.script = script;
	}
	
	@Override
	public Object call() {
		dao.database.c();
		try {
			dao.deleteAdapter.f(script);
			dao.database.k();
			return f3.l.a;
		} finally {
			dao.database.f();
		}
	}
}
