/*
 * Shows the password step of an account-linking flow inside a collapsing header that collapses
 * while the software keyboard is open. The root composable keeps a keyboard-open flag, hands it to
 * KeyboardUtils, and turns it into a 0-to-1 header progress and an animated subtitle padding. Each
 * child is an extension on ConstraintLayoutScope and positions itself from refs created once in
 * the root: the subtitle sits at the top, the password input below it, the forgot-password link
 * below the input, the continue button at the bottom and the snackbar just above the button.
 * Children read state flows from the view model and send password edits, forgot-password taps and
 * continue taps back to it, while error text arrives as snackbar messages.
 */
package com.renretix.irl.views.register.phone.ui.linking.password

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renretix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixPasswordInput
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.deepLinkTarget
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.PasswordInputStyle
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.irl.views.components.header.CollapsingHeader
import com.renretix.irl.views.register.phone.ui.linking.password.state.LinkPasswordStateHandler
import com.renretix.irl.views.utils.KeyboardUtils
import deeplink.DeepLinkBuilder

@Composable
fun LinkPasswordScreen(
    viewModel: LinkPasswordViewModel,
    origin: String?,
    token: String,
    email: String,
) {
    // The flag is held in remember so it survives recomposition, and it is a mutable state so any
    // composable that reads its value recomposes when it flips.
    val isKeyboardOpen = remember { mutableStateOf(false) }
    // Animates over 250 ms toward 1 when the keyboard is open and back toward 0 when it is closed,
    // and CollapsingHeader receives the in-between values.
    val progress by animateFloatAsState(
        targetValue = if (isKeyboardOpen.value) 1f else 0f,
        animationSpec = tween(durationMillis = 250, delayMillis = 0),
    )

    LinkPasswordStateHandler(viewModel = viewModel)
    KeyboardUtils(isKeyboardOpen)

    CollapsingHeader(
        title = viewModel.title,
        progress = progress,
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Only the subtitle, password and button get shared refs because other elements anchor
            // to them; the forgot-password link and the snackbar create their own refs inside.
            val (subtitleRef, passwordRef, buttonRef) = createRefs()

            // Passing the value rather than the state makes the subtitle recompose with the new
            // target each time the flag changes.
            Subtitle(viewModel, subtitleRef, isKeyboardOpen.value)
            PasswordInput(viewModel, subtitleRef, passwordRef)
            ForgotPassword(viewModel, passwordRef, origin)
            ContinueButton(viewModel, buttonRef, token, email)
            SnackbarListener(viewModel, buttonRef)
        }
    }
}

