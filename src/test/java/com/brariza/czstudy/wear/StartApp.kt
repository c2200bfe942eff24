package com.brariza.czstudy.wear

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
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
import java.io.File

/**
 * The start command (tools/start.sh, see README): starts the stub server and the app on a round
 * watch screen, runs the steps of -Dstart.steps (separated by "|": tap:TEXT, type:TEXT,
 * swipe:left|right|up|down, back, wait), prints the texts on screen after each step and writes
 * the last screen to target/start/screen.png. Not a test: surefire runs it only when asked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-xhdpi")
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val out = File("target/start").apply { mkdirs() }
        val report = StringBuilder()
        val app = AppHarness(accepted = false)
        try {
            settle()
            report.append(screen("start"))
            val steps = System.getProperty("start.steps", "").split("|").map { it.trim() }.filter { it.isNotEmpty() }
            for (step in steps) {
                run(step, app)
                settle()
                report.append(screen(step))
            }
            shot(app, File(out, "screen.png"))
            report.append("state: device_id=${app.deviceId()} points=${app.deviceId()?.let { app.stub.points(it) }}\n")
        } finally {
            File(out, "screen.txt").writeText(report.toString())
            app.stop()
        }
    }

    private fun run(step: String, app: AppHarness) {
        val verb = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (verb) {
            "tap" -> compose.tap(arg, substring = !compose.hasNode(arg) && compose.hasNode(arg, substring = true))
            "type" -> compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(arg)
            "swipe" -> compose.onRoot().performTouchInput {
                when (arg) {
                    "left" -> swipeLeft()
                    "right" -> swipeRight()
                    "up" -> swipeUp()
                    else -> swipeDown()
                }
            }
            "back" -> app.activity.onBackPressedDispatcher.onBackPressed()
            // 1.5 s of the wall clock (network) and of the composition's clock (effects' delays).
            "wait" -> { Thread.sleep(1500); compose.mainClock.advanceTimeBy(1500) }
            else -> error("unknown step $step")
        }
    }

    /** Runs the main looper until the texts on screen stop changing (network answers included). */
    private fun settle() {
        var last = ""
        var stable = 0
        val deadline = System.currentTimeMillis() + 15_000
        while (stable < 10 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            compose.waitForIdle()
            Thread.sleep(100)
            val now = texts().joinToString("\n")
            if (now == last) stable++ else stable = 0
            last = now
        }
    }

    private fun texts(): List<String> {
        val root = compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()
        val screen = root.boundsInRoot
        val found = ArrayList<Pair<Rect, String>>()
        fun walk(node: SemanticsNode) {
            val texts = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.let { "[$it]" })
            val bounds = node.boundsInRoot
            if (texts.isNotEmpty() && bounds.overlaps(screen) && bounds.height > 0) {
                found += bounds to texts.joinToString(" ")
            }
            node.children.forEach(::walk)
        }
        walk(root)
        return found.sortedWith(compareBy({ it.first.top }, { it.first.left })).map { it.second }
    }

    private fun screen(title: String) = "== $title\n" + texts().joinToString("") { "  $it\n" }

    private fun shot(app: AppHarness, file: File) {
        val root = app.activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
