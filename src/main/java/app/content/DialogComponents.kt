@file:JvmName("DialogComponents")

package app.content

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.automirrored.filled.ManageSearch
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material.Card
import androidx.wear.compose.material.Chip
import androidx.wear.compose.material.ChipDefaults
import androidx.wear.compose.material.Icon
import androidx.wear.compose.material.MaterialTheme
import androidx.wear.compose.material.Text
import androidx.wear.compose.navigation.SwipeDismissableNavHost
import androidx.wear.compose.navigation.rememberSwipeDismissableNavController
import app.coroutine.tasks.ApiClient
import app.network.model.ApiEnvelope
import app.network.model.PageResponse
import app.operations.OperationFields
import app.tasks.DispatchTask
import app.ui.ScreenLambda
import coil3.compose.AsyncImage
import content.Category
import content.ContentSummary
import content.SearchRequest
import content.Tag
import model.operations.Announcement
import model.operations.ExternalProduct
import common.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

@Composable
fun MainApp(
    apiClient: ApiClient,
    dataStore: DataStore
) {
    val navController = rememberSwipeDismissableNavController()
    val policyState = produceState<Any?>(initialValue = IdleState) {
        ContentLoader(dataStore, apiClient).loadOperationFields(this)
    }
    // Read once per composition lifetime. If the preference was never written, it is false.
    val privacyAccepted = remember {
        mutableStateOf(dataStore.preferences.getBoolean("privacy_accepted", false))
    }

    // Shown as empty text while loading. On failure, the error message follows a fixed notice.
    val policyText = when (val state = policyState.value) {
        is SuccessState -> (state.data as OperationFields).privacyPolicy
        is ErrorState2 -> "隐私政策加载失败，请稍后重试。\n\n" + state.message
        else -> ""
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

/**
 * The nav host with the app's routes, and over it the privacy consent while it is not accepted
 * and the operation fields are no longer loading.
 */
@Composable
fun AppNavigation(
    navController: NavHostController,
    apiClient: ApiClient,
    dataStore: DataStore,
    policyState: State<Any?>,
    policyText: String,
    privacyAccepted: MutableState<Boolean>
) {
    Box(modifier = Modifier.fillMaxSize()) {
        @Suppress("UNCHECKED_CAST")
        SwipeDismissableNavHost(
            navController = navController,
            startDestination = "home",
            builder = ScreenLambda(apiClient, dataStore, navController, policyState, 4) as NavGraphBuilder.() -> Unit
        )
        if (!privacyAccepted.value && policyState.value !is IdleState) {
            val onAccept = remember(dataStore) { DispatchTask(10, dataStore, privacyAccepted) }
            @Suppress("UNCHECKED_CAST")
            renderRetry(policyText, onAccept as () -> Unit)
        }
    }
}

/** The privacy consent: the policy text, then agree (stores the consent) or disagree (leaves). */
@Composable
fun renderRetry(policyText: String, onAccept: () -> Unit) {
    val context = LocalContext.current
    ScalingLazyColumn(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        item { Text("使用前请确认", style = MaterialTheme.typography.title3, textAlign = TextAlign.Center) }
        item { Text("为继续使用，请先阅读并同意隐私政策", textAlign = TextAlign.Center) }
        item { Text("下滑阅读后确认", color = MaterialTheme.colors.onSurfaceVariant) }
        item { Text("隐私政策", style = MaterialTheme.typography.title3) }
        item { Text(policyText.ifBlank { "暂未获取到隐私政策内容" }) }
        item {
            Chip(
                label = { Text("同意并继续") },
                onClick = onAccept,
                colors = ChipDefaults.primaryChipColors(),
                modifier = Modifier.fillMaxWidth()
            )
        }
        item {
            Chip(
                label = { Text("不同意") },
                onClick = { (context as? Activity)?.finish() },
                colors = ChipDefaults.secondaryChipColors(),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/** A screen whose job is not joined yet: shows its route. */
@Composable
fun PendingScreen(route: String) {
    Box(modifier = Modifier.fillMaxSize()) {
        Text(route)
    }
}

/** The home pager: feed, categories and tags, and the "mine" page. */
@Composable
fun FilterListBody(
    apiClient: ApiClient,
    dataStore: DataStore,
    onSearch: () -> Unit,
    onContent: (ContentSummary) -> Unit,
    onCategory: (Any) -> Unit,
    onTag: (Any) -> Unit,
    onAnnouncements: () -> Unit,
    onPrivacy: () -> Unit,
    infoState: FilterState,
    onService: () -> Unit,
    onGroup: () -> Unit,
    onActivate: () -> Unit,
    onRedeem: () -> Unit,
    onFavorites: () -> Unit,
    onPurchases: () -> Unit,
    onMembershipProducts: () -> Unit,
    onPointsProducts: () -> Unit
) {
    // The "mine" page's membership, loaded when home opens.
    val membershipState = remember { mutableStateOf<FilterState>(IdleState) }
    LaunchedEffect(Unit) {
        MembershipLoader(dataStore, apiClient).load(membershipState)
    }
    // The unread dot of the announcements on the "mine" page; opening them clears it.
    val badge = remember { mutableStateOf(false) }
    // The count of 3 must match the indicator loop below, which draws 3 dots with a spacer after
    // the first two.
    val pagerState = rememberPagerState(pageCount = { 3 })
    val pages = ContentSwitcher(
        apiClient, dataStore, onSearch, onContent, onCategory, onTag, infoState, onFavorites, onPurchases,
        onActivate, onMembershipProducts, onRedeem, onPointsProducts, onAnnouncements, onGroup, onService,
        onPrivacy, membershipState, badge
    )

    Box(modifier = Modifier.fillMaxSize()) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            pages.invoke(this, page, currentComposer, 0)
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
                // The current page's dot is 1 dp larger and drawn in the theme's primary color.
                val dotSize = if (pagerState.currentPage == i) 7.dp else 6.dp
                Box(
                    modifier = Modifier
                        .testTag("dot")
                        .size(dotSize)
                        .clip(CircleShape)
                        .background(if (pagerState.currentPage == i) MaterialTheme.colors.primary else Color(4283982198L))
                )
                // Spacers go only between dots, so 3 dots get 2 spacers.
                if (i < 2) {
                    Spacer(modifier = Modifier.width(6.dp))
                }
            }
        }
    }
}

/** Home page 0: the search card and the feed with its all/free filter, paged. */
@Composable
fun FirstTabContent(dataStore: DataStore, apiClient: ApiClient, onSearch: () -> Unit, onOpen: (ContentSummary) -> Unit) {
    val pageState = remember { mutableStateOf(PagedContentUiState()) }
    // The filter: 0 is "全部", 1 is "免费".
    val filter = remember { mutableIntStateOf(0) }
    val loadedPage = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val listState = rememberScalingLazyListState()
    @Suppress("UNCHECKED_CAST")
    val onFilter = remember { IndexSelectCallback(filter, 0) as (Int) -> Unit }

    // Each filter starts again from its first page.
    LaunchedEffect(filter.intValue) {
        loadedPage.intValue = 0
        scope.launch { loadContentPage(pageState, dataStore, apiClient, filter, 1) }
    }
    // The header, the search card and the filter come before the rows.
    NextPageEffect(listState, pageState.value, 3) { last, lastRow ->
        PagingLoader(last, lastRow, scope, pageState, loadedPage, dataStore, apiClient, filter, null, 1)
    }

    ScalingLazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
        item { Repository.header("集锦", null) }
        item {
            FeatureCard(Icons.AutoMirrored.Filled.ManageSearch, "搜索知识点", "按章节、题型或知识点快速查找", "进入搜索", onSearch)
        }
        item { filterTabRow(filter.intValue, listOf(FilterTabItem("全部"), FilterTabItem("免费")), onFilter) }
        pagedItems(pageState.value, onOpen)
    }
}

/** A card that leads on to a feature: its icon and [title], a line of [text], and its [action] label. */
@Composable
fun FeatureCard(icon: ImageVector, title: String, text: String, action: String, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colors.primary)
            Spacer(Modifier.width(6.dp))
            Text(title, style = MaterialTheme.typography.title3)
        }
        Text(text, style = MaterialTheme.typography.caption2, color = MaterialTheme.colors.onSurfaceVariant)
        Text(action, modifier = Modifier.padding(top = 4.dp), color = MaterialTheme.colors.primary)
    }
}

