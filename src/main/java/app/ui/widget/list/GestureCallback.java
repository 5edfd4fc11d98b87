/*
 * Receives the raw touch events and GestureState changes that SwipeGestureListener reports.
 */
package app.ui.widget.list;

import app.ui.gesture.GestureState;

public interface GestureCallback {
    void onCancel();

    void onDown();

    void onLongPress();

    void onPointerDown();

    void onStateChanged(GestureState e);

    void onUp(GestureState e);
}
