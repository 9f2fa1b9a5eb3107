/*
 * Turns an optional product-detail info message into a snackbar. The message is parsed into a
 * toast model and handed to the view model once for each distinct message. The view model's
 * observed toast state then decides whether the snackbar is shown. A change in that state
 * recomposes this function, which is how the snackbar can appear after updateToast has run.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.groceries_common_components.businesslogic.viewmodels.GroceriesNUnitsAtXViewModel
import com.renretix.groceries_common_components.view.uimodels.ShowBehaviour
import com.renretix.groceries_common_components.view.uimodels.ToastType
import com.renretix.groceries_product_detail.view.customviews.helper.showSnackBar
import productdetail.DetailsData
import toastmodels.ToastInfo

@Composable
internal fun ProcessNUnitsAtX(
    snackBarHostState: FenixSnackbarHostState,
    nUnitsAtXViewModel: GroceriesNUnitsAtXViewModel,
    infoMessage: DetailsData?,
    ) {
    // Observed so that each toast-state change recomposes this function and re-checks the Show
    // branch below.
    val state by nUnitsAtXViewModel.toastState().observeAsState()
    // A null infoMessage skips everything, including the effect, so no toast is pushed to the view
    // model.
    infoMessage?.let { toastData ->
        // Unknown values fall back to ALWAYS / INFO
        val behaviour = try {
            ShowBehaviour.valueOf(toastData.showBehaviour)
        } catch (e: Exception) {
            ShowBehaviour.ALWAYS
        }
        val toastType = try {
            ToastType.valueOf(toastData.type)
        } catch (e: Exception) {
            ToastType.INFO
        }
        // Runs once for each distinct infoMessage, not on every recomposition.
        LaunchedEffect(toastData) {
            nUnitsAtXViewModel.updateToast(
                ToastInfo(toastData.message, behaviour, toastData.id, toastType)
            )
        }
        if (state is GroceriesNUnitsAtXViewModel.ToastState.Show) {
            val message = toastData.message
            // This repeats the parse and fallback used for toastType above; valueOf is
            // case-sensitive, so a type such as lowercase "positive" ends up as INFO and an
            // informative snackbar.
            val type = try {
                ToastType.valueOf(toastData.type)
            } catch (e: Exception) {
                ToastType.INFO
            }
            showSnackBar(
                message,
                when (type) {
                    ToastType.POSITIVE -> SnackBarStyle.State.positive
                    ToastType.INFO -> SnackBarStyle.State.informative
                    ToastType.NEUTRAL -> SnackBarStyle.State.warning
                    ToastType.NEGATIVE -> SnackBarStyle.State.error
                },
                snackBarHostState
            )
        }
    }
}
