package com.renretix.shopping_list

import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import com.renretix.fenix.atoms.FenixTextareaValidationState
import com.renretix.shopping_list.presentation.ui.compose.states.ShoppingListContentState
import com.renretix.shopping_list.presentation.ui.uimodels.ShoppingListContentUI
import com.renretix.shopping_list.presentation.ui.uimodels.TrackingEventUI
import com.renretix.shopping_list.presentation.viewmodels.ShoppingListViewModel
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ShoppingListViewModelTest {

    private val clicked = TrackingEventUI("clicked", "shopping_list.suggestion_clicked")
    private val content = ShoppingListContentUI(
        ShoppingListContentUI.ContentUI(
            ShoppingListContentUI.SuggestionsUI(
                ShoppingListContentUI.HeaderUI("Ideas", "cart"),
                "Tap one to fill your list",
                listOf(ShoppingListContentUI.SuggestionUI("Pasta night", null, mapOf("c" to clicked)))
            ),
            ShoppingListContentUI.PermissionModalUI("Microphone", "Allow it", "Allow", "Not now")
        )
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val ShoppingListViewModel.loaded get() = contentState.value as ShoppingListContentState.Loaded

    @Test
    fun loadsTheContentAndSendsAPickedSuggestionAsThePrompt() {
        val answer = CompletableDeferred<ShoppingListContentUI>()
        val sent = mutableListOf<String>()
        val sending = CompletableDeferred<Unit>()
        val tracked = mutableListOf<TrackingEventUI>()
        val viewModel = ShoppingListViewModel({ answer.await() }, { sent += it; sending.await() }, tracker = { tracked += it })
        assertEquals(ShoppingListContentState.Loading, viewModel.contentState.value)

        answer.complete(content)
        idle()
        assertEquals(content, viewModel.loaded.data)

        val suggestion = content.content.suggestions.items.single()
        viewModel.onSuggestionClicked(suggestion.text, suggestion.events)
        idle()
        assertTrue(viewModel.loaded.isProcessingPrompt)

        sending.complete(Unit)
        idle()
        assertEquals(listOf("Pasta night"), sent)
        assertEquals(listOf(clicked), tracked)
        assertEquals(false, viewModel.loaded.isProcessingPrompt)
        assertEquals("Pasta night", viewModel.loaded.inputText)
    }

    @Test
    fun aFailedLoadShowsTheMatchingErrorAndRetryLoadsAgain() {
        val failures = mutableListOf<Exception>(IOException("offline"), IllegalStateException("500"))
        val viewModel = ShoppingListViewModel({ failures.removeFirstOrNull()?.let { throw it } ?: content }, { })
        idle()
        assertEquals(ShoppingListContentState.ConnectionError, viewModel.contentState.value)

        viewModel.onRetry()
        idle()
        assertEquals(ShoppingListContentState.Error, viewModel.contentState.value)

        viewModel.onRetry()
        idle()
        assertEquals(content, viewModel.loaded.data)
    }

    @Test
    fun aBlankPromptMarksTheInputTypingClearsItAndAFailedSendMarksItAgainAndEndsTheWait() {
        val sent = mutableListOf<String>()
        val viewModel = ShoppingListViewModel({ content }, { sent += it; throw IOException("offline") })
        idle()

        viewModel.processPrompt("   ")
        idle()
        assertTrue(sent.isEmpty())
        assertEquals(FenixTextareaValidationState.Error, viewModel.loaded.validationState)

        viewModel.onInputTextChanged("milk")
        assertEquals(FenixTextareaValidationState.Unset, viewModel.loaded.validationState)
        assertEquals("milk", viewModel.loaded.inputText)

        viewModel.processPrompt(" milk ")
        idle()
        assertEquals(listOf("milk"), sent)
        assertEquals(FenixTextareaValidationState.Error, viewModel.loaded.validationState)
        assertEquals(false, viewModel.loaded.isProcessingPrompt)
    }

    @Test
    fun voiceInputListensUntilTheRecognizerEndsAndFillsThePrompt() {
        val withoutRecognizer = ShoppingListViewModel({ content }, { })
        idle()
        withoutRecognizer.startVoiceRecognition()
        assertFalse(withoutRecognizer.loaded.isListening)

        val recognizer = SpeechRecognizer.createSpeechRecognizer(RuntimeEnvironment.getApplication())
        val viewModel = ShoppingListViewModel({ content }, { }, recognizer)
        idle()
        viewModel.startVoiceRecognition()
        idle()
        assertTrue(viewModel.loaded.isListening)

        shadowOf(recognizer).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("eggs")) }
        )
        assertFalse(viewModel.loaded.isListening)
        assertEquals("eggs", viewModel.loaded.inputText)

        viewModel.startVoiceRecognition()
        idle()
        shadowOf(recognizer).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        assertFalse(viewModel.loaded.isListening)
        recognizer.destroy()
    }
}
