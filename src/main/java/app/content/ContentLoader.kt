/*
 * Loads content for Compose state producers: each load suspends until the data store yields a
 * device id, posts a fixed request to one path, and writes the outcome into the producer's value.
 * The three loaders share this shape and differ only in client, path, request body and response
 * serializer, so the holder ends as SuccessState or ErrorState2.
 */
package app.content

import androidx.compose.runtime.ProduceStateScope
import app.network.model.ApiEnvelope
import app.coroutine.tasks.ApiClient
import common.DataStore
import content.Category
import content.EmptyRequest
import content.Tag
import content.TagsRequest
import app.operations.OperationFields
import kotlinx.serialization.builtins.ListSerializer

class ContentLoader(
    private val dataStore: DataStore,
    val apiClient: ApiClient,
) {
    suspend fun loadCategories(
        holder: ProduceStateScope<Any?>,
    ) {
        // Any throw inside, including the preload, is stored as an
        // ErrorState2 instead of escaping to the producer.
        holder.value = runCatching {
            dataStore.awaitDeviceId()
            apiClient.contentClient.post(
                "/api/content/categories",
                EmptyRequest(),
                EmptyRequest.Companion.serializer(),
                ApiEnvelope.Companion.serializer(ListSerializer(Category.Companion.serializer())),
            )
        }.toState()
    }

    suspend fun loadTags(
        holder: ProduceStateScope<Any?>,
    ) {
        holder.value = runCatching {
            dataStore.awaitDeviceId()
            // Unlike categories, the body here is a default TagsRequest, encoded with its own
            // serializer.
            apiClient.contentClient.post(
                "/api/content/tags",
                TagsRequest(),
                TagsRequest.Companion.serializer(),
                ApiEnvelope.Companion.serializer(ListSerializer(Tag.Companion.serializer())),
            )
        }.toState()
    }

    suspend fun loadOperationFields(
        holder: ProduceStateScope<Any?>,
    ) {
        holder.value = runCatching {
            // This uses the same device-id wait as the other loaders, but the post goes through
            // operationsClient rather than contentClient.
            dataStore.awaitDeviceId()
            apiClient.operationsClient.post(
                "/api/content/operations/fields",
                EmptyRequest(),
                EmptyRequest.Companion.serializer(),
                ApiEnvelope.Companion.serializer(OperationFields.serializer()),
            )
        }.toState()
    }

    /**
     * A failure whose throwable has a null message still yields an ErrorState2, carrying the fixed
     * fallback text.
     */
    private fun <T> Result<T>.toState(): Any =
        fold(
            onSuccess = { SuccessState(it) },
            onFailure = { ErrorState2(it.message ?: "加载失败") },
        )
}