// The colours of filterTabRow's chips, selected and not.
val UnselectedTabBackground = Color(0xFF202124)
val SelectedTabBackground = Color(0xFF8AB4F8)
val UnselectedTabContent = Color(0xFFE8EAED)

/** A row of tab chips; the one at [selectedIndex] is drawn selected. */
@Composable
fun filterTabRow(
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
                        text = tab.label,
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

/**
 * The rows of a paged content list and its state below them: "加载中" while the first page loads,
 * that page's error while nothing is loaded, else the rows, then "正在加载更多", a later page's
 * error, "没有更多内容了" at the end or [emptyText] when there is no row.
 */
fun ScalingLazyListScope.pagedItems(page: PagedContentUiState, onOpen: (ContentSummary) -> Unit, emptyText: String = "暂无内容") {
    @Suppress("UNCHECKED_CAST")
    val items = page.items as List<ContentSummary>
    val error = page.error
    if (page.initialLoading) {
        item { Repository.caption("加载中", MaterialTheme.colors.onSurfaceVariant) }
    } else if (error != null && items.isEmpty()) {
        item { Repository.caption(error, MaterialTheme.colors.error) }
    } else {
        items(items.size) { index -> contentItem(items[index]) { onOpen(items[index]) } }
        if (page.loadingMore) {
            item { Repository.caption("正在加载更多", MaterialTheme.colors.onSurfaceVariant) }
        } else if (error != null) {
            item { Repository.caption(error, MaterialTheme.colors.error) }
        } else if (!page.hasMore && items.isNotEmpty()) {
            item { Repository.caption("没有更多内容了", MaterialTheme.colors.onSurfaceVariant) }
        } else if (items.isEmpty()) {
            item { Repository.caption(emptyText, MaterialTheme.colors.onSurfaceVariant) }
        }
    }
}

/**
 * A content row: the icon of its access level, its title, a meta line (summary or category,
 * "已收藏", "已购买"), its label and its cover when it has one.
 */
@Composable
fun contentItem(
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
        "free" -> Icons.AutoMirrored.Filled.Article
        "member_or_paid" -> Icons.Filled.LockOpen
        "paid" -> Icons.Filled.LockOpen
        "member_free" -> Icons.Filled.WorkspacePremium
        else -> Icons.AutoMirrored.Filled.Article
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

/** A row of a content list; a null [imageUrl] shows no cover. */
@Composable
fun ContentListItem(icon: ImageVector, title: String, metaText: String, statusText: String, onClick: () -> Unit, imageUrl: String?) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(64.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = MaterialTheme.colors.primary)
            Spacer(Modifier.width(6.dp))
            Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        if (metaText.isNotEmpty()) {
            Text(metaText, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.caption2)
        }
        Text(statusText, style = MaterialTheme.typography.caption2, color = MaterialTheme.colors.primary)
    }
}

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

