package app.support

import kotlinx.serialization.Serializable

/** The wire body of a signed request: the RSA-encrypted JSON of the request, in Base64. */
@Serializable
class EncryptedPayload(val payload: String)
