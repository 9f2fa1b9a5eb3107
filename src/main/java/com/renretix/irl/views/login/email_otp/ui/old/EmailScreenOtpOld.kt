/*
 * Builds a Compose email login screen whose header collapses and whose subtitle shifts while the
 * soft keyboard is open. A remembered keyboard flag drives two 250 ms animations: one for the
 * header progress and one for the subtitle's top padding. The email input, continue button and
 * snackbar read their state from the view model's flows and send user actions back through its
 * methods. Login results come through handleEmailOtpOldLoginState and go to
 * viewModel.onUserLogged. The layout is a ConstraintLayout: subtitle at the top, email input under
 * it, button at the bottom and snackbar just above the button.
 */
package com.renretix.irl.views.login.email_otp.ui.old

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renretix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixInputValidationState
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.InputStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.irl.views.components.header.CollapsingHeader
import com.renretix.irl.views.login.email_otp.ui.old.state.handleEmailOtpOldLoginState
import com.renretix.irl.views.utils.KeyboardUtils

@Composable
internal fun EmailScreenOtpOld(viewModel: EmailOtpOldViewModel, origin: String) {
    // Remembered so the flag survives recomposition; it feeds both the header progress and the
    // subtitle padding.
    val isKeyboardOpen = remember { mutableStateOf(false) }
    // Animates to 1 while the keyboard is open and back to 0 when it closes, over 250 ms.
    val progress by animateFloatAsState(
        targetValue = if (isKeyboardOpen.value) 1f else 0f,
        animationSpec = tween(250), label = "",
    )

    // Keeps isKeyboardOpen updated with the soft keyboard visibility
    KeyboardUtils(isKeyboardOpen)

    // Runs each time this body composes and hands every userLogged value from its callback to
    // viewModel.onUserLogged.
    handleEmailOtpOldLoginState(viewModel = viewModel, origin) { userLogged ->
        viewModel.onUserLogged(userLogged)
    }

    CollapsingHeader(
        title = viewModel.title,
        progress = progress,
        content = {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // Only three references come from createRefs here because SnackbarListener makes
                // its own with createRef.
                val (subtitleItem, emailItem, buttonItem) = createRefs()
                // Reading isKeyboardOpen.value here makes the layout recompose when the keyboard
                // flag changes.
                Subtitle(subtitleItem, isKeyboardOpen.value)
                EmailInput(viewModel, subtitleItem, emailItem)
                ContinueButton(viewModel, buttonItem)
                SnackbarListener(viewModel, buttonItem)
            }
        }
    )
}

@Composable
fun ConstraintLayoutScope.Subtitle(
    subtitleRef: ConstrainedLayoutReference,
    isKeyboardOpen: Boolean
) {
    // Uses the same 250 ms tween as the header progress, so the padding moves from spacing04 to
    // spacing06 in step with the header collapse.
    val topPadding by animateDpAsState(
        targetValue = if (isKeyboardOpen) fenixSizingTheme.spacing06 else fenixSizingTheme.spacing04,
        animationSpec = tween(250), label = "",
    )
    FenixText(
        text = stringResource(id = R.string.irl_email_login_subtitle),
        modifier = Modifier
            .padding(start = fenixSizingTheme.spacing10, top = topPadding)
            .constrainAs(subtitleRef) {
                // The email input links its top to this reference's bottom, so this anchor places
                // the whole form.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
        style = fenixTypographyTheme.textBaseLarge,
        color = fenixColorTheme.textColorTertiary
    )
}


@Composable
fun ConstraintLayoutScope.EmailInput(
    viewModel: EmailOtpOldViewModel,
    subtitleRef: ConstrainedLayoutReference,
    emailRef: ConstrainedLayoutReference
) {
    // Each flow is collected as Compose state, so any new value from the view model recomposes the
    // input.
    val email by viewModel.email.collectAsState()
    val emailError by viewModel.emailError.collectAsState()
    val loading by viewModel.buttonLoading.collectAsState()
    // An empty error string gives Unset. Any other text gives Error, and that text is shown as the
    // error.
    val validationState = if (emailError.isEmpty()) FenixInputValidationState.Unset else FenixInputValidationState.Error

    Box(
        modifier = Modifier
            .padding(
                start = fenixSizingTheme.spacingLayoutSmall,
                top = fenixSizingTheme.spacingLayoutMedium,
                end = fenixSizingTheme.spacingLayoutSmall
            )
            .constrainAs(emailRef) {
                top.linkTo(subtitleRef.bottom)
                start.linkTo(parent.start)
            }
    ) {
        // The input is disabled while buttonLoading is true, so the email cannot change while the
        // button shows its loading state.
        FenixInput(
            value = email,
            placeholder = stringResource(id = R.string.irl_email_login_email_placeholder),
            style = InputStyle.default(),
            error = emailError,
            state = validationState,
            enabled = !loading,
            onValueChange = { viewModel.onEmailChanged(it) },
        )
    }
}


@Composable
fun ConstraintLayoutScope.ContinueButton(
    viewModel: EmailOtpOldViewModel,
    buttonRef: ConstrainedLayoutReference
) {
    val loading by viewModel.buttonLoading.collectAsState()
    val buttonEnable by viewModel.buttonEnable.collectAsState()
    // The navigation-bar and IME paddings keep the bottom-linked button above the system bar and
    // the keyboard.
    Box(
        modifier = Modifier
            .padding(fenixSizingTheme.spacing08)
            .navigationBarsPadding()
            .imePadding()
            .constrainAs(buttonRef) { bottom.linkTo(parent.bottom) }
    ) {
        // Enabled only when both conditions hold. For example, buttonEnable true with loading true
        // gives a disabled button that shows the loading indicator.
        FenixButton(style = ButtonStyle.default(),
            text = stringResource(id = R.string.irl_phone_register_continue_label),
            modifier = Modifier.height(52.dp),
            size = fenixSizingTheme.fillParent,
            enabled = !loading && buttonEnable,
            loading = loading,
            onClick = { viewModel.onLogin() })
    }
}

@Composable
fun ConstraintLayoutScope.SnackbarListener(
    viewModel: EmailOtpOldViewModel,
    buttonRef: ConstrainedLayoutReference
) {
    // Remembered so the host and its current snackbar persist across recompositions.
    val snackbarHostState = remember { FenixSnackbarHostState() }
    // The key true never changes, so the collection starts once when this enters composition and
    // is cancelled when it leaves.
    LaunchedEffect(true) {
        viewModel.snackBarEvent.collect {
            snackbarHostState.showSnackbar(
                message = it.second,
                duration = SnackbarDuration.Short,
                style = it.first,
                onDismiss = {
                    snackbarHostState.currentSnackbarData?.dismiss()
                }
            )
        }
    }
    // The snackbar gets its own reference and sits right above the button
    FenixSnackBar(
        state = snackbarHostState,
        modifier = Modifier
            .padding(horizontal = fenixSizingTheme.spacing0, vertical = fenixSizingTheme.spacing08)
            .fillMaxWidth()
            .constrainAs(createRef()) {
                bottom.linkTo(buttonRef.top)
            }
    )
}
