/*
 * Builds the email entry step of the one-time-code login as Compose UI. The root composable tracks
 * whether the keyboard is open, animates the header parallax and the subtitle spacing from that
 * flag, and hands login results to the state handler. It then lays out the subtitle, email field,
 * continue button and snackbar in one ConstraintLayout. Each part reads view model state flows
 * through collectAsState and sends input back through onEmailChanged and onLogin. The shared
 * buttonLoading flag locks both the field and the button while a login request runs.
 */
package com.renretix.irl.views.login.email_otp.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixInputValidationState
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.InputStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.irl.views.components.header.CollapsingHeader
import com.renretix.irl.views.login.email_otp.ui.state.EmailOtpLoginStateHandler
import com.renretix.irl.views.utils.KeyboardUtils
import com.renretix.R

@Composable
fun EmailScreenOtp(
    viewModel: EmailOtpViewModel,
    origin: String,
) {
    // KeyboardUtils writes this flag. Both the header parallax and the subtitle's top padding read
    // it, so it must be created here and passed down, not held inside each child.
    val isKeyboardOpen = remember { mutableStateOf(false) }

    // Eases between 0 and 1 over 250 ms as the keyboard opens or closes. For example, the value is
    // about 0.5 midway through opening, and CollapsingHeader receives that as the parallax amount.
    val animatedParalaxEffect by animateFloatAsState(
        targetValue = if (isKeyboardOpen.value) 1F else 0F,
        animationSpec = tween(250),
        label = "",
    )

    KeyboardUtils(isKeyboardOpen = isKeyboardOpen)

    // Gives the login flow a callback for a logged-in user, which forwards the user to
    // viewModel.handleLoggedUser.
    EmailOtpLoginStateHandler(
        viewModel = viewModel,
        origin = origin,
        setLoggedUser = { user ->
            viewModel.handleLoggedUser(user)
        },
    )

    CollapsingHeader(
        subtitle = viewModel.subtitle,
        paralaxEffect = animatedParalaxEffect,
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // Gives three references for the subtitle, field and button. SnackbarListener makes
            // its own fourth reference with createRef.
            val (subtitleRef, emailRef, buttonRef) = createRefs()
            Subtitle(
                subtitleRef = subtitleRef,
                isKeyboardOpen = isKeyboardOpen.value,
            )

            EmailInput(
                viewModel = viewModel,
                subtitleRef = subtitleRef,
                emailRef = emailRef,
            )

            ContinueButton(
                viewModel = viewModel,
                buttonRef = buttonRef,
            )

            SnackbarListener(
                viewModel = viewModel,
                buttonRef = buttonRef,
            )
        }
    }
}

@Composable
fun ConstraintLayoutScope.Subtitle(
    subtitleRef: ConstrainedLayoutReference,
    isKeyboardOpen: Boolean,
) {
    // The subtitle's top padding grows from spacing04 to spacing06 while the keyboard is open. It
    // uses the same 250 ms tween as the header parallax, so both move together.
    val spacingTop06 by animateDpAsState(
        targetValue = if (isKeyboardOpen) {
            FenixSizingTheme.spacing06
        } else {
            FenixSizingTheme.spacing04
        },
        animationSpec = tween(250),
        label = "",
    )
    FenixText(
        modifier = Modifier.padding(
            start = FenixSizingTheme.spacing10,
            top = spacingTop06,
            end = 0.dp,
        ).constrainAs(subtitleRef) {
            // The subtitle sits at the parent's top-start. EmailInput hangs from its bottom, so
            // the animated padding also pushes the field down.
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        },
        text = stringResource(R.string.irl_email_login_subtitle),
        textSize = FenixTypographyTheme.textBaseLarge,
        textColor = FenixColorTheme.textColorTertiary,
    )
}

@Composable
fun ConstraintLayoutScope.EmailInput(
    viewModel: EmailOtpViewModel,
    subtitleRef: ConstrainedLayoutReference,
    emailRef: ConstrainedLayoutReference,
) {
    val emailValue by viewModel.email.collectAsState()
    val emailError by viewModel.emailError.collectAsState()
    val buttonLoading by viewModel.buttonLoading.collectAsState()
    // An empty error string means there is no error. Any non-empty message switches the field to
    // Error and is also shown as its helper text.
    val validationState =
        if (emailError.isEmpty()) FenixInputValidationState.Unset else FenixInputValidationState.Error
    Box(
        modifier = Modifier.padding(
            start = FenixSizingTheme.spacing10,
            top = FenixSizingTheme.spacing16,
            end = 0.dp,
        ).constrainAs(emailRef) {
            top.linkTo(subtitleRef.bottom)
            start.linkTo(parent.start)
        },
    ) {
        // The field is disabled while buttonLoading is true, so the email cannot change during a
        // login request.
        FenixInput(
            style = InputStyle.Default,
            value = emailValue,
            placeholder = stringResource(R.string.irl_email_login_email_placeholder),
            helperText = emailError,
            validationState = validationState,
            isEnabled = !buttonLoading,
            onChange = { email -> viewModel.onEmailChanged(email) },
        )
    }
}

@Composable
fun ConstraintLayoutScope.ContinueButton(
    viewModel: EmailOtpViewModel,
    buttonRef: ConstrainedLayoutReference,
) {
    val buttonLoading by viewModel.buttonLoading.collectAsState()
    val buttonEnable by viewModel.buttonEnable.collectAsState()
    Box(
        modifier = Modifier.padding(FenixSizingTheme.spacing08).navigationBarsPadding().imePadding()
            .constrainAs(buttonRef) {
                bottom.linkTo(parent.bottom)
            },
    ) {
        FenixButton(
            style = ButtonStyle.Default,
            label = stringResource(R.string.irl_phone_register_continue_label),
            modifier = Modifier.size(52.dp),
            size = FenixSizingTheme.fillParent,
            isEnabled = !buttonLoading && buttonEnable,
            isLoading = buttonLoading,
            onClick = { viewModel.onLogin() },
        )
    }
}

@Composable
fun ConstraintLayoutScope.SnackbarListener(
    viewModel: EmailOtpViewModel,
    buttonRef: ConstrainedLayoutReference,
) {
    // The host state is remembered, so the collector below and FenixSnackBar share one instance
    // across recompositions.
    val snackbarHostState = remember { FenixSnackbarHostState() }
    // Shows every snackbar event emitted by the view model.
    LaunchedEffect(true) {
        // The constant key starts this collection once, when the composable enters the
        // composition, and cancels it when the composable leaves. Each event destructures into a
        // variant and a message. Its action dismisses the snackbar currently shown.
        viewModel.snackBarEvent.collect { (snackBarVariant, message) ->
            snackbarHostState.showSnackbar(
                duration = SnackbarDuration.Short,
                action = {
                    snackbarHostState.currentSnackbarData?.dismiss()
                },
                message = message,
                snackBarVariant = snackBarVariant,
            )
        }
    }
    // Fills the layout, but its bottom links to the button's top, so snackbars appear just above
    // the continue button.
    FenixSnackBar(
        hostState = snackbarHostState,
        modifier = Modifier.padding(
            horizontal = FenixSizingTheme.spacing0,
            vertical = FenixSizingTheme.spacing08,
        ).fillMaxSize(1f).constrainAs(createRef()) {
            bottom.linkTo(buttonRef.top)
        },
    )
}
