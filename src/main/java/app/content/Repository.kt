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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.automirrored.filled.ManageSearch
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.wear.compose.material.Chip
import androidx.wear.compose.material.ChipDefaults
import androidx.wear.compose.material.Icon
import androidx.wear.compose.material.MaterialTheme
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

    /** A screen's or a list's title, with its [subtitle] under it when there is one. */
    @JvmStatic
    @Composable
    fun header(title: String, subtitle: String?) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.title3, textAlign = TextAlign.Center)
            if (subtitle != null) {
                Text(subtitle, color = MaterialTheme.colors.onSurfaceVariant, fontSize = 11.sp, textAlign = TextAlign.Center)
            }
        }
    }

    /** A line of status text in [color], such as a list's "加载中" or its error. */
    @JvmStatic
    @JvmName("caption")
    @Composable
    fun caption(text: String, color: Color) {
        Text(text, modifier = Modifier.fillMaxWidth(), color = color, fontSize = 12.sp, textAlign = TextAlign.Center)
    }

    /** The search input: [value] with the hint "例如：因式分解" while blank, and "开始搜索", which [onSubmit]s. */
    @JvmStatic
    @Composable
    fun inputField(value: String, onValueChange: (String) -> Unit, onSubmit: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                singleLine = true,
                textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                cursorBrush = SolidColor(MaterialTheme.colors.primary),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSubmit() }),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colors.surface)
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                decorationBox = { field ->
                    Box {
                        // Placeholder shown while the field is still blank
                        if (value.isBlank()) {
                            Text("例如：因式分解", color = MaterialTheme.colors.onSurfaceVariant, fontSize = 12.sp)
                        }
                        field()
                    }
                }
            )
            Chip(
                label = { Text("开始搜索") },
                onClick = onSubmit,
                icon = { Icon(Icons.AutoMirrored.Filled.ManageSearch, contentDescription = null) },
                colors = ChipDefaults.primaryChipColors(),
                modifier = Modifier.fillMaxWidth().padding(top = 6.dp)
            )
        }
    }
}
