/*
 * Builds the personal information screen in Jetpack Compose, driven by state flows and calls on
 * PersonalInformationViewModel. PersonalInformationScreen starts the view model once and wraps the
 * page in a modal bottom sheet for email actions. PersonalInformationContainer chooses between a
 * skeleton and the real rows, based on the loading flow. Each row collects its own flow and
 * renders nothing, or drops its button, when that value is null or false. One
 * ModalBottomSheetState is passed down, so the email action button and the sheet items open and
 * close the same sheet. The helpers that take references must run inside a ConstraintLayoutScope,
 * using references created by their caller.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel
import com.renretix.my_account.presentation.common.components.KeyboardListener
import com.renretix.my_account.presentation.common.components.header.CollapsingHeader
import com.renretix.my_account.presentation.common.components.skeleton
import com.renretix.R
import kotlinx.coroutines.launch

/**
 * Entry composable: it wires the keyboard state, the one-time start call and the bottom sheet
 * around the page content.
 */
@Composable
internal fun PersonalInformationScreen(viewModel: PersonalInformationViewModel) {
    val context = LocalContext.current
    val view = LocalView.current
    // Remembered so the flag survives recomposition; the same state object is handed to
    // KeyboardListener, and the effect below keys on its value.
    val isKeyboardOpen = remember { mutableStateOf(false) }
    // The sheet starts hidden and opens only through show() on this state; the sheet content and
    // the container both share it.
    val scaffoldState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    KeyboardListener(isKeyboardOpen)

    // Keyed on Unit, so start() runs once when the screen enters composition and again only if the
    // screen leaves and re-enters.
    LaunchedEffect(Unit){
        viewModel.start()
    }

    // Restarts each time the flag flips; only the change to true does anything here, and a change
    // to false just ends the effect.
    LaunchedEffect(key1 = isKeyboardOpen.value) {
        if (isKeyboardOpen.value) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // showSoftInput asks for the keyboard to be shown and leaves an already shown keyboard
            // open.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    // The sheet content is composed alongside the page, but it is visible only while scaffoldState
    // is not Hidden.
    ModalBottomSheetLayout(
        sheetContent = { EmailBottomSheet(viewModel, scaffoldState) },
        modifier = Modifier ,
        sheetState = scaffoldState,
        sheetElevation = FenixSizingTheme.size04,
        sheetBackgroundColor =  FenixColorTheme.shapeColorBackgroundPrimary
    ) {
        // Gets the same sheet state so the email action button can open the sheet shown above.
        PersonalInformationContainer(viewModel, scaffoldState)
    }
}

/**
 * Must be called inside a ConstraintLayout, because it creates its own reference and pins the
 * snackbar to the parent's bottom edge.
 */
@Composable
internal fun ConstraintLayoutScope.SnackbarHandler(viewModel: PersonalInformationViewModel) {
    // Remembered, so the host and any snackbar it is showing survive recomposition.
    val snackbarHostState = remember { FenixSnackbarHostState() }
    // The key never changes, so the flow is collected once for as long as this composable stays in
    // composition; collect hands each message on in turn and takes the next only after
    // showSnackbar returns.
    LaunchedEffect(true) {
        viewModel.getSnackBarInformation().collect {
            snackbarHostState.showSnackbar(it)
        }
    }
    DisposableEffect(true) { onDispose {} }

    FenixSnackBar(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(createRef()) {
                // The bar has only a bottom link, so it sits on the bottom edge of the enclosing
                // layout; PersonalInformationContent gives that layout fillMaxSize.
                bottom.linkTo(parent.bottom)
            },
        state = snackbarHostState
    )
}

/**
 * Sheet body: a label and two tappable rows, one to validate the email and one to edit it; both
 * rows close the sheet.
 */
@Composable
private fun EmailBottomSheet(viewModel: PersonalInformationViewModel, scaffoldState: ModalBottomSheetState) {
    // hide() is a suspending animation, so click handlers need a scope tied to this composable to
    // call it.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle of the sheet
        Box(
            modifier = Modifier
                .padding(top = FenixSizingTheme.size03)
                .width(FenixSizingTheme.size12)
                .height(FenixSizingTheme.size01)
                .background(FenixColorTheme.shapeColorStrokePrimary, CircleShape)
        )
        FenixText(
            modifier = Modifier.padding(top = FenixSizingTheme.size04),
            text = stringResource(id = R.string.personal_information_email_label),
            style = FenixTypographyTheme.fontBodyMidcontrastSentenceLarge,
            color = FenixColorTheme.textColorPrimary
        )
        EmailBottomSheetItem(
            modifier = Modifier.padding(top = FenixSizingTheme.size03),
            text = stringResource(id = R.string.personal_information_action_validate_label),
            onClick = {
                scope.launch {
                    // Launched without being awaited, so setEmailNeedBeValidated below runs at
                    // once and does not wait for the sheet to finish closing.
                    scaffoldState.hide()
                }
                viewModel.setEmailNeedBeValidated(true)
            }
        )
        // The bottom padding leaves space under the last row; this row only closes the sheet and
        // makes no view model call.
        EmailBottomSheetItem(
            modifier = Modifier.padding(bottom = FenixSizingTheme.size12),
            text = stringResource(id = R.string.personal_information_action_edit_label),
            onClick = {
                scope.launch {
                    scaffoldState.hide()
                }
            }
        )
    }
}

