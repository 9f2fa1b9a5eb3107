/*
 * Builds a Compose registration form where the user fills in first name, last name, birthdate and
 * gender, with all form state held in DataRegisterViewModel. The screen first seeds the view model
 * from its arguments in two launched effects. It then stacks a top bar, title, subtitle, a
 * scrolling form and a continue button in a ConstraintLayout, each piece linked to the one above
 * or below it. Every input reads a StateFlow from the view model through collectAsState and sends
 * edits back through a view model setter, so the UI only mirrors what the view model holds. An
 * input shows an error state whenever its error string is non-empty, and the continue button hands
 * off to buildRegisterRequest.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renretix.R
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixInputValidationState
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarEndItem
import com.renretix.fenix.organisms.FenixTopAppBarItem.StartItem
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.irl.views.components.date.FenixInputDate
import com.renretix.irl.views.register.thirdparties.ui.social.state.DataRegisterStateHandler
import com.renretix.irl.views.utils.DetectOpenSoftwareKeyboard
import com.renretix.onboarding_common_ui.components.chips.ChipFlowRow
import com.renretix.onboarding_common_ui.components.chips.ChipFlowRowScope

/**
 * Entry composable; names, email and token default to empty strings, and socialRegister defaults
 * to true, which selects the omit action rather than a back arrow in the top bar.
 */
@Composable
fun DataRegisterScreen(
    viewModel: DataRegisterViewModel,
    origin: String,
    firstName: String = "",
    lastName: String = "",
    email: String = "",
    token: String = "",
    socialRegister: Boolean = true
) {
    // Remembered so the keyboard flag survives recomposition; DetectOpenSoftwareKeyboard receives
    // the same state object.
    val isSoftwareKeyboardOpen = remember { mutableStateOf(false) }

    // Keyed only on origin, so this runs once per origin value; a later change to email,
    // socialRegister or token alone does not call initDataRegister again.
    LaunchedEffect(origin) {
        viewModel.initDataRegister(origin, email, socialRegister, token)
    }

    // Keyed on both names, and runs in one coroutine, so setLoggedUser always finishes before
    // initPersonalData each time either name changes.
    LaunchedEffect(firstName, lastName) {
        viewModel.setLoggedUser()
        viewModel.initPersonalData(firstName, lastName)
    }

    DetectOpenSoftwareKeyboard(isSoftwareKeyboardOpen)
    DataRegisterStateHandler(viewModel)
    // Null when no back-dispatcher owner is in the composition; the safe call below then turns
    // back and omit presses into no-ops.
    val backHandler = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Destructuring createRefs gives exactly the five references used below; the snack bar
        // makes its own reference separately.
        val (topAppBarRef, titleRef, subtitleRef, personalInfoRef, continueButtonRef) = createRefs()

        TopAppBar(
            topAppBarRef,
            viewModel,
            socialRegister,
            onBackPressed = { backHandler?.onBackPressed() }
        )

        // Vertical chain: title under the top bar, subtitle under the title, form between subtitle
        // and button, and the button pinned to the bottom.
        Title(topAppBarRef, titleRef, viewModel.title)

        Subtitle(titleRef, subtitleRef, viewModel.subtitle)

        PersonalInfoContent(viewModel, subtitleRef, continueButtonRef, personalInfoRef)

        ContinueButton(viewModel, continueButtonRef)

        SnackbarListener(viewModel, continueButtonRef)
    }
}

@Composable
private fun ConstraintLayoutScope.TopAppBar(
    topAppBarRef: ConstrainedLayoutReference,
    viewModel: DataRegisterViewModel,
    socialRegister: Boolean,
    onBackPressed: () -> Unit
) {
    FenixTopAppBar(
        modifier = Modifier
            .padding(top = fenixSizingTheme.spacing08)
            .constrainAs(topAppBarRef) {
                top.linkTo(parent.top)
            },
        actionItems = if (socialRegister) {
            // Calls getRegisterInfo before leaving the screen, so the view model acts before the
            // back dispatch pops this screen.
            val onOmit = {
                viewModel.getRegisterInfo()
                onBackPressed()
            }
            mutableListOf(
                FenixTopAppBarEndItem.Text(
                    stringResource(R.string.irl_third_party_register_social_omit),
                    { onOmit() }
                )
            )

        } else null,
        startIconButton = if (!socialRegister) {
            StartItem.IconButton(
                type = StartItem.IconButton.Type.BACK,
                onClick = { onBackPressed() }
            )
        } else null,
    )
}

