/*
 * Parses single filter-list lines with FilterListFactory, then matches the resulting BlockingRule
 * against hand-built RequestContexts and AllowPattern against plain URLs. rule parses one line and
 * takes the first blocking rule, so each line given must produce one. hits builds a request
 * context from the request URL, the page URL, a main-frame flag of false and an Accept header. The
 * tests steer the resource type that options such as $image or $script check through that Accept
 * header.
 */
package app.adblock.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adblock.parser.FilterListFactory;
import kotlin.collections.CollectionsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BlockingRule.matches and AllowPattern.matches on the rule shapes that filter lists use. */
@RunWith(RobolectricTestRunner.class)
public class BlockingRuleTest {

    private static BlockingRule rule(String line) {
        // The empty list is passed as the parser's second argument. get(0) throws if the line
        // yields no blocking rule.
        return FilterListFactory.Companion.parseFilterList(CollectionsKt.asSequence(List.of(line)), new ArrayList<>()).blockingRules.get(0);
    }

    private static boolean hits(String line, String url, String page, String accept) {
        return rule(line).matches(new RequestContext(Uri.parse(url), Uri.parse(page), false, Map.of("Accept", accept)));
    }

    private static boolean hits(String line, String url, String page) {
        return hits(line, url, page, "*/*");
    }

    @Test
    public void hostRuleWithType() {
        // A subdomain of the rule's host matches, and the image/webp Accept header makes the
        // request an image. A CSS request or another host does not match.
        assertTrue(hits("||ads.com^$image", "https://cdn.ads.com/a.png", "https://site.org/", "image/webp,*/*"));
        assertFalse(hits("||ads.com^$image", "https://ads.com/a.css", "https://site.org/", "text/css,*/*"));
        assertFalse(hits("||ads.com^$image", "https://other.com/a.png", "https://site.org/", "image/webp"));
        // JSON is fetched by the page's script, not run as one
        assertTrue(hits("||ads.com^$xmlhttprequest", "https://ads.com/data", "https://site.org/", "application/json"));
        // An application/json Accept header makes the request an XMLHttpRequest, so
        // $xmlhttprequest matches and $script does not.
        assertFalse(hits("||ads.com^$script", "https://ads.com/data", "https://site.org/", "application/json"));
    }

    @Test
    public void thirdParty() {
        assertTrue(hits("||ads.com^$third-party", "https://ads.com/x", "https://site.org/"));
        // A page on a subdomain of ads.com counts as the same party as ads.com, so $third-party
        // does not match and ~third-party does.
        assertFalse(hits("||ads.com^$third-party", "https://ads.com/x", "https://www.ads.com/"));
        assertTrue(hits("||ads.com^$~third-party", "https://ads.com/x", "https://www.ads.com/"));
    }

    @Test
    public void domainOptionLooksAtThePage() {
        // The domain option is tested against the page host, not the request host. a.com and its
        // subdomains are included, and b.a.com is excluded even though it is under a.com.
        String line = "||t.com^$domain=a.com|~b.a.com";
        assertTrue(hits(line, "https://t.com/x", "https://www.a.com/"));
        assertFalse(hits(line, "https://t.com/x", "https://b.a.com/"));
        assertFalse(hits(line, "https://t.com/x", "https://c.com/"));
        // When the only domain listed is excluded, pages on every other host match.
        assertTrue(hits("||t.com^$domain=~b.a.com", "https://t.com/x", "https://c.com/"));
    }

    @Test
    public void regexAndAnchoredPatterns() {
        // A pattern between slashes is a regular expression. Here ban+er accepts one or more n, so
        // bannner1 matches.
        assertTrue(hits("/ban+er\\d/", "https://x.com/bannner1.gif", "https://x.com/"));
        assertFalse(hits("/ban+er\\d/", "https://x.com/ad.gif", "https://x.com/"));
        assertTrue(hits("|http://ads.", "http://ads.example.com/", "http://x.com/"));
        // A leading bar anchors the pattern at the start of the URL, so the same text inside the
        // query does not match.
        assertFalse(hits("|http://ads.", "https://x.com/?u=http://ads.x", "http://x.com/"));
        assertTrue(hits(".swf|", "http://x.com/a.swf", "http://x.com/"));
        // A trailing bar anchors the pattern at the end, so a query string after .swf stops the
        // match.
        assertFalse(hits(".swf|", "http://x.com/a.swf?x", "http://x.com/"));
        // The star matches any run of characters and ^ a separator, so a ? after ad matches and
        // the letter x does not.
        assertTrue(hits("|http://*/ad^", "http://x.com/ad?x=1", "http://x.com/"));
        assertFalse(hits("|http://*/ad^", "http://x.com/adx", "http://x.com/"));
    }

    @Test
    public void documentRulesOnlyForTheMainFrame() {
        Uri page = Uri.parse("https://ads.com/");
        // The third RequestContext argument marks a main-frame request. $document rules match only
        // when it is true, and the plain /banner/ rule does not match a main-frame request.
        assertTrue(rule("||ads.com^$document").matches(new RequestContext(page, page, true, Map.of())));
        assertFalse(rule("||ads.com^$document").matches(new RequestContext(page, page, false, Map.of())));
        assertFalse(rule("/banner/").matches(new RequestContext(Uri.parse("https://x.com/banner/"), page, true, Map.of())));
    }

    @Test
    public void allowPatterns() {
        // A bare host pattern matches that host and its subdomains. A pattern with a scheme is
        // compared with the whole URL, with * standing for the part that varies. A pattern between
        // slashes is a regular expression.
        assertTrue(new AllowPattern(1, true, "example.com", true).matches("https://www.example.com/a"));
        assertFalse(new AllowPattern(1, true, "example.com", true).matches("https://example.org/"));
        assertTrue(new AllowPattern(1, true, "https://example.com/page", true).matches("https://example.com/page"));
        assertTrue(new AllowPattern(1, true, "https://example.com/*/ok", true).matches("https://example.com/x/ok"));
        assertFalse(new AllowPattern(1, true, "https://example.com/*/ok", true).matches("https://example.com/x/no"));
        assertTrue(new AllowPattern(1, true, "/^https:\\/\\/ex.*\\.com\\//", true).matches("https://example.com/"));
        assertFalse(new AllowPattern(1, true, "/^https:\\/\\/ex.*\\.com\\//", true).matches("https://other.com/"));
    }
}
