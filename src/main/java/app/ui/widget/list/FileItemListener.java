/*
 * An ItemClickListener fixed to File items, with no methods of its own.
 */
package app.ui.widget.list;

import java.io.File;

public interface FileItemListener extends ItemClickListener<File> {
}
