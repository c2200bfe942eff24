/*
 * CompositeHolder keeps an integer kind and three untyped fields, and the network constructor
 * fills them with an HttpClient, a Json instance and a Slot that sendSignedRequest later casts
 * back. sendSignedRequest serializes the body, signs path, timestamp and JSON with HMAC-SHA256,
 * RSA-OAEP-encrypts the JSON into an EncryptedPayload, posts it with timestamp and signature
 * headers, and unwraps the ApiEnvelope reply. The holder must come from the client constructor,
 * since the method casts first, second and third unconditionally.
 */
package app.support

import android.util.Log
import app.network.model.ApiEnvelope
import app.network.model.ApiException
import app.config.AppConfig
import app.slots.Slot
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.security.PublicKey
import java.security.spec.MGF1ParameterSpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.typeOf

/**
 * Holds up to three values whose meaning depends on [kind].
 */
open class CompositeHolder {
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind at 0 and puts the client, Json and Slot in the fields sendSignedRequest reads
     * them from.
     */
    constructor(client: HttpClient, config: AppConfig, json: Json, keys: Slot) {
        kind = 0
        first = client
        second = json
        third = keys
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        first = value
    }

    /**
     * Signs and encrypts [body], posts it to [path] and returns the data of the decoded response.
     */
    @OptIn(InternalAPI::class)
    suspend fun sendSignedRequest(
        path: String,
        body: Any?,
        requestSerializer: KSerializer<Any?>,
        responseSerializer: KSerializer<*>
    ): Any {
        val keys = third as Slot
        val json: Json = second as Json
        val encodedBody = json.encodeToString(requestSerializer, body)
        // Whole seconds, e.g. 1700000000123 ms becomes 1700000000; the same value is signed and
        // sent as X-Timestamp.
        val ts = System.currentTimeMillis() / 1000L

        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec((keys.value as AppConfig).hmacKey.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        // The signed text is path, decimal timestamp and plaintext JSON with no separator, e.g.
        // "/v1/x" + 1700000000 + "{}" gives "/v1/x1700000000{}"; any other order yields a
        // different signature.
        val sig = Base64.getEncoder().encodeToString(mac.doFinal((path + ts + encodedBody).toByteArray(Charsets.UTF_8)))

        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        // SHA-256 is set for both digest and MGF1 because the bare OAEPPadding transformation
        // otherwise uses SHA-1; with a 2048-bit key this caps the plaintext at 190 bytes, and
        // doFinal throws for longer JSON.
        val oaepSpec = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT)
        cipher.init(Cipher.ENCRYPT_MODE, (keys.value as Lazy<*>).value as PublicKey, oaepSpec)
        val encryptedBody = Base64.getEncoder().encodeToString(cipher.doFinal(encodedBody.toByteArray(Charsets.UTF_8)))
        val payload = json.encodeToString(EncryptedPayload.serializer(), EncryptedPayload(encryptedBody))

        Log.d("AppNetwork", "request path=$path ts=$ts")

        val client = first as HttpClient
        val url = "${(keys.value as AppConfig).baseUrl}$path"
        val builder = HttpRequestBuilder()
        builder.url.takeFrom(url)
        val mediaType = ContentType.Application.Json
        builder.headers.set("Content-Type", mediaType.toString())
        builder.header("X-Timestamp", ts.toString())
        builder.header("X-Signature", sig)
        builder.header("Accept", mediaType)
        // The payload is already a JSON string, and bodyType String makes the client send it
        // unchanged.
        builder.body = payload
        builder.bodyType = TypeInfo(String::class, typeOf<String>())
        builder.method = HttpMethod.Post

        val response = HttpStatement(builder, client).execute()
        // The body is read as text and decoded by hand, so responseSerializer must produce an
        // ApiEnvelope or the cast throws.
        val rawResponse = response.call.bodyNullable(TypeInfo(String::class, typeOf<String>())) as String

        Log.d("AppNetwork", "response path=$path")

        val envelopeResult = json.decodeFromString(responseSerializer, rawResponse) as ApiEnvelope<*>

        val code = envelopeResult.code
        val message = envelopeResult.message

        // Any nonzero code becomes an ApiException carrying the server message; code 0 with null
        // data also throws.
        if (code != 0) {
            Log.d("AppNetwork", "api-error path=$path code=$code message=$message")
            throw ApiException(message)
        }

        return envelopeResult.data
            ?: throw ApiException("Empty response data")
    }

}
