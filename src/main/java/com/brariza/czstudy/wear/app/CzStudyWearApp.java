/*
 * Builds the app's networking and storage when the process starts. One Ktor client runs on an
 * OkHttp engine, with a default-request plugin and JSON content negotiation, and goes into a
 * composite holder that three HTTP clients share. Those clients and a data store are placed in an
 * ApiClient kept in the apiClient field. A second DataStore, built from the application and that
 * ApiClient, goes into dataStore. Plugins must be installed on the builder before the engine is
 * made, because the engine options are read from the builder.
 */
package com.brariza.czstudy.wear.app;

import app.coroutine.tasks.ApiClient;
import app.config.AppConfig;
import app.http.parse.FlagsInitializer;
import app.images.SwitchFunction;
import app.lazylist.DispatchFunction;
import app.slots.Slot;
import app.support.CompositeHolder;
import app.util.HeaderConfigurer;

import android.app.Application;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;

import common.DataStore;

import http.HttpClient;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import java.util.Objects;

public final class CzStudyWearApp extends Application {
    public ApiClient apiClient;
    public DataStore dataStore;

    @Override
    public final void onCreate() {
        super.onCreate();
        AppConfig config = new AppConfig();
        // This one Json is shared by the switch function and the composite holder.
        Json json = JsonKt.Json(Json.Default, FlagsInitializer.DEFAULT);
        // Application.getProcessName is a static method available from API level 28, and the name
        // is handed to the default-request configurer.
        String processName = Application.getProcessName();
        HttpClientConfig builder = new HttpClientConfig();
        builder.install(DefaultRequest.Plugin, new HeaderConfigurer(processName, 0));
        builder.install(ContentNegotiationKt.getContentNegotiation(), new SwitchFunction(7, json));
        // The builder's engine block is applied to a fresh OkHttpConfig, and the engine is made
        // from those options.
        Function1 engineConfig = builder.getEngineConfig$ktor_client_core();
        OkHttpConfig options = new OkHttpConfig();
        engineConfig.invoke(options);
        OkHttpEngine engine = new OkHttpEngine(options);
        io.ktor.client.HttpClient session = new io.ktor.client.HttpClient(engine, builder);
        // Startup fails here if the session context has no Job entry or holds an entry that is
        // not a Job.
        CoroutineContext.Element jobElement = session.getCoroutineContext().get(Job.Key);
        ((Job) jobElement).invokeOnCompletion(new DispatchFunction(10, engine));
        Slot keySlot = new Slot(config);
        CompositeHolder compositeHolder = new CompositeHolder(session, config, json, keySlot);
        // All three clients share one composite holder, and with it the session, config and
        // Json.
        HttpClient userClient = new HttpClient(compositeHolder);
        HttpClient contentClient = new HttpClient(compositeHolder);
        HttpClient operationsClient = new HttpClient(compositeHolder);
        DataStore store = new DataStore(Objects.requireNonNull(getApplicationContext()));
        ApiClient apiClient = new ApiClient();
        apiClient.userClient = userClient;
        apiClient.contentClient = contentClient;
        apiClient.operationsClient = operationsClient;
        apiClient.dataStore = store;
        this.apiClient = apiClient;
        // This store is separate from the one given to apiClient above, and it also holds the
        // ApiClient.
        dataStore = new DataStore(this, apiClient);
    }
}
