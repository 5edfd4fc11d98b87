/*
 * Exposes a fixed set of app-wide settings, each backed by a holder object that the constructor
 * builds from the injected SharedPreferences, a key string and a default value. Typed getters and
 * setters pass through the holder's b and a calls, together with the entry of the static
 * $$delegatedProperties array that names the same property, and then cast or unbox the result.
 * That array is shared by all instances and indexed by position, so its order binds every
 * accessor. A lazily created Json value is fetched once in the constructor and handed only to the
 * pinned-intents holder.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.List;

import unnamed.DefaultJsonProvider;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

/**
 * Provides access to general settings that don't fit in other specific categories.
 */
public final class GeneralPrefs {
	/**
	 * Entries are positional: index 0 is clearDataFlags and index 15 is fontName. Each accessor
	 * hard-codes its index, so inserting or reordering an entry shifts every later index and pairs
	 * accessors with the wrong descriptor. Each entry records the class, the property name and the
	 * JVM getter signature, whose return type (I, J, Z, String or List) matches the kind of
	 * default given to that holder.
	 */
	public static final /* synthetic */ f3.x.h[] $$delegatedProperties = {new f3.t.c.n(GeneralPrefs.class,
			"clearDataFlags", "getClearDataFlags()I", 0), new f3.t.c.n(GeneralPrefs.class, "clearDataOnExitFlags",
			"getClearDataOnExitFlags()I", 0), new f3.t.c.n(GeneralPrefs.class, "locale",
			"getLocale()Ljava/lang/String;", 0), new f3.t.c.n(GeneralPrefs.class,
			"speedDialCacheExpiration", "getSpeedDialCacheExpiration()J", 0), new f3.t.c.n(GeneralPrefs.class,
			"developerMode", "getDeveloperMode()Z", 0), new f3.t.c.n(GeneralPrefs.class, "loggingDisabled",
			"getLoggingDisabled()Z", 0), new f3.t.c.n(GeneralPrefs.class, "newBookmarkFolderId",
					"getNewBookmarkFolderId()I", 0), new f3.t.c.n(GeneralPrefs.class, "allowPatternSortType",
							"getAllowPatternSortType()I", 0), new f3.t.c.n(GeneralPrefs.class, "abpPatternSortType",
									"getAbpPatternSortType()I", 0), new f3.t.c.n(GeneralPrefs.class,
											"dynamicRuleSortType", "getDynamicRuleSortType()I", 0), new f3.t.c.n(
													GeneralPrefs.class, "logConsoleError",
													"getLogConsoleError()Z", 0), new f3.t.c.n(GeneralPrefs.class,
															"pinnedIntents", "getPinnedIntents()Ljava/util/List;", 0), new f3.t.c.n(
																	GeneralPrefs.class, "currentTabIndex",
																	"getCurrentTabIndex()I", 0), new f3.t.c.n(GeneralPrefs.class,
																			"lastBookmarkFolder", "getLastBookmarkFolder()I", 0), new f3.t.c.n(
																					GeneralPrefs.class, "lastExitInfoTime",
																					"getLastExitInfoTime()J", 0), new f3.t.c.n(
																							GeneralPrefs.class, "fontName",
																							"getFontName()Ljava/lang/String;", 0) };
	/** The array under the name SetupWorker reads. */
	public static final f3.x.h[] delegatedProperties = $$delegatedProperties;

	/**
	 * As a field initializer this runs before the constructor body, which is what lets the
	 * constructor call getValue on it. The Lazy defers building its value until that first
	 * getValue.
	 */
	public final Lazy lazyBridge = c3.c.a.b.b.l.a.i1(DefaultJsonProvider.FOR_GENERAL_PREFS);
	public final f3.u.a clearDataFlags;
	public final f3.u.a clearDataOnExitFlags;
	public final f3.u.a locale;
	public final f3.u.a speedDialCacheExpiration;
	public final f3.u.a developerMode;
	public final f3.u.a loggingDisabled;
	/**
	 * Unlike the other holders, this one is built directly as a FilterRef rather than through the
	 * static factories, with an empty list as its default.
	 */
	public final f3.u.a pinnedIntents;
	public final f3.u.a currentTabIndex;
	public final f3.u.a lastBookmarkFolder;
	public final f3.u.a newBookmarkFolderId;
	public final f3.u.a lastExitInfoTime;
	public final f3.u.a fontName;
	public final f3.u.a allowPatternSortType;
	public final f3.u.a abpPatternSortType;
	public final f3.u.a dynamicRuleSortType;
	public final f3.u.a logConsoleError;