/**
 * Runs a paged list's next-page loader (a PagingLoader made by [loader] from the index of the last
 * item shown and that of the last row; [leading] items come before the rows) whenever the list
 * scrolls or its page state changes.
 */
@Composable
fun NextPageEffect(listState: ScalingLazyListState, page: PagedContentUiState, leading: Int, loader: (Int, Int) -> Any) {
    // -1 while nothing is laid out yet.
    val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(
        last, page.items.size, page.initialLoading, page.loadingMore, page.hasMore, page.error,
        block = loader(last, leading + page.items.size - 1) as suspend CoroutineScope.() -> Unit
    )
}

/**
 * Loads [page] of a paged content list into [st]: page 1 replaces the rows, a later page adds its
 * rows. More pages remain while size * page < total and the page had rows. A failed first page
 * shows the error's message or [firstPageError]; a failed later page keeps the rows and shows
 * "加载更多失败".
 */
suspend fun fetchAndUpdate(
    st: MutableState<PagedContentUiState>,
    request: suspend (Int) -> PageResponse<ContentSummary>,
    page: Int,
    firstPageError: String = "加载失败",
) {
    // Page 1 means refresh: it sets the first flag and clears the error. Later pages set the
    // second flag and keep the last error. Items stay visible while loading.
    st.value = PagedContentUiState.withStatus(st.value, page == 1, page > 1, if (page == 1) null else st.value.error)
    runCatching {
        request(page)
    }.onSuccess { response ->
        val items = if (page == 1) response.list else st.value.items + response.list
        // 已加载条数少于总数且本页不为空时还有更多
        val hasMore = response.size * response.page < response.total && response.list.isNotEmpty()
        // The stored page comes from the response, not the request. Example: size 20, page 2,
        // total 45 gives 40 < 45, so more remain; page 3 gives 60, which is not below 45, so none
        // remain.
        st.value = PagedContentUiState(items, false, false, null, response.page, hasMore)
    }.onFailure { e ->
        if (e !is CancellationException) {
            val current = st.value
            // A first-page failure shows the exception message or a fallback. A load-more failure
            // uses fixed text and keeps the items already loaded.
            val message = if (page == 1) e.message ?: firstPageError else "加载更多失败"
            st.value = PagedContentUiState.withStatus(current, false, false, message)
        }
    }
}

