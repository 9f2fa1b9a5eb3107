/*
 * Drives an order-status screen made of a draggable bottom sheet and a floating message bar, both
 * fed by a view model shared with the host activity. onViewCreated binds the view model, attaches
 * the sheet callback, subscribes to four view-model streams and then calls load(). Each components
 * evaluation result fills the sheet and the floating bar. A global layout listener on the floating
 * bar measures its height and caps the sheet's maximum height to match. onResume records the sheet
 * state and reports to the view model whether components are shown expanded, and onDestroy clears
 * the view model and resets the location flag.
 */
package com.renretix.orderstatus.view.fragments.templates

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.compose.ui.Alignment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.renretix.baseui.extensions.gone
import com.renretix.baseui.extensions.isVisible
import com.renretix.baseui.extensions.show
import com.renretix.orderstatus.businesslogic.entities.OrderStatusEvent
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModelImpl
import com.renretix.orderstatus.extensions.ViewLayoutListener
import com.renretix.orderstatus.utils.compose.renderComponents
import com.renretix.orderstatus.utils.helper.OrderStatusFragmentViewState
import com.renretix.orderstatus.utils.helper.OrderStatusHelper
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import com.renretix.orderstatus.utils.animation.ViewAnimationHandler
import callbacks.OrderStatusV2BottomSheetCallback
import databinding.OrderStatusFragmentBinding
import dimensions.dp
import generators.OrderStatusViewGenerator
import location.LocationInfoHandler
import com.renretix.commons.util.extensions.observe
import com.renretix.orderstatus.R

class OrderStatusPickUpFragment : BaseBindingFragment<OrderStatusFragmentBinding>() {

    /**
     * These three collaborators are assigned from outside this class and must be set before
     * onViewCreated runs, because reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewAnimationHandler : ViewAnimationHandler
    lateinit var orderStatusV2BottomSheetCallback: OrderStatusV2BottomSheetCallback
    lateinit var orderStatusViewGenerator: OrderStatusViewGenerator
    /**
     * Assigned by a cast in onViewCreated, which throws ClassCastException if the host activity is
     * not an OrderStatusActivity.
     */
    private lateinit var currentActivity: OrderStatusActivity
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    private val orderStatusV2ViewModel: OrderStatusViewModel by activityViewModels<OrderStatusViewModelImpl>()
    override fun getLayoutResId(): Int = R.layout.order_status_fragment_sheet_layout_v2

    private var bottomSheetView: View? = null
    /**
     * Last measured pixel height of the floating bar; 0 means no bar, which selects the fallback
     * branch of updateBottomSheetMaxHeight.
     */
    private var bottomFloatingHeight: Int = 0

    override fun onDestroy() {
        orderStatusV2ViewModel.clear()
        // Resetting the flag lets the next onResume, in a new instance, mark location as requested
        // again.
        LocationInfoHandler.setRequested(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        if (!LocationInfoHandler.isRequested()) {
            LocationInfoHandler.setRequested(true)
        }

        // Only the two settled states are saved, so transient ones such as dragging or settling
        // never reach the helper.
        val currentState = BottomSheetBehavior.from(binding.bottomSheetLayout.bottomSheet).state
        if (currentState == STATE_EXPANDED || currentState == STATE_COLLAPSED) {
            OrderStatusHelper.saveState(currentState)
        }

        // Set components on screen
        if (LocationInfoHandler.isGranted()) {
            // Without granted location, the view model is always told the components are not
            // expanded, whatever the sheet state.
            orderStatusV2ViewModel.setComponentsOnScreen(currentState == STATE_EXPANDED)
        } else {
            orderStatusV2ViewModel.setComponentsOnScreen(false)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentActivity = activity as OrderStatusActivity

        binding.viewModel = orderStatusV2ViewModel
        orderStatusV2BottomSheetCallback.setViewModel(orderStatusV2ViewModel)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout.bottomSheet).apply {
            addBottomSheetCallback(orderStatusV2BottomSheetCallback)
        }

        binding.bottomSheetLayout.bottomSheet.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From API 21 the sheet's padding is zeroed on every side; on older versions the
                // layout's own padding stays.
                setPadding(0, 0, 0, 0, )
            }
        }

        observe(orderStatusV2ViewModel.bottomSheetHeight, ::updateBottomSheetHeight)
        observe(orderStatusV2ViewModel.viewState, ::handleViewState)
        observe(orderStatusV2ViewModel.expandBottomSheet, ::handleExpandBottomSheet)
        observe(orderStatusV2ViewModel.componentsEvaluationResult, ::handleComponentEvaluationResult)

