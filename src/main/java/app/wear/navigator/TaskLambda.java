/*
 * One Function1 class that runs five unrelated callbacks, chosen by kind. Each kind reads the
 * untyped owner, state and parent slots as the types it needs. Kind 0 is an effect that removes
 * entries from a navigator. Kind 1 draws a hosted View into a Compose canvas. Kind 2 turns an
 * HttpURLConnection into an HttpResponse with a streamed body and lowercased headers. Kind 3 is a
 * drag-and-drop traversal visitor, and the focus constructor's kind 4 filters focus-search nodes.
 * Any Throwable, checked ones included, is rethrown unchanged through rethrow.
 */
package app.wear.navigator;

import android.graphics.Canvas;
import android.view.View;

import channels.PrivacyPolicyResources;

import collections.CollectionUtils;

import context.CoroutineContextHolder;
import context.EmptyContext;

import copying.CopyTask;

import kotlin.Unit;

import coroutines.Dispatchers;
import coroutines.ScopeFactory;

import dates.RequestData;

import draganddrop.DragAndDropManager;
import draganddrop.DragTarget;

import app.images.TypedDelegate;

import drawing.ContentDrawScope;

import effects.DisposableHandle;

import errors.Logger;

import focus.FocusManager;
import focus.FocusNode;

import kotlin.jvm.functions.Function1;

import logging.ServiceChannels;

import graphics.CanvasFactory;
import graphics.DrawScope;

import http.Headers;
import http.HttpProtocol;
import http.HttpStatus;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.EmptyChannelHolder;
import io.ktor.utils.io.MappedExceptionChannel;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import jvm.DragEventHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.RequestLambda;

import layoutcoords.ByteChannelCopier;

import androidx.navigation.NavBackStackEntry;
import navigation.Navigator;

import nodes.DragEventData;
import nodes.NodeContent;
import nodes.Nodes;
import nodes.PendingAction;
import nodes.TraversalResult;

import platform.AndroidOwner;

import pool.BufferPool;

import pools.DefaultByteBufferPool;

import request.ClientRequest;
import request.HttpResponse;

import runtime.ComposeScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import scopes.ContextScope;

import app.auth.SignRegisterCoroutine;

import text.StringUtils;

import viewinterop.FragmentHost;
import viewinterop.HostViewHolder;

