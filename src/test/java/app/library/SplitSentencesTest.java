/*
 * Checks splitSentences on plain text: each Sentence keeps its start and end offsets into the
 * source and marks whether it closes a paragraph, and a sentence too long for one piece is cut at
 * a space. split builds a fresh ReaderViewModel for every call because the splitter takes one.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import app.reader.Document;
import app.reader.Sentence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplitSentencesTest {
    private Document split(String text) {
        ReaderViewModel viewModel = new ReaderViewModel(RuntimeEnvironment.getApplication(), new SavedStateHandle());
        return ReaderExtensionsKt.splitSentences(text, viewModel);
    }

    @Test
    public void sentencesKeepOffsetsAndParagraphEnds() {
        // Two leading spaces put the first sentence at offset 2. The blank line ends the second
        // sentence's paragraph, and the end of the text ends the third's.
        String text = "  Hello there. This is a test.\n\nA new paragraph starts here.";
        Document document = split(text);
        assertEquals(3, document.sentences.size());
        for (Sentence sentence : document.sentences) {
            assertEquals(sentence.text, text.substring(sentence.start, sentence.end));
        }
        assertEquals("Hello there.", document.sentences.get(0).text);
        assertEquals(2, document.sentences.get(0).start);
        assertFalse(document.sentences.get(0).endsParagraph);
        assertTrue(document.sentences.get(1).endsParagraph);
        assertTrue(document.sentences.get(2).endsParagraph);
    }

    @Test
    public void longSentenceIsCutAtASpace() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 1000; i++) {
            text.append("word ");
        }
        // 1000 "word " pieces, trimmed and given a full stop, make 5000 characters, more than one
        // piece may hold.
        Document document = split(text.toString().trim() + ".");
        assertEquals(2, document.sentences.size());
        Sentence first = document.sentences.get(0);
        assertTrue(first.text.length() <= 3800);
        // The cut drops the space at the cut point, so the first piece ends on "word" and the
        // second starts one past its end.
        assertTrue(first.text.endsWith("word"));
        assertEquals(first.end + 1, document.sentences.get(1).start);
    }
}
