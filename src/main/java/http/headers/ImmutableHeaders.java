/*
 * Holds a fixed snapshot that maps header names to value lists. The snapshot is copied at
 * construction into a fresh ArrayMap with new lists, so later changes to the caller's map or lists
 * do not reach it, and every read goes to that copy.
 */
package http.headers;

import collections.Lists;

import functions.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableHeaders implements Headers {

    public final Map values;

    public ImmutableHeaders(Map map) {
        // A null map throws NullPointerException here; each value is cast to String, so a
        // non-String element throws ClassCastException during the copy.
        map.getClass();
        ArrayMap arrayMap = new ArrayMap();
        Set<Map.Entry> setEntrySet = map.entrySet();
        for (Map.Entry entry : setEntrySet) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            int size = list.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add((String) list.get(i));
            }
            arrayMap.put(str, arrayList);
        }
        this.values = arrayMap;
    }

    @Override
    public final Set entries() {
        // Callers get a read-only view of the entry set, and equals and hashCode compare through
        // this same view.
        Set setEntrySet = this.values.entrySet();
        setEntrySet.getClass();
        Set setUnmodifiableSet = Collections.unmodifiableSet(setEntrySet);
        setUnmodifiableSet.getClass();
        return setUnmodifiableSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Headers) {
            Headers headers = (Headers) obj;
            // Equality requires the other side to report isMutable as true and then compares entry
            // sets; since this class reports true, two instances with equal entries are equal.
            if (true == headers.isMutable()) {
                return entries().equals(headers.entries());
            }
        }
        return false;
    }

    @Override
    public final void forEach(Action action) {
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            action.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    @Override
    public final String get(String str) {
        // An absent name gives null; otherwise the result is Lists.head of the stored list.
        List list = (List) this.values.get(str);
        if (list != null) {
            return (String) Lists.head(list);
        }
        return null;
    }

    @Override
    public final int hashCode() {
        Set set = entries();
        // Boolean.hashCode(true) is 1231, so the constant added to the entry-set hash is 1231 ×
        // 961 = 1182991.
        int i = Boolean.hashCode(true) * 961;
        return set.hashCode() + i;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override
    public final boolean isMutable() {
        return true;
    }
}
