/*
 * Turns raw text into a Document of indexed sentences, as a coroutine body that does all its work
 * without suspending. A locale-aware BreakIterator gives sentence boundaries that become trimmed
 * spans with offsets into the original text. Spans ending in a listed abbreviation are joined to
 * the next, spans longer than maxChunkChars are cut into chunks, and each result is marked as
 * ending a paragraph or not. Start and end offsets refer to rawText, so a sentence can be
 * highlighted in the original.
 */
package app.library;

import app.reader.Document;
import app.reader.ReaderDefaults;
import app.reader.Sentence;
import app.reader.Span;


import kotlin.coroutines.Continuation;

import kotlin.text.CharsKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.StringsKt;


import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class SplitSentences extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderViewModel viewModel;
    public final String rawText;

    public SplitSentences(ReaderViewModel viewModel, String rawText, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.rawText = rawText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((SplitSentences) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each invocation gets a fresh instance carrying the same view model and text, as the
     * suspend-lambda contract requires.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplitSentences(this.viewModel, this.rawText, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ReaderDefaults segmenter = this.viewModel.segmenterConfig;
        String text = this.rawText;

        // Split into sentences, trimming surrounding whitespace
        ArrayList<Span> spans = new ArrayList<>();
        // Boundaries follow the segmenter's locale.
        BreakIterator sentenceInstance = BreakIterator.getSentenceInstance(segmenter.locale);
        sentenceInstance.setText(text);
        // first() returns 0 and each next() gives the following boundary, so [start, first) walks
        // the text one sentence at a time until DONE.
        int first = sentenceInstance.first();
        int next = sentenceInstance.next();
        while (true) {
            int start = first;
            first = next;
            int leading = -1;
            int k = 0;
            if (first == BreakIterator.DONE) {
                break;
            }
            String piece = text.substring(start, first);
            String trimmed = StringsKt.trim(piece).toString();
            // Whitespace-only pieces are dropped. Example: the piece "  Hello. " starting at 10
            // has 2 leading spaces, so the span covers 12 to 18 with text "Hello.".
            if (trimmed.length() > 0) {
                int length = piece.length();
                for (; k < length; k++) {
                    if (!CharsKt.isWhitespace(piece.charAt(k))) {
                        leading = k;
                        break;
                    }
                }
                int spanStart = start + leading;
                int spanEnd = trimmed.length() + spanStart;
                spans.add(new Span(spanStart, spanEnd, trimmed));
            }
            next = sentenceInstance.next();
        }

        // Join sentences that were split after an abbreviation
        if (spans.size() >= 2) {
            ArrayList<Span> merged = new ArrayList<>();
            int i = 0;
            while (i < spans.size()) {
                Span current = spans.get(i);
                while (true) {
                    i++;
                    if (i >= spans.size()) {
                        break;
                    }
                    String currentText = current.text;
                    String nextText = spans.get(i).text;
                    // The last space-separated word, lowercased; with no space the whole text is
                    // used.
                    String lastWord = StringsKt.substringAfterLast(currentText, ' ', currentText).toLowerCase(Locale.ROOT);
                    // A word in baseTerms always joins the next span; a word in extraTerms joins
                    // only if the next span starts with a lowercase letter or a digit; any other
                    // word ends the merge.
                    if (!ReaderDefaults.baseTerms.contains(lastWord)) {
                        if (!ReaderDefaults.extraTerms.contains(lastWord)) {
                            break;
                        }
                        Character character;
                        if (nextText.length() == 0) {
                            character = null;
                        } else {
                            character = nextText.charAt(0);
                        }
                        if (character == null) {
                            break;
                        }
                        char firstChar = character;
                        if (!Character.isLowerCase(firstChar) && !Character.isDigit(firstChar)) {
                            break;
                        }
                    }
                    int nextEnd = spans.get(i).end;
                    int start = current.start;
                    // merged sentences are capped at 400 characters
                    if (nextEnd - start > 400) {
                        break;
                    }
                    Span following = spans.get(i);
                    // The joined text is cut from the original, keeping the whitespace between the
                    // spans.
                    String joined = StringsKt.trim(text.substring(start, following.end)).toString();
                    current = new Span(start, following.end, joined);
                }
                // Merging stops at the first span that does not qualify, and that span begins the
                // next outer iteration.
                merged.add(current);
            }
            spans = merged;
        }

        // Break overly long sentences into chunks, preferring to cut at a space
        ArrayList<Span> chunks = new ArrayList<>();
        for (Span span : spans) {
            int length = span.text.length();
            int maxLength = segmenter.maxChunkChars;
            List<Span> pieces;
            if (length > maxLength) {
                ArrayList<Span> split = new ArrayList<>();
                int pos = span.start;
                while (true) {
                    int end = span.end;
                    if (pos >= end) {
                        break;
                    }
                    // Example: maxChunkChars 100 and a span 0..250 give cut 100, moved back to the
                    // last space at or before 99 if it lies after pos, say 95; with no such space
                    // the cut falls mid-word at pos + 100. The final cut equals the span end and
                    // skips the search.
                    int cut = Math.min(pos + maxLength, end);
                    if (cut < end) {
                        int space = StringsKt.lastIndexOf(text, ' ', cut - 1, false);
                        if (space > pos) {
                            cut = space;
                        }
                    }
                    String piece = text.substring(pos, cut);
                    String trimmed = StringsKt.trim(piece).toString();
                    if (trimmed.length() > 0) {
                        String raw = text.substring(pos, cut);
                        int rawLength = raw.length();
                        int leading = 0;
                        while (true) {
                            if (leading >= rawLength) {
                                leading = -1;
                                break;
                            }
                            if (!CharsKt.isWhitespace(raw.charAt(leading))) {
                                break;
                            }
                            leading++;
                        }
                        if (leading < 0) {
                            leading = 0;
                        }
                        int pieceStart = pos + leading;
                        int pieceEnd = trimmed.length() + pieceStart;
                        split.add(new Span(pieceStart, pieceEnd, trimmed));
                    }
                    // Whitespace after the cut is skipped, so the next chunk starts on a visible
                    // character.
                    for (pos = cut; pos < end && CharsKt.isWhitespace(text.charAt(pos)); pos++) {
                    }
                }
                // If every piece trims to empty, the unsplit span is kept so no text is dropped.
                pieces = split.isEmpty() ? CollectionsKt.listOf(span) : split;
            } else {
                pieces = CollectionsKt.listOf(span);
            }
            CollectionsKt.addAll(chunks, pieces);
        }

        // A sentence ends a paragraph when it is the last one or followed by a blank line
        ArrayList<Sentence> sentences = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        int index = 0;
        for (Span span : chunks) {
            int nextIndex = index + 1;
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            int nextStart;
            if (nextIndex < chunks.size()) {
                nextStart = chunks.get(nextIndex).start;
            } else {
                nextStart = text.length();
            }
            int end = span.end;
            String gap;
            // When end passes nextStart the gap is empty, so that chunk cannot end a paragraph.
            if (end <= nextStart) {
                gap = text.substring(end, nextStart);
            } else {
                gap = "";
            }
            boolean paragraphEnd;
            if (index != CollectionsKt.getLastIndex(chunks)) {
                int newlines = 0;
                for (int j = 0; j < gap.length(); j++) {
                    if (gap.charAt(j) == '\n') {
                        newlines++;
                    }
                }
                // Example: "One.\n\nTwo." leaves a gap of two newlines, so "One." ends a
                // paragraph; a single newline does not, nor does the space between chunks of one
                // sentence.
                paragraphEnd = newlines >= 2;
            } else {
                paragraphEnd = true;
            }
            // The index is the position in the final list, after merging and chunking.
            sentences.add(new Sentence(index, span.text, span.start, span.end, paragraphEnd));
            index = nextIndex;
        }
        return new Document(text, sentences);
    }
}
