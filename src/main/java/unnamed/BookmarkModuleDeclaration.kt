/*
 * Registers one BookmarkRepository single in a Koin module, with BookmarkMapper.INSTANCE cast to
 * its Definition.
 */
package unnamed

import app.bookmark.serial.BookmarkMapper
import bookmark.repository.BookmarkRepository
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/** The bookmark module (app.bookmark.serial.jsonConfig): one bookmark store. */
object BookmarkModuleDeclaration : (Module) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        module.single(definition = BookmarkMapper.INSTANCE as Definition<BookmarkRepository>)
    }
}
