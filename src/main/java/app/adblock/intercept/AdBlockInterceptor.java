/*
 * Decides, for each WebView request, whether to let it load or to answer it with a block page or a
 * blank resource, and builds the element-hiding CSS served for a page. Rule state lives in public
 * fields that start as shared empty collections; rules are held as FilterRef entries, which
 * findFilter and findElementRule resolve through ruleSetsById to a BlockingRule or HidingRule,
 * yielding null when the entity or index is missing. shouldInterceptRequest walks dynamic host
 * rules and then several filter stages, and for a blocked main frame hands off to buildBlockPage;
 * shouldInterceptStyle collects selectors and caches the CSS per page URL. Both skip pages that
 * isWhitelisted accepts, and matches are logged through recordMatch and recordRuleHit unless the
 * request log is disabled.
 */
package app.adblock.intercept;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.LruCache;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.lifecycle.LifecycleOwnerKt;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.adblock.model.AbpFilter;
import app.adblock.model.AdBlockEntity;
import app.adblock.model.AllowPattern;
import app.adblock.model.BlockPattern;
import app.adblock.model.BlockingRule;
import app.adblock.model.DynamicHostRule;
import app.adblock.model.HidingRule;
import app.adblock.model.RequestContext;
import app.adblock.model.ResourceType;
import app.prefs.AdBlockSettings;
import app.mime.MimeUtils;
import app.core.util.url.UrlUtils;

import jp.prideto.yuzubrowser.adblock.repository.AllowPatternDatabase;
import jp.prideto.yuzubrowser.adblock.repository.DynamicRuleDatabase;
import jp.prideto.yuzubrowser.browser.BrowserActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * リクエストのブロック判定と要素非表示用 CSS の生成を行う
 */
public final class AdBlockInterceptor {
    public static final PlainCompanion Companion = new PlainCompanion(null);
    public kotlinx.coroutines.Job job;
    public int loadCount;
    /**
     * Cast to BrowserActivity wherever it is used, both in getActivity and for every lifecycle
     * scope a task is handed to, so it has to be a BrowserActivity or those casts throw
     * ClassCastException.
     */
    public final BrowserController controller;
    public final Lazy cosmeticLazy;
    public final Lazy settingsLazy;
    /**
     * Read through allowPatternDatabaseOf and cast to AllowPatternDatabase; its value is created
     * on first access.
     */
    public final Lazy patternDbLazy;
    public final Lazy scriptLazy;
    public final Lazy resourceLazy;
    /**
     * Holds the value getDynamicRuleDatabase returns, cast to DynamicRuleDatabase.
     */
    public final Lazy strings;
    /**
     * Generated CSS keyed by the page URL string; shouldInterceptStyle returns a hit after only
     * the enablement and whitelist checks, before any rule is consulted.
     */
    public final LruCache<String, String> cssCache;
    /**
     * Host suffixes that let a request load without any filter stage; consulted only when both
     * hosts are non-null and dynamic filtering isn't disabled.
     */
    public final Set<String> allowedHosts;
    public List<AdBlockEntity> entities;
    public List<BlockPattern> exceptionRules;

    /**
     * Entity id to filter list; every FilterRef is resolved through this map, and the list's title
     * becomes the filter name shown on the block page.
     */
    public Map<Integer, AbpFilter> ruleSetsById;
    public Map<Integer, AdBlockEntity> ruleGroupsById;

    public List<FilterRef> domainBlockRules;
    /**
     * Generic hiding rules whose selectors go into every page's CSS unless generic hiding is
     * skipped by the setting or by an endRules match.
     */
    public List<FilterRef> hideRules;
    /**
     * Block rules keyed by the String.hashCode of a lowercase URL token; each token hash of the
     * request URL is looked up here after the exceptions and genericRules found nothing.
     */
    public Map<Integer, ? extends List<FilterRef>> blockRulesByHash;
    /**
     * Exception rules under the same token-hash keys; they are tried before any hashed or unhashed
     * block rule, and a match lets the request load.
     */
    public Map<Integer, ? extends List<FilterRef>> exceptionRulesByHash;
    /**
     * Block rules scanned in full, one by one, only after the hashed lookup found no matching
     * rule.
     */
    public List<FilterRef> blockRules;
    /**
     * Rules scanned right after the hashed exceptions; a match here lets the request load before
     * any block rule is tried.
     */
    public List<FilterRef> genericRules;

    public Map<String, ? extends List<FilterRef>> domainBlockMap;
    /**
     * Domain-specific hiding rules keyed by a page host suffix, or by the wildcard key
     * shouldInterceptStyle derives from one; their selectors are added.
     */
    public Map<String, ? extends List<FilterRef>> domainHideMap;
    /**
     * Looked up per page suffix like domainHideMap, but added after the domainShowMap removals, so
     * show rules never take these selectors back out.
     */
    public Map<String, ? extends List<FilterRef>> genericHideMap;
    /**
     * Per-suffix rules whose selectors are removed from what hideRules and domainHideMap have
     * already added.
     */
    public Map<String, ? extends List<FilterRef>> domainShowMap;
    /**
     * A match of any of these against the page yields empty CSS, with no hiding rule consulted.
     */
    public List<FilterRef> startRules;
    /**
     * A match sets skipGeneric, which leaves out hideRules; the flag is also passed on to
     * HiddenSelectorSequence.
     */
    public List<FilterRef> endRules;
    /**
     * A match sets skipSpecific, which skips all three domain maps; the flag is also passed on to
     * HiddenSelectorSequence.
     */
    public List<FilterRef> hideExceptionRules;
    /**
     * Block rules tried right after the dynamic host rules and before the token-hash exceptions,
     * so no exception rule can let through a request one of these matches.
     */
    public List<FilterRef> elementRules;
    /**
     * Patterns tested by isWhitelisted against the full page URL string.
     */
    public List<AllowPattern> whitelistPatterns;
    /**
     * Dynamic host rules; shouldInterceptRequest sorts a copy on each call and acts on the first
     * rule that fits.
     */
    public List<DynamicHostRule> filterRules;
    // Written by the loader: $stylesheet block rules, generic hiding exceptions (#@#) and
    // hiding rules excluded on a domain; hostRules is read by HiddenSelectorSequence.
    public List<FilterRef> styleSheetRules = EmptyList.INSTANCE;
    public List<FilterRef> hostRules = EmptyList.INSTANCE;
    public Map<String, ? extends List<FilterRef>> genericShowMap = java.util.Collections.emptyMap();

