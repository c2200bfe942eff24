package app.operations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The operation fields of /api/content/operations/fields: the privacy, service and group texts. */
@Serializable
class OperationFields(
    @SerialName("privacy_policy") val privacyPolicy: String = "",
    @SerialName("customer_service") val customerService: String = "",
    @SerialName("group_info") val groupInfo: String = "",
)
