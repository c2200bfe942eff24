/*
 * Tests the categories and tags tabs end to end against the stub server, and checks that the route
 * list/all/0/-1 pages through every content. Each listing test opens an entry and asserts both
 * what it lists and one content it must leave out. The second test replaces the activity's content
 * with AppNavigation alone, so it holds the nav controller and can navigate by route. app is
 * nullable, so stop only shuts down a harness that a test actually made.
 */
package com.brariza.czstudy.wear

import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.navigation.NavHostController
import androidx.wear.compose.navigation.rememberSwipeDismissableNavController
import app.content.AppNavigation
import app.content.IdleState
import com.brariza.czstudy.wear.app.CzStudyWearApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The categories and tags tabs, the contents of a category or a tag, and the ids rule under it. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTagsListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var app: AppHarness? = null

    @After
    fun stop() {
        app?.stop()
    }

    /**
     * Each text is scrolled to, and the text is named in the failure message if it is missing.
     */
    private fun assertListed(vararg texts: String) = texts.forEach { assertTrue(it, compose.scrollTo(it)) }

    @Test
    fun tabsListCategoriesAndTagsThatListJustTheirContents() {
        val app = AppHarness().also { this.app = it }
        // One page to the left of home is where the category "代数" is expected.
        compose.swipePages(1)
        compose.waitForText("代数")
        // 几何's description is blank.
        assertListed("方程、函数与不等式，从基础到综合题", "浏览分类", "几何", "进入该分类查看全部内容", "力学", "电学")
        compose.tap("几何")
        compose.waitForText("相似三角形综合题突破")
        assertListed("圆的切线证明技巧", "勾股定理及其逆定理", "全等三角形的判定方法", "没有更多内容了")
        // This content belongs outside 几何 and must not appear in its list.
        assertFalse(compose.scrollTo("不等式组的解法"))
        app.back()
        compose.tap("标签")
        compose.waitForText("中考真题")
        assertListed("浏览这个标签下的相关内容", "浏览标签", "易错点", "公式速记", "解题技巧")
        // The tags list must not show category names.
        assertFalse(compose.hasNode("代数"))
        compose.tap("易错点")
        compose.waitForText("电功率计算易错点")
        assertListed("牛顿第一定律与惯性", "不等式组的解法", "没有更多内容了")
        // The tag's list stops at its own contents.
        assertFalse(compose.scrollTo("家庭电路与安全用电"))
    }

    /** No category or tag of the seed has id 0 or more than a page of contents: the route opens this list. */
    @Test
    fun idsOfZeroOrLessListAllContentsPaged() {
        val harness = AppHarness().also { app = it }
        val wear = harness.activity.application as CzStudyWearApp
        lateinit var nav: NavHostController
        // The composition is replaced so that the test can capture the nav controller it creates.
        harness.activity.setContent {
            nav = rememberSwipeDismissableNavController()
            AppNavigation(nav, wear.apiClient, wear.dataStore, mutableStateOf(IdleState), "", mutableStateOf(true))
        }
        compose.waitForText("集锦")
        // Both route ids, 0 and -1, are zero or less, so the all-contents list opens.
        compose.runOnUiThread { nav.navigate("list/all/0/-1") }
        compose.waitForText("家庭电路与安全用电")
        // Page 1 holds ids 14 to 5; showing its last row loads page 2.
        assertListed("全等三角形的判定方法")
        // Showing the last row of page 1 loaded page 2, which holds this content.
        compose.waitForText("不等式组的解法")
        assertListed("因式分解的四种常用方法", "没有更多内容了")
    }
}
