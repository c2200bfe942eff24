/*
 * Robolectric tests that drive the announcements screen, either through the UI or by calling
 * Repository.loadAnnouncements directly. They check the last_read_announcement_id preference and
 * the presence of the unread dot. Each test gets a fresh AppHarness from start, with its own stub
 * server and activity, and stop shuts it down. The UI tests reach the list by swiping from home to
 * the mine tab, scrolling to the "公告" row, waiting for its dot and tapping it.
 */
package com.brariza.czstudy.wear

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.content.PagedContentUiState
import app.content.Repository
import app.content.formatEpochSeconds
import com.brariza.czstudy.wear.app.CzStudyWearApp
import kotlinx.coroutines.runBlocking
import model.operations.Announcement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The announcements list (marks them read), an announcement, and the unread dot of the mine tab. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsTest {
    /**
     * The rule is empty because the activity comes from AppHarness. The rule only finds and drives
     * that activity's nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var app: AppHarness

    @Before
    fun start() {
        app = AppHarness()
    }

    @After
    fun stop() = app.stop()

    /**
     * -1 means the mark was never written. The tests expect 4, the newest stub id, after page 1,
     * and 0 after an empty page.
     */
    private fun lastRead() = app.prefs().getLong("last_read_announcement_id", -1)

    private fun unread(): Boolean {
        // Idling the main looper first lets pending recompositions land, so the check sees the
        // current dot state.
        shadowOf(Looper.getMainLooper()).idle()
        return compose.onAllNodesWithTag("unread", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Scrolls the mine tab, once loaded, to its "公告" row. */
    private fun showAnnouncementsRow() {
        // The list cannot be scrolled to "公告" until the tab shows one of these two texts.
        compose.waitUntil(15_000) { compose.hasNode("普通用户") || compose.hasNode("群组信息") }
        // Only vertical lists qualify, and the last of them is the one scrolled.
        compose.onAllNodes(hasScrollAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .onLast().performScrollToNode(hasText("公告"))
    }

    /** From home, swipes to the mine tab and opens "公告" once its dot shows. */
    private fun openAnnouncements() {
        compose.waitForText("集锦")
        repeat(2) { compose.onRoot().performTouchInput { swipeLeft() } }
        showAnnouncementsRow()
        // The dot must show before the tap, which also proves that a new device starts with unread
        // announcements.
        compose.waitUntil(15_000) { unread() }
        compose.tap("公告")
        compose.waitForText("系统维护通知")
    }

    @Test
    fun theListOfANewDeviceMarksThemReadAndTheDotGoes() {
        openAnnouncements()
        // The newest has no summary: its row says what a tap does.
        assertTrue(compose.hasNode("点击查看公告详情"))
        assertTrue(compose.hasNode("中考冲刺专题上线"))
        // Showing the first page wrote the newest id, 4.
        assertEquals(4L, lastRead())
        compose.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        // Home is made anew: the newest id loads again, and no dot comes once it has.
        showAnnouncementsRow()
        // The test checks 20 times at 100 ms intervals, about two seconds, that the dot stays away
        // after the newest id reloads.
        repeat(20) {
            assertFalse(unread())
            Thread.sleep(100)
        }
    }

    @Test
    fun anAnnouncementShowsItsTitleDateAndBody() {
        openAnnouncements()
        compose.tap("系统维护通知")
        // The expected date is built with the app's own formatEpochSeconds, so it matches whatever
        // time zone the formatter uses.
        compose.waitForText("发布时间 " + formatEpochSeconds(1741478400))
        // Only the opened announcement's title remains; the other list title is gone.
        assertTrue(compose.hasNode("系统维护通知") && !compose.hasNode("中考冲刺专题上线"))
        assertTrue(compose.hasNode("本周六 02:00–04:00 进行服务维护", substring = true))
    }

    @Test
    fun onlyTheFirstPageWritesTheReadMarkAndAnEmptyOneWrites0() {
        val application = RuntimeEnvironment.getApplication() as CzStudyWearApp
        val page = mutableStateOf(PagedContentUiState())
        val list = mutableStateOf<List<Announcement>>(emptyList())
        // load calls the repository with fresh state holders and blocks until it returns, with no
        // screen involved.
        fun load(n: Int) = runBlocking { Repository.loadAnnouncements(page, application.apiClient, application.dataStore, list, n) }
        load(2)
        // Page 2 leaves the mark at its unset -1.
        assertEquals(-1L, lastRead())
        load(1)
        assertEquals(4L, lastRead())
        // With the stub's list emptied, page 1 writes 0, leaves the list empty and reports no more
        // pages.
        app.stub.clearAnnouncements()
        load(1)
        assertEquals(0L, lastRead())
        assertTrue(list.value.isEmpty() && !page.value.hasMore)
    }
}
