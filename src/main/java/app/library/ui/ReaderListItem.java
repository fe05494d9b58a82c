/*
 * Emits the fixed header of a lazy list item: a heading, a row of buttons and an explanatory
 * paragraph, separated by spacer calls. Each of the three callbacks drives one button. The library
 * list inside the captured ReaderUiState decides whether the third button appears. The item scope
 * is only checked for null and is not otherwise used.
 */
package app.library.ui;

import D.E1_2;
import D.F0_2;
import D.H1;
import D.I1_2;

import G.n0_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.library.ReaderUiState;

import app.functions.Function0;
import app.functions.Function3;

public final class ReaderListItem implements Function3 {
    /**
     * Read during composition for its library list only; nothing in it is changed here.
     */
    public final ReaderUiState $state;
    public final Function0 $onImport;
    public final Function0 $onOpenText;
    public final Function0 $onPasteAction;

    public ReaderListItem(Function0 function0, Function0 function02, ReaderUiState readerUiState, Function0 function03) {
        this.$onImport = function0;
        this.$onOpenText = function02;
        this.$state = readerUiState;
        this.$onPasteAction = function03;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        final s.c_2 $this$item = (s.c_2) itemScope;
        final G.p_2 composer = (G.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();

        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body is emitted unless the flags masked with 17 equal exactly 16 and composer.x()
        // returns true. For example, 16 with x() true leads to composer.L(), while 17 or 0 always
        // emits.
        if ((changed & 17) != 16 || !composer.x()) {
            E1_2.b("What shall I read to you?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H1) composer.k(I1_2.a)).f, composer, 6, 0, 65534);
            S.l_2 modifier = S.l_2.a;
            r.c_2.b(composer, androidx.compose.foundation.layout.b_2.b(modifier, 12));
            r.b_2 arrangement$Horizontal$iv = r.k_2.a;
            r.S_2 rowMeasurePolicy$iv = r.Q_2.a(new r.h_2(10), S.b_2.q, composer, 6);
            int compositeKeyHash$iv = composer.P;
            n0_2 localMap$iv = composer.m();
            S.o_2 materialized$iv = S.a_2.d(composer, modifier);
            o0.j_2.g.getClass();
            o0.n_2 factory$iv = o0.i_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory$iv);
            } else {
                composer.d0();
            }
            G.d_2.P(composer, rowMeasurePolicy$iv, o0.i_2.e);
            G.d_2.P(composer, localMap$iv, o0.i_2.d);
            o0.h_2 setCompositeKeyHash$iv = o0.i_2.f;
            // The hash is boxed before the comparison, so the slot is matched by Integer value.
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash$iv))) {
                B.m_2.p(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            G.d_2.P(composer, materialized$iv, o0.i_2.c);
            O.a_2 importButton = ComposableLambdas.importButtonContent;
            F0_2.d(this.$onImport, null, false, null, null, null, null, null, null, importButton, composer, 805306368, 510);
            O.a_2 openTextButton = ComposableLambdas.openTextButtonContent;
            F0_2.d(this.$onOpenText, null, false, null, null, null, null, null, null, openTextButton, composer, 805306368, 510);
            // This keyed group wraps the optional third button. composer.p(false) closes it
            // whether or not the button is emitted, and composer.p(true) then closes the row.
            composer.Q(-625503576);
            // With an empty library only the first two buttons are shown; any entry adds the
            // third.
            if (!this.$state.library.isEmpty()) {
                O.a_2 pasteButton = ComposableLambdas.pasteButtonContent;
                F0_2.d(this.$onPasteAction, null, false, null, null, null, null, null, null, pasteButton, composer, 805306368, 510);
            }
            composer.p(false);
            composer.p(true);
            // The spacers built from 12, 6 and 16 all start from the same base modifier and place
            // gaps above the row, below it and after the paragraph.
            r.c_2.b(composer, androidx.compose.foundation.layout.b_2.b(modifier, 6));
            x0.J_2 bodyStyle = ((H1) composer.k(I1_2.a)).k;
            // Uses color field s of the colors local, the same field that the book details line in
            // ReaderComposables uses.
            E1_2.b("Open a TXT, Markdown, EPUB, PDF, or other text file — a single file or a whole folder (scanned into your library). Or paste text below.", null, ((D.O_2) composer.k(D.Q_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
            r.c_2.b(composer, androidx.compose.foundation.layout.b_2.b(modifier, 16));
        } else {
            composer.L();
        }
        return Unit.INSTANCE;

    }

}
