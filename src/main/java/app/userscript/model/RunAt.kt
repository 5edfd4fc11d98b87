/*
 * Matched by name: @run-at document-idle becomes DOCUMENT_IDLE.
 */
package app.userscript.model

/** When a script runs (its `@run-at`): as the page starts, when its document is read, or after. */
enum class RunAt {
    DOCUMENT_START,
    DOCUMENT_END,
    DOCUMENT_IDLE,
}
