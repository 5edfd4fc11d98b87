/*
 * Exposes 23 gesture preferences backed by one SharedPreferences: ten boolean flags, twelve
 * integer values and one float. The constructor builds one delegate per field, mostly through
 * static calls given the preferences, a key and a value, and builds gestureScore directly as a
 * FloatPreference. The static block fills properties with one reference per field in declaration
 * order. Every getter and setter hands its delegate this plus the reference at a fixed index, so
 * inserting or reordering a property means renumbering every index after it.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.delegates.FloatPreference;
import f3.t.c.k;
import f3.t.c.n;
import f3.t.c.w;
import f3.u.a;
import f3.x.h;

public final class GestureSettings {
    // Property references handed to the delegates, in declaration order.
    public static final h[] properties;
    public final a gestureEnabled;
    public final a showGestureLine;
    public final a gestureScore;
    public final a flickEnabled;
    public final a flickSpeed;
    public final a flickDistance;
    public final a quickControlEnabled;
    public final a quickControlInitialRadius;
    public final a quickControlRadiusIncrement;
    public final a quickControlSlop;
    public final a quickControlPosition;
    public final a twoFingerSwipeEnabled;
    public final a twoFingerSwipeSpeed;
    public final a twoFingerSwipeDistance;
    public final a doubleTapFlickEnabled;
    public final a doubleTapFlickSpeed;
    public final a doubleTapFlickDistance;
    public final a multiFingerGestureEnabled;
    public final a multiFingerGestureShowName;
    public final a multiFingerGestureSensitivity;
    public final a volumeDefaultPlaying;
    public final a swipeButtonSensitivity;
    public final a quickControlShowName;

    static {
        n gestureEnabledRef = new n(GestureSettings.class, "gestureEnabled", "getGestureEnabled()Z", 0);
        w.a.getClass();
        n showGestureLineRef = new n(GestureSettings.class, "showGestureLine", "getShowGestureLine()Z", 0);
        w.a.getClass();
        // gestureScoreRef, at index 2, is the only reference with an F descriptor. It matches the
        // single FloatPreference delegate built in the constructor.
        n gestureScoreRef = new n(GestureSettings.class, "gestureScore", "getGestureScore()F", 0);
        w.a.getClass();
        n flickEnabledRef = new n(GestureSettings.class, "flickEnabled", "getFlickEnabled()Z", 0);
        w.a.getClass();
        n flickSpeedRef = new n(GestureSettings.class, "flickSpeed", "getFlickSpeed()I", 0);
        w.a.getClass();
        n flickDistanceRef = new n(GestureSettings.class, "flickDistance", "getFlickDistance()I", 0);
        w.a.getClass();
        n quickControlEnabledRef = new n(GestureSettings.class, "quickControlEnabled", "getQuickControlEnabled()Z", 0);
        w.a.getClass();
        n quickControlInitialRadiusRef = new n(GestureSettings.class, "quickControlInitialRadius", "getQuickControlInitialRadius()I", 0);
        w.a.getClass();
        n quickControlRadiusIncrementRef = new n(GestureSettings.class, "quickControlRadiusIncrement", "getQuickControlRadiusIncrement()I", 0);
        w.a.getClass();
        n quickControlSlopRef = new n(GestureSettings.class, "quickControlSlop", "getQuickControlSlop()I", 0);
        w.a.getClass();
        n quickControlPositionRef = new n(GestureSettings.class, "quickControlPosition", "getQuickControlPosition()I", 0);
        w.a.getClass();
        n twoFingerSwipeEnabledRef = new n(GestureSettings.class, "twoFingerSwipeEnabled", "getTwoFingerSwipeEnabled()Z", 0);
        w.a.getClass();
        n twoFingerSwipeSpeedRef = new n(GestureSettings.class, "twoFingerSwipeSpeed", "getTwoFingerSwipeSpeed()I", 0);
        w.a.getClass();
        n twoFingerSwipeDistanceRef = new n(GestureSettings.class, "twoFingerSwipeDistance", "getTwoFingerSwipeDistance()I", 0);
        w.a.getClass();
        n doubleTapFlickEnabledRef = new n(GestureSettings.class, "doubleTapFlickEnabled", "getDoubleTapFlickEnabled()Z", 0);
        w.a.getClass();
        n doubleTapFlickSpeedRef = new n(GestureSettings.class, "doubleTapFlickSpeed", "getDoubleTapFlickSpeed()I", 0);
        w.a.getClass();
        n doubleTapFlickDistanceRef = new n(GestureSettings.class, "doubleTapFlickDistance", "getDoubleTapFlickDistance()I", 0);
        w.a.getClass();
        n multiFingerGestureEnabledRef = new n(GestureSettings.class, "multiFingerGestureEnabled", "getMultiFingerGestureEnabled()Z", 0);
        w.a.getClass();
        n multiFingerGestureShowNameRef = new n(GestureSettings.class, "multiFingerGestureShowName", "getMultiFingerGestureShowName()Z", 0);
        w.a.getClass();
        n multiFingerGestureSensitivityRef = new n(GestureSettings.class, "multiFingerGestureSensitivity", "getMultiFingerGestureSensitivity()I", 0);
        w.a.getClass();
        n volumeDefaultPlayingRef = new n(GestureSettings.class, "volumeDefaultPlaying", "getVolumeDefaultPlaying()Z", 0);
        w.a.getClass();
        n swipeButtonSensitivityRef = new n(GestureSettings.class, "swipeButtonSensitivity", "getSwipeButtonSensitivity()I", 0);
        w.a.getClass();
        // quickControlShowNameRef comes last, at index 22, though the other quick-control
        // references sit at 6 to 10. References follow field declaration order, not any grouping
        // by name.
        n quickControlShowNameRef = new n(GestureSettings.class, "quickControlShowName", "getQuickControlShowName()Z", 0);
        w.a.getClass();
        // The array holds 23 references. The getters and setters below use indices 3, 15, 16, 17,
        // 19 and 21 of it.
        properties = new h[]{gestureEnabledRef, showGestureLineRef, gestureScoreRef, flickEnabledRef, flickSpeedRef, flickDistanceRef, quickControlEnabledRef, quickControlInitialRadiusRef, quickControlRadiusIncrementRef, quickControlSlopRef, quickControlPositionRef, twoFingerSwipeEnabledRef, twoFingerSwipeSpeedRef, twoFingerSwipeDistanceRef, doubleTapFlickEnabledRef, doubleTapFlickSpeedRef, doubleTapFlickDistanceRef, multiFingerGestureEnabledRef, multiFingerGestureShowNameRef, multiFingerGestureSensitivityRef, volumeDefaultPlayingRef, swipeButtonSensitivityRef, quickControlShowNameRef};
    }

    /** The array under the name SetupWorker reads. */
    public static final h[] delegatedProperties = properties;

    /**
     * Fields are assigned in the same order the static block lists references, so each field's
     * position equals its index in properties.
     */
    public GestureSettings(SharedPreferences sharedPreferences) {
        k.e(sharedPreferences, "prefs");
        // Each boolean entry passes the key and then a flag. gesture_enabled gets false and
        // show_gesture_line gets true.
        this.gestureEnabled = c3.c.a.b.b.l.a.s(sharedPreferences, "gesture_enabled", false, false, 4);
        this.showGestureLine = c3.c.a.b.b.l.a.s(sharedPreferences, "show_gesture_line", true, false, 4);
        k.e(sharedPreferences, "$this$float");
        String key = "gesture_score";
        k.e(key, "key");
        // Unlike every other field, this one is built directly as a FloatPreference rather than
        // through s or P0. It gets the key gesture_score and 4.0f boxed as a Float.
        this.gestureScore = new FloatPreference(sharedPreferences, key, Float.valueOf(4.0f), false);
        this.flickEnabled = c3.c.a.b.b.l.a.s(sharedPreferences, "flick_enabled", false, false, 4);
        // Integer entries pass an int third: flick_speed gets 20 and flick_distance gets 15.
        // double_tap_flick uses the same pair, while two_finger_swipe_speed gets 5.
        this.flickSpeed = c3.c.a.b.b.l.a.P0(sharedPreferences, "flick_speed", 20, false, 4);
        this.flickDistance = c3.c.a.b.b.l.a.P0(sharedPreferences, "flick_distance", 15, false, 4);
        this.quickControlEnabled = c3.c.a.b.b.l.a.s(sharedPreferences, "quick_control_enabled", false, false, 4);
        this.quickControlInitialRadius = c3.c.a.b.b.l.a.P0(sharedPreferences, "quick_control_initial_radius", 60, false, 4);
        this.quickControlRadiusIncrement = c3.c.a.b.b.l.a.P0(sharedPreferences, "quick_control_radius_increment", 40, false, 4);
        this.quickControlSlop = c3.c.a.b.b.l.a.P0(sharedPreferences, "quick_control_slop", 20, false, 4);
        // quick_control_position is the only integer entry in this class passed zero.
        this.quickControlPosition = c3.c.a.b.b.l.a.P0(sharedPreferences, "quick_control_position", 0, false, 4);
        this.twoFingerSwipeEnabled = c3.c.a.b.b.l.a.s(sharedPreferences, "two_finger_swipe_enabled", false, false, 4);
        this.twoFingerSwipeSpeed = c3.c.a.b.b.l.a.P0(sharedPreferences, "two_finger_swipe_speed", 5, false, 4);
        this.twoFingerSwipeDistance = c3.c.a.b.b.l.a.P0(sharedPreferences, "two_finger_swipe_distance", 15, false, 4);
        this.doubleTapFlickEnabled = c3.c.a.b.b.l.a.s(sharedPreferences, "double_tap_flick_enabled", false, false, 4);
        this.doubleTapFlickSpeed = c3.c.a.b.b.l.a.P0(sharedPreferences, "double_tap_flick_speed", 20, false, 4);
        this.doubleTapFlickDistance = c3.c.a.b.b.l.a.P0(sharedPreferences, "double_tap_flick_distance", 15, false, 4);
        this.multiFingerGestureEnabled = c3.c.a.b.b.l.a.s(sharedPreferences, "multi_finger_gesture_enabled", false, false, 4);
        this.multiFingerGestureShowName = c3.c.a.b.b.l.a.s(sharedPreferences, "multi_finger_gesture_show_name", false, false, 4);
        this.multiFingerGestureSensitivity = c3.c.a.b.b.l.a.P0(sharedPreferences, "multi_finger_gesture_sensitivity", 30, false, 4);
        this.volumeDefaultPlaying = c3.c.a.b.b.l.a.s(sharedPreferences, "volume_default_playing", true, false, 4);
        // swipe_button_sensitivity gets 150, the largest integer passed in this class.
        this.swipeButtonSensitivity = c3.c.a.b.b.l.a.P0(sharedPreferences, "swipe_button_sensitivity", 150, false, 4);
        this.quickControlShowName = c3.c.a.b.b.l.a.s(sharedPreferences, "quick_control_show_name", false, false, 4);
    }

    public final int getDoubleTapFlickDistance() {
        // properties[16] is doubleTapFlickDistanceRef, the seventeenth entry. The delegate's value
        // is cast to Number and narrowed with intValue.
        return ((Number) this.doubleTapFlickDistance.b(this, properties[16])).intValue();
    }

    public final int getDoubleTapFlickSpeed() {
        // Index 15 pairs with doubleTapFlickSpeedRef, just before the distance reference at 16.
        return ((Number) this.doubleTapFlickSpeed.b(this, properties[15])).intValue();
    }

    public final boolean getFlickEnabled() {
        // Index 3 is flickEnabledRef, the same reference setFlickEnabled passes, so both work
        // through one delegate and one reference.
        return ((Boolean) this.flickEnabled.b(this, properties[3])).booleanValue();
    }

    public final boolean getMultiFingerGestureEnabled() {
        return ((Boolean) this.multiFingerGestureEnabled.b(this, properties[17])).booleanValue();
    }

    public final void setMultiFingerGestureEnabled(boolean enabled) {
        // Writes through the same delegate and properties[17] reference that
        // getMultiFingerGestureEnabled reads.
        this.multiFingerGestureEnabled.a(this, properties[17], Boolean.valueOf(enabled));
    }

    public final int getMultiFingerGestureSensitivity() {
        // Index 19 is multiFingerGestureSensitivityRef. Index 18, multiFingerGestureShowNameRef,
        // sits between it and the enabled flag at 17.
        return ((Number) this.multiFingerGestureSensitivity.b(this, properties[19])).intValue();
    }

    public final int getSwipeButtonSensitivity() {
        // Index 21 is swipeButtonSensitivityRef, the entry just before quickControlShowNameRef at
        // 22.
        return ((Number) this.swipeButtonSensitivity.b(this, properties[21])).intValue();
    }

    public final void setFlickEnabled(boolean enabled) {
        // Boxes the flag with Boolean.valueOf before handing it to the flickEnabled delegate with
        // properties[3].
        this.flickEnabled.a(this, properties[3], Boolean.valueOf(enabled));
    }
}
