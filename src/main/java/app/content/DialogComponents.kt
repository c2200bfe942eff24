@file:JvmName("DialogComponents")

package app.content

import android.app.Activity
import androidx.compose.foundation.background
import android.app.Application
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Attachment
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Toll
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material.Card
import androidx.wear.compose.material.Icon
import app.network.HeaderInterceptor
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import content.ContentDetail
import okhttp3.OkHttpClient
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import java.util.Locale
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.automirrored.filled.ManageSearch
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.material.CardDefaults
import androidx.compose.ui.platform.testTag
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListScope
import androidx.wear.compose.foundation.lazy.ScalingLazyListState
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material.Chip
import androidx.wear.compose.material.ChipDefaults
import androidx.wear.compose.material.MaterialTheme
import androidx.wear.compose.material.Text
import androidx.wear.compose.navigation.SwipeDismissableNavHost
import androidx.wear.compose.navigation.rememberSwipeDismissableNavController
import app.coroutine.tasks.ApiClient
import app.model.user.Membership
import app.network.model.ApiEnvelope
import app.network.model.PageResponse
import app.operations.OperationFields
import app.http.parse.FlowCollectTask
import app.tasks.DispatchTask
import app.ui.ScreenLambda
import common.DataStore
import content.Category
import content.ContentListRequest
import content.ContentSummary
import content.SearchRequest
import content.Tag
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import model.operations.Announcement
import model.operations.ExternalProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

