/*
 * Base for iterators over a MutableMapStore held in map. It tracks the next slot in index, the
 * last returned slot in lastReturned, and the store's modification count in expectedModCount.
 * skipEmptySlots and hasNext check index against the store's length, and remove deletes the last
 * returned slot after a modification check.
 */
package util.collections;

import diagnostics.Logger;

import builders.MutableMapStore;

import registry.Registry;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIterator {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object map;

    public MapIterator() {
        // Makes sure the shared registry instance exists.
        if (Registry.instance == null) {
            Registry.instance = new Registry(22);
        }
    }

    public int readShort(int i) {
        // Reads a short at offset lastReturned + i from map as a ByteBuffer, using
        // expectedModCount as the bound; any i at or past it yields 0.
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.map).getShort(this.lastReturned + i);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((MutableMapStore) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Advances past slots whose presence marker is negative.
    public void skipEmptySlots() {
        while (true) {
            int i = this.index;
            MutableMapStore store = (MutableMapStore) this.map;
            // Stops at the end of the store or at the first slot whose marker is zero or more.
            if (i >= store.length || store.slots[i] >= 0) {
                return;
            } else {
                this.index = i + 1;
            }
        }
    }

    public boolean hasNext() {
        return this.index < ((MutableMapStore) this.map).length;
    }

    public void remove() {
        MutableMapStore store = (MutableMapStore) this.map;
        checkForComodification();
        // A lastReturned of -1 means there is nothing to remove. After a removal it is reset to
        // -1, so a second remove needs another next(), and expectedModCount is resynced so the
        // iterator's own change does not trip the check.
        if (this.lastReturned == -1) {
            Logger.reportIllegalState("Call next() before removing element from the iterator.");
        } else {
            store.checkMutable();
            store.removeAt(this.lastReturned);
            this.lastReturned = -1;
            this.expectedModCount = store.modCount;
        }
    }

    public MapIterator(int unused) {}
}
