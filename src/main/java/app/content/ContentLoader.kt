package app.content

import androidx.compose.runtime.ProduceStateScope
import app.network.model.ApiEnvelope
import app.coroutine.tasks.ApiClient
import app.loading.Preloader
import content.Category
import content.EmptyRequest
import content.Tag
import content.TagsRequest
import app.operations.OperationFields
import app.service.ApiService
import kotlinx.serialization.builtins.ListSerializer

class ContentLoader(
    private val loader: Preloader,
    val client: ApiClient,
) {
    suspend fun loadCategories(
        holder: ProduceStateScope<Any?>,
    ) {
        // Any throw inside, including the ApiService cast or the preload, is stored as an
        // ErrorState2 instead of escaping to the producer.
        holder.value = runCatching {
            // Runs before the request; if it fails, no request is sent.
            loader.load()
            (client.contentService as ApiService).transport.request(
                "/api/content/categories",
                EmptyRequest(),
                EmptyRequest.serializer(),
                ApiEnvelope.serializer(ListSerializer(Category.serializer())),
            )
        }.toState()
    }

    suspend fun loadTags(
        holder: ProduceStateScope<Any?>,
    ) {
        holder.value = runCatching {
            loader.load()
            (client.contentService as ApiService).transport.request(
                "/api/content/tags",
                TagsRequest(),
                TagsRequest.serializer(),
                ApiEnvelope.serializer(ListSerializer(Tag.serializer())),
            )
        }.toState()
    }

    suspend fun loadOperationFields(
        holder: ProduceStateScope<Any?>,
    ) {
        holder.value = runCatching {
            loader.load()
            (client.operationService as ApiService).transport.request(
                "/api/content/operations/fields",
                EmptyRequest(),
                EmptyRequest.serializer(),
                ApiEnvelope.serializer(OperationFields.serializer()),
            )
        }.toState()
    }

    /**
     * A failure with a null message still gets the fixed fallback text, so ErrorState2 always
     * receives a non-null string.
     */
    private fun <T> Result<T>.toState(): Any =
        fold(
            onSuccess = { SuccessState(it) },
            onFailure = { ErrorState2(it.message ?: "加载失败") },
        )
}