@Composable
fun MainApp(
    apiClient: ApiClient,
    dataStore: DataStore
) {
    val navController = rememberSwipeDismissableNavController()
    val infoState = produceState<Any?>(initialValue = IdleState) {
        ContentLoader(dataStore, apiClient).loadOperationFields(this)
    }
    // Read once per composition lifetime. If the preference was never written, it is false.
    val privacyAccepted = remember {
        mutableStateOf(dataStore.preferences.getBoolean("privacy_accepted", false))
    }

    // Shown as empty text while loading. On failure, the error message follows a fixed notice.
    val policyText = when (val state = infoState.value) {
        is SuccessState -> (state.data as OperationFields).privacyPolicy
        is ErrorState2 -> "隐私政策加载失败，请稍后重试。\n\n" + state.message
        else -> ""
    }

    MaterialTheme {
        AppNavigation(
            navController = navController,
            apiClient = apiClient,
            dataStore = dataStore,
            infoState = infoState,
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
    infoState: State<Any?>,
    policyText: String,
    privacyAccepted: MutableState<Boolean>
) {
    Box(modifier = Modifier.fillMaxSize()) {
        @Suppress("UNCHECKED_CAST")
        SwipeDismissableNavHost(
            navController = navController,
            startDestination = "home",
            builder = ScreenLambda(apiClient, dataStore, navController, infoState, 4) as NavGraphBuilder.() -> Unit
        )
        if (!privacyAccepted.value && infoState.value !is IdleState) {
            val onAccept = remember(dataStore) { DispatchTask(10, dataStore, privacyAccepted) }
            @Suppress("UNCHECKED_CAST")
            PrivacyConsent(policyText, onAccept as () -> Unit)
        }
    }
}

/** The privacy consent: the policy text, then agree (stores the consent) or disagree (leaves). */
@Composable
fun PrivacyConsent(policyText: String, onAccept: () -> Unit) {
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

/** The home pager: feed, categories and tags, and the "mine" page. */
@Composable
fun HomePager(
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
    // The newest announcement's id, 0 until loaded: the dot shows while it is not the one last read.
    val latestAnnouncementId = remember { mutableStateOf(0L) }
    LaunchedEffect(Unit) {
        loadLatestAnnouncementId(apiClient, latestAnnouncementId)
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(latestAnnouncementId.value, block = FlowCollectTask(dataStore, latestAnnouncementId, badge, null, 3) as suspend CoroutineScope.() -> Unit)
    // The count of 3 must match the indicator loop below, which draws 3 dots with a spacer after
    // the first two.
    val pagerState = rememberPagerState(pageCount = { 3 })
    val pages = ContentSwitcher(
        apiClient, dataStore, onSearch, onContent, onCategory, onTag, infoState, onActivate, onRedeem,
        onFavorites, onPurchases, onMembershipProducts, onPointsProducts, onAnnouncements, onPrivacy, onService,
        onGroup, membershipState, badge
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

/** The rows of a paged content list and its state below them (see [pagedRows]). */
fun ScalingLazyListScope.pagedItems(page: PagedContentUiState, onOpen: (ContentSummary) -> Unit, emptyText: String = "暂无内容") =
    pagedRows(page, page.items, ListItemContent(3, page.items, onOpen), "没有更多内容了", emptyText)

/**
 * The [items] of a paged list, each drawn by [rows] (a ListItemContent), and its state below them:
 * "加载中" while the first page loads, that page's error while nothing is loaded, else the rows,
 * then "正在加载更多", a later page's error, [endText] at the end or [emptyText] when there is no row.
 */
fun ScalingLazyListScope.pagedRows(page: PagedContentUiState, items: List<*>, rows: Any, endText: String, emptyText: String) {
    val error = page.error
    if (page.initialLoading) {
        item { Repository.caption("加载中", MaterialTheme.colors.onSurfaceVariant) }
    } else if (error != null && items.isEmpty()) {
        item { Repository.caption(error, MaterialTheme.colors.error) }
    } else {
        @Suppress("UNCHECKED_CAST")
        items(items.size, itemContent = rows as @Composable ScalingLazyListItemScope.(Int) -> Unit)
        if (page.loadingMore) {
            item { Repository.caption("正在加载更多", MaterialTheme.colors.onSurfaceVariant) }
        } else if (error != null) {
            item { Repository.caption(error, MaterialTheme.colors.error) }
        } else if (!page.hasMore && items.isNotEmpty()) {
            item { Repository.caption(endText, MaterialTheme.colors.onSurfaceVariant) }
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
 * item shown and that of the last row; [leading] items come before the [rows] rows) whenever the
 * list scrolls or its page state changes.
 */
@Composable
fun NextPageEffect(listState: ScalingLazyListState, page: PagedContentUiState, leading: Int, rows: Int = page.items.size, loader: (Int, Int) -> Any) {
    // -1 while nothing is laid out yet.
    val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(
        last, rows, page.initialLoading, page.loadingMore, page.hasMore, page.error,
        block = loader(last, leading + rows - 1) as suspend CoroutineScope.() -> Unit
    )
}

/**
 * Loads [page] of a paged content list into [state]: page 1 replaces the rows, a later page adds its
 * rows. More pages remain while size * page < total and the page had rows. A failed first page
 * shows the error's message or [firstPageError]; a failed later page keeps the rows and shows
 * "加载更多失败".
 */
suspend fun fetchAndUpdate(
    state: MutableState<PagedContentUiState>,
    request: suspend (Int) -> PageResponse<ContentSummary>,
    page: Int,
    firstPageError: String = "加载失败",
) {
    // Page 1 means refresh: it sets the first flag and clears the error. Later pages set the
    // second flag and keep the last error. Items stay visible while loading.
    state.value = PagedContentUiState.withStatus(state.value, page == 1, page > 1, if (page == 1) null else state.value.error)
    runCatching {
        request(page)
    }.onSuccess { response ->
        val items = if (page == 1) response.list else state.value.items + response.list
        // 已加载条数少于总数且本页不为空时还有更多
        val hasMore = response.size * response.page < response.total && response.list.isNotEmpty()
        // The stored page comes from the response, not the request. Example: size 20, page 2,
        // total 45 gives 40 < 45, so more remain; page 3 gives 60, which is not below 45, so none
        // remain.
        state.value = PagedContentUiState(items, false, false, null, response.page, hasMore)
    }.onFailure { e ->
        if (e !is CancellationException) {
            // A first-page failure shows the exception message or a fallback. A load-more failure
            // uses fixed text and keeps the items already loaded.
            val message = if (page == 1) e.message ?: firstPageError else "加载更多失败"
            state.value = PagedContentUiState.withStatus(state.value, false, false, message)
        }
    }
}

/** Loads [page] of the feed, all contents or, for [filter] 1, the free ones. */
suspend fun loadContentPage(
    state: MutableState<PagedContentUiState>,
    dataStore: DataStore,
    apiClient: ApiClient,
    filter: IntState,
    page: Int,
) = fetchAndUpdate(state, { p ->
    val deviceId = dataStore.awaitDeviceId()
    // Filter 0 maps to "all"; any other value maps to "free".
    val filterName = if (filter.intValue == 0) "all" else "free"
    apiClient.contentClient.fetchPage(p, filterName, deviceId)
}, page)

/** Loads [page] of the contents that match [keyword]. */
suspend fun searchContentPage(
    state: MutableState<PagedContentUiState>,
    dataStore: DataStore,
    apiClient: ApiClient,
    keyword: String,
    page: Int,
) = fetchAndUpdate(state, { p ->
    // The device id travels in the request body, not in a header.
    apiClient.contentClient.post(
        "/api/content/contents/search",
        SearchRequest(p, keyword, dataStore.awaitDeviceId()),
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

/** Home page 1: the "分类"/"标签" tabs, each listing the categories or the tags. */
@Composable
fun SecondTabContent(apiClient: ApiClient, dataStore: DataStore, onCategory: (Category) -> Unit, onTag: (Tag) -> Unit) {
    val loader = remember(dataStore, apiClient) { ContentLoader(dataStore, apiClient) }
    // Both tabs start loading on first composition, whichever tab is selected.
    val categories = produceState<Any?>(initialValue = IdleState) { loader.loadCategories(this) }
    val tags = produceState<Any?>(initialValue = IdleState) { loader.loadTags(this) }
    // The tab: 0 is "分类", 1 is "标签".
    val selectedTab = remember { mutableIntStateOf(0) }

    ScalingLazyColumn(modifier = Modifier.fillMaxSize()) {
        @Suppress("UNCHECKED_CAST")
        item(content = FilterTabs(selectedTab, 0) as @Composable ScalingLazyListItemScope.() -> Unit)
        if (selectedTab.intValue == 0) {
            loadedItems(categories.value) { ListItemContent(1, it, onCategory) }
        } else {
            loadedItems(tags.value) { ListItemContent(2, it, onTag) }
        }
    }
}

/**
 * The rows of a loaded list: "加载中" while [state] loads, its error when it failed, else a row
 * (the items' content [rows] makes from the list) for each item.
 */
fun ScalingLazyListScope.loadedItems(state: Any?, rows: (List<*>) -> Any) {
    when (state) {
        is SuccessState -> {
            val list = state.data as List<*>
            @Suppress("UNCHECKED_CAST")
            items(list.size, itemContent = rows(list) as @Composable ScalingLazyListItemScope.(Int) -> Unit)
        }
        is ErrorState2 -> item { Repository.caption(state.message, MaterialTheme.colors.error) }
        else -> item { Repository.caption("加载中", MaterialTheme.colors.onSurfaceVariant) }
    }
}

// The colours of categoryTabRow's chips: the selected one's, and the others' background and label.
val CategoryTabAccent = Color(0xFF8BEEC0)
val CategoryTabSurface = Color(0xFF303030)
val CategoryTabContent = Color(0xFF006C4B)

/** The tab row of [labels]; the one at [selectedIndex] is drawn selected. */
@Composable
fun categoryTabRow(selectedIndex: Int, labels: List<String>, onSelect: (Int) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp),
        // Centred: a round screen cuts the ends of the top row.
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        labels.forEachIndexed { index, label ->
            val isSelected = selectedIndex == index
            // Each chip has a fixed 66dp width, so a long label is not given more room.
            val chipModifier = Modifier.width(66.dp).padding(horizontal = 2.dp)

            val chipColors = if (isSelected) {
                ChipDefaults.primaryChipColors(
                    backgroundColor = CategoryTabAccent,
                    contentColor = Color.Black
                )
            } else {
                ChipDefaults.secondaryChipColors(
                    backgroundColor = CategoryTabSurface,
                    contentColor = CategoryTabContent
                )
            }

            // The click handler is only recreated when the index changes
            val onClick = remember(index) { { onSelect(index) } }

            Chip(
                label = { Text(label, maxLines = 1) },
                onClick = onClick,
                modifier = chipModifier,
                colors = chipColors
            )
        }
    }
}

/**
 * A row that leads on: its [icon] (or the image at [imageUrl] when there is one), [title],
 * [subtitle] and the label of its action, [trailingText]; a [selected] row is highlighted.
 */
@Composable
fun listRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    trailingText: String,
    onClick: () -> Unit,
    selected: Boolean,
    imageUrl: String?
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        backgroundPainter = if (selected) ColorPainter(MaterialTheme.colors.primaryVariant) else CardDefaults.cardBackgroundPainter()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is shown instead when the URL is null or blank.
            if (imageUrl != null && imageUrl.isNotBlank()) {
                AsyncImage(model = imageUrl, contentDescription = title, modifier = Modifier.size(36.dp))
            } else {
                Icon(icon, contentDescription = title, modifier = Modifier.size(18.dp), tint = MaterialTheme.colors.primary)
            }
            Spacer(Modifier.width(6.dp))
            Text(title, style = MaterialTheme.typography.title3, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        Text(subtitle, style = MaterialTheme.typography.caption2, color = MaterialTheme.colors.onSurfaceVariant)
        Text(trailingText, modifier = Modifier.padding(top = 4.dp), color = MaterialTheme.colors.primary)
    }
}

/**
 * Home page 2, "mine": the membership state card, the favourites and purchases tiles, the
 * membership and points cards, and, once [infoState] loaded, announcements (with the unread
 * [badge]), group, service and privacy (the order of the items of VipPurchaseContent).
 */
@Composable
fun MineScreen(
    membershipState: FilterState,
    infoState: FilterState,
    dataStore: DataStore,
    onActivate: () -> Unit,
    onRedeem: () -> Unit,
    onFavorites: () -> Unit,
    onPurchases: () -> Unit,
    onMembershipProducts: () -> Unit,
    onPointsProducts: () -> Unit,
    onAnnouncements: () -> Unit,
    badge: Boolean,
    onPrivacy: () -> Unit,
    onService: () -> Unit,
    onGroup: () -> Unit
) {
    ScalingLazyColumn(modifier = Modifier.fillMaxSize()) {
        item { SectionTitle("我的", null) }
        when (membershipState) {
            is ErrorState2 -> item { StateMessage(membershipState.message) }
            is SuccessState -> {
                item { MembershipStatus(membershipState.data as Membership) }
                item {
                    ActionTileRow(
                        ActionTile(Icons.Filled.FavoriteBorder, "收藏", "我收藏的", Color(585531008), onFavorites),
                        ActionTile(Icons.Filled.ShoppingBag, "已购", "已购买的", Color(574262783), onPurchases)
                    )
                }
                // The membership card: ScreenContentLambda's last kind picks its wording from the state.
                item {
                    @Suppress("UNCHECKED_CAST")
                    (ScreenContentLambda(membershipState, onActivate, onMembershipProducts, 8) as (Any, Composer, Int) -> Any)
                        .invoke(this, currentComposer, 1)
                }
                item {
                    CardKeyCard("兑换点数", "输入点数卡密，余额将立即更新", Icons.Filled.Toll, Color(585147480), onRedeem, onPointsProducts)
                }
                when (infoState) {
                    is SuccessState -> {
                        @Suppress("UNCHECKED_CAST")
                        item(content = AnnouncementSection(badge, onAnnouncements) as @Composable ScalingLazyListItemScope.() -> Unit)
                        item { IconEntry(Icons.Filled.Groups, "群组信息", false, onGroup) }
                        item { IconEntry(Icons.Filled.Person, "客服渠道", false, onService) }
                        item { IconEntry(Icons.Filled.Description, "隐私政策", false, onPrivacy) }
                    }
                    is ErrorState2 -> item { StateMessage(infoState.message) }
                    else -> item { StateMessage("正在加载服务信息") }
                }
            }
            else -> item { StateMessage("加载中") }
        }
    }
}

/** The status card: member or regular user, the expiry line and the points balance (ca/g_2 case 2). */
@Composable
fun MembershipStatus(info: Membership) {
    Card(
        onClick = {},
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp),
        backgroundPainter = CardDefaults.cardBackgroundPainter(Color(4280430922L), Color(4279968049L))
    ) {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(if (info.isMember) Icons.Filled.WorkspacePremium else Icons.Filled.Person, null, Modifier.size(16.dp), tint = MineAccent)
                Spacer(Modifier.width(6.dp))
                Text(if (info.isMember) "会员用户" else "普通用户", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }
            // Members with no end date get a fixed text instead of a date; others get the hint.
            val subtitle = if (info.isMember) {
                info.membershipEndsAt?.let { "到期时间 " + formatEpochSeconds(it) } ?: "会员有效期未设置"
            } else {
                "开通会员后可阅读会员内容"
            }
            Text(subtitle, modifier = Modifier.padding(top = 5.dp), color = Color(4288585374L), fontSize = 11.sp)
            Box(
                modifier = Modifier.padding(top = 8.dp).clip(RoundedCornerShape(999.dp))
                    .background(Color(574409610)).padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                Text("剩余点数 " + info.pointsBalance, color = Color(4289197008L), fontSize = 10.sp)
            }
        }
    }
}

/** One tile of the tiles row: its icon, title and line under it, accent and action (ActionTileData). */
class ActionTile(val icon: ImageVector, val title: String, val meta: String, val accent: Color, val onClick: () -> Unit)

/** Two tiles side by side, of equal width. */
@Composable
fun ActionTileRow(left: ActionTile, right: ActionTile) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (tile in listOf(left, right)) {
            Card(
                onClick = tile.onClick,
                modifier = Modifier.weight(1f),
                backgroundPainter = CardDefaults.cardBackgroundPainter(Color(4279309860L), Color(4279309860L)),
                contentPadding = PaddingValues(0.dp)
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(modifier = Modifier.size(30.dp).clip(CircleShape).background(tile.accent), contentAlignment = Alignment.Center) {
                        Icon(tile.icon, null, Modifier.size(16.dp), tint = Color.White)
                    }
                    Text(tile.title, modifier = Modifier.padding(top = 6.dp), color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                    Text(tile.meta, modifier = Modifier.padding(top = 2.dp), color = Color(4283982198L), fontSize = 10.sp)
                }
            }
        }
    }
}

/** A message in place of a part that is loading or failed. */
@Composable
fun StateMessage(text: String) {
    Text(text, modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), color = Color(4288585374L), fontSize = 12.sp, textAlign = TextAlign.Center)
}

/** A page or section title, with an optional line under it. */
@Composable
fun SectionTitle(title: String, subtitle: String?) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = MaterialTheme.typography.title3, textAlign = TextAlign.Center)
        if (subtitle != null) Text(subtitle, color = Color(4288585374L), fontSize = 11.sp)
    }
}