/** Loads [page] of the feed, all contents or, for [filterState] 1, the free ones. */
suspend fun loadContentPage(
    st: MutableState<PagedContentUiState>,
    cacheStorage: DataStore,
    http: ApiClient,
    filterState: IntState,
    page: Int,
) = fetchAndUpdate(st, { p ->
    val deviceId = cacheStorage.awaitSign()
    // Filter 0 maps to "all"; any other value maps to "free".
    val value2 = if (filterState.intValue == 0) "all" else "free"
    http.secondClient.fetchPage(p, value2, deviceId)
}, page)

/** Loads [page] of the contents that match [keyword]. */
suspend fun searchContentPage(
    st: MutableState<PagedContentUiState>,
    cacheStorage: DataStore,
    http: ApiClient,
    keyword: String,
    page: Int,
) = fetchAndUpdate(st, { p ->
    // The device id travels in the request body, not in a header.
    http.secondClient.post(
        "/api/content/contents/search",
        SearchRequest(p, keyword, cacheStorage.awaitSign()),
        SearchRequest.Companion.serializer(),
        ApiEnvelope.Companion.serializer(PageResponse.Companion.serializer(ContentSummary.Companion.serializer())),
    )
}, page, "搜索失败")

/** A paged content list under its [title] and [subtitle]; [emptyText] when it has no row. */
@Composable
fun ListContent(title: String, subtitle: String?, page: PagedContentUiState, listState: ScalingLazyListState, onOpen: (ContentSummary) -> Unit, emptyText: String = "暂无内容") {
    ScalingLazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
        item { Repository.header(title, subtitle) }
        pagedItems(page, onOpen, emptyText)
    }
}

/** Home page 1: the categories and tags tabs. */
@Composable
fun SecondTabContent(apiClient: ApiClient, dataStore: DataStore, onCategory: (Category) -> Unit, onTag: (Tag) -> Unit) {
    PendingScreen("home/categories")
}

/**
 * Home page 2, "mine": the membership state card, the favourites and purchases tiles, the
 * membership and points cards, and, once [infoState] loaded, announcements (with the unread
 * [badge]), group, service and privacy.
 */
