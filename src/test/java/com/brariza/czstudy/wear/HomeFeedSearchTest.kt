/*
 * Drives the running app through its home pager, feed, free filter and search, using AppHarness
 * and the compose rule. It also unit-tests fetchAndUpdate, the paging step that these lists rely
 * on. The UI tests depend on the server's seed data: the titles, and which of them are free or
 * paid, must exist there as named. Each test builds its own AppHarness, and @After stops it, so no
 * state carries over between tests.
 */
package com.brariza.czstudy.wear

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.performTextReplacement
import app.content.PagedContentUiState
import app.content.fetchAndUpdate
import app.network.model.PageResponse
import content.ContentSummary
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home pager, its feed, the search entry and the search results, and the paging rules under them. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedSearchTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Nullable so that stop() does nothing when a test fails before starting the app.
     */
    private var app: AppHarness? = null

    @After
    fun stop() {
        app?.stop()
    }

    private fun start() = AppHarness().also { app = it }

    /** The widths of the pager's dots: the current page's dot is the larger. */
    private fun dots() = compose.onAllNodesWithTag("dot").fetchSemanticsNodes().map { it.size.width }

    @Test
    fun homePagerHasThreePagesAndDots() {
        start()
        compose.waitForText("集锦")
        // The dot widths are read at run time rather than fixed. For widths [12, 6, 6], wide is 12
        // and narrow is 6, and the wide dot must come first on page one.
        val (wide, narrow) = dots().let { it.max() to it.min() }
        assertEquals(listOf(wide, narrow, narrow), dots())
        compose.swipePages(1)
        compose.waitUntil { dots() == listOf(narrow, wide, narrow) }
        // After one swipe, the first page's title must no longer be found as a node.
        assertFalse(compose.hasNode("集锦"))
        compose.swipePages(1)
        compose.waitUntil { dots() == listOf(narrow, narrow, wide) }
    }

    @Test
    fun feedPagesFiltersAndOpensARow() {
        start()
        compose.waitForText("家庭电路与安全用电")
        // Page 1 holds ids 14 to 5; showing its last row loads page 2, which ends the feed.
        compose.scrollTo("全等三角形的判定方法")
        compose.waitForText("不等式组的解法")
        // scrollTo reports whether the node was found, so reaching the footer proves that paging
        // stopped after page 2.
        assertTrue(compose.scrollTo("没有更多内容了"))
        // The free filter reloads the feed from its first page; waiting for the first title again
        // shows the reload finished.
        compose.tap("免费")
        compose.waitForText("家庭电路与安全用电")
        // The Ohm's law row is free and stays. The electric power row is paid (it asks for 30
        // points in PurchaseListsTest) and must be filtered out.
        assertTrue(compose.scrollTo("欧姆定律与串并联电路") && !compose.hasNode("电功率计算易错点"))
        compose.tap("欧姆定律与串并联电路")
        compose.waitForText("您可以免费阅读")
    }

    @Test
    fun searchRefusesABlankQueryAndListsTheResultsOfAKeyword() {
        start()
        compose.tap("进入搜索")
        // A query of three spaces must not start a search: the results title never appears.
        compose.onNode(hasSetTextAction()).performTextReplacement("   ")
        compose.tap("开始搜索")
        assertFalse(compose.hasNode("搜索结果"))
        // The padded keyword checks that surrounding spaces are trimmed before the search runs.
        compose.onNode(hasSetTextAction()).performTextReplacement(" 定律 ")
        compose.tap("开始搜索")
        compose.waitForText("欧姆定律与串并联电路")
        // The keyword, trimmed, is the list's subtitle.
        assertTrue(compose.hasNode("搜索结果") && compose.hasNode("定律"))
        // Newton's first law also contains the keyword, and it must be among the results loaded
        // before the end footer.
        assertTrue(compose.scrollTo("没有更多内容了") && compose.hasNode("牛顿第一定律与惯性"))
        compose.tap("牛顿第一定律与惯性")
        compose.waitForText("您可以免费阅读")
    }

    @Test
    fun feedShowsWhyItsFirstPageFailed() {
        // With serverUp = false, the first feed page fails. The test expects part of the
        // connection error to show, and no loading text left on screen.
        app = AppHarness(serverUp = false)
        compose.waitForText("Failed to connect", substring = true)
        assertFalse(compose.hasNode("加载中"))
    }

    /**
     * Builds a row titled "c" plus its id; every other argument is fixed, since the checks here
     * look only at how many rows there are.
     */
    private fun row(id: Long) = ContentSummary(3, id, "c$id", null, null, null, null, null, 0, null, null, null, null,
        false, false, false, false, false, false, null, null, null)

    /**
     * The page size is always 10, which the total check uses: page(20, 2, 3) is page 2 of a 20-row
     * list holding one row, id 3.
     */
    private fun page(total: Int, page: Int, vararg ids: Long) = PageResponse(15, ids.map(::row), total, page, 10)

    /** The stub's pages always match their total: an empty page and a later page's error are given to the rule here. */
    @Test
    fun pagingStopsAtTheTotalOrAnEmptyPageAndNamesItsErrors() = runBlocking {
        val st = mutableStateOf(PagedContentUiState())
        // 21 is more than 10 × 1, so a first page of only 2 rows still leaves more to load.
        fetchAndUpdate(st, { page(21, 1, 1, 2) }, 1)
        assertTrue(st.value.hasMore)
        // The total of 21 would allow a page 2, but the empty list alone ends paging.
        fetchAndUpdate(st, { page(21, 2) }, 2)
        assertFalse("an empty page ends the list", st.value.hasMore)
        // 20 is not more than 10 × 2, so hasMore stays false. The item count of 2 + 0 + 1 = 3
        // shows that pages are appended, not replaced.
        fetchAndUpdate(st, { page(20, 2, 3) }, 2)
        assertFalse("10 * 2 rows reach a total of 20", st.value.hasMore)
        assertEquals(3, st.value.items.size)
        // A failing page 3 keeps the 3 loaded rows and sets the default message for a failed
        // load-more.
        fetchAndUpdate(st, { throw IllegalStateException() }, 3)
        assertEquals("加载更多失败", st.value.error)
        assertEquals(3, st.value.items.size)
        // On page 1, the caller's message replaces the default one.
        fetchAndUpdate(st, { throw IllegalStateException() }, 1, "搜索失败")
        assertEquals("搜索失败", st.value.error)
    }
}
