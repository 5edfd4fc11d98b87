package app.toolbar.ui;

import android.view.ViewGroup;

/**
 * Gives callers the toolbar's ViewGroup and a switch for its visibility.
 */
public interface ToolbarContainer {
    ViewGroup getContainer();
    
    void setVisible(boolean visible);
}
