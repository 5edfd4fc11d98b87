/*
 * Stored setting numbers map to sizes by value, not by order: fromValue(1) gives MEDIUM at 16 sp,
 * and fromValue(-1) gives null.
 */
package app.ui.font

/** The list font sizes that the font size setting stores by [value]; [size] is in sp. */
enum class FontSize(val value: Int, val size: Int) {
    SMALL(0, 12),
    MEDIUM(1, 16),
    LARGE(2, 20);

    companion object {
        /** The size stored as [value], or null (the layout's sizes) for any other value. */
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value }
    }
}
