/*
 * Builds the coordinate-correction screen: a top bar, a bottom sheet with the continue action, and
 * a map area holding a map fragment, a current-location button and a snackbar host. Back and
 * user-menu taps notify the view models first and then the caller's callback. Continue and
 * current-location taps go straight to the caller. A launched effect collects snackbar models from
 * the view model and shows them in the host that this composition remembers.
 */
package com.renretix.location_flows.correction_map.delivery.views.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.SnackbarDuration
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.location_flows.core.delivery.models.SnackBarModel
import com.renretix.location_flows.core.delivery.viewmodels.UserAuthenticationViewModel
import com.renretix.location_flows.correction_map.delivery.viewmodels.GCCoordinatesCorrectionViewModel
import com.renretix.location_flows.correction_map.delivery.views.components.GCTopAppBar
import com.renretix.location_flows.correction_map.delivery.views.components.InnerBottomSheet
import com.renretix.onboarding_common_ui.components.helpers.FragmentContainer
import com.renretix.onboarding_common_ui.components.maps.CurrentLocationButton
import com.renretix.onboarding_common_ui.components.maps.MapFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Profile icon and profile visibility come from the two view models' state flows, so the top bar
 * recomposes when either flow emits.
 */
@Suppress("LongParameterList", "ModifierComposed", "UnusedPrivateMember")
@Composable
internal fun GCCoordinatesCorrectionScreen(
    userAuthenticationViewModel: UserAuthenticationViewModel = viewModel(),
    viewModel: GCCoordinatesCorrectionViewModel,
    fragmentManager: FragmentManager,
    onClickContinue: () -> Unit,
    onBackPressed: () -> Unit,
    onClickUserMenu: () -> Unit = {},
    onClickCurrentLocation: () -> Unit,
) {
    val profileResource by userAuthenticationViewModel.profileResource.collectAsState()
    val isShowProfile by viewModel.isShowProfile.collectAsState()
    // The remembered host state keeps the same instance across recompositions, because the
    // snackbar host in the layout and the collector below must share it.
    val snackBarHostState = remember { FenixSnackbarHostState() }

    // In both top-bar callbacks the view model is told before the caller's navigation callback
    // runs, so view-model handling happens before any navigation the callback starts.
    Scaffold(
        topBar = {
            GCTopAppBar(
                isShowProfile = isShowProfile,
                profileIcon = painterResource(profileResource.iconRes),
                onBackPressed = {
                    viewModel.onBackClicked()
                    onBackPressed()
                },
                onClickUserMenu = {
                    userAuthenticationViewModel.onUserMenuClicked()
                    viewModel.onUserMenuClicked()
                    onClickUserMenu()
                },
            )
        },
        bottomBar = {
            InnerBottomSheet(onContinue = onClickContinue)
        },
    ) { scaffoldPaddings ->
        val bottomPadding = scaffoldPaddings.calculateBottomPadding() - FenixSizingTheme.spacing02
        // The map area is inset by the scaffold's bottom padding minus spacing02, so the map runs
        // spacing02 under the bottom sheet instead of stopping at its top edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    PaddingValues(
                        top = scaffoldPaddings.calculateTopPadding(),
                        bottom = bottomPadding,
                    ),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The map fragment is added through a fragment transaction into the container's id, so
            // this screen depends on the passed fragment manager.
            FragmentContainer(
                fragmentManager = fragmentManager,
            ) { transaction, containerId ->
                transaction.add(containerId, MapFragment.newInstance())
            }

            // The button's box is a later child of the map box, so it draws over the map, anchored
            // to the bottom-end corner with a spacing08 inset.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = FenixSizingTheme.spacing08,
                        bottom = FenixSizingTheme.spacing08,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Only the caller's callback runs here; unlike back and user menu, no view model
                // is notified.
                CurrentLocationButton(
                    onClick = {
                        onClickCurrentLocation()
                    },
                )
            }
            // The host is the last child, so snackbars draw above the map and the button, raised
            // by the navigation-bar inset and then spacing16.
            FenixSnackbarHost(
                snackbarHostState = snackBarHostState,
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
                    .align(Alignment.BottomCenter)
                    .padding(bottom = FenixSizingTheme.spacing16),
            )
        }
    }

    // Keyed on Unit, the collector starts once when the screen enters composition, is not
    // restarted by recomposition, and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        // With collectLatest, a new model that arrives while showSnackbar is still suspended
        // cancels that call before handling the new one.
        viewModel.snackBar.collectLatest { snackBarModel ->
            val message = snackBarModel.message
            // The mappings are when expressions over enums, so adding a SnackBarModel constant
            // stops compilation until a matching branch is added.
            val state = when (snackBarModel.state) {
                SnackBarModel.State.ERROR -> SnackBarStyle.State.error
                SnackBarModel.State.POSITIVE -> SnackBarStyle.State.positive
                SnackBarModel.State.WARNING -> SnackBarStyle.State.warning
                SnackBarModel.State.INFORMATIVE -> SnackBarStyle.State.informative
            }
            val duration = when (snackBarModel.duration) {
                SnackBarModel.Duration.LONG -> SnackbarDuration.Long
                SnackBarModel.Duration.INDEFINITE -> SnackbarDuration.Indefinite
                SnackBarModel.Duration.SHORT -> SnackbarDuration.Short
            }
            // Clicking the snackbar dismisses whatever snackbar the shared host is currently
            // showing.
            snackBarHostState.showSnackbar(
                message = message,
                state = state,
                duration = duration,
                onCLick = {
                    snackBarHostState.currentSnackbarData?.dismiss()
                },
            )
        }
    }
}