/** A full-width button with an icon: "关闭" and the other single actions of a screen. */
@Composable
fun DialogButton(label: String, icon: ImageVector, primary: Boolean, onClick: () -> Unit) {
    Chip(
        label = { Text(label) },
        onClick = onClick,
        icon = { Icon(icon, null, Modifier.size(18.dp)) },
        colors = if (primary) ChipDefaults.primaryChipColors() else ChipDefaults.secondaryChipColors(),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp)
    )
}

/** search-entry: the search input; a blank query is not submitted, a query opens its results. */
@Composable
fun SearchEntryScreen(onSearch: (String) -> Unit) {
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
    // Keyed on the list's inputs, so another title, category or tag starts from an empty state
    // and page 0.
    val pageState = remember(title, categoryId, tagId) { mutableStateOf(PagedContentUiState()) }
    val requestedPage = remember(title, categoryId, tagId) { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val listState = rememberScalingLazyListState()

    LaunchedEffect(title, categoryId, tagId) {
        scope.launch { loadPage(pageState, dataStore, categoryId, tagId, apiClient, 1) }
    }
    // The title comes before the rows.
    NextPageEffect(listState, pageState.value, 1) { last, lastRow ->
        LoadNextPageCoroutine(last, lastRow, scope, pageState, requestedPage, dataStore, categoryId, tagId, apiClient, null)
    }
    ListContent(title, null, pageState.value, listState, onOpen)
}

/**
 * Loads [page] of a category's or a tag's contents into [state]; with neither id, of all
 * contents.
 */
suspend fun loadPage(
    state: MutableState<PagedContentUiState>,
    dataStore: DataStore,
    categoryId: Long?,
    tagId: Long?,
    apiClient: ApiClient,
    page: Int,
) = fetchAndUpdate(state, { p ->
    val deviceId = dataStore.awaitDeviceId()
    // The plain paged endpoint is used only when both filters are null. Either filter alone
    // switches to the filtered POST request.
    if (categoryId == null && tagId == null) {
        apiClient.contentClient.fetchPage(p, null, deviceId)
    } else {
        apiClient.contentClient.post(
            "/api/content/contents",
            ContentListRequest(categoryId, tagId, p, null, deviceId),
            ContentListRequest.Companion.serializer(),
            ApiEnvelope.Companion.serializer(PageResponse.Companion.serializer(ContentSummary.Companion.serializer())),
        )
    }
}, page)

/**
 * detail/{contentId}/{title}: the content with its paywall. The server's flags decide what shows:
 * the body only when can_view_full; else the unlock row with "立即购买" ([onBuy]), the
 * insufficient-points row with "点数不足，去充值" ([onRedeem]) or the "当前暂不可阅读" notice, whose
 * tap opens [onActivate] for member content.
 */
@Composable
fun ContentDetailScreen(
    contentId: Long,
    apiClient: ApiClient,
    dataStore: DataStore,
    onActivate: () -> Unit,
    onRedeem: () -> Unit,
    onBuy: (Int, String) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val detailState = produceState<FilterState>(IdleState, contentId) {
        ContentDetailLoader(dataStore, apiClient, contentId)(this)
    }
    // The favourite toggle: busy while a request runs, the flag the server returned (null until
    // then), the status message and the toast shown over the screen.
    val busy = remember(contentId) { mutableStateOf(false) }
    val favorite = remember(contentId) { mutableStateOf<Boolean?>(null) }
    val message = remember(contentId) { mutableStateOf<String?>(null) }
    val toast = remember(contentId) { mutableStateOf<ContentState>(IdleState) }
    LaunchedEffect(toast.value) { DelayedStatusReset(toast).run() }
    Box(modifier = Modifier.fillMaxSize()) {
        ScalingLazyColumn(modifier = Modifier.fillMaxSize()) {
            when (val state = detailState.value) {
                is ErrorState2 -> item { MessageText(state.message) }
                is SuccessState -> {
                    val detail = state.data as ContentDetail
                    // A local toggle shows before the detail reloads.
                    val isFavorite = favorite.value ?: detail.isFavorited
                    item { TitleText(detail.title) }
                    item {
                        StatusLine(
                            if (detail.canViewFull) Icons.Filled.CheckCircle else Icons.Filled.Lock,
                            accessStatus(detail),
                            if (detail.canViewFull) activeTone else mutedTone
                        )
                    }
                    item {
                        val onToggle = remember(busy, isFavorite, scope, dataStore, apiClient, contentId, toast, favorite, message) {
                            BookmarkToggleAction(contentId, dataStore, apiClient, scope, busy, toast, favorite, message, isFavorite)
                        }
                        @Suppress("UNCHECKED_CAST")
                        FavoriteChip(isFavorite, busy.value, onToggle as () -> Unit)
                    }
                    message.value?.let { text -> item { MessageText(text) } }
                    // Without the full text exactly one of the three rows below shows.
                    if (!detail.canViewFull) {
                        if (detail.canPurchase) {
                            item {
                                ActionRow(
                                    Icons.Filled.LockOpen, "解锁全文",
                                    "余额 " + (detail.pointsBalance ?: 0) + " 点，可使用 " + detail.pricePoints + " 点解锁",
                                    getContentLabel(detail.purchaseStatus, detail.accessLevel), {}, true
                                )
                            }
                            item {
                                val onOpen = remember(onBuy, detail) { DispatchTask(8, onBuy, detail) }
                                @Suppress("UNCHECKED_CAST")
                                ActionButton("立即购买", Icons.Filled.LockOpen, true, onOpen as () -> Unit)
                            }
                        }
                        if (detail.requiresPurchase && !detail.canPurchase) {
                            item {
                                ActionRow(
                                    Icons.Filled.Toll, "点数不足",
                                    "当前余额 " + (detail.pointsBalance ?: 0) + " 点，解锁需要 " + detail.pricePoints + " 点",
                                    getPaywallMessage(detail), {}, false
                                )
                            }
                            item { ActionButton("点数不足，去充值", Icons.Filled.Toll, true, onRedeem) }
                        }
                        if (!detail.requiresPurchase && !detail.canPurchase) {
                            item {
                                val onTap = remember(detail, onActivate) { DispatchTask(7, detail, onActivate) }
                                @Suppress("UNCHECKED_CAST")
                                ActionRow(
                                    Icons.Filled.Lock, "当前暂不可阅读", getPaywallMessage(detail),
                                    getContentLabel(detail.purchaseStatus, detail.accessLevel), onTap as () -> Unit, false
                                )
                            }
                        }
                    }
                    // Only the first attachment gets a button.
                    if (detail.canDownloadAttachments && detail.attachments.isNotEmpty()) {
                        val attachment = detail.attachments.first()
                        item {
                            val onOpen = remember(scope, dataStore, apiClient, contentId, attachment, context) {
                                LaunchPurchaseAction(contentId, dataStore, context, apiClient, scope, attachment)
                            }
                            @Suppress("UNCHECKED_CAST")
                            ActionRow(Icons.Filled.Attachment, "打开附件", attachment.originalName, "附件下载", onOpen as () -> Unit, false)
                        }
                    }
                    if (detail.canViewFull) {
                        item { BodyHeading() }
                        item { HtmlText(detail.bodyHtml) }
                    }
                }
                else -> item { MessageText("加载中") }
            }
        }
        // Placed after the list, so the toast draws over it.
        Repository.StatusOverlay(toast.value)
    }
}

val activeTone = Color(0xFF8BEEC0)
@get:JvmName("getMutedTone")
val mutedTone = Color(0xFFB3BCD0)

/** The detail's access status, checked in order: free, member and purchased, member, purchased, purchasable. */
fun accessStatus(detail: ContentDetail): String = when {
    detail.canViewFull && detail.accessLevel == "free" -> "您可以免费阅读"
    detail.canViewFull && detail.isMember && detail.hasPurchased -> "您是会员且已购买，可直接阅读"
    detail.canViewFull && detail.isMember -> "您是会员，可直接阅读"
    detail.canViewFull && detail.hasPurchased -> "您已购买，可直接阅读"
    detail.canPurchase -> "当前需要购买后阅读"
    else -> "当前不可直接阅读"
}

@Composable
fun TitleText(title: String) {
    Text(title, modifier = Modifier.fillMaxWidth(), style = MaterialTheme.typography.title3, textAlign = TextAlign.Center)
}

/** The access status line: its icon and message in [tone]. */
@JvmName("StatusLine")
@Composable
fun StatusLine(icon: ImageVector, message: String, tone: Color) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(16.dp), tint = tone)
        Text(message, modifier = Modifier.padding(start = 6.dp), color = tone, fontSize = 12.sp)
    }
}

