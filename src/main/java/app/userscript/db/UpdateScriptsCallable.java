/*
 * Passes a whole list of entries to the update adapter's g in one call, between database.c() and
 * the f() in the finally block.
 */
package app.userscript.db;

import java.util.List;
import java.util.concurrent.Callable;

public class UpdateScriptsCallable implements Callable {
	public final UserScriptDao dao;
	public final List scripts;
	
	public UpdateScriptsCallable(UserScriptDao dao, List scripts) {
		this.dao = dao;
		this.scripts = scripts;
	}
	
	@Override
	public Object call() {
		dao.database.c();
		try {
			dao.updateAdapter.g(scripts);
			dao.database.k();
			return f3.l.a;
		} finally {
			dao.database.f();
		}
	}
}
