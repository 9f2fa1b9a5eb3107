/*
 * Shows the order status screen as a bottom sheet with floating component areas above and below
 * it, all driven by the activity-scoped OrderStatusV2ViewModel. onViewCreated wires the sheet
 * behavior, the injected callback and the observers, then asks the view model to load. Evaluation
 * results then flow into handleComponentEvaluationResult, which renders the sheet, binds the
 * floating components and picks between content and the error state. Global layout listeners on
 * both floating containers turn measured heights into dp fields, from which
 * updateBottomSheetLayoutHeight sizes the sheet, while onResume and onDestroy keep SheetFlags and
 * ExpansionStateHelper in step.
 */
package com.renretix.orderstatus.view.fragments.templates.owndelivery.legacy

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import c80.hide
import c80.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renretix.R
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusV2ViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModelImpl
import com.renretix.orderstatus.utils.compose.BottomSheetContent
import com.renretix.orderstatus.utils.compose.bindComponents
import com.renretix.orderstatus.utils.helper.ExpansionStateHelper
import com.renretix.orderstatus.utils.helper.OrderStatusFragmentViewState
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import a40.applyStyle
import db2.OrderStatusFragmentSheetLayoutV2Binding
import com.renretix.commons.util.extensions.observe
import javax.inject.Inject
import jf.dpToPx
import com.renretix.orderstatus.utils.animation.ViewAnimationHandler
import nb2.SheetFlags
import ob2.OrderStatusViewGenerator
import ra2.OrderStatusEvent
import sa2.OrderStatusV2BottomSheetCallback

class OrderStatusFloatingETAFragment : BaseOrderStatusFragment<OrderStatusFragmentSheetLayoutV2Binding>() {

    override val layoutId: Int
        get() = R.layout.order_status_fragment_sheet_layout_v2

    /**
     * Scoped to the hosting activity, so this instance is shared with the activity and outlives
     * this fragment's view.
     */
    private val orderStatusV2ViewModel: OrderStatusV2ViewModel by activityViewModels<OrderStatusViewModelImpl>()

    @Inject
    lateinit var orderStatusViewGenerator: OrderStatusViewGenerator
    @Inject
    lateinit var orderStatusV2BottomSheetCallback: OrderStatusV2BottomSheetCallback
    @Inject
    lateinit var viewAnimationHandler: ViewAnimationHandler

