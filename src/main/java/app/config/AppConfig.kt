package app.config

import app.util.ObjectFactory
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

/**
 * The settings of the signed API: the base URL and the RSA public key that request bodies are
 * encrypted with. Both default to the app's own (https://api.example and ObjectFactory kind 0);
 * the system properties [BASE_URL] and [PUBLIC_KEY] (a PEM) point them elsewhere, such as the
 * local stub server. The key is parsed on first use, so the config is the key's Lazy.
 */
class AppConfig : Lazy<PublicKey> by lazy({ publicKey(System.getProperty(PUBLIC_KEY)) }) {
    val baseUrl: String
        get() = System.getProperty(BASE_URL) ?: "https://api.example"

    companion object {
        const val BASE_URL = "czstudy.api.baseUrl"
        const val PUBLIC_KEY = "czstudy.api.publicKey"

        private fun publicKey(pem: String?): PublicKey {
            if (pem == null) return ObjectFactory(0).invoke() as PublicKey
            val body = pem.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "")
            val spec = X509EncodedKeySpec(Base64.getMimeDecoder().decode(body))
            return KeyFactory.getInstance("RSA").generatePublic(spec)
        }
    }
}
