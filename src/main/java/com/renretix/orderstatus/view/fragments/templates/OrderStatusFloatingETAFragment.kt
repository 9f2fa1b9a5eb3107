/*
 * Shows an order-status screen made of a bottom sheet with a top and a bottom floating component
 * strip, all driven by flows from an activity-scoped view model. onViewCreated sets up the sheet
 * behavior and callback, subscribes to four flows and then starts the view model. Component
 * results fill the sheet and the floating strips. Global layout listeners measure the strips in dp
 * and store the heights in shared fields, and adjustSheetHeight uses those fields to fit the sheet
 * into the space between the strips. onResume saves the expanded or collapsed sheet state, and
 * updateBottomSheetHeight reapplies it through OrderStatusHelper.
 */
package com.renretix.orderstatus.view.fragments.templates

import a2.a_2
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renretix.baseui.extensions.isVisible
import com.renretix.baseui.extensions.show
import com.renretix.orderstatus.businesslogic.entities.OrderStatusEvent
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModelImpl
import com.renretix.orderstatus.utils.compose.bindBottomComponents
import com.renretix.orderstatus.utils.compose.bindTopComponents
import com.renretix.orderstatus.utils.helper.OrderStatusFragmentViewState
import com.renretix.orderstatus.utils.helper.OrderStatusHelper
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import com.renretix.orderstatus.R
import databinding.OrderStatusFragmentBinding
import dimens.ResourceWrapper
import location.LocationInfoHandler
import viewgenerator.OrderStatusViewGenerator
import com.renretix.orderstatus.utils.animation.ViewAnimationHandler
import bottomsheet.OrderStatusV2BottomSheetCallback
import observers.FlowObserver
import viewstyle.styleBottomSheet
import javax.inject.Inject
import kotlinx.coroutines.launch

