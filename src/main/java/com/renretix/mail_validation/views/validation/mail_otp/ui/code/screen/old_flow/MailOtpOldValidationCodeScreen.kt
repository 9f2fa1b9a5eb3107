/*
 * Builds an email code validation screen whose state and actions all come from
 * MailValidationOldOtpCodeViewModel. The root composable starts the view model, shows a skeleton
 * or the content in a bottom sheet scaffold, and routes system back to the view model. The content
 * places a subtitle with the email highlighted, a code input, a resend button and a help box in a
 * ConstraintLayout under a collapsing header. The countdown value is shared: ResendCode counts it
 * down once per second, and HelpCenterCoachMark re-checks whether to show the help box each time
 * it changes.
 */
package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.old_flow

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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixCodeInput
import com.renretix.fenix.atoms.FenixCodeInputType
import com.renretix.fenix.molecules.Action
import com.renretix.fenix.molecules.FenixBoxMessage
import com.renretix.fenix_foundation.foundations.styles.BoxMessageStyle
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.mail_validation.views.components.header.CollapsingHeader
import com.renretix.mail_validation.views.utils.KeyboardUtils
import com.renretix.mail_validation.views.validation.mail.ui.code.bottomsheet.MailCodeBottomSheetState
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.old_flow.snackbar.MailOtpOldValidationSnackbarHandler
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.old_flow.state.MailOtpOldValidationStateHandler
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.skeleton.MailOtpValidationCodeSkeleton
import com.renretix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MailOtpOldValidationCodeScreen(
    viewModel: MailValidationOldOtpCodeViewModel,
    origin: String,
    email: String,
    channel: String?,
) {
    val isLoading by viewModel.getIsLoading().collectAsState()
    val scaffoldState = rememberBottomSheetScaffoldState()
    var bottomSheet by remember { mutableStateOf<MailCodeBottomSheetState>(MailCodeBottomSheetState.Hidden) }

    MailOtpOldValidationStateHandler(viewModel)
    OnBackHandler(viewModel)

    // Keyed on email only, so initialize runs again when the email changes, but not when only
    // origin or channel changes.
    LaunchedEffect(email) {
        viewModel.initialize(origin, email, channel)
    }

    // The Unit key starts collection once and keeps it for the whole time the screen is composed.
    // Expanding runs in a child coroutine so that the suspending expand animation does not hold up
    // collection of the next emitted state.
    LaunchedEffect(Unit) {
        viewModel.getMutableState().collect {
            bottomSheet = it
            launch(Dispatchers.Default) {
                scaffoldState.bottomSheetState.expand()
            }
        }
    }

    // A peek height of size0 means no part of the sheet shows while it is collapsed.
    BottomSheetScaffold(
        sheetContent = {},
        scaffoldState = scaffoldState,
        sheetElevation = FenixSizingTheme.size04,
        sheetBackgroundColor = FenixColorTheme.shapeColorBackgroundPrimary,
        sheetPeekHeight = FenixSizingTheme.size0
    ) {
        // The whole content is swapped for the skeleton while loading, so the content's remembered
        // keyboard state and help box visibility start fresh once loading ends.
        if (isLoading) {
            MailOtpValidationCodeSkeleton()
        } else {
            MailOtpValidationCodeContent(viewModel)
        }
    }
}

/**
 * Being always enabled, this intercepts every system back press while the screen is composed, so
 * the default back navigation is replaced by onBackClicked.
 */
@Composable
fun OnBackHandler(viewModel: MailValidationOldOtpCodeViewModel) {
    BackHandler(enabled = true) {
        viewModel.onBackClicked()
    }
}