@Composable
private fun ConstraintLayoutScope.Title(
    topAppBarRef: ConstrainedLayoutReference,
    titleRef: ConstrainedLayoutReference,
    title: String
) {
    FenixText(
        modifier = Modifier
            .padding(start = fenixSizingTheme.spacing10)
            .constrainAs(titleRef) {
                top.linkTo(topAppBarRef.bottom)
            },
        text = title,
        type = fenixTypographyTheme.textTitleLarge,
        textColor = fenixColorTheme.textColorPrimary
    )
}

@Composable
private fun ConstraintLayoutScope.Subtitle(
    titleRef: ConstrainedLayoutReference,
    subtitleRef: ConstrainedLayoutReference,
    subtitle: String
) {
    FenixText(
        modifier = Modifier
            .padding(
                start = fenixSizingTheme.spacing10,
                top = fenixSizingTheme.spacingLayoutXsmall
            )
            .constrainAs(subtitleRef) {
                top.linkTo(titleRef.bottom)
            },
        text = subtitle,
        type = fenixTypographyTheme.textBaseLarge,
        textColor = fenixColorTheme.textColorSecondary
    )
}

@Composable
private fun ConstraintLayoutScope.PersonalInfoContent(
    viewModel: DataRegisterViewModel,
    subtitleRef: ConstrainedLayoutReference,
    continueButtonRef: ConstrainedLayoutReference,
    personalInfoRef: ConstrainedLayoutReference
) {
    // Bounded by the subtitle above and the button below. When the button moves up for the
    // keyboard, this area shrinks and scrolls instead of being covered.
    LazyColumn(
        modifier = Modifier.constrainAs(personalInfoRef) {
            top.linkTo(subtitleRef.bottom)
            bottom.linkTo(continueButtonRef.top)
        }
    ) {
        // All four fields sit in a single lazy item, so they are composed and scrolled together as
        // one block rather than lazily one by one.
        item {
            FirstNameInput(viewModel)
            LastNameInput(viewModel)
            EditBirthdayContent(viewModel)
            EditGenderContent(viewModel)
        }
    }
}

@Composable
private fun FirstNameInput(viewModel: DataRegisterViewModel) {
    val name = viewModel.name.collectAsState()
    val errorName = viewModel.nameError.collectAsState()
    // Empty error text maps to Unset, and any non-empty text maps to Error, which shows that same
    // text as the message.
    val validationState = if (errorName.value.isEmpty()) FenixInputValidationState.Unset else FenixInputValidationState.Error
    Box(modifier = Modifier.padding(start = fenixSizingTheme.spacing10)) {
        val onNameEmptyFeedback = stringResource(R.string.irl_third_party_register_social_name)
        FenixInput(
            value = name.value,
            label = onNameEmptyFeedback,
            errorMessage = errorName.value,
            singleLine = true,
            validationState = validationState,
            onValueChange = { viewModel.setPersonalData(it, "") }
        )
    }
}

@Composable
fun LastNameInput(viewModel: DataRegisterViewModel) {
    val lastName = viewModel.lastName.collectAsState()
    val errorLastName = viewModel.lastNameError.collectAsState()
    val validationState = if (errorLastName.value.isEmpty()) FenixInputValidationState.Unset else FenixInputValidationState.Error
    Box(modifier = Modifier.padding(start = fenixSizingTheme.spacing10)) {
        val onLastnameEmptyFeedback = stringResource(R.string.irl_third_party_register_social_surname)
        FenixInput(
            value = lastName.value,
            label = onLastnameEmptyFeedback,
            errorMessage = errorLastName.value,
            singleLine = true,
            validationState = validationState,
            onValueChange = { viewModel.setPersonalData("", it) }
        )
    }
}

@Composable
private fun ConstraintLayoutScope.SnackbarListener(
    viewModel: DataRegisterViewModel,
    continueButtonRef: ConstrainedLayoutReference
) {
    // Remembered so the host state is created once and kept across recompositions of this
    // listener.
    val snackBarState = remember { FenixSnackbarHostState() }
    // A constant key of true means getState runs once when this enters the composition and is not
    // restarted on recomposition.
    LaunchedEffect(
        key1 = true,
        block = {
            viewModel.getState()
        }
    )
    val modifierSnackBar = Modifier
        .padding(
            horizontal = fenixSizingTheme.spacing0,
            vertical = fenixSizingTheme.spacing08
        )
        .fillMaxWidth()
    // Adds a sixth reference to the same layout scope. The snack bar's bottom is tied to the
    // button's top, so messages appear just above the button.
    val snackBarRef = createRef()
    FenixSnackBar(
        fenixSnackbarHostState = snackBarState,
        modifier = modifierSnackBar.constrainAs(snackBarRef) {
            bottom.linkTo(continueButtonRef.top)
        }
    )
}

