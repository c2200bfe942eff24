package app.http.parse;

import m6.g_2;

public abstract class StartupHolder {
    /**
     * mode is always 0 and is set before the initializer runs.
     */
    public static final int mode;

    // Runs the flags initializer once when the class is loaded.
    static {
        mode = 0;
        g_2.d(FlagsInitializer.DEFAULT);
    }
}
