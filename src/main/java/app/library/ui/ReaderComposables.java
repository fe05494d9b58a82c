/*
 * Builds a composable two-argument lambda whose branch is fixed by the stored mode and which casts
 * its single captured value inside that branch. Each branch first tests the change flags: when the
 * low two bits equal 2 and composer.x() returns true, it calls composer.L() and emits nothing.
 * Otherwise it emits UI. Branches 0 and 1 open a layout node through the composer and close it
 * with composer.p(true). Branches 1 and 2 keep their click callback in a composer slot keyed by
 * the captured object.
 */
package app.library.ui;

import D.E1_2;
import D.F0_2;
import D.H1;
import D.I1_2;

import G.W0_2;
import G.n0_2;

import android.content.Context;

import java.util.Locale;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.importer.StartupAction;

import app.library.LibraryEntry;

import app.library.ReaderViewModel;

import app.functions.Function0;
import app.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Four composable bodies chosen by mode: 0 a book summary column, 1 the missing speech engine
 * notice, 2 the import error dismiss button, any other value a plain text. The captured object
 * must be a LibraryEntry, Context, ReaderViewModel or String to match its mode.
 */
public final class ReaderComposables implements Function2 {
    /**
     * 0, 1 and 2 are explicit cases, and every other int, including negatives, reaches the plain
     * text branch.
     */
    public final int $switch_field;
    /**
     * Its runtime type must match the mode. A mismatch throws ClassCastException only when that
     * branch runs, not at construction.
     */
    public final Object $captured;

