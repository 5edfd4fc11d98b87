/*
 * Rereads preference values from the static preference objects on AdBlockSettings and writes each
 * one straight back, group after group, from tab settings through to tab-bar heights. i builds a
 * fresh worker around the given continuation and runs l on it, while f only builds the worker.
 * Each write takes the current value from the delegate's b, from a getter, or from a getter fed
 * into its setter. It then hands that value to a, together with the matching element of that
 * class's delegatedProperties array. Nothing is caught, so an exception in any read or cast ends
 * the pass and leaves later groups unwritten.
 */
package app.adblock.intercept;

import app.prefs.AppearancePrefs;
import app.prefs.BookmarkSettings;
import app.prefs.BrowsingPrefs;
import app.prefs.DisplayPrefs;
import app.prefs.GeneralPrefs;
import app.prefs.GestureSettings;
import app.prefs.ListPrefs;
import app.prefs.SearchPrefs;
import app.prefs.SpeedDialPrefs;
import app.prefs.SyncPrefs;
import app.prefs.TabBarPrefs;
import app.prefs.TabLoadPrefs;
import app.prefs.TabPrefs;
import app.prefs.TogglePrefs;
import app.prefs.ToolbarPrefs;
import app.ui.thumb.AdBlockSettings;

public final class SetupWorker extends f3.q.o.a.j implements f3.t.b.p {
    /**
     * Holds no state of its own, because everything l touches is static on AdBlockSettings, so any
     * instance does the same work whatever completion it wraps.
     */
    public SetupWorker(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // Only the continuation is used and the scope argument is ignored. The unchecked cast
        // throws ClassCastException if a non-Continuation object is passed.
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        // A new worker is built instead of running this instance, the same way f builds one, and l
        // then runs on it synchronously inside this call.
        SetupWorker worker = new SetupWorker(completion);
        kotlin.Unit unit = f3.l.a;
        // Whatever l returns is dropped, and i returns the unit value it passed in, so callers of
        // i never see l's result.
        worker.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SetupWorker(completion);
    }

