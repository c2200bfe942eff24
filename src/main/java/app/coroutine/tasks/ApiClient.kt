/*
 * Holds the shared clients and data store as lateinit fields, so reading any of them before it is
 * assigned throws UninitializedPropertyAccessException.
 */
package app.coroutine.tasks

import common.DataStore
import http.HttpClient

/**
 * The app's API clients, set up by CzStudyWearApp: [userClient], [contentClient] and
 * [operationsClient], all over one signed transport, and the device-id store.
 */
class ApiClient {
    lateinit var userClient: HttpClient
    lateinit var contentClient: HttpClient
    lateinit var operationsClient: HttpClient
    lateinit var dataStore: DataStore
}
