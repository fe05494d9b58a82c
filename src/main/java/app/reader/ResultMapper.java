/*
 * One Function1 whose behaviour is fixed by the kind given at construction. Depending on kind, it
 * trims strings, filters and labels platform Voice objects, pulls keys and fields out of RawVoice,
 * BookItem and VoiceOption values, or narrows a Handle to ResolvedHandle. The caller must pass the
 * type the chosen kind casts to, or invoke throws ClassCastException. For kinds 0 through 13, a
 * null argument fails the null check.
 */
package app.reader;

import android.speech.tts.Voice;

import app.data.VoiceKey;
import app.handles.Handle;
import app.library.BookItem;
import app.lookup.ResolvedHandle;
import app.speech.RawVoice;
import app.speech.VoiceOption;

import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

// Several single-argument mappings in one class; kind picks which one runs.
public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Kinds 0 and 2 both return the string with leading and trailing whitespace
                // removed.
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "");
                return StringsKt.trim(line).toString();
            case 1:
                y2.e_2 matchResult = (y2.e_2) obj;
                Intrinsics.checkNotNullParameter(matchResult, "");
                return (String) ((y2.d_2) matchResult.a()).get(1);
            case 2:
                String part = (String) obj;
                Intrinsics.checkNotNullParameter(part, "");
                return StringsKt.trim(part).toString();
            case 3:
                // A voice counts as usable unless its feature set contains "notInstalled"; a null
                // feature set also yields true.
                Voice v = (Voice) obj;
                Intrinsics.checkNotNullParameter(v, "");
                Set features = v.getFeatures();
                return Boolean.valueOf(!(features != null && features.contains("notInstalled")));
            case 4:
                // True only for voices that can run without a network connection.
                Voice v2 = (Voice) obj;
                Intrinsics.checkNotNullParameter(v2, "");
                return Boolean.valueOf(!v2.isNetworkConnectionRequired());
            case 5:
                // Builds a label from the language name, with the country in parentheses when the
                // country is not blank, e.g. "English (United States)". A blank language name
                // falls back to the language tag, and a blank country leaves just the language.
                Voice v3 = (Voice) obj;
                Intrinsics.checkNotNullParameter(v3, "voice");
                Locale locale = v3.getLocale();
                String str = "";
                String displayCountry = locale.getDisplayCountry();
                if (!StringsKt.isBlank(displayCountry)) {
                    str = displayCountry;
                }
                String displayLanguage = locale.getDisplayLanguage();
                if (StringsKt.isBlank(displayLanguage)) {
                    displayLanguage = locale.toLanguageTag();
                }
                if (StringsKt.isBlank(str)) {
                    str = displayLanguage;
                } else {
                    str = displayLanguage + " (" + str + ")";
                }
                // Quality 500 or more adds " — enhanced", 400 to 499 adds " — high quality", and
                // anything lower adds nothing. A voice at quality 450 for the locale above gets
                // "English (United States) — high quality".
                String quality = v3.getQuality() >= 500 ? " \u2014 enhanced" : v3.getQuality() >= 400 ? " \u2014 high quality" : "";
                // A null or blank voice name is replaced by the locale's language tag before
                // building the RawVoice.
                String name = v3.getName();
                if (name == null) {
                    name = "";
                }
                if (StringsKt.isBlank(name)) {
                    name = locale.toLanguageTag();
                }
                Intrinsics.checkNotNullExpressionValue(name, "ifBlank(...)");
                String languageTag = locale.toLanguageTag();
                Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
                String sb2 = str + quality;
                Intrinsics.checkNotNull(displayLanguage);
                return new RawVoice(name, languageTag, sb2, displayLanguage);
            case 6:
                RawVoice voice = (RawVoice) obj;
                Intrinsics.checkNotNullParameter(voice, "");
                // The key is built from engine name and locale tag only, so two voices sharing
                // both get equal keys.
                return new VoiceKey(voice.engineName, voice.localeTag);
            case 7:
                RawVoice voice2 = (RawVoice) obj;
                Intrinsics.checkNotNullParameter(voice2, "");
                return voice2.language;
            case 8:
                RawVoice voice3 = (RawVoice) obj;
                Intrinsics.checkNotNullParameter(voice3, "");
                return voice3.base;
            case 9:
                RawVoice voice4 = (RawVoice) obj;
                Intrinsics.checkNotNullParameter(voice4, "");
                return voice4.engineName;
            case 10:
                RawVoice voice5 = (RawVoice) obj;
                Intrinsics.checkNotNullParameter(voice5, "");
                return voice5.localeTag;
            case 11:
                BookItem item = (BookItem) obj;
                Intrinsics.checkNotNullParameter(item, "");
                return item.id;
            case 12:
                BookItem b = (BookItem) obj;
                Intrinsics.checkNotNullParameter(b, "");
                // Prefixes the id with "recent:", so a book with id "42" maps to "recent:42".
                return "recent:" + b.id;
            case 13:
                VoiceOption it = (VoiceOption) obj;
                Intrinsics.checkNotNullParameter(it, "");
                return it.id;
            // Any kind outside 0 to 13 lands here. The argument is cast to Handle and returned
            // only if it is a ResolvedHandle, otherwise null; a null argument also yields null,
            // since instanceof is false for it.
            default:
                Handle h = (Handle) obj;
                return h instanceof ResolvedHandle ? (ResolvedHandle) h : null;
        }
    }
}
