/*
 * When invoked with a Koin module, registers the six ad-block singletons, each defined by a
 * provider object's INSTANCE. As singles, each one is created on its first request and then shared
 * by every later lookup.
 */
package unnamed

import app.adblock.repository.AdBlockEntityManager
import data.database.AdBlockEntityDatabaseProvider
import data.database.AdBlockLogDatabaseProvider
import data.database.AdBlockRepositoryProvider
import data.database.AllowPatternDatabaseProvider
import data.database.BlockPatternDatabaseProvider
import data.database.DynamicRuleDatabaseProvider
import jp.prideto.yuzubrowser.adblock.repository.AdBlockEntityDatabase
import jp.prideto.yuzubrowser.adblock.repository.AdBlockLogDatabase
import jp.prideto.yuzubrowser.adblock.repository.AllowPatternDatabase
import jp.prideto.yuzubrowser.adblock.repository.BlockPatternDatabase
import jp.prideto.yuzubrowser.adblock.repository.DynamicRuleDatabase
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * The ad-block databases and the filter list manager (data.database.DatabaseModules): one single
 * per provider.
 */
object AdBlockModuleDefinition : (Module) -> Unit {
    /**
     * The casts only retype each provider as a Definition of the registered type. Kotlin cannot
     * check the generic argument, so a provider that returns another type would fail at lookup
     * rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        module.single(definition = DynamicRuleDatabaseProvider.INSTANCE as Definition<DynamicRuleDatabase>)
        module.single(definition = AdBlockEntityDatabaseProvider.INSTANCE as Definition<AdBlockEntityDatabase>)
        module.single(definition = AdBlockLogDatabaseProvider.INSTANCE as Definition<AdBlockLogDatabase>)
        module.single(definition = AllowPatternDatabaseProvider.INSTANCE as Definition<AllowPatternDatabase>)
        module.single(definition = BlockPatternDatabaseProvider.INSTANCE as Definition<BlockPatternDatabase>)
        // AdBlockEntityManager is registered under its own type, which is the type that a2 asks
        // Koin for.
        module.single(definition = AdBlockRepositoryProvider.INSTANCE as Definition<AdBlockEntityManager>)
    }
}
