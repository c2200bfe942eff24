@file:JvmName("DialogComponents")

package app.content

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.material.Chip
import androidx.wear.compose.material.ChipDefaults
import androidx.wear.compose.material.MaterialTheme
import androidx.wear.compose.material.Text
import androidx.wear.compose.navigation.SwipeDismissableNavHost
import androidx.wear.compose.navigation.rememberSwipeDismissableNavController
import app.coroutine.tasks.ApiClient
import app.operations.OperationFields
import app.tasks.DispatchTask
import app.ui.ScreenLambda
import content.Category
import content.ContentSummary
import content.Tag
import model.operations.Announcement
import model.operations.ExternalProduct
import common.DataStore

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
    PendingScreen("home")
}

/** Home page 0: the search card and the feed with its all/free filter, paged. */
@Composable
fun FirstTabContent(dataStore: DataStore, apiClient: ApiClient, onSearch: () -> Unit, onOpen: (ContentSummary) -> Unit) {
    PendingScreen("home/feed")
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

/** search-entry: the search input. */
@Composable
fun SettingsScreen(onSearch: (String) -> Unit) {
    PendingScreen("search-entry")
}

/** search/{keyword}: the results, paged. */
@Composable
fun SearchScreen(keyword: String, apiClient: ApiClient, dataStore: DataStore, onOpen: (ContentSummary) -> Unit) {
    PendingScreen("search/$keyword")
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
    PendingScreen("favorites")
}

/** purchases: the purchases, paged. */
@Composable
fun ProfileScreen(apiClient: ApiClient, dataStore: DataStore, onOpen: (ContentSummary) -> Unit) {
    PendingScreen("purchases")
}

/** purchase/{contentId}/{title}/{pricePoints}: buy a content with points. */
@Composable
fun PointsPurchaseScreen(
    contentId: Long,
    title: String,
    pricePoints: Int,
    apiClient: ApiClient,
    dataStore: DataStore,
    onBack: () -> Unit
) {
    PendingScreen("purchase/$contentId")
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
