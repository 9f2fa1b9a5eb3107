/*
 * Builds the personal data screen: a collapsing header whose scrollable body is a ConstraintLayout
 * holding a birthdate input, a gender chip list anchored below it, and a save button and snackbar
 * host, both tied to the bottom edge. Each child composable collects its own StateFlow from the
 * shared view model with collectAsState and sends user actions back through setBirthdate,
 * selectGender and save. The view model is initialized from origin and flow inside a
 * LaunchedEffect. Keyboard visibility, written by KeyboardListener, drives the animated content
 * alpha and top padding.
 */
package com.renretix.my_account.presentation.account.personaldata.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.renretix.R
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.atoms.FenixInputValidationState
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import com.renretix.my_account.presentation.account.personaldata.PersonalDataViewModel
import com.renretix.my_account.presentation.account.personaldata.components.state.PersonalDataSateHandler
import com.renretix.my_account.presentation.account.personaldata.util.PersonalDataFlow
import com.renretix.my_account.presentation.common.components.KeyboardListener
import com.renretix.my_account.presentation.common.components.date.FenixInputDate
import com.renretix.my_account.presentation.common.components.header.CollapsingHeader
import com.renretix.my_account.presentation.common.feedbackbar.SnackType
import com.renretix.user_intel.ui.survey.food_preferences.components.flow_row.ChipFlowRow
import com.renretix.user_intel.ui.survey.food_preferences.components.flow_row.ChipFlowRowScope

@Composable
public fun PersonalDataScreen(
    origin: String,
    personalDataFlow: PersonalDataFlow,
    viewModel: PersonalDataViewModel,
) {
    // Called on every composition of this screen with the same view model that the children read
    // from.
    PersonalDataSateHandler(viewModel)

    // Keyed on origin and personalDataFlow, so initialize runs once on entry and again only when
    // one of the two keys changes, not on every recomposition.
    LaunchedEffect(origin, personalDataFlow) {
        viewModel.initialize(origin, personalDataFlow)
    }

    // Shared holder that KeyboardListener writes and both animations read; e.g. when the keyboard
    // opens, alpha goes from 0 to 1 and the top padding from spacing04 to spacing06, each over 250
    // ms.
    val isKeyboardOpen = remember { mutableStateOf(false) }
    val alpha: Float by animateFloatAsState(
        if (isKeyboardOpen.value) 1f else 0f, animationSpec = tween(250), label = ""
    )
    val topPadding: Dp by animateDpAsState(
        if (isKeyboardOpen.value) getFenixSizingTheme().spacing06
        else getFenixSizingTheme().spacing04, animationSpec = tween(250), label = ""
    )

    // Receives the state holder itself rather than its value, so the listener can update it.
    KeyboardListener(isKeyboardOpen)

    CollapsingHeader(
        title = stringResource(R.string.personal_data_title),
        contentAlpha = alpha,
        scrollableContent = {
            ConstraintLayout(modifier = Modifier.padding(top = topPadding).fillMaxSize()) {
                // Only this reference is created at screen level because GendersList needs it to
                // place its top; the other children create their own references inline.
                val birthdateInputRef = createRef()
                BirthdateInput(viewModel, birthdateInputRef)
                GendersList(viewModel, birthdateInputRef)
                SaveDataButton(viewModel)
                SnackBarHandler(viewModel)
            }
        }
    )
}