    /**
     * Only sets up state and hands off loading tasks; until the rule fields are replaced, every
     * filter stage finds nothing and requests load unblocked.
     */
    public AdBlockInterceptor(BrowserController controller) {
        this.controller = controller;
        // SYNCHRONIZED creates each lazy value once, even when several threads read it for the
        // first time together.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.cosmeticLazy = c3.c.a.b.b.l.a.h1(mode, new unnamed.h1(2, getActivity(), null, null));
        this.settingsLazy = c3.c.a.b.b.l.a.h1(mode, new unnamed.h2(1, getActivity(), null, null));
        this.patternDbLazy = c3.c.a.b.b.l.a.h1(mode, new unnamed.b2(1, getActivity(), null, null));
        this.scriptLazy = c3.c.a.b.b.l.a.h1(mode, new unnamed.a2(2, getActivity(), null, null));
        this.resourceLazy = c3.c.a.b.b.l.a.h1(mode, new unnamed.q2(1, getActivity(), null, null));
        this.strings = c3.c.a.b.b.l.a.h1(mode, new unnamed.w2(1, getActivity(), null, null));
        this.cssCache = new CssCache(32, 32);
        this.allowedHosts = new LinkedHashSet<>();

        // Kotlin's EmptyList and Collections.emptyMap are shared and immutable, so new collections
        // have to be assigned to these fields; calling add or put on the initial values throws
        // UnsupportedOperationException.
        List emptyList = EmptyList.INSTANCE;
        this.entities = emptyList;
        this.exceptionRules = emptyList;
        Map emptyMap = java.util.Collections.emptyMap();
        this.ruleSetsById = emptyMap;
        this.ruleGroupsById = emptyMap;
        this.domainBlockRules = emptyList;
        this.hideRules = emptyList;
        this.blockRulesByHash = emptyMap;
        this.exceptionRulesByHash = emptyMap;
        this.blockRules = emptyList;
        this.genericRules = emptyList;
        this.domainBlockMap = emptyMap;
        this.domainHideMap = emptyMap;
        this.genericHideMap = emptyMap;
        this.domainShowMap = emptyMap;
        this.startRules = emptyList;
        this.endRules = emptyList;
        this.hideExceptionRules = emptyList;
        this.elementRules = emptyList;
        this.whitelistPatterns = emptyList;
        this.filterRules = emptyList;

        // The same two holders go to both filter tasks, in swapped argument order, so each task
        // sees what the other writes to them.
        Ref.BooleanRef initialLoadDone = new Ref.BooleanRef();
        initialLoadDone.element = false;
        Ref.BooleanRef reloadRequested = new Ref.BooleanRef();
        reloadRequested.element = false;

        // Each of the four tasks gets the activity's lifecycle scope and the IO dispatcher:
        // loading filters, reloading them, loading allow patterns and loading dynamic rules.
        c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope((BrowserActivity) controller), kotlinx.coroutines.Dispatchers.getIO(), null, new LoadFiltersTask(this, initialLoadDone, reloadRequested, null), 2, null);
        c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope((BrowserActivity) controller), kotlinx.coroutines.Dispatchers.getIO(), null, new ReloadFiltersTask(this, reloadRequested, initialLoadDone, null), 2, null);
        c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope((BrowserActivity) controller), kotlinx.coroutines.Dispatchers.getIO(), null, new LoadAllowPatternsTask(this, null), 2, null);
        c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope((BrowserActivity) controller), kotlinx.coroutines.Dispatchers.getIO(), null, new LoadDynamicFiltersTask(this, null), 2, null);
    }

    /**
     * Static accessor used by buildBlockPage for its getString calls; it gives the same result as
     * getActivity.
     */
    public static final Activity activityOf(AdBlockInterceptor interceptor) {
        return interceptor.getActivity();
    }

    public static final AllowPatternDatabase allowPatternDatabaseOf(AdBlockInterceptor interceptor) {
        return (AllowPatternDatabase) interceptor.patternDbLazy.getValue();
    }

    public final AllowPatternDatabase getPatternDatabase() {
        return allowPatternDatabaseOf(this);
    }

    public final DynamicRuleDatabase getDynamicRuleDatabase() {
        return (DynamicRuleDatabase) this.strings.getValue();
    }

    /**
     * Hands PreloadPageTask the page URI on the lifecycle scope; unlike the constructor's loads,
     * no IO dispatcher argument is given here.
     */
    public final void preloadPage(Uri pageUri) {
        c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope((BrowserActivity) this.controller), null, null, new PreloadPageTask(this, pageUri, null), 3, null);
    }

    /**
     * Returns null to let the WebView load the request, or a replacement response when it is
     * blocked. The stages run in order and the first decision wins: enablement and whitelist,
     * dynamic host rules, elementRules, hashed exceptions, genericRules, hashed block rules, then
     * blockRules. Example: with empty filterRules and elementRules, a URL matching both an
     * exception and a hashed block rule loads, because exceptions are checked first.
     */
    public final WebResourceResponse shouldInterceptRequest(Uri pageUri, WebResourceRequest resourceRequest) throws Throwable {
        AdBlockSettings settings = app.ui.thumb.AdBlockSettings.adBlock;
        if (!settings.getEnabled() || isWhitelisted(pageUri)) {
            return null;
        }
        Uri url = resourceRequest.getUrl();
        boolean forMainFrame = resourceRequest.isForMainFrame();
        Map<String, String> requestHeaders = resourceRequest.getRequestHeaders();
        // url is the requested resource and pageUri the page that made the request.
        RequestContext request = new RequestContext(url, pageUri, forMainFrame, requestHeaders);
        String host = request.url.getHost();
        String pageHost = request.pageUri.getHost();
        BlockResult blockResult = null;
        // Dynamic rules pair a request destination with a page source, so both hosts are needed;
        // with either host null this whole stage is skipped.
        if (pageHost != null && host != null && !((Boolean) settings.disableDynamicFilter.getValue(settings, AdBlockSettings.properties[5])).booleanValue()) {
            // The sort runs on every call and sets the order in which rules are tried for a
            // suffix, so the comparator decides which of two rules for the same destination and
            // page wins.
            List sortedRules = CollectionsKt.sortedWith(filterRules, new unnamed.KeyComparator<>(11));
            hostLoop:
            for (String hostSuffix : UrlUtils.domainSuffixes(host)) {
                if (allowedHosts.contains(hostSuffix)) {
                    return null;
                }
                for (DynamicHostRule dynamicHostRule : (List<DynamicHostRule>) sortedRules) {
                    if (!Objects.equals(dynamicHostRule.destination, hostSuffix)) {
                        continue;
                    }
                    for (String pageSuffix : UrlUtils.domainSuffixes(pageHost)) {
                        // A wildcard rule fits any page; otherwise the rule's source has to equal
                        // one of the page host's suffixes.
                        if (!dynamicHostRule.isWildcard() && !Objects.equals(dynamicHostRule.source, pageSuffix)) {
                            continue;
                        }
                        // 0: ブロック, 1: 通常のフィルタで判定, 2: 許可
                        switch (dynamicHostRule.getAction().ordinal()) {
                            // Blocks with the dynamic-filter string as the filter name; because
                            // blockResult is now set, every later filter stage is skipped and
                            // recordMatch isn't called.
                            case 0:
                                recordRuleHit(request, dynamicHostRule);
                                blockResult = new BlockResult(dynamicHostRule.destination, getActivity().getString(R.string.dynamic_filter));
                                break hostLoop;
                            // Defers to the normal filters: leaving the whole host loop means no
                            // rule for another suffix is considered, even one that would block or
                            // allow.
                            case 1:
                                break hostLoop;
                            // Allows the request at once, logging the hit but skipping
                            // recordMatch.
                            case 2:
                                recordRuleHit(request, dynamicHostRule);
                                return null;
                            default:
                                // Any ordinal beyond 2 throws here instead of letting the request
                                // pass silently.
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                }
            }
        }
        if (blockResult == null) {
            // The first matching rule blocks and stops the scan; its pattern becomes the cause
            // shown on the block page.
            for (FilterRef ref : this.elementRules) {
                BlockingRule rule = findFilter(ref);
                if (rule != null && rule.matches(request)) {
                    AbpFilter filter = this.ruleSetsById.get(ref.entityId);
                    recordMatch(request, rule, filter);
                    blockResult = new BlockResult(rule.pattern, filter != null ? filter.title : null);
                    break;
                }
            }
        }
        if (blockResult == null) {
            SuggestionStopWords tokenizer = SuggestionStopWords.companion;
            String uri = request.url.toString();

            // クエリとフラグメントを除いた URL をトークンに分け、そのハッシュでフィルタを引く
            LinkedHashSet<String> tokens = new LinkedHashSet<>();
            // clearQuery and fragment(null) drop the ?id=1 and #top parts of a URL, so query
            // values and fragments never produce tokens.
            Uri parse = Uri.parse(uri);
            String strippedUrl = parse.buildUpon().clearQuery().fragment(null).toString();
            Sequence matchSequence = ((Regex) SuggestionStopWords.tokenRegex.getValue()).findAll(strippedUrl, 0);
            Iterator matchIterator = matchSequence.iterator();
            while (matchIterator.hasNext()) {
                String token = ((MatchResult) matchIterator.next()).getValue();
                String lowerCase = token.toLowerCase(Locale.ROOT);
                // Words in ignoredUrlWords are dropped before hashing, and the LinkedHashSet keeps
                // a repeated token only once.
                if (!SuggestionStopWords.ignoredUrlWords.contains(lowerCase)) {
                    tokens.add(lowerCase);
                }
            }
            ArrayList<Integer> hashes = new ArrayList<>(c3.c.a.b.b.l.a.I(tokens, 10));
            Iterator<String> tokenIterator = tokens.iterator();
            while (tokenIterator.hasNext()) {
                // The String.hashCode of the lowercase token is the lookup key, so rules are found
                // only if the hash maps use the same keys; different tokens with equal hashes
                // share a bucket, and rule.matches then decides.
                hashes.add(Integer.valueOf(tokenIterator.next().hashCode()));
            }
            // Deduplicated so that a bucket shared by colliding tokens is searched once.
            Set<Integer> tokenHashes = CollectionsKt.toSet(hashes);

            // Every token's exception bucket is checked before any block bucket, so an exception
            // indexed under one token overrides a block rule indexed under another.
            for (Integer hash : tokenHashes) {
                List<FilterRef> exceptionRefs = this.exceptionRulesByHash.get(hash.intValue());
                if (exceptionRefs != null) {
                    for (FilterRef ref : exceptionRefs) {
                        BlockingRule rule = findFilter(ref);
                        if (rule != null && rule.matches(request)) {
                            recordMatch(request, rule, this.ruleSetsById.get(ref.entityId));
                            return null;
                        }
                    }
                }
            }

            for (FilterRef ref : this.genericRules) {
                BlockingRule rule = findFilter(ref);
                if (rule != null && rule.matches(request)) {
                    recordMatch(request, rule, this.ruleSetsById.get(ref.entityId));
                    return null;
                }
            }

            // The first token hash, in set order, whose bucket holds a matching rule blocks; the
            // labeled break leaves both loops.
            blockSearch:
            for (Integer hash : tokenHashes) {
                List<FilterRef> blockRefs = this.blockRulesByHash.get(hash.intValue());
                if (blockRefs != null) {
                    for (FilterRef ref : blockRefs) {
                        BlockingRule rule = findFilter(ref);
                        if (rule != null && rule.matches(request)) {
                            AbpFilter filter = this.ruleSetsById.get(ref.entityId);
                            recordMatch(request, rule, filter);
                            blockResult = new BlockResult(rule.pattern, filter != null ? filter.title : null);
                            break blockSearch;
                        }
                    }
                }
            }
            if (blockResult == null) {
                // Runs only when no hashed block rule matched.
                for (FilterRef ref : this.blockRules) {
                    BlockingRule rule = findFilter(ref);
                    if (rule != null && rule.matches(request)) {
                        AbpFilter filter = this.ruleSetsById.get(ref.entityId);
                        recordMatch(request, rule, filter);
                        blockResult = new BlockResult(rule.pattern, filter != null ? filter.title : null);
                        break;
                    }
                }
                if (blockResult == null) {
                    // Logs the request as passed, with no rule or filter, before letting it load.
                    recordMatch(request, null, null);
                    return null;
                }
            }
        }
        if (blockResult != null) {
            // Main frames get a full HTML block page showing the cause and offering to lift
            // blocking for the host; no-cache makes the WebView revalidate instead of reusing this
            // response.
            if (request.forMainFrame) {
                byte[] bytes = buildBlockPage(request, blockResult).getBytes(Charsets.UTF_8);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);

                WebResourceResponse webResourceResponse = new WebResourceResponse("text/html", "utf-8", byteArrayInputStream);
                webResourceResponse.setResponseHeaders(c3.c.a.b.b.l.a.n1(new Pair<>("Cache-Control", "no-cache")));
                return webResourceResponse;
            } else {
                // Subresources depend on the MIME type guessed from the URL: an image/ prefix,
                // matched case-sensitively, gets the blank.png asset so image slots still receive
                // a valid PNG, and anything else gets an empty text/html body. Example: if
                // mimeFromUrl reports image/png for a URL, the blank image is served.
                String mimeType = MimeUtils.mimeFromUrl(request.url.toString());
                WebResourceResponse webResourceResponse2;
                if (mimeType != null && StringsKt.startsWith(mimeType, "image/", false)) {
                    InputStream open = getActivity().getAssets().open("blank.png");
                    // The asset stream is wrapped in an 8192-byte BufferedInputStream unless it
                    // already is one.
                    webResourceResponse2 = new WebResourceResponse("image/png", null, open instanceof BufferedInputStream ? (BufferedInputStream) open : new BufferedInputStream(open, 8192));
                } else {
                    webResourceResponse2 = new WebResourceResponse("text/html", null, new EmptyInputStream());
                }
                webResourceResponse2.setResponseHeaders(c3.c.a.b.b.l.a.n1(new Pair<>("Cache-Control", "no-cache")));
                return webResourceResponse2;
            }
        }
        return null;
    }

    /**
     * Builds the block page as an HTML string: a head with charset, viewport and stylesheet, then
     * a body showing the blocked URL, the cause, the filter name when known, and a form for
     * lifting blocking on the URL's host. Throws IllegalStateException if the warning drawable
     * can't be loaded.
     */
    public final String buildBlockPage(RequestContext request, BlockResult result) throws Throwable {
        kotlinx.html.ButtonType submit = kotlinx.html.ButtonType.submit;
        StringBuilder sb = new StringBuilder();
        Drawable warningDrawable = c3.c.a.b.b.l.a.t0(getActivity(), R.drawable.ic_baseline_warning_24);
        if (warningDrawable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        warningDrawable.setTint(getActivity().getColor(R.color.yuzu_orange));
        sb.append("<!DOCTYPE html>");
        sb.append('\n');

        // Every element below follows one shape: a call on its consumer before the body, errors
        // thrown on in catch (kotlinx.html 0.12.0 has no onTagError), and a call in finally. Keep that nesting when adding
        // elements, so each inner element ends before its parent.
        kotlinx.html.TagConsumer consumer = kotlinx.html.stream.StreamKt.appendHTML(sb, true, false);
        Map emptyAttributes = java.util.Collections.emptyMap();
        kotlinx.html.HTML html = new kotlinx.html.HTML(emptyAttributes, consumer, null);
        if (html.getConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        html.getConsumer().onTagStart(html);
        try {
            kotlinx.html.HEAD head = new kotlinx.html.HEAD(emptyAttributes, html.getConsumer());
            head.getConsumer().onTagStart(head);
            try {
                kotlinx.html.META charsetMeta = new kotlinx.html.META(kotlinx.html.ApiKt.attributesMapOf("name", null, "content", null, "charset", null), head.getConsumer());
                charsetMeta.getConsumer().onTagStart(charsetMeta);
                try {
                    charsetMeta.setCharset("utf-8");
                } catch (Throwable error) {
                    throw error;
                } finally {
                    charsetMeta.getConsumer().onTagEnd(charsetMeta);
                }

                kotlinx.html.META viewportMeta = new kotlinx.html.META(kotlinx.html.ApiKt.attributesMapOf("name", null, "content", null, "charset", null), head.getConsumer());
                viewportMeta.getConsumer().onTagStart(viewportMeta);
                try {
                    viewportMeta.setContent("width=device-width");
                    viewportMeta.setName("viewport");
                } catch (Throwable error) {
                    throw error;
                } finally {
                    viewportMeta.getConsumer().onTagEnd(viewportMeta);
                }

                kotlinx.html.LINK styleLink = new kotlinx.html.LINK(kotlinx.html.ApiKt.attributesMapOf("href", null, "rel", null, "type", null), head.getConsumer());
                styleLink.getConsumer().onTagStart(styleLink);
                try {
                    styleLink.setType("text/css");
                    styleLink.setRel("stylesheet");
                    styleLink.setHref(UrlUtils.assetUrl("adblock/main.css"));
                } catch (Throwable error) {
                    throw error;
                } finally {
                    styleLink.getConsumer().onTagEnd(styleLink);
                }

                String string = activityOf(this).getString(R.string.pref_ad_block);
                c3.c.a.b.b.l.a.v2(head, string);
            } catch (Throwable error) {
                throw error;
            } finally {
                head.getConsumer().onTagEnd(head);
            }

            kotlinx.html.BODY body = new kotlinx.html.BODY(kotlinx.html.ApiKt.attributesMapOf("class", null), html.getConsumer());
            body.getConsumer().onTagStart(body);
            try {
                kotlinx.html.DIV warningDiv = new kotlinx.html.DIV(kotlinx.html.ApiKt.attributesMapOf("class", null), body.getConsumer());
                warningDiv.getConsumer().onTagStart(warningDiv);
                try {
                    c3.c.a.b.b.l.a.S1(warningDiv, c3.c.a.b.b.l.a.V1("warning"));
                    kotlinx.html.IMG warningImage = new kotlinx.html.IMG(kotlinx.html.ApiKt.attributesMapOf("alt", null, "src", null, "class", null), warningDiv.getConsumer());
                    warningImage.getConsumer().onTagStart(warningImage);
                    try {
                        c3.c.a.b.b.l.a.S1(warningImage, c3.c.a.b.b.l.a.V1("warning-icon"));
                        // Base64.DEFAULT wraps its output with a line break every 76 characters;
                        // the text goes into the data URI unchanged.
                        String encoded = Base64.encodeToString(c3.c.a.b.b.l.a.w2(b3.a.j.L0(warningDrawable, 0, 0, null, 7), null, 0, 3), Base64.DEFAULT);
                        warningImage.setSrc("data:image/png;base64," + encoded);
                    } catch (Throwable error) {
                        throw error;
                    } finally {
                        warningImage.getConsumer().onTagEnd(warningImage);
                    }
                } catch (Throwable error) {
                    throw error;
                } finally {
                    warningDiv.getConsumer().onTagEnd(warningDiv);
                }

                kotlinx.html.DIV pageDiv = new kotlinx.html.DIV(kotlinx.html.ApiKt.attributesMapOf("class", null), body.getConsumer());
                pageDiv.getConsumer().onTagStart(pageDiv);
                try {
                    c3.c.a.b.b.l.a.S1(pageDiv, c3.c.a.b.b.l.a.V1("prompt"));
                    kotlinx.html.SPAN pageLabel = new kotlinx.html.SPAN(kotlinx.html.ApiKt.attributesMapOf("class", null), pageDiv.getConsumer());
                    pageLabel.getConsumer().onTagStart(pageLabel);
                    try {
                        String string2 = activityOf(this).getString(R.string.ad_block_blocked_page);
                        pageLabel.text(string2);
                    } catch (Throwable error) {
                        throw error;
                    } finally {
                        pageLabel.getConsumer().onTagEnd(pageLabel);
                    }
                    kotlinx.html.STRONG pageValue = new kotlinx.html.STRONG(kotlinx.html.ApiKt.attributesMapOf("class", null), pageDiv.getConsumer());
                    pageValue.getConsumer().onTagStart(pageValue);
                    try {
                        // text() escapes characters such as < and &, so the URL is shown literally
                        // rather than as markup.
                        String uri = request.uri().toString();
                        pageValue.text(uri);
                    } catch (Throwable error) {
                        throw error;
                    } finally {
                        pageValue.getConsumer().onTagEnd(pageValue);
                    }
                } catch (Throwable error) {
                    throw error;
                } finally {
                    pageDiv.getConsumer().onTagEnd(pageDiv);
                }

                kotlinx.html.DIV filterDiv = new kotlinx.html.DIV(kotlinx.html.ApiKt.attributesMapOf("class", null), body.getConsumer());
                filterDiv.getConsumer().onTagStart(filterDiv);
                try {
                    c3.c.a.b.b.l.a.S1(filterDiv, c3.c.a.b.b.l.a.V1("prompt"));
                    kotlinx.html.SPAN filterLabel = new kotlinx.html.SPAN(kotlinx.html.ApiKt.attributesMapOf("class", null), filterDiv.getConsumer());
                    filterLabel.getConsumer().onTagStart(filterLabel);
                    try {
                        String string3 = activityOf(this).getString(R.string.ad_block_blocked_filter);
                        filterLabel.text(string3);
                    } catch (Throwable error) {
                        throw error;
                    } finally {
                        filterLabel.getConsumer().onTagEnd(filterLabel);
                    }
                    kotlinx.html.STRONG filterValue = new kotlinx.html.STRONG(kotlinx.html.ApiKt.attributesMapOf("class", null), filterDiv.getConsumer());
                    filterValue.getConsumer().onTagStart(filterValue);
                    try {
                        // The cause is the matching rule's pattern or, for a dynamic block, its
                        // destination host, escaped by text() like the URL.
                        filterValue.text(result.getCause());
                    } catch (Throwable error) {
                        throw error;
                    } finally {
                        filterValue.getConsumer().onTagEnd(filterValue);
                    }
                } catch (Throwable error) {
                    throw error;
                } finally {
                    filterDiv.getConsumer().onTagEnd(filterDiv);
                }

                // The found-in row appears only with a filter name: dynamic blocks take one from a
                // string resource, and filter-list blocks take the list's title, which can be
                // null.
                if (result.getFilterName() != null) {
                    kotlinx.html.DIV foundInDiv = new kotlinx.html.DIV(kotlinx.html.ApiKt.attributesMapOf("class", null), body.getConsumer());
                    foundInDiv.getConsumer().onTagStart(foundInDiv);
                    try {
                        c3.c.a.b.b.l.a.S1(foundInDiv, c3.c.a.b.b.l.a.V1("prompt"));
                        kotlinx.html.SPAN foundInLabel = new kotlinx.html.SPAN(kotlinx.html.ApiKt.attributesMapOf("class", null), foundInDiv.getConsumer());
                        foundInLabel.getConsumer().onTagStart(foundInLabel);
                        try {
                            String string4 = activityOf(this).getString(R.string.ad_block_found_in);
                            foundInLabel.text(string4);
                        } catch (Throwable error) {
                            throw error;
                        } finally {
                            foundInLabel.getConsumer().onTagEnd(foundInLabel);
                        }
                        kotlinx.html.STRONG foundInValue = new kotlinx.html.STRONG(kotlinx.html.ApiKt.attributesMapOf("class", null), foundInDiv.getConsumer());
                        foundInValue.getConsumer().onTagStart(foundInValue);
                        try {
                            String filterName = result.getFilterName();
                            if (filterName == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            foundInValue.text(filterName);
                        } catch (Throwable error) {
                            throw error;
                        } finally {
                            foundInValue.getConsumer().onTagEnd(foundInValue);
                        }
                    } catch (Throwable error) {
                        throw error;
                    } finally {
                        foundInDiv.getConsumer().onTagEnd(foundInDiv);
                    }
                }

                String host = request.uri().getHost();
                // An unknown host becomes an empty string, so the label and the destination input
                // never receive null.
                String hostName = host == null ? "" : host;
                kotlinx.html.DIV blockDiv = new kotlinx.html.DIV(kotlinx.html.ApiKt.attributesMapOf("class", null), body.getConsumer());
                blockDiv.getConsumer().onTagStart(blockDiv);
                try {
                    c3.c.a.b.b.l.a.S1(blockDiv, c3.c.a.b.b.l.a.V1("block"));
                    kotlinx.html.SPAN blockLabel = new kotlinx.html.SPAN(kotlinx.html.ApiKt.attributesMapOf("class", null), blockDiv.getConsumer());
                    blockLabel.getConsumer().onTagStart(blockLabel);
                    try {
                        String string5 = activityOf(this).getString(R.string.disable_blocking_for, hostName);
                        blockLabel.text(string5);
                    } catch (Throwable error) {
                        throw error;
                    } finally {
                        blockLabel.getConsumer().onTagEnd(blockLabel);
                    }

                    // The form sets no method, so HTML submits it as GET; it sends the destination
                    // input's host together with the value of the submit button that was clicked.
                    kotlinx.html.FORM form = new kotlinx.html.FORM(kotlinx.html.ApiKt.attributesMapOf("action", null, "enctype", null, "method", null, "class", null), blockDiv.getConsumer());
                    form.getConsumer().onTagStart(form);
                    try {
                        form.setAction("berry://_adblock/dynamic_filter");
                        kotlinx.html.INPUT destinationInput = new kotlinx.html.INPUT(kotlinx.html.ApiKt.attributesMapOf("type", null, "formenctype", null, "formmethod", null, "name", null, "class", null), form.getConsumer());
                        destinationInput.getConsumer().onTagStart(destinationInput);
                        try {
                            c3.c.a.b.b.l.a.S1(destinationInput, c3.c.a.b.b.l.a.V1("invisible"));
                            destinationInput.setName("destination");
                            destinationInput.setValue(hostName);
                        } catch (Throwable error) {
                            throw error;
                        } finally {
                            destinationInput.getConsumer().onTagEnd(destinationInput);
                        }

                        kotlinx.html.SPAN buttons = new kotlinx.html.SPAN(kotlinx.html.ApiKt.attributesMapOf("class", null), form.getConsumer());
                        buttons.getConsumer().onTagStart(buttons);
                        try {
                            // Both buttons share the name type, so the submission carries
                            // type=temporarily or type=permanently depending on which one is
                            // pressed.
                            kotlinx.html.BUTTON temporarilyButton = new kotlinx.html.BUTTON(kotlinx.html.ApiKt.attributesMapOf("formenctype", null, "formmethod", null, "name", null, "type", null, "class", null), buttons.getConsumer());
                            temporarilyButton.getConsumer().onTagStart(temporarilyButton);
                            try {
                                temporarilyButton.setType(submit);
                                temporarilyButton.setName("type");
                                temporarilyButton.setValue("temporarily");
                                String string6 = activityOf(this).getString(R.string.temporarily);
                                temporarilyButton.text(string6);
                            } catch (Throwable error) {
                                throw error;
                            } finally {
                                temporarilyButton.getConsumer().onTagEnd(temporarilyButton);
                            }

                            kotlinx.html.BUTTON permanentlyButton = new kotlinx.html.BUTTON(kotlinx.html.ApiKt.attributesMapOf("formenctype", null, "formmethod", null, "name", null, "type", null, "class", null), buttons.getConsumer());
                            permanentlyButton.getConsumer().onTagStart(permanentlyButton);
                            try {
                                permanentlyButton.setType(submit);
                                permanentlyButton.setName("type");
                                permanentlyButton.setValue("permanently");
                                String string7 = activityOf(this).getString(R.string.permanently);
                                permanentlyButton.text(string7);
                            } catch (Throwable error) {
                                throw error;
                            } finally {
                                permanentlyButton.getConsumer().onTagEnd(permanentlyButton);
                            }
                        } catch (Throwable error) {
                            throw error;
                        } finally {
                            buttons.getConsumer().onTagEnd(buttons);
                        }
                    } catch (Throwable error) {
                        throw error;
                    } finally {
                        form.getConsumer().onTagEnd(form);
                    }
                } catch (Throwable error) {
                    throw error;
                } finally {
                    blockDiv.getConsumer().onTagEnd(blockDiv);
                }
            } catch (Throwable error) {
                throw error;
            } finally {
                body.getConsumer().onTagEnd(body);
            }
        } catch (Throwable error) {
            throw error;
        } finally {
            html.getConsumer().onTagEnd(html);
        }
        // finalize flushes any tag still delayed, so sb holds the whole document only after this
        // call.
        consumer.finalize();
        return sb.toString();
    }

    /**
     * Hands ReleasePageTask the page URI on the lifecycle scope, the counterpart of preloadPage.
     */
    public final void releasePage(Uri pageUri) {
        c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope((BrowserActivity) this.controller), null, null, new ReleasePageTask(this, pageUri, null), 3, null);
    }

    /**
     * Casts the controller on every call; requireNonNull throws NullPointerException if the
     * controller is null.
     */
    public final Activity getActivity() {
        BrowserActivity activity = (BrowserActivity) this.controller;
        Objects.requireNonNull(activity);
        return activity;
    }

    /**
     * Resolves a ref in two steps, entity and then index; getOrNull turns an index out of range
     * into null. Example: index 5 against a list of 3 rules returns null, and each caller here
     * skips a null rule.
     */
    public final BlockingRule findFilter(FilterRef filter) {
        AbpFilter abpFilter = this.ruleSetsById.get(filter.entityId);
        if (abpFilter != null) {
            List<BlockingRule> rules = abpFilter.blockingRules;
            if (rules != null) {
                return CollectionsKt.getOrNull(rules, filter.index);
            }
        }
        return null;
    }

    /**
     * Same lookup as findFilter but on the hiding rules; a null result makes callers add or remove
     * nothing.
     */
    public final HidingRule findElementRule(FilterRef ref) {
        AbpFilter abpFilter = this.ruleSetsById.get(ref.entityId);
        if (abpFilter != null) {
            List<HidingRule> rules = abpFilter.hidingRules;
            if (rules != null) {
                return CollectionsKt.getOrNull(rules, ref.index);
            }
        }
        return null;
    }

    /**
     * Answers a page's element-hiding stylesheet request with generated CSS; when ad blocking or
     * element blocking is off, or the page is whitelisted, it returns an empty stylesheet instead
     * of null and caches nothing.
     */
    public final WebResourceResponse shouldInterceptStyle(Uri pageUri, WebResourceRequest resourceRequest) {
        AdBlockSettings settings = app.ui.thumb.AdBlockSettings.adBlock;
        if (settings.getEnabled() && !((Boolean) settings.disableElementBlocking.getValue(settings, AdBlockSettings.properties[2])).booleanValue() && !isWhitelisted(pageUri)) {
            // The cached CSS is keyed by the page's URL, as the exception rules below match the
            // page itself. The same page gets it again without the rules being evaluated again.
            String page = pageUri.toString();
            String cachedCss = this.cssCache.get(page);
            if (cachedCss != null) {
                byte[] bytes2 = cachedCss.getBytes(Charsets.UTF_8);
                return new WebResourceResponse("text/css", "utf-8", new ByteArrayInputStream(bytes2));
            }
            boolean forMainFrame = resourceRequest.isForMainFrame();
            Map<String, String> requestHeaders = resourceRequest.getRequestHeaders();
            // Both URLs are the page, so start, end and hide-exception rules are matched against
            // the page itself rather than against the stylesheet request.
            RequestContext request = new RequestContext(pageUri, pageUri, forMainFrame, requestHeaders);
            StringBuilder sb = new StringBuilder();
            List emptyList = EmptyList.INSTANCE;

            String pageHost = request.pageUri.getHost();
            // A missing host becomes empty, so the suffix loops and HiddenSelectorSequence get a
            // non-null string.
            if (pageHost == null) {
                pageHost = "";
            }

            // A start-rule match turns off all hiding: the empty sequence yields empty CSS, which
            // is then cached for the page.
            Sequence selectors = null;
            for (FilterRef ref : this.startRules) {
                BlockingRule rule = findFilter(ref);
                if (rule != null && rule.matches(request)) {
                    selectors = SequencesKt.emptySequence();
                    break;
                }
            }
            if (selectors == null) {
                // Held in Ref wrappers because both flags are passed on to HiddenSelectorSequence.
                Ref.BooleanRef skipGeneric = new Ref.BooleanRef();
                AdBlockSettings genericSettings = app.ui.thumb.AdBlockSettings.adBlock;
                // Generic hiding is skipped by the setting or, failing that, by an endRules match;
                // the end rules aren't evaluated when the setting already skips.
                skipGeneric.element = ((Boolean) genericSettings.disableGenericElementFilter.getValue(genericSettings, AdBlockSettings.properties[3])).booleanValue();
                if (!skipGeneric.element) {
                    for (FilterRef ref : this.endRules) {
                        BlockingRule rule = findFilter(ref);
                        if (rule != null && rule.matches(request)) {
                            skipGeneric.element = true;
                            break;
                        }
                    }
                }
                Ref.BooleanRef skipSpecific = new Ref.BooleanRef();
                skipSpecific.element = false;
                for (FilterRef ref : this.hideExceptionRules) {
                    BlockingRule rule = findFilter(ref);
                    if (rule != null && rule.matches(request)) {
                        skipSpecific.element = true;
                        break;
                    }
                }

                // A selector added by several rules appears once, at the position where it was
                // first added.
                Set<String> selectorSet = new LinkedHashSet<>();
                if (!skipGeneric.element) {
                    for (FilterRef filterRef : this.hideRules) {
                        HidingRule hidingRule = findElementRule(filterRef);
                        if (hidingRule != null) {
                            selectorSet.add(hidingRule.selector);
                        }
                    }
                }
                // The three passes run in this order: domainHideMap adds, domainShowMap removes,
                // genericHideMap adds. Example: if hideRules adds .ad and domainShowMap lists .ad
                // for the page, .ad is removed, but a genericHideMap entry with .ad for the same
                // host puts it back.
                if (!skipSpecific.element) {
                    for (String suffix : UrlUtils.domainSuffixes(pageHost)) {
                        List<FilterRef> refs = this.domainHideMap.get(suffix);
                        if (refs == null) {
                            refs = emptyList;
                        }
                        for (FilterRef filterRef : refs) {
                            HidingRule hidingRule = findElementRule(filterRef);
                            if (hidingRule != null) {
                                selectorSet.add(hidingRule.selector);
                            }
                        }
                        String parentDomain = UrlUtils.parentDomain(suffix);
                        if (parentDomain != null) {
                            // Example: for suffix a.b.c with parent domain b.c, removeSuffix
                            // leaves a. and the key looked up is a.*.
                            List<FilterRef> wildcardRefs = this.domainHideMap.get(StringsKt.removeSuffix(suffix, parentDomain) + "*");
                            if (wildcardRefs == null) {
                                wildcardRefs = emptyList;
                            }
                            for (FilterRef filterRef : wildcardRefs) {
                                HidingRule hidingRule = findElementRule(filterRef);
                                if (hidingRule != null) {
                                    selectorSet.add(hidingRule.selector);
                                }
                            }
                        }
                    }
                    for (String suffix : UrlUtils.domainSuffixes(pageHost)) {
                        List<FilterRef> refs = this.domainShowMap.get(suffix);
                        if (refs == null) {
                            refs = emptyList;
                        }
                        for (FilterRef filterRef : refs) {
                            HidingRule hidingRule = findElementRule(filterRef);
                            if (hidingRule != null) {
                                selectorSet.remove(hidingRule.selector);
                            }
                        }
                        String parentDomain = UrlUtils.parentDomain(suffix);
                        if (parentDomain != null) {
                            List<FilterRef> wildcardRefs = this.domainShowMap.get(StringsKt.removeSuffix(suffix, parentDomain) + "*");
                            if (wildcardRefs == null) {
                                wildcardRefs = emptyList;
                            }
                            for (FilterRef filterRef : wildcardRefs) {
                                HidingRule hidingRule = findElementRule(filterRef);
                                if (hidingRule != null) {
                                    selectorSet.remove(hidingRule.selector);
                                }
                            }
                        }
                    }
                    for (String suffix : UrlUtils.domainSuffixes(pageHost)) {
                        List<FilterRef> refs = this.genericHideMap.get(suffix);
                        if (refs == null) {
                            refs = emptyList;
                        }
                        for (FilterRef filterRef : refs) {
                            HidingRule hidingRule = findElementRule(filterRef);
                            if (hidingRule != null) {
                                selectorSet.add(hidingRule.selector);
                            }
                        }
                        String parentDomain = UrlUtils.parentDomain(suffix);
                        if (parentDomain != null) {
                            List<FilterRef> wildcardRefs = this.genericHideMap.get(StringsKt.removeSuffix(suffix, parentDomain) + "*");
                            if (wildcardRefs == null) {
                                wildcardRefs = emptyList;
                            }
                            for (FilterRef filterRef : wildcardRefs) {
                                HidingRule hidingRule = findElementRule(filterRef);
                                if (hidingRule != null) {
                                    selectorSet.add(hidingRule.selector);
                                }
                            }
                        }
                    }
                }
                // HiddenSelectorSequence receives both skip flags, the collected selectors and the
                // host; the CSS below is built from the resulting sequence.
                selectors = c3.c.a.b.b.l.a.N1(new HiddenSelectorSequence(this, skipGeneric, selectorSet, skipSpecific, pageHost, null));
            }
            Iterator selectorIterator = selectors.iterator();
            while (selectorIterator.hasNext()) {
                // Each selector gets its own rule, because CSS drops an entire rule when any
                // selector in its list is invalid; separate rules keep a bad selector from taking
                // others down with it.
                sb.append((String) selectorIterator.next() + " {display: none !important;}");
                sb.append('\n');
            }
            String css = sb.toString();
            // The entry is stored even when no selectors were collected, so an empty result is
            // also reused for the page.
            cssCache.put(page, css);
            byte[] bytes3 = css.getBytes(Charsets.UTF_8);
            return new WebResourceResponse("text/css", "utf-8", new ByteArrayInputStream(bytes3));
        }
        byte[] bytes = "".getBytes(Charsets.UTF_8);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        return new WebResourceResponse("text/css", "utf-8", byteArrayInputStream);
    }

    /**
     * Internal URLs count as whitelisted before any pattern is tried; after that, patterns are
     * matched against the full page URL string and the first match wins, so an empty
     * whitelistPatterns list whitelists only internal pages.
     */
    public final boolean isWhitelisted(Uri pageUri) {
        if (UrlUtils.isInternalUrl(pageUri.toString())) {
            return true;
        }
        for (AllowPattern allowPattern : this.whitelistPatterns) {
            String uri = pageUri.toString();
            if (allowPattern.matches(uri)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes AdBlockerLoadFilters and the IO dispatcher to a helper along with the continuation;
     * under the suspend convention, COROUTINE_SUSPENDED is returned as is when the call suspended,
     * and Unit otherwise.
     */
    public final Object updateRules(Continuation<? super Unit> continuation) {
        Object result = c3.c.a.b.b.l.a.L2(kotlinx.coroutines.Dispatchers.getIO(), new AdBlockerLoadFilters(this, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when the request log is disabled; otherwise hands the rule and request to
     * RecordRuleHitTask on the lifecycle scope.
     */
    public final void recordRuleHit(RequestContext requestContext, DynamicHostRule dynamicHostRule) {
        if (app.ui.thumb.AdBlockSettings.adBlock.getDisableRequestLog()) {
            return;
        }
        c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope((BrowserActivity) this.controller), null, null, new RecordRuleHitTask(this, dynamicHostRule, requestContext, null), 3, null);
    }

    /**
     * blockingRule and abpFilter are both null for a request that passed every stage.
     */
    public final void recordMatch(RequestContext requestContext, BlockingRule blockingRule, AbpFilter abpFilter) {
        if (app.ui.thumb.AdBlockSettings.adBlock.getDisableRequestLog()) {
            return;
        }
        // Main frames are logged as doc; otherwise the first contained type in this order names
        // the entry, so a request typed both SCRIPT and XML_HTTP_REQUEST is logged as script, and
        // one with none of these types gets null.
        String type = requestContext.forMainFrame ? "doc"
                : requestContext.types().contains(ResourceType.SUB_DOCUMENT) ? "frame"
                : requestContext.types().contains(ResourceType.SCRIPT) ? "script"
                : requestContext.types().contains(ResourceType.IMAGE) ? "image"
                : requestContext.types().contains(ResourceType.FONT) ? "font"
                : requestContext.types().contains(ResourceType.MEDIA) ? "media"
                : requestContext.types().contains(ResourceType.OTHER) ? "other"
                : requestContext.types().contains(ResourceType.STYLE_SHEET) ? "css"
                : requestContext.types().contains(ResourceType.XML_HTTP_REQUEST) ? "xhr" : null;
        c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope((BrowserActivity) this.controller), null, null, new RecordMatchTask(this, blockingRule, requestContext, abpFilter, type, null), 3, null);
    }
}
