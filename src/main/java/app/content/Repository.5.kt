package app.content

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.compose.rememberNavController
import app.data.AboutInfo
import app.data.ContentItem
import app.data.ContentRepository
import app.data.LocalStore

val accentColor = ColorPalette.ACCENT

@Composable
fun ToggleOptionButton(
    selected: Boolean,
    showCheck: Boolean,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 10.dp, vertical = 4.dp),
        colors = ButtonDefaults.buttonColors(
            if (selected) Color(585531008) else Color(4279309860L),
            if (selected) Color(585531008) else Color(4279309860L)
        )
    ) {
        OptionButtonContent(selected, showCheck)
    }
}

@Composable
fun ConfirmDialog(
    message: String,
    onClick: () -> Unit
) {
    // Back press, an outside tap and the dialog's own action all go through the same onClick.
    Dialog(
        onDismissRequest = onClick,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        ConfirmDialogContent(message, onClick)
    }
}

@Composable
fun InfoPage(
    type: String,
    info: AboutInfo?,
    onBack: () -> Unit
) {
    val navController = rememberNavController()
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

    ActionButton(navController) {
        infoPage(title, content, onBack)
    }
}

@Composable
fun drawLabel(
    icon: ImageVector,
    title: String,
    highlighted: Boolean = false,
    key: () -> Unit
) {
    Button(
        onClick = key,
        modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 10.dp, vertical = 3.dp),
        colors = ButtonDefaults.buttonColors(Color(4279309860L), Color(4279309860L))
    ) {
        LabelContent(icon, title, highlighted)
    }
}

@Composable
fun ArrowLink(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    fontSize: TextUnit = 11.sp,
    emphasized: Boolean = false
) {
    Row(
        modifier = modifier.pointerInput(text) {
            detectTapGestures(onTap = { onClick() })
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = accentColor,
            fontSize = fontSize,
            fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Medium
        )
        Icon(
            imageVector = Icons.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.padding(start = 2.dp).size(if (emphasized) 16.dp else 14.dp),
            tint = accentColor
        )
    }
}
