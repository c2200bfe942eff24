/*
 * Holds shared Wear Compose UI pieces and one paging loader in a single object. Each composable
 * gets its data and callbacks as parameters and keeps no state between calls. The exception is
 * ZoomableImage: it remembers a scale and two offsets and passes the same state objects to its
 * graphics-layer block and to both gesture handlers. loadAnnouncements is the only suspend
 * function. It writes into MutableState objects the caller owns, so the caller keeps the list and
 * paging status between calls and supplies each page number.
 */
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
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.automirrored.filled.ManageSearch
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import common.DataStore
import java.util.concurrent.CancellationException
import model.operations.Announcement
import androidx.wear.compose.material.Chip
import androidx.wear.compose.material.ChipDefaults
import androidx.wear.compose.material.Icon
import androidx.wear.compose.material.MaterialTheme
import androidx.wear.compose.material.Text
import app.operations.OperationFields
import coil3.ImageLoader
import coil3.compose.AsyncImage

object Repository {
    /**
     * Used by StatusOverlay to colour loading and success messages; errorColor is used only for
     * the ErrorState message and icon.
     */
    val textPrimary = Color(0xFFE0A458)
    val errorColor = Color(0xFFFFB4AB)

    /** The info/{type} page: the privacy, service or group text of the operation fields. */
    @JvmStatic
    @Composable
    fun InfoScreen(
        type: String,
        info: OperationFields?,
        onBack: () -> Unit
    ) {
        // Any type other than the three known ones gets the generic title, and the text lookup
        // below also gives null for it.
        val title = when (type) {
            "service" -> "客服渠道"
            "group" -> "群组信息"
            "privacy" -> "隐私政策"
            else -> "信息"
        }
        // A null info, an unknown type or a null field all become an empty string through the
        // elvis, so content is never null.
        val text = when (type) {
            "service" -> info?.customerService
            "group" -> info?.groupInfo
            "privacy" -> info?.privacyPolicy
            else -> null
        } ?: ""
        // isBlank is also true for whitespace-only text, so that text is replaced by the
        // placeholder as well.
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
            // A null or blank subtitle draws no second line.
            if (subtitle != null && subtitle.isNotBlank()) {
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
            // The field only shows value and reports edits through onValueChange. The caller owns
            // the text and must pass the new string back in, or typing has no visible effect.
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
                        // The decoration box must call field() or the editable text is not drawn.
                        // The hint is placed before it in the same Box, so the cursor and text
                        // draw over the hint.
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

    // Full-screen overlay for a running, finished or failed operation; nothing is shown while idle.
    @JvmStatic
    @Composable
    fun StatusOverlay(state: ContentState) {
        // Returning before the Box means an idle state adds no backdrop, so nothing underneath is
        // covered or blocked.
        if (state is IdleState) {
            return
        }
        // Any ContentState that is not one of the three handled types gets empty text in a
        // transparent colour. The inner when below also draws nothing for it, so only the dark
        // backdrop shows.
        val (message, messageColor) = when (state) {
            is LoadingState -> state.message to textPrimary
            is SuccessResult -> state.message to textPrimary
            is ErrorState -> state.message to errorColor
            else -> "" to Color.Transparent
        }
        // The backdrop fills the whole screen with a nearly opaque colour, so the overlay hides
        // the screen behind it.
        Box(
            modifier = Modifier.fillMaxSize().background(Color(0xF2080A12)),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The loading branch shows a fixed bold heading with the message in messageColor
                // below it. The success and error branches show an icon tinted messageColor with
                // the message in white.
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
                }
            }
        }
    }

