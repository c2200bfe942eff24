package com.brariza.czstudy.wear

import android.content.Context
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
 * [serverUp] the settings point at the stub's port after it stopped.
 */
class AppHarness(accepted: Boolean = true, serverUp: Boolean = true) {
    val stub: StubServer = StubServer.start(0)

    init {
        System.setProperty(AppConfig.BASE_URL, stub.baseUrl())
        if (!serverUp) stub.stop()
        System.setProperty(AppConfig.PUBLIC_KEY, StubServer.publicKeyPem())
        if (accepted) prefs().edit().putBoolean("privacy_accepted", true).commit()
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The device id the app sends, once it made one. */
    fun deviceId(): String? = prefs().getString("device_id", null)

    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("czstudy_wear", Context.MODE_PRIVATE)

    fun stop() {
        stub.stop()
        System.clearProperty(AppConfig.BASE_URL)
        System.clearProperty(AppConfig.PUBLIC_KEY)
    }
}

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
