/*
 * Runs the app as a scripted session rather than checking expectations. start() reads the step
 * list and applies each step through run(). After each step, settle() waits until the screen's
 * texts stop changing, and texts() of that screen are appended to a report. At the end it draws
 * the activity, and any open dialog, into a PNG. It also records the device id, points and
 * favourites from app.stub and the first queued started intent. screen.txt is written in a finally
 * block, so a failing step still leaves the report up to that point.
 */
package com.brariza.czstudy.wear

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeUp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (tools/start.sh, see README): starts the stub server and the app on a round
 * watch screen, runs the steps of -Dstart.steps (separated by "|": tap:TEXT (a text or an icon's
 * description), image (taps the first image), type:TEXT, swipe:left|right|up|down, back, wait),
 * prints the texts on screen after each step and writes the last screen to
 * target/start/screen.png. Not a test: surefire runs it only when asked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-xhdpi")
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // The path is relative to the working directory, and mkdirs does nothing when the folder
        // already exists.
        val out = File("target/start").apply { mkdirs() }
        val report = StringBuilder()
        // An unset property gives no steps, so only the start screen is reported. Empty steps from
        // doubled separators are dropped: "tap:A||back" gives ["tap:A", "back"].
        val steps = System.getProperty("start.steps", "").split("|").map { it.trim() }.filter { it.isNotEmpty() }
        // accepted = false, so the session starts on the consent screen, as on a first install.
        val app = AppHarness(accepted = false)
        try {
            settle()
            report.append(screen("start"))
            for (step in steps) {
                run(step, app)
                settle()
                report.append(screen(step))
            }
            shot(app, File(out, "screen.png"))
            // Points and favourites are printed as null when the app has no device id yet.
            report.append("state: device_id=${app.deviceId()} points=${app.deviceId()?.let { app.stub.points(it) }} favorites=${app.deviceId()?.let { app.stub.favorites(it) }}\n")
            // peek leaves the intent queued, and only the first unconsumed started activity is
            // reported, such as a link the session opened.
            shadowOf(app.activity.application).peekNextStartedActivity()?.let { report.append("started: ${it.action} ${it.data}\n") }
        } finally {
            File(out, "screen.txt").writeText(report.toString())
            app.stop()
        }
    }

    private fun run(step: String, app: AppHarness) {
        val verb = step.substringBefore(':')
        // Only the first colon splits, so "tap:a:b" taps "a:b"; a step without a colon gets an
        // empty argument.
        val arg = step.substringAfter(':', "")
        when (verb) {
            "tap" -> {
                // Content descriptions are tried first, so an icon wins over a text with the same
                // words.
                val icon = compose.onAllNodes(hasContentDescription(arg))
                if (icon.fetchSemanticsNodes().isNotEmpty()) {
                    icon.onFirst().performTouchInput { click() }
                } else {
                    // An exact text match is preferred; a substring match is used only when no
                    // exact node exists and some node contains the text.
                    compose.tap(arg, substring = !compose.hasNode(arg) && compose.hasNode(arg, substring = true))
                }
            }
            "image" -> {
                val image = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image)
                // Scrolls the first scrollable container until an image is composed, then taps the
                // first image on the screen.
                compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(image)
                compose.onAllNodes(image).onFirst().performTouchInput { click() }
            }
            "type" -> compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(arg)
            "swipe" -> compose.onRoot().performTouchInput {
                // Any argument other than left, right or up swipes down.
                when (arg) {
                    "left" -> swipeLeft()
                    "right" -> swipeRight()
                    "up" -> swipeUp()
                    else -> swipeDown()
                }
            }
            "back" -> app.back()
            // Real time for the network, looper time for delays (a toast that clears itself).
            "wait" -> {
                Thread.sleep(1500)
                compose.mainClock.advanceTimeBy(1500)
            }
            else -> error("unknown step $step")
        }
    }

    /** Runs the main looper until the texts on screen stop changing (network answers included). */
    private fun settle() {
        var last = ""
        var stable = 0
        // Settled means 10 unchanged samples about 100 ms apart, so roughly one second. The 15 s
        // deadline ends the loop regardless, so a screen stuck loading is still reported.
        val deadline = System.currentTimeMillis() + 15_000
        while (stable < 10 && System.currentTimeMillis() < deadline) {
            // Both looper time and real time move on each pass, so posted delays and network
            // threads both make progress.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            compose.waitForIdle()
            Thread.sleep(100)
            val now = texts().joinToString("\n")
            // A screen still loading ("加载中") is not settled.
            if (now == last && "加载中" !in now) stable++ else stable = 0
            last = now
        }
    }

    private fun texts(): List<String> {
        // The unmerged tree gives each text its own node and bounds. Every compose root is
        // searched, dialogs included.
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes()
        // The first root's bounds serve as the screen, and nodes outside it, such as pager pages
        // off to the side, are skipped.
        val screen = roots.first().boundsInRoot
        val found = ArrayList<Pair<Rect, String>>()
        fun walk(node: SemanticsNode) {
            // Plain texts are kept as they are, an edit field's value goes in [brackets] and
            // descriptions in (parentheses). A field holding "abc" beside an icon described "Go"
            // gives "[abc]" and "(Go)".
            val texts = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.let { "[$it]" }) +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "($it)" }
            val bounds = node.boundsInRoot
            // Nodes of zero height are left out even when they carry text.
            if (texts.isNotEmpty() && bounds.overlaps(screen) && bounds.height > 0) {
                found += bounds to texts.joinToString(" ")
            }
            node.children.forEach(::walk)
        }
        roots.forEach(::walk)
        // Sorting by top, then by left, makes the report read in screen order.
        return found.sortedWith(compareBy({ it.first.top }, { it.first.left })).map { it.second }
    }

    private fun screen(title: String) = "== $title\n" + texts().joinToString("") { "  $it\n" }

    private fun shot(app: AppHarness, file: File) {
        // The view is drawn at the decor view's laid-out size; NATIVE graphics mode makes draw
        // produce real pixels.
        val root = app.activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog (the image preview) has its own window, drawn over the activity's.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.draw(canvas)
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