/**
 * One full-width sheet row with a text label and a trailing chevron; onClick fires on a tap
 * anywhere in the row.
 */
@Composable
private fun EmailBottomSheetItem(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // clickable comes after the caller's modifier, so any padding the caller passes lies outside
    // the tap and ripple area; bounded = true keeps the ripple inside the row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = true),
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text take all width the chevron leaves, which pushes the icon to the
        // end.
        FenixText(
            modifier = Modifier
                .padding(horizontal = FenixSizingTheme.spacing08, vertical = FenixSizingTheme.spacing10)
                .weight(1f),
            text = text,
            style = FenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
            color = FenixColorTheme.textColorPrimary,
        )
        FenixIcon(
            modifier = Modifier.padding(end = FenixSizingTheme.spacing08),
            icon = FenixIconTheme.icon_chevronright_outline,
            size = FenixSizingTheme.iconSizeMedium,
            color = FenixColorTheme.iconColorActionEnabledDefault
        )
    }
}

/**
 * Shows the collapsing header and swaps its body between the skeleton and the content, based on
 * the loading flow.
 */
@Composable
private fun PersonalInformationContainer(
    viewModel: PersonalInformationViewModel,
    scaffoldState: ModalBottomSheetState,
) {
    // collectAsState recomposes this function on each new loading value, so the branch below
    // follows the flow.
    val loading = viewModel.getLoading().collectAsState()
    CollapsingHeader(title = stringResource(id = R.string.personal_information_title), elevation = 0f) {
        if (loading.value) {
            PersonalInformationSkeleton()
        } else {
            PersonalInformationContent(viewModel, scaffoldState)
        }
    }
}

/**
 * Composes every row and the snackbar handler inside one ConstraintLayout, so the snackbar's
 * bottom link refers to this full-size layout.
 */
@Composable
private fun PersonalInformationContent(viewModel: PersonalInformationViewModel, scaffoldState: ModalBottomSheetState) {
    ConstraintLayout(
        modifier = Modifier
            .padding(top = FenixSizingTheme.spacingLayoutMedium)
            .fillMaxSize()
    ) {
        ItemPersonalData(viewModel)
        ItemEmail(viewModel, scaffoldState)
        ItemChangePassword(viewModel)
        ItemPhoneNumber(viewModel)
        // Placed last, so the snackbar is drawn after the rows.
        SnackbarHandler(viewModel)
    }
}

/**
 * A tappable "personal data" row, with a title and a trailing arrow.
 */
@Composable
private fun ItemPersonalData(viewModel: PersonalInformationViewModel) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple()
            ) {
                // clickable comes before padding, so the touch area and ripple cover the padding
                // too.
                viewModel.getUserDataUseCase()
            }
            .padding(FenixSizingTheme.spacingLayoutSmall)
    ) {
        // Two references: the title's end is linked to the arrow's start, so a long title cannot
        // run under the arrow.
        val (title, arrow) = createRefs()
        ItemTitle(
            actionRef = title,
            iconRef = arrow,
            text = stringResource(id = R.string.personal_information_personal_data_label)
        )
        ItemActionArrow(actionRef = arrow)
    }
}

/**
 * Shows the email and, at most, one action button; nothing is composed while the email flow holds
 * null.
 */
