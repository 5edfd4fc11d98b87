package app.model

import jp.prideto.yuzubrowser.common.model.LoadType

/** Several URLs that an intent hands the main screen, to open one after another. */
class OpenRequest(@JvmField val urls: List<String>, @JvmField val loadType: LoadType)