    /**
     * Assigned in onViewCreated; handleExpandBottomSheet needs it, so expansion events are only
     * handled after that point.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private var bottomSheetView: View? = null
    /**
     * Also set in onViewCreated and passed to the renderers as their activity.
     */
    private lateinit var currentActivity: OrderStatusActivity
    /**
     * Heights are kept in dp, not pixels; the top one already includes
     * TOP_FLOATING_COMPONENT_PADDING_DP.
     */
    private var topFloatingHeight: Int = 0
    private var bottomFloatingHeight: Int = 0
    /**
     * Holds the ids last bound to the bottom floating area; when it is empty,
     * updateBottomFloatingHeight ignores layout passes.
     */
    private var floatingComponents = mutableListOf<String>()
    /**
     * The listeners are fields so the same instance can be removed before it is added again, which
     * keeps one registration per observer.
     */
    private val bottomFloatingLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateBottomFloatingHeight() }
    private val topFloatingLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateTopFloatingHeight() }

    companion object {
        private const val FLOATING_COMPONENTS_MARGIN_DP = 30
        private const val TOP_FLOATING_COMPONENT_PADDING_DP = 15
    }

    override fun onDestroy() {
        // The view model is activity-scoped, so it is released here explicitly when the fragment
        // is destroyed.
        orderStatusV2ViewModel.release()
        SheetFlags.setShown(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Marks the sheet as shown on the first resume; onDestroy resets the flag.
        val sheetWasShown = SheetFlags.isShown()
        if (!sheetWasShown) {
            SheetFlags.setShown(true)
        }
        val current = BottomSheetBehavior.from(binding.bottomSheetInclude.bottomSheet).state
        // Only the two settled states are saved; dragging, settling or hidden states leave the
        // saved state unchanged.
        if (current == BottomSheetBehavior.STATE_EXPANDED || current == BottomSheetBehavior.STATE_COLLAPSED) {
            ExpansionStateHelper.saveState(current)
        }
        // When SheetFlags is disabled the view model always hears collapsed, whatever the real
        // state is.
        if (SheetFlags.isEnabled()) {
            orderStatusV2ViewModel.setBottomSheetExpanded(current == BottomSheetBehavior.STATE_EXPANDED)
        } else {
            orderStatusV2ViewModel.setBottomSheetExpanded(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be hosted by OrderStatusActivity; the cast throws ClassCastException
        // otherwise.
        currentActivity = activity as OrderStatusActivity
        binding.setViewModel(orderStatusV2ViewModel)
        orderStatusV2BottomSheetCallback.bind(orderStatusV2ViewModel)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetInclude.bottomSheet)
        // The callback is bound to the view model first, so sheet state changes reach the view
        // model from the start.
        bottomSheetBehavior.addBottomSheetCallback(orderStatusV2BottomSheetCallback)
        binding.bottomSheetInclude.bottomSheet.setPadding(0, dpToPx(20), 0, 0)
        applyStyle(binding.bottomSheetInclude.bottomSheet, requireContext())
        observe(orderStatusV2ViewModel.bottomSheetHeight) {
            val bs = BottomSheetBehavior.from(binding.bottomSheetInclude.bottomSheet)
            val dm = Resources.getSystem().displayMetrics
            val percentage = it * 0.01
            // The emitted value is a percentage of the full screen height, e.g. 40 on a 2000 px
            // screen gives 0.4 × 2000 = 800 px of peek height.
            val px = (percentage * dm.heightPixels).toInt()
            bs.setPeekHeight(px)
            // Each new height also resets the sheet to the default state from
            // ExpansionStateHelper.
            bs.setState(ExpansionStateHelper.defaultState())
        }
        observe(orderStatusV2ViewModel.viewState) {
            when (it) {
                is OrderStatusFragmentViewState.ErrorState -> {
                    showErrorState()
                }
                else -> {}
            }
        }
        observe(orderStatusV2ViewModel.expandBottomSheet) {
            handleExpandBottomSheet(it)
        }
        observe(orderStatusV2ViewModel.componentsEvaluation) {
            handleComponentEvaluationResult(it)
        }
        // The load is requested only after every observer above is registered.
        orderStatusV2ViewModel.loadOrderStatus()
        binding.bottomSheetInclude.bottomSheetContent.setContent {
            BottomSheetContent(
                uiState = orderStatusV2BottomSheetCallback.uiState(),
            )
        }
    }

    private fun handleExpandBottomSheet(expand: Boolean?) {
        // A null value is ignored; otherwise the callback and the behavior are set to the same
        // expanded or collapsed state.
        expand?.also {
            orderStatusV2BottomSheetCallback.setExpanded(it)
            bottomSheetBehavior.setState(
                if (it) {
                    BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.STATE_COLLAPSED
                },
            )
        }
    }

    private fun handleComponentEvaluationResult(result: OrderStatusEvent.ComponentsEvaluationResult?) {
        result?.bottomSheetEvaluation()?.also {
            // On animated updates the generator is cleared and given the new ids before rendering,
            // so old components are dropped.
            if (it.shouldAnimate()) {
                orderStatusViewGenerator.clear()
                orderStatusViewGenerator.setComponentIds(it.ids())
                viewAnimationHandler.animate(binding.bottomSheetInclude.bottomSheetComponentsContainer)
            }
            orderStatusViewGenerator.render(
                data = it.entity(),
                activity = currentActivity,
                container = binding.bottomSheetInclude.bottomSheetComponentsContainer,
            )
            // Scrolls the sheet back to the top after each render.
            binding.bottomSheetInclude.bottomSheetScroll.scrollTo(0, 0)
            // Kept so showErrorState and the content branch below can hide or show this view.
            bottomSheetView = orderStatusViewGenerator.createView(requireContext(), false)
        }
        result?.bottomFloatingEvaluation()?.also {
            binding.bottomFloatingInclude.bottomFloatingComponents.also { comp ->
                if (it.ids().isNotEmpty()) {
                    binding.bottomFloatingInclude.bottomFloatingComponentContainer.viewTreeObserver.also { observer ->
                        if (isAdded) {
                            // One global layout listener instance is removed and added again on
                            // each evaluation that has ids, so it stays registered once. The
                            // handler only recomputes when the measured height changes.
                            observer.removeOnGlobalLayoutListener(bottomFloatingLayoutListener)
                            observer.addOnGlobalLayoutListener(bottomFloatingLayoutListener)
                        }
                    }
                    // Stored so updateBottomFloatingHeight only measures while bottom floating
                    // components exist.
                    floatingComponents = it.ids().toMutableList()
                    bindComponents(
                        containerView = comp,
                        viewIds = it.ids(),
                        entity = it.entity(),
                        activity = currentActivity,
                        space = 16,
                    )
                    binding.floatingMessagesContainer.show()
                    if (it.shouldAnimate()) {
                        viewAnimationHandler.animate(binding.bottomFloatingInclude.bottomFloatingComponents)
                    }
                } else {
                    // With no ids the bottom area takes no space, so its height is zeroed and the
                    // sheet is resized at once instead of waiting for a layout pass.
                    bottomFloatingHeight = 0
                    floatingComponents.clear()
                    binding.floatingMessagesContainer.hide()
                    updateBottomSheetLayoutHeight()
                }
            }
        }
        result?.topFloatingEvaluation()?.also {
            // Same remove-then-add pattern as the bottom area, so the top listener stays
            // registered once.
            binding.topFloatingInclude.topFloatingComponentContainer.viewTreeObserver.also {
                if (isAdded) {
                    it.removeOnGlobalLayoutListener(topFloatingLayoutListener)
                    it.addOnGlobalLayoutListener(topFloatingLayoutListener)
                }
            }
            if (it.ids() != floatingComponents) {
                bindComponents(
                    containerView = binding.topFloatingInclude.topFloatingComponents,
                    viewIds = it.ids(),
                    entity = it.entity(),
                    activity = currentActivity,
                    space = 4,
                )
            }
            if (it.shouldAnimate()) {
                viewAnimationHandler.animate(binding.topFloatingInclude.topFloatingComponents)
            }
        }

        // The error state is chosen from the generator alone, so it appears even if floating
        // components were bound.
        if (!orderStatusViewGenerator.hasContent()) {
            showErrorState()
        } else {
            // Hides a previous error before the content containers are shown again.
            if (binding.bottomSheetInclude.bottomSheetErrorContainer.isVisible) {
                binding.bottomSheetInclude.bottomSheetErrorContainer.hide()
            }
            bottomSheetView?.show()
            binding.clSheetMainContainer.show()
            binding.bottomFloatingInclude.bottomFloatingComponentContainer.show()
            binding.topFloatingContainer.show()

            orderStatusV2ViewModel.setBottomSheetVisible(false)
            // Guards the call in case this runs before onViewCreated has set the activity.
            if (this::currentActivity.isInitialized) {
                currentActivity.onFloatingHidden()
            }
        }
    }

    // Fits the bottom sheet into the space left between the top and bottom floating components.
    private fun updateBottomSheetLayoutHeight() {
        // Example: a 2400 px container at density 3 is 800 dp; with a 60 dp top, a 100 dp bottom
        // and a 30 dp margin, 610 dp is passed to dpToPx.
        val bs = binding.bottomSheetInclude.bottomSheet
        // A sheet with no layout params makes this method throw.
        val lp = bs.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        val height = binding.clSheetMainContainer.height
        val density = binding.clSheetMainContainer.resources.displayMetrics.density
        val px = (height / density).toInt()
        val finalHeight = dpToPx(px - (topFloatingHeight + bottomFloatingHeight) - FLOATING_COMPONENTS_MARGIN_DP)
        // The params are reassigned even when unchanged, which requests a new layout of the sheet.
        if (lp.height != finalHeight) {
            lp.height = finalHeight
        }
        bs.layoutParams = lp
    }

    private fun updateTopFloatingHeight() {
        binding.topFloatingContainer.run {
            // A zero height, as before the first layout, is skipped so it never overwrites a
            // measured value.
            val px = (height / resources.displayMetrics.density).toInt()
            if (px > 0) {
                // Example: 135 px at density 3 is 45 dp, plus 15 dp of padding gives 60 dp.
                val finalHeight = px + TOP_FLOATING_COMPONENT_PADDING_DP
                if (finalHeight != topFloatingHeight) {
                    topFloatingHeight = finalHeight
                    // The resize is posted, so the sheet's params change after the current layout
                    // callback rather than inside it.
                    binding.bottomSheetInclude.bottomSheet.post { updateBottomSheetLayoutHeight() }
                }
            }
        }
    }

    private fun updateBottomFloatingHeight() {
        if (floatingComponents.isNotEmpty()) {
            binding.bottomFloatingInclude.bottomFloatingComponentContainer.run {
                // Unlike the top area, no padding is added to the bottom height.
                val px = (height / resources.displayMetrics.density).toInt()
                if (px > 0) {
                    // Resizing only when the height changes stops the layout listener from looping
                    // on its own layout pass.
                    if (px != bottomFloatingHeight) {
                        bottomFloatingHeight = px
                        updateBottomSheetLayoutHeight()
                    }
                }
            }
        }
    }

    private fun showErrorState() {
        // Errors always expand the sheet so the error content is fully visible.
        handleExpandBottomSheet(true)
        bottomSheetView?.hide()
        binding.bottomSheetInclude.bottomSheetErrorContainer.show()
        binding.bottomSheetInclude.bottomSheetErrorContainer.setContent {
            // The retry action asks the view model to load again, which feeds new results back
            // into handleComponentEvaluationResult.
            ErrorStateContent { orderStatusV2ViewModel.loadOrderStatus() }
        }
    }
}