@Composable
fun MailOtpValidationCodeContent(viewModel: MailValidationOldOtpCodeViewModel) {
    // Passed as state to KeyboardUtils. Its value drives the header alpha here and the animated
    // paddings in Subtitle and HelpCenterCoachMark.
    val isKeyboardOpen = remember { mutableStateOf(false) }
    // Fades the header element from 0 to 1 over 250 ms when the keyboard opens, and back when it
    // closes.
    val alpha by animateFloatAsState(
        targetValue = if (isKeyboardOpen.value) 1f else 0f,
        animationSpec = tween(250),
        label = ""
    )

    KeyboardUtils(isKeyboardOpen)

    CollapsingHeader(
        title = viewModel.getTitle(),
        alpha = alpha
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // The chain runs subtitle at the top, code input below the subtitle, then the resend
            // button below the code input. The help box creates its own reference and is pinned to
            // the bottom.
            val (subtitleRef, codeRef, resendRef) = createRefs()
            Subtitle(viewModel, subtitleRef, isKeyboardOpen.value)
            CodeInput(viewModel, subtitleRef, codeRef)
            ResendCode(viewModel, codeRef, resendRef)
            HelpCenterCoachMark(viewModel, isKeyboardOpen.value)
            MailOtpOldValidationSnackbarHandler(viewModel)
        }
    }
}

@Composable
fun ConstraintLayoutScope.Subtitle(
    viewModel: MailValidationOldOtpCodeViewModel,
    subtitleRef: ConstrainedLayoutReference,
    isKeyboardOpen: Boolean,
) {
    val email by viewModel.getEmail().collectAsState()
    // The top padding grows from spacing04 to spacing06 while the keyboard is open, animated over
    // 250 ms.
    val padding by animateDpAsState(
        targetValue = if (isKeyboardOpen) FenixSizingTheme.spacing06 else FenixSizingTheme.spacing04,
        animationSpec = tween(250),
        label = ""
    )

    // The highlight range depends on the message containing the email. For example, with the text
    // "Sent to ab" and the email "ab", startIndex is 8 and endIndex is 10.
    val text = viewModel.getEmailMessage(email)
    val startIndex = text.indexOf(email)
    val endIndex = startIndex + email.length
    val style = FenixTypographyTheme.textHighlightLarge

    // Highlights the e-mail address inside the message
    val annotatedString = buildAnnotatedString {
        append(text)
        // The span takes font size, family and decoration from textHighlightLarge but keeps the
        // tertiary colour of the surrounding text. The font weight is not copied.
        addStyle(
            style = SpanStyle(
                color = FenixColorTheme.textColorTertiary,
                fontSize = style.fontSize,
                fontFamily = style.fontFamily,
                textDecoration = style.textDecoration
            ),
            start = startIndex,
            end = endIndex
        )
    }


    Text(
        modifier = Modifier
            .padding(start = FenixSizingTheme.spacing10, top = padding)
            .constrainAs(subtitleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
        text = annotatedString,
        style = FenixTypographyTheme.textBaseLarge.copy(
            color = FenixColorTheme.textColorTertiary
        )
    )
}

@Composable
fun ConstraintLayoutScope.CodeInput(
    viewModel: MailValidationOldOtpCodeViewModel,
    subtitle: ConstrainedLayoutReference,
    codeInput: ConstrainedLayoutReference,
) {
    val loading by viewModel.getCodeLoading().collectAsState()
    val code by viewModel.getCode().collectAsState()
    val codeInputError by viewModel.getCodeInputError().collectAsState()
    Box(
        modifier = Modifier
            .constrainAs(codeInput) {
                top.linkTo(subtitle.bottom, margin = FenixSizingTheme.spacing12)
            }
    ) {
        // While the code is being checked, a centred spinner replaces the input, so no typing is
        // possible until loading ends.
        if (loading) {
            Box(
                modifier = Modifier
                    .height(FenixSizingTheme.shapeSizeAction12)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(FenixSizingTheme.shapeSizeAction06),
                    strokeWidth = FenixSizingTheme.borderWidth02,
                    color = FenixColorTheme.shapeColorBackgroundSecondary
                )
            }
        } else {
            FenixCodeInput(
                modifier = Modifier
                    .padding(horizontal = FenixSizingTheme.spacing08)
                    .fillMaxWidth(),
                type = FenixCodeInputType.QuantitySixMedium,
                value = code,
                error = codeInputError,
                onValueChange = {
                    viewModel.setCode(it)
                    viewModel.clearCodeInputError()
                },
                onComplete = {
                    viewModel.validateCode(it)
                }
            )
        }
    }
}

