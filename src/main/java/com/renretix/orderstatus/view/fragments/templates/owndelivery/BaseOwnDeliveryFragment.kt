/*
 * Base fragment for own-delivery order status screens. It fits a bottom sheet between top and
 * bottom floating component areas and relays expand and collapse requests to an injected bottom
 * sheet callback. onViewCreated subscribes to the activity-scoped view model's height percentage,
 * view state and expand flags. updateTopFloatingComponents and updateBottomFloatingComponents draw
 * Compose content and store each container's measured height, then adjustBottomSheetHeight resizes
 * the sheet from those heights. While AppInitializer is enabled and still initializing, the
 * lifecycle overrides skip this fragment's own work.
 */
package com.renretix.orderstatus.view.fragments.templates.owndelivery

import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.activityViewModels

import anchoring.AnchorManager
import com.renretix.orderstatus.utils.animation.ViewAnimationHandler
import com.renretix.orderstatus.utils.animation.ViewAnimationHandlerImpl
import bottomsheet.OrderStatusBottomSheetCallback
import com.renretix.orderstatus.businesslogic.handlers.bottomsheet.OrderStatusBottomSheetCallbackImpl
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModelImpl
import com.renretix.orderstatus.utils.compose.drawComponents
import com.renretix.orderstatus.utils.compose.setComposeContent
import com.renretix.orderstatus.utils.helper.OrderStatusFragmentViewState
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import databinding.OrderStatusFragmentSheetLayoutV3Binding
import dimensions.dpToPx
import generator.OrderStatusViewGenerator
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import com.renretix.commons.util.extensions.observe
import models.PlaceholderViewInfo
import com.renretix.orderstatus.R
import tracking.WidgetEventTracker
import viewextensions.gone
import viewextensions.visible

/**
 * Subclasses get a fixed layout and fixed onResume and onDestroy, because all three overrides are
 * final; onViewCreated can still be overridden.
 */
abstract class BaseOwnDeliveryFragment: Hilt_BaseOwnDeliveryFragment<OrderStatusFragmentSheetLayoutV3Binding>() {

    /**
     * Scoped to the activity through activityViewModels, so other fragments in the same activity
     * share this instance.
     */
    val orderStatusV2ViewModel: OrderStatusViewModel by activityViewModels<OrderStatusViewModelImpl>()

    protected lateinit var bottomSheetView: View
    protected lateinit var anchorManager: AnchorManager

    /**
     * Content last drawn into the top container. updateTopFloatingComponents compares against it
     * to skip recomposition, and the empty branch of updateBottomFloatingComponents clears it.
     */
    private var floatingComponents: MutableList<String> = mutableListOf()
    /**
     * Pixel height last written to the sheet's layout params, so an unchanged result skips the
     * layout update.
     */
    private var lastBottomSheetHeightPx = 0
    /**
     * Set through afterMeasured callbacks and subtracted from a dp value in
     * adjustBottomSheetHeight.
     */
    private var topFloatingHeight = 0
    private var bottomFloatingHeight = 0

    lateinit var bottomSheetState: SheetState
    /**
     * Last non-null expand request passed to handleExpandBottomSheet, or null once
     * resetPendingExpandValue runs.
     */
    private var pendingExpandValue: Boolean? = null

    /**
     * Compose state holding the dp result of updateBottomSheetHeight, so composables that read it
     * recompose when it changes.
     */
    val bottomSheetHeight: MutableIntState = mutableIntStateOf(INITIAL_BOTTOM_SHEET_HEIGHT_PERCENTAGE)

    final override fun getLayoutResId(): Int = R.layout.order_status_fragment_sheet_layout_v3

    @Inject
    lateinit var orderStatusV2BottomSheetCallback: OrderStatusBottomSheetCallback

    @Inject
    lateinit var viewAnimationHandler: ViewAnimationHandler

    @Inject
    lateinit var orderStatusViewGenerator: OrderStatusViewGenerator

    lateinit var currentActivity: OrderStatusActivity