@Composable
fun VipPurchaseScreen(
    membershipState: FilterState,
    infoState: FilterState,
    dataStore: DataStore,
    onFavorites: () -> Unit,
    onPurchases: () -> Unit,
    onActivate: () -> Unit,
    onMembershipProducts: () -> Unit,
    onRedeem: () -> Unit,
    onPointsProducts: () -> Unit,
    onAnnouncements: () -> Unit,
    badge: Boolean,
    onGroup: () -> Unit,
    onService: () -> Unit,
    onPrivacy: () -> Unit
) {
    PendingScreen("home/mine")
}

/** search-entry: the search input; a blank query is not submitted, a query opens its results. */
@Composable
fun SettingsScreen(onSearch: (String) -> Unit) {
    // The query starts empty and is kept across recompositions.
    val query = remember { mutableStateOf("") }
    // Submits the trimmed query unless it is blank.
    @Suppress("UNCHECKED_CAST")
    val onSubmit = remember(onSearch) { DispatchTask(9, onSearch, query) as () -> Unit }
    ScalingLazyColumn(modifier = Modifier.fillMaxSize()) {
        item { Repository.header("搜索", "输入关键词") }
        item { Repository.inputField(query.value, { query.value = it }, onSubmit) }
    }
}

/** search/{keyword}: the results, paged. */
@Composable
fun SearchScreen(keyword: String, apiClient: ApiClient, dataStore: DataStore, onOpen: (ContentSummary) -> Unit) {
    // A new keyword starts from empty results and page 0.
    val pageState = remember(keyword) { mutableStateOf(PagedContentUiState()) }
    val loadedPage = remember(keyword) { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val listState = rememberScalingLazyListState()

    LaunchedEffect(keyword) {
        scope.launch { searchContentPage(pageState, dataStore, apiClient, keyword, 1) }
    }
    // The title comes before the rows.
    NextPageEffect(listState, pageState.value, 1) { last, lastRow ->
        PagingLoader(last, lastRow, scope, pageState, loadedPage, dataStore, apiClient, keyword, null, 2)
    }
    ListContent("搜索结果", keyword, pageState.value, listState, onOpen)
}

/** list/{title}/{categoryId}/{tagId}: the contents of a category or a tag, paged. */
@Composable
fun ContentListScreen(
    title: String,
    categoryId: Long?,
    tagId: Long?,
    apiClient: ApiClient,
    dataStore: DataStore,
    onOpen: (ContentSummary) -> Unit
) {
    PendingScreen("list/$title")
}

/** detail/{contentId}/{title}: the content with its paywall. */
@Composable
fun ContentDetailScreen(
    contentId: Long,
    apiClient: ApiClient,
    dataStore: DataStore,
    onActivate: () -> Unit,
    onRedeem: () -> Unit,
    onBuy: (Int, String) -> Unit
) {
    PendingScreen("detail/$contentId")
}

/** favorites: the favourites, paged. */
@Composable
fun HomeScreen(apiClient: ApiClient, dataStore: DataStore, onOpen: (ContentSummary) -> Unit) {
    PageList(
        "我的收藏",
        "收藏内容",
        "还没有收藏内容",
        remember(apiClient, dataStore) { ContentListLoader(dataStore, apiClient, 0) },
        onOpen
    )
}

/** purchases: the purchases, paged. */
@Composable
fun ProfileScreen(apiClient: ApiClient, dataStore: DataStore, onOpen: (ContentSummary) -> Unit) {
    val pageLoader = remember(apiClient, dataStore) { ContentListLoader(dataStore, apiClient, 1) }
    PageList("我的购买", "已购内容", "还没有购买记录", pageLoader, onOpen)
}

/**
 * A paged list of the device's own contents (favourites or purchases) under its [title] and
 * [subtitle], [emptyText] when it holds none; a row opens with [onOpen].
 */
@Composable
fun PageList(
    title: String,
    subtitle: String,
    emptyText: String,
    loadPage: suspend (Int) -> PageResponse<ContentSummary>,
    onOpen: (ContentSummary) -> Unit
) {
    val pageState = remember { mutableStateOf(PagedContentUiState()) }
    val loadedPage = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val listState = rememberScalingLazyListState()

    LaunchedEffect(loadPage) {
        scope.launch { fetchAndUpdate(pageState, loadPage, 1) }
    }
    // The title comes before the rows. As PagingLoader does for the feed: once the last row shows,
    // the next page loads unless a load runs, the list ended or is empty, or that page was asked.
    NextPageEffect(listState, pageState.value, 1) { last, lastRow ->
        val loadNext: suspend CoroutineScope.() -> Unit = {
            val page = pageState.value
            val nextPage = page.page + 1
            if (last >= lastRow && !page.initialLoading && !page.loadingMore && page.hasMore &&
                page.items.isNotEmpty() && nextPage > loadedPage.intValue
            ) {
                loadedPage.intValue = nextPage
                scope.launch { fetchAndUpdate(pageState, loadPage, nextPage) }
            }
        }
        loadNext
    }
    ListContent(title, subtitle, pageState.value, listState, onOpen, emptyText)
}

/**
 * purchase/{contentId}/{title}/{pricePoints}: "确认购买" with the content's title, the purchase row
 * (PurchaseButton), and under it the last failure's message, with the status overlay over them.
 * The overlay clears after its delay (DelayedStatusReset), and a purchase made goes back to the
 * detail.
 */
@Composable
fun PointsPurchaseScreen(
    contentId: Long,
    title: String,
    pricePoints: Int,
    apiClient: ApiClient,
    dataStore: DataStore,
    onBack: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // The last failure's message, the list's footer; null adds none.
    val failure = remember { mutableStateOf<String?>(null) }
    // True while the purchase request runs; the row ignores taps then.
    val submitting = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<ContentState>(IdleState) }
    LaunchedEffect(status.value) {
        DelayedStatusReset(status, onBack).run()
    }

    // The overlay is drawn after the list, in the same box, so it lies over the list.
    Box(modifier = Modifier.fillMaxSize()) {
        ScalingLazyColumn(modifier = Modifier.fillMaxSize()) {
            item { Repository.header("确认购买", title) }
            @Suppress("UNCHECKED_CAST")
            item(content = PurchaseButton(pricePoints, scope, dataStore, apiClient, contentId, submitting, status, failure)
                as @Composable ScalingLazyListItemScope.() -> Unit)
            val footer = failure.value
            if (footer != null) {
                item { Repository.caption(footer, MaterialTheme.colors.error) }
            }
        }
        Repository.StatusOverlay(status.value)
    }
}