@Composable
fun ConstraintLayoutScope.ResendCode(
    viewModel: MailValidationOldOtpCodeViewModel,
    codeInput: ConstrainedLayoutReference,
    resend: ConstrainedLayoutReference
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val countdown by viewModel.getCountdown().collectAsState()

    // Remaining time shown as mm:ss
    val text = if (0 == countdown) "" else {
        countdown.seconds.toComponents { minutes, seconds, _ ->
            " en ${String.format("%02d:%02d", minutes, seconds)}"
        }
    }

    // Because each decrement changes the key, the effect restarts and ticks again, giving one
    // decrement per second until the countdown reaches 0. Leaving composition cancels the pending
    // delay, which pauses the count.
    LaunchedEffect(countdown) {
        if (countdown > 0) {
            delay(1.seconds)
            viewModel.decrementCountdown()
        }
    }

    Box(
        modifier = Modifier
            .constrainAs(resend) {
                top.linkTo(codeInput.bottom, FenixSizingTheme.spacing10)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    ) {
        // Enabled only at 0. The click hides the keyboard and clears focus before asking for a new
        // code.
        FenixButton(
            style = ButtonStyle.primary,
            text = stringResource(R.string.mail_validation_resend_code_ready) + text,
            enabled = 0 == countdown,
            onClick = {
                keyboardController?.hide()
                focusManager.clearFocus()
                viewModel.resendMailValidation()
            }
        )
    }
}

@Composable
fun ConstraintLayoutScope.HelpCenterCoachMark(
    viewModel: MailValidationOldOtpCodeViewModel,
    isKeyboardOpen: Boolean
) {
    // The same countdown as ResendCode, read here only as a trigger for re-checking
    // isResendEnabled.
    val countdown by viewModel.getCountdown().collectAsState()
    var boxVisibility by remember { mutableStateOf(false) }
    // The box sits spacing16 above the bottom while the keyboard is open. Otherwise it sits
    // spacing16 plus spacing40 above, which lifts it clear of the area the keyboard would cover.
    val padding by animateDpAsState(
        if (isKeyboardOpen) FenixSizingTheme.spacing16 else FenixSizingTheme.spacing16 + FenixSizingTheme.spacing40,
        animationSpec = tween(250),
        label = ""
    )

    // Runs on first composition and whenever countdown changes. The box is shown and a screen view
    // is tracked on each run where resend is enabled, so once the count stops at 0 this happens
    // once.
    LaunchedEffect(countdown) {
        if (viewModel.isResendEnabled()) {
            boxVisibility = true
            viewModel.trackScreenView()
        } else {
            boxVisibility = false
        }
    }

    val helpRef = createRef()
    val modifier = Modifier
        .height(IntrinsicSize.Min)
        .padding(horizontal = FenixSizingTheme.spacing10)
        .constrainAs(helpRef) {
            bottom.linkTo(parent.bottom, padding)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

    // A box hidden by its action or its close button stays hidden until countdown changes and the
    // effect above runs again.
    AnimatedVisibility(visible = boxVisibility, modifier = modifier) {
        FenixBoxMessage(
            style = BoxMessageStyle.default,
            state = BoxMessageStyle.State.informative,
            title = viewModel.getDetailText(),
            message = viewModel.getInstructionText(),
            action = Action(stringResource(R.string.go_to_online_help)) {
                // Hides the box before tracking the click and navigating to online help.
                boxVisibility = false
                viewModel.trackHelpClick()
                viewModel.goToOnlineHelp()
            },
            onClose = {
                boxVisibility = false
                viewModel.trackCancelClick()
            }
        )
    }
}
