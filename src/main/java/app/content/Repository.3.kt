package app.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.AppAlertDialog
import app.dialog.DialogText
import app.dialog.DialogTitle
import app.dto.ContentItem
import content.ContentListRequest
import model.operations.Announcement
import app.gesture.PointerHandler
import app.image.ImageComponents
import app.model.ApiResponse
import app.model.PagedResult
import app.coroutine.tasks.ApiClient
import app.session.SessionStore
import app.state.DialogModel
import logging.ServiceChannels
import app.widget.PrivacyPolicyResources
import java.util.concurrent.CancellationException

abstract class Repository {
    companion object {
        val surfaceColor = Color(0xFF303030)
        val accentColor = Color(0xFF8BEEC0)
        val contentColor = Color(0xFF006C4B)

        @Composable
        @JvmStatic
        fun showLabel(text: String) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp)
                    .clip(RoundedCornerShape(16.dp)).background(surfaceColor)
            ) {
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 14.dp),
                    color = contentColor,
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                )
            }
        }

        // Weighted row
        @Composable
        @JvmStatic
        fun showTwoColumnRow(left: TileItem, right: TileItem) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Equal weights split the width left after the 8dp gap into two halves.
                weightedBox(left, Modifier.weight(1.0f, true))
                weightedBox(right, Modifier.weight(1.0f, true))
            }
        }

        // Dialogs
        @Composable
        @JvmStatic
        fun showAlertDialog(dialog: DialogModel, onConfirm: (DialogModel) -> Unit) {
            AppAlertDialog(null,
                DialogSlots.leading, { DialogTitle(dialog) }, DialogSlots.trailing,
                { DialogText(dialog, onConfirm) })
        }
    }
}
