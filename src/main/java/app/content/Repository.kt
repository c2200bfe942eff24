package app.content

import androidx.compose.runtime.Composable
import app.operations.OperationFields

object Repository {
    /** The info/{type} page: the privacy, service or group text of the operation fields. */
    @JvmStatic
    @Composable
    fun screen(type: String, info: OperationFields?, onBack: () -> Unit) {
        PendingScreen("info/$type")
    }
}
