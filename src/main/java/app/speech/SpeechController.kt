/*
 * Drives Android TextToSpeech to read a Document sentence by sentence, exposing engine state,
 * speaking, pause, voice list and selected voice as StateFlows. play() takes audio focus,
 * registers a becoming-noisy receiver, applies the saved voice and queues a first batch of
 * sentences, each tagged with the current generation. stop() bumps generation, clears the engine
 * queue and releases focus and the receiver. Utterance ids of the form "s:gen:index" and
 * "p:gen:index" let the companion helpers ignore callbacks from earlier runs. play() does nothing
 * until TtsInitListener has set the state to READY.
 */
package app.speech

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import app.reader.Document
import app.reader.ReadingCadence
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SpeechController(context: Application) {
    /**
     * Supplies the paragraph and inter-sentence pause lengths used by speakItem.
     */
    internal val timing = ReadingCadence()
    private val context: Context = context.applicationContext
    private val audioManager: AudioManager = this.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Holds the selected voice id under PREF_SELECTED_VOICE_ID; it is read once to seed
     * _selectedVoiceId.
     */
    @JvmField val prefs = this.context.getSharedPreferences("lector_prefs", Context.MODE_PRIVATE)

    /**
     * TtsInitListener writes _voices and _state directly; outside readers use the read-only
     * StateFlows below.
     */
    @JvmField internal val _state = MutableStateFlow(EngineState.INITIALIZING)
    @JvmField val _speaking = MutableStateFlow(false)
    @JvmField val _lastError = MutableStateFlow<SpeechPosition?>(null)
    @JvmField val _paused = MutableStateFlow(false)
    internal val _voices = MutableStateFlow<List<VoiceOption>>(emptyList())
    @JvmField val _selectedVoiceId = MutableStateFlow<String?>(prefs.getString(PREF_SELECTED_VOICE_ID, null))

    val state: StateFlow<EngineState> = _state.asStateFlow()
    val speaking: StateFlow<Boolean> = _speaking.asStateFlow()
    val lastError: StateFlow<SpeechPosition?> = _lastError.asStateFlow()
    val paused: StateFlow<Boolean> = _paused.asStateFlow()
    val voices: StateFlow<List<VoiceOption>> = _voices.asStateFlow()
    val selectedVoiceId: StateFlow<String?> = _selectedVoiceId.asStateFlow()

    /** Номер текущего чтения; события utterance других поколений игнорируются. */
    @JvmField @Volatile var generation: Int = 0

    @JvmField @Volatile
    var document: Document? = null

    /**
     * Index of the last sentence of the current document; speakItem adds no trailing pause after
     * it. Holds -1 before the first play.
     */
    @JvmField @Volatile var lastIndex: Int = -1

    /**
     * Exclusive end of the sentences handed to the engine; play sets it to the end of the first
     * batch.
     */
    @JvmField var queuedUpTo: Int = 0

    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var speechRate: Float = 1f
    private val focusRequest: AudioFocusRequest? =
        AudioFocusRequest
            .Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(
                AudioAttributes
                    .Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
            ).setOnAudioFocusChangeListener(AudioFocusListener(this))
            .build()
    private val noisyReceiver: NoisyAudioReceiver = NoisyAudioReceiver(this)
    private var receiverRegistered: Boolean = false
    /**
     * Construction starts engine initialisation; TtsInitListener.onInit later fills the voices and
     * sets the state.
     */
    @JvmField internal val tts: TextToSpeech =
        TextToSpeech(this.context, TtsInitListener(owner = this)).apply {
            setOnUtteranceProgressListener(
                UtteranceListener(
                    this@SpeechController,
                ),
            )
        }

    fun play(
        document: Document,
        fromIndex: Int,
        rate: Float,
    ) {
        // Requiring a non-empty document also keeps the coerceIn range valid, since lastIndex is
        // at least 0.
        if (_state.value != EngineState.READY || document.sentences.isEmpty()) return
        /** Любой старт нового чтения меняет generation и lastIndex. */
        val start = fromIndex.coerceIn(0, document.sentences.lastIndex)
        // generation is bumped before anything is queued, so new ids carry the new value and
        // callbacks from older runs fail the generation check.
        val gen = ++generation; lastIndex = document.sentences.lastIndex
        _paused.value = false; this.document = document
        speechRate = rate
        val granted =
            focusRequest?.let { audioManager.requestAudioFocus(it) }
                ?: @Suppress("DEPRECATION") audioManager.requestAudioFocus(
                    null,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
                )
        // A refused focus request returns here, after generation, document and rate have already
        // changed but before anything is queued.
        if (granted != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) return
        // The flag keeps repeated play calls from registering the receiver twice;
        // unregisterNoisyReceiver clears it.
        if (!receiverRegistered) {
            context.registerReceiver(noisyReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
            receiverRegistered = true
        }
        applySelectedVoice()
        tts.setSpeechRate(rate)
        // Clears whatever an earlier run left in the engine before the QUEUE_ADD calls below.
        tts.stop()
        // Префикс кладём синхронно — к моменту play() он уже в очереди движка.
        val burst = minOf(start + PREFETCH_ITEMS, document.sentences.size)
        for (i in start until burst) speakItem(i, gen)
        queuedUpTo = burst
        _speaking.value = true
    }

    fun stop() {
        // The new generation makes every outstanding utterance id stale for finish and
        // utteranceParse.
        generation++; document = null; tts.stop(); _speaking.value = false
        abandonAudioFocus()
        unregisterNoisyReceiver()
    }

    fun speakItem(
        index: Int,
        gen: Int,
    ) {
        // Returns silently once stop has cleared the document; an out-of-range index throws. gen
        // is used only in the utterance ids.
        val current = this.document ?: return
        val s = current.sentences[index]
        tts.speak(s.text, TextToSpeech.QUEUE_ADD, Bundle(), "s:$gen:$index")
        // Every sentence but the last is followed by a silent gap: paragraphPauseMs after a
        // sentence that ends a paragraph, interSentencePauseMs otherwise.
        if (index != lastIndex) {
            val rate = speechRate
            val pauseMs =
                if (s.endsParagraph) {
                    timing.paragraphPauseMs
                } else {
                    timing.interSentencePauseMs
                }
            // The gap shrinks as the rate rises, with the rate clamped to 0.5–4. For a 600 ms
            // pause: rate 2 gives 300, rate 10 is clamped to 4 and gives 150, and rate 0.1 is
            // clamped to 0.5 and gives 1200.
            tts.playSilentUtterance(
                (pauseMs / rate.coerceIn(MIN_SPEECH_RATE, MAX_SPEECH_RATE)).toLong(),
                TextToSpeech.QUEUE_ADD,
                "p:$gen:$index",
            )
        }
    }

    fun abandonAudioFocus() {
        focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            ?: @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(null)
    }

    /** Сохранённый id имеет вид "имя|тег локали#n"; при отсутствии голоса выбор сбрасывается. */
    fun applySelectedVoice() {
        val saved = _selectedVoiceId.value ?: return
        // If reading the voices fails, the list is empty, so no voice matches and the saved
        // selection is cleared below.
        val voices = runCatching { tts.voices }.getOrNull().orEmpty()
        // Example: "Name|en-US#2" becomes "Name|en-US", then name "Name" and tag "en-US". If no
        // voice has that tag, the first voice with that name in any locale is used.
        val target =
            if ('#' in saved) {
                saved.substringBefore('#')
            } else {
                saved
            }
        val separator = target.indexOf("|")
        val voice =
            if (separator < 0) {
                voices.firstOrNull { it.name == target }
            } else {
                val name = target.substring(0, separator)
                val localeTag = target.substring(separator + 1)
                voices.firstOrNull { it.name == name && it.locale.toLanguageTag() == localeTag }
                    ?: voices.firstOrNull { it.name == name }
            }
        if (voice != null) {
            // A failing setVoice is ignored, and the saved id is kept.
            runCatching { tts.setVoice(voice) }
        } else {
            _selectedVoiceId.value = null; prefs.edit().remove(PREF_SELECTED_VOICE_ID).apply()
        }
    }

    /** Drops the queued SpeechTasks that have not run yet. */
    fun cancelPending() {
        // This removes every callback and message on mainHandler, whatever posted it.
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun unregisterNoisyReceiver() {
        if (receiverRegistered) {
            // A failing unregister is ignored; the flag is cleared either way.
            runCatching { context.unregisterReceiver(noisyReceiver) }
            receiverRegistered = false
        }
    }

    companion object {
        private const val PREF_SELECTED_VOICE_ID = "lector.selectedVoiceId"
        /**
         * Number of sentences play queues at once, starting from the start index.
         */
        private const val PREFETCH_ITEMS = 6
        private const val MIN_SPEECH_RATE = 0.5f
        private const val MAX_SPEECH_RATE = 4.0f

        @JvmStatic
        fun finish(controller: SpeechController, msg: String?) { controller.let { s -> val utteranceIndex = msg?.split(":")?.let { if (it.size == 3 && it[1].toIntOrNull() == s.generation) it[2].toIntOrNull() else null }; if (utteranceIndex != null) { s._speaking.value = false; s.abandonAudioFocus(); s.unregisterNoisyReceiver() } } }

        /** Индекс предложения из utteranceId вида "s:<поколение>:<индекс>", если он относится к текущему чтению. */
        @JvmStatic
        fun utteranceParse(controller: SpeechController, msg: String?): Int? { val s = controller; return msg?.split(":")?.let { if (it.size == 3 && it[0] == "s" && it[1].toIntOrNull() == s.generation) it[2].toIntOrNull() else null } }
    }
}
