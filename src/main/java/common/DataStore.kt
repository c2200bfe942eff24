/*
 * Holds the app's private SharedPreferences and an optional ApiClient, and gives the device id by
 * running SuspendTask kind 0 on the IO dispatcher.
 */
package common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.coroutine.tasks.ApiClient
import app.util.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's preferences (device_id, privacy_accepted, last_read_announcement_id) and the device
 * identity, the only account the app has: every request names the device by [awaitDeviceId].
 */
class DataStore(@JvmField val context: Context) {
    /**
     * The tests open the same file name and mode, so they see and seed exactly what the app reads.
     */
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("czstudy_wear", Context.MODE_PRIVATE)

    /**
     * Null after the one-argument constructor; only the secondary constructor sets it.
     */
    @JvmField
    var apiClient: ApiClient? = null

    /** The application's store, beside the one [apiClient] holds. */
    constructor(application: Application, apiClient: ApiClient) : this(application) {
        this.apiClient = apiClient
    }

    /** The device id: stored, else ANDROID_ID, else one made from the model (SuspendTask kind 0). */
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitDeviceId(): String =
        withContext(Dispatchers.IO, SuspendTask(this, null, 0) as suspend CoroutineScope.() -> String)
}