/** A card row: icon and title, the description under them and a status [label]; [highlight] tints the icon. */
@Composable
fun ActionRow(icon: ImageVector, title: String, description: String, label: String, onClick: () -> Unit, highlight: Boolean) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(18.dp), tint = if (highlight) activeTone else mutedTone)
            Text(title, modifier = Modifier.padding(start = 6.dp), fontWeight = FontWeight.Bold, fontSize = 14.sp)
        }
        Text(description, fontSize = 12.sp)
        Text(label, color = Repository.textPrimary, fontSize = 11.sp)
    }
}

/** A full-width chip with an icon; [primary] gives it the primary colours. */
@Composable
fun ActionButton(text: String, icon: ImageVector, primary: Boolean, onClick: () -> Unit) {
    Chip(
        label = { Text(text) },
        onClick = onClick,
        icon = { Icon(icon, null, Modifier.size(ChipDefaults.IconSize)) },
        colors = if (primary) ChipDefaults.primaryChipColors() else ChipDefaults.secondaryChipColors(),
        modifier = Modifier.fillMaxWidth()
    )
}

/** The favourite row: "已收藏"/"收藏" and what a tap does, or that a request runs while [busy]. */
@Composable
fun FavoriteChip(favorite: Boolean, busy: Boolean, onClick: () -> Unit) {
    Chip(
        label = { Text(if (favorite) "已收藏" else "收藏") },
        onClick = onClick,
        // busy takes precedence over favorite, so the processing text shows in both states.
        secondaryLabel = { Text(if (busy) "正在处理" else if (favorite) "点按取消收藏" else "点按加入收藏") },
        icon = {
            Icon(
                if (favorite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder, null, Modifier.size(18.dp),
                tint = if (favorite) Color(0xFFFF8DA3) else mutedTone
            )
        },
        colors = ChipDefaults.secondaryChipColors(),
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
fun MessageText(message: String) {
    Text(message, modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), fontSize = 12.sp, textAlign = TextAlign.Center)
}

@Composable
fun BodyHeading() {
    Text(
        "正文", Modifier.fillMaxWidth().padding(16.dp, 8.dp, 16.dp, 2.dp),
        color = activeTone, fontSize = 11.sp, fontWeight = FontWeight.SemiBold
    )
}

/**
 * The body: [html] as markdown text blocks and image blocks in a card. A tapped image or link
 * opens the full-screen preview of its URL.
 */
@Composable
fun HtmlText(html: String) {
    // The parsed blocks are kept until html changes.
    val parsedHtml = remember(html) { parseBody(html) }
    // URL of the image shown in the preview; null hides the preview. The state is made anew
    // whenever html changes, so new content starts with no preview open.
    val previewUrl = remember(html) { mutableStateOf<String?>(null) }
    val imageLoader = rememberBodyImageLoader()
    val onOpen = remember(previewUrl) { { clicked: String -> previewUrl.value = clicked } }
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(16.dp)).background(Color(0xFF1A2030))
    ) {
        for (block in parsedHtml.blocks) {
            when (block) {
                is ImageContent -> BodyImage(block.url, imageLoader, onOpen)
                is MarkdownContent -> MarkdownText(block.content, imageLoader, onOpen)
            }
        }
    }
    // The preview is shown only while previewUrl is non-null. Dismissing it writes null
    // back, which hides it on the next pass.
    previewUrl.value?.let { shownUrl -> Repository.ImagePreview(shownUrl, imageLoader) { previewUrl.value = null } }
}

