/*
 * Follows a device through paid content. It covers favouriting from a detail and finding it on the
 * mine page, a purchase refused at 0 points, topping up from the paywall and buying, and the
 * purchases list. Checks combine what the UI shows with app.stub's record for the device id that
 * the app uses. The last test calls LaunchOnceAction directly, in a scope whose dispatcher never
 * runs blocks, to prove that a second tap starts no second purchase.
 */
package com.brariza.czstudy.wear

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import app.content.ContentState
import app.content.IdleState
import app.content.LaunchOnceAction
import app.content.LoadingState
import com.brariza.czstudy.wear.app.CzStudyWearApp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.CoroutineContext

/**
 * The paywall of paid contents and its top-up with a card key, a favourite, buying a content
 * with points, the favourites list and the purchases list.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseListsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var app: AppHarness

    @Before
    fun start() {
        app = AppHarness()
    }

    @After
    fun stop() {
        app.stop()
    }

    private fun count(text: String, substring: Boolean = false): Int {
        // Runs pending main-looper work before counting. Unlike waitForText it does not wait, so
        // it can assert that a copy of a message has gone.
        shadowOf(Looper.getMainLooper()).idle()
        return compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().size
    }

    @Test
    fun aFavouriteFromTheDetailIsListedOnTheMinePageUntilRemoved() {
        compose.tap("相似三角形综合题突破")
        compose.waitForText("开通会员或直接购买后即可阅读")
        assertTrue(compose.hasNode("当前余额 0 点，解锁需要 50 点"))
        compose.tap("点按加入收藏")
        compose.waitForText("点按取消收藏")
        // The !! holds because the app has sent requests with its device id by this point; 8 is
        // this title's content id on the server.
        assertTrue(app.stub.isFavorite(app.deviceId()!!, 8))
        // The message stays in the list; its toast over the screen clears after 900 ms.
        assertEquals(2, count("已加入我的收藏"))
        // The main clock is advanced by hand, so the toast's delay passes only through this call.
        compose.mainClock.advanceTimeBy(1000)
        assertEquals(1, count("已加入我的收藏"))
        app.back()
        // Back from the detail lands on home, and two swipes reach the mine page.
        compose.swipePages(2)
        compose.tap("收藏")
        compose.waitForText("收藏内容")
        compose.tap("相似三角形综合题突破")
        compose.tap("点按取消收藏")
        compose.waitForText("点按加入收藏")
        assertTrue(compose.hasNode("已取消收藏"))
        assertFalse(app.stub.isFavorite(app.deviceId()!!, 8))
    }

    @Test
    fun aPurchaseWithoutPointsIsRefusedAndPointsRedeemedAtThePaywallBuyAContentThatIsThenReadableAndListed() {
        // A paid content is offered at 0 points; the server refuses the purchase and says why: the
        // status overlay and the list's footer both show it, the overlay clears after 1200 ms.
        compose.tap("二次函数图像与性质精讲")
        compose.waitForText("余额 0 点，可使用 30 点解锁")
        // The locked detail offers no attachment to open.
        assertFalse(compose.scrollTo("打开附件"))
        compose.tap("立即购买")
        // The title is "确认购买" too; the row is the one with the cost.
        compose.tap("将消耗 30 点")
        // Waits up to 5 s of real time, because the refusal comes back over the network.
        compose.waitUntil(5_000) { count("点数不足，当前余额 0 点") == 2 }
        compose.mainClock.advanceTimeBy(1300)
        assertEquals(1, count("点数不足，当前余额 0 点"))
        assertTrue(compose.hasNode("确认购买"))
        // The confirm screen is still open after the refusal, so the first back closes it and the
        // second leaves the detail.
        app.back()
        app.back()
        // Member-or-paid content is sold only when the balance covers it: the app sends the device
        // to top up first.
        app.stub.addCardKey("PTS00080", "points", 80)
        compose.tap("电功率计算易错点")
        compose.waitForText("当前余额 0 点，解锁需要 30 点")
        // At 0 points, this member-or-paid content shows neither its body nor a buy button, only
        // the top-up link.
        assertFalse(compose.hasNode("正文") || compose.hasNode("立即购买"))
        compose.tap("点数不足，去充值")
        compose.redeem("PTS00080")
        compose.waitForText("当前点数 80")
        app.back()
        // Back from redeeming lands on the detail again, which now shows the 80-point balance and
        // offers the unlock.
        compose.waitForText("余额 80 点，可使用 30 点解锁")
        assertTrue(compose.hasNode("当前需要购买后阅读") && compose.hasNode("可购买解锁"))
        compose.tap("立即购买")
        compose.tap("将消耗 30 点")
        compose.waitForText("购买成功")
        // After the status clears the screen goes back to the detail, which loads again.
        compose.waitForText("您已购买，可直接阅读")
        assertTrue(compose.hasNode("正文"))
        // 80 − 30 = 50 on the server shows the purchase was charged exactly once.
        assertEquals(50, app.stub.points(app.deviceId()!!))
        app.back()
        compose.swipePages(2)
        compose.tap("已购")
        compose.waitForText("电功率计算易错点")
    }

    /** A second tap can't be timed against the network: the row's action runs in a scope that never runs it. */
    @Test
    fun theBuyRowStartsNoSecondPurchaseWhileOneIsSubmitting() {
        // This dispatcher drops every block, so the launched coroutine never runs and the first
        // purchase stays submitting.
        val held = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {}
        }
        val job = Job()
        val submitting = mutableStateOf(false)
        val status = mutableStateOf<ContentState>(IdleState)
        val wear = RuntimeEnvironment.getApplication() as CzStudyWearApp
        // The application's own dataStore and apiClient are passed but never reached, because
        // nothing is dispatched.
        val onBuy = LaunchOnceAction(CoroutineScope(job + held), submitting, status, wear.dataStore, wear.apiClient, 3, mutableStateOf<String?>(null))
        onBuy.invoke()
        onBuy.invoke()
        // Only one child job exists after two invokes, because the second call saw submitting
        // already true and launched nothing.
        assertEquals(1, job.children.count())
        assertTrue(submitting.value)
        // The status is set before the launch, since it shows even though the coroutine never ran.
        assertEquals(LoadingState("正在购买"), status.value)
    }
}
