/*
 * Holds one parsed network filter rule: a URL pattern plus optional modifier objects, each null
 * when it is absent. matches decides whether a RequestContext is covered by running a fixed chain
 * of gates: frame kind, third-party status, resource type, request and origin domains, then the
 * URL pattern. It fails at the first gate that does not pass. The pattern text selects one of four
 * tests: a lazily built regex for /…/ text, a host-suffix test for ||host^, anchored or plain
 * substring tests for literal text, and a second lazily built regex for everything else. equals,
 * hashCode and toString cover every field except the two regex holders.
 */
package app.adblock.model;

import app.util.net.DomainUtils;

import unnamed.BlockingRuleRegexFactory;
import kotlin.text.Regex;
import kotlin.Lazy;
import kotlin.text.StringsKt;

public final class BlockingRule {

    public final Lazy exceptionRegex;
    public final Lazy regex;

    /**
     * Lifts both the main-frame restriction and the resource-type filter in matches.
     */
    public final AllRule all;
    public final String pattern;
    public final DefaultOption specificHide;
    /**
     * When set, a request host whose candidates appear in its set stops the rule; the origin
     * domain test then skips the "name.*" lookup.
     */
    public final DenyAllowRule denyAllow;
    public final DocumentRule document;
    /**
     * Keyed by origin-host candidates: a true entry excludes the rule and a false entry includes
     * it; see matches for the default when nothing is found.
     */
    public final DomainRule domain;
    public final ElemHideRule elemHide;
    public final FontType font;
    /**
     * This, elemHide and specificHide form the hiding trio; if any one is set, the main-frame and
     * document gate at the top of matches is skipped.
     */
    public final StyleSheetType genericHide;
    public final ImageType image;
    public final MediaType media;
    public final ObjectType object;
    public final OtherType other;
    /**
     * Read by equals, hashCode and toString, but not by matches; the same holds for important.
     */
    public final ScriptType genericBlock;
    public final ScriptOption script;
    public final StyleSheetOption styleSheet;
    public final SubDocumentOption subDocument;
    public final SubDocumentType important;
    /**
     * Its exception flag picks first-party requests (true) or third-party requests (false).
     */
    public final ThirdPartyOption thirdParty;
    public final WebRtcOption webRtc;
    public final WebSocketOption webSocket;
    /**
     * Its presence makes the plain-text pattern tests case-sensitive; see isIgnoreCase.
     */
    public final WebSocketType matchCase;
    public final XmlHttpRequestOption xmlHttpRequest;
    /**
     * matches never reads this flag, so an exception rule and a non-exception rule with the same
     * options give the same match result there.
     */
    public final boolean exception;

    public BlockingRule(String pattern, boolean exception, ScriptOption script, ImageType image, StyleSheetOption styleSheet, ObjectType object, SubDocumentOption subDocument, XmlHttpRequestOption xmlHttpRequest, WebSocketOption webSocket, WebRtcOption webRtc, StyleSheetType genericHide, ScriptType genericBlock, DocumentRule documentRule, ElemHideRule elemHideRule, DomainRule domainRule, ThirdPartyOption thirdParty, FontType fontType, MediaType mediaType, OtherType other, WebSocketType matchCase, SubDocumentType important, AllRule allRule, DenyAllowRule denyAllow, DefaultOption specificHide) {
        f3.t.c.k.e(pattern, "pattern");
        this.pattern = pattern;
        this.exception = exception;
        this.script = script;
        this.image = image;
        this.styleSheet = styleSheet;
        this.object = object;
        this.subDocument = subDocument;
        this.xmlHttpRequest = xmlHttpRequest;
        this.webSocket = webSocket;
        this.webRtc = webRtc;
        this.genericHide = genericHide;
        this.genericBlock = genericBlock;
        this.document = documentRule;
        this.elemHide = elemHideRule;
        this.domain = domainRule;
        this.thirdParty = thirdParty;
        this.font = fontType;
        this.media = mediaType;
        this.other = other;
        this.matchCase = matchCase;
        this.important = important;
        this.all = allRule;
        this.denyAllow = denyAllow;
        this.specificHide = specificHide;
        // Both holders receive BlockingRuleRegexFactory with this rule, so no Regex is built until
        // matches first calls getValue. regex serves /…/ patterns, and exceptionRegex serves any
        // pattern that fits none of the literal tests.
        this.regex = c3.c.a.b.b.l.a.i1(new BlockingRuleRegexFactory(2, this));
        this.exceptionRegex = c3.c.a.b.b.l.a.i1(new BlockingRuleRegexFactory(3, this));
    }

