package app.http.parse;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class StartupHolder {
    /**
     * mode is always 0 and is set before the initializer runs.
     */
    public static final int mode;

    // Runs the flags initializer once when the class is loaded.
    static {
        mode = 0;
        JsonKt.Json(Json.Default, FlagsInitializer.DEFAULT);
    }
}
