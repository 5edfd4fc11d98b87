/*
 * Keeps the activity window's screen-on flag in line with a stream of booleans. True always forces
 * the screen to stay on. False hands control back to the keepScreenOn display setting, which
 * decides whether the flag is added or cleared. The window belongs to the activity held by the
 * observer that owns this collector.
 */
package app.adblock.intercept;

import android.view.WindowManager;

import app.ui.thumb.AdBlockSettings;
import app.prefs.DisplayPrefs;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class KeepScreenOnCollector implements FlowCollector<Boolean> {
    public final KeepScreenOnObserver outer;

    public KeepScreenOnCollector(KeepScreenOnObserver observer) {
        this.outer = observer;
    }

    @Override
    public Object emit(Boolean bool, Continuation<? super Unit> continuation) {
        if (!bool) {
            DisplayPrefs displayPrefs = AdBlockSettings.displayPrefs;
            // The preference is read at each emission, so a changed setting takes effect on the
            // next false value.
            boolean value = (Boolean) displayPrefs.keepScreenOn.getValue(displayPrefs, DisplayPrefs.properties[0]);
            if (value) {
                this.outer.this$0.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                this.outer.this$0.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else {
            this.outer.this$0.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return Unit.INSTANCE;
    }
}
