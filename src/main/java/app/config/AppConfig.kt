/*
 * Supplies the API's base URL, HMAC key and RSA public key, and a system property can override
 * each of them. The two strings are read from the properties on every access. PUBLIC_KEY is read
 * and parsed only on the first access to value, and the lazy caches the result, so later changes
 * to that property are ignored.
 */
package app.config

import app.util.ObjectFactory
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

/**
 * The settings of the signed API: the base URL, the RSA public key that request bodies are
 * encrypted with and the HMAC key that signs them. All default to the app's own
 * (https://api.example, ObjectFactory kind 0 and the built-in key); the system properties
 * [BASE_URL], [PUBLIC_KEY] (a PEM) and [HMAC_KEY] point them elsewhere, such as the local stub
 * server. The key is parsed on first use, so the config is the key's Lazy.
 */
class AppConfig : Lazy<PublicKey> by lazy({ publicKey(System.getProperty(PUBLIC_KEY)) }) {
    val baseUrl: String
        get() = System.getProperty(BASE_URL) ?: "https://api.example"
    val hmacKey: String
        get() = System.getProperty(HMAC_KEY) ?: "HMAC_KEY_PLACEHOLDER"

    companion object {
        const val BASE_URL = "czstudy.api.baseUrl"
        const val PUBLIC_KEY = "czstudy.api.publicKey"
        const val HMAC_KEY = "czstudy.api.hmacKey"

        private fun publicKey(pem: String?): PublicKey {
            if (pem == null) return ObjectFactory(0).invoke() as PublicKey
            val body = pem.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "")
            // Once the markers are removed, the MIME decoder skips the remaining line breaks and
            // whitespace, leaving the DER bytes that X509EncodedKeySpec expects.
            val spec = X509EncodedKeySpec(Base64.getMimeDecoder().decode(body))
            return KeyFactory.getInstance("RSA").generatePublic(spec)
        }
    }
}