        // The four subscriptions are made before load() starts the first fetch.
        orderStatusV2ViewModel.load()
    }

    private var floatingComponents = listOf<String>()
    /**
     * Held in a field so the exact same instance can be removed and added again when floating
     * components arrive.
     */
    private val floatingLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onBottomFloatingLayoutChanged() }
    private fun onBottomFloatingLayoutChanged() {
        if (floatingComponents.isNotEmpty()) {
            with(binding.bottomFloatingLayout.bottomFloatingComponentContainer) {
                // Zero height (not yet laid out) and an unchanged height are ignored, so a pass
                // reporting 180 after 180 does not recompute the max height.
                if (height > 0 && height != bottomFloatingHeight) {
                    bottomFloatingHeight = height
                    updateBottomSheetMaxHeight()
                }
            }
        }
    }

    private fun updateBottomSheetHeight(peekHeight: Int) {
        BottomSheetBehavior.from(binding.bottomSheetLayout.bottomSheet).apply {
            // The value is a percentage of the full display height, so 30 on a 2000-pixel screen
            // gives 30 * 0.01 * 2000 = 600 pixels.
            this.peekHeight = (peekHeight * 0.01 * Resources.getSystem().displayMetrics.heightPixels).toInt()
            // Every height change also resets the sheet to whatever state the helper returns.
            this.state = OrderStatusHelper.peekState()
        }
    }

    private fun handleViewState(viewState: OrderStatusFragmentViewState) {
        // Only the Error state changes the screen; every other state is ignored here.
        when (viewState) {
            is OrderStatusFragmentViewState.Error -> showErrorState()
            else -> {
                // no op
            }
        }
    }

    private fun handleExpandBottomSheet(shouldExpand: Boolean?) {
        // A null value leaves the sheet state as it is.
        shouldExpand?.let {
            bottomSheetBehavior.apply {
                this.state = if (it) STATE_EXPANDED else STATE_COLLAPSED
            }
        }
    }

    private fun handleComponentEvaluationResult(evaluationResult: OrderStatusEvent.ComponentsEvaluationResult?) {
        evaluationResult?.bottomSheet()?.let {
            // When animating, the generator is cleared and given the floating messages before the
            // container animates; in both cases the components are then generated, the scroll view
            // returns to the top and the sheet view is rebuilt.
            if (it.animate()) {
                orderStatusViewGenerator.clear()
                orderStatusViewGenerator.setFloatingMessages(it.components())
                viewAnimationHandler.animate(binding.bottomSheetLayout.bottomSheetComponentsContainer)
            }
            orderStatusViewGenerator.generateComponents(it.statusInfo(), currentActivity, binding.bottomSheetLayout.bottomSheetComponentsContainer)
            binding.bottomSheetLayout.bottomSheetScrollView.scrollTo(0, 0)
            bottomSheetView = orderStatusViewGenerator.generateBottomSheetView(requireContext(), false)
        }
        evaluationResult?.floating()?.let {
            if (it.components().isNotEmpty()) {
                val observer = binding.bottomFloatingLayout.bottomFloatingComponentContainer.viewTreeObserver
                if (isAdded) {
                    // The same global layout listener is removed before it is added, so only one
                    // fires for each layout pass.
                    observer.removeOnGlobalLayoutListener(floatingLayoutListener)
                    observer.addOnGlobalLayoutListener(floatingLayoutListener)
                }
                // Stores a copy, so later changes to the source list do not affect the listener's
                // emptiness check.
                floatingComponents = it.components().toMutableList()
                binding.bottomFloatingLayout.bottomFloatingComponents.renderComponents(it.components(), it.statusInfo(), Alignment.CenterHorizontally, currentActivity)
                binding.floatingMessagesContainer.show()
                if (it.animate()) {
                    viewAnimationHandler.animate(binding.bottomFloatingLayout.bottomFloatingComponents)
                }
            } else {
                binding.floatingMessagesContainer.gone()
                // The list is cleared too, so a later layout pass does not measure the hidden bar
                // again.
                bottomFloatingHeight = 0
                floatingComponents = listOf()
                updateBottomSheetMaxHeight()
            }
        }
        // A result with no generated content shows the error state, even when a floating bar was
        // rendered above.
        if (orderStatusViewGenerator.hasContent().not()) {
            showErrorState()
        } else {
            if (binding.bottomSheetLayout.bottomSheetErrorContainer.isVisible()) {
                binding.bottomSheetLayout.bottomSheetErrorContainer.gone()
            }
            bottomSheetView?.show()
            binding.clSheetMainContainer.show()
            binding.bottomFloatingLayout.bottomFloatingComponentContainer.show()
            binding.topFloatingContainer.gone()
            bottomSheetView?.let {
                // ViewLayoutListener is given updateBottomSheetPadding and the sheet view, so the
                // padding is recomputed once the rebuilt view is laid out.
                it.viewTreeObserver.addOnGlobalLayoutListener(
                    ViewLayoutListener(::updateBottomSheetPadding, it))
            }
            orderStatusV2ViewModel.setSheetExpanded(false)

            // Guards the call for the case where onViewCreated has not yet assigned the activity.
            if (::currentActivity.isInitialized) {
                currentActivity.scrollToPeekStateOrFinish()
            }
        }
    }

    // On Android 11 and above, pads the bottom of the sheet with three times the bottom inset of the system bars
    private fun updateBottomSheetPadding() {
        view?.run {
            // With a 48-pixel bottom inset the padding becomes 48 * 3 = 144 pixels; below API 30
            // the bottom padding is 0.
            val bottomInsets = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                rootWindowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).bottom
            } else {
                0
            }
            bottomSheetView?.let {
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, bottomInsets * 3)
            }
        }
    }

    private fun updateBottomSheetMaxHeight() {
        // On a 2000-pixel screen with a 200-pixel floating bar the cap is 2000 - (200 + 55.dp());
        // with no bar it is 2000 - 75.dp().
        binding.bottomSheetLayout.bottomSheet.maxHeight = if (bottomFloatingHeight > 0) {
            // bottomFloatingHeight is kept in pixels, so this sum matches the result of dp().
            val marginTop = 55.dp()
            Resources.getSystem().displayMetrics.heightPixels - (bottomFloatingHeight + marginTop)
        } else {
            val bottomDiv = 75.dp()
            Resources.getSystem().displayMetrics.heightPixels - bottomDiv
        }
    }

    private fun showErrorState() {
        // Expands the sheet, hides the content view and shows the error layout; each call sets a
        // new retry listener in place of the old one, and a tap calls load() again.
        handleExpandBottomSheet(true)
        bottomSheetView?.gone()
        binding.bottomSheetLayout.bottomSheetErrorContainer.show()
        binding.bottomSheetLayout.bottomSheetErrorLayout.retryButton.setOnClickListener { orderStatusV2ViewModel.load() }
    }

    companion object
}
