/*
 * Holds the header fields of one userscript in final fields and moves them between Android
 * components as a Parcelable. The two localized getters pick a translation by matching only the
 * language part of each map key against a Locale, and fall back to the plain name or description.
 * equals, hashCode, toString and writeToParcel all walk the eighteen fields in one fixed order,
 * and the static CREATOR must read the parcel back in that same order.
 */
package app.userscript.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.Defaults;
import kotlin.Lazy;

public final class UserScriptMetadata implements Parcelable {
	public static final UserScriptMetadataCompanion Companion = new UserScriptMetadataCompanion(null);
	
	/**
	 * Lazily built default exclude list
	 */
	public static final Lazy defaultExclude;
	
	/**
	 * Lazily built default include list
	 */
	public static final Lazy defaultInclude;
	
	/**
	 * Lazily built default match list
	 */
	public static final Lazy defaultMatch;
	public static final Parcelable.Creator<UserScriptMetadata> CREATOR;
	
	/**
	 * Indicates the [description] of the script
	 */
	public final String description;
	
	/**
	 * The author of this userscript
	 */
	public final String author;
	
	/**
	 * Indicates a list of URL patterns that this script matches
	 */
	public final List<String> match;
	
	/**
	 * Indicates when this script runs
	 */
	public final RunAt runAt;
	
	/**
	 * Indicates a list of [URL]s that this script requires
	 */
	public final List<String> require;
	
	/**
	 * Indicates the main title of this userscript
	 */
	public final String name;
	
	/**
	 * Indicates the resources of this userscript.
	 */
	public final Map<String, String> resource;
	
	/**
	 * Indicates the URL of this userscript's homepage
	 */
	public final String homepageUrl;
	
	/**
	 * A string that indicates this script's namespace.
	 */
	public final String namespace;
	
	/**
	 * A link that indicates this script's icon.
	 */
	public final String icon;
	
	/**
	 * Indicates the [version] of this script
	 */
	public final String version;
	
	/**
	 * A collection of names translated in different languages,
	 * keyed by language tag
	 */
	public final Map<String, String> localizedName;
	
	/**
	 * A collection of descriptions translated in different languages,
	 * keyed by language tag
	 */
	public final Map<String, String> localizedDescription;
	
	/**
	 * Indicates the grants that this script wants to use.
	 */
	public final List<String> grant;
	
	/**
	 * Indicates whether or not the frames will be skipped
	 */
	public final boolean noFrames;
	
	/**
	 * Indicates the URL patterns on which this script will run
	 */
	public final List<String> include;
	
	/**
	 * Indicates whether this script is unwrapped
	 */
	public final boolean unwrap;
	
	/**
	 * Indicates the URL patterns on which this script will not run
	 */
	public final List<String> exclude;
	
	
	/**
	 * Keeps every argument as given: the lists and maps are stored by reference, not copied, so
	 * later changes the caller makes to them show in this object. e is called with each of the
	 * nine List, Map and RunAt arguments and its name; the seven String arguments and the two
	 * booleans are never passed to it.
	 */
	public UserScriptMetadata(String name,
	                          String namespace,
	                          String description,
	                          String icon,
	                          String author,
	                          String homepageUrl,
	                          RunAt runAt,
	                          List<String> include,
	                          List<String> exclude,
	                          boolean noFrames,
	                          List<String> require,
	                          Map<String, String> resource,
	                          List<String> grant,
	                          boolean unwrap,
	                          String version,
	                          List<String> match,
	                          Map<String, String> localizedName,
	                          Map<String, String> localizedDescription) {
		f3.t.c.k.e(runAt, "runAt");
		f3.t.c.k.e(include, "include");
		f3.t.c.k.e(exclude, "exclude");
		f3.t.c.k.e(require, "require");
		f3.t.c.k.e(resource, "resource");
		f3.t.c.k.e(grant, "grant");
		f3.t.c.k.e(match, "match");
		f3.t.c.k.e(localizedName, "localizedName");
		f3.t.c.k.e(localizedDescription, "localizedDescription");
		this.name = name;
		this.namespace = namespace;
		this.description = description;
		this.icon = icon;
		this.author = author;
		this.homepageUrl = homepageUrl;
		this.runAt = runAt;
		this.include = include;
		this.exclude = exclude;
		this.noFrames = noFrames;
		this.require = require;
		this.resource = resource;
		this.grant = grant;
		this.unwrap = unwrap;
		this.version = version;
		this.match = match;
		this.localizedName = localizedName;
		this.localizedDescription = localizedDescription;
	}
	
