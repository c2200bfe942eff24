package http

import app.network.model.ApiEnvelope
import app.network.model.PageResponse
import app.support.CompositeHolder
import content.ContentListRequest
import content.ContentSummary
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import model.operations.Announcement
import model.operations.AnnouncementsRequest
import model.operations.ExternalProduct
import model.operations.ExternalProductsRequest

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

    /** The products of [productType] that sell card keys outside the app (a bare list). */
    suspend fun fetchProducts(productType: String): List<ExternalProduct> = post(
        "/api/content/operations/products",
        ExternalProductsRequest(productType),
        ExternalProductsRequest.Companion.serializer(),
        ApiEnvelope.Companion.serializer(ListSerializer(ExternalProduct.Companion.serializer())),
    )

    /** The contents' [page] (POST /api/content/contents), all of them or, for [accessScope] "free", the free ones. */
    suspend fun fetchPage(page: Int, accessScope: String?, deviceId: String): PageResponse<ContentSummary> = post(
        "/api/content/contents",
        ContentListRequest(null, null, page, accessScope, deviceId),
        ContentListRequest.Companion.serializer(),
        ApiEnvelope.Companion.serializer(PageResponse.Companion.serializer(ContentSummary.Companion.serializer())),
    )

    /** The announcements' [page] of [size] (POST /api/content/operations/announcements). */
    suspend fun fetchAnnouncements(page: Int, size: Int): PageResponse<Announcement> = post(
        "/api/content/operations/announcements",
        AnnouncementsRequest(page, size),
        AnnouncementsRequest.Companion.serializer(),
        ApiEnvelope.Companion.serializer(PageResponse.Companion.serializer(Announcement.Companion.serializer())),
    )
}
