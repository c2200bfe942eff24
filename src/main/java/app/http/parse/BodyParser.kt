/*
 * Decodes a request body into a JsonValue through the JsonEngine, only for UTF-8 bodies that ask
 * for JsonValue. Decoding runs on the IO dispatcher.
 */
package app.http.parse

import io.ktor.serialization.JsonConvertException
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import json.JsonEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.JsonValue

class BodyParser(
    private val channel: JsonEngine
) {
    private val typeInfoMap = mutableMapOf<TypeInfo, String>()

    suspend fun parseBody(charset: Charset, typeInfo: TypeInfo, body: ByteReadChannel): Any? = when {
        // Any other charset or target type returns null without reading the body; a JsonValue
        // request in ISO-8859-1, for example, gives null.
        charset == Charsets.UTF_8 && typeInfo.type == JsonValue::class -> try {
            withContext(Dispatchers.IO) { channel.decode(body, typeInfo) }
        } catch (cause: Throwable) {
            // Every decoding failure comes back as a JsonConvertException, with the original error
            // as its cause.
            throw JsonConvertException("Illegal input: ${cause.message}", cause)
        }
        else -> null
    }
}