    public ReaderComposables(int i, Object obj) {
        this.$switch_field = i;
        this.$captured = obj;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$switch_field) {
            case 0:
                {
                    G.p_2 composer = (G.p_2) composerArg;
                    // For example, changed 6 gives 6 & 3 = 2, so composer.x() decides. Changed 5
                    // gives 1, so the column is always emitted.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        S.o_2 modifier = androidx.compose.foundation.layout.a_2.h(S.l_2.a, 4, 12);
                        r.v_2 columnPolicy = r.t_2.a(r.k_2.c, S.b_2.s, composer, 0);
                        // The key hash is read before the node is started so it can be compared
                        // with the slot value further down.
                        int keyHash = composer.P;
                        n0_2 localMap = composer.m();
                        S.o_2 materialized = S.a_2.d(composer, modifier);
                        o0.j_2.g.getClass();
                        o0.n_2 factory = o0.i_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        G.d_2.P(composer, columnPolicy, o0.i_2.e);
                        G.d_2.P(composer, localMap, o0.i_2.d);
                        o0.h_2 setKeyHash = o0.i_2.f;
                        // The hash is written only when composer.O_3 is true or the value from
                        // composer.G() differs, so an unchanged hash causes no write.
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), keyHash)) {
                            B.m_2.p(keyHash, composer, keyHash, setKeyHash);
                        }
                        G.d_2.P(composer, materialized, o0.i_2.c);
                        // The cast runs after the node is opened, so a wrong captured type throws
                        // with the layout node still open.
                        LibraryEntry book = (LibraryEntry) this.$captured;
                        String title = book.title;
                        W0_2 typographyLocal = I1_2.a;
                        E1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                                ((H1) composer.k(typographyLocal)).j, composer, 0, 3072, 57342);
                        // Joins the upper-cased format and a resume marker with a middle dot.
                        // Format "epub" with sentenceIndex 5 gives "EPUB · resume", a blank format
                        // with index 5 gives "resume", and a blank format with index 0 gives an
                        // empty string.
                        StringBuilder builder = new StringBuilder();
                        String format = book.format;
                        if (!StringsKt.isBlank(format)) {
                            // Locale.ROOT keeps the result independent of the device locale, so
                            // "txt" becomes "TXT" even under a Turkish locale.
                            String upper = format.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                            builder.append(upper);
                        }
                        // Only a positive sentenceIndex adds the marker; zero or a negative index
                        // adds nothing.
                        if (book.sentenceIndex > 0) {
                            // The separator is added only after format text, so the line never
                            // starts with the dot.
                            if (builder.length() > 0) {
                                builder.append(" \u00b7 ");
                            }
                            builder.append("resume");
                        }
                        String details = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(details, "toString(...)");
                        // This keyed group wraps the optional details text. The matching
                        // composer.p(false) runs whether or not the text is emitted.
                        composer.Q(-1554524402);
                        if (!StringsKt.isBlank(details)) {
                            x0.J_2 detailsStyle = ((H1) composer.k(typographyLocal)).o;
                            E1_2.b(details, null, ((D.O_2) composer.k(D.Q_2.a)).s, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, detailsStyle, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        // Closes the column node opened with composer.U() above.
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    G.p_2 composer = (G.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        S.l_2 modifierCompanion = S.l_2.a;
                        S.o_2 padded = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 16);
                        r.v_2 columnPolicy = r.t_2.a(r.k_2.c, S.b_2.s, composer, 0);
                        int keyHash = composer.P;
                        n0_2 localMap = composer.m();
                        S.o_2 materialized = S.a_2.d(composer, padded);
                        o0.j_2.g.getClass();
                        o0.n_2 factory = o0.i_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        G.d_2.P(composer, columnPolicy, o0.i_2.e);
                        G.d_2.P(composer, localMap, o0.i_2.d);
                        o0.h_2 setKeyHash = o0.i_2.f;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), keyHash)) {
                            B.m_2.p(keyHash, composer, keyHash, setKeyHash);
                        }
                        G.d_2.P(composer, materialized, o0.i_2.c);
                        W0_2 typographyLocal = I1_2.a;
                        x0.J_2 titleStyle = ((H1) composer.k(typographyLocal)).h;
                        W0_2 colorsLocal = D.Q_2.a;
                        // The title and the body both read color field d from the D.Q_2.a local,
                        // so they always share one color.
                        E1_2.b("No speech engine found", null, ((D.O_2) composer.k(colorsLocal)).d, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                        // The spacer calls built from 6 here and from 10 below separate the title,
                        // the body and the button.
                        r.c_2.b(composer, androidx.compose.foundation.layout.b_2.b(modifierCompanion, 6));
                        x0.J_2 bodyStyle = ((H1) composer.k(typographyLocal)).k;
                        E1_2.b("Lector needs a text-to-speech engine to read aloud. Install one (for example SherpaTTS or your device\u2019s TTS), then reopen Lector.",
                                null, ((D.O_2) composer.k(colorsLocal)).d, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                        r.c_2.b(composer, androidx.compose.foundation.layout.b_2.b(modifierCompanion, 10));
                        // This keyed group wraps only the remembered click action and is closed by
                        // composer.p(false) before the button is emitted.
                        composer.Q(1972063557);
                        Context context = (Context) this.$captured;
                        // A new StartupAction with mode 1 is created only when composer.h(context)
                        // returns true or the slot equals G.l_2.a. Otherwise the stored instance
                        // is reused.
                        boolean contextChanged = composer.h(context);
                        Object remembered = composer.G();
                        if (contextChanged || remembered == G.l_2.a) {
                            remembered = new StartupAction(1, context);
                            composer.a0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        F0_2.d(onClick, null, false, null, null, null, null, null, null,
                                ComposableLambdas.engineButtonContent, composer, 805306368, 510);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    G.p_2 composer = (G.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        composer.Q(-68796624);
                        // The view model is the key. A new bound reference is created only when
                        // composer.h returns true or the slot holds G.l_2.a.
                        ReaderViewModel viewModel = (ReaderViewModel) this.$captured;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object remembered = composer.G();
                        if (viewModelChanged || remembered == G.l_2.a) {
                            // Bound to ReaderViewModel.dismiss with signature dismiss()V, so a
                            // click calls dismiss on the instance captured when the reference was
                            // stored.
                            X.e_2 reference = new X.e_2(0, viewModel, ReaderViewModel.class, "dismiss",
                                    "dismiss()V", 0, 12);
                            composer.a0(reference);
                            remembered = reference;
                        }
                        q2.g_2 onDismiss = (q2.g_2) remembered;
                        composer.p(false);
                        // No layout node is opened in this branch, so only the keyed group was
                        // closed and no composer.p(true) follows.
                        F0_2.e((Function0) onDismiss, null, false, null, null, null, null, null, null,
                                ComposableLambdas.dismissButtonContent, composer, 805306368);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    G.p_2 composer = (G.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // A captured value that is not a String throws ClassCastException here,
                        // while null passes the cast.
                        E1_2.b((String) this.$captured, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
