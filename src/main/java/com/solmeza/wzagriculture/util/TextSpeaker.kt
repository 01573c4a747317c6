/*
 * One shared speaker: getInstance creates it under a class lock, and the engine reports readiness
 * through onInit. stop releases the engine and clears the shared instance, so the next getInstance
 * builds a new one.
 */
package com.solmeza.wzagriculture.util

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Voice prompts through the system TextToSpeech. Text given before the engine is ready is spoken
 * once it is; stop() ends speech and releases the engine.
 */
class TextSpeaker private constructor(context: Context) : TextToSpeech.OnInitListener {
    private var ready = false
    /**
     * Holds only the latest text given before init; earlier text is replaced.
     */
    private var pending: String? = null
    private val tts = TextToSpeech(context.applicationContext, this)

    override fun onInit(status: Int) {
        // On failure ready stays false, so later text only goes into pending.
        if (status != TextToSpeech.SUCCESS) return
        tts.language = Locale.CHINA
        ready = true
        pending?.let { speak(it) }
        pending = null
    }

    fun speak(text: String) {
        if (!ready) {
            pending = text
            return
        }
        // QUEUE_FLUSH drops whatever is still being spoken. The text's hash serves as the
        // utterance id.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
    }

    fun stop() {
        tts.stop()
        tts.shutdown()
        synchronized(TextSpeaker::class.java) {
            if (instance === this) instance = null
        }
    }

    companion object {
        private var instance: TextSpeaker? = null

        @JvmStatic
        fun getInstance(context: Context): TextSpeaker = synchronized(TextSpeaker::class.java) {
            instance ?: TextSpeaker(context).also { instance = it }
        }
    }
}
