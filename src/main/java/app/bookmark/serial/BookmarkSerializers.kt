/*
 * Registers the folder and site serializers under BookmarkItem and exposes a Koin module built
 * from BookmarkModuleDeclaration.
 */
@file:JvmName("BookmarkSerializers")

package app.bookmark.serial

import app.bookmark.walk.BookmarkItem
import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder
import jp.prideto.yuzubrowser.bookmark.model.BookmarkSite
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.BookmarkModuleDeclaration

val polymorphicModule: SerializersModule = SerializersModule {
    // Values typed as BookmarkItem decode only to these two subclasses, because no other subclass
    // is registered here.
    polymorphic(BookmarkItem::class) {
        subclass(BookmarkFolder::class, BookmarkFolder.serializer())
        subclass(BookmarkSite::class, BookmarkSite.serializer())
    }
}
@JvmField
val jsonConfig: Module = module(moduleDeclaration = BookmarkModuleDeclaration)
