/*
 * Test scaffolding that sets up the app against a stub server. AppHarness starts StubServer,
 * points the BASE_URL and PUBLIC_KEY system properties at it, optionally stores consent, and then
 * builds MainActivity through Robolectric; stop undoes the server and both properties. The
 * ComposeTestRule extensions find nodes by text. scrollTo walks the vertical lists until the text
 * shows, hasNode checks the current composition, and waitForText, tap and redeem build on those
 * two while idling the main looper.
 */
package com.brariza.czstudy.wear

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import app.config.AppConfig
import com.brariza.czstudy.wear.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.StubServer
import java.nio.ByteBuffer

/**
 * Starts the stub server and points the app's settings at it, then starts MainActivity as the
 * launcher would. [accepted] stores the privacy consent first, as after an earlier start; without
 * [serverUp] the settings point at the stub's port after it stopped.
 */
class AppHarness(accepted: Boolean = true, serverUp: Boolean = true) {
    /**
     * The port given is 0, and the address actually used is read back through baseUrl.
     */
    val stub: StubServer = StubServer.start(0)

    init {
        System.setProperty(AppConfig.BASE_URL, stub.baseUrl())
        // The stub is stopped only after its address was read, so the app is pointed at a port
        // that no longer answers.
        if (!serverUp) stub.stop()
        // publicKeyPem is called on the StubServer class rather than on this instance, so it is
        // set even when the server is stopped.
        System.setProperty(AppConfig.PUBLIC_KEY, StubServer.publicKeyPem())
        // commit writes synchronously, so the activity built just below already reads the consent.
        if (accepted) prefs().edit().putBoolean("privacy_accepted", true).commit()
        // Under native graphics the first buffer copy sets up the graphics library's java.nio
        // classes; set up on a list's image thread that the list cancels, it can abort the JVM
        // ("Class not found: java/nio/FloatBuffer"), so it is done here, on the test's thread.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order. This line therefore runs
     * after init, once the properties and consent are in place.
     */
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The device id the app sends, once it made one. */
    fun deviceId(): String? = prefs().getString("device_id", null)

    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("czstudy_wear", Context.MODE_PRIVATE)

    /** The system back (a swipe to dismiss the screen on a watch). */
    fun back() = activity.onBackPressedDispatcher.onBackPressed()

    /**
     * Both properties are cleared so the next harness in the same JVM sets its own. The activity
     * is left as it is.
     */
    fun stop() {
        stub.stop()
        System.clearProperty(AppConfig.BASE_URL)
        System.clearProperty(AppConfig.PUBLIC_KEY)
    }
}

/**
 * Waits, letting the main looper and the network run, until [text] is in the composition, looking
 * for it in the lists as a user would (scrolling to a paged list's end loads its next page).
 */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, timeoutMillis: Long = 15_000) {
    // The block is re-run until it returns true or timeoutMillis, 15 s by default, passes.
    waitUntil(timeoutMillis) {
        // Each round runs posted main-thread work, such as delivered network results, into the
        // composition.
        shadowOf(Looper.getMainLooper()).idle()
        scrollTo(text, substring)
    }
}

/** True when a node with [text] is in the composition now. */
fun SemanticsNodeInteractionsProvider.hasNode(text: String, substring: Boolean = false): Boolean =
    onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()

/**
 * Scrolls the lists, from the topmost (an overlay, then the screen's own) to the first, until one
 * shows [text]; false when none holds it.
 */
fun ComposeTestRule.scrollTo(text: String, substring: Boolean = false): Boolean {
    // Only nodes with a vertical scroll range qualify, so horizontal-only scrollers are never
    // tried.
    val lists = onAllNodes(hasScrollAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
    // The last index is tried first, which, per the doc above, is the topmost list.
    for (i in lists.fetchSemanticsNodes().indices.reversed()) {
        if (hasNode(text, substring)) break
        // A list that does not hold the node makes performScrollToNode throw; runCatching drops
        // that, and the loop moves on to the next list.
        runCatching { lists[i].performScrollToNode(hasText(text, substring = substring)) }
    }
    // The result is checked again after the loop, so it also covers a text that showed without any
    // scroll.
    return hasNode(text, substring)
}

/** Clicks the node with [text] once it shows (see [waitForText]). */
fun ComposeTestRule.tap(text: String, substring: Boolean = false) {
    waitForText(text, substring)
    // A node's own click action when it has one: a touch at its centre can miss it at the list's scaled edge.
    val node = onAllNodes(hasText(text, substring = substring)).onFirst()
    if (SemanticsActions.OnClick in node.fetchSemanticsNode().config) node.performSemanticsAction(SemanticsActions.OnClick) else node.performClick()
    // Waits for the click's effects to settle before the caller checks the screen.
    waitForIdle()
}

/** Swipes the home pager [pages] pages on (to the left), or back when negative. */
fun ComposeTestRule.swipePages(pages: Int) = repeat(Math.abs(pages)) {
    // The sign picks the direction, so -2 swipes right twice and 0 does nothing.
    onRoot().performTouchInput { if (pages > 0) swipeLeft() else swipeRight() }
}

/** Enters [key] on the code screen and submits it. */
fun ComposeTestRule.redeem(key: String) {
    // onNode requires exactly one match, so the code screen must have a single text field.
    onNode(hasSetTextAction()).performTextReplacement(key)
    tap("兑换卡密")
}