	/**
	 * Walks localizedDescription in the map's iteration order and returns the first value whose
	 * key's language equals the locale's language; region and script parts are ignored. For
	 * example, a key "de-AT" parses to language "de" and matches Locale.GERMANY. With no match, or
	 * an empty map, the plain description is returned, which may be null.
	 */
	public final String getLocalizedDescription(Locale locale) {
		for(Map.Entry<String, String> entry : this.localizedDescription.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			Locale keyLocale = Locale.forLanguageTag(key);
			f3.t.c.k.d(keyLocale, "Locale.forLanguageTag(key)");
			if(f3.t.c.k.a(keyLocale.getLanguage(), locale == null
					? null : locale.getLanguage())) {
				return value;
			}
		}
		return this.description;
	}
	
	/**
	 * Uses the same matching as getLocalizedDescription over localizedName and falls back to name;
	 * when several keys share a language, such as "en-US" and "en-GB", whichever the map yields
	 * first wins.
	 */
	public final String getLocalizedName(Locale locale) {
		for(Map.Entry<String, String> entry : this.localizedName.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			Locale keyLocale = Locale.forLanguageTag(key);
			f3.t.c.k.d(keyLocale, "Locale.forLanguageTag(key)");
			if(f3.t.c.k.a(keyLocale.getLanguage(), locale == null
					? null : locale.getLanguage())) {
				return value;
			}
		}
		return this.name;
	}
	
	/**
	 * True only when grant, require and resource are all empty; include, exclude, match and the
	 * other fields play no part.
	 */
	public final boolean hasNoDependencies() {
		return this.grant.isEmpty()
				&& this.require.isEmpty()
				&& this.resource.isEmpty();
	}
	
	@Override
	public int describeContents() {
		// No special objects such as file descriptors are written, so the flags are 0.
		return 0;
	}
	
