package a0;

import androidx.compose.runtime.MutableIntState;

/**
 * Two MutableIntState slots, both null until a caller assigns them.
 */
public final class d_2 {
    public MutableIntState a;
    public MutableIntState b;
}