/** The loader of the body images: Coil over an OkHttp client that sends the app's User-Agent. */
@Composable
fun rememberBodyImageLoader(): ImageLoader {
    // The application context is used rather than the current context, so the cached
    // header and loader depend on it alone.
    val applicationContext = LocalContext.current.applicationContext
    val headerValue = remember(applicationContext) { Application.getProcessName() }
    // The loader is rebuilt when either the context or the header value changes.
    return remember(applicationContext, headerValue) {
        // Every request from this loader's HTTP client goes through HeaderInterceptor with
        // the header value computed above.
        val httpClient = OkHttpClient.Builder().addInterceptor(HeaderInterceptor(headerValue)).build()
        ImageLoader.Builder(applicationContext)
            .components { add(OkHttpNetworkFetcherFactory(callFactory = { httpClient })) }
            .build()
    }
}

/** A body image; a tap opens it in the full-screen preview. */
@Composable
fun BodyImage(url: String, imageLoader: ImageLoader, onClick: (String) -> Unit) {
    AsyncImage(
        url, null, imageLoader,
        Modifier.fillMaxWidth().padding(12.dp, 6.dp).clip(RoundedCornerShape(14.dp))
            .semantics { role = Role.Image }
            // The tap handler captures both onClick and the url, so a change to either rebuilds it.
            .pointerInput(onClick, url) { detectTapGestures(onTap = { onClick(url) }) },
        contentScale = ContentScale.FillWidth
    )
}

private val inlineImage = Regex("""!\[[^\]]*]\(([^)]*)\)""")
private val inlineMarkdown = Regex("""\*\*(.+?)\*\*|\*(.+?)\*|\[(.*?)]\((.*?)\)""")

/** A markdown text block: its text as styled text, with its inline images between. */
@Composable
fun MarkdownText(markdown: String, imageLoader: ImageLoader, onLink: (String) -> Unit) {
    var start = 0
    for (image in inlineImage.findAll(markdown) + null) {
        val text = markdown.substring(start, image?.range?.first ?: markdown.length).trim()
        if (text.isNotEmpty()) {
            Text(
                markdownString(text, onLink), Modifier.padding(18.dp, 14.dp),
                color = Color(0xFFE7EBF3), fontSize = 12.sp, lineHeight = 18.sp
            )
        }
        if (image == null) break
        BodyImage(image.groupValues[1], imageLoader, onLink)
        start = image.range.last + 1
    }
}

/** Markdown as styled text: "#" headings and "-" items by line, then bold, italics and links (a tapped link calls [onLink]). */
fun markdownString(markdown: String, onLink: (String) -> Unit): AnnotatedString = buildAnnotatedString {
    markdown.lines().forEachIndexed { index, line ->
        if (index > 0) append("\n")
        val level = line.takeWhile { it == '#' }.length
        when {
            level in 1..6 && line.startsWith("#".repeat(level) + " ") ->
                withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontSize = (17 - level).sp)) { appendInline(line.substring(level + 1), onLink) }
            line.startsWith("- ") -> {
                append("• ")
                appendInline(line.substring(2), onLink)
            }
            else -> appendInline(line, onLink)
        }
    }
}