@Composable
private fun ConstraintLayoutScope.Subtitle(
    viewModel: LinkPasswordViewModel,
    subtitleRef: ConstrainedLayoutReference,
    isKeyboardOpen: Boolean,
) {
    // Uses the same 250 ms tween as the header progress so the subtitle moves in step with the
    // collapse: spacing04 when the keyboard is closed and spacing06 when it is open.
    val topPadding = animateDpAsState(
        targetValue = when (isKeyboardOpen) {
            true -> fenixSizingTheme.spacing06
            false -> fenixSizingTheme.spacing04
        },
        animationSpec = tween(durationMillis = 250, delayMillis = 0),
    )
    FenixText(
        text = viewModel.subtitle,
        style = fenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
        color = fenixColorTheme.textColorTertiary,
        modifier = Modifier
            .padding(start = fenixSizingTheme.spacing10, top = topPadding.value)
            .constrainAs(subtitleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
    )
}

@Composable
private fun ConstraintLayoutScope.PasswordInput(
    viewModel: LinkPasswordViewModel,
    subtitleRef: ConstrainedLayoutReference,
    passwordRef: ConstrainedLayoutReference,
) {
    // collectAsState recomposes the input on every new password or error emission from the view
    // model.
    val passwordValue by viewModel.password.collectAsState()
    val passwordError by viewModel.passwordError.collectAsState()
    Box(
        modifier = Modifier
            .padding(
                start = fenixSizingTheme.spacing08,
                top = fenixSizingTheme.spacing16,
                end = fenixSizingTheme.spacing08,
            )
            .constrainAs(passwordRef) { top.linkTo(subtitleRef.bottom) },
    ) {
        // isError is true only for a non-null, non-blank message, so emitting null or whitespace
        // clears the error styling.
        FenixPasswordInput(
            style = PasswordInputStyle.default(),
            value = passwordValue,
            placeholder = stringResource(R.string.irl_email_login_password_placeholder),
            errorMessage = passwordError,
            isError = !passwordError.isNullOrBlank(),
            onValueChange = { value -> viewModel.onPasswordChanged(value) },
        )
    }
}

@Composable
private fun ConstraintLayoutScope.SnackbarListener(
    viewModel: LinkPasswordViewModel,
    buttonRef: ConstrainedLayoutReference,
) {
    val snackbarHostState = remember { FenixSnackbarHostState() }
    // The constant key starts collection once when this composable enters composition and keeps it
    // across recompositions; it is cancelled when the composable leaves.
    LaunchedEffect(true) {
        // Each collected message is shown as a short error snackbar with no action button.
        viewModel.snackbarMessages().collect { message ->
            snackbarHostState.showSnackbar(
                message = message,
                actionLabel = null,
                state = SnackBarStyle.State.error,
                duration = SnackbarDuration.Short,
                onDismissed = { snackbarHostState.currentSnackbarData?.dismiss() },
            )
        }
    }
    // Its bottom is linked to the continue button's top, so it stays above the button even as the
    // button is pushed up by the keyboard.
    FenixSnackBar(
        snackbarHostState = snackbarHostState,
        modifier = Modifier
            .padding(
                horizontal = fenixSizingTheme.spacing0,
                vertical = fenixSizingTheme.spacing08,
            )
            .fillMaxWidth()
            .constrainAs(createRef()) { bottom.linkTo(buttonRef.top) },
    )
}

@Composable
private fun ConstraintLayoutScope.ForgotPassword(
    viewModel: LinkPasswordViewModel,
    passwordRef: ConstrainedLayoutReference,
    origin: String?,
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .padding(start = fenixSizingTheme.spacing08, top = fenixSizingTheme.spacing16)
            .constrainAs(createRef()) {
                top.linkTo(passwordRef.bottom)
                start.linkTo(parent.start)
            },
    ) {
        FenixButton(
            style = ButtonStyle.link(),
            text = stringResource(R.string.irl_email_login_forgot_password),
            width = fenixSizingTheme.hugContents,
            onClick = {
                runCatching {
                    // runCatching wraps building the link, notifying the view model and
                    // navigating, so an exception in any of these is swallowed and the user stays
                    // on this screen.
                    val builder = DeepLinkBuilder()
                    builder.setHost("forgotPassword")
                    // A null origin is sent as an empty "o" parameter, while the view model still
                    // receives the raw nullable origin.
                    builder.addQueryParam("o", origin ?: "")
                    val deepLink = builder.build(false)
                    // The view model is told the origin before navigation begins.
                    viewModel.onForgotPasswordOrigin(origin)
                    viewModel.linkingNavigator.navigate(
                        scheme = context.deepLinkTarget(),
                        url = deepLink,
                        webFormat = false,
                    )
                }
            },
        )
    }
}

@Composable
private fun ConstraintLayoutScope.ContinueButton(
    viewModel: LinkPasswordViewModel,
    buttonRef: ConstrainedLayoutReference,
    token: String,
    email: String,
) {
    // Both flags come from the view model, so the button's enabled and loading looks follow its
    // state without local logic.
    val isEnabled by viewModel.isContinueEnabled.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    // navigationBarsPadding and imePadding keep the bottom-anchored button above the system
    // navigation bar and the keyboard.
    Box(
        modifier = Modifier
            .padding(fenixSizingTheme.spacing08)
            .navigationBarsPadding()
            .imePadding()
            .constrainAs(buttonRef) { bottom.linkTo(parent.bottom) },
    ) {
        // The tap sends the token and email exactly as this screen received them.
        FenixButton(
            modifier = Modifier.height(52.dp),
            style = ButtonStyle.primary(),
            text = stringResource(R.string.irl_phone_register_continue_label),
            width = fenixSizingTheme.fillParent,
            enabled = isEnabled,
            loading = isLoading,
            onClick = { viewModel.onContinue(token, email) },
        )
    }
}
