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

        // 公告分页加载；加载第一页时记录最新公告为已读
        @JvmStatic
        suspend fun loadAnnouncements(
            uiState: MutableState<PagedContentUiState>,
            apiClient: ApiClient,
            sessionStore: SessionStore,
            announcements: MutableState<List<Announcement>>,
            page: Int
        ) {
            // First page sets the loading flag and clears any old error. Later pages set the
            // load-more flag and keep the current error until the fetch ends.
            uiState.value = PagedContentUiState.withStatus(uiState.value, page == 1, page > 1, if (page == 1) null else uiState.value.error)
            runCatching {
                // hasMore needs both a non-empty page and pageSize * page < total. With pageSize
                // 10 and total 25, page 2 gives 20 < 25, so there is more; page 3 gives 30, so
                // there is none. The page size comes from the response, not the 10 requested.
                apiClient.announcementService.fetchAnnouncements(page, 10)
            }.onSuccess { result ->
                announcements.value = if (page == 1) result.list else announcements.value + result.list

                // 判断是否还有更多
                uiState.value = uiState.value.copy(
                    items = emptyList(),
                    isLoading = false,
                    isLoadingMore = false,
                    error = null,
                    page = result.page,
                    hasMore = result.pageSize * result.page < result.total && result.list.isNotEmpty()
                )

                // Mark as read on first page
                if (page == 1) {
                    // An empty first page stores 0 as the last read id.
                    val latest = result.list.firstOrNull()
                    val latestId = latest?.id ?: 0L
                    // apply() writes to SharedPreferences in the background, so a read right after
                    // may not see the value on disk yet.
                    sessionStore.preferences.edit().putLong("last_read_announcement_id", latestId).apply()
                }
            }.onFailure { error ->
                if (error is CancellationException) return
                // Coroutine cancellation returns above without touching the state, since kotlinx's
                // CancellationException is this class. Any other failure clears both loading
                // flags. The first page shows the error's message or a fallback text, and later
                // pages show a fixed load-more text.
                uiState.value = PagedContentUiState.withStatus(uiState.value, false, false, if (page == 1) error.message ?: "加载失败" else "加载更多失败")
            }
        }
    }
}