@Composable
internal fun ConstraintLayoutScope.BirthdateInput(
    viewModel: PersonalDataViewModel,
    birthdateInputRef: ConstrainedLayoutReference
) {
    // collectAsState without an initial value needs a StateFlow, so each of these reads the view
    // model's current value at once.
    val birthday = viewModel.getBirthdate().collectAsState()
    val errorMessage = viewModel.getErrorDate().collectAsState()
    // Any non-empty error string puts the input into Error, and an empty string means Unset; e.g.
    // "" gives Unset.
    val validationState = when {
        errorMessage.value.isEmpty() -> FenixInputValidationState.Unset
        else -> FenixInputValidationState.Error
    }

    Column(
        modifier = Modifier
            .padding(horizontal = getFenixSizingTheme().layoutMarginMobile)
            .constrainAs(birthdateInputRef) {
                top.linkTo(parent.top, margin = getFenixSizingTheme().layoutMarginMobile)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FenixText(
            text = stringResource(R.string.personal_data_text_birthday_label),
            textStyle = getFenixTypographyTheme().textBaseLarge,
            color = getFenixColorTheme().textColorActionEnabledLoud,
            maxLines = 1
        )
        Spacer(
            modifier = Modifier.height(getFenixSizingTheme().layoutMarginMobile)
        )
        // A null birthdate is shown as an empty field, and each edit is passed straight to
        // setBirthdate.
        FenixInputDate(
            date = birthday.value ?: "",
            label = stringResource(R.string.personal_data_text_birthday_format),
            error = errorMessage.value,
            state = validationState
        ) { viewModel.setBirthdate(it) }
    }
}

@Composable
fun ConstraintLayoutScope.GendersList(
    viewModel: PersonalDataViewModel,
    birthdateInputRef: ConstrainedLayoutReference
) {
    val genders = viewModel.getStateGendersUI().collectAsState()

    Column(
        modifier = Modifier
            .padding(horizontal = getFenixSizingTheme().layoutMarginMobile)
            .fillMaxWidth()
            .constrainAs(createRef()) {
                // Places the list spacing20 below the birthdate column's bottom, so the list moves
                // whenever the input grows, for example when an error appears.
                top.linkTo(birthdateInputRef.bottom, margin = getFenixSizingTheme().spacing20)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FenixText(
            text = viewModel.getResourceText(),
            textStyle = getFenixTypographyTheme().fontBodyMidcontrastSentenceMedium,
            color = getFenixColorTheme().textColorActionEnabledLoud,
            maxLines = 1
        )
        Spacer(
            modifier = Modifier.height(getFenixSizingTheme().layoutMarginMobile)
        )
        // Chips keep the order of the gender list, so the index reported on a tap is the same
        // index that selectGender receives.
        val chips = genders.value.map {
            ChipFlowRowScope.Chip(it.name, it.isSelected)
        }
        ChipFlowRow(
            typeChip = FenixChipType.CHOICE,
            iconPosition = ChipIconPosition.None
        ) {
            // The second callback argument is ignored; the selection is sent to the view model by
            // index alone.
            Chips(chips, Alignment.Start) { index, _ ->
                viewModel.selectGender(index)
            }
        }
    }
}

@Composable
fun ConstraintLayoutScope.SaveDataButton(
    viewModel: PersonalDataViewModel
) {
    // The enabled flag comes only from the view model, so the view model decides when saving is
    // allowed.
    val isEnabled = viewModel.getSaveButtonEnabled().collectAsState()

    Box(
        modifier = Modifier
            .padding(horizontal = getFenixSizingTheme().layoutMarginMobile)
            .constrainAs(createRef()) {
                // Only the bottom edge is constrained, so the button sits layoutMarginMobile above
                // the parent's bottom and has no start or end links.
                bottom.linkTo(parent.bottom, margin = getFenixSizingTheme().layoutMarginMobile)
            }
    ) {
        FenixButton(
            style = ButtonStyle.LOUD,
            text = stringResource(R.string.personal_data_action_save),
            size = getFenixSizingTheme().fillParent,
            isEnabled = isEnabled.value,
            isLoading = false,
        ) {
            // isLoading is fixed to false above, so nothing in this composable shows progress
            // while save runs.
            viewModel.save()
        }
    }
}

@Composable
fun ConstraintLayoutScope.SnackBarHandler(
    viewModel: PersonalDataViewModel
) {
    // remember keeps the same host state across recompositions, so a snackbar that is showing is
    // not lost.
    val snackBarHostState = remember { FenixSnackbarHostState() }

    // The constant key starts the collection once, when the handler enters composition, and
    // cancels it when it leaves.
    LaunchedEffect(true) {
        viewModel.getSnackBarInformation().collect {
            // Only SUCCESS maps to the positive style, and every other type is shown as an error.
            val type = if (it.type == SnackType.SUCCESS) SnackBarStyle.State.positive else SnackBarStyle.State.error
            // The action lambda dismisses whatever snackbar is current on this host.
            snackBarHostState.showSnackbar(it.message, type, SnackbarDuration.Short) {
                snackBarHostState.currentSnackbarData?.dismiss()
            }
        }
    }

    FenixSnackBar(
        snackBarHostState,
        Modifier
            .fillMaxWidth()
            .constrainAs(createRef()) {
                // Anchored spacing16 above the parent's bottom.
                bottom.linkTo(parent.bottom, margin = getFenixSizingTheme().spacing16)
            }
    )
}
