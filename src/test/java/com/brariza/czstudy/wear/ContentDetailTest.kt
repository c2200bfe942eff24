/*
 * Robolectric tests under native graphics, so images decode and take real sizes. They open
 * contents from the stub server and check the detail screen: bold spans in a free body, the
 * preview's zoom and pan limits, a member-only notice that leads to activation, a favourite that
 * fails while the server is down, and an attachment that starts a VIEW intent. Every test must
 * assign app, directly or through open, before stop runs. Waits idle the main looper so that loads
 * and image decodes reach the composition.
 */
package com.brariza.czstudy.wear

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.font.FontWeight
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Content detail with its member-only notice, a failed favourite, the attachment and the image preview. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentDetailTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var app: AppHarness

    @After
    fun stop() {
        app.stop()
    }

    /** Starts the app and opens the content [title] from the home feed. */
    private fun open(title: String) {
        app = AppHarness()
        compose.tap(title)
    }

    /**
     * Matches the body image and, inside a dialog, its preview.
     */
    private val image = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image)

    @Test
    fun freeContentShowsItsBodyWhoseImageAndLinkOpenThePreview() {
        app = AppHarness()
        compose.swipePages(1)
        // This free content is reached through its category, not the home feed.
        compose.tap("代数")
        compose.tap("因式分解的四种常用方法")
        compose.waitForText("一、提公因式法", substring = true)
        assertTrue(compose.hasNode("您可以免费阅读") && compose.hasNode("正文"))
        val text = compose.onAllNodes(hasText("先找出各项的公因式", substring = true)).onFirst()
            .fetchSemanticsNode().config[SemanticsProperties.Text].first()
        // Collects, in order, the substrings that the bold spans of the first matching Text cover.
        val bold = text.spanStyles.filter { it.item.fontWeight == FontWeight.Bold }.map { text.substring(it.start, it.end) }
        assertEquals(listOf("一、提公因式法", "公因式", "ax + ay = a(x + y)"), bold)
        // The space before the bold formula stays.
        assertTrue(text.text.contains("例如 ax + ay = a(x + y)。"))
        // The first scrollable node is taken as the body to scroll.
        compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(image)
        // Loaded, the image has a height to tap.
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodes(image).onFirst().fetchSemanticsNode().size.height > 0
        }
        compose.onAllNodes(image).onFirst().performTouchInput { click() }
        // The "关闭" description appearing shows that the preview opened.
        compose.waitUntil(5_000) { compose.onAllNodes(hasContentDescription("关闭")).fetchSemanticsNodes().isNotEmpty() }
        // Double taps zoom the preview to 2x and back; a pinch stops at 4x.
        val preview = compose.onAllNodes(image and hasAnyAncestor(isDialog())).onFirst()
        // Loaded, the preview has a width to zoom.
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idle()
            preview.fetchSemanticsNode().boundsInRoot.width > 0
        }
        val width = preview.fetchSemanticsNode().boundsInRoot.width
        // Zoom is the current width over the 1x width; 600 px over 300 px gives 2.
        val zoom = { preview.fetchSemanticsNode().boundsInRoot.width / width }
        preview.performTouchInput { doubleClick() }
        assertEquals(2f, zoom(), 0.01f)
        preview.performTouchInput { doubleClick() }
        assertEquals(1f, zoom(), 0.01f)
        // The fingers start 20 px apart and end at the edges, so a 300 px preview would ask for
        // 15x. The 4 measured is therefore the cap.
        preview.performTouchInput { pinch(center - Offset(10f, 0f), centerLeft, center + Offset(10f, 0f), centerRight) }
        assertEquals(4f, zoom(), 0.01f)
        // A pan stops 220 dp off centre.
        val centreX = { preview.fetchSemanticsNode().boundsInRoot.center.x }
        val before = centreX()
        // A 5000 px drag goes far past any limit, so the shift measured is the clamp.
        preview.performTouchInput { swipe(center, center + Offset(5000f, 0f)) }
        // 220 dp converted to pixels, to within 1 px; at density 2 that is 440 px.
        assertEquals(220 * app.activity.resources.displayMetrics.density, centreX() - before, 1f)
        compose.onAllNodes(hasContentDescription("关闭")).onFirst().performTouchInput { click() }
        compose.waitForIdle()
        // Tapping close removed the preview.
        assertTrue(compose.onAllNodes(hasContentDescription("关闭")).fetchSemanticsNodes().isEmpty())
        // The link at the end of the body ("查看方法总结图") opens the same preview.
        compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("查看方法总结图", substring = true))
        // The link is taken as the first clickable node with no Role set, which leaves out the
        // image.
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)).onFirst().performClick()
        compose.waitForIdle()
        assertTrue(compose.onAllNodes(hasContentDescription("关闭")).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun memberContentShowsTheNoticeThatOpensActivation() {
        open("圆的切线证明技巧")
        compose.waitForText("当前暂不可阅读")
        // Both the notice text and its label must be shown.
        assertTrue(compose.hasNode("此内容仅会员可读，开通会员后即可阅读，点击进入会员开通页面") && compose.hasNode("仅会员可读"))
        compose.tap("当前暂不可阅读")
        compose.waitForText("激活会员")
    }

    @Test
    fun failedFavouriteKeepsTheFlagAndFreesTheToggle() {
        open("家庭电路与安全用电")
        compose.waitForText("点按加入收藏")
        // The stub is stopped only after the screen loaded, so only the favourite request fails.
        app.stub.stop()
        compose.tap("点按加入收藏")
        // "正在处理" shows while the request is pending. Its going away means the toggle is free
        // again.
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idle()
            !compose.hasNode("正在处理")
        }
        assertTrue(compose.hasNode("点按加入收藏"))
        // The failed request leaves the favourite flag as it was.
        assertFalse(compose.hasNode("已收藏"))
    }

    @Test
    fun attachmentOpensItsDownloadUrl() {
        // It is on the feed's second page.
        open("一元二次方程的求根公式")
        compose.tap("打开附件")
        assertTrue(compose.hasNode("一元二次方程练习题.txt"))
        // Robolectric records started activities on the application's shadow, and the wait polls
        // it.
        val started = shadowOf(app.activity.application)
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idle()
            started.peekNextStartedActivity() != null
        }
        val intent = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The link is built on the stub's base URL, so the download points at the server under
        // test.
        assertTrue(intent.dataString!!.startsWith(app.stub.baseUrl() + "/files/101/"))
    }
}
