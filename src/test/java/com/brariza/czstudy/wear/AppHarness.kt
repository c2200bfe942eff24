package com.brariza.czstudy.wear

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import app.config.AppConfig
import com.brariza.czstudy.wear.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.StubServer

/**
 * Starts the stub server and points the app's settings at it, then starts MainActivity as the
 * launcher would. [accepted] stores the privacy consent first, as after an earlier start; without
 * [serverUp] the settings point at the stub's port after it stopped. [detail] opens that content's
 * detail as the first screen (see [detailIntent]).
 */
class AppHarness(accepted: Boolean = true, serverUp: Boolean = true, detail: Long? = null) {
    val stub: StubServer = StubServer.start(0)

    init {
        System.setProperty(AppConfig.BASE_URL, stub.baseUrl())
        if (!serverUp) stub.stop()
        System.setProperty(AppConfig.PUBLIC_KEY, StubServer.publicKeyPem())
        if (accepted) prefs().edit().putBoolean("privacy_accepted", true).commit()
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java, detail?.let(::detailIntent)).apply {
        // The navigation library follows deep links by ids only from the app's own package.
        shadowOf(get()).setCallingPackage(get().packageName)
    }.setup().get()

    /** The device id the app sends, once it made one. */
    fun deviceId(): String? = prefs().getString("device_id", null)

    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("czstudy_wear", Context.MODE_PRIVATE)

    fun stop() {
        stub.stop()
        System.clearProperty(AppConfig.BASE_URL)
        System.clearProperty(AppConfig.PUBLIC_KEY)
    }
}

/**
 * The intent that opens detail/{contentId}/{title} as the first screen: a deep link by
 * destination ids (the graph's, 0, and the route's) that the app's own NavController follows. The
 * test entry to the detail while the screens leading to it are not joined.
 */
fun detailIntent(contentId: Long): Intent =
    Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, "android-app://androidx.navigation/detail/{contentId}/{title}".hashCode()))
        .putExtra(NavController.KEY_DEEP_LINK_EXTRAS, bundleOf("contentId" to contentId, "title" to ""))

/** Waits, letting the main looper and the network run, until [text] is in the composition. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, timeoutMillis: Long = 15_000) {
    waitUntil(timeoutMillis) {
        shadowOf(Looper.getMainLooper()).idle()
        onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()
    }
}

/** True when a node with [text] is in the composition now. */
fun SemanticsNodeInteractionsProvider.hasNode(text: String, substring: Boolean = false): Boolean =
    onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()

/**
 * Scrolls a list to the node with [text] when it is not composed yet, then clicks it. The lists
 * are tried from the topmost (an overlay, then the screen's own) to the first.
 */
fun ComposeTestRule.tap(text: String, substring: Boolean = false) {
    val lists = onAllNodes(hasScrollAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
    for (i in lists.fetchSemanticsNodes().indices.reversed()) {
        if (hasNode(text, substring)) break
        runCatching { lists[i].performScrollToNode(hasText(text, substring = substring)) }
    }
    // A node's own click action when it has one: a touch at its centre can miss it at the list's scaled edge.
    val node = onAllNodes(hasText(text, substring = substring)).onFirst()
    if (SemanticsActions.OnClick in node.fetchSemanticsNode().config) node.performSemanticsAction(SemanticsActions.OnClick) else node.performClick()
    waitForIdle()
}
