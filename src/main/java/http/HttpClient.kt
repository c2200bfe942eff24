package http

import app.network.model.ApiEnvelope
import app.support.CompositeHolder
import kotlinx.serialization.KSerializer

/** One API of the app over the shared signed transport [http]. */
class HttpClient(@JvmField val http: CompositeHolder) {
    /** Posts [request] to [path] and returns the data of the answer's envelope. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <Req, Res> post(
        path: String,
        request: Req,
        requestSerializer: KSerializer<Req>,
        responseSerializer: KSerializer<ApiEnvelope<Res>>,
    ): Res = http.sendSignedRequest(path, request, requestSerializer as KSerializer<Any?>, responseSerializer) as Res
}
