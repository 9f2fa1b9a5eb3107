/*
 * Renders the screen where the user types a six-digit code sent by mail, and keeps every widget
 * bound to one MailValidationOtpCodeViewModel. MailOtpValidationCodeScreen wires up state and back
 * handling, starts the view model when the email changes, and expands a bottom sheet for each
 * bottom-sheet event. It shows a skeleton while loading, then MailOtpValidationCodeContent. That
 * content places the subtitle, code input, resend button, help coach mark and snackbar handler in
 * one ConstraintLayout whose references they share. A keyboard-open flag drives the header
 * collapse, the subtitle gap and the coach-mark margin. The view model's countdown gates resending
 * and re-checks the coach mark.
 */
package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renretix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixCodeInput
import com.renretix.fenix.atoms.FenixCodeInputType
import com.renretix.fenix.molecules.FenixActionComponent
import com.renretix.fenix.molecules.FenixBoxMessage
import com.renretix.fenix_foundation.foundations.styles.BoxMessageStyle
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.mail_validation.views.components.header.CollapsingHeader
import com.renretix.mail_validation.views.utils.KeyboardUtils
import com.renretix.mail_validation.views.validation.mail.ui.code.bottomsheet.MailValidationBottomSheet
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.skeleton.MailOtpValidationCodeSkeleton
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.snackbar.MailOtpValidationSnackbarHandler
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.state.MailValidationOtpCodeStateHandler
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows a spinner while the code is being validated, otherwise the six-digit input, placed
 * spacing12 below the subtitle reference.
 */
@Composable
private fun CodeInput(
    scope: ConstraintLayoutScope,
    viewModel: MailValidationOtpCodeViewModel,
    subtitle: ConstrainedLayoutReference,
    codeInput: ConstrainedLayoutReference
) {
    // Each observed value recomposes this block when the view model changes it.
    val isLoading = viewModel.isValidatingCode.observeAsStateWithLifecycle()
    val errorMessage = viewModel.codeError.observeAsStateWithLifecycle()
    val codeValue = viewModel.code.observeAsStateWithLifecycle()

    // constrainAs is only available inside ConstraintLayoutScope, so the parent's scope is passed
    // in and entered with `with`.
    val codeInputConstraints = with(scope) {
        Modifier.constrainAs(codeInput) {
            top.linkTo(subtitle.bottom, FenixSizingTheme.spacing12)
        }
    }

    Box(
        modifier = codeInputConstraints
    ) {
        // The spinner box spans the full width at height shapeSizeAction12 and centres the
        // indicator.
        if (isLoading.value) {
            Box(
                modifier = Modifier
                    .height(FenixSizingTheme.shapeSizeAction12)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(FenixSizingTheme.shapeSizeAction06),
                    color = FenixColorTheme.shapeColorBackgroundSecondary,
                    strokeWidth = FenixSizingTheme.borderWidth02
                )
            }
        } else {
            // The error and code come from the view model, so edits go through onCodeChanged and
            // come back as the new code value.
            FenixCodeInput(
                modifier = Modifier
                    .padding(horizontal = FenixSizingTheme.spacing08)
                    .fillMaxWidth(),
                fenixCodeInputType = FenixCodeInputType.QuantitySixMedium,
                error = errorMessage.value,
                code = codeValue.value,
                onComplete = { verificationCode ->
                    with(viewModel) {
                        // The completed code is stored before validateCode is called, so that
                        // order must be kept.
                        this.updateCode(verificationCode)
                        this.validateCode()
                    }
                },
                onValueChange = { value -> viewModel.onCodeChanged(value) }
            )
        }
    }
}

/**
 * Entry composable: takes the view model and the origin, email and channel used to initialize it.
 */
@Composable
fun MailOtpValidationCodeScreen(
    viewModel: MailValidationOtpCodeViewModel,
    origin: String,
    email: String,
    channel: String
) {
    val isLoading = viewModel.isLoading.observeAsStateWithLifecycle()
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState()
    // Holds the latest bottom-sheet event and starts as None.
    val bottomSheetData = remember { mutableStateOf<MailValidationBottomSheet>(MailValidationBottomSheet.None) }

    MailValidationOtpCodeStateHandler(
        viewModel = viewModel
    )

    OnBackHandler(viewModel = viewModel)

    // Keyed only on email, so initialize runs again when the email changes but not when only
    // origin or channel change.
    LaunchedEffect(email) { viewModel.initialize(origin, email, channel) }

    // The Unit key starts collection once for as long as this composable stays in the composition.
    LaunchedEffect(Unit) {
        viewModel.bottomSheetEvents.collect {
            bottomSheetData.value = it
            // expand() suspends until the sheet finishes opening, so it runs in a child coroutine
            // and the collect loop can take the next event without waiting.
            launch(Dispatchers.Default) {
                bottomSheetScaffoldState.bottomSheetState.expand()
            }
        }
    }

    // With a peek height of size0 the sheet stays hidden until it is expanded.
    BottomSheetScaffold(
        sheetContent = {},
        scaffoldState = bottomSheetScaffoldState,
        sheetElevation = FenixSizingTheme.size04,
        sheetBackgroundColor = FenixColorTheme.shapeColorBackgroundPrimary,
        sheetPeekHeight = FenixSizingTheme.size0,
        content = {
            if (isLoading.value) {
                // While isLoading is true, the skeleton takes the place of the whole content.
                MailOtpValidationCodeSkeleton()
            } else {
                MailOtpValidationCodeContent(viewModel = viewModel)
            }
        }
    )
}