@Composable
private fun ItemEmail(viewModel: PersonalInformationViewModel, scaffoldState: ModalBottomSheetState) {
    val value = viewModel.getEmailData().collectAsState()
    value.value?.let { email ->
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = FenixSizingTheme.spacingLayoutSmall,
                    top = FenixSizingTheme.spacingLayoutXsmall,
                    end = FenixSizingTheme.spacingLayoutSmall,
                    bottom = FenixSizingTheme.spacingLayoutSmall
                )
        ) {
            // This reference is used only by the action button; the email text has no constraints
            // of its own.
            val action = createRef()
            FenixText(
                text = email.toString()
            )
            // visible is false here, so in ItemEmailActionButton only the last branch, the edit
            // button, can appear.
            ItemEmailActionButton(
                viewModel = viewModel,
                visible = false,
                actionRef = action,
                scaffoldState = scaffoldState
            )
        }
    }

}

/**
 * Chooses one button from three flags, checked in order: editable, visible and has-password opens
 * the sheet; visible alone asks for validation; editable with a password, but not visible, starts
 * editing; any other mix shows no button.
 */
@Composable
private fun ConstraintLayoutScope.ItemEmailActionButton(
    viewModel: PersonalInformationViewModel,
    visible: Boolean,
    actionRef: ConstrainedLayoutReference,
    scaffoldState: ModalBottomSheetState,
) {
    // show() suspends while the sheet animates, so the click handler needs this scope.
    val scope = rememberCoroutineScope()
    val hasPassword = viewModel.getPasswordData().collectAsState()
    val isEnabled = viewModel.getEditEnable().collectAsState()
    // Order matters: with all three flags true the "show more" button wins, even though the next
    // branch would also match.
    if (isEnabled.value && visible && hasPassword.value) {
        ItemActionButton(
            actionRef = actionRef,
            text = stringResource(id = R.string.personal_information_action_show_more),
            action = {
                scope.launch {
                    scaffoldState.show()
                }
            }
        )
    } else if (visible) {
        // Reached when visible is true but editing or the password flag is false; for example,
        // with visible true, enabled true and hasPassword false, the validate button appears.
        ItemActionButton(
            actionRef = actionRef,
            text = stringResource(id = R.string.personal_information_action_validate),
            action = {
                viewModel.setEmailNeedBeValidated(true)
            }
        )
    } else if (isEnabled.value && hasPassword.value) {
        // Example: visible false, enabled true and hasPassword true show the edit button; the same
        // with hasPassword false shows no button.
        ItemActionButton(
            actionRef = actionRef,
            text = stringResource(id = R.string.personal_information_action_edit),
            action = {
               viewModel.setHasPassword(true)
            }
        )
    }
}

/**
 * Appears only while the password flow is true; a tap calls onChangePasswordClick.
 */
@Composable
private fun ItemChangePassword(viewModel: PersonalInformationViewModel) {
   val hasPassword =  viewModel.getPasswordData().collectAsState()
    if (hasPassword.value) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple()
                ) {
                    viewModel.onChangePasswordClick()
                }
                .padding(FenixSizingTheme.spacingLayoutSmall)
        ) {
            val (title, arrow) = createRefs()
            ItemTitle(
                actionRef = title,
                iconRef = arrow,
                text = stringResource(id = R.string.personal_information_password_label)
            )
            ItemActionArrow(actionRef = arrow)
        }
    }
}

/**
 * Shows the phone value as plain text, with no action; it renders nothing while the flow holds
 * null.
 */
@Composable
private fun ItemPhoneNumber(viewModel: PersonalInformationViewModel) {
    val value = viewModel.getPhoneValidationData().collectAsState()
    value.value?.let {phone ->
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = FenixSizingTheme.spacingLayoutSmall,
                    top = FenixSizingTheme.spacingLayoutXsmall,
                    end = FenixSizingTheme.spacingLayoutSmall,
                    bottom = FenixSizingTheme.spacingLayoutSmall
                )
        ) {
            FenixText(
                text = phone.toString()
            )
        }
    }
}

/**
 * Puts a tertiary button at the parent's end, centred vertically by linking both its top and its
 * bottom to the parent.
 */
