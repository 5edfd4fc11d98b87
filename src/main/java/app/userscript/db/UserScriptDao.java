/*
 * Wraps one database object and four adapters built against it, and exposes read and write calls
 * that take a Kotlin coroutine continuation. Each call creates a callable holding this DAO and
 * either a query or an entry, then hands it to b3.s.f.b with the database, a flag and the caller's
 * continuation; reads pass false and writes pass true. The callables reach back into these public
 * fields for the database and the adapters.
 */
package app.userscript.db;

import b3.s.w;
import b3.s.z;

import app.userscript.model.BrowserEntry;

/**
 * The data access object that makes operations against the user_script
 * table.
 */
public final class UserScriptDao {
	public final w database;
	public final b3.s.i<BrowserEntry> insertOrReplaceAdapter;
	public final b3.s.i<BrowserEntry> insertOrAbortAdapter;
	public final b3.s.h<BrowserEntry> deleteAdapter;
	public final b3.s.h<BrowserEntry> updateAdapter;
	
	public UserScriptDao(w database) {
		this.database = database;
		// Each adapter receives the same database; the adapter constructors pass only that
		// database to their superclass and do not store the DAO.
		insertOrReplaceAdapter = new UserScriptInsertOrReplaceAdapter(this, database);
		insertOrAbortAdapter = new UserScriptInsertOrAbortAdapter(this, database);
		deleteAdapter = new UserScriptDeleteAdapter(this, database);
		updateAdapter = new UserScriptUpdateAdapter(this, database);
	}

	/** Every script in rank order. */
	public Object getAll(kotlin.coroutines.Continuation<? super java.util.List<BrowserEntry>> completion) {
		// The query has no placeholders, so 0 is passed as the argument count; rows come back
		// ordered by rank, ascending.
		z query = z.k("SELECT * FROM user_script ORDER BY rank", 0);
		return b3.s.f.b(database, false, new QueryAllScripts(this, query), completion);
	}

	/** The script of this id, or null. */
	public Object get(int id, kotlin.coroutines.Continuation<? super BrowserEntry> completion) {
		z query = z.k("SELECT * FROM user_script WHERE id = ?", 1);
		query.t(1, id);
		return b3.s.f.b(database, false, new QueryFirstScript(this, query), completion);
	}

	public Object insert(BrowserEntry script, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
		return b3.s.f.b(database, true, new InsertScriptCallable(this, script), completion);
	}

	public Object update(BrowserEntry script, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
		return b3.s.f.b(database, true, new UpdateScriptCallable(this, script), completion);
	}

	public Object delete(BrowserEntry script, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
		return b3.s.f.b(database, true, new DeleteScriptCallable(this, script), completion);
	}
}
