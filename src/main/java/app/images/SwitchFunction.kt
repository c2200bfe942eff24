/*
 * When applied to a ContentNegotiationConfig, registers the held Json instance through ktor's json
 * extension, so JSON bodies use that Json configuration.
 */
package app.images

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/** The client's content negotiation setup (kind 7, the only one the app builds): JSON with [json]. */
class SwitchFunction(private val kind: Int, private val json: Json) : (ContentNegotiationConfig) -> Unit {
    override fun invoke(config: ContentNegotiationConfig) {
        config.json(json)
    }
}
