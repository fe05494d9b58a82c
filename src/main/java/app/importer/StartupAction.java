/*
 * No-argument callback whose behavior is picked by kind, with source holding the object that
 * branch needs: 0 builds a TextReaderKt after storing the app's assets in g0.c_2.h, 1 opens the
 * text-to-speech data installer, and any other kind calls a one-argument function with null.
 */
package app.importer;

import android.content.Context;
import android.content.Intent;

import app.core.ContextHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StartupAction implements Function0, app.functions.Function0 {
    public final int kind;
    public final Object source;

    public StartupAction(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) ((ContextHolder) this.source).context;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                TextReaderKt reader = new TextReaderKt();
                g0.c_2.h = context.getApplicationContext().getApplicationContext().getAssets();
                return reader;
            case 1:
                Context context2 = (Context) this.source;
                try {
                    // FLAG_ACTIVITY_NEW_TASK lets the installer start from a non-activity context;
                    // any failure goes to c0.f_2.t instead of propagating, and Unit is still
                    // returned.
                    context2.startActivity(new Intent("android.speech.tts.engine.INSTALL_TTS_DATA").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable th) {
                    c0.f_2.t(th);
                }
                return Unit.INSTANCE;
            default:
                ((Function1) this.source).invoke(null);
                return Unit.INSTANCE;
        }
    }
}
