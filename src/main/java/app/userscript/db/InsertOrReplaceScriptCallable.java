/*
 * Writes the held BrowserEntry through the DAO's insert-or-replace adapter: database.c() comes
 * first, k() only after g(script) returns normally, and f() runs in a finally block.
 */
package app.userscript.db;

import java.util.concurrent.Callable;

import app.userscript.model.BrowserEntry;

public class InsertOrReplaceScriptCallable implements Callable {
	public final UserScriptDao dao;
	public final BrowserEntry script;
	
	public InsertOrReplaceScriptCallable(UserScriptDao dao, BrowserEntry script) {
		this.dao = dao;
		this.script = script;
	}
	
	@Override
	public Object call() {
		dao.database.c();
		try {
			dao.insertOrReplaceAdapter.g(script);
			dao.database.k();
			return f3.l.a;
		} finally {
			dao.database.f();
		}
	}
}
