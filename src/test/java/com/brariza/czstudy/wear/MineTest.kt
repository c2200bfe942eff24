/*
 * Covers the third home page, mine, end to end. It checks a new device's profile and the purchase
 * and info pages behind its rows. It also covers redeeming membership and points keys, and the
 * product lists reached from the key screens. @Before starts AppHarness and swipes two pages, so
 * every test begins on mine. Keys are registered on app.stub before the test taps into the app.
 */
package com.brariza.czstudy.wear

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mine page and what its tiles and cards open: purchases, card keys, products, info pages. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var app: AppHarness

    /** Starts the app and swipes home to its third page, mine. */
    @Before
    fun start() {
        app = AppHarness()
        // Idles first so that the pager has been composed before the swipes.
        compose.waitForIdle()
        compose.swipePages(2)
    }

    @After
    fun stop() = app.stop()

    @Test
    fun mineTabOfANewDeviceAndItsPages() {
        compose.waitForText("普通用户")
        assertTrue(compose.hasNode("剩余点数 0"))
        compose.tap("已购")
        compose.waitForText("还没有购买记录")
        assertTrue(compose.hasNode("我的购买"))
        // Each pass first goes back from the previous page, which is the purchases page on the
        // first pass. It then opens the next row and checks a phrase of that page's text.
        for ((row, text) in listOf("群组信息" to "学习交流群", "客服渠道" to "客服邮箱", "隐私政策" to "我们收集的信息")) {
            app.back()
            compose.tap(row)
            compose.waitForText(text, substring = true)
        }
    }

    @Test
    fun keysAreCheckedAndRedeemedKeysShowOnTheMineTab() {
        // The server knows only card keys added this way. The membership key's value is in days,
        // the points key's value in points.
        app.stub.addCardKey("VIP00030", "membership", 30)
        app.stub.addCardKey("PTS00050", "points", 50)
        compose.tap("激活会员")
        compose.redeem("VIP00030")
        compose.waitForText("会员已激活")
        app.back()
        // After activation, the card's button reads renew, which shows that the mine page reloaded
        // the membership status.
        compose.waitForText("续费会员")
        compose.tap("兑换点数")
        // The app refuses a key that is not 8 characters long, the server one it does not know.
        compose.redeem("1234567")
        compose.waitForText("请输入完整卡密")
        // This code is 8 characters long but was never registered, so it reaches the server and is
        // refused there.
        compose.redeem("ABCD1234")
        compose.waitForText("卡密无效或已使用")
        compose.redeem("PTS00050")
        compose.waitForText("当前点数 50")
        app.back()
        // Both the member label and the new balance must show after going back, so the mine page
        // refreshes when it is shown again.
        compose.waitForText("会员用户")
        compose.waitForText("剩余点数 50")
    }

    @Test
    fun productsFromTheMineCardAndTheCodeScreenWithADetailsQrCodeAndLink() {
        // The membership card's link, the first of the page.
        compose.tap("点此获取卡密")
        // A product without a summary still opens, with the fallback line in the list.
        compose.waitForText("点击查看如何购买")
        assertTrue(compose.hasNode("会员商品"))
        compose.tap("年度会员")
        compose.waitForText("会员购买")
        // The expected link is built from app.stub.baseUrl() rather than fixed, followed by the
        // product's path.
        assertTrue(compose.hasNode("购买链接\n${app.stub.baseUrl()}/shop/member-365"))
        // The QR image is found by its content description, the product title. The unmerged tree
        // is searched so that it is not folded into its parent.
        assertTrue(compose.onAllNodes(hasContentDescription("年度会员"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
        compose.tap("关闭")
        compose.waitForText("会员商品")
        // The second close leaves the product list. Redeem points then opens the code screen,
        // whose own link lists the points products.
        compose.tap("关闭")
        compose.tap("兑换点数")
        compose.tap("点此获取卡密")
        compose.waitForText("500 点数卡")
        assertTrue(compose.hasNode("点数商品"))
    }
}
