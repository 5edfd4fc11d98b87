/*
 * One process-wide switch, false at start, which @JvmField exposes to Java as a static field.
 */
package app.ui.thumb

/** While [disabled], the pages are told of no visited links. */
object ThumbnailFlags {
    @JvmField var disabled = false
}