public final class TaskLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; 4 and any other value not handled by a case fall to the focus
     * filter.
     */
    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object parent;

    /**
     * Focus-search constructor: it fixes kind at 4, with the start node as owner, the manager as
     * state and the filter as parent.
     */
    public TaskLambda(FocusNode focusNode, FocusManager focusManager, Function1 filter) {
        super(1);
        this.kind = 4;
        this.owner = focusNode;
        this.state = focusManager;
        // The cast requires filter to be a Lambda subclass; otherwise construction throws
        // ClassCastException.
        this.parent = (Lambda) filter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        try {
            switch (this.kind) {
                case 0: {
                    ComposeScope scope = (ComposeScope) arg;
                    // Kind 0 slots: parent is the WearNavigator, state holds a Set of back-stack
                    // entries, and owner is a Boolean flag.
                    Navigator navigator = (WearNavigator) this.parent;
                    State entriesState = (State) this.state;
                    MutableState mutableState = (MutableState) this.owner;
                    // Removal runs only while the flag is true. Resetting the flag afterwards
                    // makes later runs skip removal until it is set again.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        Iterator it = ((Set) entriesState.getValue()).iterator();
                        while (it.hasNext()) {
                            // Each entry in the set gets one remove call; a set of two entries
                            // gives two calls.
                            navigator.state().remove((NavBackStackEntry) it.next());
                        }
                        mutableState.setValue(Boolean.FALSE);
                    }
                    // The handle is returned whether or not anything was removed.
                    return new DisposableHandle(5, entriesState, navigator);
                }
                case 1: {
                    ContentDrawScope contentDrawScope = (ContentDrawScope) arg;
                    // Kind 1 slots: owner and parent are FragmentHost views and state is the
                    // PendingAction whose content is checked.
                    HostViewHolder fragmentHost = (FragmentHost) this.owner;
                    PendingAction pendingAction = (PendingAction) this.state;
                    View view = (FragmentHost) this.parent;
                    DrawScope drawScope = contentDrawScope.getDrawContext().getCanvas();
                    // 8 is View.GONE, so a gone view is skipped entirely.
                    if (fragmentHost.getView().getVisibility() != 8) {
                        // isDrawing stays true only for the span of the draw call.
                        fragmentHost.isDrawing = true;
                        NodeContent nodeContent = pendingAction.content;
                        AndroidOwner androidOwner = null;
                        if (nodeContent instanceof AndroidOwner) {
                            androidOwner = (AndroidOwner) nodeContent;
                        }
                        // The view draws only when the pending content is an AndroidOwner;
                        // otherwise only the flag toggles.
                        if (androidOwner != null) {
                            Canvas canvas = CanvasFactory.toNativeCanvas(drawScope);
                            androidOwner.getAndroidViewsHandler$ui().getClass();
                            view.draw(canvas);
                        }
                        fragmentHost.isDrawing = false;
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) arg;
                    httpURLConnection.getClass();
                    // getResponseCode can throw IOException, which leaves through rethrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    String responseMessage = httpURLConnection.getResponseMessage();
                    HttpStatus httpStatus;
                    // The server's reason phrase wins. Without one, the code is looked up in
                    // byCode, and a code absent from it becomes "Unknown Status Code" with that
                    // number.
                    if (responseMessage != null) {
                        httpStatus = new HttpStatus(responseMessage, responseCode);
                    } else {
                        HttpStatus knownStatus = (HttpStatus) HttpStatus.byCode.get(responseCode);
                        httpStatus = knownStatus == null ? new HttpStatus("Unknown Status Code", responseCode) : knownStatus;
                    }
                    CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) this.owner;
                    ClientRequest clientRequest = (ClientRequest) this.state;
                    coroutineContextHolder.getClass();
                    clientRequest.getClass();
                    BufferedInputStream bufferedInputStream;
                    // HttpURLConnection throws IOException from getInputStream for error
                    // responses, so the body falls back to the error stream.
                    try {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        if (inputStream == null) {
                            bufferedInputStream = null;
                        } else if (inputStream instanceof BufferedInputStream) {
                            bufferedInputStream = (BufferedInputStream) inputStream;
                        } else {
                            bufferedInputStream = new BufferedInputStream(inputStream, 8192);
                        }
                    } catch (IOException unused) {
                        InputStream errorStream = httpURLConnection.getErrorStream();
                        if (errorStream == null) {
                            bufferedInputStream = null;
                        } else if (errorStream instanceof BufferedInputStream) {
                            bufferedInputStream = (BufferedInputStream) errorStream;
                        } else {
                            bufferedInputStream = new BufferedInputStream(errorStream, 8192);
                        }
                    }
                    ByteReadChannel byteReadChannel;
                    // With a body, a writer on Dispatchers.IO reads the stream into sourceChannel
                    // using the shared buffer pool. A launched CopyTask then copies that into the
                    // channel returned to the caller.
                    if (bufferedInputStream != null) {
                        BufferPool bufferPool = DefaultByteBufferPool.pool;
                        SignRegisterCoroutine readTask = new SignRegisterCoroutine(bufferPool, bufferedInputStream, null, 7);
                        ByteChannel sourceChannel = PrivacyPolicyResources.writer(Dispatchers.IO, coroutineContextHolder, true, readTask).channel;
                        ContextScope scope = ScopeFactory.create(coroutineContextHolder);
                        RequestLambda exceptionMapper = new RequestLambda(24, clientRequest);
                        MappedExceptionChannel mappedChannel = new MappedExceptionChannel(exceptionMapper);
                        byteReadChannel = mappedChannel;
                        CopyTask copyTask = new CopyTask(sourceChannel, byteReadChannel, null, 24);
                        // Copies the stream into a channel that maps the request's exceptions.
                        PrivacyPolicyResources.launchChannel(scope, EmptyContext.INSTANCE, mappedChannel, false, copyTask);
                    } else {
                        // With no stream at all, the body is the shared empty channel.
                        byteReadChannel = (ByteReadChannel) EmptyChannelHolder.empty.getValue();
                    }
                    Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                    headerFields.getClass();
                    // The map is sized for the header count so that filling it does not force a
                    // resize.
                    int mapCapacity = CollectionUtils.mapCapacity(headerFields.size());
                    LinkedHashMap<String, List<String>> linkedHashMap = new LinkedHashMap<>(mapCapacity);
                    for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
                        String key = entry.getKey();
                        // Keys are lowercased with the default locale, so "Content-Type" becomes
                        // "content-type". Keys that differ only in case collapse, and the later
                        // one in iteration wins.
                        if (key != null) {
                            Locale locale = Locale.getDefault();
                            locale.getClass();
                            key = key.toLowerCase(locale);
                            key.getClass();
                        }
                        // A null key, which HttpURLConnection uses for the status line, becomes
                        // the empty string.
                        if (key == null) {
                            key = "";
                        }
                        linkedHashMap.put(key, entry.getValue());
                    }
                    // The second pass drops blank keys, including the "" made from a null key.
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    for (Map.Entry<String, List<String>> entry2 : linkedHashMap.entrySet()) {
                        if (!StringUtils.isBlank((CharSequence) entry2.getKey())) {
                            linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                    // parent is read as the RequestData and owner as the coroutine context; the
                    // protocol is always HttpProtocol.DEFAULT.
                    return new HttpResponse(httpStatus, (RequestData) this.parent, new Headers(linkedHashMap2), HttpProtocol.DEFAULT, byteReadChannel, (CoroutineContextHolder) this.owner);
                }
                case 3: {
                    DragEventData dragEventData = (DragEventData) arg;
                    // Kind 3 slots: state is the DragTarget whose owner supplies the manager,
                    // parent gives the drop position, and owner receives the match.
                    DragTarget dragTarget = (DragTarget) dragEventData;
                    DragAndDropManager dragAndDropManager = (DragAndDropManager) ((AndroidOwner) Nodes.requireOwner((DragTarget) this.state)).getDragAndDropManager();
                    // A node matches only if the manager has registered it and the position lies
                    // inside it. The first match is stored and stops traversal; any other node
                    // lets traversal continue.
                    if (dragAndDropManager.targets.contains(dragTarget) && ServiceChannels.isInside(dragTarget, ByteChannelCopier.positionOf((TypedDelegate) this.parent))) {
                        ((DragEventHolder) this.owner).value = dragEventData;
                        return TraversalResult.CancelTraversal;
                    }
                    return TraversalResult.ContinueTraversal;
                }
                default: {
                    FocusNode focusNode = (FocusNode) arg;
                    boolean accepted = false;
                    // The start node itself is rejected without consulting the filter.
                    if (!Intrinsics.areEqual(focusNode, (FocusNode) this.owner)) {
                        // Reaching the root is logged and yields null rather than a Boolean.
                        if (Intrinsics.areEqual(focusNode, ((FocusManager) this.state).root)) {
                            Logger.report("Focus search landed at the root.");
                            return null;
                        }
                        // Any other node is judged by the filter, which must return a Boolean or
                        // the cast throws.
                        accepted = ((Boolean) ((Function1) ((Lambda) this.parent)).invoke(focusNode)).booleanValue();
                    }
                    return accepted;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * General constructor; each kind expects its slots to hold the types its branch casts to.
     */
    public TaskLambda(Object owner, Object state, Object parent, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.parent = parent;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler needs no throws
        // clause. The return type lets callers write throw rethrow(thrown) in expression position.
        throw (T) thrown;
    }
}
