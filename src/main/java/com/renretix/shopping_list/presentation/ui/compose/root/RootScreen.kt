/*
 * Renders the shopping list screen: a scaffold whose top bar holds a back button and shows a
 * divider once the list is scrolled, and whose body cross-fades between loading, error,
 * connection-error and loaded views driven by the view model's content state. The loaded view is a
 * lazy column with the prompt input area followed by a suggestion list, and every user action is
 * forwarded to view model callbacks instead of being handled here. Voice input first checks the
 * microphone permission; when it is missing, a confirmation modal opens and its confirm button
 * launches the system permission request. Analytics events named "loaded" and "shown" are
 * dispatched once per entry into composition, separately for the screen and for the suggestions.
 */
package com.renretix.shopping_list.presentation.ui.compose.root

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renretix.fenix.atoms.FenixTextareaValidationState
import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.ModalButtonSpec
import com.renretix.fenix.getIconFromToken
import com.renretix.fenix.system.FenixList
import com.renretix.fenix.system.FenixListStyle
import com.renretix.fenix.system.FenixTitleList
import com.renretix.fenix.system.RightElement
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveL
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveLTexts
import com.renretix.fenix.system.rowinteractive.Navigable
import com.renretix.fenix.system.rowinteractive.Thumbnail
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.shopping_list.presentation.ui.uimodels.ShoppingListContentUI
import com.renretix.shopping_list.presentation.ui.uimodels.TrackingEventUI
import com.renretix.shopping_list.presentation.viewmodels.ShoppingListViewModel
import com.renretix.shopping_list.presentation.ui.compose.errors.ConnectionErrorView
import com.renretix.shopping_list.presentation.ui.compose.errors.ErrorView
import com.renretix.shopping_list.presentation.ui.compose.loading.ShoppingListLoading
import com.renretix.shopping_list.presentation.ui.compose.states.ShoppingListContentState

/**
 * Entry point of the shopping list screen.
 *
 * Collects the content state of the view model and cross-fades between loading, error and loaded content.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ShoppingListRootScreen(viewModel: ShoppingListViewModel) {
    // The owner can be null when no dispatcher is provided, which is why the back button uses safe
    // calls.
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    // Collection pauses while the lifecycle is below STARTED, so state updates arriving in the
    // background are picked up when the screen is visible again.
    val contentState by viewModel.contentState.collectAsStateWithLifecycle()
    // The list state is created here, above the cross-fade, so the scroll position is kept when
    // the Loaded content is swapped out and back, and so the top bar can read it.
    val lazyListState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // offset change; scrolling within item 0 keeps it false, and reaching index 1 turns it true.
    val showShadow by remember {
        derivedStateOf {
            lazyListState.firstVisibleItemIndex > 0
        }
    }

    // The body Box applies the scaffold padding so the content starts below the top bar.
    Scaffold(
        topBar = {
            TopBarWithShadow(showShadow = showShadow) {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                IconButton(onClick = { onBackPressedDispatcherOwner?.onBackPressedDispatcher?.onBackPressed() }) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // Crossfade keys on the state type, so a Loaded state with new input text or a new
            // validation state updates the shown Loaded content in place.
            updateTransition(targetState = contentState, label = "StateCrossfade").Crossfade(
                contentKey = { it::class }
            ) { state ->
                when (state) {
                    is ShoppingListContentState.Loading -> LoadingContent()
                    is ShoppingListContentState.Error -> ErrorContent(onRetry = viewModel::onRetry)
                    is ShoppingListContentState.ConnectionError -> ConnectionErrorContent(onRetry = viewModel::onRetry)
                    is ShoppingListContentState.Loaded -> RootScreenContent(
                        uiState = state.data,
                        inputText = state.inputText,
                        validationState = state.validationState,
                        isProcessingPrompt = state.isProcessingPrompt,
                        isListening = state.isListening,
                        listState = lazyListState,
                        onInputTextChanged = viewModel::onInputTextChanged,
                        onProcessPrompt = viewModel::processPrompt,
                        onSuggestionClicked = viewModel::onSuggestionClicked,
                        onStartVoice = viewModel::startVoiceRecognition,
                        onStopVoice = viewModel::stopVoiceRecognition,
                        onTrackEvent = viewModel::trackEvent
                    )
                }
            }
        }
    }
}

/**
 * Stateless content composable for the shopping list screen.
 *
 * Renders the shopping list content based on the current UI state.
 * Follows stateless composable pattern - all state and callbacks are passed as parameters.
 */