    @Composable
    fun CloseButton(onClick: () -> Unit) {
        // The outer Box fills its parent only to place the 32dp circle in the top-end corner with
        // a 12dp inset. It has no pointer handler of its own; only the circle reacts to taps.
        Box(
            modifier = Modifier.fillMaxSize().padding(12.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color(0xAA111624))
                    .pointerInput(Unit) { detectTapGestures { onClick() } },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "\u5173\u95ed",
                    modifier = Modifier.size(18.dp),
                    tint = Color.White
                )
            }
        }
    }

    /**
     * The full-screen preview of the body image at [imageUrl]: zoom and pan on the image; the
     * close button or a tap beside the image calls [onDismiss].
     */
    @Composable
    fun ImagePreview(imageUrl: String, imageLoader: ImageLoader, onDismiss: () -> Unit) {
        // onDismissRequest is empty, and closing by back press or outside click is turned off, so
        // the system cannot close this dialog. It goes away only when the caller acts on
        // onDismiss. usePlatformDefaultWidth = false lets the content fill the screen.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            // The tap handler is rebuilt only when the callback changes.
            val onTap = remember(onDismiss) { PointerHandler(onDismiss, 0) }
            Box(
                Modifier.fillMaxSize().background(Color(0xF2080A12)).pointerInput(Unit, onTap),
                contentAlignment = Alignment.Center
            ) {
                ZoomableImage(imageUrl, imageLoader)
                // This is placed after the image so it draws on top.
                CloseButton(onDismiss)
            }
        }
    }

    // Image with gesture handling
    @Composable
    fun ZoomableImage(imageUrl: String, imageLoader: ImageLoader) {
        // Starts at scale 1, with no offset.
        val scale = remember { mutableStateOf(1.0f) }
        val offsetX = remember { mutableStateOf(0.0f) }
        val offsetY = remember { mutableStateOf(0.0f) }
        // Converts the 220dp limit to pixels for the current density; at a density of 2.0 this
        // gives 440f.
        val maxOffsetPx = with(LocalDensity.current) { 220.dp.toPx() }
        @Suppress("UNCHECKED_CAST")
        val animated = Modifier.fillMaxWidth().padding(18.dp).graphicsLayer(remember { AnimationStateUpdater(scale, offsetX, offsetY, 0) } as GraphicsLayerScope.() -> Unit)
        // Both pointerInput blocks restart when imageUrl changes. The remembered handlers and
        // the scale/offset state are not keyed by the URL, so they carry over to the new
        // image.
        @Suppress("UNCHECKED_CAST")
        val onDoubleTap = remember { AnimationStateUpdater(scale, offsetX, offsetY, 1) } as (Offset) -> Unit
        val doubleTapModifier = animated.pointerInput(imageUrl) { detectTapGestures(onDoubleTap = onDoubleTap) }
        // TapGestureHandler is remembered with maxOffsetPx as its key, so a change in density
        // builds a new handler with the new pixel limit while reusing the same state.
        val transformModifier = doubleTapModifier.pointerInput(
            imageUrl,
            remember(maxOffsetPx) { TapGestureHandler(maxOffsetPx, scale, offsetX, offsetY) }
        )
        // ContentScale.Crop fills the padded width and may cut off edges of the image. The
        // semantics role marks it as an image even though contentDescription is null.
        AsyncImage(imageUrl, null, imageLoader, transformModifier.semantics { role = Role.Image }, contentScale = ContentScale.Crop)
    }

    // 公告分页加载；加载第一页时记录最新公告为已读
    @JvmStatic
    suspend fun loadAnnouncements(
        uiState: MutableState<PagedContentUiState>,
        apiClient: ApiClient,
        dataStore: DataStore,
        announcements: MutableState<List<Announcement>>,
        page: Int
    ) {
        // Page 1 passes a null error, which clears any earlier one. A later page keeps the current
        // error. The two flags are set from whether this is the first page or a later one.
        uiState.value = PagedContentUiState.withStatus(uiState.value, page == 1, page > 1, if (page == 1) null else uiState.value.error)
        runCatching {
            // The page size is fixed at 10 and matches nothing passed in by the caller.
            apiClient.operationsClient.fetchAnnouncements(page, 10)
        }.onSuccess { result ->
            announcements.value = if (page == 1) result.list else announcements.value + result.list

            // 判断是否还有更多
            uiState.value = PagedContentUiState(
                emptyList<Announcement>(),
                false,
                false,
                null,
                result.page,
                result.size * result.page < result.total && result.list.isNotEmpty()
            )

            // Mark as read on first page
            if (page == 1) {
                // An empty first page stores 0L as the last-read id.
                val latestId = result.list.firstOrNull()?.id ?: 0L
                // apply() writes the preference in the background without waiting for the write to
                // finish.
                dataStore.preferences.edit().putLong("last_read_announcement_id", latestId).apply()
            }
        }.onFailure { error ->
            if (error is CancellationException) return
            // A failed first page shows the exception message, or "加载失败" when the message is null.
            // A failed later page shows "加载更多失败" no matter what the cause was.
            uiState.value = PagedContentUiState.withStatus(uiState.value, false, false, if (page == 1) error.message ?: "加载失败" else "加载更多失败")
        }
    }
}
