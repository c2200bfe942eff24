package app.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material.Chip
import androidx.wear.compose.material.ChipDefaults
import androidx.wear.compose.material.MaterialTheme
import androidx.wear.compose.material.Text
import androidx.wear.compose.navigation.rememberSwipeDismissableNavController
import app.compose.icons.memberIcon
import app.compose.util.articleIcon
import app.compose.util.lockOpenIcon
import app.coroutine.tasks.ApiClient
import app.tasks.DataStore
import content.ContentSummary

val UnselectedTabBackground = Color(0xFF202124)
val SelectedTabBackground = Color(0xFF8AB4F8)
val UnselectedTabContent = Color(0xFFE8EAED)

/** The purchase status decides the label; the access level is only the fallback. */
fun getContentLabel(purchaseStatus: String?, accessLevel: String?): String {
    // A known purchase status always decides the label. A null or unrecognised status falls
    // through to the access level.
    when (purchaseStatus) {
        "not_purchasable_member_only" -> return "仅会员可读"
        "not_needed_purchased" -> return "已购可读"
        "required_insufficient_points" -> return "点数不足"
        "not_needed_member_and_purchased" -> return "会员/已购可读"
        "required_can_purchase" -> return "可购买解锁"
        "not_needed_member" -> return "会员可读"
        "not_needed_free" -> return "免费可读"
    }
    // Used only when the purchase status gave no label. If the access level is also unknown or
    // null, a generic detail label is returned.
    return when (accessLevel) {
        "free" -> "免费内容"
        "paid" -> "付费内容"
        "member_or_paid" -> "会员或购买"
        "member_free" -> "会员内容"
        else -> "内容详情"
    }
}

@Composable
fun TabList(
    selectedIndex: Int,
    tabs: List<FilterTabItem>,
    onSelect: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabs.forEachIndexed { index, tab ->
            Chip(
                label = {
                    Text(
                        text = tab.title,
                        maxLines = 1
                    )
                },
                onClick = { onSelect(index) },
                modifier = Modifier
                    .width(66.dp)
                    .padding(horizontal = 2.dp),
                colors = if (selectedIndex == index) {
                    ChipDefaults.primaryChipColors(
                        backgroundColor = SelectedTabBackground,
                        contentColor = Color.Black
                    )
                } else {
                    ChipDefaults.secondaryChipColors(
                        backgroundColor = UnselectedTabBackground,
                        contentColor = UnselectedTabContent
                    )
                }
            )
        }
    }
}

@Composable
fun BookItem(
    content: ContentSummary,
    onClick: () -> Unit
) {
    val cleanSummary = content.summary.trim()
    // Joins the parts with " · ", but only after something is already written, so the text never
    // starts with a separator. For example, a blank summary, no category, favorited and purchased
    // gives "已收藏 · 已购买".
    val metaText = buildString {
        val description = cleanSummary.takeIf { it.isNotEmpty() }
        // A blank summary falls back to the category name, then to an empty string.
        append(description ?: content.category?.categoryName ?: "")
        val secondary = if (content.isFavorited) "已收藏" else null
        secondary?.let { value ->
            if (!isBlank()) {
                append(" · ")
            }
            append(value)
        }
        val tertiary = if (content.hasPurchased) "已购买" else null
        tertiary?.let { value ->
            if (!isBlank()) {
                append(" · ")
            }
            append(value)
        }
    }
    // Paid and member-or-paid content share the lock icon. Unknown or null access levels get the
    // article icon.
    val icon = when (content.accessLevel) {
        "free" -> articleIcon()
        "member_or_paid" -> lockOpenIcon()
        "paid" -> lockOpenIcon()
        "member_free" -> memberIcon()
        else -> articleIcon()
    }
    // A blank cover URL becomes null, so it is treated the same as having no image.
    val imageUrl = content.coverUrl
        ?.takeIf { it.isNotBlank() }
    ContentListItem(
        icon = icon,
        title = content.title,
        metaText = metaText,
        statusText = getContentLabel(content.purchaseStatus, content.accessLevel),
        onClick = onClick,
        imageUrl = imageUrl
    )
}

@Composable
fun PostList(
    title: String,
    state: PostListUiState,
    listState: androidx.wear.compose.foundation.lazy.ScalingLazyListState,
    onContentClick: (ContentSummary) -> Unit,
    emptyText: String? = null
) {
    ContentList(listState) {
        postListItems(state, title, emptyText, onContentClick)
    }
}