@Suppress("FunctionNaming")
@Composable
private fun RootScreenContent(
    uiState: ShoppingListContentUI,
    inputText: String,
    validationState: FenixTextareaValidationState,
    isProcessingPrompt: Boolean,
    isListening: Boolean,
    listState: LazyListState,
    onProcessPrompt: (String) -> Unit,
    onInputTextChanged: (String) -> Unit,
    onSuggestionClicked: (String, Map<String, TrackingEventUI>) -> Unit,
    onStartVoice: () -> Unit,
    onStopVoice: () -> Unit,
    onTrackEvent: (TrackingEventUI) -> Unit
) {
    // The context is captured during composition because the permission check runs later inside a
    // click lambda, where composition locals can't be read.
    val context = LocalContext.current
    // Track LOADED and SHOWN events once at screen entry
    TrackLoadedAndShownEvents(uiState.events, onTrackEvent)

    // Plain remember, not rememberSaveable, so the modal closes if the activity is recreated.
    val modalVisible = remember { mutableStateOf(false) }
    // Only a grant starts voice recognition; a denial does nothing further here.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            onStartVoice()
        }
    }

    // The list has exactly two items, so the top bar shadow (firstVisibleItemIndex > 0) appears
    // only after the whole input area has scrolled out of view.
    LazyColumn(modifier = Modifier, state = listState) {
        item {
            PromptInputArea(
                inputText = inputText,
                validationState = validationState,
                isProcessingPrompt = isProcessingPrompt,
                isListening = isListening,
                onInputTextChanged = onInputTextChanged,
                onProcessPrompt = onProcessPrompt,
                onStartVoice = {
                    // Voice recognition needs the microphone permission; otherwise ask for it through the modal
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        onStartVoice()
                    } else {
                        modalVisible.value = true
                    }
                },
                onStopVoice = onStopVoice,
                onTrackEvent = onTrackEvent
            )
        }
        item {
            // isProcessingPrompt is passed so the suggestion rows are disabled while a prompt is
            // being processed.
            SuggestionsList(
                uiState = uiState,
                onSuggestionClicked = onSuggestionClicked,
                onTrackEvent = onTrackEvent,
                isProcessingPrompt = isProcessingPrompt
            )
        }
    }

    // The modal is emitted after the list, so it draws above it. Confirm hides the modal before
    // launching the permission request, whose result arrives in the launcher callback above.
    ConfirmationModal(
        modalVisible = modalVisible,
        title = uiState.content.permissionModal.title,
        body = uiState.content.permissionModal.body,
        primaryButtonText = uiState.content.permissionModal.primaryButtonText,
        secondaryButtonText = uiState.content.permissionModal.secondaryButtonText,
        onDismiss = { modalVisible.value = false },
        onConfirm = {
            modalVisible.value = false
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    )
}

/**
 * Centered error view with a retry action.
 */
@Composable
private fun ErrorContent(onRetry: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ErrorView(onRetry)
    }
}

/**
 * Centered connection error view with a retry action.
 */
@Composable
private fun ConnectionErrorContent(onRetry: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ConnectionErrorView(onRetry)
    }
}

/**
 * Centered loading view.
 */
@Composable
private fun LoadingContent() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ShoppingListLoading()
    }
}

/**
 * Dialogue modal shown over a dimmed background while [modalVisible] is true.
 */
@Composable
private fun ConfirmationModal(
    modalVisible: MutableState<Boolean>,
    title: String,
    body: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // The backdrop and FenixModal read the same MutableState, so setting it false in either
    // callback hides both together with a fade.
    AnimatedVisibility(
        visible = modalVisible.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(FenixColorTheme.shapeColorBackgroundSecondary)
        ) {
            // The secondary button and the modal's own dismissal both route to onDismiss, and only
            // the primary button routes to onConfirm.
            FenixModal(
                isVisible = modalVisible,
                title = title,
                body = body,
                primaryButton = ModalButtonSpec(primaryButtonText, onClick = onConfirm),
                secondaryButton = ModalButtonSpec(secondaryButtonText, onClick = onDismiss),
                scope = this,
                onDismiss = onDismiss
            )
        }
    }
}

/**
 * Top bar container that shows a shadow below the bar when [showShadow] is true.
 */
