package app.coroutine.tasks

import common.DataStore
import http.HttpClient

/**
 * The app's API clients, set up by CzStudyWearApp: user ([firstClient]), content ([secondClient])
 * and operations ([thirdClient]), all over one signed transport, and the device-id store.
 */
class ApiClient {
    lateinit var firstClient: HttpClient
    lateinit var secondClient: HttpClient
    lateinit var thirdClient: HttpClient
    lateinit var dataStore: DataStore
}
