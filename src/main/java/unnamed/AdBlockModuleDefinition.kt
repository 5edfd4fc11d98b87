package unnamed

import data.database.DynamicRuleDatabaseProvider
import jp.prideto.yuzubrowser.adblock.repository.DynamicRuleDatabase
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * The ad-block databases (data.database.DatabaseModules): one single per database provider.
 */
object AdBlockModuleDefinition : (Module) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        module.single(definition = DynamicRuleDatabaseProvider.INSTANCE as Definition<DynamicRuleDatabase>)
    }
}