    /**
     * Only the plain-text anchor and contains tests in matches consult this; the ||host^ test
     * always compares case-sensitively.
     */
    public final boolean isIgnoreCase() {
        return this.matchCase == null;
    }

    /**
     * Returns true only when every gate passes. Example: "||ads.example.com^" with a script
     * option, checked against a non-main-frame script request to cdn.ads.example.com. The hiding
     * options and document are null, so the first gate passes. thirdParty is null, so no party
     * check runs. The script option without exception sets typeMatches. denyAllow and domain are
     * null, so domainMatches is true. Finally the host ends with "ads.example.com", so the rule
     * matches.
     */
    public final boolean matches(RequestContext requestContext) {
        f3.t.c.k.e(requestContext, "request");
        boolean matched = false;
        // Applies only to rules with no hiding option. On a main-frame request the rule needs
        // all, document or the '||' form tested here. On any other request a document rule
        // never matches.
        if (this.elemHide == null && this.genericHide == null && this.specificHide == null) {
            if (requestContext.forMainFrame) {
                if (this.all == null && this.document == null && !StringsKt.startsWith(this.pattern, "||", false)) {
                    return false;
                }
            } else if (this.document != null) {
                return false;
            }
        }
        // Party test: with a null or empty origin host the request counts as first-party.
        // Otherwise it is first-party only when the request host is non-empty and one host ends
        // with the other.
        if (this.thirdParty != null) {
            String originHost = requestContext.origin.getHost();
            boolean isThirdPartyRequest;
            if (originHost != null && originHost.length() != 0) {
                String requestHost = requestContext.uri.getHost();
                // Example: origin news.example.com with request host example.com is first-party,
                // because the origin ends with the request host. A request to cdn.other.net from
                // that origin is third-party.
                if (requestHost != null && requestHost.length() > 0
                        && (StringsKt.endsWith(requestHost, originHost, false) || StringsKt.endsWith(originHost, requestHost, false))) {
                    isThirdPartyRequest = false;
                } else {
                    isThirdPartyRequest = true;
                }
            } else {
                isThirdPartyRequest = false;
            }
            // An exception value of false demands a third-party request, and true demands a
            // first-party one. For example, a third-party-only rule on a same-site request gives
            // false != true, so the rule is rejected.
            if (isThirdPartyRequest != !this.thirdParty.exception) {
                return false;
            }
        }
        boolean typeMatches;
        // Shortcut: all, or having no type option at all, accepts every resource type. object and
        // webRtc count toward this shortcut but have no case in the switch. So a rule whose only
        // type options are those two reaches the loop and never sets typeMatches.
        if (this.all != null || (this.script == null && this.image == null && this.styleSheet == null && this.object == null && this.subDocument == null && this.xmlHttpRequest == null && this.webSocket == null && this.webRtc == null && this.font == null && this.media == null && this.other == null)) {
            typeMatches = true;
        } else {
            typeMatches = false;
            // For each of the request's types: a null option skips that type, an option without
            // exception sets typeMatches true, and an option with exception forces false and ends
            // the loop. One excluded type therefore vetoes the rule. Example: script set, image
            // set as an exception, request types SCRIPT then IMAGE gives true, then false at
            // IMAGE. A request with no types leaves typeMatches false.
            for (ResourceType type : requestContext.getResourceTypes()) {
                boolean optionException;
                // cases are ResourceType ordinals
                switch (type.ordinal()) {
                    case 0:
                        ScriptOption scriptOption = this.script;
                        if (scriptOption == null) {
                            continue;
                        }
                        optionException = scriptOption.exception;
                        break;
                    case 1:
                        StyleSheetOption styleSheetOption = this.styleSheet;
                        if (styleSheetOption == null) {
                            continue;
                        }
                        optionException = styleSheetOption.exception;
                        break;
                    case 2:
                        ImageType imageType = this.image;
                        if (imageType == null) {
                            continue;
                        }
                        optionException = imageType.exception;
                        break;
                    case 3:
                        MediaType mediaType = this.media;
                        if (mediaType == null) {
                            continue;
                        }
                        optionException = mediaType.exception;
                        break;
                    case 4:
                        FontType fontType = this.font;
                        if (fontType == null) {
                            continue;
                        }
                        optionException = fontType.exception;
                        break;
                    case 5:
                        OtherType otherType = this.other;
                        if (otherType == null) {
                            continue;
                        }
                        optionException = otherType.exception;
                        break;
                    case 6:
                        SubDocumentOption subDocumentOption = this.subDocument;
                        if (subDocumentOption == null) {
                            continue;
                        }
                        optionException = subDocumentOption.exception;
                        break;
                    case 7:
                        WebSocketOption webSocketOption = this.webSocket;
                        if (webSocketOption == null) {
                            continue;
                        }
                        optionException = webSocketOption.exception;
                        break;
                    case 8:
                        XmlHttpRequestOption xmlHttpRequestOption = this.xmlHttpRequest;
                        if (xmlHttpRequestOption == null) {
                            continue;
                        }
                        optionException = xmlHttpRequestOption.exception;
                        break;
                    // A type with no case here, including any ordinal above 8, leaves typeMatches
                    // as it was.
                    default:
                        continue;
                }
                // This break is outside the switch, so it leaves the whole for loop, and later
                // types are never examined.
                if (optionException) {
                    typeMatches = false;
                    break;
                }
                typeMatches = true;
            }
        }
        if (typeMatches) {
            String requestHost = requestContext.uri.getHost();
            boolean domainMatches;
            // With no request host, neither domain test can run, so the rule cannot match.
            if (requestHost == null) {
                domainMatches = false;
            } else {
                // The trailing dot is dropped so that "example.com." and "example.com" produce the
                // same candidates.
                String requestDomain = StringsKt.removeSuffix(requestHost, ".");
                DenyAllowRule denyAllowRule = this.denyAllow;
                if (denyAllowRule != null) {
                    boolean denied = false;
                    // Any candidate from DomainUtils.splitSubdomains that is found in the
                    // denyAllow set rejects the request outright, before the domain map is
                    // consulted.
                    for (String candidate : DomainUtils.splitSubdomains(requestDomain)) {
                        if (denyAllowRule.domains.contains(candidate)) {
                            denied = true;
                            break;
                        }
                    }
                    DomainRule domainRule = this.domain;
                    if (denied) {
                        domainMatches = false;
                    } else if (domainRule == null || domainRule.domains == null) {
                        domainMatches = true;
                    } else {
                        String originHost = requestContext.origin.getHost();
                        if (originHost == null) {
                            domainMatches = true;
                        } else {
                            // If no candidate has an entry, a map that lists any included domain
                            // limits the rule to those; a map of exclusions only lets it match.
                            domainMatches = !domainRule.domains.containsValue(false);
                            for (String candidate : DomainUtils.splitSubdomains(StringsKt.removeSuffix(originHost, "."))) {
                                Boolean bool = domainRule.domains.get(candidate);
                                if (bool != null) {
                                    // a true entry stops the rule from matching
                                    if (bool.booleanValue()) {
                                        domainMatches = false;
                                        break;
                                    }
                                    // A false entry sets the result to true but the loop goes on,
                                    // so a later true entry can still break out with false.
                                    domainMatches = true;
                                }
                            }
                        }
                    }
                } else {
                    // Without denyAllow, the request host is not looked up in any set; only the
                    // origin host and the domain map decide.
                    DomainRule domainRule = this.domain;
                    String originHost = requestContext.origin.getHost();
                    if (domainRule == null || domainRule.domains == null || originHost == null) {
                        domainMatches = true;
                    } else {
                        // Same rule against the origin host. A true entry anywhere wins
                        // regardless of candidate order.
                        domainMatches = !domainRule.domains.containsValue(false);
                        for (String candidate : DomainUtils.splitSubdomains(StringsKt.removeSuffix(originHost, "."))) {
                            Boolean bool = domainRule.domains.get(candidate);
                            if (bool != null) {
                                if (bool.booleanValue()) {
                                    domainMatches = false;
                                    break;
                                }
                                domainMatches = true;
                            }
                            // also look up the "name.*" form with the suffix replaced by a wildcard
                            String suffix = DomainUtils.publicSuffix(candidate);
                            // Example: if publicSuffix returned "com" for "example.com", the key
                            // looked up would be "example.*". A null suffix skips this lookup.
                            if (suffix != null) {
                                Boolean bool2 = domainRule.domains.get(StringsKt.removeSuffix(candidate, suffix) + "*");
                                if (bool2 != null) {
                                    if (bool2.booleanValue()) {
                                        domainMatches = false;
                                        break;
                                    }
                                    domainMatches = true;
                                }
                            }
                        }
                    }
                }
            }
            if (domainMatches) {
                boolean patternMatches;
                // An empty pattern or "*" matches every URI that got past the earlier gates.
                if (this.pattern.length() == 0 || f3.t.c.k.a(this.pattern, "*")) {
                    patternMatches = true;
                } else {
                    // Every test below works on the full URI string, except the ||host^ test,
                    // which uses only the host.
                    String uri = requestContext.uri.toString();
                    f3.t.c.k.d(uri, "request.uri.toString()");
                    String patternText = this.pattern;
                    Character first;
                    Character last;
                    // Only text of at least two characters that starts and ends with '/' takes the
                    // regex path; a lone "/" falls through to the plain-text contains test.
                    if (patternText.length() >= 2 && (first = c3.c.a.b.b.l.a.c0(patternText)) != null && first.charValue() == '/'
                            && (last = c3.c.a.b.b.l.a.e1(patternText)) != null && last.charValue() == '/') {
                        // "/.../" pattern
                        Regex regexValue = (Regex) this.regex.getValue();
                        // A null value from the holder counts as no match.
                        patternMatches = regexValue != null ? regexValue.containsMatchIn(uri) : false;
                    } else {
                        String hostPart;
                        // This path is taken only when the text between "||" and "^" has no '*' or
                        // '^'. For example, "||ads.example.com^" gives hostPart "ads.example.com",
                        // which matches the hosts ads.example.com and cdn.ads.example.com by
                        // case-sensitive string suffix.
                        if (StringsKt.startsWith(patternText, "||", false) && StringsKt.endsWith(patternText, "^", false)
                                && !StringsKt.contains(hostPart = StringsKt.removeSurrounding(patternText, "||", "^"), '*', false)
                                && !StringsKt.contains(hostPart, '^', false)) {
                            // "||host^" pattern
                            String host = requestContext.uri.getHost();
                            patternMatches = host != null ? StringsKt.endsWith(host, hostPart, false) : false;
                        } else if (!StringsKt.startsWith(patternText, "||", false) && !StringsKt.contains(patternText, '*', false)
                                && !StringsKt.contains(patternText, '^', false)) {
                            // plain text with optional "|" anchors
                            boolean startAnchored = StringsKt.startsWith(patternText, "|", false);
                            boolean endAnchored = StringsKt.endsWith(patternText, "|", false);
                            // Each '|' is stripped only when its anchor is present; the leading
                            // one goes first, then the trailing one.
                            patternText = StringsKt.removeSuffix(startAnchored ? patternText.substring(1) : patternText, endAnchored ? "|" : "");
                            patternMatches = (startAnchored && endAnchored) ? StringsKt.equals(uri, patternText, isIgnoreCase())
                                    : startAnchored ? StringsKt.startsWith(uri, patternText, isIgnoreCase())
                                    : endAnchored ? StringsKt.endsWith(uri, patternText, isIgnoreCase())
                                    : StringsKt.contains(uri, patternText, isIgnoreCase());
                        } else {
                            // Everything else lands here, such as "||ads^/x", "ad*banner" or
                            // "||cdn.example". A null regex again means no match.
                            Regex regexValue = (Regex) this.exceptionRegex.getValue();
                            patternMatches = regexValue != null ? regexValue.containsMatchIn(uri) : false;
                        }
                    }
                }
                if (patternMatches) {
                    matched = true;
                }
            }
        }
        return matched;
    }

