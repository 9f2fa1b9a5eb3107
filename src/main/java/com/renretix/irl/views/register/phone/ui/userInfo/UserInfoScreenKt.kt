/*
 * Builds the sign-up step where the user enters a first and last name, laid out in a
 * ConstraintLayout inside a collapsing header. UserInfoScreen passes origin and email to the view
 * model and keeps one keyboard-visibility state, which drives both the header alpha and the
 * subtitle's top padding. Each input reads its text and error from view model flows and sends
 * every edit back through an update call. The continue button reads buttonEnable. The subtitle,
 * first name and last name are chained top to bottom, and the button is pinned to the bottom of
 * the layout.
 */
package com.renretix.irl.views.register.phone.ui.userInfo

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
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
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.InputStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.irl.views.components.header.CollapsingHeader
import com.renretix.irl.views.utils.ObserveKeyboardVisibility

@Composable
fun UserInfoScreen(
    viewModel: UserInfoViewModel,
    origin: String,
    email: String
) {
    // This is the one keyboard flag for the screen: ObserveKeyboardVisibility writes it, and both
    // the header alpha and Subtitle read it. remember keeps it across recompositions.
    val isKeyboardOpen = remember { mutableStateOf(false) }
    // The header title fades in while the keyboard is open
    val keyboardAlpha by animateFloatAsState(
        targetValue = if (isKeyboardOpen.value) 1f else 0f,
        animationSpec = tween(durationMillis = 250)
    )
    // The effect is keyed on email only, so both setters run on first composition and again
    // whenever email changes. A new origin with the same email does not rerun them.
    LaunchedEffect(email) {
        viewModel.setOrigin(origin)
        viewModel.setEmail(email)
    }
    ObserveKeyboardVisibility(isKeyboardOpen)
    CollapsingHeader(viewModel.title, keyboardAlpha) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Only three references are made here, for the pieces that link to each other.
            // ContinueButton creates its own reference with createRef because nothing is
            // constrained to it.
            val (subtitleRef, firstNameRef, lastNameRef) = createRefs()
            Subtitle(subtitleRef, isKeyboardOpen.value)
            // firstNameRef is handed to both input functions. FirstNameInput places it, and
            // LastNameInput anchors below it, so both calls must receive the same reference.
            FirstNameInput(viewModel, subtitleRef, firstNameRef)
            LastNameInput(viewModel, firstNameRef, lastNameRef)
            ContinueButton(viewModel, origin)
        }
    }
}

@Composable
fun ConstraintLayoutScope.ContinueButton(
    viewModel: UserInfoViewModel,
    origin: String,
    loading: Boolean = false
) {
    // collectAsState recomposes the button whenever buttonEnable emits, so the enabled state
    // follows the view model directly.
    val canContinue by viewModel.buttonEnable.collectAsState()
    Box(
        modifier = Modifier
            .padding(FenixSizingTheme.spacing08)
            .navigationBarsPadding()
            .imePadding()
            .constrainAs(createRef()) {
                // This is the only constraint on the button: it sits at the bottom of the layout
                // and is not tied to the inputs above it.
                bottom.linkTo(parent.bottom)
            }
    ) {
        // Each tap calls onContinueClicked.
        FenixButton(
            ButtonStyle.primary(),
            stringResource(R.string.irl_phone_register_continue_label),
            Modifier.height(52.dp),
            size = FenixSizingTheme.fillParent,
            enabled = canContinue,
            loading = loading,
            onClick = {
                viewModel.onContinueClicked()
            }
        )
    }
}

@Composable
fun ConstraintLayoutScope.FirstNameInput(
    viewModel: UserInfoViewModel,
    subtitleRef: ConstrainedLayoutReference,
    firstNameRef: ConstrainedLayoutReference
) {
    val firstName by viewModel.firstName.collectAsState()
    val nameError by viewModel.firstNameError.collectAsState()
    // An empty error string maps to Unset. Any non-empty text, even a single character, maps to
    // Error and is also shown as the message.
    val validationState = if (nameError.isEmpty()) FenixInputValidationState.Unset else FenixInputValidationState.Error
    Box(
        modifier = Modifier
            .padding(start = FenixSizingTheme.spacing10, top = FenixSizingTheme.spacing16, end = 0.dp)
            .constrainAs(firstNameRef) {
                // The first field sits below the subtitle, with spacing16 of top padding.
                top.linkTo(subtitleRef.bottom)
                start.linkTo(parent.start)
            }
    ) {
        // The input shows whatever firstName emits, so each edit appears only after
        // updateFirstName updates that flow.
        FenixInput(
            InputStyle.standard(),
            value = firstName,
            label = stringResource(R.string.irl_phone_register_user_info_name),
            placeholder = stringResource(R.string.irl_phone_register_user_info_name),
            errorMessage = nameError,
            validationState = validationState,
            onValueChange = { viewModel.updateFirstName(it) }
        )
    }
}

@Composable
fun ConstraintLayoutScope.LastNameInput(
    viewModel: UserInfoViewModel,
    firstNameRef: ConstrainedLayoutReference,
    lastNameRef: ConstrainedLayoutReference
) {
    val lastName by viewModel.lastName.collectAsState()
    val lastNameError by viewModel.lastNameError.collectAsState()
    // This uses the same rule as the first name: an empty lastNameError means Unset, and any other
    // text means Error.
    val validationState = if (lastNameError.isEmpty()) FenixInputValidationState.Unset else FenixInputValidationState.Error
    Box(
        modifier = Modifier
            .padding(start = FenixSizingTheme.spacing10, top = FenixSizingTheme.spacing20, end = 0.dp)
            .constrainAs(lastNameRef) {
                // The last name field hangs from the first field's bottom edge, with spacing20 of
                // top padding.
                top.linkTo(firstNameRef.bottom)
                start.linkTo(parent.start)
            }
    ) {
        // As with the first name, the shown value comes only from the lastName flow, so typed text
        // appears once updateLastName makes that flow emit.
        FenixInput(
            InputStyle.standard(),
            value = lastName,
            label = stringResource(R.string.irl_phone_register_user_info_surname),
            placeholder = stringResource(R.string.irl_phone_register_user_info_surname),
            errorMessage = lastNameError,
            validationState = validationState,
            onValueChange = { viewModel.updateLastName(it) }
        )
    }
}

@Composable
fun ConstraintLayoutScope.Subtitle(subtitleRef: ConstrainedLayoutReference, isKeyboardOpen: Boolean) {
    // Less space above the subtitle while the keyboard is closed
    val topPadding by animateDpAsState(
        targetValue = if (isKeyboardOpen) FenixSizingTheme.spacing06 else FenixSizingTheme.spacing04,
        animationSpec = tween(durationMillis = 250)
    )
    FenixText(
        Modifier
            .padding(start = FenixSizingTheme.spacing10, top = topPadding, end = 0.dp)
            .constrainAs(subtitleRef) {
                // The subtitle anchors the top of the chain, and the two inputs below it shift as
                // its animated padding changes.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
        stringResource(R.string.irl_phone_register_user_info_subtitle),
        FenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
        FenixColorTheme.textColorTertiary
    )
}
