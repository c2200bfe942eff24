package com.brariza.czstudy.wear

import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.navigation.NavHostController
import app.content.ContentState
import app.content.IdleState
import app.content.LaunchOnceAction
import app.content.LoadingState
import app.model.user.CodeExchangeResult
import app.model.user.CodeRequest
import app.network.model.ApiEnvelope
import com.brariza.czstudy.wear.app.CzStudyWearApp
import content.ContentDetail
import content.ContentDetailRequest
import content.ContentToggleFavoriteRequest
import content.FavoriteResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.CoroutineContext

/** J7 buying a content with points, J8 the favourites list, J9 the purchases list. */
@RunWith(RobolectricTestRunner::class)
class PurchaseListsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var app: AppHarness

    @After
    fun stop() {
        app.stop()
    }

    private val application get() = RuntimeEnvironment.getApplication() as CzStudyWearApp
    private val api get() = application.apiClient

    /** Starts the app and waits for home, where the device id is made. */
    private fun start(): String {
        app = AppHarness()
        compose.waitForText("集锦")
        return app.deviceId()!!
    }

    /**
     * Opens [route] with the app's NavController, found in the activity's composition (the detail
     * and the mine tab, which lead to these routes, are other jobs).
     */
    private fun open(route: String) {
        val view = app.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val composition = AbstractComposeView::class.java.getDeclaredField("composition").apply { isAccessible = true }.get(view)!!
        val original = composition.javaClass.getDeclaredMethod("getOriginal").apply { isAccessible = true }.invoke(composition)!!
        val composer = original.javaClass.getMethod("getComposer\$runtime").invoke(original) as Composer
        fun find(groups: Iterable<CompositionGroup>): NavHostController? =
            groups.firstNotNullOfOrNull { g -> g.data.filterIsInstance<NavHostController>().firstOrNull() ?: find(g.compositionGroups) }
        find(composer.compositionData.compositionGroups)!!.navigate(route)
    }

    private fun purchaseRoute(id: Long, title: String, price: Int) = "purchase/$id/${Uri.encode(title)}/$price"

    private fun count(text: String): Int {
        shadowOf(Looper.getMainLooper()).idle()
        return compose.onAllNodesWithText(text).fetchSemanticsNodes().size
    }

    @Test
    fun aPurchaseWithoutPointsIsRefusedWithTheServersMessageThatStaysAfterTheStatus() {
        start()
        open(purchaseRoute(3, "二次函数图像与性质精讲", 30))
        // The title is "确认购买" too; the row is the one with the cost.
        compose.tap("将消耗 30 点")
        // The status overlay and the list's footer both show it; the overlay clears after 1200 ms.
        compose.waitUntil(5_000) { count("点数不足，当前余额 0 点") == 2 }
        compose.waitUntil(5_000) { count("点数不足，当前余额 0 点") == 1 }
        assertTrue(compose.hasNode("确认购买"))
    }

    @Test
    fun theFavouritesListHoldsWhatThisDeviceFavourited() {
        val device = start()
        runBlocking {
            api.secondClient.post("/api/content/contents/favorite", ContentToggleFavoriteRequest(8, device),
                ContentToggleFavoriteRequest.Companion.serializer(), ApiEnvelope.Companion.serializer(FavoriteResult.Companion.serializer()))
        }
        open("favorites")
        compose.waitForText("相似三角形综合题突破")
        assertTrue(compose.hasNode("收藏内容"))
        compose.tap("相似三角形综合题突破")
        compose.waitForText("开通会员或直接购买后即可阅读")
    }

    @Test
    fun thePurchasesListOfANewDeviceIsEmpty() {
        start()
        open("purchases")
        compose.waitForText("还没有购买记录")
        assertTrue(compose.hasNode("我的购买"))
    }

    @Test
    fun pointsFromACardKeyBuyAContentThatIsThenInThePurchasesAndReadable() {
        val device = start()
        app.stub.addCardKey("PTS10000", "points", 100)
        runBlocking {
            api.firstClient.post("/api/user/redeem-points", CodeRequest(device, "PTS10000"),
                CodeRequest.Companion.serializer(), ApiEnvelope.Companion.serializer(CodeExchangeResult.Companion.serializer()))
        }
        open(purchaseRoute(11, "压强与浮力综合计算", 50))
        compose.tap("将消耗 50 点")
        compose.waitForText("购买成功")
        // After the status clears the screen goes back to where it was opened from.
        compose.waitUntil(5_000) { count("将消耗 50 点") == 0 }
        assertEquals(50, app.stub.points(device))
        open("purchases")
        compose.waitForText("压强与浮力综合计算")
        val detail = runBlocking {
            api.secondClient.post("/api/content/contents/detail", ContentDetailRequest(11, device),
                ContentDetailRequest.Companion.serializer(), ApiEnvelope.Companion.serializer(ContentDetail.Companion.serializer()))
        }
        assertTrue(detail.canViewFull && detail.bodyHtml.isNotBlank())
    }

    @Test
    fun theBuyRowStartsNoSecondPurchaseWhileOneIsSubmitting() {
        start()
        // A scope whose coroutines never run keeps the first purchase submitting.
        val held = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {}
        }
        val job = Job()
        val submitting = mutableStateOf(false)
        val status = mutableStateOf<ContentState>(IdleState)
        val onBuy = LaunchOnceAction(CoroutineScope(job + held), submitting, status, application.dataStore, api, 3, mutableStateOf<String?>(null))
        onBuy.invoke()
        onBuy.invoke()
        assertEquals(1, job.children.count())
        assertTrue(submitting.value)
        assertEquals(LoadingState("正在购买"), status.value)
    }
}
