/*
 * Turns a stream of touch events into one GestureState per gesture and reports raw events and
 * state changes to a GestureCallback. The owner passes every MotionEvent to handleTouch, which
 * first feeds the GestureDetector built in the constructor. That detector calls onLongPress and
 * onScroll on this same object, and those calls move state; handleTouch then reports down, up,
 * cancel and pointer-down. state is the only shared field, written by all three methods, and every
 * write of a new value is paired with one onStateChanged call.
 */
package app.ui.widget.list;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.ui.gesture.GestureDirections;
import app.ui.gesture.GestureState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks one touch gesture as a GestureState. It starts at PRESS and may become LONG_PRESS, a
 * direction, or CANCEL, and each actual change is reported through onStateChanged. Up, cancel and
 * a second pointer's down return it to PRESS.
 */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureDetector detector;
    public final GestureCallback listener;
    /**
     * A new gesture starts from PRESS only because up and cancel reset it; onDown leaves it as it
     * is.
     */
    public GestureState state = GestureState.PRESS;
    /**
     * Starts at 0 unless a caller assigns it, and with 0 a total move of a single pixel on an axis
     * already counts as a direction.
     */
    public int touchSlop;

    public SwipeGestureListener(Context context, GestureCallback gestureCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gestureCallback, "listener");
        this.listener = gestureCallback;
        // The detector reports to this object, and GestureDetector must be created on a thread
        // with a Looper, such as the main thread.
        this.detector = new GestureDetector(context, this);
    }

    public final boolean handleTouch(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // The detector runs first, so any onScroll or onLongPress triggered by this event has
        // updated state before onUp receives it.
        this.detector.onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        // Other actions, such as move, only reach the detector.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                        // onPointerDown is reported first, then the reset to PRESS, and that
                        // change is reported only when state was something else.
                        this.listener.onPointerDown();
                        if (this.state != GestureState.PRESS) {
                            this.state = GestureState.PRESS;
                            this.listener.onStateChanged(GestureState.PRESS);
                        }
                    }
                } else {
                    this.listener.onCancel();
                    if (this.state != GestureState.PRESS) {
                        this.state = GestureState.PRESS;
                        this.listener.onStateChanged(GestureState.PRESS);
                    }
                }
            } else {
                // onUp gets the state the gesture ended in, such as LEFT, and only then is the
                // reset to PRESS reported.
                this.listener.onUp(this.state);
                if (this.state != GestureState.PRESS) {
                    this.state = GestureState.PRESS;
                    this.listener.onStateChanged(GestureState.PRESS);
                }
            }
        } else {
            this.listener.onDown();
        }
        // Always returns false, whatever the action, so the value says nothing about whether the
        // event was handled.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // Only a gesture still at PRESS can become a long press; after a swipe or CANCEL the long
        // press is ignored and onLongPress is not called.
        if (this.state == GestureState.PRESS) {
            if (!(this.state == GestureState.LONG_PRESS)) {
                this.state = GestureState.LONG_PRESS;
                this.listener.onStateChanged(GestureState.LONG_PRESS);
            }
            this.listener.onLongPress();
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        // These are total offsets from the down event e1 in screen coordinates, cut to whole
        // pixels, not the per-event distance arguments.
        int rawX = (int) (e2.getRawX() - e1.getRawX());
        int rawY = (int) (e2.getRawY() - e1.getRawY());
        GestureDirections gestureDirections = new GestureDirections(0);
        // Each axis contributes at most one direction. With touchSlop 10, rawX 25 and rawY -4 add
        // only RIGHT, while rawX -12 and rawY 30 add LEFT and DOWN.
        if (rawX > this.touchSlop) {
            gestureDirections = gestureDirections.add(GestureState.RIGHT);
        } else if (rawX < (-this.touchSlop)) {
            gestureDirections = gestureDirections.add(GestureState.LEFT);
        }
        if (rawY > this.touchSlop) {
            gestureDirections = gestureDirections.add(GestureState.DOWN);
        } else if (rawY < (-this.touchSlop)) {
            gestureDirections = gestureDirections.add(GestureState.UP);
        }
        // A move that stays within touchSlop on both axes, including a return near the start, sets
        // CANCEL, which then also blocks a later long press.
        if (gestureDirections.isEmpty()) {
            if (!(this.state == GestureState.CANCEL)) {
                this.state = GestureState.CANCEL;
                this.listener.onStateChanged(GestureState.CANCEL);
            }
        } else {
            GestureDirections moveDirections = gestureDirections.combine(GestureState.CANCEL).combine(GestureState.PRESS).combine(GestureState.LONG_PRESS);
            GestureState gestureState = GestureState.LEFT;
            if (Intrinsics.areEqual(moveDirections, gestureState.toDirections())) {
                // Each branch reports only when the state changes, so many move events in one
                // direction produce one onStateChanged.
                if (!(this.state == gestureState)) {
                    this.state = gestureState;
                    this.listener.onStateChanged(gestureState);
                }
            } else {
                GestureState gestureState2 = GestureState.RIGHT;
                if (Intrinsics.areEqual(moveDirections, gestureState2.toDirections())) {
                    if (!(this.state == gestureState2)) {
                        this.state = gestureState2;
                        this.listener.onStateChanged(gestureState2);
                    }
                } else {
                    GestureState gestureState3 = GestureState.UP;
                    if (Intrinsics.areEqual(moveDirections, gestureState3.toDirections())) {
                        if (!(this.state == gestureState3)) {
                            this.state = gestureState3;
                            this.listener.onStateChanged(gestureState3);
                        }
                    } else {
                        GestureState gestureState4 = GestureState.DOWN;
                        if (Intrinsics.areEqual(moveDirections, gestureState4.toDirections())) {
                            if (!(this.state == gestureState4)) {
                                this.state = gestureState4;
                                this.listener.onStateChanged(gestureState4);
                            }
                        // Diagonal moves settle on the axis with the larger distance
                        } else if (Intrinsics.areEqual(moveDirections, gestureState.combine(gestureState3))) {
                            // Ties go to the vertical axis: rawX -30 and rawY -20 stay LEFT, while
                            // rawX -15 and rawY -40 become UP.
                            if (-rawX <= (-rawY)) {
                                gestureState = gestureState3;
                            }
                            if (!(this.state == gestureState)) {
                                this.state = gestureState;
                                this.listener.onStateChanged(gestureState);
                            }
                        } else if (Intrinsics.areEqual(moveDirections, gestureState.combine(gestureState4))) {
                            if (-rawX <= rawY) {
                                gestureState = gestureState4;
                            }
                            if (!(this.state == gestureState)) {
                                this.state = gestureState;
                                this.listener.onStateChanged(gestureState);
                            }
                        } else if (Intrinsics.areEqual(moveDirections, gestureState2.combine(gestureState3))) {
                            if (rawX <= (-rawY)) {
                                gestureState2 = gestureState3;
                            }
                            if (!(this.state == gestureState2)) {
                                this.state = gestureState2;
                                this.listener.onStateChanged(gestureState2);
                            }
                        } else if (Intrinsics.areEqual(moveDirections, gestureState2.combine(gestureState4))) {
                            // Here rawX 30 and rawY 30 tie, and 30 <= 30 picks DOWN.
                            if (rawX <= rawY) {
                                gestureState2 = gestureState4;
                            }
                            if (!(this.state == gestureState2)) {
                                this.state = gestureState2;
                                this.listener.onStateChanged(gestureState2);
                            }
                        }
                    }
                }
            }
        }
        // SimpleOnGestureListener's default returns false.
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
