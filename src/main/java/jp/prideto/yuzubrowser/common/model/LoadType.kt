package jp.prideto.yuzubrowser.common.model

/** Where a URL opens: in the current tab or in a new one. */
enum class LoadType {
    CURRENT,
    NEW_TAB,
}
