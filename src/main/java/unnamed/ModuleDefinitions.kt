/*
 * Registers the speed dial database in Koin, built once by SpeedDialDatabaseFactory and shared by
 * every request for it.
 */
package unnamed

import jp.prideto.yuzubrowser.speeddial.repository.SpeedDialDatabase
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import speeddial.data.di.SpeedDialDatabaseFactory

object ModuleDefinitions {
    /** The speed dial database (speeddial.data.di.SpeedDialModule). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val speedDial: Module.() -> Unit = {
        single(definition = SpeedDialDatabaseFactory.instance as Definition<SpeedDialDatabase>)
    }
}
