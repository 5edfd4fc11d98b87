package app.userscript.db;

import b3.s.w;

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
	
	/**
	 * The adapters are built once, each on the same database. They ignore the dao passed to them.
	 * The callables reach them through these fields.
	 */
	public UserScriptDao(w database) {
		this.database = database;
		insertOrReplaceAdapter = new UserScriptInsertOrReplaceAdapter(this, database);
		insertOrAbortAdapter = new UserScriptInsertOrAbortAdapter(this, database);
		deleteAdapter = new UserScriptDeleteAdapter(this, database);
		updateAdapter = new UserScriptUpdateAdapter(this, database);
	}
}