private fun AnnotatedString.Builder.appendInline(text: String, onLink: (String) -> Unit) {
    var start = 0
    for (match in inlineMarkdown.findAll(text)) {
        append(text.substring(start, match.range.first))
        val (bold, italic, linkText, href) = match.destructured
        when {
            match.groups[1] != null -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(bold) }
            match.groups[2] != null -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(italic) }
            else -> withLink(
                LinkAnnotation.Clickable(href, TextLinkStyles(SpanStyle(color = activeTone, textDecoration = TextDecoration.Underline))) { onLink(href) }
            ) { append(linkText) }
        }
        start = match.range.last + 1
    }
    append(text.substring(start))
}

/** A block of a parsed content body: [MarkdownContent] or [ImageContent]. */
interface ContentBlock

/** Splits [html] into markdown text blocks and image blocks, in document order. */
fun parseBody(html: String): ParsedBody {
    // Splits the body into text paragraphs and image blocks.
    val blocks = ArrayList<ContentBlock>()
    // Text from consecutive non-image children collects here. It is
    // flushed before each image and once at the end, so the paragraphs and
    // images keep their document order.
    val paragraph = StringBuilder()
    for (child in Jsoup.parseBodyFragment(html).body().childNodes()) {
        // An <img>, or a p/div whose only non-blank child is an <img>, is an image.
        var imageUrl: String? = null
        // The tag name is compared in lowercase, so IMG also counts. When
        // src is blank, data-href is tried instead. If both are blank,
        // the element falls through to appendMarkdown as text.
        if (child is Element && child.tagName().lowercase() == "img") {
            var source = child.attr("src")
            if (source.isBlank()) {
                source = child.attr("data-href")
            }
            if (!source.isBlank()) {
                imageUrl = source
            }
        } else if (child is Element) {
            val tagName = child.tagName().lowercase()
            if (tagName == "p" || tagName == "div") {
                val visibleChildren = ArrayList<Any?>()
                for (item in child.childNodes()) {
                    // Blank text children are ignored when
                    // counting. A p or div counts as an image only if
                    // exactly one other child remains and that child is an
                    // img.
                    if (item is TextNode && item.text().isBlank()) {
                        continue
                    }
                    visibleChildren.add(item)
                }
                if (visibleChildren.size == 1) {
                    val onlyChild = visibleChildren.first() as Node
                    if (onlyChild is Element && onlyChild.tagName().lowercase() == "img") {
                        var source = onlyChild.attr("src")
                        if (source.isBlank()) {
                            source = onlyChild.attr("data-href")
                        }
                        if (!source.isBlank()) {
                            imageUrl = source
                        }
                    }
                }
            }
        }
        if (imageUrl != null) {
            flushParagraph(paragraph, blocks)
            blocks.add(ImageContent(imageUrl))
            continue
        }
        appendMarkdown(child, paragraph)
    }
    // This final flush picks up text that follows the last image, or all
    // of the text when there are no images.
    flushParagraph(paragraph, blocks)
    return ParsedBody(blocks)
}

fun appendMarkdown(node: org.jsoup.nodes.Node, sb: StringBuilder) {
    when (node) {
        is org.jsoup.nodes.TextNode -> {
            // Runs of whitespace collapse to one space. A space at a node's edge stays, as between
            // a word and inline markup, unless what comes before already ends in whitespace.
            val text = node.text()
                .replace("\\s+".toRegex(), " ")
                .let { if (sb.lastOrNull()?.isWhitespace() == true) it.trimStart() else it }
            if (text.isNotEmpty()) {
                sb.append(text)
            }
        }

        is org.jsoup.nodes.Element -> {
            val tag = node.tagName().lowercase(Locale.ROOT)
            when (tag) {
                "br" -> sb.append("\n")
                "p", "div" -> {
                    node.childNodes().forEach { appendMarkdown(it, sb) }
                    // Every block adds a blank line. flushParagraph later collapses longer runs of
                    // newlines.
                    sb.append("\n\n")
                }

                "strong", "b" -> {
                    sb.append("**")
                    node.childNodes().forEach { appendMarkdown(it, sb) }
                    sb.append("**")
                }

                "em", "i" -> {
                    sb.append("*")
                    node.childNodes().forEach { appendMarkdown(it, sb) }
                    sb.append("*")
                }

                "a" -> {
                    val href = node.attr("href")
                    // Link text is built in its own buffer so that blank text can fall back to the
                    // href. For example, an empty anchor with href "x" becomes [x](x).
                    val text = node.childNodes().joinToString("") { child ->
                        buildString { appendMarkdown(child, this) }
                    }.ifBlank { href }
                    sb.append("[").append(text).append("](").append(href).append(")")
                }

                "img" -> {
                    // data-href is used when src is blank. If both are blank, no image is written.
                    val src = node.attr("src").ifBlank { node.attr("data-href") }
                    if (src.isNotBlank()) {
                        sb.append("![](").append(src).append(")\n\n")
                    }
                }

                "ul" -> {
                    // Each direct child element becomes an item, whatever its tag. Text placed
                    // directly under the list is dropped.
                    node.children().forEach { li ->
                        sb.append("- ")
                        li.childNodes().forEach { appendMarkdown(it, sb) }
                        sb.append("\n")
                    }
                    sb.append("\n")
                }

                "ol" -> {
                    // Numbering starts at 1 and follows the child's position.
                    node.children().forEachIndexed { index, li ->
                        sb.append(index + 1).append(". ")
                        li.childNodes().forEach { appendMarkdown(it, sb) }
                        sb.append("\n")
                    }
                    sb.append("\n")
                }

                "li" -> {
                    node.childNodes().forEach { appendMarkdown(it, sb) }
                }

                "h1", "h2", "h3", "h4", "h5", "h6" -> {
                    // Heading level is read from the tag's own name, not the lowercased one
                    val level = node.tagName().removePrefix("h").toIntOrNull()?.coerceIn(1, 6) ?: 1
                    sb.append("#".repeat(level)).append(" ")
                    node.childNodes().forEach { appendMarkdown(it, sb) }
                    sb.append("\n\n")
                }

                else -> {
                    node.childNodes().forEach { appendMarkdown(it, sb) }
                }
            }
        }
    }
}

fun flushParagraph(buffer: StringBuilder, nodes: ArrayList<ContentBlock>) {
    val raw = buffer.toString()
    // Runs of three or more newlines shrink to one blank line, so "a\n\n\n\nb" becomes "a\n\nb".
    val collapsed = raw.replace(Regex("\n{3,}"), "\n\n").trim()
    if (collapsed.isNotBlank()) {
        nodes.add(MarkdownContent(collapsed))
    }
    // The buffer is always cleared, even when nothing was added.
    buffer.setLength(0)
}

