package app.core;

import android.content.Context;

/**
 * Holds the application context for code that outlives a screen.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