	/**
	 * The factory called follows the type of the default: P0 for int, k1 for long, m2 for String
	 * and s for boolean. Defaults are 0 or false for most settings, -1 for both bookmark folder
	 * ids and for lastExitInfoTime, and empty strings for locale and fontName.
	 */
	public GeneralPrefs(SharedPreferences prefsNoBackup) {
		f3.t.c.k.e(prefsNoBackup, "prefsNoBackup");

		clearDataFlags = c3.c.a.b.b.l.a.P0(prefsNoBackup, "clear_data_flags", 0, false, 4);
		clearDataOnExitFlags = c3.c.a.b.b.l.a.P0(prefsNoBackup, "clear_data_on_exit_flags", 0, false, 4);
		locale = c3.c.a.b.b.l.a.m2(prefsNoBackup, "locale", "", false, 4);
		speedDialCacheExpiration = c3.c.a.b.b.l.a.k1(prefsNoBackup, "speed_dial_cache_expiration", 0L, false,
				4);

		developerMode = c3.c.a.b.b.l.a.s(prefsNoBackup, "developer_mode", false, false, 4);
		loggingDisabled = c3.c.a.b.b.l.a.s(prefsNoBackup, "logging_disabled", false, false, 4);
		// This key is new_bookmark_folder_id, while last_bookmark_folder_id belongs to
		// lastBookmarkFolder further down, so the two ids are kept apart even though both start at
		// -1.
		newBookmarkFolderId = c3.c.a.b.b.l.a.P0(prefsNoBackup, "new_bookmark_folder_id", -1, false, 4);
		allowPatternSortType = c3.c.a.b.b.l.a.P0(prefsNoBackup, "allow_pattern_sort_type", 0,
				false, 4);
		abpPatternSortType = c3.c.a.b.b.l.a.P0(prefsNoBackup, "abp_pattern_sort_type", 0, false,
				4);
		dynamicRuleSortType = c3.c.a.b.b.l.a.P0(prefsNoBackup, "dynamic_rule_sort_type", 0,
				false, 4);
		logConsoleError = c3.c.a.b.b.l.a.s(prefsNoBackup, "log_console_error", false, false, 4);
		// Forcing the Lazy here guarantees the converter exists before FilterRef is constructed.
		// The cast assumes the provider yields a kotlinx.serialization Json, and any other type
		// throws ClassCastException.
		kotlinx.serialization.json.Json converter = (kotlinx.serialization.json.Json) lazyBridge.getValue();
		// The same converter instance is passed in both of the last two argument positions.
		pinnedIntents = new FilterRef(prefsNoBackup, "pinned_intents", CollectionsKt.emptyList(), false, converter, converter);
		currentTabIndex = c3.c.a.b.b.l.a.P0(prefsNoBackup, "current_tab_index", 0, false, 4);
		lastBookmarkFolder = c3.c.a.b.b.l.a.P0(prefsNoBackup, "last_bookmark_folder_id", -1, false, 4);
		lastExitInfoTime = c3.c.a.b.b.l.a.k1(prefsNoBackup, "last_exit_info_time", -1L, false, 4);
		fontName = c3.c.a.b.b.l.a.m2(prefsNoBackup, "font_name", "", false, 4);
	}

	public final int getAbpPatternSortType() {
		// Index 8 is the abpPatternSortType entry. The Number cast accepts any boxed numeric type
		// before narrowing it to int.
		return ((Number) abpPatternSortType.b(this, $$delegatedProperties[8])).intValue();
	}

	public final int getClearDataOnExitFlags() {
		return ((Number) clearDataOnExitFlags.b(this, $$delegatedProperties[1])).intValue();
	}

	public final boolean getDeveloperMode() {
		// Unboxing the Boolean means a null result from b would throw NullPointerException.
		return (Boolean) developerMode.b(this, $$delegatedProperties[4]);
	}

	public final int getDynamicRuleSortType() {
		return ((Number) dynamicRuleSortType.b(this, $$delegatedProperties[9])).intValue();
	}

	public final String getFontName() {
		// Index 15 is the last entry, fontName, the same index setFontName uses.
		return (String) fontName.b(this, $$delegatedProperties[15]);
	}

	public final String getLocale() {
		return (String) locale.b(this, $$delegatedProperties[2]);
	}

	/**
	 * The List<String> cast is unchecked, so elements are not verified here and a non-String
	 * element only fails where it is later read.
	 */
	@SuppressWarnings("unchecked")
	public final List<String> getPinnedIntents() {
		return (List<String>) pinnedIntents.b(this, $$delegatedProperties[11]);
	}

	/**
	 * Index 1 pairs this setter with the clearDataOnExitFlags entry, the same index its getter
	 * uses. The int is boxed when passed to a.
	 */
	public final void setClearDataOnExitFlags(int clearDataOnExitFlags$$value) {
		clearDataOnExitFlags.a(this, $$delegatedProperties[1], clearDataOnExitFlags$$value);
	}

	public final void setDeveloperMode(boolean developerMode$$value) {
		developerMode.a(this, $$delegatedProperties[4], developerMode$$value);
	}

	public final void setFontName(String fontName$$value) {
		f3.t.c.k.e(fontName$$value, "<set-?>");
		fontName.a(this, $$delegatedProperties[15], fontName$$value);
	}

	public final void setLastBookmarkFolder(int lastBookmarkFolder) {
		// Index 13 is lastBookmarkFolder. The parameter shadows the field, so this. is required to
		// reach the holder.
		this.lastBookmarkFolder.a(this, $$delegatedProperties[13], lastBookmarkFolder);
	}

	public final void setPinnedIntents(List<String> pinnedIntents) {
		f3.t.c.k.e(pinnedIntents, "<set-?>");
		// As in setLastBookmarkFolder, the parameter shadows the field. Index 11 is the
		// pinnedIntents entry shared with the getter.
		this.pinnedIntents.a(this, $$delegatedProperties[11], pinnedIntents);
	}

	public final void setSpeedDialCacheExpiration(long speedDialCacheExpiration$$value) {
		speedDialCacheExpiration.a(this, $$delegatedProperties[3], speedDialCacheExpiration$$value);
	}

	public final long getLastExitInfoTime() {
		// Index 14 is lastExitInfoTime. longValue keeps the full 64-bit value instead of narrowing
		// it.
		return ((Number) lastExitInfoTime.b(this, $$delegatedProperties[14])).longValue();
	}

	public final void setLastExitInfoTime(long lastExitInfoTime$$value) {
		lastExitInfoTime.a(this, $$delegatedProperties[14], lastExitInfoTime$$value);
	}
}