fun getPaywallMessage(detail: ContentDetail): String {
    return when {
        // The points check runs first, so a purchasable item with too few points always gets this
        // message, whatever its access level. A null balance counts as 0.
        detail.canPurchase && (detail.pointsBalance ?: 0) < detail.pricePoints -> "当前点数不足，先去兑换点数后再购买"
        detail.accessLevel == "member_free" -> "此内容仅会员可读，开通会员后即可阅读，点击进入会员开通页面"
        detail.accessLevel == "member_or_paid" -> "开通会员或直接购买后即可阅读"
        detail.accessLevel == "paid" -> "购买后即可阅读全文"
        else -> "当前暂无阅读权限"
    }
}

/** favorites: the favourites, paged. */
@Composable
fun FavoritesScreen(apiClient: ApiClient, dataStore: DataStore, onOpen: (ContentSummary) -> Unit) {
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
fun PurchasesScreen(apiClient: ApiClient, dataStore: DataStore, onOpen: (ContentSummary) -> Unit) {
    PageList("我的购买", "已购内容", "还没有购买记录", remember(apiClient, dataStore) { ContentListLoader(dataStore, apiClient, 1) }, onOpen)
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
        val succeeded = status.value is SuccessResult
        DelayedStatusReset(status).run()
        // Back to the detail after a purchase, which loads again and shows what it unlocked.
        if (succeeded) onBack()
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

/**
 * code/{mode}: enter a card key to activate membership or, when [isRedeem], redeem points;
 * RedeemCardAction checks the key and sends it, the status line goes back to idle after a while.
 */
@Composable
fun RedeemCardScreen(isRedeem: Boolean, apiClient: ApiClient, dataStore: DataStore, onGetKey: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    val isLoading = remember { mutableStateOf(false) }
    val cardPassword = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    val status = remember { mutableStateOf<ContentState>(IdleState) }
    LaunchedEffect(status.value) { DelayedStatusReset(status).run() }
    val submit = remember(isRedeem) {
        RedeemCardAction(dataStore, apiClient, scope, isLoading, cardPassword, message, status, isRedeem)
    }
    ScalingLazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(if (isRedeem) Icons.Filled.Toll else Icons.Filled.Code, null, Modifier.size(18.dp), tint = MineAccent)
                Spacer(Modifier.width(6.dp))
                Text(if (isRedeem) "兑换点数" else "激活会员", style = MaterialTheme.typography.title3)
            }
        }
        item { InputRow(cardPassword.value) { cardPassword.value = it } }
        if (message.value.isNotEmpty()) {
            item { StateMessage(message.value) }
        }
        item {
            val label = when (val state = status.value) {
                is LoadingState -> state.message
                is SuccessResult -> state.message
                is ErrorState -> state.message
                else -> "兑换卡密"
            }
            @Suppress("UNCHECKED_CAST")
            DialogButton(label, Icons.Filled.Check, true, submit as () -> Unit)
        }
        item {
            ArrowLink("点此获取卡密", { onGetKey(if (isRedeem) "points" else "membership_period") }, Modifier.fillMaxWidth().padding(horizontal = 22.dp, vertical = 4.dp), 13.sp, true)
        }
    }
}

/** The card key field, with its placeholder while blank. */
@Composable
fun InputRow(text: String, onChange: (String) -> Unit) {
    BasicTextField(
        value = text,
        onValueChange = onChange,
        singleLine = true,
        textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
        cursorBrush = SolidColor(Color.White),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(12.dp)).background(Color(4279309860L)).padding(horizontal = 12.dp, vertical = 10.dp),
        decorationBox = { field ->
            if (text.isBlank()) Text("请输入卡密", color = Color(4283982198L), fontSize = 14.sp)
            field()
        }
    )
}

/** products/{type}: where to buy card keys, from the operations API. */
@Composable
fun ProductListScreen(type: String, apiClient: ApiClient, onOpen: (ExternalProduct) -> Unit, onBack: () -> Unit) {
    val state = produceState<FilterState>(IdleState, apiClient, type) { loadProducts(apiClient, type, this) }
    ScalingLazyColumn(modifier = Modifier.fillMaxSize()) {
        item { SectionTitle(if (type == "points") "点数商品" else "会员商品", null) }
        when (val loaded = state.value) {
            is ErrorState2 -> item { StateMessage(loaded.message) }
            is SuccessState -> {
                @Suppress("UNCHECKED_CAST")
                val list = loaded.data as List<ExternalProduct>
                if (list.isEmpty()) {
                    item { StateMessage("暂无可用商品") }
                }
                items(list.size) { index ->
                    val product = list[index]
                    ItemRow(
                        if (type == "points") Icons.Filled.Toll else Icons.Filled.WorkspacePremium,
                        product.title,
                        product.summary.ifBlank { "点击查看如何购买" },
                        "如何购买"
                    ) { onOpen(product) }
                }
            }
            else -> item { StateMessage("加载中") }
        }
        item { DialogButton("关闭", Icons.Filled.Close, false, onBack) }
    }
}

/** Loads the products of [type] into [holder]: their list, or the error. */
suspend fun loadProducts(apiClient: ApiClient, type: String, holder: MutableState<FilterState>) {
    holder.value = runCatching { apiClient.operationsClient.fetchProducts(type) }
        .fold({ SuccessState(it) }, { ErrorState2(it.message ?: "加载失败") })
}

/** A row of a list: icon, title, the line under it and the action it leads to. */
@Composable
fun ItemRow(icon: ImageVector, title: String, desc: String, action: String, onClick: () -> Unit) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 3.dp),
        backgroundPainter = CardDefaults.cardBackgroundPainter(Color(4279309860L), Color(4279309860L))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(16.dp), tint = MineAccent)
            Spacer(Modifier.width(8.dp))
            Text(title, modifier = Modifier.weight(1f), color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Text(action, color = MineAccent, fontSize = 10.sp)
        }
        Text(desc, modifier = Modifier.padding(top = 4.dp), color = Color(4288585374L), fontSize = 11.sp)
    }
}

/**
 * product-detail/...: a product with its QR code and purchase link; buying happens outside the
 * app (PurchaseHeaderContent's items).
 */
