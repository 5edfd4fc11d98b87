/*
 * Configures a Json builder so that decoding ignores unknown keys instead of failing on them.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * The settings' Json (app.adblock.intercept.di.SettingsDefinition): like the app's shared Json, it
 * skips keys it does not know.
 */
object SettingsConfiguration : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