    /**
     * During initialization only super.onDestroy runs. Otherwise the view model is told the screen
     * is gone and the widget tracker is switched off before super runs.
     */
    final override fun onDestroy() {
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onDestroy()
            return
        }
        orderStatusV2ViewModel.onScreenDestroyed()
        WidgetEventTracker.setActive(false)
        super.onDestroy()
    }

    /**
     * Reactivates the widget tracker after super.onResume, unless initialization is still running.
     */
    final override fun onResume() {
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onResume()
            return
        }
        super.onResume()
        if (!WidgetEventTracker.isActive()) WidgetEventTracker.setActive(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns before super.onViewCreated and before any observer is registered, so
        // currentActivity stays uninitialized in this case. clearViews checks for that.
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) return
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the fragment is hosted by any other activity type.
        currentActivity = (activity as OrderStatusActivity)

        binding.setViewModel(orderStatusV2ViewModel)

        observe(orderStatusV2ViewModel.bottomSheetHeightPercentage, ::updateBottomSheetHeight)

        // An Empty state forces the sheet open and hides bottomSheetView, but only if a subclass
        // has assigned it.
        observe(orderStatusV2ViewModel.viewState) { state ->
            if (state is OrderStatusFragmentViewState.Empty) {
                handleExpandBottomSheet(true)
                if (this::bottomSheetView.isInitialized) bottomSheetView.gone()
            }
        }

        observe(orderStatusV2ViewModel.expandBottomSheet, ::handleExpandBottomSheet)
    }

    /**
     * A null value is ignored. setExpanded is called only when the callback's state differs, but
     * the request is recorded either way. The cast fails if another callback implementation is
     * injected.
     */
    fun handleExpandBottomSheet(isExpanded: Boolean?) {
        isExpanded?.let { expanded ->
            val callback = orderStatusV2BottomSheetCallback as OrderStatusBottomSheetCallbackImpl
            if (callback.isExpanded() != expanded) {
                callback.setExpanded(expanded)
            }
            pendingExpandValue = isExpanded
        }
    }

    // Forwards the sheet's current offset to the anchor manager whenever it changes.
    @Composable
    fun TrackBottomSheetOffset(sheetState: SheetState) {
        // Keyed on sheetState, so the collector restarts when a different state object is passed.
        LaunchedEffect(sheetState) {
            snapshotFlow {
                // requireOffset throws before the sheet is laid out. runCatching turns that into
                // null, which filterNotNull drops, and distinctUntilChanged stops repeated
                // identical offsets.
                runCatching { sheetState.requireOffset() }.getOrNull()
            }
                .filterNotNull()
                .distinctUntilChanged()
                .collect {
                    anchorManager.updateOffset(it)
                }
        }
    }

    fun updateBottomFloatingComponents(
        placeholderViewInfo: PlaceholderViewInfo
    ) {
        // Non-empty content shows the container, draws it, forces a relayout, then measures it.
        if (placeholderViewInfo.viewInfoContent.isNotEmpty()) {
            binding.floatingMessagesContainer.visible()

            binding.bottomFloatingLayout.bottomFloatingComponents.setComposeContent(
                viewInfoContent = placeholderViewInfo.viewInfoContent,
                bodyResponse = placeholderViewInfo.bodyResponse,
                orderStatusActivity = currentActivity
            )

            with(binding.bottomFloatingLayout.bottomFloatingComponentContainer) {
                requestLayout()
                invalidate()
            }

            // Measurement is wired only while the fragment is attached. Its callback stores the
            // new height and refits the sheet.
            if (isAdded) {
                binding.bottomFloatingLayout.bottomFloatingComponentContainer.afterMeasured(
                    currentHeight = { bottomFloatingHeight },
                    onHeightChanged = { bottomFloatingHeight = it },
                    onMeasured = {
                        adjustBottomSheetHeight()
                    }
                )
            }

            if (placeholderViewInfo.shouldAnimate) {
                (viewAnimationHandler as ViewAnimationHandlerImpl)
                    .animate(binding.bottomFloatingLayout.bottomFloatingComponents)
            }
        } else {
            // Empty content zeroes the bottom height, clears the top-content list, hides the
            // container and refits the sheet.
            bottomFloatingHeight = 0
            floatingComponents.clear()
            binding.floatingMessagesContainer.gone()
            adjustBottomSheetHeight()
        }
    }

    fun updateTopFloatingComponents(
        placeholderViewInfo: PlaceholderViewInfo
    ) {
        // Measurement is registered on every call, before any recomposition is decided.
        if (isAdded) {
            binding.topFloatingContainer.afterMeasured(
                currentHeight = { topFloatingHeight },
                onHeightChanged = { topFloatingHeight = it },
                onMeasured = {
                    adjustBottomSheetHeight()
                }
            )
        }

        // Top content is only recomposed when the list differs from the last drawn one or is
        // empty. Measurement and animation still run on every call.
        if (placeholderViewInfo.viewInfoContent != floatingComponents ||
            placeholderViewInfo.viewInfoContent.isEmpty()
        ) {
            // Stores a copy so the next comparison is against what was actually drawn.
            floatingComponents = placeholderViewInfo.viewInfoContent.toMutableList()
            binding.topFloatingLayout.topFloatingComponents.setContent {
                Box {
                    drawComponents(
                        viewInfoContent = placeholderViewInfo.viewInfoContent,
                        bodyResponse = placeholderViewInfo.bodyResponse,
                        orderStatusActivity = currentActivity,
                        padding = 8,
                        onCallBackClick = { expand -> handleExpandBottomSheet(expand) }
                    )
                }
            }
        }

        // Animation runs whenever requested, even if the content was not recomposed.
        if (placeholderViewInfo.shouldAnimate) {
            (viewAnimationHandler as ViewAnimationHandlerImpl)
                .animate(binding.topFloatingLayout.topFloatingComponents)
        }
    }

    // Fits the bottom sheet into the space left between the top and bottom floating containers.
    fun adjustBottomSheetHeight() {
        // A height of 0 means the container has not been laid out yet. Returning here avoids
        // computing a size from nothing.
        val totalHeightPx = binding.clSheetMainContainer.height
        if (totalHeightPx == 0) return

        val screenHeightDp = resources.displayMetrics.run {
            val density = density
            (totalHeightPx / density)
        }

        // Subtracts both floating heights and a fixed 30 from the container height in dp. Example:
        // 2000 px at density 2.5 gives 800 dp; minus 100 top, 120 bottom and 30 leaves 550, which
        // is passed to dpToPx.
        val bottomSheetHeightPx = (screenHeightDp - topFloatingHeight - bottomFloatingHeight - 30).toInt()
            .dpToPx()

        // Layout params are reassigned only when the pixel height changes, since assigning them
        // triggers a new layout pass.
        if (lastBottomSheetHeightPx != bottomSheetHeightPx) {
            binding.bottomSheet.apply {
                val layoutParams = layoutParams
                layoutParams.height = bottomSheetHeightPx
                binding.bottomSheet.layoutParams = layoutParams
            }

            lastBottomSheetHeightPx = bottomSheetHeightPx
        }
    }

    /**
     * Uses the system display height, not this window's. Example: 40 percent of 2400 px is 960 px,
     * and at density 3 that becomes 320 dp stored in bottomSheetHeight.
     */
    fun updateBottomSheetHeight(percent: Int) {
        val heightPx = Resources.getSystem().displayMetrics.heightPixels
        val paddingTopPx = percent.run {
            val fraction = (this / 100f).times(heightPx)
            fraction.toInt()
        }

        val convertedHeight = paddingTopPx.run {
            val density = Resources.getSystem().displayMetrics.density
            (this / density).toInt()
        }
        bottomSheetHeight.intValue = convertedHeight
    }

    /**
     * Makes every sheet container visible again, clears loading and stops the activity's screen
     * trace if the activity was captured.
     */
    fun clearViews() {
        if (this::bottomSheetView.isInitialized) bottomSheetView.visible()
        binding.clSheetMainContainer.visible()
        binding.bottomFloatingLayout.bottomFloatingComponentContainer.visible()
        binding.topFloatingContainer.visible()
        orderStatusV2ViewModel.setLoading(false)
        if (this::currentActivity.isInitialized) currentActivity.stopScreenTrace()
    }

    /**
     * Callers clear the recorded request after acting on it.
     */
    fun resetPendingExpandValue() {
        pendingExpandValue = null
    }

    fun getPendingExpandValue() = pendingExpandValue

    companion object {
        /**
         * Starting value of bottomSheetHeight before the view model emits any percentage.
         */
        const val INITIAL_BOTTOM_SHEET_HEIGHT_PERCENTAGE = 40
    }
}
