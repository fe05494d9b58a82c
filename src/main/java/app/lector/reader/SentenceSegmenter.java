/*
 * Splits a book's raw text into readable chunks as a suspendable task tied to a ReaderViewModel,
 * whose SegmenterConfig supplies the locale, chunk length limit and word lists. invokeSuspend runs
 * four passes over one list of TextSpan offsets into rawText. First it finds sentences with
 * BreakIterator, then rejoins sentences cut after abbreviations or continuation words, then cuts
 * over-long spans near spaces. Finally it numbers the spans as ReaderChunk entries with paragraph
 * flags. The returned ParsedText pairs the unchanged text with those chunks, so every chunk's
 * start and end index into rawText.
 */
package app.lector.reader;

import app.lector.text.ParsedText;
import app.lector.text.ReaderChunk;
import app.lector.text.SegmenterConfig;
import app.lector.text.TextSpan;

import async.AsyncContinuation;
import basics.UnitValue;
import basics.Utils;
import collections.CollectionUtils;
import collections.IterableUtils;
import collections.ListUtils;
import functions.BinaryFunction;
import helpers.SingletonLists;
import lambdas.SuspendingLambda;
import strings.StringUtils;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SentenceSegmenter extends SuspendingLambda implements BinaryFunction {
   public final ReaderViewModel viewModel;

   public final String rawText;

   public SentenceSegmenter(ReaderViewModel viewModel, String rawText, AsyncContinuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.rawText = rawText;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs the body at once on a fresh instance made by create for this continuation, passing
      // the unit value as the resumed result.
      return ((SentenceSegmenter) create((AsyncContinuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final AsyncContinuation create(AsyncContinuation continuation, Object value) {
      return new SentenceSegmenter(this.viewModel, this.rawText, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SegmenterConfig config = this.viewModel.segmenter;
      String text = this.rawText;
      ArrayList<TextSpan> spans = new ArrayList<>();
      BreakIterator sentences = BreakIterator.getSentenceInstance(config.locale);
      sentences.setText(text);
      // first and next give consecutive boundaries, and each turn takes the text between the
      // previous boundary and the new one; BreakIterator.DONE (-1) ends the loop.
      int boundary = sentences.first();
      int next = sentences.next();

      while (true) {
         int start = boundary;
         boundary = next;
         if (boundary == -1) {
            break;
         }

         // Pieces from the break iterator carry surrounding whitespace, so only non-blank pieces
         // become spans, with offsets that skip it. For " Hi there. " starting at 10, leading is 1
         // and the trimmed text has 9 characters, giving a span from 11 to 20.
         String sentence = text.substring(start, boundary);
         String trimmed = StringUtils.trim(sentence).toString();
         if (trimmed.length() > 0) {
            int leading = -1;
            int length = sentence.length();
            for (int pos = 0; pos < length; pos++) {
               if (!Utils.isWhitespace(sentence.charAt(pos))) {
                  leading = pos;
                  break;
               }
            }

            int spanStart = start + leading;
            int spanEnd = trimmed.length() + spanStart;
            spans.add(new TextSpan(spanStart, spanEnd, trimmed));
         }

         next = sentences.next();
      }

      // Join sentences that the break iterator split after an abbreviation.
      if (spans.size() >= 2) {
         ArrayList<TextSpan> merged = new ArrayList<>();
         int index = 0;

         // index always points at the first span not yet absorbed; when the inner loop stops
         // without merging, that span becomes the next current one.
         while (index < spans.size()) {
            TextSpan current = spans.get(index);

            while (true) {
               index++;
               if (index >= spans.size()) {
                  break;
               }

               String currentText = current.text;
               String nextText = spans.get(index).text;
               // Last space-separated word, lowercased; text without a space is checked as a
               // whole.
               String lastWord = StringUtils.substringAfterLast(currentText, ' ', currentText).toLowerCase(Locale.ROOT);
               // An abbreviation at the end merges with any following span, but a continuation
               // word merges only when the next span starts with a lowercase letter or a digit.
               if (!SegmenterConfig.abbreviations.contains(lastWord)) {
                  if (!SegmenterConfig.continuations.contains(lastWord)) {
                     break;
                  }

                  Character first;
                  if (nextText.length() == 0) {
                     first = null;
                  } else {
                     first = nextText.charAt(0);
                  }

                  if (first == null) {
                     break;
                  }

                  char firstChar = first;
                  if (!Character.isLowerCase(firstChar) && !Character.isDigit(firstChar)) {
                     break;
                  }
               }

               int nextEnd = spans.get(index).end;
               int mergedStart = current.start;
               // Merging stops once the range from the current start to the next span's end would
               // pass 400 characters, so a chain of abbreviations cannot grow one span without
               // bound.
               if (nextEnd - mergedStart > 400) {
                  break;
               }

               TextSpan following = spans.get(index);
               // The joined text is cut again from the source so the whitespace between the
               // sentences stays inside it.
               String joined = text.substring(mergedStart, following.end);
               String joinedTrimmed = StringUtils.trim(joined).toString();
               current = new TextSpan(mergedStart, following.end, joinedTrimmed);
            }

            merged.add(current);
         }

         spans = merged;
      }

      // Split spans longer than the configured limit, preferably at a space.
      ArrayList<TextSpan> pieces = new ArrayList<>();
      for (TextSpan span : spans) {
         int length = span.text.length();
         int maxLength = config.maxChunkLength;
         List parts;
         if (length > maxLength) {
            ArrayList<TextSpan> split = new ArrayList<>();
            int from = span.start;

            while (true) {
               int spanEnd = span.end;
               if (from >= spanEnd) {
                  break;
               }

               // A cut that falls inside the span moves back to a space found searching backwards
               // from to - 1, but only if that space lies after from, so every piece advances.
               // With limit 10, a span from 0 to 25 and a space at 7, the first piece is 0 to 7.
               int to = Math.min(from + maxLength, spanEnd);
               if (to < spanEnd) {
                  int space = StringUtils.lastIndexOf(text, ' ', to - 1, 4);
                  if (space > from) {
                     to = space;
                  }
               }

               String piece = text.substring(from, to);
               String trimmed = StringUtils.trim(piece).toString();
               // Whitespace-only pieces are dropped, and kept ones get offsets shifted past their
               // leading whitespace.
               if (trimmed.length() > 0) {
                  String raw = text.substring(from, to);
                  int rawLength = raw.length();
                  int offset = 0;

                  while (true) {
                     if (offset >= rawLength) {
                        offset = -1;
                        break;
                     }

                     if (!Utils.isWhitespace(raw.charAt(offset))) {
                        break;
                     }

                     offset++;
                  }

                  if (offset < 0) {
                     offset = 0;
                  }

                  int pieceStart = from + offset;
                  int pieceEnd = trimmed.length() + pieceStart;
                  split.add(new TextSpan(pieceStart, pieceEnd, trimmed));
               }

               // Skips whitespace after the cut so the next piece starts on a visible character.
               for (from = to; from < spanEnd && Utils.isWhitespace(text.charAt(from)); from++) {
               }
            }

            parts = split.isEmpty() ? SingletonLists.listOf(span) : split;
         } else {
            parts = SingletonLists.listOf(span);
         }

         CollectionUtils.addAll(pieces, parts);
      }

      int capacity = IterableUtils.collectionSizeOrDefault(pieces);
      ArrayList<ReaderChunk> chunks = new ArrayList<>(capacity);
      int index = 0;

      for (TextSpan piece : pieces) {
         // The following piece's start bounds the gap after this one, and the last piece's gap
         // runs to the end of the text.
         int nextIndex = index + 1;
         if (index < 0) {
            throw new ArithmeticException("Index overflow has happened.");
         }

         int gapEnd;
         if (nextIndex < pieces.size()) {
            gapEnd = pieces.get(nextIndex).start;
         } else {
            gapEnd = text.length();
         }

         int pieceEnd = piece.end;
         String gap;
         if (pieceEnd <= gapEnd) {
            gap = text.substring(pieceEnd, gapEnd);
         } else {
            gap = "";
         }

         // A chunk ends a paragraph if it is the last one or is followed by a blank line.
         boolean paragraphEnd;
         if (index != ListUtils.lastIndex(pieces)) {
            int newlines = 0;
            for (int pos = 0; pos < gap.length(); pos++) {
               if (gap.charAt(pos) == '\n') {
                  newlines++;
               }
            }

            if (newlines < 2) {
               paragraphEnd = false;
            } else {
               paragraphEnd = true;
            }
         } else {
            paragraphEnd = true;
         }

         // Chunk indices run from 0 without gaps, matching the list positions that seekToSentence
         // clamps against.
         chunks.add(new ReaderChunk(index, piece.text, piece.start, piece.end, paragraphEnd));
         index = nextIndex;
      }

      return new ParsedText(text, chunks);
   }
}