@Composable
private fun OnBackHandler(
    viewModel: MailValidationOtpCodeViewModel
) {
    // Always enabled, so system back never falls through and is always handed to onBackPressed.
    BackHandler(enabled = true) { viewModel.onBackPressed() }
}

/**
 * Draws the subtitle with the highlight text styled differently, pinned to the parent's top-start.
 */
@Composable
private fun Subtitle(
    scope: ConstraintLayoutScope,
    viewModel: MailValidationOtpCodeViewModel,
    subtitleRef: ConstrainedLayoutReference,
    isKeyboardOpen: Boolean
) {
    val text = viewModel.subtitleHighlight.observeAsStateWithLifecycle()
    // The top gap animates over 250 ms between spacing06 (keyboard open) and spacing04 (keyboard
    // closed).
    val spacing = animateDpAsState(
        targetValue = if (isKeyboardOpen) FenixSizingTheme.spacing06 else FenixSizingTheme.spacing04,
        animationSpec = tween(durationMillis = 250),
        label = "",
    )
    val subtitleConstraints = with(scope) {
        Modifier
            .padding(start = FenixSizingTheme.spacing10, top = spacing.value)
            .constrainAs(subtitleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
    }
    val annotatedStringPartial = viewModel.formatSubtitle(text.value)
    val annotatedStringPercentage = buildAnnotatedString {
        val stringStartIndex = annotatedStringPartial.indexOf(text.value)
        val stringEndIndex = stringStartIndex + text.value.length

        append(annotatedStringPartial)
        // The span overrides colour, size, family and decoration. The rest of the sentence keeps
        // the textBaseLarge style set on Text.
        addStyle(
            style = SpanStyle(
                color = FenixColorTheme.textColorTertiary,
                fontSize = FenixTypographyTheme.textHighlightLarge.fontSize,
                fontFamily = FenixTypographyTheme.textHighlightLarge.fontFamily,
                textDecoration = FenixTypographyTheme.textHighlightLarge.textDecoration
            ),
            start = stringStartIndex,
            end = stringEndIndex
        )
    }

    Text(
        text = annotatedStringPercentage,
        modifier = subtitleConstraints,
        style = FenixTypographyTheme.textBaseLarge
            .copy(FenixColorTheme.textColorTertiary)
    )
}

/**
 * Resend button, spacing10 below the code input and centred horizontally. Its label carries the
 * remaining wait time.
 */
@Composable
private fun ResendCode(
    scope: ConstraintLayoutScope,
    viewModel: MailValidationOtpCodeViewModel,
    codeInput: ConstrainedLayoutReference,
    resend: ConstrainedLayoutReference,
) {
    val focusController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val countdownTime = viewModel.countdown.observeAsStateWithLifecycle()
    // A countdown of 0 means resending is allowed, so no time suffix is added. For example, 75
    // gives 1 whole minute and 75 % 60 = 15 seconds, shown as " en 01:15".
    val timer = if (countdownTime.value == 0) {
        ""
    } else {
        val time = countdownTime.value.seconds
        val minutes = time.inWholeMinutes
        val seconds = time.inWholeSeconds % 60

        " en ${String.format("%02d:%02d", minutes, seconds)}"
    }
    val message = stringResource(id = R.string.mail_validation_resend_code_ready) + timer

    // Ticks the countdown once per second; the effect restarts every time the value changes
    LaunchedEffect(countdownTime.value) {
        // Once the countdown reaches 0, no further delay is scheduled, so the ticking stops there.
        if (countdownTime.value > 0) {
            val oneSecond = 1.seconds
            delay(oneSecond)
            viewModel.decreaseCountdown()
        }
    }

    val resendCodeConstraints = with(scope) {
        Modifier.constrainAs(resend) {
            top.linkTo(codeInput.bottom, FenixSizingTheme.spacing10)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

    Box(
        modifier = resendCodeConstraints
    ) {
        // Enabled only when the countdown is 0. On click it hides the keyboard and clears focus
        // before asking for a new code.
        FenixButton(
            buttonStyle = ButtonStyle.cvp(),
            itemTitle = message,
            enabled = countdownTime.value == 0,
            onClick = {
                focusController?.hide()
                focusManager.clearFocus()
                viewModel.resendCode()
            }
        )
    }
}

/**
 * Informative message near the bottom of the layout. The view model decides when it appears and is
 * told when it is shown, closed or followed.
 */
@Composable
private fun HelpCenterCoachMark(
    scope: ConstraintLayoutScope,
    viewModel: MailValidationOtpCodeViewModel,
    isKeyboardOpen: Boolean,
) {
    val countdown = viewModel.countdown.observeAsStateWithLifecycle()
    val isCoachMarkVisible = remember { mutableStateOf(false) }
    // The bottom margin is spacing16 with the keyboard open and spacing40 + spacing16 with it
    // closed, animated over 250 ms.
    val coachMarkMessageSpace = animateDpAsState(
        targetValue = when (isKeyboardOpen) {
            true -> FenixSizingTheme.spacing16
            false -> FenixSizingTheme.spacing40 + FenixSizingTheme.spacing16
        },
        animationSpec = tween(durationMillis = 250),
        label = "",
    )
    val helpCenterCoachMarkConstraints = with(scope) {
        val coachMark = createRef()
        Modifier
            .height(IntrinsicSize.Min)
            .padding(horizontal = FenixSizingTheme.spacing10)
            .constrainAs(coachMark) {
                bottom.linkTo(parent.bottom, margin = coachMarkMessageSpace.value)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    }

    // Re-evaluated on every countdown change. When the view model says to show it, it becomes
    // visible and the view model is told it was shown; otherwise it is hidden.
    LaunchedEffect(countdown.value) {
        if (viewModel.shouldShowHelpCenterCoachMark()) {
            isCoachMarkVisible.value = true
            viewModel.onHelpCenterCoachMarkShown()
        } else {
            isCoachMarkVisible.value = false
        }
    }

    AnimatedVisibility(
        modifier = helpCenterCoachMarkConstraints,
        visible = isCoachMarkVisible.value,
    ) {
        // The help action hides the message, records the click, then navigates. Close hides it and
        // records the close.
        FenixBoxMessage(
            boxMessageStyle = BoxMessageStyle.informative(),
            state = BoxMessageStyle.State.informative,
            title = viewModel.helpCenterCoachMarkTitle(),
            description = viewModel.helpCenterCoachMarkDescription(),
            action = FenixActionComponent(
                label = stringResource(id = R.string.go_to_online_help),
                action = {
                    isCoachMarkVisible.value = false
                    viewModel.onGoToOnlineHelpClicked()
                    viewModel.goToOnlineHelp()
                }
            ),
            actionClose = {
                isCoachMarkVisible.value = false
                viewModel.onHelpCenterCoachMarkClosed()
            }
        )
    }
}

/**
 * Main layout under a collapsing header. All child composables share this ConstraintLayout scope
 * and the same view model.
 */
@Composable
private fun MailOtpValidationCodeContent(
    viewModel: MailValidationOtpCodeViewModel
) {
    // Passed as the mutable holder itself, so KeyboardUtils receives the state object rather than
    // a snapshot of its value.
    val isKeyboardOpen = remember { mutableStateOf(false) }

    // Animates from 0 to 1 as the keyboard opens and back as it closes, feeding the header's
    // collapsingDelay.
    val collapsingDelay = animateFloatAsState(
        targetValue = if (isKeyboardOpen.value) 1f else 0f,
        animationSpec = tween(durationMillis = 250),
        label = ""
    )

    KeyboardUtils(isKeyboardOpen = isKeyboardOpen)

    CollapsingHeader(
        title = viewModel.title,
        collapsingDelay = collapsingDelay.value,
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize(1f)
            ) {
                // The references link the children to each other: the code input sits under the
                // subtitle and the resend button under the code input.
                val (subtitle, codeInput, resend, coachMarkMessage) = createRefs()

                Subtitle(
                    scope = this,
                    viewModel = viewModel,
                    subtitleRef = subtitle,
                    isKeyboardOpen = isKeyboardOpen.value
                )

                CodeInput(
                    scope = this,
                    viewModel = viewModel,
                    subtitle = subtitle,
                    codeInput = codeInput
                )

                ResendCode(
                    scope = this,
                    viewModel = viewModel,
                    codeInput = codeInput,
                    resend = resend
                )

                HelpCenterCoachMark(
                    scope = this,
                    viewModel = viewModel,
                    isKeyboardOpen = isKeyboardOpen.value
                )

                MailOtpValidationSnackbarHandler(
                    scope = this,
                    viewModel = viewModel
                )
            }
        }
    )
}