@Composable
fun PostListScreen(
    title: String,
    categoryId: Long?,
    tagId: Long?,
    apiClient: ApiClient,
    dataStore: DataStore,
    onContentClick: (ContentSummary) -> Unit
) {
    // Keyed on the filter inputs, so changing the title, category or tag starts from an empty
    // state.
    val uiState = remember(title, categoryId, tagId) { mutableStateOf(PostListUiState()) }
    val listState = rememberScalingLazyListState()
    val scope = rememberCoroutineScope()
    // Reset to 0 together with the UI state whenever the filter changes, so the count from an
    // earlier filter is never carried over.
    val lastRequestedIndex = remember(title, categoryId, tagId) { mutableIntStateOf(0) }
    // Set to -1 when no item is laid out yet.
    val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
    val itemCount = uiState.value.items.size
    // Runs again only when the filter inputs change, so recompositions do not reload the first
    // page.
    LaunchedEffect(title, categoryId, tagId) {
        loadFirstPage(scope, uiState, dataStore, categoryId, tagId, apiClient)
    }
    // Loads the next page once the last visible item reaches the end of the list.
    LaunchedEffect(
        lastVisibleIndex,
        uiState.value.items.size,
        uiState.value.isLoading,
        uiState.value.hasMore,
        uiState.value.errorMessage,
        uiState.value.isLoadingMore
    ) {
        // Restarts whenever the visible index or any loading flag changes. itemCount is the size
        // read during this composition.
        loadNextPage(
            lastVisibleIndex,
            itemCount,
            scope,
            uiState,
            lastRequestedIndex,
            dataStore,
            categoryId,
            tagId,
            apiClient
        )
    }
    PostList(title, uiState.value, listState, onContentClick)
}

@Composable
fun MainApp(
    apiClient: ApiClient,
    dataStore: DataStore
) {
    val navController = rememberSwipeDismissableNavController()
    val policyState = produceState<PrivacyPolicyState>(initialValue = PrivacyPolicyLoading) {
        value = loadPrivacyPolicy(dataStore, apiClient)
    }
    // Read once per composition lifetime. If the preference was never written, it is false.
    val privacyAccepted = remember {
        mutableStateOf(dataStore.preferences.getBoolean("privacy_accepted", false))
    }

    // Shown as empty text while loading. On failure, the error message follows a fixed notice.
    val policyText = when (val state = policyState.value) {
        is PrivacyPolicyLoaded -> state.policy.content
        is PrivacyPolicyFailed -> "隐私政策加载失败，请稍后重试。\n\n" + state.message
        PrivacyPolicyLoading -> ""
    }

    MaterialTheme {
        AppNavigation(
            navController = navController,
            apiClient = apiClient,
            dataStore = dataStore,
            policyState = policyState,
            policyText = policyText,
            privacyAccepted = privacyAccepted
        )
    }
}

@Composable
fun BookDetailScreen(
    bookId: Long,
    apiClient: ApiClient,
    dataStore: DataStore,
    onLoginRequired: () -> Unit,
    onBack: () -> Unit,
    onOpenChapter: (Long, Long) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Reloads when bookId changes, and stays null until the load returns.
    val detailState = produceState<BookDetail?>(initialValue = null, bookId) {
        value = loadBookDetail(dataStore, apiClient, bookId)
    }
    // Keyed on bookId, so messages, the processing flag and the pending action reset when the book
    // changes.
    val actionMessage = remember(bookId) { mutableStateOf<String?>(null) }
    val isProcessing = remember(bookId) { mutableStateOf(false) }
    val pendingAction = remember(bookId) { mutableStateOf<String?>(null) }
    val dialogState = remember { mutableStateOf<DialogState>(DialogHidden) }
    // Restarts on every dialog state change, which cancels the run started for the previous
    // dialog.
    LaunchedEffect(dialogState.value) {
        autoDismissDialog(dialogState)
    }
    val listState = rememberScalingLazyListState()
    Box(modifier = Modifier.fillMaxSize()) {
        ContentList(listState) {
            bookDetailItems(
                detailState,
                actionMessage,
                isProcessing,
                scope,
                dataStore,
                apiClient,
                bookId,
                pendingAction,
                dialogState,
                onOpenChapter,
                onBack,
                onLoginRequired,
                context
            )
        }
        // Placed after the list in the Box, so the dialog draws on top of it.
        DialogHost(dialogState.value)
    }
}