    // Writes every stored preference back with its current value.
    @Override
    public final Object l(Object result) {
        // The incoming result goes to t2 before any preference is read, so no write happens until
        // that call returns, and none happens if it throws.
        c3.c.a.b.b.l.a.t2(result);
        TabPrefs tabPrefs = AdBlockSettings.tabPrefs;
        f3.x.h[] tabProperties = TabPrefs.delegatedProperties;
        // Only the first tab property is rewritten. Its value comes back from b as an Object and
        // is narrowed with a Number cast and intValue, so a stored non-number throws
        // ClassCastException and a null throws NullPointerException before anything is written.
        tabPrefs.delegate0.a(tabPrefs, tabProperties[0], ((Number) tabPrefs.delegate0.b(tabPrefs, tabProperties[0])).intValue());
        // Page and address prefixes are flushed through their own writeCurrentValues instead of
        // delegate calls. History and bookmark prefixes follow the same path later, after the
        // gesture group.
        AdBlockSettings.pagePrefixes.writeCurrentValues();
        AdBlockSettings.addressPrefixes.writeCurrentValues();
        BrowsingPrefs browsingPrefs = AdBlockSettings.browsingPrefs;
        f3.x.h[] browsingProperties = BrowsingPrefs.delegatedProperties;
        // Properties 0 and 2 take their values from getProperty0 and getProperty2 instead of from
        // b, so whatever those getters return is what gets stored. Property 1 is read straight
        // from its delegate.
        browsingPrefs.delegate0.a(browsingPrefs, browsingProperties[0], browsingPrefs.getProperty0());
        browsingPrefs.delegate1.a(browsingPrefs, browsingProperties[1], ((Number) browsingPrefs.delegate1.b(browsingPrefs, browsingProperties[1])).intValue());
        browsingPrefs.delegate2.a(browsingPrefs, browsingProperties[2], browsingPrefs.getProperty2());
        ToolbarPrefs toolbarPrefs = AdBlockSettings.toolbarPrefs;
        // Property 0 goes through its setter with its own getter's value, so any logic in that
        // setter runs here, unlike the direct delegate writes that follow.
        toolbarPrefs.setProperty0(toolbarPrefs.getProperty0());
        f3.x.h[] toolbarProperties = ToolbarPrefs.delegatedProperties;
        // Integer entries unbox with intValue, while boolean entries pass on the Boolean object
        // that b returned. A null boolean therefore reaches a unchanged, but a null integer throws
        // before its write.
        toolbarPrefs.delegate1.a(toolbarPrefs, toolbarProperties[1], ((Number) toolbarPrefs.delegate1.b(toolbarPrefs, toolbarProperties[1])).intValue());
        toolbarPrefs.delegate2.a(toolbarPrefs, toolbarProperties[2], (Boolean) toolbarPrefs.delegate2.b(toolbarPrefs, toolbarProperties[2]));
        toolbarPrefs.delegate3.a(toolbarPrefs, toolbarProperties[3], (Boolean) toolbarPrefs.delegate3.b(toolbarPrefs, toolbarProperties[3]));
        toolbarPrefs.delegate4.a(toolbarPrefs, toolbarProperties[4], (Boolean) toolbarPrefs.delegate4.b(toolbarPrefs, toolbarProperties[4]));
        // No step here covers toolbar properties 5, 6 and 7, so their stored values stay as they
        // are and the sequence resumes at index 8.
        toolbarPrefs.delegate8.a(toolbarPrefs, toolbarProperties[8], (Boolean) toolbarPrefs.delegate8.b(toolbarPrefs, toolbarProperties[8]));
        toolbarPrefs.delegate9.a(toolbarPrefs, toolbarProperties[9], (Boolean) toolbarPrefs.delegate9.b(toolbarPrefs, toolbarProperties[9]));
        toolbarPrefs.delegate10.a(toolbarPrefs, toolbarProperties[10], ((Number) toolbarPrefs.delegate10.b(toolbarPrefs, toolbarProperties[10])).intValue());
        toolbarPrefs.delegate11.a(toolbarPrefs, toolbarProperties[11], (Boolean) toolbarPrefs.delegate11.b(toolbarPrefs, toolbarProperties[11]));
        toolbarPrefs.delegate12.a(toolbarPrefs, toolbarProperties[12], (Boolean) toolbarPrefs.delegate12.b(toolbarPrefs, toolbarProperties[12]));
        toolbarPrefs.delegate13.a(toolbarPrefs, toolbarProperties[13], (Boolean) toolbarPrefs.delegate13.b(toolbarPrefs, toolbarProperties[13]));
        toolbarPrefs.delegate14.a(toolbarPrefs, toolbarProperties[14], ((Number) toolbarPrefs.delegate14.b(toolbarPrefs, toolbarProperties[14])).intValue());
        toolbarPrefs.delegate15.a(toolbarPrefs, toolbarProperties[15], (Boolean) toolbarPrefs.delegate15.b(toolbarPrefs, toolbarProperties[15]));
        // Property 16 is the one toolbar value taken from a getter instead of from its delegate.
        toolbarPrefs.delegate16.a(toolbarPrefs, toolbarProperties[16], toolbarPrefs.getProperty16());
        toolbarPrefs.delegate17.a(toolbarPrefs, toolbarProperties[17], (Boolean) toolbarPrefs.delegate17.b(toolbarPrefs, toolbarProperties[17]));
        toolbarPrefs.delegate18.a(toolbarPrefs, toolbarProperties[18], ((Number) toolbarPrefs.delegate18.b(toolbarPrefs, toolbarProperties[18])).intValue());
        toolbarPrefs.delegate19.a(toolbarPrefs, toolbarProperties[19], (Boolean) toolbarPrefs.delegate19.b(toolbarPrefs, toolbarProperties[19]));
        toolbarPrefs.delegate20.a(toolbarPrefs, toolbarProperties[20], (Boolean) toolbarPrefs.delegate20.b(toolbarPrefs, toolbarProperties[20]));
        toolbarPrefs.delegate21.a(toolbarPrefs, toolbarProperties[21], (Boolean) toolbarPrefs.delegate21.b(toolbarPrefs, toolbarProperties[21]));
        toolbarPrefs.delegate22.a(toolbarPrefs, toolbarProperties[22], (Boolean) toolbarPrefs.delegate22.b(toolbarPrefs, toolbarProperties[22]));
        toolbarPrefs.delegate23.a(toolbarPrefs, toolbarProperties[23], ((Number) toolbarPrefs.delegate23.b(toolbarPrefs, toolbarProperties[23])).intValue());
        toolbarPrefs.delegate24.a(toolbarPrefs, toolbarProperties[24], (Boolean) toolbarPrefs.delegate24.b(toolbarPrefs, toolbarProperties[24]));
        GeneralPrefs generalPrefs = AdBlockSettings.generalPrefs;
        f3.x.h[] generalProperties = GeneralPrefs.delegatedProperties;
        // General settings mix two routes. Most entries go straight through their delegate, but
        // clearDataOnExitFlags, speedDialCacheExpiration, developerMode, pinnedIntents,
        // lastBookmarkFolder and fontName are written through setters, where any side effects of
        // those setters would run.
        generalPrefs.clearDataFlags.a(generalPrefs, generalProperties[0], ((Number) generalPrefs.clearDataFlags.b(generalPrefs, generalProperties[0])).intValue());
        generalPrefs.setClearDataOnExitFlags(generalPrefs.getClearDataOnExitFlags());
        String generalProperty2 = generalPrefs.getLocale();
        generalPrefs.locale.a(generalPrefs, generalProperties[2], generalProperty2);
        // speedDialCacheExpiration, and lastExitInfoTime further down, unbox with longValue.
        // intValue would wrap large values, turning 3000000000 into -1294967296, so the unboxing
        // call must match the stored type.
        generalPrefs.setSpeedDialCacheExpiration(((Number) generalPrefs.speedDialCacheExpiration.b(generalPrefs, generalProperties[3])).longValue());
        generalPrefs.setDeveloperMode(generalPrefs.getDeveloperMode());
        generalPrefs.loggingDisabled.a(generalPrefs, generalProperties[5], (Boolean) generalPrefs.loggingDisabled.b(generalPrefs, generalProperties[5]));
        generalPrefs.newBookmarkFolderId.a(generalPrefs, generalProperties[6], ((Number) generalPrefs.newBookmarkFolderId.b(generalPrefs, generalProperties[6])).intValue());
        generalPrefs.allowPatternSortType.a(generalPrefs, generalProperties[7], ((Number) generalPrefs.allowPatternSortType.b(generalPrefs, generalProperties[7])).intValue());
        // These two sort types come from int getters and are boxed with Integer.valueOf before
        // they reach a.
        generalPrefs.abpPatternSortType.a(generalPrefs, generalProperties[8], Integer.valueOf(generalPrefs.getAbpPatternSortType()));
        generalPrefs.dynamicRuleSortType.a(generalPrefs, generalProperties[9], Integer.valueOf(generalPrefs.getDynamicRuleSortType()));
        generalPrefs.logConsoleError.a(generalPrefs, generalProperties[10], (Boolean) generalPrefs.logConsoleError.b(generalPrefs, generalProperties[10]));
        generalPrefs.setPinnedIntents(generalPrefs.getPinnedIntents());
        generalPrefs.currentTabIndex.a(generalPrefs, generalProperties[12], ((Number) generalPrefs.currentTabIndex.b(generalPrefs, generalProperties[12])).intValue());
        // lastBookmarkFolder is read raw from its delegate but written through its setter, the
        // reverse of the getter-then-delegate route used for locale just above.
        generalPrefs.setLastBookmarkFolder(((Number) generalPrefs.lastBookmarkFolder.b(generalPrefs, generalProperties[13])).intValue());
        generalPrefs.lastExitInfoTime.a(generalPrefs, generalProperties[14], ((Number) generalPrefs.lastExitInfoTime.b(generalPrefs, generalProperties[14])).longValue());
        generalPrefs.setFontName(generalPrefs.getFontName());
        AppearancePrefs appearancePrefs = AdBlockSettings.appearancePrefs;
        // Appearance writes run in the order 0, 1, 2, 4, 3, 5 onward to 9. Most values come from
        // getters, and only properties 1 and 8 are read through their delegates.
        String property0 = appearancePrefs.getProperty0();
        f3.x.h[] appearanceProperties = AppearancePrefs.delegatedProperties;
        appearancePrefs.delegate0.a(appearancePrefs, appearanceProperties[0], property0);
        appearancePrefs.delegate1.a(appearancePrefs, appearanceProperties[1], ((Number) appearancePrefs.delegate1.b(appearancePrefs, appearanceProperties[1])).intValue());
        String property2 = appearancePrefs.getProperty2();
        appearancePrefs.delegate2.a(appearancePrefs, appearanceProperties[2], property2);
        String property4 = appearancePrefs.getProperty4();
        appearancePrefs.delegate4.a(appearancePrefs, appearanceProperties[4], property4);
        appearancePrefs.delegate3.a(appearancePrefs, appearanceProperties[3], appearancePrefs.getProperty3());
        appearancePrefs.delegate5.a(appearancePrefs, appearanceProperties[5], appearancePrefs.getProperty5());
        String property6 = appearancePrefs.getProperty6();
        appearancePrefs.delegate6.a(appearancePrefs, appearanceProperties[6], property6);
        appearancePrefs.delegate7.a(appearancePrefs, appearanceProperties[7], appearancePrefs.getProperty7());
        appearancePrefs.delegate8.a(appearancePrefs, appearanceProperties[8], (Boolean) appearancePrefs.delegate8.b(appearancePrefs, appearanceProperties[8]));
        appearancePrefs.delegate9.a(appearancePrefs, appearanceProperties[9], appearancePrefs.getProperty9());
        TabLoadPrefs tabLoadPrefs = AdBlockSettings.tabLoadPrefs;
        f3.x.h[] tabLoadProperties = TabLoadPrefs.delegatedProperties;
        // Tab-load steps are tied to indices, not to line order. autoSaveDelay uses 0, then
        // linkLoadType 4, speedDialLoadType 6, windowLoadType 5, retainTab 1, tabsCacheNumber 2
        // and tabMoveOnClose 3, so each field must keep its own index even though the sequence
        // jumps.
        tabLoadPrefs.autoSaveDelay.a(tabLoadPrefs, tabLoadProperties[0], ((Number) tabLoadPrefs.autoSaveDelay.b(tabLoadPrefs, tabLoadProperties[0])).intValue());
        tabLoadPrefs.linkLoadType.a(tabLoadPrefs, tabLoadProperties[4], ((Number) tabLoadPrefs.linkLoadType.b(tabLoadPrefs, tabLoadProperties[4])).intValue());
        tabLoadPrefs.speedDialLoadType.a(tabLoadPrefs, tabLoadProperties[6], ((Number) tabLoadPrefs.speedDialLoadType.b(tabLoadPrefs, tabLoadProperties[6])).intValue());
        tabLoadPrefs.windowLoadType.a(tabLoadPrefs, tabLoadProperties[5], Integer.valueOf(tabLoadPrefs.getWindowLoadType()));
        tabLoadPrefs.retainTab.a(tabLoadPrefs, tabLoadProperties[1], (Boolean) tabLoadPrefs.retainTab.b(tabLoadPrefs, tabLoadProperties[1]));
        // windowLoadType and tabsCacheNumber come from int getters and are boxed. The other
        // tab-load values, including historyLoadType and bookmarkLoadType at 7 and 8, are read
        // from their delegates.
        tabLoadPrefs.tabsCacheNumber.a(tabLoadPrefs, tabLoadProperties[2], Integer.valueOf(tabLoadPrefs.getTabsCacheNumber()));
        tabLoadPrefs.tabMoveOnClose.a(tabLoadPrefs, tabLoadProperties[3], ((Number) tabLoadPrefs.tabMoveOnClose.b(tabLoadPrefs, tabLoadProperties[3])).intValue());
        tabLoadPrefs.historyLoadType.a(tabLoadPrefs, tabLoadProperties[7], ((Number) tabLoadPrefs.historyLoadType.b(tabLoadPrefs, tabLoadProperties[7])).intValue());
        tabLoadPrefs.bookmarkLoadType.a(tabLoadPrefs, tabLoadProperties[8], ((Number) tabLoadPrefs.bookmarkLoadType.b(tabLoadPrefs, tabLoadProperties[8])).intValue());
        DisplayPrefs displayPrefs = AdBlockSettings.displayPrefs;
        f3.x.h[] displayProperties = DisplayPrefs.delegatedProperties;
        // Display indices 0 to 7 run in order. Entries 1 to 3 come from int getters and the rest
        // from their delegates, with 0, 6 and 7 passed on as Boolean objects.
        displayPrefs.delegate0.a(displayPrefs, displayProperties[0], (Boolean) displayPrefs.delegate0.b(displayPrefs, displayProperties[0]));
        displayPrefs.delegate1.a(displayPrefs, displayProperties[1], Integer.valueOf(displayPrefs.getProperty1()));
        displayPrefs.delegate2.a(displayPrefs, displayProperties[2], Integer.valueOf(displayPrefs.getProperty2()));
        displayPrefs.delegate3.a(displayPrefs, displayProperties[3], Integer.valueOf(displayPrefs.getProperty3()));
        displayPrefs.delegate4.a(displayPrefs, displayProperties[4], ((Number) displayPrefs.delegate4.b(displayPrefs, displayProperties[4])).intValue());
        displayPrefs.delegate5.a(displayPrefs, displayProperties[5], ((Number) displayPrefs.delegate5.b(displayPrefs, displayProperties[5])).intValue());
        displayPrefs.delegate6.a(displayPrefs, displayProperties[6], (Boolean) displayPrefs.delegate6.b(displayPrefs, displayProperties[6]));
        displayPrefs.delegate7.a(displayPrefs, displayProperties[7], (Boolean) displayPrefs.delegate7.b(displayPrefs, displayProperties[7]));
        GestureSettings gestureSettings = AdBlockSettings.gestureSettings;
        f3.x.h[] gestureProperties = GestureSettings.delegatedProperties;
        // All 23 gesture entries, indices 0 to 22, are rewritten in index order, each with the
        // descriptor at its own index.
        gestureSettings.gestureEnabled.a(gestureSettings, gestureProperties[0], (Boolean) gestureSettings.gestureEnabled.b(gestureSettings, gestureProperties[0]));
        gestureSettings.showGestureLine.a(gestureSettings, gestureProperties[1], (Boolean) gestureSettings.showGestureLine.b(gestureSettings, gestureProperties[1]));
        // gestureScore is the only float value in this pass and unboxes with floatValue, because
        // intValue would drop any fraction, turning 0.75 into 0.
        gestureSettings.gestureScore.a(gestureSettings, gestureProperties[2], ((Number) gestureSettings.gestureScore.b(gestureSettings, gestureProperties[2])).floatValue());
        // flickEnabled, doubleTapFlickSpeed, doubleTapFlickDistance, multiFingerGestureSensitivity
        // and swipeButtonSensitivity are read through getters and boxed. The remaining gesture
        // values come directly from b.
        gestureSettings.flickEnabled.a(gestureSettings, gestureProperties[3], Boolean.valueOf(gestureSettings.getFlickEnabled()));
        gestureSettings.flickSpeed.a(gestureSettings, gestureProperties[4], ((Number) gestureSettings.flickSpeed.b(gestureSettings, gestureProperties[4])).intValue());
        gestureSettings.flickDistance.a(gestureSettings, gestureProperties[5], ((Number) gestureSettings.flickDistance.b(gestureSettings, gestureProperties[5])).intValue());
        gestureSettings.quickControlEnabled.a(gestureSettings, gestureProperties[6], (Boolean) gestureSettings.quickControlEnabled.b(gestureSettings, gestureProperties[6]));
        gestureSettings.quickControlInitialRadius.a(gestureSettings, gestureProperties[7], ((Number) gestureSettings.quickControlInitialRadius.b(gestureSettings, gestureProperties[7])).intValue());
        gestureSettings.quickControlRadiusIncrement.a(gestureSettings, gestureProperties[8], ((Number) gestureSettings.quickControlRadiusIncrement.b(gestureSettings, gestureProperties[8])).intValue());
        gestureSettings.quickControlSlop.a(gestureSettings, gestureProperties[9], ((Number) gestureSettings.quickControlSlop.b(gestureSettings, gestureProperties[9])).intValue());
        gestureSettings.quickControlPosition.a(gestureSettings, gestureProperties[10], ((Number) gestureSettings.quickControlPosition.b(gestureSettings, gestureProperties[10])).intValue());
        gestureSettings.twoFingerSwipeEnabled.a(gestureSettings, gestureProperties[11], (Boolean) gestureSettings.twoFingerSwipeEnabled.b(gestureSettings, gestureProperties[11]));
        gestureSettings.twoFingerSwipeSpeed.a(gestureSettings, gestureProperties[12], ((Number) gestureSettings.twoFingerSwipeSpeed.b(gestureSettings, gestureProperties[12])).intValue());
        gestureSettings.twoFingerSwipeDistance.a(gestureSettings, gestureProperties[13], ((Number) gestureSettings.twoFingerSwipeDistance.b(gestureSettings, gestureProperties[13])).intValue());
        gestureSettings.doubleTapFlickEnabled.a(gestureSettings, gestureProperties[14], (Boolean) gestureSettings.doubleTapFlickEnabled.b(gestureSettings, gestureProperties[14]));
        gestureSettings.doubleTapFlickSpeed.a(gestureSettings, gestureProperties[15], Integer.valueOf(gestureSettings.getDoubleTapFlickSpeed()));
        gestureSettings.doubleTapFlickDistance.a(gestureSettings, gestureProperties[16], Integer.valueOf(gestureSettings.getDoubleTapFlickDistance()));
        gestureSettings.multiFingerGestureEnabled.a(gestureSettings, gestureProperties[17], (Boolean) gestureSettings.multiFingerGestureEnabled.b(gestureSettings, gestureProperties[17]));
        gestureSettings.multiFingerGestureShowName.a(gestureSettings, gestureProperties[18], (Boolean) gestureSettings.multiFingerGestureShowName.b(gestureSettings, gestureProperties[18]));
        gestureSettings.multiFingerGestureSensitivity.a(gestureSettings, gestureProperties[19], Integer.valueOf(gestureSettings.getMultiFingerGestureSensitivity()));
        gestureSettings.volumeDefaultPlaying.a(gestureSettings, gestureProperties[20], (Boolean) gestureSettings.volumeDefaultPlaying.b(gestureSettings, gestureProperties[20]));
        gestureSettings.swipeButtonSensitivity.a(gestureSettings, gestureProperties[21], Integer.valueOf(gestureSettings.getSwipeButtonSensitivity()));
        gestureSettings.quickControlShowName.a(gestureSettings, gestureProperties[22], (Boolean) gestureSettings.quickControlShowName.b(gestureSettings, gestureProperties[22]));
        // History and bookmark prefixes are flushed here, after the gesture group, rather than
        // together with the page and address prefixes near the top.
        AdBlockSettings.historyPrefixes.writeCurrentValues();
        AdBlockSettings.bookmarkPrefixes.writeCurrentValues();
        SearchPrefs searchPrefs = AdBlockSettings.searchPrefs;
        f3.x.h[] searchProperties = SearchPrefs.delegatedProperties;
        // searchUrl is the only search value routed through a setter. Indices 0 and 2 to 7 go
        // straight through their delegates, each unboxed as int apart from the boolean at 2.
        searchPrefs.suggestionSource.a(searchPrefs, searchProperties[0], ((Number) searchPrefs.suggestionSource.b(searchPrefs, searchProperties[0])).intValue());
        searchPrefs.setSearchUrl(searchPrefs.getSearchUrl());
        searchPrefs.saveSearchEngineSwitching.a(searchPrefs, searchProperties[2], (Boolean) searchPrefs.saveSearchEngineSwitching.b(searchPrefs, searchProperties[2]));
        searchPrefs.maxNetworkSuggestion.a(searchPrefs, searchProperties[3], ((Number) searchPrefs.maxNetworkSuggestion.b(searchPrefs, searchProperties[3])).intValue());
        searchPrefs.maxQuerySuggestion.a(searchPrefs, searchProperties[4], ((Number) searchPrefs.maxQuerySuggestion.b(searchPrefs, searchProperties[4])).intValue());
        searchPrefs.maxHistorySuggestion.a(searchPrefs, searchProperties[5], ((Number) searchPrefs.maxHistorySuggestion.b(searchPrefs, searchProperties[5])).intValue());
        searchPrefs.maxBookmarkSuggestion.a(searchPrefs, searchProperties[6], ((Number) searchPrefs.maxBookmarkSuggestion.b(searchPrefs, searchProperties[6])).intValue());
        searchPrefs.searchQueryRetentionDays.a(searchPrefs, searchProperties[7], ((Number) searchPrefs.searchQueryRetentionDays.b(searchPrefs, searchProperties[7])).intValue());
        TogglePrefs togglePrefs = AdBlockSettings.togglePrefs;
        // Toggle 0 is read into a primitive boolean and toggle 4 is boxed from its getter. Toggles
        // 1, 2, 3 and 5 are passed on as the Boolean objects their delegates return.
        boolean toggleProperty0 = togglePrefs.getProperty0();
        f3.x.h[] toggleProperties = TogglePrefs.delegatedProperties;
        togglePrefs.delegate0.a(togglePrefs, toggleProperties[0], toggleProperty0);
        togglePrefs.delegate1.a(togglePrefs, toggleProperties[1], (Boolean) togglePrefs.delegate1.b(togglePrefs, toggleProperties[1]));
        togglePrefs.delegate2.a(togglePrefs, toggleProperties[2], (Boolean) togglePrefs.delegate2.b(togglePrefs, toggleProperties[2]));
        togglePrefs.delegate3.a(togglePrefs, toggleProperties[3], (Boolean) togglePrefs.delegate3.b(togglePrefs, toggleProperties[3]));
        togglePrefs.delegate4.a(togglePrefs, toggleProperties[4], Boolean.valueOf(togglePrefs.getProperty4()));
        togglePrefs.delegate5.a(togglePrefs, toggleProperties[5], (Boolean) togglePrefs.delegate5.b(togglePrefs, toggleProperties[5]));
        SpeedDialPrefs speedDialPrefs = AdBlockSettings.speedDialPrefs;
        f3.x.h[] speedDialProperties = SpeedDialPrefs.delegatedProperties;
        // Speed-dial indices 0 to 10 run in order. darkTheme, searchBarPosition,
        // searchActionNewTab and searchActionReversed come from getters, while initialized, like
        // the rest, is rewritten with the value read from its own delegate.
        speedDialPrefs.showHeader.a(speedDialPrefs, speedDialProperties[0], (Boolean) speedDialPrefs.showHeader.b(speedDialPrefs, speedDialProperties[0]));
        speedDialPrefs.showSearchBar.a(speedDialPrefs, speedDialProperties[1], (Boolean) speedDialPrefs.showSearchBar.b(speedDialPrefs, speedDialProperties[1]));
        speedDialPrefs.column.a(speedDialPrefs, speedDialProperties[2], ((Number) speedDialPrefs.column.b(speedDialPrefs, speedDialProperties[2])).intValue());
        speedDialPrefs.columnLandscape.a(speedDialPrefs, speedDialProperties[3], ((Number) speedDialPrefs.columnLandscape.b(speedDialPrefs, speedDialProperties[3])).intValue());
        speedDialPrefs.darkTheme.a(speedDialPrefs, speedDialProperties[4], Boolean.valueOf(speedDialPrefs.getDarkTheme()));
        speedDialPrefs.iconType.a(speedDialPrefs, speedDialProperties[5], ((Number) speedDialPrefs.iconType.b(speedDialPrefs, speedDialProperties[5])).intValue());
        speedDialPrefs.fontSize.a(speedDialPrefs, speedDialProperties[6], ((Number) speedDialPrefs.fontSize.b(speedDialPrefs, speedDialProperties[6])).intValue());
        speedDialPrefs.searchBarPosition.a(speedDialPrefs, speedDialProperties[7], Integer.valueOf(speedDialPrefs.getSearchBarPosition()));
        speedDialPrefs.searchActionNewTab.a(speedDialPrefs, speedDialProperties[8], Boolean.valueOf(speedDialPrefs.getSearchActionNewTab()));
        speedDialPrefs.searchActionReversed.a(speedDialPrefs, speedDialProperties[9], Boolean.valueOf(speedDialPrefs.getSearchActionReversed()));
        speedDialPrefs.initialized.a(speedDialPrefs, speedDialProperties[10], (Boolean) speedDialPrefs.initialized.b(speedDialPrefs, speedDialProperties[10]));
        SyncPrefs syncPrefs = AdBlockSettings.syncPrefs;
        f3.x.h[] syncProperties = SyncPrefs.delegatedProperties;
        // Sync entries 0 to 4 and 8 to 10 unbox as int from their delegates. Entry 5 is a boolean
        // from a getter, and 6 and 7 are strings from getters.
        syncPrefs.delegate0.a(syncPrefs, syncProperties[0], ((Number) syncPrefs.delegate0.b(syncPrefs, syncProperties[0])).intValue());
        syncPrefs.delegate1.a(syncPrefs, syncProperties[1], ((Number) syncPrefs.delegate1.b(syncPrefs, syncProperties[1])).intValue());
        syncPrefs.delegate2.a(syncPrefs, syncProperties[2], ((Number) syncPrefs.delegate2.b(syncPrefs, syncProperties[2])).intValue());
        syncPrefs.delegate3.a(syncPrefs, syncProperties[3], ((Number) syncPrefs.delegate3.b(syncPrefs, syncProperties[3])).intValue());
        syncPrefs.delegate4.a(syncPrefs, syncProperties[4], ((Number) syncPrefs.delegate4.b(syncPrefs, syncProperties[4])).intValue());
        syncPrefs.delegate5.a(syncPrefs, syncProperties[5], Boolean.valueOf(syncPrefs.getProperty5()));
        String syncProperty6 = syncPrefs.getProperty6();
        syncPrefs.delegate6.a(syncPrefs, syncProperties[6], syncProperty6);
        String syncProperty7 = syncPrefs.getProperty7();
        syncPrefs.delegate7.a(syncPrefs, syncProperties[7], syncProperty7);
        syncPrefs.delegate8.a(syncPrefs, syncProperties[8], ((Number) syncPrefs.delegate8.b(syncPrefs, syncProperties[8])).intValue());
        syncPrefs.delegate9.a(syncPrefs, syncProperties[9], ((Number) syncPrefs.delegate9.b(syncPrefs, syncProperties[9])).intValue());
        syncPrefs.delegate10.a(syncPrefs, syncProperties[10], ((Number) syncPrefs.delegate10.b(syncPrefs, syncProperties[10])).intValue());
        BookmarkSettings bookmarkSettings = AdBlockSettings.bookmarkSettings;
        f3.x.h[] bookmarkProperties = BookmarkSettings.delegatedProperties;
        // saveFolder, hiddenSiteMenus, hiddenFolderMenus and saveNewFolder pass their getter
        // results on without casts, so their types are whatever those getters declare. The two
        // flags and iconAction are read from b.
        bookmarkSettings.iconActionEnabled.a(bookmarkSettings, bookmarkProperties[0], (Boolean) bookmarkSettings.iconActionEnabled.b(bookmarkSettings, bookmarkProperties[0]));
        bookmarkSettings.iconAction.a(bookmarkSettings, bookmarkProperties[1], ((Number) bookmarkSettings.iconAction.b(bookmarkSettings, bookmarkProperties[1])).intValue());
        bookmarkSettings.saveFolder.a(bookmarkSettings, bookmarkProperties[2], bookmarkSettings.getSaveFolder());
        bookmarkSettings.hiddenSiteMenus.a(bookmarkSettings, bookmarkProperties[3], bookmarkSettings.getHiddenSiteMenus());
        bookmarkSettings.hiddenFolderMenus.a(bookmarkSettings, bookmarkProperties[4], bookmarkSettings.getHiddenFolderMenus());
        bookmarkSettings.saveNewFolder.a(bookmarkSettings, bookmarkProperties[5], bookmarkSettings.getSaveNewFolder());
        bookmarkSettings.showAddress.a(bookmarkSettings, bookmarkProperties[6], (Boolean) bookmarkSettings.showAddress.b(bookmarkSettings, bookmarkProperties[6]));
        ListPrefs listPrefs = AdBlockSettings.listPrefs;
        f3.x.h[] listProperties = ListPrefs.delegatedProperties;
        // List entries run in index order 0 to 5, with 2 and 5 taken from getters and the others
        // from their delegates.
        listPrefs.delegate0.a(listPrefs, listProperties[0], (Boolean) listPrefs.delegate0.b(listPrefs, listProperties[0]));
        listPrefs.delegate1.a(listPrefs, listProperties[1], ((Number) listPrefs.delegate1.b(listPrefs, listProperties[1])).intValue());
        listPrefs.delegate2.a(listPrefs, listProperties[2], listPrefs.getProperty2());
        listPrefs.delegate3.a(listPrefs, listProperties[3], ((Number) listPrefs.delegate3.b(listPrefs, listProperties[3])).intValue());
        listPrefs.delegate4.a(listPrefs, listProperties[4], ((Number) listPrefs.delegate4.b(listPrefs, listProperties[4])).intValue());
        listPrefs.delegate5.a(listPrefs, listProperties[5], Boolean.valueOf(listPrefs.getProperty5()));
        TabBarPrefs tabBarPrefs = AdBlockSettings.tabBarPrefs;
        f3.x.h[] tabBarProperties = TabBarPrefs.delegatedProperties;
        // The two bar heights are the final writes. Once they finish, l returns the same unit
        // value that i hands back.
        tabBarPrefs.topBarHeight.a(tabBarPrefs, tabBarProperties[0], ((Number) tabBarPrefs.topBarHeight.b(tabBarPrefs, tabBarProperties[0])).intValue());
        tabBarPrefs.bottomBarHeight.a(tabBarPrefs, tabBarProperties[1], ((Number) tabBarPrefs.bottomBarHeight.b(tabBarPrefs, tabBarProperties[1])).intValue());
        return f3.l.a;
    }
}
