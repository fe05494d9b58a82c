/*
 * Composable body, run inside a constraints-measuring box, that paginates a document and shows the
 * page holding the current sentence. It turns the box's maximum width and height into pixel sizes
 * and keeps a pagination effect keyed on those sizes, the document, the styles and the spacing.
 * The effect is launched with the composition's coroutine context when the document or size
 * changes and reports its pages through onPagesComputed. The page for the preview or current
 * sentence is then found. The result is either a 'Preparing pages' view or a column of tappable
 * sentence cards with the current sentence highlighted.
 */
package app.library.ui;

import D.A0_2;
import D.E1_2;
import D.H1;
import D.I1_2;
import D.x1_2;

import G.U_2;
import G.W_2;
import G.n0_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.ListIterator;

import app.functions.Invoker0;
import app.functions.Invoker1;
import app.functions.Invoker2;
import app.functions.Invoker3;
import app.library.ReaderUiState;
import app.reader.Document;
import app.reader.Sentence;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class PagerContent implements Invoker3 {
    public final J0.b_2 density;
    public final Document document;
    public final Invoker1 onPagesComputed;
    public final x0.J_2 textStyle;
    public final x0.H_2 pageLayout;
    /**
     * When non-null, it replaces the current sentence in choosing which page to show; the float is
     * truncated toward zero first.
     */
    public final Float previewIndex;
    public final ReaderUiState uiState;
    /**
     * Int ranges of sentence indices, one per page; the backward search below only finds the right
     * page if first indices ascend.
     */
    public final List pages;
    /**
     * Handed together with each sentence to that sentence card's click action.
     */
    public final Invoker1 pageTap;

    public PagerContent(J0.b_2 density, Document document, Invoker1 onPagesComputed, x0.J_2 textStyle, x0.H_2 pageLayout, Float previewIndex, ReaderUiState uiState, List pages, Invoker1 pageTap) {
        this.density = density;
        this.document = document;
        this.onPagesComputed = onPagesComputed;
        this.textStyle = textStyle;
        this.pageLayout = pageLayout;
        this.previewIndex = previewIndex;
        this.uiState = uiState;
        this.pages = pages;
        this.pageTap = pageTap;
    }

    @Override
    public final Object combine3(Object obj, Object obj2, Object obj3) {
        G.p_2 composer;
        r.s_2 scope = (r.s_2) obj;
        Unit unit = Unit.INSTANCE;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the caller left the low bits under mask 6 clear, the scope comparison fills them
        // in: 4 if it reports true, 2 otherwise.
        if ((intValue & 6) == 0) {
            composer = (G.p_2) obj2;
            intValue |= composer.f(scope) ? 4 : 2;
        } else {
            composer = (G.p_2) obj2;
        }
        // The body is skipped only when the bits under mask 19 equal 18 and the composer check
        // agrees; for example, 18 & 19 is 18, while 22 & 19 is 18 too, but 20 & 19 is 16 and
        // forces the body to run.
        if ((intValue & 19) != 18 || !composer.x()) {
            long constraints = scope.b;
            float maxHeight = Float.POSITIVE_INFINITY;
            // Width stays infinite unless the constraints carry a bounded maximum, which goes
            // through the scope's conversion and then this density; if the result is still
            // infinite, the int cast yields Integer.MAX_VALUE.
            float maxWidth = J0.a_2.c(constraints) ? scope.a.d0(J0.a_2.g(constraints)) : Float.POSITIVE_INFINITY;
            Integer boxedWidth = Integer.valueOf((int) this.density.G(maxWidth));
            if (J0.a_2.d(constraints)) {
                maxHeight = scope.a.d0(J0.a_2.h(constraints));
            }
            // Sixteen is subtracted from the height before conversion; with an unbounded height,
            // infinity minus 16 stays infinite.
            Integer boxedHeight = Integer.valueOf((int) this.density.G(maxHeight - 16));
            // The spacings 8, 20 and 6 are converted once here so that they can both parameterise
            // and key the remembered effect.
            float smallSpacingPx = this.density.G(8.0f);
            float paragraphSpacingPx = this.density.G(20.0f);
            float sentenceSpacingPx = this.density.G(6.0f);
            composer.Q(748194237);
            boolean changed = composer.d(boxedHeight.intValue()) | composer.d(boxedWidth.intValue()) | composer.f(this.onPagesComputed)
                    | composer.h(this.document) | composer.f(this.textStyle) | composer.f(this.pageLayout)
                    | composer.c(smallSpacingPx) | composer.c(paragraphSpacingPx) | composer.c(sentenceSpacingPx);
            Object effect = composer.G();
            W_2 empty = G.l_2.a;
            // A new effect is built when any of the nine inputs compared above differs, or when
            // nothing is stored yet; otherwise the stored effect is reused.
            if (changed || effect == empty) {
                effect = new PaginationEffect(boxedHeight.intValue(), boxedWidth.intValue(), this.onPagesComputed, this.document, this.textStyle, this.pageLayout, smallSpacingPx, paragraphSpacingPx, sentenceSpacingPx, null);
                composer.a0(effect);
            }
            Invoker2 effectBlock = (Invoker2) effect;
            composer.p(false);
            h2.i_2 context = composer.b.h();
            // A new launch object is created only when the document, height or width changes, or
            // none is stored; a rebuilt effect block alone does not create one.
            boolean keysChanged = composer.f(this.document) | composer.f(boxedHeight) | composer.f(boxedWidth);
            Object launched = composer.G();
            if (keysChanged || launched == empty) {
                launched = new U_2(context, effectBlock);
                composer.a0(launched);
            }
            ReaderUiState state = this.uiState;
            // Example: a preview of 12.7 with 10 sentences truncates to 12 and is clamped to the
            // last index, 9.
            int current = RangesKt.coerceIn(this.previewIndex != null ? (int) this.previewIndex.floatValue() : state.currentSentence, 0, CollectionsKt.getLastIndex(this.document.sentences));
            List list = this.pages;
            // Starting the iterator at size walks the list backward; after previous() returns the
            // match, nextIndex is that match's index. Example: pages starting at 0, 10 and 20 with
            // current 14 skip the range at 20 and stop at index 1.
            ListIterator listIterator = list.listIterator(list.size());
            int pageIndex;
            // last page whose first sentence is at or before the current one
            while (true) {
                if (!listIterator.hasPrevious()) {
                    pageIndex = -1;
                    break;
                }
                if (((IntRange) listIterator.previous()).getFirst() <= current) {
                    pageIndex = listIterator.nextIndex();
                    break;
                }
            }
            // With no matching page (-1) the first page is used; an empty page list leaves page
            // null and leads to the preparing view.
            IntProgression page = (IntRange) CollectionsKt.getOrNull(list, pageIndex < 0 ? 0 : pageIndex);
            S.l_2 modifier = S.l_2.a;
            // Shows a full-size layout holding the call below, an 8-unit spacer and the 'Preparing
            // pages…' label in the primary-text colour.
            if (page == null) {
                composer.Q(1719684868);
                FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.b;
                r.v_2 measurePolicy = r.t_2.a(r.k_2.e, S.b_2.t, composer, 54);
                int compositeKeyHash = composer.P;
                n0_2 localMap = composer.m();
                S.o_2 materialized = S.a_2.d(composer, fillMaxSize);
                o0.n_2 nodeFactory = o0.i_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                G.d_2.P(composer, measurePolicy, o0.i_2.e);
                G.d_2.P(composer, localMap, o0.i_2.d);
                o0.h_2 keyHashSetter = o0.i_2.f;
                if (composer.O_3 || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                    B.m_2.p(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                }
                G.d_2.P(composer, materialized, o0.i_2.c);
                A0_2.a(null, 0L, 2, 0L, 0, composer, 384, 27);
                r.c_2.b(composer, androidx.compose.foundation.layout.b_2.b(modifier, 8.0f));
                x0.J_2 labelStyle = ((H1) composer.k(I1_2.a)).l;
                E1_2.b("Preparing pages\u2026", null, ((D.O_2) composer.k(D.Q_2.a)).s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(1720078289);
                // With pages ready, the scroll modifier is applied over the full-size element and
                // the cards are laid out in it.
                S.o_2 scrollModifier = c0.f_2.L(androidx.compose.foundation.layout.b_2.b, c0.f_2.G(composer));
                r.v_2 measurePolicy = r.t_2.a(r.k_2.c, S.b_2.s, composer, 0);
                int compositeKeyHash = composer.P;
                n0_2 localMap = composer.m();
                S.o_2 materialized = S.a_2.d(composer, scrollModifier);
                o0.n_2 nodeFactory = o0.i_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                G.d_2.P(composer, measurePolicy, o0.i_2.e);
                G.d_2.P(composer, localMap, o0.i_2.d);
                o0.h_2 keyHashSetter = o0.i_2.f;
                if (composer.O_3 || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                    B.m_2.p(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                }
                G.d_2.P(composer, materialized, o0.i_2.c);
                composer.Q(-988273006);
                int index = page.getFirst();
                int last = page.getLast();
                int step = page.getStep();
                // Walks the page range in either step direction and emits nothing for an empty
                // range; comparing with last before stepping stops it exactly at the end.
                if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                    while (true) {
                        Sentence sentence = (Sentence) this.document.sentences.get(index);
                        // Highlighting compares with the state's current sentence, not with the
                        // clamped preview index, so while a different page is previewed no card
                        // there is highlighted.
                        boolean isCurrent = sentence.index == state.currentSentence;
                        long background;
                        if (isCurrent) {
                            composer.Q(-988266814);
                            background = ((D.O_2) composer.k(D.Q_2.a)).h;
                        } else {
                            composer.Q(-988265222);
                            background = ((D.O_2) composer.k(D.Q_2.a)).n;
                        }
                        composer.p(false);
                        w.d_2 shape = w.e_2.a(8.0f);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
                        composer.Q(-988258703);
                        // The click action is rebuilt only when the tap callback or the sentence
                        // changes, and it captures both with kind 2.
                        boolean tapChanged = composer.f(this.pageTap) | composer.h(sentence);
                        Object onClick = composer.G();
                        if (tapChanged || onClick == empty) {
                            onClick = new StateSyncAction(this.pageTap, 2, sentence);
                            composer.a0(onClick);
                        }
                        Invoker0 clickAction = (Invoker0) onClick;
                        composer.p(false);
                        x1_2.a(androidx.compose.foundation.a_2.c(fillMaxWidth, false, null, clickAction, 7), shape, background, 0L, 0.0f,
                                O.f_2.b(1456629418, new SentenceContent(sentence, state, isCurrent, this.textStyle), composer), composer, 12582912, 120);
                        // The spacer after each card is 20 after a sentence that ends a paragraph
                        // and 6 otherwise, the same values passed to pagination, so the two must
                        // change together.
                        r.c_2.b(composer, androidx.compose.foundation.layout.b_2.b(modifier, sentence.endsParagraph ? 20.0f : 6.0f));
                        if (index == last) {
                            break;
                        }
                        index += step;
                    }
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
        } else {
            // Reached only when the skip test passes; the body above is not rerun for this
            // composition.
            composer.L();
        }
        return unit;
    }
}
