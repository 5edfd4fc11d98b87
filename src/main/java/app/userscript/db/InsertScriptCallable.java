/*
 * Inserts the held BrowserEntry through the DAO's insert-or-abort adapter: database.c() is called
 * first, k() only if g(script) returns without throwing, and f() runs in a finally block.
 */
package app.userscript.db;

import java.util.concurrent.Callable;

import app.userscript.model.BrowserEntry;

public class InsertScriptCallable implements Callable {
	public final UserScriptDao dao;
	public final BrowserEntry script;
	
	public InsertScriptCallable(UserScriptDao dao, BrowserEntry script) {
		this.dao = dao;
		this.script = script;
	}
	
	@Override
	public Object call() {
		dao.database.c();
		try {
			dao.insertOrAbortAdapter.g(script);
			dao.database.k();
			return f3.l.a;
		} finally {
			dao.database.f();
		}
	}
}
