/*
 * Serves as a base for header maps and source-path recorders that share one untyped store field,
 * whose concrete type the int constructor picks. The map methods (get, contains, valuesFor,
 * addAll, clear and the rest) cast store to Map, so they work only with the ArrayMap form, while
 * addChildInfo casts it to ArrayList. Additions go through valuesFor, which creates a list the
 * first time a name is used, and through the checkKey and checkValue hooks that subclasses can
 * override. Lifecycle, event and transform behavior is left abstract.
 */
package http.headers;

import collections.Lists;

import diagnostics.Logger;

import events.HttpClientEngine;
import events.Observer;

import functions.Handler2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lang.Intrinsics;

import requests.Payload;
import requests.RequestContext;

import runtime.EmptyMarker;

import sourcemap.SourceEntry;

import state.StateChange;

import tooling.LeafInfo;
import tooling.SourceInfo;

public abstract class MutableHeaders implements HeaderMap {

    // Backing storage; its type depends on the constructor used
    public Object store;

    /**
     * Leaves store null, so a subclass using this constructor must assign store before any other
     * method runs.
     */
    public MutableHeaders() {
    }

    @Override
    public void addAll(String key, List values) {
        // A null key or list throws NullPointerException before any change. If checkValue throws
        // partway through, the values already appended stay in place.
        key.getClass();
        values.getClass();
        List listValuesFor = valuesFor(key);
        Iterator it = values.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            checkValue(str);
            listValuesFor.add(str);
        }
    }

    public abstract void attach(Observer observer);

    public abstract StateChange applyState(RequestContext context, StateChange stateChange);

    @Override
    public void clear() {
        ((Map) this.store).clear();
    }

    /**
     * The default key and value checks only reject null. checkKey runs in valuesFor when a name is
     * new, and checkValue runs before each value is appended.
     */
    public void checkKey(String str) {
        str.getClass();
    }

    public void checkValue(String str) {
        str.getClass();
    }

    @Override
    public boolean contains(String name) {
        name.getClass();
        return ((Map) this.store).containsKey(name);
    }

    @Override
    public Set entries() {
        Set setEntrySet = ((Map) this.store).entrySet();
        setEntrySet.getClass();
        Set setUnmodifiableSet = Collections.unmodifiableSet(setEntrySet);
        setUnmodifiableSet.getClass();
        return setUnmodifiableSet;
    }

    public abstract Handler2 createListener(Observer observer);

    public String getFirstValue(String str) {
        List list = get(str);
        if (list != null) {
            return (String) Lists.head(list);
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        return ((Map) this.store).isEmpty();
    }

    @Override
    public boolean isMutable() {
        return true;
    }

    @Override
    public Set names() {
        // Returns the store's key set directly, without the unmodifiable wrapper that entries
        // applies.
        return ((Map) this.store).keySet();
    }

    public void onChanged(RequestContext context) {
    }

    public abstract void onEvent(HttpClientEngine event);

    public void onReset() {
    }

    // Records an entry for every source on the path that leads to the given leaf
    public boolean searchSource(int i, SourceInfo sourceInfo, Object obj) {
        // The search is depth-first over the children in list order and stops at the first hit; a
        // node with no children list counts as a hit and records i. On success each enclosing
        // source appends its own entry with 0 after its child's entry, so a path root → A → leaf L
        // records A's entry, then the root's.
        ArrayList arrayList = sourceInfo.children;
        if (arrayList == null) {
            addChildInfo(i, sourceInfo, null);
            return true;
        }
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            Object child = arrayList.get(index);
            if (!(child instanceof LeafInfo)) {
                // A child that is neither LeafInfo nor SourceInfo is logged and ends this node's
                // search with false; the parent then goes on to its next sibling.
                if (!(child instanceof SourceInfo)) {
                    Logger.log("Unexpected child source info ", child);
                    return false;
                }
                if (searchSource(i, (SourceInfo) child, obj)) {
                    addChildInfo(0, sourceInfo, child);
                    return true;
                }
            } else if (child.equals(obj)) {
                addChildInfo(0, sourceInfo, child);
                return true;
            }
        }
        return false;
    }

    public abstract void stop();

    public abstract Payload transform(Payload payload, List variables);

    public void addChildInfo(int i, SourceInfo sourceInfo, Object obj) {
        // The entry is built from i alone and appended to the list form of store.
        SourceEntry sourceEntry = new SourceEntry(i, null, null);
        ((ArrayList) this.store).add(sourceEntry);
    }

    @Override
    public List get(String name) {
        name.getClass();
        return (List) ((Map) this.store).get(name);
    }

    public MutableHeaders(int i) {
        // 1 selects the ArrayList that addChildInfo needs, 2 a bare Object, and any other value,
        // including 0, the ArrayMap that the map methods need.
        if (i == 1) {
            this.store = new ArrayList();
            return;
        }
        if (i == 2) {
            this.store = new Object();
            return;
        }
        this.store = new ArrayMap();
    }

    public void add2(String str, String str2) {
        str.getClass();
        str2.getClass();
        // Checks a single value; the name's list is created, with checkKey run, only if the name
        // is absent.
        checkValue(str2);
        valuesFor(str).add(str2);
    }

    public abstract void start();

    public void addIfUnset(int i, Object obj, SourceInfo sourceInfo, Object obj2) {
        // Records an entry only when obj is the EmptyMarker sentinel; obj2 is not read.
        if (Intrinsics.areEqual(obj, EmptyMarker.VALUE)) {
            addChildInfo(i, sourceInfo, null);
        }
    }

    public List valuesFor(String str) {
        Map map = (Map) this.store;
        // A missing name gets a new empty list stored under it, so callers can always append to
        // the returned list.
        List list = (List) map.get(str);
        if (list == null) {
            list = new ArrayList();
            checkKey(str);
            map.put(str, list);
        }
        return list;
    }
}
