/*
 * Decides, when a shopper is about to leave a vendor, whether to show a cart modal and builds its
 * contents. checkFTUBeforeLeave starts a coroutine that runs checkFTUStatus, which reports its
 * decision to the caller's callback as NoModal or ShowModal. The modal is built only while the
 * vendor's cart has items and the seen flag is unset; pressing its button sets that flag, while
 * dismissing it only tracks the close.
 */
package com.renretix.groceries_common_components.view.customviews

import android.app.Activity
import android.content.Context
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.fenix.atoms.ModalProperties
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix.molecules.ModalButtonProperties
import com.renretix.fenix_foundation.foundations.theme.IllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationThemeExtension
import com.renretix.groceries_common_components.R
import com.renretix.groceries_common_components.businesslogic.tracking.CartFTUTracking
import com.renretix.groceries_common_components.businesslogic.tracking.CartFTUTrackingManager
import com.renretix.groceries_common_components.businesslogic.usecases.GetCartFTUDataUseCase
import com.renretix.groceries_common_components.businesslogic.usecases.IsFTUCartAlreadySeenUseCase
import com.renretix.groceries_common_components.businesslogic.usecases.SaveFTUCartAlreadySeenUseCase
import com.renretix.groceries_common_components.businesslogic.usecases.VendorCartWithItemsUseCase
import com.renretix.models.extensions.orZero

class GroceriesCartFTU(
    sourceContext: Activity,
    private val vendorCartWithItems: VendorCartWithItemsUseCase,
    private val getCartFTUDataUseCase: GetCartFTUDataUseCase,
    private val isFTUCartAlreadySeen: IsFTUCartAlreadySeenUseCase,
    private val saveFTUCartAlreadySeen: SaveFTUCartAlreadySeenUseCase,
    private val ftuTrackingManager: CartFTUTrackingManager
) {

    private val sourceContext: Context = sourceContext

    /**
     * Result passed to the caller's callback; ShowModal carries fully built modal properties ready
     * to display.
     */
    sealed class Effect {
        object NoModal : Effect()
        data class ShowModal(val properties: ModalProperties) : Effect()
    }

    /**
     * Every path calls allowInvocation once; the seen check runs only when the cart has items,
     * because of the short-circuiting &&.
     */
    private suspend fun checkFTUStatus(vendorId: Long, allowInvocation: (Effect) -> Unit) {
        if (vendorCartWithItems.hasVendorCartWithItems(vendorId) && !isFTUCartAlreadySeen()) {

            val context = findActivity(context = sourceContext)

            val cartFTUData = getCartFTUDataUseCase.getCartFtuData(vendorId)

            // Missing FTU data gives zero hours, so the title falls back to the hours plural with
            // 0.
            val timeLeft = cartFTUData?.hoursLeft.orZero()
            // Hours are shown as whole days once at least DAYS_TO_SHOW days remain
            val daysToExpire = timeLeft / 24
            // Integer division truncates: 50 hours gives 2 days, which meets the threshold and
            // shows "2" days; 47 hours gives 1 day, so the title shows 47 hours.
            val title = if (daysToExpire >= DAYS_TO_SHOW) {
                context.resources.getQuantityString(
                    R.plurals.cart_ftu_title_days, daysToExpire, daysToExpire
                )
            } else {
                context.resources.getQuantityString(
                    R.plurals.cart_ftu_title_hours, timeLeft, timeLeft
                )
            }
            // A null data object fills the subtitle placeholder with an empty string.
            val subtitle = context.getString(R.string.cart_ftu_subtitle, cartFTUData?.subtitleValue ?: "")
            val buttonDefaultText = context.getString(R.string.cart_ftu_button)
            val button = ModalButtonProperties(
                title = buttonDefaultText, showButton = true, ::onContinueButtonClick
            )

            val illustration: IllustrationTheme.Illustration =
                FenixIllustrationThemeExtension.illustration_mart_enabled_2_full_medium.illustration

            val properties = ModalProperties(
                title = title,
                subtitle = subtitle,
                button = button,
                showTimer = false,
                illustration = illustration
            )
            // Dismissing only tracks the close and never saves the seen flag, so the modal can
            // appear again on a later check.
            properties.setOnDismiss(::onModalDismiss)

            // The caller receives the modal before the shown event is tracked.
            allowInvocation(Effect.ShowModal(properties))
            ftuTrackingManager.trackModalShown()
        } else {
            allowInvocation(Effect.NoModal)
        }
    }

    private fun onContinueButtonClick() {
        ftuTrackingManager.trackAction(CartFTUTracking.Action.Button("button"))
        // The only place the seen flag is saved, which stops future checks from building the
        // modal.
        saveFTUCartAlreadySeen()
    }

    private fun onModalDismiss() {
        ftuTrackingManager.trackAction(CartFTUTracking.Action.Cross("cross"))
    }

    /**
     * Returns at once; the callback fires later from the launched coroutine.
     */
    fun checkFTUBeforeLeave(vendorId: Long, allowInvocation: (Effect) -> Unit) {
        launchCoroutine {
            checkFTUStatus(vendorId, allowInvocation)
        }
    }

    companion object {
        /**
         * Day threshold at which the title switches from hours to days.
         */
        private const val DAYS_TO_SHOW = 2
    }

}
