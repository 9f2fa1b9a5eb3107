package com.renretix.qc_productx.presentation.productDetail.ui.screens.productDetail

import android.view.Window
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import com.renretix.R
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.atoms.FenixScaffoldState
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.impressions.trackImpression
import com.renretix.qc_navigation_utils.handler.NavigationResolver
import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import com.renretix.qc_productx.presentation.productDetail.viewmodels.QCProductXViewModel
import com.renretix.qc_productx.presentation.utils.SnackbarHelper
import com.renretix.qc_productx.presentation.utils.SnackbarType
import com.renretix.tracking.Tracker

/** The product page's screen events. */
object ViewEvents {
    const val IMPRESSION_PRODUCT_X = "qc_product_detail.viewed"
}

/** The page's [content], whose first sight on screen is tracked once under [impressionId]. */
@Composable
fun ViewImpression(impressionId: String, eventsWindow: Window, content: @Composable () -> Unit) {
    Box(modifier = Modifier.trackImpression(impressionId) {
        Tracker.createEvent(impressionId, MODULE_NAME).send(true)
    }) {
        content()
    }
}

/**
 * Carries out the navigation the page's components ask of [navigationTrigger]: the page has no graph of its own,
 * so each request opens its link, and a back request goes back from the page.
 */
@Composable
fun ScreenNavigator(
    viewModel: QCProductXViewModel,
    stateHolder: AnalyticsTracker,
    navigationResolver: NavigationResolver,
    navigationTrigger: NavigationTrigger,
) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher ?: return
    navigationResolver.bind(LocalContext.current, rememberNavController(), dispatcher)
}

/** Shows the messages the page's components leave in the screen's state (under [SNACKBAR_KEY]) in its snackbar. */
@Composable
fun showSnackbars(stateHolder: AnalyticsTracker, snackBarHostState: FenixSnackbarHostState, viewModel: QCProductXViewModel) {
    LaunchedEffect(stateHolder) {
        stateHolder.getValue(SNACKBAR_KEY).collect { message ->
            (message as? String)?.takeIf { it.isNotEmpty() }?.let {
                SnackbarHelper.show(it, SnackbarType.Informative, snackBarHostState, this)
                stateHolder.updateValue(null, SNACKBAR_KEY)
            }
        }
    }
}

/** What the image picker gives: the picked image's bytes. */
sealed class BusinessStateAction {
    class File(private val bytes: ByteArray) : BusinessStateAction() {
        fun body(): ByteArray = bytes
    }
}

/** The sheet that asks how to add the prescription: a photo with the camera, or an image of the gallery. */
@Composable
fun PrescriptionUploadMethod(activity: QCProductXActivity, scaffoldState: FenixScaffoldState) {
    val focusManager = LocalFocusManager.current
    Column(modifier = Modifier.fillMaxWidth().padding(fenixSizingTheme.spacingComponentLarge)) {
        FenixButton(
            modifier = Modifier.fillMaxWidth(),
            hierarchy = FenixButtonHierarchy.Primary,
            text = stringResource(R.string.qc_prescription_take_photo),
            onClick = {
                scaffoldState.collapse(focusManager)
                activity.imagePickerUtils.takePhoto()
            },
        )
        FenixButton(
            modifier = Modifier.fillMaxWidth().padding(top = fenixSizingTheme.spacingComponentMedium),
            hierarchy = FenixButtonHierarchy.Secondary,
            text = stringResource(R.string.qc_prescription_pick_from_gallery),
            onClick = {
                scaffoldState.collapse(focusManager)
                activity.imagePickerUtils.pickFromGallery()
            },
        )
    }
}

private const val MODULE_NAME = "qc_productx"
private const val SNACKBAR_KEY = "snackbar"
