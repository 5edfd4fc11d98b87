/*
 * Feeds filter-list lines to FilterListFactory's parseFilterList and checks the AbpFilter it
 * returns. The lines go in as a sequence, with an empty list as the second argument. The checks
 * cover header fields from the leading comment lines, blocking rules with their options, hiding
 * rules and the effect of $badfilter. Every test uses parse and reads fields straight off the
 * result.
 */
package app.adblock.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.adblock.model.AbpFilter;
import app.adblock.model.BlockingRule;
import app.adblock.model.HidingRule;
import app.adblock.model.StyleSheetType;
import kotlin.collections.CollectionsKt;
import org.junit.Test;

/** Reading a filter list into header fields, blocking rules and hiding rules. */
public class FilterListFactoryTest {

    static AbpFilter parse(String... lines) {
        return FilterListFactory.Companion.parseFilterList(CollectionsKt.asSequence(Arrays.asList(lines)), new ArrayList<>());
    }

    @Test
    public void headerGivesTitleAndExpiry() {
        AbpFilter filter = parse("[Adblock Plus 2.0]", "! Title: My list", "! Expires: 4 days", "! a comment");
        assertEquals("My list", filter.title);
        // An expiry of 4 days is stored as 96 hours.
        assertEquals(Integer.valueOf(96), filter.expireHours);
        assertTrue(filter.blockingRules.isEmpty());
    }

    @Test
    public void blockingRulesWithAndWithoutOptions() {
        AbpFilter filter = parse("||ads.example.com^", "@@||example.com/ok^$image", "ads.example.net", "/pop$popup");
        // Four lines give three rules: the fourth line, with $popup, adds no blocking rule.
        assertEquals(3, filter.blockingRules.size());
        BlockingRule plain = filter.blockingRules.get(0);
        assertEquals("||ads.example.com^", plain.pattern);
        assertFalse(plain.exception);
        BlockingRule allow = filter.blockingRules.get(1);
        assertTrue(allow.exception);
        // The @@ prefix is stripped from the pattern and recorded as the exception flag.
        assertEquals("||example.com/ok^", allow.pattern);
        assertFalse(allow.image.exception);
        // A bare host line is stored as a ||host^ pattern.
        assertEquals("||ads.example.net^", filter.blockingRules.get(2).pattern);
    }

    @Test
    public void optionValues() {
        BlockingRule rule = parse("||t.com^$domain=a.com|~b.a.com,~first-party,generichide").blockingRules.get(0);
        // In domains, an entry with ~ maps to true and a plain one maps to false.
        assertEquals(Map.of("a.com", false, "b.a.com", true), rule.domain.domains);
        // ~first-party is read as the third-party option, with exception false.
        assertFalse(rule.thirdParty.exception);
        assertSame(StyleSheetType.INSTANCE, rule.genericHide);
    }

    @Test
    public void hidingRules() {
        AbpFilter filter = parse("##.ad", "example.com,~shop.example.com##.banner", "example.org#@#.ad", "example.com##+js(noeval)");
        // Four lines give three hiding rules, so the +js(...) line is not kept as a hiding rule.
        assertEquals(3, filter.hidingRules.size());
        assertTrue(filter.hidingRules.get(0).domains.isEmpty());
        HidingRule scoped = filter.hidingRules.get(1);
        assertEquals(Map.of("example.com", false, "shop.example.com", true), scoped.domains);
        assertEquals(".banner", scoped.selector);
        // #@# marks a hiding exception.
        assertTrue(filter.hidingRules.get(2).exception);
    }

    @Test
    public void badfilterCancelsItsRule() {
        AbpFilter filter = parse("||ads.com^$badfilter", "||ads.com^", "||b.com^");
        // $badfilter removes the matching rule even though that rule comes after it, and the
        // badfilter line keeps no rule of its own.
        assertEquals(1, filter.blockingRules.size());
        assertEquals("||b.com^", filter.blockingRules.get(0).pattern);
        // With no header line there is no title.
        assertNull(filter.title);
    }
}
