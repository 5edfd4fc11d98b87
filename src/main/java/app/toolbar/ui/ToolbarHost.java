package app.toolbar.ui;

/**
 * Marker interface without members; implementing it requires no methods.
 */
public interface ToolbarHost {
}