@Composable
private fun ConstraintLayoutScope.ItemActionButton(
    actionRef: ConstrainedLayoutReference,
    text: String,
    action: () -> Unit
) {
    Box(
        modifier = Modifier.constrainAs(actionRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    ) {
        FenixButton(
            style = ButtonStyle.tertiaryNeutral,
            text = text,
            onClick = { action() }
        )
    }
}

/**
 * Chevron placed like ItemActionButton: at the parent's end and centred vertically, so the title
 * can end at its start.
 */
@Composable
private fun ConstraintLayoutScope.ItemActionArrow(actionRef: ConstrainedLayoutReference) {
    Box(
        modifier = Modifier.constrainAs(actionRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    ) {
        FenixIcon(
            icon = FenixIconTheme.icon_chevronright_outline,
            color = FenixColorTheme.iconColorActionEnabledDefault
        )
    }
}

/**
 * Title text pinned to the parent's top and start, with its end stopping at iconRef's start;
 * enabled switches between the loud colour and the disabled colour.
 */
@Composable
private fun ConstraintLayoutScope.ItemTitle(
    actionRef: ConstrainedLayoutReference,
    iconRef: ConstrainedLayoutReference,
    text: String,
    enabled: Boolean = true
) {
    Column(
        modifier = Modifier.constrainAs(actionRef) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(iconRef.start)
        }
    ) {
        FenixText(
            text = text,
            style = FenixTypographyTheme.textBaseLarge,
            color = if (enabled) {
                FenixColorTheme.textColorActionEnabledLoud
            } else {
                FenixColorTheme.textColorActionDisabledDefault
            }
        )
    }
}

/**
 * Subtitle row placed below iconRef; when checked, a check icon comes before the text, and enabled
 * sets the colour of both.
 */
@Composable
private fun ConstraintLayoutScope.ItemSubtitle(
    actionRef: ConstrainedLayoutReference,
    iconRef: ConstrainedLayoutReference,
    text: String,
    checked: Boolean,
    enabled: Boolean = true
) {
    Row(
        modifier = Modifier
            .constrainAs(actionRef) {
                // Linked to iconRef's bottom, not the parent's top, so the row sits under the
                // referenced element.
                top.linkTo(iconRef.bottom)
                start.linkTo(parent.start)
            }
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is only composed when checked, so when unchecked the text starts at the row's
        // start edge.
        if (checked) {
            FenixIcon(
                icon = FenixIconTheme.icon_circlecheck_outline,
                modifier = Modifier
                    .padding(end = FenixSizingTheme.spacing02),
                color = if (enabled) {
                    FenixColorTheme.iconColorTertiary
                } else {
                    FenixColorTheme.iconColorActionDisabledDefault
                }
            )
        }
        FenixText(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            text = text,
            style = FenixTypographyTheme.textBaseMedium,
            color = if (enabled) {
                FenixColorTheme.textColorTertiary
            } else {
                FenixColorTheme.textColorActionDisabledDefault
            }
        )
    }
}

/**
 * Placeholder shown while loading: four rows that roughly match the real rows.
 */
@Composable
private fun PersonalInformationSkeleton() {
    Column(
        modifier = Modifier
            .padding(top = FenixSizingTheme.spacingLayoutXsmall)
            .fillMaxSize()
    ) {
        // Each row has two text bars on the left and a square on the right.
        repeat(4) {
            Row(
                modifier = Modifier
                    .padding(
                        start = FenixSizingTheme.spacingLayoutSmall,
                        top = FenixSizingTheme.spacingLayoutLarge,
                        end = FenixSizingTheme.spacingLayoutSmall
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives this column the row width left over after the square, so the
                // fractions below are fractions of that width.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing02)
                ) {
                    // Example: if the column is 300 dp wide, this bar is 150 dp and the next bar
                    // is 72 dp.
                    Box(
                        modifier = Modifier
                            .height(FenixSizingTheme.shapeSizeAction04)
                            .fillMaxWidth(0.5f)
                            .skeleton(RoundedCornerShape(4.dp))
                    )
                    Box(
                        modifier = Modifier
                            .height(FenixSizingTheme.shapeSizeAction04)
                            .fillMaxWidth(0.24f)
                            .skeleton(RoundedCornerShape(4.dp))
                    )
                }
                // Square placeholder in the position of the trailing arrow.
                Box(
                    modifier = Modifier
                        .size(FenixSizingTheme.shapeSizeAction06)
                        .skeleton(RoundedCornerShape(4.dp))
                )
            }
        }
    }
}
