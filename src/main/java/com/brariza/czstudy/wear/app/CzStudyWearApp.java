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
import android.content.Context;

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

/**
 * Builds the network stack and the data stores once per process at startup; other code reads
 * apiClient and dataStore from here.
 */
public final class CzStudyWearApp extends Application {
    public ApiClient apiClient;
    public DataStore dataStore;

    @Override
    public final void onCreate() {
        super.onCreate();
        AppConfig holder = new AppConfig();
        // This one serializer is shared by the switch function and the composite holder.
        Json serializer = JsonKt.Json(Json.Default, FlagsInitializer.DEFAULT);
        Context applicationContext = getApplicationContext();
        // Application.onCreate runs in every process of the app, so the header configurer gets the
        // name of the current process.
        String processName = Application.getProcessName();
        HttpClientConfig builder = new HttpClientConfig();
        builder.install(DefaultRequest.Plugin, new HeaderConfigurer(processName, 0));
        builder.install(ContentNegotiationKt.getContentNegotiation(), new SwitchFunction(7, serializer));
        Function1 registry = builder.getEngineConfig$ktor_client_core();
        OkHttpConfig options = new OkHttpConfig();
        registry.invoke(options);
        OkHttpEngine router = new OkHttpEngine(options);
        io.ktor.client.HttpClient session = new io.ktor.client.HttpClient(router, builder);
        // Startup fails here if the session context has no JobKey entry or holds an entry that is
        // not a JobHandle.
        CoroutineContext.Element jobElement = session.getCoroutineContext().get(Job.Key);
        ((Job) jobElement).invokeOnCompletion(new DispatchFunction(10, router));
        Slot typedDelegate = new Slot(holder);
        CompositeHolder compositeHolder = new CompositeHolder(session, holder, serializer, typedDelegate);
        // All three clients share one composite holder, and with it the session, holder and
        // serializer.
        HttpClient firstClient = new HttpClient(compositeHolder);
        HttpClient secondClient = new HttpClient(compositeHolder);
        HttpClient thirdClient = new HttpClient(compositeHolder);
        Context appContext = getApplicationContext();
        // This store belongs to apiClient only; the exposed dataStore is a second, separate
        // instance.
        DataStore store = new DataStore(Objects.requireNonNull(appContext));
        ApiClient apiClient = new ApiClient();
        apiClient.userClient = firstClient;
        apiClient.contentClient = secondClient;
        apiClient.operationsClient = thirdClient;
        apiClient.dataStore = store;
        // Must be set before dataStore, whose constructor takes the client.
        this.apiClient = apiClient;
        dataStore = new DataStore(this, apiClient);
    }
}
