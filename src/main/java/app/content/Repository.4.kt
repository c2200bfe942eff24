package app.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import model.operations.Announcement
import app.coroutine.tasks.ApiClient
import content.ContentSummary
import content.SearchRequest
import app.network.model.ApiEnvelope
import app.network.model.PageResponse
import app.savedstate.SessionStore
import java.util.concurrent.CancellationException

val backgroundColor = Color(0xFF000000)
val accentColor = Color(0xFF20A69A)
val accentColor2 = Color(0xFFB8FFF8)
val accentColor3 = Color(0xFF9DEEE7)

/**
 * 带图标的小标签
 */
@Composable
fun drawLabel(icon: ImageVector, text: String, color: Color) {
    // The outer padding leaves a margin outside the pill, and the inner padding spaces the content
    // inside it. A 999.dp radius makes the ends fully round.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 2.dp)
            .clip(RoundedCornerShape(999.dp))
            .background(color.copy(alpha = 0.16f))
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(12.dp), tint = color)
        Spacer(Modifier.width(6.dp))
        Text(text, color = color, fontSize = 10.sp)
    }
}

@Composable
fun drawNoticeCard(text: String, icon: ImageVector, filled: Boolean, action: () -> Unit) {
    val modifier = Modifier.fillMaxWidth(0.82f)
    val colors = if (filled) {
        ButtonDefaults.c(accentColor3, Color.b)
    } else {
        ButtonDefaults.b(backgroundColor, Color.d)
    }
    v9.a_2.a(
        { Text(text) },
        action,
        modifier,
        { Icon(icon, contentDescription = null) },
        colors,
        false,
        null,
        null,
        null,
        null,
    )
}

@Composable
fun drawContentFlow(id: Long, title: String, http: ApiClient, action: () -> Unit) {
    // Keyed on id, so a new id restarts the fetch; the value is null until the detail arrives,
    // which renders as empty text.
    val broadcastState = produceState<Any?>(null, id) {
        value = http.contentApi.fetchDetail(id)
    }
    val result = bb.l_2.H()
    showAlertDialog(result) {
        item {
            Text(title, Modifier.clickable(onClick = action))
        }
        item {
            Text(broadcastState.value?.toString().orEmpty())
        }
    }
}
