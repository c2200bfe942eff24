/*
 * Checks the consent screen that covers the app until it is accepted. Agreeing stores
 * privacy_accepted in the app's prefs and removes the screen. Disagreeing finishes the activity
 * without storing the flag. An unreachable server shows an error line in place of the policy text,
 * and the buttons stay usable.
 */
package com.brariza.czstudy.wear

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The privacy consent over the app at its first start. */
@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var app: AppHarness? = null

    @After
    fun stop() {
        app?.stop()
    }

    @Test
    fun agreeStoresTheConsentAndUncoversTheApp() {
        val app = AppHarness(accepted = false).also { this.app = it }
        compose.waitForText("我们收集的信息", substring = true)
        compose.tap("同意并继续")
        assertTrue(app.prefs().getBoolean("privacy_accepted", false))
        // The buttons must vanish in the same run, not only after a restart.
        assertFalse(compose.hasNode("同意并继续"))
    }

    @Test
    fun disagreeLeavesTheApp() {
        val app = AppHarness(accepted = false).also { this.app = it }
        compose.waitForText("我们收集的信息", substring = true)
        compose.tap("不同意")
        assertTrue(app.activity.isFinishing)
        // The flag stays unset, so the consent screen would show again on the next start.
        assertFalse(app.prefs().getBoolean("privacy_accepted", false))
    }

    @Test
    fun unreachableServerShowsWhyThePolicyIsMissing() {
        app = AppHarness(accepted = false, serverUp = false)
        compose.waitForText("隐私政策加载失败，请稍后重试。", substring = true)
        // Agreeing stays possible even when the policy text could not be loaded.
        assertTrue(compose.hasNode("同意并继续"))
    }
}
