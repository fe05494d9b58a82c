/*
 * Handles TextToSpeech initialisation for SpeechController. On success it turns the installed
 * voices into a sorted, de-duplicated list of VoiceOption with numbered display names and unique
 * ids, publishes it, re-applies the saved voice and marks the engine READY. Any other status marks
 * it FAILED. The ids built here are the strings that applySelectedVoice matches later.
 */
package app.speech

import android.speech.tts.TextToSpeech

class TtsInitListener(private val owner: SpeechController) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == 0) {
            // If reading the voices fails, the list is empty, and the engine still becomes READY
            // with no voices.
            val baseCount = runCatching { owner.tts.voices }.getOrNull().orEmpty().asSequence()
                .filter { TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED !in it.features }
                .filter { it.locale != null }
                .map {
                    val localeTag = it.locale.toLanguageTag()
                    val languageName = it.locale.displayName.replaceFirstChar { c -> c.uppercase() }
                    val network = if (it.isNetworkConnectionRequired) {
                        "сеть"
                    } else {
                        "офлайн"
                    }
                    RawVoice(
                        it.name,
                        "$languageName · $network",
                        localeTag,
                        languageName,
                        it.quality,
                        it.isNetworkConnectionRequired,
                        it.features.isNotEmpty(),
                    )
                }
                .distinctBy { "${it.engineName}|${it.localeTag}" }
                .sortedWith(
                    compareBy<RawVoice>(
                        { it.requiresNetwork },
                        { -it.quality },
                        { it.language },
                        { it.base },
                    ),
                )
                .toList()

            // Counts how many entries share each display label.
            val freq: Map<String, Int> = baseCount.groupingBy { it.base }
                .eachCount()
            val used: MutableMap<String, Int> = mutableMapOf()
            val seenIds: MutableSet<String> = mutableSetOf()
            val voices = baseCount.map {
                val duplicates = freq.getValue(it.base)
                var displayName = it.base
                // Three voices labelled "English · офлайн" become "… · 1", "· 2" and "· 3" in
                // sorted order; unique labels stay unchanged.
                if (duplicates > 1) {
                    val part = (used[it.base] ?: 0) + 1
                    used[it.base] = part
                    displayName = "${displayName} · $part"
                }

                // A blank locale tag gives an id with no "|" part.
                val culture = if (it.localeTag.isNotBlank()) {
                    "|${it.localeTag}"
                } else ""

                var stableId = "${it.engineName}$culture"
                // A repeated id gets the first free suffix: "X|en", then "X|en#2", "X|en#3".
                // applySelectedVoice strips the suffix before matching.
                if (!seenIds.add(stableId)) {
                    var p = 2
                    while (!seenIds.add("$stableId#$p")) p++
                    stableId = "$stableId#$p"
                }

                VoiceOption(stableId, displayName, it.language)
            }
            owner._voices.value = voices
            // The voice list is published before the saved voice is applied and before the state
            // turns READY.
            owner.applySelectedVoice(); owner._state.value = EngineState.READY
        } else owner._state.value = EngineState.FAILED
    }
}
