/*
 * Builds the Compose landing screen for login. LandingHomeScreen starts session loading and
 * tracking once, shows a loader while the view model's loading flag is true, and fills a Fenix
 * scaffold with a header, featured login buttons, an optional online support button and a snackbar
 * host. Each child reads HomeViewModel state through collectAsState or a collected event flow, and
 * sends clicks back to it along with the origin string. Placement depends on layoutId strings that
 * must match the refs created in the two ConstraintSet builders at the end. The same ScaffoldState
 * reaches ButtonContainer, so its "other" button can open or close the sheet that FenixBottomSheet
 * draws.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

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
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.renretix.fenix.atoms.FenixBottomSheet
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix.molecules.FenixSnackbar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.irl.views.components.loader.PeyaLoader
import com.renretix.irl.views.landing.ui.common.fenixBottomSheetContent
import com.renretix.irl.views.landing.ui.common.getDefaultFenixScaffoldState
import com.renretix.irl.views.landing.ui.oldLanding.state.LandingStateHandler
import kotlinx.coroutines.launch
import navigation.ExternalNavigation
import resources.R

@Composable
fun LandingHomeScreen(
    viewModel: HomeViewModel,
    origin: String,
    isCompulsory: Boolean,
    externalNavigation: ExternalNavigation
) {
    // collectAsState needs a StateFlow here, so the first frame already has a value, and any
    // change to the flag recomposes this function.
    val loading = viewModel.loadingScreen.collectAsState()

    LandingStateHandler(viewModel)

    // The key is a constant, so the block runs once when the screen enters composition and is not
    // restarted on recomposition. The three calls are made in the order written.
    LaunchedEffect(true) {
        viewModel.loadSession()
        viewModel.trackLoginEvent(origin, isCompulsory)
        viewModel.checkIfLoginIsMandatory(origin)
    }

    // There is no else branch, so the loader is drawn alongside the scaffold below it, not in its
    // place.
    if (loading.value) {
        PeyaLoader()
    }

    // This single state object is shared by the sheet content, the main content, ButtonContainer
    // and FenixBottomSheet.
    val state = getDefaultFenixScaffoldState()

    // The title string is resolved here because stringResource can only be called from a
    // composable.
    fenixBottomSheetContent(state, viewModel, origin, stringResource(R.string.irl_landing_other_title))

    state.setMainContent {
        // This visibility flag is collected inside the content lambda, so a change to it
        // recomposes only the main content.
        val isOnlineSupportVisible = viewModel.isOnlineSupportVisible.collectAsState()
        ConstraintLayout(
            constraintSet = createConstraintButtonsSet(),
            modifier = Modifier.fillMaxSize()
        ) {
            Header(
                model = viewModel,
                origin = origin,
                isCompulsory = isCompulsory
            )
            ButtonContainer(
                model = viewModel,
                origin = origin,
                scaffoldState = state
            )
            if (isOnlineSupportVisible.value) {
                OnlineSupportButton(
                    model = viewModel,
                    origin = origin,
                    externalNavigation = externalNavigation
                )
            }
            // It sits inside the ConstraintLayout so that its layoutId can be constrained by
            // createConstraintButtonsSet.
            SnackbarListener(viewModel)
        }
    }

    // Renders the scaffold with the main content and the sheet set up above. Its transparent
    // background leaves the sheet content's own colors visible.
    FenixBottomSheet(
        scaffoldState = state,
        backgroundColor = Color.Transparent,
    )
}

@Composable
fun CloseButton(onClick: () -> Unit) {
    // Modifier order matters here. Padding comes first, so the clip and the click area leave the
    // padding out, and the clip comes before clickable, so the ripple stays inside the rounded
    // corners.
    Box(
        modifier = Modifier
            .padding(
                top = FenixSizingTheme.spacing04,
                end = FenixSizingTheme.spacing04
            )
            .clip(RoundedCornerShape(FenixSizingTheme.borderRadius03))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = true),
                onClick = onClick
            ),
    ) {
        FenixIcon(
            iconSize = FenixSizingTheme.iconSizeMedium,
            icon = FenixIconTheme.icon_close_outline,
            iconColor = FenixColorTheme.iconColorInverted,
        )
    }
}

@Composable
fun Header(
    model: HomeViewModel,
    origin: String,
    isCompulsory: Boolean
) {
    // The header takes 40% of the parent's height. Inside it, children are placed by
    // createConstraintTopSet, while the "header" id places the header itself within the outer set.
    ConstraintLayout(
        constraintSet = createConstraintTopSet(),
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.4f)
            .background(FenixColorTheme.shapeColorSurfaceTertiary)
            .layoutId("header")
    ) {
        HeaderIcon()
        HeaderButton(model, origin, isCompulsory)
        Title(model)
    }
}

@Composable
fun HeaderButton(
    model: HomeViewModel,
    origin: String,
    isCompulsory: Boolean
) {
    // The dispatcher is null when no back-press owner is in composition. It is passed on
    // unchanged.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .layoutId("omit")
    ) {
        // The close icon and the "not now" button share this one handler, so both trigger the same
        // view model action.
        val onClick: () -> Unit = { model.onNotNowClicked(origin, dispatcher, context) }
        // A compulsory login shows a close icon, otherwise a "not now" button
        if (isCompulsory) {
            CloseButton(onClick = onClick)
        } else {
            NotNowButton(onClick = onClick)
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NotNowButton(onClick: () -> Unit) {
    // testTagsAsResourceId exposes the test tag as a resource id for UI Automator tests, and that
    // semantics property needs the ExperimentalComposeUiApi opt-in.
    FenixButton(
        style = ButtonStyle.omitStyle(),
        text = stringResource(R.string.irl_landing_home_omit),
        onClick = onClick,
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("NotNowButton")
    )
}

@Composable
fun HeaderIcon() {
    Box(
        modifier = Modifier
            .layoutId("logo")
    ) {
        // A null content description marks the logo as decorative. It fills 40% of the box's
        // width.
        Image(
            painterResource(R.drawable.irl_logo_white),
            null,
            modifier = Modifier.fillMaxWidth(0.4f),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun ButtonContainer(
    model: HomeViewModel,
    origin: String,
    scaffoldState: ScaffoldState
) {
    val featuredButtons = model.featuredButtons.collectAsState()
    val otherButtonsAvailable = model.areOtherButtonsAvailable.collectAsState()

    // The id "feature_buttos" must match the ref in createConstraintButtonsSet letter for letter,
    // or the list is laid out without constraints.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutSmall),
        modifier = Modifier
            .padding(horizontal = FenixSizingTheme.spacingLayoutSmall)
            .fillMaxWidth()
            .layoutId("feature_buttos")
    ) {
        // Each featured button becomes its own item without a key, so items are matched by
        // position. A click passes the whole button object to the view model together with the
        // origin.
        featuredButtons.value.forEach {
            item {
                ConfigurableButtons(
                    style = it.style,
                    text = it.text,
                    icon = getIconEnum(it.icon),
                    onClick = {
                        model.onFeaturedClicked(source = origin, button = it)
                    }
                )
            }
        }

        if (otherButtonsAvailable.value) {
            item {
                // expand and collapse are suspend functions, so they need a coroutine. This scope
                // is tied to the item's time in composition.
                val coroutineScope = rememberCoroutineScope()
                // Toggles the bottom sheet holding the other login options
                OtherButton(
                    stringResource = R.string.irl_landing_home_other,
                    icon = FenixIconTheme.icon_more_outline,
                ) {
                    coroutineScope.launch {
                        // Any state other than collapsed is treated as open, so a tap while the
                        // sheet is expanded or still moving collapses it.
                        if (scaffoldState.bottomSheetState.isCollapsed) {
                            scaffoldState.bottomSheetState.expand()
                        } else {
                            scaffoldState.bottomSheetState.collapse()
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun OnlineSupportButton(
    model: HomeViewModel,
    origin: String,
    externalNavigation: ExternalNavigation
) {
    val context = LocalContext.current
    // The "help_support" id anchors this box to the bottom of the screen, and the snackbar is
    // stacked above it.
    Box(modifier = Modifier.layoutId("help_support")) {
        FenixButton(
            style = ButtonStyle.onlineHelpStyle(),
            text = stringResource(R.string.irl_landing_online_help),
            modifier = Modifier.fillMaxWidth(),
            anatomy = FenixButtonAnatomy.LeftIcon,
            icon = FenixIconTheme.icon_helpsupport_outline,
            onClick = { model.onOnlineSupport(origin, externalNavigation, context) })
    }
}

@Composable
fun Title(model: HomeViewModel) {
    // The title comes from a plain getTitle call rather than a collected flow.
    FenixText(
        text = model.getTitle(),
        modifier = Modifier.layoutId("title"),
        textStyle = FenixTypographyTheme.textTitleMedium,
        color = FenixColorTheme.textColorPrimary
    )
}

@Composable
fun SnackbarListener(model: HomeViewModel) {
    // remember keeps the same host across recompositions, so a snackbar already showing is not
    // lost.
    val snackBarHost = remember { FenixSnackbarHostState() }

    // collect handles one event at a time. The next event is not taken until showSnackbar returns
    // for the current one. Collection stops when this composable leaves composition.
    LaunchedEffect(true) {
        model.snackBarEvent.collect {
            snackBarHost.showSnackbar(it)
        }
    }

    FenixSnackbar(
        snackbarHostState = snackBarHost,
        modifier = Modifier
            .padding(
                horizontal = FenixSizingTheme.spacing0,
                vertical = FenixSizingTheme.spacing16
            )
            .fillMaxWidth()
            .layoutId("fenix_snackbar_host")
    )
}

// Places the header, the featured buttons, the support button and the snackbar host
private fun createConstraintButtonsSet(): ConstraintSet = ConstraintSet {
    val header = createRefFor("header")
    val featureButtons = createRefFor("feature_buttos")
    val helpSupport = createRefFor("help_support")
    val snackbarHost = createRefFor("fenix_snackbar_host")

    constrain(header) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
    constrain(featureButtons) {
        // The buttons start directly under the header, so they begin at 40% of the screen height.
        top.linkTo(header.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
    constrain(helpSupport) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
    // The snackbar's bottom is linked to the top of the support button, so it appears just above
    // that button.
    constrain(snackbarHost) {
        bottom.linkTo(helpSupport.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

// Places the logo, the omit/close button and the title inside the header
private fun createConstraintTopSet(): ConstraintSet = ConstraintSet {
    val logo = createRefFor("logo")
    val omit = createRefFor("omit")
    val title = createRefFor("title")

    // The omit/close button is pinned to the top-end corner and can overlap the logo area, because
    // nothing links the logo to it.
    constrain(omit) {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
    // The logo and the title link to each other and to the parent's top and bottom, forming a
    // vertical chain that splits the header's free space between them.
    constrain(logo) {
        top.linkTo(parent.top)
        bottom.linkTo(title.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
    constrain(title) {
        top.linkTo(logo.bottom)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