    /**
     * Reads pattern, exception and all 22 option fields, but not the two Lazy regex holders.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BlockingRule) {
                BlockingRule blockingRule = (BlockingRule) obj;
                if (f3.t.c.k.a(this.pattern, blockingRule.pattern) && this.exception == blockingRule.exception && f3.t.c.k.a(this.script, blockingRule.script) && f3.t.c.k.a(this.image, blockingRule.image) && f3.t.c.k.a(this.styleSheet, blockingRule.styleSheet) && f3.t.c.k.a(this.object, blockingRule.object) && f3.t.c.k.a(this.subDocument, blockingRule.subDocument) && f3.t.c.k.a(this.xmlHttpRequest, blockingRule.xmlHttpRequest) && f3.t.c.k.a(this.webSocket, blockingRule.webSocket) && f3.t.c.k.a(this.webRtc, blockingRule.webRtc) && f3.t.c.k.a(this.genericHide, blockingRule.genericHide) && f3.t.c.k.a(this.genericBlock, blockingRule.genericBlock) && f3.t.c.k.a(this.document, blockingRule.document) && f3.t.c.k.a(this.elemHide, blockingRule.elemHide) && f3.t.c.k.a(this.domain, blockingRule.domain) && f3.t.c.k.a(this.thirdParty, blockingRule.thirdParty) && f3.t.c.k.a(this.font, blockingRule.font) && f3.t.c.k.a(this.media, blockingRule.media) && f3.t.c.k.a(this.other, blockingRule.other) && f3.t.c.k.a(this.matchCase, blockingRule.matchCase) && f3.t.c.k.a(this.important, blockingRule.important) && f3.t.c.k.a(this.all, blockingRule.all) && f3.t.c.k.a(this.denyAllow, blockingRule.denyAllow) && f3.t.c.k.a(this.specificHide, blockingRule.specificHide)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String pattern = this.pattern;
        int hashCode = (pattern != null ? pattern.hashCode() : 0) * 31;
        int hashCode1 = (hashCode + (this.exception ? 1 : 0)) * 31;
        ScriptOption scriptOption = this.script;
        int hashCode2 = (hashCode1 + (scriptOption != null ? scriptOption.hashCode() : 0)) * 31;
        ImageType imageType = this.image;
        int hashCode3 = (hashCode2 + (imageType != null ? imageType.hashCode() : 0)) * 31;
        StyleSheetOption styleSheetOption = this.styleSheet;
        int hashCode4 = (hashCode3 + (styleSheetOption != null ? styleSheetOption.hashCode() : 0)) * 31;
        ObjectType objectType = this.object;
        int hashCode5 = (hashCode4 + (objectType != null ? objectType.hashCode() : 0)) * 31;
        SubDocumentOption subDocumentOption = this.subDocument;
        int hashCode6 = (hashCode5 + (subDocumentOption != null ? subDocumentOption.hashCode() : 0)) * 31;
        XmlHttpRequestOption xmlHttpRequestOption = this.xmlHttpRequest;
        int hashCode7 = (hashCode6 + (xmlHttpRequestOption != null ? xmlHttpRequestOption.hashCode() : 0)) * 31;
        WebSocketOption webSocketOption = this.webSocket;
        int hashCode8 = (hashCode7 + (webSocketOption != null ? webSocketOption.hashCode() : 0)) * 31;
        WebRtcOption webRtcOption = this.webRtc;
        int hashCode9 = (hashCode8 + (webRtcOption != null ? webRtcOption.hashCode() : 0)) * 31;
        StyleSheetType styleSheetType = this.genericHide;
        int hashCode10 = (hashCode9 + (styleSheetType != null ? styleSheetType.hashCode() : 0)) * 31;
        ScriptType scriptType = this.genericBlock;
        int hashCode11 = (hashCode10 + (scriptType != null ? scriptType.hashCode() : 0)) * 31;
        DocumentRule documentRule = this.document;
        int hashCode12 = (hashCode11 + (documentRule != null ? documentRule.hashCode() : 0)) * 31;
        ElemHideRule elemHideRule = this.elemHide;
        int hashCode13 = (hashCode12 + (elemHideRule != null ? elemHideRule.hashCode() : 0)) * 31;
        DomainRule domainRule = this.domain;
        int hashCode14 = (hashCode13 + (domainRule != null ? domainRule.hashCode() : 0)) * 31;
        ThirdPartyOption thirdPartyOption = this.thirdParty;
        int hashCode15 = (hashCode14 + (thirdPartyOption != null ? thirdPartyOption.hashCode() : 0)) * 31;
        FontType fontType = this.font;
        int hashCode16 = (hashCode15 + (fontType != null ? fontType.hashCode() : 0)) * 31;
        MediaType mediaType = this.media;
        int hashCode17 = (hashCode16 + (mediaType != null ? mediaType.hashCode() : 0)) * 31;
        OtherType otherType = this.other;
        int hashCode18 = (hashCode17 + (otherType != null ? otherType.hashCode() : 0)) * 31;
        WebSocketType webSocketType = this.matchCase;
        int hashCode19 = (hashCode18 + (webSocketType != null ? webSocketType.hashCode() : 0)) * 31;
        SubDocumentType subDocumentType = this.important;
        int hashCode20 = (hashCode19 + (subDocumentType != null ? subDocumentType.hashCode() : 0)) * 31;
        AllRule allRule = this.all;
        int hashCode21 = (hashCode20 + (allRule != null ? allRule.hashCode() : 0)) * 31;
        DenyAllowRule denyAllowRule = this.denyAllow;
        int hashCode22 = (hashCode21 + (denyAllowRule != null ? denyAllowRule.hashCode() : 0)) * 31;
        DefaultOption defaultOption = this.specificHide;
        return hashCode22 + (defaultOption != null ? defaultOption.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder h = c3.a.a.a.a.h("BlockingRule(pattern=");
        h.append(this.pattern);
        h.append(", exception=");
        h.append(this.exception);
        h.append(", script=");
        h.append(this.script);
        h.append(", image=");
        h.append(this.image);
        h.append(", styleSheet=");
        h.append(this.styleSheet);
        h.append(", object=");
        h.append(this.object);
        h.append(", subDocument=");
        h.append(this.subDocument);
        h.append(", xmlHttpRequest=");
        h.append(this.xmlHttpRequest);
        h.append(", webSocket=");
        h.append(this.webSocket);
        h.append(", webRtc=");
        h.append(this.webRtc);
        h.append(", genericHide=");
        h.append(this.genericHide);
        h.append(", genericBlock=");
        h.append(this.genericBlock);
        h.append(", document=");
        h.append(this.document);
        h.append(", elemHide=");
        h.append(this.elemHide);
        h.append(", domain=");
        h.append(this.domain);
        h.append(", thirdParty=");
        h.append(this.thirdParty);
        h.append(", font=");
        h.append(this.font);
        h.append(", media=");
        h.append(this.media);
        h.append(", other=");
        h.append(this.other);
        h.append(", matchCase=");
        h.append(this.matchCase);
        h.append(", important=");
        h.append(this.important);
        h.append(", all=");
        h.append(this.all);
        h.append(", denyAllow=");
        h.append(this.denyAllow);
        h.append(", specificHide=");
        h.append(this.specificHide);
        h.append(")");
        return h.toString();
    }
}