	@Override
	public boolean equals(Object other) {
		// The same instance returns true at once, and null or any other type returns false.
		// Otherwise the eighteen fields are checked in order, the booleans with != and the rest
		// through k.a, stopping at the first difference.
		if(this != other) {
			if(other instanceof UserScriptMetadata) {
				UserScriptMetadata that = (UserScriptMetadata) other;
				if(!f3.t.c.k.a(this.name, that.name) ||
						!f3.t.c.k.a(this.namespace, that.namespace) ||
						!f3.t.c.k.a(this.description, that.description) ||
						!f3.t.c.k.a(this.icon, that.icon) ||
						!f3.t.c.k.a(this.author, that.author) ||
						!f3.t.c.k.a(this.homepageUrl, that.homepageUrl) ||
						!f3.t.c.k.a(this.runAt, that.runAt) ||
						!f3.t.c.k.a(this.include, that.include) ||
						!f3.t.c.k.a(this.exclude, that.exclude) ||
						this.noFrames != that.noFrames ||
						!f3.t.c.k.a(this.require, that.require) ||
						!f3.t.c.k.a(this.resource, that.resource) ||
						!f3.t.c.k.a(this.grant, that.grant) ||
						this.unwrap != that.unwrap ||
						!f3.t.c.k.a(this.version, that.version) ||
						!f3.t.c.k.a(this.match, that.match) ||
						!f3.t.c.k.a(this.localizedName, that.localizedName) ||
						!f3.t.c.k.a(this.localizedDescription, that.localizedDescription)) {
					return false;
				}
			} else {
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public int hashCode() {
		// Folds the eighteen fields in the equals order with the multiplier 31. Each field's hash
		// is multiplied by 31 once for every field after it, so name carries 31 to the 17th power
		// and localizedDescription, added last without a multiply, carries 1. Null fields and
		// false flags add 0, true flags add 1, and int overflow wraps.
		String text = this.name;
		int lastHash = 0;
		int result = (text != null ? text.hashCode() : 0) * 31;
		text = this.namespace;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.description;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.icon;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.author;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.homepageUrl;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		RunAt runAtValue = this.runAt;
		result = (result + (runAtValue != null ? runAtValue.hashCode() : 0)) * 31;
		List<String> list = this.include;
		result = (result + (list != null ? list.hashCode() : 0)) * 31;
		list = this.exclude;
		result = (result + (list != null ? list.hashCode() : 0)) * 31;
		int flag = this.noFrames ? 1 : 0;
		result = (result + flag) * 31;
		list = this.require;
		result = (result + (list != null ? list.hashCode() : 0)) * 31;
		Map<String, String> map = this.resource;
		result = (result + (map != null ? map.hashCode() : 0)) * 31;
		list = this.grant;
		result = (result + (list != null ? list.hashCode() : 0)) * 31;
		flag = this.unwrap ? 1 : 0;
		result = (result + flag) * 31;
		text = this.version;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		list = this.match;
		result = (result + (list != null ? list.hashCode() : 0)) * 31;
		map = this.localizedName;
		result = (result + (map != null ? map.hashCode() : 0)) * 31;
		map = this.localizedDescription;
		if(map != null) {
			// lastHash stays 0 when localizedDescription is null, in the same way the other null
			// fields add nothing.
			lastHash = map.hashCode();
		}
		
		return result + lastHash;
	}
	
	@Override
	public String toString() {
		// Lists the fields in the equals order; null values print as the text null through string
		// concatenation.
		return "UserScriptMetadata(name=" + this.name
				+ ", namespace=" + this.namespace
				+ ", description=" + this.description
				+ ", icon=" + this.icon
				+ ", author=" + this.author
				+ ", homepageUrl=" + this.homepageUrl
				+ ", runAt=" + this.runAt
				+ ", include=" + this.include
				+ ", exclude=" + this.exclude
				+ ", noFrames=" + this.noFrames
				+ ", require=" + this.require
				+ ", resource=" + this.resource
				+ ", grant=" + this.grant
				+ ", unwrap=" + this.unwrap
				+ ", version=" + this.version
				+ ", match=" + this.match
				+ ", localizedName=" + this.localizedName
				+ ", localizedDescription=" + this.localizedDescription
				+ ")";
	}
	
	static {
		// Each default Lazy comes from passing the matching Defaults constant to i1.
		defaultInclude = c3.c.a.b.b.l.a.i1(Defaults.INCLUDE);
		defaultExclude = c3.c.a.b.b.l.a.i1(Defaults.EXCLUDE);
		defaultMatch = c3.c.a.b.b.l.a.i1(Defaults.MATCH);
		// Android looks up this static CREATOR to rebuild instances from a Parcel, so its reader
		// must consume values in exactly the order writeToParcel writes them.
		CREATOR = new UserScriptMetadataCreator();
	}
	
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Writes the fields in the equals order. Strings go out directly, runAt as the text of its
		// name(), lists through writeStringList, and each boolean as an int 1 or 0.
		f3.t.c.k.e(parcel, "parcel");
		parcel.writeString(this.name);
		parcel.writeString(this.namespace);
		parcel.writeString(this.description);
		parcel.writeString(this.icon);
		parcel.writeString(this.author);
		parcel.writeString(this.homepageUrl);
		// runAt.name() is called without a guard, so runAt must not be null here.
		parcel.writeString(this.runAt.name());
		parcel.writeStringList(this.include);
		parcel.writeStringList(this.exclude);
		int flag = this.noFrames ? 1 : 0;
		parcel.writeInt(flag);
		parcel.writeStringList(this.require);
		Map<String, String> map = this.resource;
		// Each map is written as its size, followed by the key and then the value of every entry
		// in iteration order. For example, {"css": "a.css"} writes 1, "css", "a.css", and an empty
		// map writes just 0.
		parcel.writeInt(map.size());
		Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
		
		while(iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			parcel.writeString(entry.getKey());
			parcel.writeString(entry.getValue());
		}
		
		parcel.writeStringList(this.grant);
		flag = this.unwrap ? 1 : 0;
		parcel.writeInt(flag);
		// writeString accepts null, so nullable strings such as version need no guard, unlike
		// runAt and the map sizes.
		parcel.writeString(this.version);
		parcel.writeStringList(this.match);
		// localizedName and localizedDescription use the same size-then-pairs layout as resource.
		map = this.localizedName;
		parcel.writeInt(map.size());
		iterator = map.entrySet().iterator();
		
		while(iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			parcel.writeString(entry.getKey());
			parcel.writeString(entry.getValue());
		}
		
		map = this.localizedDescription;
		parcel.writeInt(map.size());
		iterator = map.entrySet().iterator();
		
		while(iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			parcel.writeString(entry.getKey());
			parcel.writeString(entry.getValue());
		}
		
	}
}
