package com.renretix.shopping_list.presentation.viewmodels

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.fenix.atoms.FenixTextareaValidationState
import com.renretix.shopping_list.presentation.ui.compose.states.ShoppingListContentState
import com.renretix.shopping_list.presentation.ui.uimodels.ShoppingListContentUI
import com.renretix.shopping_list.presentation.ui.uimodels.TrackingEventUI
import com.renretix.tracking.TrackingManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * View model of the shopping list screen.
 *
 * The tree names no service for the screen's content or for the prompts, so the host hands them in as the narrowest
 * types the screen needs: [loadContent] gives the content (an [IOException] shows the connection error, any other
 * failure the generic error) and [submitPrompt] takes a prompt, typed or picked from the suggestions. Voice input
 * goes through the platform's [SpeechRecognizer] when the host gives one; its results fill the prompt input.
 */
class ShoppingListViewModel(
    private val loadContent: suspend () -> ShoppingListContentUI,
    private val submitPrompt: suspend (String) -> Unit,
    private val speechRecognizer: SpeechRecognizer? = null,
    private val tracker: (TrackingEventUI) -> Unit = ::sendToTrackingManager
) : ViewModel() {

    private val _contentState = MutableStateFlow<ShoppingListContentState>(ShoppingListContentState.Loading)
    val contentState: StateFlow<ShoppingListContentState> = _contentState.asStateFlow()

    init {
        load()
    }

    fun onRetry() {
        load()
    }

    fun onInputTextChanged(text: String) {
        updateLoaded { it.copy(inputText = text, validationState = FenixTextareaValidationState.Unset) }
    }

    /**
     * Sends [text] as the prompt. A blank prompt is not sent and sets the input's error state.
     */
    fun processPrompt(text: String) {
        val prompt = text.trim()
        if (prompt.isEmpty()) {
            updateLoaded { it.copy(validationState = FenixTextareaValidationState.Error) }
            return
        }
        updateLoaded {
            it.copy(inputText = text, validationState = FenixTextareaValidationState.Unset, isProcessingPrompt = true)
        }
        viewModelScope.launch {
            try {
                submitPrompt(prompt)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed send leaves the prompt in the field to be sent again and sets the input's error state.
                updateLoaded { it.copy(validationState = FenixTextareaValidationState.Error) }
            }
            updateLoaded { it.copy(isProcessingPrompt = false) }
        }
    }

    /** A picked suggestion tracks its "clicked" events and is sent as the prompt. */
    fun onSuggestionClicked(text: String, events: Map<String, TrackingEventUI>) {
        events.values.filter { it.name == CLICKED }.forEach(::trackEvent)
        processPrompt(text)
    }

    /** Starts listening when the host gave a recognizer; the Loaded state's isListening tells the screen. */
    fun startVoiceRecognition() {
        val recognizer = speechRecognizer ?: return
        recognizer.setRecognitionListener(recognitionListener)
        updateLoaded { it.copy(isListening = true) }
        recognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        )
    }

    fun stopVoiceRecognition() {
        speechRecognizer?.stopListening()
        onListeningEnded()
    }

    fun trackEvent(event: TrackingEventUI) {
        tracker(event)
    }

    override fun onCleared() {
        speechRecognizer?.destroy()
    }

    private fun load() {
        _contentState.value = ShoppingListContentState.Loading
        viewModelScope.launch {
            _contentState.value = try {
                ShoppingListContentState.Loaded(loadContent())
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                ShoppingListContentState.ConnectionError
            } catch (e: Exception) {
                ShoppingListContentState.Error
            }
        }
    }

    private fun updateLoaded(change: (ShoppingListContentState.Loaded) -> ShoppingListContentState.Loaded) {
        _contentState.update { state -> if (state is ShoppingListContentState.Loaded) change(state) else state }
    }

    private fun onListeningEnded() {
        updateLoaded { it.copy(isListening = false) }
    }

    private fun onRecognized(results: Bundle?) {
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let(::onInputTextChanged)
    }

    private val recognitionListener = object : RecognitionListener {
        override fun onResults(results: Bundle?) {
            onListeningEnded()
            onRecognized(results)
        }
        override fun onPartialResults(partialResults: Bundle?) = onRecognized(partialResults)
        override fun onReadyForSpeech(params: Bundle?) = Unit
        override fun onBeginningOfSpeech() = Unit
        override fun onRmsChanged(rmsdB: Float) = Unit
        override fun onBufferReceived(buffer: ByteArray?) = Unit
        override fun onEndOfSpeech() = onListeningEnded()
        override fun onError(error: Int) = onListeningEnded()
        override fun onEvent(eventType: Int, params: Bundle?) = Unit
    }

    private companion object {
        const val CLICKED = "clicked"
    }
}

private fun sendToTrackingManager(event: TrackingEventUI) {
    TrackingManager.getEvent(event.eventType).addProperties(event.properties).send()
}
