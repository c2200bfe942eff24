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
fun Page(
    store: LocalStore,
    repository: ContentRepository,
    onItemClick: (ContentItem) -> Unit
) {
    PageList(
        "我的收藏",
        "收藏内容",
        "还没有收藏内容",
        remember(repository, store) { favoritesLoader(repository, store) },
        onItemClick
    )
}

@Composable
fun DetailPage(
    repository: ContentRepository,
    store: LocalStore,
    onOpen: () -> Unit,
    detail: (ContentItem) -> Unit
) {
    val navController = rememberNavController()
    val coroutineScope = rememberCoroutineScope()
    val state = remember { mutableStateOf(ContentListState()) }
    val reloadKey = remember { mutableIntStateOf(0) }
    val title = state.value.title
    val pageIndex = remember { mutableIntStateOf(0) }
    // -1 when nothing is on the back stack yet
    val currentId = navController.currentBackStack.value.lastOrNull()?.destination?.id ?: -1
    // Two pages are added beyond the item count, so an empty list still gives 2 pages and 10 items
    // give 12.
    val pageCount = state.value.items.size + 2

    // Runs once on entry and again each time reloadKey changes; reloadKey is also passed down so
    // the called code can read or change it.
    LaunchedEffect(reloadKey.intValue) {
        reloadContent(coroutineScope, pageIndex, state, repository, store, reloadKey)
    }

    // Any change to the destination or to one of these paging fields cancels the running sync and
    // starts it again with fresh values, so syncContent must tolerate being interrupted.
    LaunchedEffect(
        currentId,
        state.value.items.size,
        state.value.isLoading,
        state.value.hasMore,
        state.value.page,
        state.value.isRefreshing
    ) {
        syncContent(currentId, pageCount, coroutineScope, state, pageIndex, repository, store, reloadKey)
    }

    ActionButton(navController) {
        contentListGraph(title, onOpen, reloadKey, state, detail)
    }
}

@Composable
fun HomeScreen(
    store: LocalStore,
    repository: ContentRepository,
    onSearchClick: () -> Unit,
    onItemClick: (ContentItem) -> Unit,
    onCategoryClick: (ContentItem) -> Unit,
    onTagClick: (ContentItem) -> Unit,
    onHistoryClick: () -> Unit,
    onFavoritesClick: () -> Unit,
    homeState: HomeState,
    onDownloadsClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onAboutClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onServiceClick: () -> Unit,
    onGroupClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onLogoutClick: () -> Unit
) {
    // The count of 3 must match the indicator loop below, which draws 3 dots with a spacer after
    // the first two.
    val pagerState = rememberPagerState(pageCount = { 3 })
    // HomeSummary.Empty is shown until loadSummary returns, and the load is not repeated on
    // recomposition.
    val summary = produceState(HomeSummary.Empty) {
        value = repository.loadSummary(store)
    }
    val cacheSize = produceState(0L) {
        value = store.cacheSize()
    }
    val showCleanupDialog = remember { mutableStateOf(false) }

    // Runs first with the initial 0 and again once the real cache size arrives.
    LaunchedEffect(cacheSize.value) {
        checkCacheSize(repository, cacheSize, showCleanupDialog)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            HomePage(
                page, store, repository, onSearchClick, onTagClick, onItemClick, onCategoryClick, homeState,
                onHistoryClick, onFavoritesClick, onDownloadsClick, onSettingsClick, onAboutClick, onPrivacyClick,
                onServiceClick, onGroupClick, onFeedbackClick, onLogoutClick, summary, showCleanupDialog
            )
        }

        // Page indicator dots
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 10.dp)
                .clip(RoundedCornerShape(999.dp))
                .background(Color(1712000533))
                .padding(horizontal = 8.dp, vertical = 5.dp)
        ) {
            // Dots are indexed like pager pages, 0 to 2.
            for (i in 0 until 3) {
                // The current page's dot is 1 dp larger and drawn in the accent color.
                val dotSize = if (pagerState.currentPage == i) 7.dp else 6.dp
                Box(
                    modifier = Modifier
                        .size(dotSize)
                        .clip(CircleShape)
                        .background(if (pagerState.currentPage == i) accentColor else Color(4283982198L))
                )
                // Spacers go only between dots, so 3 dots get 2 spacers.
                if (i < 2) {
                    Spacer(modifier = Modifier.width(6.dp))
                }
            }
        }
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
