package com.brariza.czstudy.wear.app;

import app.coroutine.tasks.ApiClient;
import app.images.ConfigBlock;
import app.images.SwitchFunction;
import app.images.TypedDelegate;
import app.lazylist.DispatchFunction;
import app.membership.JobHandle;
import app.membership.JobKey;
import app.support.CompositeHolder;
import app.util.HeaderConfigurer;

import android.app.Application;
import android.content.Context;

import async.ContextElement;

import channels.ByteChannelCopier;

import client.Builder;
import client.Registry;
import client.Session;

import common.DataStore;

import holders.Holder;

import http.HttpClient;

import keys.Keys;

import routing.Mode;
import routing.Options;
import routing.Router;

import serialization.Serializer;

import services.ServiceKey;

import utils.Utils;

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
        Holder holder = new Holder();
        // This one serializer is shared by the switch function and the composite holder.
        Serializer serializer = ByteChannelCopier.create(new ConfigBlock(3));
        Context applicationContext = getApplicationContext();
        // Application.onCreate runs in every process of the app, so the header configurer gets the
        // name of the current process.
        String processName = Utils.getProcessName(applicationContext);
        Builder builder = new Builder();
        builder.put(ServiceKey.CONFIG, new HeaderConfigurer(processName, 0));
        builder.put(Keys.SWITCH, new SwitchFunction(7, serializer));
        Registry registry = builder.registry;
        Options options = new Options();
        options.mode = Mode.PRIMARY;
        options.fallbackMode = Mode.SECONDARY;
        registry.configure(options);
        Router router = new Router(options);
        Session session = new Session(router, builder);
        // Startup fails here if the session context has no JobKey entry or holds an entry that is
        // not a JobHandle.
        ContextElement jobElement = session.context.get(JobKey.KEY);
        ((JobHandle) jobElement).addOnNextListener(new DispatchFunction(10, router));
        TypedDelegate typedDelegate = new TypedDelegate(holder);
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
        apiClient.firstClient = firstClient;
        apiClient.secondClient = secondClient;
        apiClient.thirdClient = thirdClient;
        apiClient.dataStore = store;
        // Must be set before dataStore, whose constructor takes the client.
        this.apiClient = apiClient;
        dataStore = new DataStore(this, apiClient);
    }
}