@Composable
fun PurchaseInfoScreen(title: String, summary: String, qrUrl: String, purchaseUrl: String, type: String, onBack: () -> Unit) {
    ScalingLazyColumn(modifier = Modifier.fillMaxSize()) {
        item { SectionTitle(title, if (type == "points") "点数购买" else "会员购买") }
        if (summary.isNotBlank()) {
            item { StateMessage(summary) }
        }
        if (qrUrl.isNotBlank()) {
            item {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp)
                        .clip(RoundedCornerShape(18.dp)).background(MineAccent)
                ) {
                    AsyncImage(qrUrl, title, Modifier.fillMaxWidth().padding(16.dp).height(160.dp))
                }
            }
        }
        if (purchaseUrl.isNotBlank()) {
            item { StateMessage("购买链接\n" + purchaseUrl) }
        }
        item { DialogButton("关闭", Icons.Filled.Close, false, onBack) }
    }
}

/** announcements: the announcements, paged; the first page marks them read. */
@Composable
fun AnnouncementsScreen(dataStore: DataStore, apiClient: ApiClient, onBack: () -> Unit, onOpen: (Announcement) -> Unit) {
    // The paging state; the rows are in their own list, which PagingLoader's variant 0 reads.
    val pageState = remember { mutableStateOf(PagedContentUiState()) }
    val announcements = remember { mutableStateOf<List<Announcement>>(emptyList()) }
    val loadedPage = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val listState = rememberScalingLazyListState()

    LaunchedEffect(Unit) {
        scope.launch { Repository.loadAnnouncements(pageState, apiClient, dataStore, announcements, 1) }
    }
    // The title comes before the rows.
    NextPageEffect(listState, pageState.value, 1, announcements.value.size) { last, lastRow ->
        PagingLoader(last, lastRow, scope, pageState, loadedPage, announcements, apiClient, dataStore, null)
    }
    ScalingLazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
        item { Repository.header("公告", null) }
        val list = announcements.value
        pagedRows(pageState.value, list, ListItemContent(0, list, onOpen), "没有更多公告了", "暂无公告")
        item { DialogButton("关闭", Icons.Filled.Close, false, onBack) }
    }
}

/** An announcement's row: its title, its summary ("点击查看公告详情" when blank) and its date. */
@Composable
fun announcementItem(announcement: Announcement, onClick: () -> Unit) {
    val summary = announcement.summary
    listRow(
        Icons.Filled.Description,
        announcement.title,
        if (summary.isBlank()) "点击查看公告详情" else summary,
        formatEpochSeconds(announcement.createdAt),
        onClick,
        false,
        null,
    )
}

/** Loads the newest announcement's id (the first of page 1) into [holder]; none or a failure leaves 0. */
suspend fun loadLatestAnnouncementId(apiClient: ApiClient, holder: MutableState<Long>) {
    holder.value = runCatching { apiClient.operationsClient.fetchAnnouncements(1, 1).list.firstOrNull()?.id }.getOrNull() ?: 0L
}

/** announcement/{announcementId}/{title}: one announcement, its title, date and body. */
@Composable
fun AnnouncementDetailScreen(announcementId: Long, title: String, apiClient: ApiClient, onBack: () -> Unit) {
    val state = produceState<FilterState>(IdleState, announcementId) {
        CoroutineTask(0, announcementId, null, apiClient).run(this)
    }
    ScalingLazyColumn(modifier = Modifier.fillMaxSize()) {
        item { SectionTitle(title.ifBlank { "公告详情" }, null) }
        when (val loaded = state.value) {
            is ErrorState2 -> item { Repository.caption(loaded.message, MaterialTheme.colors.error) }
            is SuccessState -> {
                val announcement = loaded.data as Announcement
                // PublishInfoRow 0 is the date line, 1 the body.
                @Suppress("UNCHECKED_CAST")
                item(content = PublishInfoRow(announcement, 0) as @Composable ScalingLazyListItemScope.() -> Unit)
                @Suppress("UNCHECKED_CAST")
                item(content = PublishInfoRow(announcement, 1) as @Composable ScalingLazyListItemScope.() -> Unit)
            }
            else -> item { Repository.caption("加载中", MaterialTheme.colors.onSurfaceVariant) }
        }
        item { DialogButton("关闭", Icons.Filled.Close, false, onBack) }
    }
}

/**
 * The card of the "mine" page for a kind of card key (membership or points): its icon, title and
 * prompt; tapping it enters a key ([onEnterKey]), its link shows where to buy one ([onProducts]).
 */
@JvmName("CardKeyCard")
@Composable
fun CardKeyCard(title: String, prompt: String, icon: ImageVector, color: Color, onEnterKey: () -> Unit, onProducts: () -> Unit) {
    Card(
        onClick = onEnterKey,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp),
        backgroundPainter = CardDefaults.cardBackgroundPainter(color, Color(4279968049L))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(16.dp), tint = MineAccent)
            Spacer(Modifier.width(6.dp))
            Text(title, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
        Text(prompt, modifier = Modifier.padding(top = 4.dp), color = Color(4288585374L), fontSize = 11.sp)
        ArrowLink("点此获取卡密", onProducts, Modifier.padding(top = 6.dp))
    }
}

/** A row of the mine page's service part: icon, title and, when [highlighted], the unread dot. */
@Composable
fun IconEntry(
    icon: ImageVector,
    title: String,
    highlighted: Boolean,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 10.dp, vertical = 3.dp),
        colors = ButtonDefaults.buttonColors(Color(4279309860L), Color(4279309860L))
    ) {
        LabelContent(icon, title, highlighted)
    }
}


/** The content of an [IconEntry]: icon, title filling the row, and the red dot when [showBadge] (FavoriteRowContent). */
@Composable
fun LabelContent(icon: ImageVector, title: String, showBadge: Boolean) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 9.dp), verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material3.Icon(icon, null, Modifier.size(14.dp), tint = MineAccent)
        Spacer(Modifier.width(8.dp))
        androidx.compose.material3.Text(title, modifier = Modifier.weight(1f), color = Color.White, fontSize = 12.sp)
        if (showBadge) {
            Box(modifier = Modifier.testTag("unread").size(8.dp).clip(CircleShape).background(Color(4294924895L)))
        }
    }
}

/** A text link with an arrow after it. */
@JvmName("ArrowLink")
@Composable
fun ArrowLink(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    fontSize: TextUnit = 11.sp,
    emphasized: Boolean = false
) {
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = MineAccent,
            fontSize = fontSize,
            fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Medium
        )
        Icon(
            imageVector = Icons.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.padding(start = 2.dp).size(if (emphasized) 16.dp else 14.dp),
            tint = MineAccent
        )
    }
}

/** Epoch [seconds] as a local date and time, or "未知". */
fun formatEpochSeconds(seconds: Long): String {
    return try {
        val instant = Instant.ofEpochSecond(seconds)
        // Formatting uses the device's current time zone, so the same seconds can show as
        // different dates on different devices. An instant outside the supported range throws, and
        // any throw gives the fallback text.
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(
            instant.atZone(ZoneId.systemDefault())
        )
    } catch (e: Throwable) {
        "未知"
    }
}


/** The accent of the mine page's icons and links. */
val MineAccent = Color(0xFF20A69A)