class OrderStatusFloatingETAFragment : OrderStatusBaseFragment<OrderStatusFragmentBinding>() {
    /**
     * A non-empty list turns on the bottom height listener; it is replaced on each bottom binding
     * and cleared when the bottom list is empty.
     */
    private var floatingComponents = mutableListOf<String>()
    /**
     * Last measured bottom strip height in dp; 0 means there is no bottom strip to leave room for.
     */
    private var bottomFloatingHeight: Int = 0
    /**
     * Last top strip height in dp, already including SPACING_IN_DP.
     */
    private var topFloatingHeight: Int = 0
    /**
     * Is hidden by showErrorView and shown again once the generator reports a sheet.
     */
    private var bottomSheetView: View? = null
    /**
     * These listeners are kept as fields so the same instance can be removed before it is re-added
     * on each result.
     */
    private val topFloatingLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        onTopFloatingLayoutChanged()
    }
    private val bottomFloatingLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        onBottomFloatingLayoutChanged()
    }

    @Inject
    lateinit var orderStatusViewGenerator: OrderStatusViewGenerator

    @Inject
    lateinit var orderStatusV2BottomSheetCallback: OrderStatusV2BottomSheetCallback

    private lateinit var currentActivity: OrderStatusActivity

    /**
     * Is scoped to the activity, so state is shared with it; onDestroy clears it.
     */
    val orderStatusV2ViewModel: OrderStatusViewModel by activityViewModels<OrderStatusViewModelImpl>()
    override val layoutResId: Int = R.layout.order_status_fragment_sheet_layout_v2

    @Inject
    lateinit var viewAnimationHandler: ViewAnimationHandler

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    companion object {
        private const val SPACING_IN_DP = 15
        // Is subtracted in dp in adjustSheetHeight as extra room below the sheet.
        private const val BOTTOM_SHEET_CALLBACK_OFFSET = 30
    }

    /**
     * Zero heights (not laid out yet) and unchanged heights are skipped. This matters because
     * adjustSheetHeight causes another layout pass, and without the equality check the listener
     * would keep firing. Example: 240 px at density 2.0 gives 120 dp.
     */
    private fun onBottomFloatingLayoutChanged() {
        if (floatingComponents.size > 0) {
            binding.bottomFloatingLayout.bottomFloatingComponentContainer.also {
                val floatingHeightInDp = (it.height / it.resources.displayMetrics.density).toInt()
                if (floatingHeightInDp > 0 && floatingHeightInDp != bottomFloatingHeight) {
                    bottomFloatingHeight = floatingHeightInDp
                    adjustSheetHeight()
                }
            }
        }
    }

    /**
     * Example: 100 px at density 2.0 gives 50 dp, and with the 15 dp spacing 65 is stored; the
     * change check is made on the value that includes the spacing.
     */
    private fun onTopFloatingLayoutChanged() {
        binding.topFloatingContainer.also {
            val heightInDp =
                (it.height / it.resources.displayMetrics.density).toInt()
            if (heightInDp > 0) {
                val floatingHeightInDp = heightInDp + SPACING_IN_DP
                if (floatingHeightInDp != topFloatingHeight) {
                    topFloatingHeight = floatingHeightInDp
                    adjustSheetHeight()
                }
            }
        }
    }

    // The height is given as a percentage of the screen height.
    private fun updateBottomSheetHeight(height: Int) {
        with(BottomSheetBehavior.from(binding.bottomSheetLayout.bottomSheet)) {
            // Uses the whole display's height from system resources, not the window's. Example: 40
            // with a 2000 px display gives a peek of 800 px.
            peekHeight =
                (height * 0.01 * Resources.getSystem().displayMetrics.heightPixels).toInt()
            // Reapplies the last saved sheet state after the peek height changes.
            state = OrderStatusHelper.savedState()
        }
    }

    /**
     * Only Error is handled; any other state leaves the view as it is.
     */
    private fun handleViewState(state: OrderStatusFragmentViewState) {
        when (state) {
            is OrderStatusFragmentViewState.Error -> {
                showErrorView()
            }
        }
    }

    /**
     * Each of the sheet, bottom and top sections is optional, and a null section leaves its views
     * unchanged. The sheet's component list is reset only when shouldAnimate is true; otherwise
     * the existing components are filled with the new order info.
     */
    private fun handleComponentEvaluationResult(result: OrderStatusEvent.ComponentsEvaluationResult?) {
        result?.sheet()?.let { sheet ->
            if (sheet.shouldAnimate()) {
                orderStatusViewGenerator.clearComponents()
                orderStatusViewGenerator.setComponents(sheet.components())
                viewAnimationHandler.animateIn(binding.bottomSheetLayout.bottomSheetComponentsContainer)
            }
            orderStatusViewGenerator.populateSheet(sheet.orderInfo(), currentActivity, binding.bottomSheetLayout.bottomSheetComponentsContainer)
            // Brings the sheet contents back to the top after they are filled again.
            binding.bottomSheetLayout.scrollView.scrollTo(0, 0)
            bottomSheetView = orderStatusViewGenerator.createSheetView(requireContext(), false)
        }
        result?.bottomFloating()?.let { floating ->
            if (floating.components().isNotEmpty()) {
                // The same layout listener is removed before it is added, so the height handler
                // runs once per layout pass.
                binding.bottomFloatingLayout.bottomFloatingComponentContainer.viewTreeObserver.also { ftl ->
                    if (isAdded) {
                        ftl.removeOnGlobalLayoutListener(bottomFloatingLayoutListener)
                        ftl.addOnGlobalLayoutListener(bottomFloatingLayoutListener)
                    }
                }
                // Copies the list so the bottom listener's non-empty check passes once binding is
                // done.
                floatingComponents = floating.components().toMutableList()
                bindBottomComponents(
                    binding.bottomFloatingLayout.bottomFloatingComponents,
                    floating.components(),
                    floating.orderInfo(),
                    a_2.a_3.n,
                    currentActivity
                )
                binding.floatingMessagesContainer.show()
                if (floating.shouldAnimate()) {
                    viewAnimationHandler.animateIn(binding.bottomFloatingLayout.bottomFloatingComponents)
                }
            } else {
                // With no bottom components, the height is set to 0 and the sheet is resized so it
                // takes back the freed space.
                bottomFloatingHeight = 0
                floatingComponents.clear()
                binding.floatingMessagesContainer.visibility = View.GONE
                adjustSheetHeight()
            }
        }
        // Unlike the bottom strip, the top strip has no empty case, so topFloatingHeight is never
        // reset here.
        result?.topFloating()?.let { top ->
            binding.topFloatingLayout.topFloatingComponentContainer.viewTreeObserver.also { ftl ->
                if (isAdded) {
                    ftl.removeOnGlobalLayoutListener(topFloatingLayoutListener)
                    ftl.addOnGlobalLayoutListener(topFloatingLayoutListener)
                }
            }
            bindTopComponents(
                binding.topFloatingLayout.topFloatingComponents,
                top.components(),
                top.orderInfo(),
                currentActivity
            )
            if (top.shouldAnimate()) {
                viewAnimationHandler.animateIn(binding.topFloatingLayout.topFloatingComponents)
            }
        }
        // Is checked after every result, whichever sections it carried.
        if (!orderStatusViewGenerator.isSheetAvailable()) {
            showErrorView()
        } else {
            if (binding.bottomSheetLayout.bottomSheetErrorContainer.isVisible) {
                binding.bottomSheetLayout.bottomSheetErrorContainer.visibility = View.GONE
            }
            bottomSheetView?.show()
            binding.clSheetMainContainer.show()
            binding.bottomFloatingLayout.bottomFloatingComponentContainer.show()
            binding.topFloatingContainer.show()
            // Loading ends and the skeleton finishes only on this success path.
            orderStatusV2ViewModel.setLoading(false)
            if (::currentActivity.isInitialized) {
                currentActivity.finishSkeleton()
            }
        }
    }

    /**
     * A null value leaves the sheet state as it is; bottomSheetBehavior must already be set in
     * onViewCreated.
     */
    private fun handleExpandBottomSheet(expand: Boolean?) {
        expand?.let {
            bottomSheetBehavior.state = if (it) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Container height in dp minus the top strip, the bottom strip and the offset, turned back
     * into px. Example: 1600 px at density 2.0 is 800 dp; 800 - 65 - 120 - 30 = 585 dp.
     */
    private fun adjustSheetHeight() {
        val maxHeight = ResourceWrapper.dpToPx(
            (binding.clSheetMainContainer.height / binding.clSheetMainContainer.resources.displayMetrics.density).toInt() -
                topFloatingHeight - bottomFloatingHeight - BOTTOM_SHEET_CALLBACK_OFFSET
        )
        binding.bottomSheetLayout.bottomSheet.apply {
            layoutParams.height = maxHeight
            // Assigning layoutParams again makes the view request a layout, which changing the
            // height field alone does not do.
            layoutParams = layoutParams
        }
    }

    /**
     * The error state forces the sheet open, hides the generated sheet view and shows the error
     * container with a retry button.
     */
    private fun showErrorView() {
        handleExpandBottomSheet(true)
        bottomSheetView?.visibility = View.GONE
        binding.bottomSheetLayout.bottomSheetErrorContainer.show()
        binding.bottomSheetLayout.errorLayout.retryButton.setOnClickListener {
            (requireActivity() as OrderStatusActivity).let { activity ->
                activity.lifecycleScope.launch {
                    // Retry restarts the connectivity job only when the activity's config has
                    // args, and the job is stored on the activity.
                    if (activity.orderStatusConfig().getArgs() != null) {
                        activity.changeConnectivityStateJob = activity.changeConnectivityState()
                    }
                }
            }
        }
    }

    /**
     * Resets the permission flag so a later instance of this screen starts with it unset.
     */
    override fun onDestroy() {
        orderStatusV2ViewModel.clear()
        LocationInfoHandler.setPermissionAsked(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // If the permission is already asked, don't do it again.
        if (!LocationInfoHandler.isPermissionAsked()) {
            // The flag is set on the first resume and stays set until onDestroy.
            LocationInfoHandler.setPermissionAsked(true)
        }

        // Only save the opened state if the status is expanded or collapsed.
        val state = BottomSheetBehavior.from(binding.bottomSheetLayout.bottomSheet).state
        // Dragging, settling and hidden states are not saved, so only a resting state is restored.
        val filteredState = state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_COLLAPSED
        if (filteredState) {
            OrderStatusHelper.saveState(state)
        }

        // When location is not ready, the view model is told the sheet is collapsed whatever its
        // real state.
        if (LocationInfoHandler.isLocationReady()) {
            orderStatusV2ViewModel.setBottomSheetExpanded(state == BottomSheetBehavior.STATE_EXPANDED)
        } else {
            orderStatusV2ViewModel.setBottomSheetExpanded(false)
        }
    }

    /**
     * currentActivity is assigned before the observers because the handlers use it. The callback
     * is bound to the view model before it is added to the behavior. start() runs last, after all
     * four observers are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currentActivity = (activity as OrderStatusActivity)

        binding.viewModel = orderStatusV2ViewModel

        orderStatusV2BottomSheetCallback.bind(orderStatusV2ViewModel)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout.bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(orderStatusV2BottomSheetCallback)
        // Adds 20 dp of top padding inside the sheet.
        binding.bottomSheetLayout.bottomSheet.setPadding(0, ResourceWrapper.dpToPx(20), 0, 0)
        binding.bottomSheetLayout.bottomSheet.styleBottomSheet(requireContext())

        FlowObserver.observe(this, orderStatusV2ViewModel.heightFlow(), ::updateBottomSheetHeight)

        FlowObserver.observe(this, orderStatusV2ViewModel.viewStateFlow(), ::handleViewState)

        FlowObserver.observe(this, orderStatusV2ViewModel.expandFlow(), ::handleExpandBottomSheet)

        FlowObserver.observe(this, orderStatusV2ViewModel.componentsFlow(), ::handleComponentEvaluationResult)

        orderStatusV2ViewModel.start()
    }
}
