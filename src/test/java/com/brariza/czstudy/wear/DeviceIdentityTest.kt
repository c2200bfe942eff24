/*
 * Checks how the app chooses the device id it sends. Each case writes ANDROID_ID, and sometimes a
 * stored id, into the Robolectric environment before AppHarness starts. It then waits for the
 * consent screen as a sign that startup has run, and reads the id back. The cases cover a plain
 * ANDROID_ID, a stored id that overrides it, and a blank ANDROID_ID that falls back to an id built
 * from the model.
 */
package com.brariza.czstudy.wear

import android.os.Build
import android.provider.Settings
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device id every request names, made once at the first request and kept. */
@RunWith(RobolectricTestRunner::class)
class DeviceIdentityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Nullable so that stop() does nothing when a test fails before AppHarness is built.
     */
    private var app: AppHarness? = null

    @After
    fun stop() {
        app?.stop()
    }

    private fun startWith(androidId: String?, stored: String? = null): String? {
        // Both values must be in place before AppHarness is created, because the tests expect the
        // id to be settled at startup.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, androidId)
        if (stored != null) {
            // The prefs file name and key must be the ones the app reads, or the stored id would
            // not win in aStoredIdWinsOverAndroidId.
            RuntimeEnvironment.getApplication().getSharedPreferences("czstudy_wear", 0).edit().putString("device_id", stored).commit()
        }
        val app = AppHarness(accepted = false).also { this.app = it }
        // The policy text appears because accepted = false, so seeing it shows the app has started
        // before deviceId() is read.
        compose.waitForText("我们收集的信息", substring = true)
        return app.deviceId()
    }

    @Test
    fun androidIdBecomesTheDeviceId() {
        assertEquals("a1b2c3d4e5f60718", startWith("a1b2c3d4e5f60718"))
    }

    @Test
    fun aStoredIdWinsOverAndroidId() {
        assertEquals("kept-id", startWith("a1b2c3d4e5f60718", stored = "kept-id"))
    }

    @Test
    fun blankAndroidIdFallsBackToTheModel() {
        // A single space counts as blank, so a whitespace-only ANDROID_ID is handled like a
        // missing one.
        assertEquals("wear-" + Build.MODEL + "-" + Build.ID, startWith(" "))
    }
}
