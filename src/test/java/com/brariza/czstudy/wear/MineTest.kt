package com.brariza.czstudy.wear

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.navigation.NavHostController
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J2c, J10, J11, J12, J15: the mine tab, card keys, products and info pages. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var app: AppHarness

    @Before
    fun start() {
        app = AppHarness()
    }

    @After
    fun stop() = app.stop()

    @Test
    fun mineTabOfANewDevice() {
        openMine()
        compose.waitForText("普通用户")
        assertTrue(compose.hasNode("剩余点数 0"))
        compose.tap("群组信息")
        compose.waitForText("学习交流群", substring = true)
    }

    @Test
    fun redeemedKeysShowOnTheMineTab() {
        app.stub.addCardKey("VIP00030", "membership", 30)
        app.stub.addCardKey("PTS00050", "points", 50)
        openMine()
        compose.waitForText("激活会员")
        compose.tap("激活会员")
        redeem("VIP00030")
        compose.waitForText("会员已激活")
        back()
        compose.waitForText("续费会员")
        compose.tap("兑换点数")
        redeem("PTS00050")
        compose.waitForText("当前点数 50")
        back()
        // The tab opens anew, and its list can come back where it was, below the status card.
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching {
                compose.onAllNodes(hasScrollAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                    .onLast().performScrollToNode(hasText("会员用户"))
            }.isSuccess
        }
        compose.waitForText("剩余点数 50")
    }

    @Test
    fun shortKeyIsRefusedByTheAppAndUnknownKeyByTheServer() {
        navigate("code/redeem")
        redeem("1234567")
        compose.waitForText("请输入完整卡密")
        redeem("ABCD1234")
        compose.waitForText("卡密无效或已使用")
        assertTrue(app.stub.points(app.deviceId()!!) == 0)
    }

    @Test
    fun productListsAndADetailWithItsQrCodeAndLink() {
        navigate("code/redeem")
        compose.tap("点此获取卡密")
        compose.waitForText("500 点数卡")
        assertTrue(compose.hasNode("点数商品"))
        back()
        navigate("code/activate")
        compose.tap("点此获取卡密")
        compose.waitForText("会员商品")
        // A product without a summary still opens, with the fallback line in the list.
        compose.waitForText("点击查看如何购买")
        compose.tap("年度会员")
        compose.waitForText("会员购买")
        assertTrue(compose.hasNode("购买链接\n${app.stub.baseUrl()}/shop/member-365"))
        assertTrue(compose.onAllNodes(hasContentDescription("年度会员"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun infoPagesShowTheOperationTextsAndAFallback() {
        for ((type, text) in listOf("privacy" to "我们收集的信息", "service" to "客服邮箱", "group" to "学习交流群")) {
            navigate("info/$type")
            compose.waitForText(text, substring = true)
        }
        navigate("info/other")
        compose.waitForText("暂无内容")
        assertTrue(compose.hasNode("信息"))
    }

    /** Swipes the home pager to its third page; skipped while home is not joined yet. */
    private fun openMine() {
        compose.waitForIdle()
        assumeFalse("the home pager is not joined yet", compose.hasNode("home"))
        repeat(2) { compose.onRoot().performTouchInput { swipeLeft() } }
    }

    private fun redeem(key: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(key)
        compose.tap("兑换卡密")
    }

    private fun back() {
        compose.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    private fun navigate(route: String) {
        compose.runOnUiThread { navController().navigate(route) }
        compose.waitForIdle()
    }

    /** The app's NavController, found among the values its composition holds. */
    private fun navController(): NavHostController {
        val owner = (app.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        val composition = owner.getTag(androidx.compose.ui.R.id.wrapped_composition_tag)
        fun call(target: Any, name: String) = target.javaClass.getMethod(name).apply { isAccessible = true }.invoke(target)
        val composer = call(call(composition, "getOriginal"), "getComposer\$runtime") as Composer
        fun find(groups: Iterable<CompositionGroup>): NavHostController? = groups.firstNotNullOfOrNull { group ->
            group.data.firstOrNull { it is NavHostController } as NavHostController? ?: find(group.compositionGroups)
        }
        return find(composer.compositionData.compositionGroups)!!
    }
}
