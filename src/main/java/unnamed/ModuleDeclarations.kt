/*
 * Registers the tab repository and the thumbnail cache in a Koin module, each built by its own
 * definition object.
 */
package unnamed

import app.tab.di.CreateTabRepository
import app.tab.di.CreateTabStore
import app.tab.repository.BitmapCacheHolder
import app.tab.repository.TabDataList
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Declaring them as single makes Koin build each one once and hand the same instance to every
 * later request.
 */
object ModuleDeclarations {
    /** The tab store: one tab repository (the tab list and its directory) and one thumbnail cache. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val tabDefinitions: Module.() -> Unit = {
        single(definition = CreateTabRepository.INSTANCE as Definition<TabDataList>)
        single(definition = CreateTabStore.INSTANCE as Definition<BitmapCacheHolder>)
    }
}
