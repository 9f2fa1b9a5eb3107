/*
 * Shows the promo banners of a LauncherBannerModel in a bottom sheet, and sends a tracking event
 * when the sheet collapses or a banner is tapped. The behavior callback switches the backdrop
 * between translucent black and transparent. It also records in bottomSheetOpenAction and
 * bottomSheetCloseAction whether a drag moved the sheet. Every tracking event carries both
 * actions, and both go back to NOT_SET after each collapse. setItems passes the promos to the
 * adapter, and itemClickSetup links a banner tap to tracking, the HomeBottomSheetListener and the
 * request origin.
 */
package com.renretix.homerefactor.view

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renretix.R
import com.renretix.baseui.components.layoutmanager.NpaLinearLayoutManager
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.utils.view.BottomSheetUserActions
import com.renretix.handlers.gtmtracking.bannerpromo.BannerPromoGTMHandler
import com.renretix.handlers.gtmtracking.bannerpromo.BannerPromoTrackingEnum
import com.renretix.homerefactor.components.core.BottomSheetComponent
import com.renretix.listadapters.BannerVerticalRenderer
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.models.banner.BannerPromo
import com.renretix.models.models.filter.shops.VerticalType
import com.renretix.models.models.shopping.CurrentState
import com.renretix.shoplist.cells.launcherbanner.LauncherBannerModel
import kotlin.LazyThreadSafetyMode

@StabilityInferred(parameters = 0)
internal class HomeBottomSheet(
    context: Context,
    bottomSheetContainer: View,
    transparentView: View?,
    interaction: BottomSheetComponent.BottomSheetInteraction? = null
) : BottomSheetComponent<RendererAdapter, LauncherBannerModel>(context, bottomSheetContainer, transparentView, interaction) {

    /**
     * Resolved from Koin on first access, without locking.
     */
    private val currentState: CurrentState by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<CurrentState>()
    }

    interface HomeBottomSheetListener : BottomSheetComponent.BottomSheetInteraction {
        /**
         * item is the index in model.promos of the first promo whose deeplink equals the tapped
         * promo's deeplink, or -1 if none matches.
         */
        fun itemClicked(item: Int, promo: BannerPromo)
    }

    override fun createBehaviorCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // When the sheet is fully open, the overlay is shown and the backdrop is
                    // darkened.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        handleTransparentView(true)
                        setBackgroundColorOrTransparent(R.color.forty_translucent_black)
                    }
                    // On collapse the event is sent before both actions are reset. This way it
                    // reports the actions of the cycle that just ended, and the next open starts
                    // unrecorded.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        handleTransparentView(false)
                        bottomSheetContainer.requestFocus()
                        setBackgroundColorOrTransparent()
                        track(
                            model as LauncherBannerModel,
                            (recycler?.layoutManager as NpaLinearLayoutManager).findLastVisibleItemPosition()
                        )
                        bottomSheetCloseAction = BottomSheetUserActions.NOT_SET
                        bottomSheetOpenAction = BottomSheetUserActions.NOT_SET
                    }
                }
            }

            /**
             * Runs on every offset change. This repeats the backdrop and overlay setup for any
             * partial position, and makes the overlay's alpha follow the offset.
             */
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                setBackgroundColorOrTransparent(R.color.forty_translucent_black)
                handleTransparentView(true)
                transparentView?.alpha = slideOffset
                // Records a drag only when no open action is set yet and the offset is above drag
                // and at most BOTTOM_SHEET_OPEN. The first qualifying slide wins.
                if (bottomSheetOpenAction == BottomSheetUserActions.NOT_SET && slideOffset <= BOTTOM_SHEET_OPEN && slideOffset > drag) {
                    bottomSheetOpenAction = BottomSheetUserActions.DRAG
                }
                // Records a drag only when no close action is set yet and the offset is below drag
                // and at least BOTTOM_SHEET_CLOSED. A close action set earlier is not overwritten.
                if (bottomSheetCloseAction == BottomSheetUserActions.NOT_SET && slideOffset >= BOTTOM_SHEET_CLOSED && slideOffset < drag) {
                    bottomSheetCloseAction = BottomSheetUserActions.DRAG
                }
            }
        }
    }

    override fun setItems(model: LauncherBannerModel) {
        // The base class handles the model first, then the adapter receives only its promos list.
        super.setItems(model)
        rendererAdapter?.setItems(model.promos, false, false, false)
    }

    override fun itemClickSetup() {
        super.itemClickSetup()
        viewRenderer?.let { renderer ->
            (renderer as BannerVerticalRenderer).onClick { item: BannerPromo ->
                model?.let {
                    // Set before tracking so that this event reports the tap as the close action.
                    bottomSheetCloseAction = BottomSheetUserActions.ITEM_CLICKED
                    track(it, (recycler?.layoutManager as NpaLinearLayoutManager).findLastVisibleItemPosition())
                    (interaction as HomeBottomSheetListener).itemClicked(it.promos.indexOfFirst { promo -> item.deeplink == promo.deeplink }, item)
                }
                // Set on every tap, even when no model has been set.
                currentState.requestOrigin = OpenOrigin.BOTTOM_SHEET.origin
            }
        }
    }

    /**
     * Sends a banners-loaded event with the given position and the sheet's current open and close
     * actions, tagged as restaurant vertical and bottom-sheet placement.
     */
    private fun track(model: LauncherBannerModel, position: Int) {
        BannerPromoGTMHandler.getInstance()
            .sendEventBannersLoaded(
                null,
                model,
                position,
                BannerPromoTrackingEnum.VAR_RESTAURANT.value,
                bottomSheetOpenAction,
                bottomSheetCloseAction,
                VerticalType.RESTAURANT.name,
                BOTTOM_SHEET
            )
    }
}
