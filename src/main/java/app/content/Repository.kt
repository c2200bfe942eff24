package app.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch

// Colour and brush constants and the composable building blocks for overlays, headers, lists,
// cards and dialogs. showAlertDialog(LazyListState, LazyListScope.() -> Unit) is declared with
// the rest of this class.
object Repository {
    /**
     * This is the backdrop drawn behind MessageDialog's content.
     */
    val gradientBrush: Brush = Brush.verticalGradient(
        listOf(Color(0xFF080A12), Color(0xFF171B28))
    )
    val backgroundColor = Color(0xFF1A2030)
    val cardColor = Color(0xFF31263A)
    val accentColor = Color(0xFF31384B)
    val textPrimary = Color(0xFFE0A458)
    val textSecondary = Color(0xFFE7EBF3)
    val dividerColor = Color(0xFFB3BCD0)
    val errorColor = Color(0xFFFFB4AB)

    @Composable
    fun showLabel(title: String, color: Color = dividerColor) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 10.dp),
            color = color,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }

    // Full-screen overlay for a running, finished or failed operation; nothing is shown while idle.
    @Composable
    fun StatusOverlay(state: OperationState) {
        // Idle draws nothing at all, not even the dimmed backdrop.
        if (state is OperationIdle) {
            return
        }
        // Only the loading message text uses this colour. For success and error the colour tints
        // the icon and the message is drawn in white.
        val (message, messageColor) = when (state) {
            is OperationLoading -> state.message to textPrimary
            is OperationSuccess -> state.message to textPrimary
            is OperationError -> state.message to errorColor
            // This branch is needed for an exhaustive when but is never reached after the early
            // return above.
            OperationIdle -> "" to Color.Transparent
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
                    is OperationLoading -> {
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
                    is OperationSuccess -> {
                        Icon(Icons.Default.CheckCircle, null, Modifier.size(40.dp), tint = messageColor)
                        Text(
                            text = message,
                            modifier = Modifier.padding(top = 10.dp),
                            color = Color.White,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    is OperationError -> {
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
                    OperationIdle -> {}
                }
            }
        }
    }

    @Composable
    fun SectionHeader(title: String, description: String? = null) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 18.dp, end = 18.dp, bottom = 18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // A null or blank description draws no second line.
            if (description != null && description.isNotBlank()) {
                Text(
                    text = description,
                    modifier = Modifier.padding(top = 2.dp),
                    color = dividerColor,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    @Composable
    fun SectionSpacer() {
        Spacer(Modifier.fillMaxWidth().height(24.dp))
    }

    // Paged list: the first page is loaded when the key changes, further pages when the last
    // visible row reaches the end of the loaded items.
    @Composable
    fun PagedList(
        key: String,
        title: String,
        subtitle: String,
        loadPage: suspend (Int) -> List<Any>,
        onItemClick: (Any) -> Unit
    ) {
        // Keying on key resets the items, the page and the requested count whenever a different
        // list is shown.
        val pageState = remember(key) { mutableStateOf(PageState()) }
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        val requestedCount = remember(key) { mutableIntStateOf(0) }
        // This is -1 when nothing is visible. It is read during composition, so scrolling re-keys
        // the paging effect below.
        val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
        val itemCount = pageState.value.items.size

        // The load runs in the composable's scope rather than the effect's, so it is not cancelled
        // when the key changes. Its result goes to the PageState that was current at launch.
        LaunchedEffect(key) {
            scope.launch {
                pageState.value = pageState.value.copy(isLoading = true, error = null)
                try {
                    val loaded = loadPage(1)
                    // Page 1 replaces any previous items. An empty first page marks the end at
                    // once, so no further page is requested.
                    pageState.value = pageState.value.copy(
                        items = loaded,
                        page = 1,
                        endReached = loaded.isEmpty(),
                        isLoading = false
                    )
                } catch (e: Exception) {
                    // The error stays set, which blocks further paging until the key changes and
                    // the first load clears it.
                    pageState.value = pageState.value.copy(isLoading = false, error = e.message)
                }
            }
        }

        LaunchedEffect(
            lastVisibleIndex,
            pageState.value.items.size,
            pageState.value.page,
            pageState.value.error,
            pageState.value.isLoading,
            pageState.value.endReached
        ) {
            val current = pageState.value
            // The header row occupies lazy index 0, so lazy indices run one ahead of entries. With
            // 20 entries, the next page is requested once lazy index 19 is visible, which is the
            // nineteenth entry. The requestedCount check stops a second request for the same item
            // count. Paging stops for good after an empty page, and also after an error until the
            // key changes.
            if (itemCount > 0 && lastVisibleIndex >= itemCount - 1 && requestedCount.intValue != itemCount &&
                !current.isLoading && !current.endReached && current.error == null
            ) {
                // This is recorded before launching so that the effect re-running before isLoading
                // flips to true cannot start the same page twice.
                requestedCount.intValue = itemCount
                scope.launch {
                    pageState.value = pageState.value.copy(isLoading = true)
                    try {
                        // The page number comes from the snapshot taken at the check, while the
                        // items appended below come from the latest state.
                        val nextPage = current.page + 1
                        val loaded = loadPage(nextPage)
                        pageState.value = pageState.value.copy(
                            items = pageState.value.items + loaded,
                            page = nextPage,
                            endReached = loaded.isEmpty(),
                            isLoading = false
                        )
                    } catch (e: Exception) {
                        pageState.value = pageState.value.copy(isLoading = false, error = e.message)
                    }
                }
            }
        }

        showAlertDialog(listState) {
            // Keying the header with key gives it a distinct identity per list. It also shifts
            // every entry's lazy index by one.
            item(key = key) { SectionHeader(title, subtitle) }
            items(pageState.value.items) { entry ->
                Text(
                    text = entry.toString(),
                    modifier = Modifier.fillMaxWidth().clickable { onItemClick(entry) }.padding(18.dp),
                    color = Color.White,
                    fontSize = 15.sp
                )
            }
        }
    }

    @Composable
    fun CloseButton(onClick: () -> Unit) {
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

    @Composable
    fun OptionCard(
        icon: ImageVector,
        title: String,
        subtitle: String,
        trailingText: String,
        onClick: () -> Unit,
        selected: Boolean = false,
        imageUrl: String? = null
    ) {
        // The icon is shown instead when the URL is null or blank, or when no image comes back.
        val image = if (imageUrl != null && imageUrl.isNotBlank()) rememberRemoteImage(imageUrl) else null
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (selected) cardColor else backgroundColor,
                contentColor = if (!selected) backgroundColor else cardColor
            )
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                if (image != null) {
                    Image(painter = image, contentDescription = title, modifier = Modifier.size(36.dp))
                } else {
                    Icon(
                        imageVector = icon,
                        contentDescription = title,
                        modifier = Modifier.size(24.dp),
                        tint = if (selected) textPrimary else Color.White
                    )
                }
                Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    Text(text = title, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                    Text(text = subtitle, color = dividerColor, fontSize = 12.sp)
                }
                Text(text = trailingText, color = textPrimary, fontSize = 12.sp)
            }
        }
    }

    @Composable
    fun MessageDialog(message: String, onDismiss: () -> Unit) {
        val listState = rememberLazyListState()
        // Back press and outside taps are ignored, so onDismiss is reached only through the close
        // button. usePlatformDefaultWidth = false lets the content fill the screen.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            Box(Modifier.fillMaxSize().background(gradientBrush)) {
                showAlertDialog(listState) {
                    item { SectionHeader(message) }
                }
                // This is placed after the list so it draws on top. Only its 32 dp circle takes
                // taps, so the list stays scrollable everywhere else.
                CloseButton(onDismiss)
            }
        }
    }
}
