/*
 * Turns a stream of MotionEvents into tap, double-tap, scroll, fling and pointer callbacks on a
 * GestureListener. onTouchEvent is the single entry point: it feeds every event to a
 * VelocityTracker, keeps copies of the latest down, second-pointer down and previous up events,
 * and keeps flags describing the current gesture. Timed work is posted to a GestureHandler on the
 * main looper as messages 0, 1 and 2, which later events cancel; a pending message 2 marks the
 * window in which a new down can count as a double tap. Events must arrive in order starting with
 * ACTION_DOWN, since several branches throw IllegalStateException when no down copy is stored.
 */
package app.widget;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class TouchGestureDetector {
  /**
   * Point each scroll distance is measured from; it moves only when a scroll is reported or a
   * pointer lifts.
   */
  public float lastFocusX;
  public float lastFocusY;
  public final GestureListener listener;
  public final float maximumFlingVelocity;
  /**
   * Copy of the last ACTION_UP; only its event time is read, in the double-tap check.
   */
  public MotionEvent previousUpEvent;
  /**
   * Copy taken when a second pointer goes down; it is the start event for multi-pointer scrolls
   * and for the fling on pointer up, and it is cleared on each down.
   */
  public MotionEvent pointerDownEvent;
  /**
   * Copy of the latest ACTION_DOWN; it is the start event for single-pointer scrolls, flings and
   * double taps.
   */
  public MotionEvent currentDownEvent;
  public final GestureHandler handler;
  public final int longPressTimeout;
  public final int tapTimeout;
  public boolean isDown;
  public boolean isDoubleTapping;
  /**
   * True from a down until a move passes minMoveDistanceSquare; the next down reads it before
   * resetting it, so a first tap that wandered too far cannot start a double tap.
   */
  public boolean isTapSlop;
  /**
   * True from a down until a move passes the touch slop; while it holds, ACTION_UP reports a
   * single tap instead of a fling.
   */
  public boolean isTapPending;
  /**
   * While true, moves are ignored and ACTION_UP reports neither tap nor fling.
   */
  public boolean inLongPress;
  /**
   * A fixed 400, that is 20 pixels squared, not taken from ViewConfiguration.
   */
  public final int minMoveDistanceSquare;
  public final int doubleTapTimeout;

  public final int doubleTapSlopSquare;
  /**
   * When false, no message 1 is posted on a down.
   */
  public boolean isLongPressEnabled;

  /**
   * Squared so that distance checks need no square root; for example, a slop of 8 pixels gives 64.
   */
  public final int touchSlopSquare;
  public VelocityTracker velocityTracker;

  public TouchGestureDetector(Context context, GestureListener listener) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
    // Messages are handled on the main looper whatever thread builds the detector.
    this.handler = new GestureHandler(this, Looper.getMainLooper());
    this.minMoveDistanceSquare = 400;
    // These three timeouts are in milliseconds and do not depend on the context.
    this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
    this.tapTimeout = ViewConfiguration.getTapTimeout();
    this.doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
    this.isLongPressEnabled = true;
    ViewConfiguration configuration = ViewConfiguration.get(context);
    Intrinsics.checkNotNullExpressionValue(configuration, "configuration");
    int scaledTouchSlop = configuration.getScaledTouchSlop();
    int scaledDoubleTapSlop = configuration.getScaledDoubleTapSlop();
    this.maximumFlingVelocity = (float) configuration.getScaledMaximumFlingVelocity();
    this.touchSlopSquare = scaledTouchSlop * scaledTouchSlop;
    this.doubleTapSlopSquare = scaledDoubleTapSlop * scaledDoubleTapSlop;
  }

  public boolean onTouchEvent(MotionEvent motionEvent) {
    Intrinsics.checkNotNullParameter(motionEvent, "event");
    boolean handled = false;
    float y = motionEvent.getY();
    float x = motionEvent.getX();
    if (this.velocityTracker == null) {
      // Obtained lazily because ACTION_UP and ACTION_CANCEL recycle and drop the tracker, so each
      // gesture starts with empty velocity history.
      this.velocityTracker = VelocityTracker.obtain();
    }
    VelocityTracker tracker = this.velocityTracker;
    if (tracker != null) {
      // Every event is recorded, including actions this method otherwise ignores.
      tracker.addMovement(motionEvent);
    }
    int actionMasked = motionEvent.getActionMasked();
    if (actionMasked == MotionEvent.ACTION_DOWN) {
      // A pending message 2 means the previous down was less than doubleTapTimeout ago and no
      // scroll or cancel has removed the message since; it is cleared here either way.
      boolean hasMessages = this.handler.hasMessages(2);
      if (hasMessages) {
        this.handler.removeMessages(2);
      }
      MotionEvent lastDownEvent = this.currentDownEvent;
      // With no earlier down or up, or with the window expired, this down only opens a new window.
      if (lastDownEvent == null || this.previousUpEvent == null || !hasMessages) {
        this.handler.sendEmptyMessageDelayed(2, (long) this.doubleTapTimeout);
      } else {
        boolean isConsideredDoubleTap = false;
        // The previous up must be no more than doubleTapTimeout before this down, and isTapSlop
        // still holds the previous gesture's value because it is reset only further down.
        if (this.isTapSlop && motionEvent.getEventTime() - this.previousUpEvent.getEventTime() <= ((long) this.doubleTapTimeout)) {
          // Coordinates are truncated to int first; for example, a previous down at (100, 200) and
          // this one at (110, 205) give 100 + 25 = 125, which is compared against
          // doubleTapSlopSquare.
          int deltaX = (int) lastDownEvent.getX() - (int) motionEvent.getX();
          int deltaY = (int) lastDownEvent.getY() - (int) motionEvent.getY();
          isConsideredDoubleTap = deltaY * deltaY + deltaX * deltaX < this.doubleTapSlopSquare;
        }
        if (isConsideredDoubleTap) {
          this.isDoubleTapping = true;
          GestureListener gestureListener = this.listener;
          MotionEvent firstDownEvent = this.currentDownEvent;
          if (firstDownEvent == null) {
            throw new IllegalStateException("Required value was null.");
          }
          // onDoubleTap gets the first down, because the copy is replaced only afterwards, while
          // onDoubleTapEvent gets this one; the non-short-circuit | makes both callbacks run.
          handled = gestureListener.onDoubleTap(firstDownEvent) | this.listener.onDoubleTapEvent(motionEvent);
        } else {
          this.handler.sendEmptyMessageDelayed(2, (long) this.doubleTapTimeout);
        }
      }
      this.lastFocusX = x;
      this.lastFocusY = y;
      // The copy is replaced only after the double-tap check, which needs the previous down; the
      // old copy is recycled first.
      MotionEvent oldDownEvent = this.currentDownEvent;
      if (oldDownEvent != null) {
        oldDownEvent.recycle();
      }
      this.currentDownEvent = MotionEvent.obtain(motionEvent);
      MotionEvent oldPointerDownEvent = this.pointerDownEvent;
      if (oldPointerDownEvent != null) {
        oldPointerDownEvent.recycle();
      }
      // A multi-pointer scroll in this gesture needs a fresh ACTION_POINTER_DOWN.
      this.pointerDownEvent = null;
      this.isTapPending = true;
      this.isTapSlop = true;
      this.isDown = true;
      this.inLongPress = false;
      if (this.isLongPressEnabled) {
        this.handler.removeMessages(1);
        MotionEvent downEvent = this.currentDownEvent;
        if (downEvent == null) {
          throw new IllegalStateException("Required value was null.");
        }
        // Absolute uptime from the down: for example, with a 100 ms tap timeout and a 400 ms
        // long-press timeout, message 1 is due 500 ms after the down.
        this.handler.sendEmptyMessageAtTime(1, downEvent.getDownTime() + ((long) this.tapTimeout) + ((long) this.longPressTimeout));
      }
      MotionEvent downEvent = this.currentDownEvent;
      if (downEvent == null) {
        throw new IllegalStateException("Required value was null.");
      }
      this.handler.sendEmptyMessageAtTime(0, downEvent.getDownTime() + ((long) this.tapTimeout));
      return handled | this.listener.onDown(motionEvent);
    } else if (actionMasked != MotionEvent.ACTION_UP) {
      if (actionMasked != MotionEvent.ACTION_MOVE) {
        if (actionMasked != MotionEvent.ACTION_CANCEL) {
          if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            // Only the second finger is kept; a third finger does not replace it, but the listener
            // is notified every time.
            if (motionEvent.getPointerCount() == 2) {
              MotionEvent oldPointerDownEvent = this.pointerDownEvent;
              if (oldPointerDownEvent != null) {
                oldPointerDownEvent.recycle();
              }
              this.pointerDownEvent = MotionEvent.obtain(motionEvent);
            }
            return this.listener.onPointerDown(motionEvent);
          } else if (actionMasked != MotionEvent.ACTION_POINTER_UP) {
            return false;
          } else {
            // A fling on pointer up is reported only once a scroll has begun, meaning no pending
            // tap, double tap or long press; velocity is in pixels per second, capped at
            // maximumFlingVelocity.
            if (!(this.isDoubleTapping || this.inLongPress || this.isTapPending)) {
              VelocityTracker pointerTracker = this.velocityTracker;
              if (pointerTracker != null) {
                pointerTracker.computeCurrentVelocity(1000, this.maximumFlingVelocity);
                float yVelocity = pointerTracker.getYVelocity();
                float xVelocity = pointerTracker.getXVelocity();
                GestureListener gestureListener = this.listener;
                MotionEvent pointerDown = this.pointerDownEvent;
                if (pointerDown == null) {
                  throw new IllegalStateException("Required value was null.");
                }
                gestureListener.onFling(pointerDown, motionEvent, xVelocity, yVelocity);
              }
            }
            if (motionEvent.getPointerCount() == 2) {
              // Continue tracking from the pointer that stays down.
              int actionIndex = motionEvent.getActionIndex() == 0 ? 1 : 0;
              this.lastFocusX = motionEvent.getX(actionIndex);
              this.lastFocusY = motionEvent.getY(actionIndex);
              VelocityTracker pointerTracker = this.velocityTracker;
              if (pointerTracker != null) {
                // A fresh tracker makes later velocities reflect only the finger that stays down.
                pointerTracker.recycle();
                this.velocityTracker = VelocityTracker.obtain();
              }
            }
            return this.listener.onPointerUp(motionEvent);
          }
        } else {
          // All timed messages go, so the next down cannot count as a double tap; the stored down
          // and up copies are kept.
          this.handler.removeMessages(0);
          this.handler.removeMessages(1);
          this.handler.removeMessages(2);
          VelocityTracker cancelTracker = this.velocityTracker;
          if (cancelTracker != null) {
            cancelTracker.recycle();
          }
          this.velocityTracker = null;
          this.isDoubleTapping = false;
          this.isDown = false;
          this.isTapPending = false;
          this.isTapSlop = false;
          this.inLongPress = false;
          return false;
        }
      } else if (this.inLongPress) {
        return false;
      } else {
        // Last minus current, so moving right from 100 to 130 gives -30.
        float distanceX = this.lastFocusX - x;
        float distanceY = this.lastFocusY - y;
        if (this.isDoubleTapping) {
          // During a double tap every move reaches onDoubleTapEvent; a scroll reported below
          // replaces its result.
          handled = this.listener.onDoubleTapEvent(motionEvent);
        }
        if (this.isTapPending) {
          MotionEvent downEvent = this.currentDownEvent;
          if (downEvent == null) {
            throw new IllegalStateException("Required value was null.");
          }
          // Measured from the down point, not from the last focus, and truncated to int.
          int deltaX = (int) (x - downEvent.getX());
          MotionEvent downEventAgain = this.currentDownEvent;
          if (downEventAgain == null) {
            throw new IllegalStateException("Required value was null.");
          }
          int deltaY = (int) (y - downEventAgain.getY());
          int distanceSquare = (deltaY * deltaY) + (deltaX * deltaX);
          // With touchSlopSquare 64, a move of (6, 6) gives 72 and starts the first scroll, while
          // (5, 5) gives 50, reports nothing and leaves the tap pending.
          if (distanceSquare > this.touchSlopSquare) {
            if (this.isDoubleTapping) {
              GestureListener gestureListener = this.listener;
              MotionEvent firstDownEvent = this.currentDownEvent;
              if (firstDownEvent == null) {
                throw new IllegalStateException("Required value was null.");
              }
              handled = gestureListener.onDoubleTapScroll(firstDownEvent, motionEvent, distanceX, distanceY);
            } else {
              GestureListener gestureListener = this.listener;
              MotionEvent startEvent;
              // With several pointers down, the scroll is reported from the second-pointer down
              // copy.
              if (motionEvent.getPointerCount() > 1) {
                startEvent = this.pointerDownEvent;
                if (startEvent == null) {
                  throw new IllegalStateException("Required value was null.");
                }
              } else {
                startEvent = this.currentDownEvent;
                if (startEvent == null) {
                  throw new IllegalStateException("Required value was null.");
                }
              }
              handled = gestureListener.onScroll(startEvent, motionEvent, distanceX, distanceY);
            }
            // Past the slop there is no tap, long press or double-tap window left, so all three
            // messages are removed and scrolling continues from here.
            this.lastFocusX = x;
            this.lastFocusY = y;
            this.isTapPending = false;
            this.handler.removeMessages(2);
            this.handler.removeMessages(0);
            this.handler.removeMessages(1);
          }
          // Checked on every move while a tap is pending; once false, the next down cannot form a
          // double tap.
          if (distanceSquare > this.minMoveDistanceSquare) {
            this.isTapSlop = false;
          }
          return handled;
        } else if (Math.abs(distanceX) < 1.0f && Math.abs(distanceY) < 1.0f) {
          return handled;
        } else {
          if (this.isDoubleTapping) {
            GestureListener gestureListener = this.listener;
            MotionEvent firstDownEvent = this.currentDownEvent;
            if (firstDownEvent == null) {
              throw new IllegalStateException("Required value was null.");
            }
            handled = gestureListener.onDoubleTapScroll(firstDownEvent, motionEvent, distanceX, distanceY);
          } else {
            GestureListener gestureListener = this.listener;
            MotionEvent startEvent;
            if (motionEvent.getPointerCount() > 1) {
              startEvent = this.pointerDownEvent;
              if (startEvent == null) {
                throw new IllegalStateException("Required value was null.");
              }
            } else {
              startEvent = this.currentDownEvent;
              if (startEvent == null) {
                throw new IllegalStateException("Required value was null.");
              }
            }
            handled = gestureListener.onScroll(startEvent, motionEvent, distanceX, distanceY);
          }
          this.lastFocusX = x;
          this.lastFocusY = y;
          return handled;
        }
      }
    } else {
      this.isDown = false;
      // Copied because the next down's double-tap check reads its time after this event has been
      // handed back.
      MotionEvent upEvent = MotionEvent.obtain(motionEvent);
      if (this.isDoubleTapping) {
        handled = this.listener.onDoubleTapEvent(motionEvent);
      }
      // After a long press nothing more is reported, and message 2 is removed so this up cannot
      // open a double-tap window.
      if (this.inLongPress) {
        this.handler.removeMessages(2);
        this.inLongPress = false;
      } else if (this.isTapPending) {
        // The tap result replaces any onDoubleTapEvent result from above.
        handled = this.listener.onSingleTapUp(motionEvent);
      } else {
        VelocityTracker upTracker = this.velocityTracker;
        if (upTracker == null) {
          // Cannot trigger, because a tracker was obtained at the start of this call.
          throw new IllegalStateException("Required value was null.");
        }
        upTracker.computeCurrentVelocity(1000, this.maximumFlingVelocity);
        float yVelocity = upTracker.getYVelocity();
        float xVelocity = upTracker.getXVelocity();
        if (this.isDoubleTapping) {
          GestureListener gestureListener = this.listener;
          MotionEvent firstDownEvent = this.currentDownEvent;
          if (firstDownEvent == null) {
            throw new IllegalStateException("Required value was null.");
          }
          handled = gestureListener.onDoubleTapFling(firstDownEvent, motionEvent, xVelocity, yVelocity);
        } else {
          GestureListener gestureListener = this.listener;
          MotionEvent downEvent = this.currentDownEvent;
          if (downEvent == null) {
            throw new IllegalStateException("Required value was null.");
          }
          // The fling runs from the original down, not from the second-pointer copy.
          handled = gestureListener.onFling(downEvent, motionEvent, xVelocity, yVelocity);
        }
      }
      MotionEvent oldUpEvent = this.previousUpEvent;
      if (oldUpEvent != null) {
        oldUpEvent.recycle();
      }
      this.previousUpEvent = upEvent;
      VelocityTracker finishedTracker = this.velocityTracker;
      if (finishedTracker != null) {
        finishedTracker.recycle();
      }
      this.velocityTracker = null;
      this.isDoubleTapping = false;
      // Message 2 is left pending so that the next down can still be treated as a double tap.
      this.handler.removeMessages(0);
      this.handler.removeMessages(1);
      return handled;
    }
  }
}
