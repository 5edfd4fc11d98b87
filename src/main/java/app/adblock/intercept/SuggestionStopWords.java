/*
 * Static holder for a set of regular expressions and a fixed set of common URL words. Each pattern
 * is kept as a Lazy built from its own LazyFactory constant, so its value is produced only on
 * first access. The class is abstract and its companion field is null, so it serves only as a
 * namespace for these constants.
 */
package app.adblock.intercept;

import java.util.Set;

import kotlin.Lazy;
import unnamed.LazyFactory;
import kotlin.collections.SetsKt;

public abstract class SuggestionStopWords {
    public static final SuggestionStopWords companion = null;
    public static final Lazy tokenRegex = c3.c.a.b.b.l.a.i1(LazyFactory.FOR_FIRST_VALUE);
    public static final Lazy<kotlin.text.Regex> tokenizePattern = c3.c.a.b.b.l.a.i1(LazyFactory.FOR_SECOND_VALUE);
    public static final Lazy<kotlin.text.Regex> regexLookAheadPattern = c3.c.a.b.b.l.a.i1(LazyFactory.FOR_THIRD_VALUE);
    public static final Lazy<kotlin.text.Regex> regexLookAheadGroupingBracket = c3.c.a.b.b.l.a.i1(LazyFactory.FOR_FOURTH_VALUE);
    public static final Lazy<kotlin.text.Regex> regexGroupingBracketPattern = c3.c.a.b.b.l.a.i1(LazyFactory.FOR_FIFTH_VALUE);
    public static final Lazy<kotlin.text.Regex> regexOpenGroupingBracketPattern = c3.c.a.b.b.l.a.i1(LazyFactory.FOR_SIXTH_VALUE);
    /**
     * Words such as https, com or cdn that occur in many URLs; setOf gives a read-only set suited
     * to membership checks.
     */
    public static final Set<String> ignoredUrlWords = SetsKt.setOf(new String[]{"https", "com", "js", "www", "jpg", "images", "css", "png", "static", "net", "de", "img", "assets", "min", "cdn", "content", "wp", "fonts", "svg", "http", "ssl", "amazon", "ru", "fr", "facebook", "en", "image", "html", "media", "co", "php", "org", "jquery", "api", "gif", "jp"});
}
