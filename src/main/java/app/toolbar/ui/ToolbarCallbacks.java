package app.toolbar.ui;

/**
 * Marker interface with no members; implementers take on no methods.
 */
public interface ToolbarCallbacks {
}