/** code/{mode}: enter a card key to activate membership or redeem points. */
@Composable
fun RedeemCardScreen(isRedeem: Boolean, apiClient: ApiClient, dataStore: DataStore, onGetKey: (String) -> Unit) {
    PendingScreen(if (isRedeem) "code/redeem" else "code/activate")
}

/** products/{type}: where to buy card keys. */
@Composable
fun TypeListScreen(type: String, apiClient: ApiClient, onOpen: (ExternalProduct) -> Unit, onBack: () -> Unit) {
    PendingScreen("products/$type")
}

/** product-detail/...: a product with its QR code and link. */
@Composable
fun PurchaseInfoScreen(title: String, summary: String, qrUrl: String, purchaseUrl: String, type: String, onBack: () -> Unit) {
    PendingScreen("product-detail/$title")
}

/** announcements: the announcements, paged; the first page marks them read. */
@Composable
fun CategoryScreen(dataStore: DataStore, apiClient: ApiClient, onBack: () -> Unit, onOpen: (Announcement) -> Unit) {
    PendingScreen("announcements")
}

/** announcement/{announcementId}/{title}: one announcement. */
@Composable
fun AnnouncementDetailScreen(announcementId: Long, title: String, apiClient: ApiClient, onBack: () -> Unit) {
    PendingScreen("announcement/$announcementId")
}

/** The membership card of the "mine" page: its title and prompt, and its two actions. */
@JvmName("ConfirmDialog")
@Composable
fun ConfirmDialog(title: String, prompt: String, icon: ImageVector, color: Color, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    PendingScreen(title)
}