@Composable
private fun ConstraintLayoutScope.ContinueButton(
    viewModel: DataRegisterViewModel,
    continueButtonRef: ConstrainedLayoutReference
) {
    // Both values come from the view model: buttonEnable gates clicks and isLoading switches the
    // button to its loading look.
    val buttonEnable = viewModel.buttonEnable.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState()
    Box(
        modifier = Modifier
            .padding(
                top = fenixSizingTheme.spacing20,
                start = fenixSizingTheme.spacing08,
                bottom = fenixSizingTheme.spacing08,
                end = fenixSizingTheme.spacing08
            )
            .navigationBarsPadding()
            .imePadding()
            .constrainAs(continueButtonRef) {
                bottom.linkTo(parent.bottom)
            }
    ) {
        FenixButton(
            modifier = Modifier.height(52.dp),
            text = stringResource(R.string.irl_third_party_register_social_button),
            style = ButtonStyle.primary(),
            size = fenixSizingTheme.fillParent,
            enabled = buttonEnable.value,
            isLoading = isLoading.value,
            onClick = { viewModel.buildRegisterRequest() }
        )
    }
}

@Composable
fun EditBirthdayContent(
    viewModel: DataRegisterViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = fenixSizingTheme.spacing10,
                end = fenixSizingTheme.spacing10
            )
    ) {
        EditPersonalDataLabel(stringResource(R.string.irl_third_party_register_social_birthday_label))
        Spacer(modifier = Modifier.height(fenixSizingTheme.spacingLayoutXsmall))
        EditBirthdayInput(viewModel)
    }
}

@Composable
fun EditBirthdayInput(
    viewModel: DataRegisterViewModel,
) {
    // Birthdate is nullable; a null value is shown as an empty field through the elvis operator
    // below.
    val text: State<String?> = viewModel.birthdate.collectAsState()

    val errorText: State<String> = viewModel.errorDate.collectAsState()

    val validationState = if (errorText.value.isEmpty()) {
        FenixInputValidationState.Unset
    } else {
        FenixInputValidationState.Error
    }

    // The format string resource is passed as the field's text; each edit goes straight to
    // updateBirthdate, and errorDate drives the error state the same way as the name fields.
    FenixInputDate(
        value = text.value ?: "",
        text = stringResource(R.string.irl_third_party_register_social_text_birthday_format),
        errorText = errorText.value,
        validationState = validationState,
        onValueChange = { newValue ->
            viewModel.updateBirthdate(newValue)
        },
    )
}

@Composable
fun EditGenderContent(
    viewModel: DataRegisterViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = fenixSizingTheme.spacing10,
                end = fenixSizingTheme.spacing10
            )
    ) {
        // Unlike the birthday label, this text comes from the view model's fieldLabel rather than
        // a string resource.
        EditPersonalDataLabel(viewModel.fieldLabel)
        Spacer(modifier = Modifier.height(fenixSizingTheme.spacingLayoutSmall))
        EditGenderChips(viewModel)
    }
}

@Composable
fun WhatIsYourNameDataLabel(text: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = fenixSizingTheme.spacing10,
                end = fenixSizingTheme.spacing10
            )
    ) {
        FenixText(
            text = text,
            type = fenixTypographyTheme.textBaseLarge,
            textColor = fenixColorTheme.textColorPrimary,
        )
        Spacer(modifier = Modifier.height(fenixSizingTheme.spacingLayoutXsmall))
    }
}

@Composable
fun EditPersonalDataLabel(label: String) {
    FenixText(
        text = label,
        type = fenixTypographyTheme.textBaseLarge,
        textColor = fenixColorTheme.textColorPrimary
    )
}

@Composable
fun EditGenderChips(
    viewModel: DataRegisterViewModel,
) {
    // Each gender item becomes a chip descriptor with its label and selected flag. The map keeps
    // the list order, so chip positions match positions in the view model's list.
    val chips = viewModel.getGendersUI().collectAsState().value.map {
        ChipFlowRowScope.ChipDescriptor(it.label, it.isSelected)
    }

    ChipFlowRow(
        chipType = FenixChipType.CHOICE,
        leftImageChip = ChipIconPosition.None,
        content = {
            Chips(chips, Alignment.Start) { index -> viewModel.selectGender(index) }
        }
    )
}
