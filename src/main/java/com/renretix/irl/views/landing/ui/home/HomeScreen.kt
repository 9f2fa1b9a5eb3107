/*
 * Builds the landing home screen in Compose: a modal bottom sheet wraps a constraint layout that
 * stacks a header (omit or close button, logo, title), a lazy list of feature buttons, an optional
 * online-help button and a snackbar host. Screen state comes from HomeViewModel flows read with
 * collectAsState, and every click is handed back to the view model together with the origin. The
 * layout-id constants link each composable's layoutId modifier to a reference in one of the two
 * ConstraintSets. The sheet state is created once at the top and passed both to the sheet content
 * and to the button list.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.renretix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.irl.views.components.loader.PeyaLoader
import com.renretix.irl.views.landing.ui.bottomsheet.LandingBottomSheet
import com.renretix.irl.views.landing.ui.state.LandingStateHandler
import navigation.ExternalNavigation
import strings.localized

/**
 * Each id must be identical in the layoutId modifier and in createRefFor, or ConstraintLayout
 * cannot match the child to its constraints.
 */
private const val SNACK_BAR_ID = "fenix_snackbar_host"
private const val HEADER_ID = "header"
private const val OMIT_ID = "omit"
private const val FEATURES_BUTTONS_ID = "feature_buttos"
private const val LOGO_ID = "logo"
private const val TITLE_ID = "title"
private const val HELP_SUPPORT_ID = "help_support"

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LandingHomeScreen(
    viewModel: HomeViewModel,
    origin: String?,
    isCompulsory: Boolean,
    externalNavigation: ExternalNavigation
) {
    val isLoading: Boolean by viewModel.getLoadingScreen().collectAsState()
    // The sheet starts hidden, and skipHalfExpanded makes it move between hidden and fully
    // expanded only. The same state object goes to LandingBottomSheet and ButtonContainer, so both
    // work on one sheet.
    val scaffoldState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    LandingStateHandler(homeViewModel = viewModel)

    // Keyed on a constant, so this runs once when the screen first enters composition and not on
    // recomposition; the three view model calls run in the order written.
    LaunchedEffect(true) {
        viewModel.loadHome()
        viewModel.trackLoginSignupLoaded(origin, isCompulsory)
        viewModel.checkIfLoginIsMandatory(origin)
    }
    // The loader is composed only while the loading flow holds true; the rest of the screen is
    // still composed alongside it.
    if (isLoading) PeyaLoader()

    ModalBottomSheetLayout(
        sheetContent = {
            LandingBottomSheet(viewModel, scaffoldState, origin)
        },
        sheetState = scaffoldState,
        sheetElevation = FenixSizingTheme.size04,
        sheetBackgroundColor = FenixColorTheme.shapeColorBackgroundPrimary,
        scrimColor = FenixColorTheme.shapeColorBackgroundSecondary
    ) {
        // Read inside the sheet content, so a change to this flow invalidates this content lambda.
        val showHelpButton: Boolean by viewModel.getShowHelpButton().collectAsState()
        ConstraintLayout(createConstraintButtonsSet(), Modifier.fillMaxSize()) {
            Header(viewModel, origin, isCompulsory)
            ButtonContainer(scaffoldState, viewModel, origin)
            // When the flag is false no child carries HELP_SUPPORT_ID, so its reference in the
            // buttons set matches nothing.
            if (showHelpButton) OnlineSupportButton(viewModel, origin, externalNavigation)
            SnackbarListener(viewModel)
        }
    }
}

@Composable
fun HeaderButton(
    viewModel: HomeViewModel,
    openedFrom: String?,
    forcedLoginByVertical: Boolean
) {
    // Null when no dispatcher owner is provided; then a click only notifies the view model and
    // nothing is popped.
    val onBackPressedDispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val context = LocalContext.current
    Box(Modifier.layoutId(OMIT_ID)) {
        // The view model is told about the omit before the back press is dispatched, so it acts
        // while the screen is still shown.
        val onClick = {
            viewModel.onOmitClick(openedFrom, context)
            onBackPressedDispatcher?.onBackPressed()
        }
        // The isCompulsory value picks the control: a close icon when true, a "not now" text
        // button otherwise; both run the same handler.
        if (forcedLoginByVertical) CloseButton(onClick) else NotNowButton(onClick)
    }
}

@Composable
fun Header(
    viewModel: HomeViewModel,
    openedFrom: String?,
    forcedLoginByVertical: Boolean
) {
    // The header fills the full width and 40% of the available height, and its own constraint set
    // positions the omit button, logo and title inside it.
    ConstraintLayout(
        createConstraintTopSet(),
        Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.4f)
            .background(FenixColorTheme.shapeColorSurfaceTertiary, RectangleShape)
            .layoutId(HEADER_ID)
    ) {
        HeaderButton(viewModel, openedFrom, forcedLoginByVertical)
        HeaderIcon()
        Title(viewModel)
    }
}

@Composable
fun Title(viewModel: HomeViewModel) {
    FenixText(
        modifier = Modifier.layoutId(TITLE_ID),
        text = viewModel.getTitle(),
        textTheme = FenixTypographyTheme.textTitleMedium,
        textColor = FenixColorTheme.textColorPrimary,
    )
}

