/*
 * Maps one input object to one output according to kind, which is fixed at construction, so each
 * instance acts as a single-purpose function wherever a q2.c_2 is expected. Kind 0 lets
 * CoroutineDispatcher.dispatcherKey pick out a dispatcher. Kinds 1 to 6 turn strings and match
 * objects into text, including character references decoded through HtmlEntities. Kinds 7 to 14
 * filter Android Voice objects, build VoiceOption rows and read their fields, kinds 15 and 16 key
 * LibraryEntry values by uri, and any other kind reads a VoiceItem id. Each branch casts obj to
 * the type it expects, so a mismatched input throws ClassCastException.
 */
package app.speech;

import android.speech.tts.Voice;

import html.HtmlEntities;
import app.library.LibraryEntry;
import voice.VoiceItem;
import voice.VoiceOption;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class VoiceMapper implements q2.c_2 {
    /**
     * Selects the switch branch in i; values outside 0 to 16 all fall to the VoiceItem branch.
     */
    public final int kind;

    public VoiceMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        // Stays false unless kind 7 finds the notInstalled feature.
        boolean notInstalled = false;
        // Holds the kind 3 result; it stays null when no form of the reference produced text.
        CharSequence decoded = null;
        switch (this.kind) {
            case 0:
                // Returns the element itself only when it is a CoroutineDispatcher, otherwise
                // null, which CoroutineDispatcher.v and d treat as no match.
                h2.g_2 element = (h2.g_2) obj;
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
            case 1:
                String text = (String) obj;
                r2.i_2.e(text, "it");
                return z2.o_2.e0(text).toString();
            case 2:
                // Takes the first character of element 1 of match.a() and adds 57344; the (char)
                // cast keeps only the low 16 bits of the sum, and an empty element throws
                // StringIndexOutOfBoundsException.
                z2.e_2 match = (z2.e_2) obj;
                r2.i_2.e(match, "it");
                // shifts the captured character into the private use area
                return String.valueOf((char) (((String) ((z2.d_2) match.a()).get(1)).charAt(0) + 57344));
            case 3:
                // decodes a hexadecimal, decimal or named character reference
                z2.e_2 entityMatch = (z2.e_2) obj;
                r2.i_2.e(entityMatch, "m");
                // The reference is element 1 of match.a(); its leading characters decide which of
                // three decodings is tried.
                String reference = (String) ((z2.d_2) entityMatch.a()).get(1);
                r2.i_2.e(reference, "<this>");
                // When z2.o_2.P holds for reference and "#x", the text after two characters goes
                // with 16 through z2.o_2.d0; otherwise a leading # sends the rest through
                // z2.o_2.c0, and anything else is looked up by name.
                boolean isHex = z2.o_2.P(reference, "#x", 0, 2, true);
                Set entities = HtmlEntities.entities;
                if (isHex) {
                    String hexDigits = reference.substring(2);
                    r2.i_2.d(hexDigits, "substring(...)");
                    CharSequence fromHex = HtmlEntities.fromCodePoint(z2.o_2.d0(hexDigits, 16));
                    if (fromHex != null) {
                        decoded = fromHex;
                    }
                } else if (reference.startsWith("#")) {
                    String decimalDigits = reference.substring(1);
                    r2.i_2.d(decimalDigits, "substring(...)");
                    CharSequence fromDecimal = HtmlEntities.fromCodePoint(z2.o_2.c0(decimalDigits));
                    if (fromDecimal != null) {
                        decoded = fromDecimal;
                    }
                } else {
                    // The whole reference text is the map key here, so an unknown name leaves
                    // decoded null.
                    CharSequence named = (CharSequence) ((Map) HtmlEntities.namedEntities).get(reference);
                    if (named != null) {
                        decoded = named;
                    }
                }
                if (decoded != null) {
                    return decoded;
                }
                // When no branch produced text, the full matched text is returned unchanged, so an
                // unrecognised reference stays in the output as written.
                String group = entityMatch.a.group();
                r2.i_2.d(group, "group(...)");
                return group;
            case 4:
                String text2 = (String) obj;
                r2.i_2.e(text2, "it");
                return z2.o_2.e0(text2).toString();
            case 5:
                z2.e_2 groupMatch = (z2.e_2) obj;
                r2.i_2.e(groupMatch, "it");
                return (String) ((z2.d_2) groupMatch.a()).get(1);
            case 6:
                String text3 = (String) obj;
                r2.i_2.e(text3, "it");
                return z2.o_2.e0(text3).toString();
            case 7:
                Voice voice = (Voice) obj;
                r2.i_2.e(voice, "it");
                Set<String> features = voice.getFeatures();
                // A null feature set or one without notInstalled yields true; only a set
                // containing notInstalled yields false.
                if (features != null && features.contains("notInstalled")) {
                    notInstalled = true;
                }
                return Boolean.valueOf(!notInstalled);
            case 8:
                Voice localVoice = (Voice) obj;
                r2.i_2.e(localVoice, "it");
                // True only for voices that do not require a network connection.
                return Boolean.valueOf(!localVoice.isNetworkConnectionRequired());
            case 9:
                Voice voice2 = (Voice) obj;
                r2.i_2.e(voice2, "voice");
                Locale locale = voice2.getLocale();
                // Display names come out in the default locale's language, so the same voice can
                // get different labels on differently configured devices.
                String displayCountry = locale.getDisplayCountry();
                if (z2.o_2.L(displayCountry)) {
                    displayCountry = "";
                }
                String displayLanguage = locale.getDisplayLanguage();
                if (z2.o_2.L(displayLanguage)) {
                    // A language with no display name falls back to the locale's language tag.
                    displayLanguage = locale.toLanguageTag();
                }
                // The country appears in parentheses only when present, e.g. English and United
                // States give "English (United States)".
                String languageLabel = z2.o_2.L(displayCountry) ? displayLanguage : displayLanguage + " (" + displayCountry + ")";
                // Quality 500 and up adds " — enhanced", 400 to 499 adds " — high quality", and
                // anything lower adds nothing; quality 450 therefore ends the label in " — high
                // quality".
                String qualitySuffix = voice2.getQuality() >= 500 ? " — enhanced" : voice2.getQuality() >= 400 ? " — high quality" : "";
                String name = voice2.getName();
                // A null name becomes empty and then, like any name z2.o_2.L accepts, is replaced
                // by the language tag.
                if (name == null) {
                    name = "";
                }
                if (z2.o_2.L(name)) {
                    name = locale.toLanguageTag();
                }
                r2.i_2.d(name, "ifBlank(...)");
                String languageTag = locale.toLanguageTag();
                r2.i_2.d(languageTag, "toLanguageTag(...)");
                String label = languageLabel + qualitySuffix;
                r2.i_2.b(displayLanguage);
                // The fourth field keeps displayLanguage alone, without the country or the quality
                // suffix.
                return new VoiceOption(name, languageTag, label, displayLanguage);
            case 10:
                VoiceOption option = (VoiceOption) obj;
                r2.i_2.e(option, "it");
                return new d2.h_2(option.name, option.languageTag);
            case 11:
                VoiceOption option2 = (VoiceOption) obj;
                r2.i_2.e(option2, "it");
                return option2.language;
            case 12:
                VoiceOption option3 = (VoiceOption) obj;
                r2.i_2.e(option3, "it");
                return option3.label;
            case 13:
                VoiceOption option4 = (VoiceOption) obj;
                r2.i_2.e(option4, "it");
                return option4.name;
            case 14:
                VoiceOption option5 = (VoiceOption) obj;
                r2.i_2.e(option5, "it");
                return option5.languageTag;
            case 15:
                LibraryEntry libraryEntry = (LibraryEntry) obj;
                r2.i_2.e(libraryEntry, "it");
                // The recent: prefix keeps these keys apart from the plain uri values produced by
                // kind 16.
                return "recent:" + libraryEntry.uri;
            case 16:
                LibraryEntry libraryEntry2 = (LibraryEntry) obj;
                r2.i_2.e(libraryEntry2, "it");
                return libraryEntry2.uri;
            default:
                // Reached for kind 17 and every other value not listed above.
                VoiceItem item = (VoiceItem) obj;
                r2.i_2.e(item, "it");
                return item.id;
        }
    }
}
