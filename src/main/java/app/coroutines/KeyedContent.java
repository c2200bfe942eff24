/*
 * Pairs a key function with a four-argument content function as one lazy-layout interval, exposing
 * the key through getKey.
 */
package app.coroutines;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class KeyedContent implements LazyLayoutIntervalContent.Interval {
    public final Function1 key;
    public final Function4 content;

    public KeyedContent(Function1 key, Function4 content) {
        this.key = key;
        this.content = content;
    }

    @Override
    public final Function1 getKey() {
        return key;
    }
}