@Composable
fun HeaderIcon() {
    Box(modifier = Modifier.layoutId(LOGO_ID)) {
        // The logo is decorative (no content description), is 40% as wide as the Box's maximum
        // width, and is cropped to fit.
        Image(
            painter = painterResource(R.drawable.irl_logo_white),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.4f),
            contentScale = ContentScale.Crop
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ButtonContainer(
    modelBottomSheetState: ModalBottomSheetState,
    homeViewModel: HomeViewModel,
    openedFrom: String?
) {
    // Both flows are collected here and handed to HomeScreenButtons, which runs in the
    // LazyColumn's list scope and adds the button items there.
    val featuredButtons by homeViewModel.getFeaturedButtons().collectAsState()
    val showOtherButtons by homeViewModel.getAreOtherButtonsAvailable().collectAsState()
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = FenixSizingTheme.spacingLayoutSmall)
            .fillMaxWidth()
            .layoutId(FEATURES_BUTTONS_ID),
        verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutSmall)
    ) {
        HomeScreenButtons(
            viewModel = homeViewModel,
            openedFrom = openedFrom,
            bottomSheetState = modelBottomSheetState,
            identifier = featuredButtons,
            showOtherButtons = showOtherButtons
        )
    }
}

@Composable
fun SnackbarListener(homeViewModel: HomeViewModel) {
    // Remembered so the collector below and FenixSnackBar keep sharing one host across
    // recompositions.
    val snackbarHostState = remember { FenixSnackbarHostState() }
    // Keyed on a constant, so the snackbar events are collected once for this listener's
    // lifetime; each event waits for the snackbar before it to finish.
    LaunchedEffect(true) {
        // SnackbarEmitter acts as the flow collector and gets the same host that FenixSnackBar
        // renders.
        homeViewModel.getSnackBarEvent().collect(SnackbarEmitter(snackbarHostState))
    }

    // The SNACK_BAR_ID layout id lets the buttons set pin this host to the bottom of the parent.
    FenixSnackBar(
        hostState = snackbarHostState, modifier = Modifier
            .padding(
                horizontal = FenixSizingTheme.spacing0,
                vertical = FenixSizingTheme.spacing16
            )
            .fillMaxWidth()
            .layoutId(SNACK_BAR_ID),
    )
}

@Composable
fun OnlineSupportButton(
    viewModel: HomeViewModel,
    openedFrom: String?,
    externalNavigation: ExternalNavigation
) {
    val context = LocalContext.current
    Box(Modifier.layoutId(HELP_SUPPORT_ID)) {
        // The context and external navigation are passed through so the view model can open the
        // support flow itself.
        FenixButton(
            style = ButtonStyle.supportStyle(),
            text = R.string.irl_landing_online_help.localized(),
            modifier = Modifier.fillMaxWidth(),
            anatomy = FenixButtonAnatomy.LeftIcon,
            icon = FenixIconTheme.icon_helpsupport_outline,
            onClick = {
                viewModel.onOnlineSupport(openedFrom, externalNavigation, context)
            },
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NotNowButton(onClick: () -> Unit) {
    // testTagsAsResourceId exposes the "NotNowButton" test tag as a resource id, so UI Automator
    // tests can find it.
    FenixButton(
        style = ButtonStyle.secondaryStyle(),
        text = R.string.irl_landing_home_omit.localized(),
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("NotNowButton"),
        onClick = onClick,
    )
}

@Composable
fun CloseButton(onClick: () -> Unit) {
    // Modifier order matters: padding sits outside the clip, and clip comes before clickable, so
    // the ripple and the touch area stay inside the rounded corners.
    Box(
        modifier = Modifier
            .padding(top = FenixSizingTheme.spacing04, end = FenixSizingTheme.spacing04)
            .clip(RoundedCornerShape(FenixSizingTheme.borderRadius03))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = true),
                onClick = onClick
            )
    ) {
        // The inverted icon color is drawn on the header's tertiary surface background.
        FenixIcon(
            icon = FenixIconTheme.icon_close_outline,
            iconSize = FenixSizingTheme.iconSizeMedium,
            iconColor = FenixColorTheme.iconColorInverted,
        )
    }
}

// Places the header, the close/omit button, the logo and the title inside the header area.
private fun createConstraintTopSet(): ConstraintSet = ConstraintSet {
    val omit = createRefFor(OMIT_ID)
    val logo = createRefFor(LOGO_ID)
    val title = createRefFor(TITLE_ID)
    // Omit is pinned to the top-end corner of the header.
    constrain(omit) {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
    // Linking both start and end to the parent centers the logo horizontally, just below the omit
    // control.
    constrain(logo) {
        top.linkTo(omit.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
    // The title is centered the same way, directly under the logo.
    constrain(title) {
        top.linkTo(logo.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

// Stacks the header, the feature buttons and the help button, with the snackbar at the bottom.
private fun createConstraintButtonsSet(): ConstraintSet = ConstraintSet {
    val header = createRefFor(HEADER_ID)
    val featureButtons = createRefFor(FEATURES_BUTTONS_ID)
    val helpSupport = createRefFor(HELP_SUPPORT_ID)
    val snackBar = createRefFor(SNACK_BAR_ID)
    // Only vertical links are set; the header, the list and the help box span the width through
    // their own fill modifiers.
    constrain(header) {
        top.linkTo(parent.top)
    }
    constrain(featureButtons) {
        top.linkTo(header.bottom)
    }
    // The help button sits directly below the feature list.
    constrain(helpSupport) {
        top.linkTo(featureButtons.bottom)
    }
    // The snackbar is anchored only to the parent's bottom, independent of the header, list and
    // help button.
    constrain(snackBar) {
        bottom.linkTo(parent.bottom)
    }
}
