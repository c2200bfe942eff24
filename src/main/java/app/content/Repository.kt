package app.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.material.Text
import app.operations.OperationFields

object Repository {
    /** The info/{type} page: the privacy, service or group text of the operation fields. */
    @JvmStatic
    @Composable
    fun screen(
        type: String,
        info: OperationFields?,
        onBack: () -> Unit
    ) {
        // Any type other than the three listed gets the generic title.
        val title = when (type) {
            "service" -> "客服渠道"
            "group" -> "群组信息"
            "privacy" -> "隐私政策"
            else -> "信息"
        }
        // An unknown type, a null info or a null field all end up as an empty string here.
        val text = when (type) {
            "service" -> info?.customerService
            "group" -> info?.groupInfo
            "privacy" -> info?.privacyPolicy
            else -> null
        } ?: ""
        // Whitespace-only text also counts as empty and shows the placeholder.
        val content = if (text.isBlank()) "暂无内容" else text

        ScalingLazyColumn(modifier = Modifier.fillMaxSize()) {
            item { SectionTitle(title, null) }
            item { Text(content, modifier = Modifier.padding(horizontal = 12.dp), fontSize = 12.sp) }
            item { DialogButton("关闭", Icons.Filled.Close, false, onBack) }
        }
    }
}