@Composable
private fun TopBarWithShadow(
    showShadow: Boolean,
    content: @Composable () -> Unit
) {
    // The Column stacks the bar above the divider, so the divider appears directly under the bar.
    Column(modifier = Modifier) {
        Box(modifier = Modifier.background(FenixColorTheme.shapeColorBackgroundPrimary)) {
            content()
        }
        // The divider fades in and out as the shadow, following showShadow.
        AnimatedVisibility(
            visible = showShadow,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            HorizontalDivider()
        }
    }
}

/**
 * List of suggested prompts with a title header.
 */
@Composable
private fun SuggestionsList(
    uiState: ShoppingListContentUI,
    onSuggestionClicked: (String, Map<String, TrackingEventUI>) -> Unit,
    onTrackEvent: (TrackingEventUI) -> Unit,
    isProcessingPrompt: Boolean
) {
    // Track LOADED and SHOWN for the suggestions
    TrackLoadedAndShownEvents(uiState.content.suggestions.events, onTrackEvent)

    // Each suggestion carries its own text, image URL and events map, all used by its row below.
    val prompts = uiState.content.suggestions.items

    // The elements are an 8 dp spacer followed by one row per suggestion, so three suggestions
    // give four elements, and an empty list still renders the title and the spacer.
    FenixList(
        modifier = Modifier.padding(top = 20.dp),
        list = FenixTitleList(
            uiState.content.suggestions.header.title,
            uiState.content.suggestions.header.iconToken.getIconFromToken(),
            uiState.content.suggestions.description,
            rightElement = RightElement.TertiaryButton
        ),
        hasDivider = true,
        style = FenixListStyle.Default,
        elements = listOf<@Composable () -> Unit>(
            { Spacer(modifier = Modifier.height(8.dp)) }
        ) + prompts.map { suggestion ->
            @Composable {
                // The row loads its thumbnail from imageUrl, and its chevron button passes the
                // suggestion text together with that suggestion's own events map to the view
                // model.
                FenixRowInteractiveL(
                    Modifier.padding(vertical = 4.dp),
                    null,
                    Thumbnail.Image(rememberAsyncImagePainter(suggestion.imageUrl)),
                    FenixRowInteractiveLTexts(title = suggestion.text),
                    trailingPosition = Navigable.ButtonIcon(
                        LocalIconTheme.current.icon_chevronright_outline,
                        FenixColorTheme.iconColorPrimary,
                        onClick = { onSuggestionClicked(suggestion.text, suggestion.events) }
                    ),
                    enabled = !isProcessingPrompt
                )
            }
        }
    )
}

/**
 * Helper composable that tracks LOADED and SHOWN events once when entering the screen.
 */
@Composable
private fun TrackLoadedAndShownEvents(
    events: Map<String, TrackingEventUI>,
    onTrackEvent: (TrackingEventUI) -> Unit
) {
    // rememberSaveable keeps the flag across activity recreation, so rotation does not re-send
    // events. Each call site has its own flag, and when the Loaded content leaves composition, for
    // example on an error, the flag starts false again when it returns.
    var hasBeenLoaded by rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit, the effect runs once on entry and uses the events map from that moment; a map
    // that changes later is not dispatched.
    LaunchedEffect(Unit) {
        // All "loaded" events are sent before any "shown" event, and the flag is set only after
        // both passes.
        if (!hasBeenLoaded) {
            // Dispatch all LOADED events
            dispatchEventsByName(events, "loaded", onTrackEvent)
            // Dispatch all SHOWN events
            dispatchEventsByName(events, "shown", onTrackEvent)
            // Set loaded flag so we don't dispatch again
            hasBeenLoaded = true
        }
    }
}

/**
 * Helper function to filter and dispatch events by name (loaded, shown, etc.).
 * @param events The map of tracking events
 * @param eventName The name of the event to filter and dispatch
 * @param onTrackEvent Callback to track each filtered event
 */
private fun dispatchEventsByName(
    events: Map<String, TrackingEventUI>,
    eventName: String,
    onTrackEvent: (TrackingEventUI) -> Unit
) {
    // Matching is on each event's name, not on the map keys, and is exact and case-sensitive.
    // Every match is sent in map iteration order: for a map of {a: loaded, b: shown, c: loaded},
    // the "loaded" pass sends a then c.
    events.values
        .filter { it.name == eventName }
        .forEach { event ->
            onTrackEvent(event)
        }
}
