package app.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ManageSearch
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
    fun screen(type: String, info: OperationFields?, onBack: () -> Unit) {
        PendingScreen("info/$type")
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

    /** Full-screen overlay for a running, finished or failed action; nothing is shown while idle. */
    @JvmStatic
    @Composable
    fun StatusOverlay(state: ContentState) {
        // Idle draws nothing at all, not even the dimmed backdrop.
        if (state is IdleState) {
            return
        }
        // Only the loading message text uses this colour. For success and error the colour tints
        // the icon and the message is drawn in white.
        val (message, messageColor) = when (state) {
            is LoadingState -> state.message to MaterialTheme.colors.primary
            is SuccessResult -> state.message to MaterialTheme.colors.primary
            is ErrorState -> state.message to MaterialTheme.colors.error
            // This branch is needed for an exhaustive when but is never reached after the early
            // return above.
            else -> "" to Color.Transparent
        }
        Box(
            modifier = Modifier.fillMaxSize().background(Color(0xF2080A12)),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                when (state) {
                    is LoadingState -> {
                        Text(
                            text = "\u8bf7\u7a0d\u5019",
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = message,
                            modifier = Modifier.padding(top = 8.dp),
                            color = messageColor,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    is SuccessResult -> {
                        Icon(Icons.Default.CheckCircle, null, Modifier.size(40.dp), tint = messageColor)
                        Text(
                            text = message,
                            modifier = Modifier.padding(top = 10.dp),
                            color = Color.White,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    is ErrorState -> {
                        Icon(Icons.Default.Close, null, Modifier.size(40.dp), tint = messageColor)
                        Text(
                            text = message,
                            modifier = Modifier.padding(top = 10.dp),
                            color = Color.White,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    // This branch is needed for exhaustive matching and is not reached.
                    else -> {}
                }
            }
        }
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
