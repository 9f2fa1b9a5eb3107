/*
 * Shows an order's status in a bottom sheet with tabs, floating top and bottom component strips
 * and two placeholder areas, all driven by events from a view model shared with the hosting
 * activity. onViewCreated binds the view model, sets up the sheet, subscribes to its events and
 * only then asks it to load. Evaluation events store each tab's components in tabsChildren and
 * render the floating and placeholder areas; later tab events render a tab from that stored map
 * and switch which container child is visible. Global layout listeners measure the floating strips
 * in dp, and the sheet's height is then set to what remains of the main container.
 */
package com.renretix.orderstatus.view.fragments.templates

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.renretix.orderstatus.utils.animation.ViewAnimationHandler
import bindings.OrderStatusFragmentBinding
import callbacks.OrderStatusV2BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renretix.baseui.extensions.isVisible
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.extensions.show
import com.renretix.orderstatus.businesslogic.entities.ComponentsEvaluationData
import com.renretix.orderstatus.businesslogic.entities.OrderStatusEvent
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModelImpl
import com.renretix.orderstatus.utils.compose.renderBottomComposables
import com.renretix.orderstatus.utils.compose.renderTopComposables
import com.renretix.orderstatus.utils.helper.OrderStatusFragmentViewState
import com.renretix.orderstatus.utils.helper.OrderStatusHelper
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import dimensions.toPixels
import generators.OrderStatusViewGenerator
import javax.inject.Inject
import location.LocationInfoHandler
import observers.observeEvent
import resources.R
import viewutils.makeRoundedCorners

class OrderStatusTabsFragment : BaseBindingFragment<OrderStatusFragmentBinding>() {

    @Inject
    lateinit var viewAnimationHandler: ViewAnimationHandler

    @Inject
    lateinit var orderStatusViewGenerator: OrderStatusViewGenerator

    @Inject
    lateinit var orderStatusV2BottomSheetCallback: OrderStatusV2BottomSheetCallback

    /**
     * Scoped to the activity, so it outlives this fragment's view; onDestroy clears it.
     */
    private val orderStatusV2ViewModel: OrderStatusViewModel by activityViewModels<OrderStatusViewModelImpl>()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var currentActivity: OrderStatusActivity
    private var bottomSheetView: View? = null
    /**
     * Index of the container child currently shown, hidden before the next tab is shown; null
     * means there is nothing to hide.
     */
    private var lastSelectedTabPosition: Int? = null
    /**
     * Both heights are in dp and are subtracted from the main container height in
     * updateBottomSheetContentHeight; the top one already includes FLOATING_ESTIMATED_HEIGHT.
     */
    private var topFloatingHeight = 0
    private var bottomFloatingHeight = 0
    /**
     * Only its size is read later, to decide whether bottom layout changes still count.
     */
    private var floatingComponents = mutableListOf<String>()
    /**
     * Set when any tab evaluation asks for animation and consumed by the next tab render, so the
     * fade runs once per evaluation.
     */
    private var hasToFadeTabView: Boolean = false
    /**
     * Tab key whose selection shows the bottom placeholder.
     */
    private var bottomTriggerIndex: Int? = null

    /**
     * Keyed by the tab key carried in tabInfo.first and replaced as a whole by each evaluation
     * that has component evaluations.
     */
    private var tabsChildren: Map<Int, ComponentsEvaluationData> = mapOf()
    /**
     * Kept as fields so the very same instance can be removed before it is added again.
     */
    private val bottomFloatingLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onBottomFloatingLayoutChanged() }
    private val topFloatingLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onTopFloatingLayoutChanged() }

    override fun getLayoutResId(): Int = R.layout.order_status_fragment_sheet_layout_v2

    /**
     * Observers are registered before loadOrderStatus is called, and initBottomSheet runs first
     * because handleExpandBottomSheet reads the lateinit bottomSheetBehavior.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is hosted by any other activity.
        currentActivity = (activity as OrderStatusActivity)
        binding.viewModel = orderStatusV2ViewModel
        orderStatusV2BottomSheetCallback.bind(orderStatusV2ViewModel)
        initBottomSheet()
        initObserves()
        orderStatusV2ViewModel.loadOrderStatus()
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.viewBottomSheet.bottomSheet).apply {
            addBottomSheetCallback(orderStatusV2BottomSheetCallback)
        }
        binding.viewBottomSheet.bottomSheet.apply {
            // Only a 20 dp top inset, converted to pixels.
            setPadding(ZERO, 20.toPixels(), ZERO, ZERO)
            makeRoundedCorners(requireContext())
        }
    }

    private fun initObserves() {
        // The height arrives as a percentage of the screen height
        observeEvent(orderStatusV2ViewModel.bottomSheetHeightEvents) { height ->
            BottomSheetBehavior.from(binding.viewBottomSheet.bottomSheet).apply {
                // For example, 40 on a screen 2000 px tall gives 0.4 × 2000 = 800 px of peek
                // height, using the whole display's metrics.
                peekHeight = ((height * 0.01) * Resources.getSystem().displayMetrics.heightPixels).toInt()
                state = OrderStatusHelper.peekHeight()
            }
        }

        // Only the Error state changes the view here.
        observeEvent(orderStatusV2ViewModel.viewState) { viewState ->
            when (viewState) {
                is OrderStatusFragmentViewState.Error -> {
                    showBottomSheetError()
                }
                else -> {/*Nothing to show at this time*/}
            }
        }

        observeEvent(orderStatusV2ViewModel.expandSheetEvents) { expandBottomSheet ->
            handleExpandBottomSheet(expandBottomSheet)
        }

        observeEvent(orderStatusV2ViewModel.tabEvents) { tabInfo ->
            handleBottomSheetComponentsForTab(tabInfo)
        }

        observeEvent(orderStatusV2ViewModel.evaluationEvents) { evaluationResult ->
            handleComponentEvaluationResult(evaluationResult)
        }
    }

    /**
     * A null value is ignored; true expands the sheet and false collapses it.
     */
    private fun handleExpandBottomSheet(expandBottomSheet: Boolean?) {
        expandBottomSheet?.let {
            bottomSheetBehavior.state = if (it) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * The second value forces the tab content to be cleared and animated even when no fade is
     * pending.
     */
    private fun handleBottomSheetComponentsForTab(tabInfo: Pair<Int, Boolean>) {
        // Removes the error view that showBottomSheetError may have left visible.
        if (binding.viewBottomSheet.bottomSheetErrorContainer.isVisible) binding.viewBottomSheet.bottomSheetErrorContainer.setVisibility(View.GONE)

        binding.viewBottomSheet.bottomSheetTabContent.scrollTo(0, 0)
        // A key with no stored evaluation skips rendering and goes straight to the placeholder
        // check below.
        tabsChildren[tabInfo.first]?.let { tabChildren ->
            if (hasToFadeTabView || tabInfo.second) {
                orderStatusViewGenerator.clearTabs()
                viewAnimationHandler.animateViewChange(binding.viewBottomSheet.bottomSheetComponentsContainer)
                hasToFadeTabView = false
            }
            orderStatusViewGenerator.renderTabComposables(
                config = tabChildren.getLoadingConfiguration(),
                currentActivity = currentActivity,
                tabsView = binding.viewBottomSheet.bottomSheetComponentsContainer,
            )
            orderStatusViewGenerator.renderListComposables(tabChildren.getComponentComposables())
            val position = orderStatusViewGenerator.getTabPosition(
                resultsKey = tabInfo.first,
                context = requireContext(),
            )
            position?.let { tabPosition ->
                lastSelectedTabPosition?.let {
                    // let and run are inline, so return leaves the whole method:
                    // lastSelectedTabPosition keeps its old value and the placeholder check is
                    // skipped.
                    binding.viewBottomSheet.bottomSheetComponentsContainer.getChildAt(it)?.setVisibility(View.GONE) ?: run {
                        showBottomSheetError()
                        return
                    }
                }
                // For example, with previous position 0 and new position 2, child 0 is hidden,
                // child 2 shown and 2 stored; selecting the same tab again hides and reshows that
                // one child.
                binding.viewBottomSheet.bottomSheetComponentsContainer.getChildAt(tabPosition)?.show() ?: run {
                    showBottomSheetError()
                    return
                }
                lastSelectedTabPosition = tabPosition
            }
        }
        bottomTriggerIndex?.let {
            // When no trigger index has been set, the placeholder's visibility is left as it is.
            binding.bottomSheetTabsBottomPlaceholder.setVisible(it == tabInfo.first)
        }
    }

    /**
     * Every step below runs even for a null result, so the final show calls and refreshStatus
     * always happen.
     */
    private fun handleComponentEvaluationResult(evaluationResult: OrderStatusEvent.TabsComponentsEvaluationResult?) {
        evaluationResult?.componentsEvaluations?.let { componentsEvaluations ->
            hasToFadeTabView = componentsEvaluations.any { it.value.animateType() }
            tabsChildren = componentsEvaluations
        }
        evaluationResult?.getTabSheetEvaluation()?.let { evaluationData ->
            if (evaluationData.getComponentComposables().isNotEmpty()) {
                binding.floatingBottomView.bottomFloatingComponentContainer.viewTreeObserver.apply {
                    // The listener is registered only while the fragment is attached.
                    if (this@OrderStatusTabsFragment.isAdded) {
                        // The same global layout listener is removed before it is added, so one
                        // evaluation after another still leaves a single listener.
                        removeOnGlobalLayoutListener(bottomFloatingLayoutListener)
                        addOnGlobalLayoutListener(bottomFloatingLayoutListener)
                    }
                }
                floatingComponents = evaluationData.getComponentComposables().toMutableList()
                binding.floatingBottomView.bottomFloatingComponents.renderBottomComposables(
                    evaluationData.getComponentComposables(),
                    evaluationData.getLoadingConfiguration(),
                    Alignment.CenterHorizontally,
                    currentActivity,
                )
                binding.floatingMessagesContainer.show()
                if (evaluationData.animateType()) {
                    viewAnimationHandler.animateViewChange(binding.floatingBottomView.bottomFloatingComponents)
                }
            } else {
                // With no bottom components, no later measurement will update the height, because
                // onBottomFloatingLayoutChanged ignores changes while floatingComponents is empty,
                // so the sheet height is recomputed here at once.
                bottomFloatingHeight = ZERO
                floatingComponents.clear()
                binding.floatingMessagesContainer.setVisibility(View.GONE)
                updateBottomSheetContentHeight()
            }
        }
        // Unlike the bottom strip, the top strip is rendered and its listener registered even when
        // its component list is empty.
        evaluationResult?.getTopSheetEvaluation()?.let { evaluationData ->
            binding.floatingTopView.topFloatingComponentContainer.viewTreeObserver.apply {
                if (this@OrderStatusTabsFragment.isAdded) {
                    removeOnGlobalLayoutListener(topFloatingLayoutListener)
                    addOnGlobalLayoutListener(topFloatingLayoutListener)
                }
            }
            binding.floatingTopView.topFloatingComponents.renderTopComposables(
                evaluationData.getComponentComposables(),
                evaluationData.getLoadingConfiguration(),
                currentActivity,
            )
            if (evaluationData.animateType()) {
                viewAnimationHandler.animateViewChange(binding.floatingTopView.topFloatingComponents)
            }
        }
        evaluationResult?.getContainerSheetEvaluation()?.let {
            renderPlaceholderComponents(it, binding.viewBottomSheet.bottomSheetTabsTopPlaceholder)
        }
        evaluationResult?.getTabsContentSheetEvaluation()?.let {
            renderPlaceholderComponents(it, binding.bottomSheetTabsBottomPlaceholder)
            // The trigger index changes only when a tabs-content evaluation is present.
            bottomTriggerIndex = evaluationResult.getTriggerIndex()
        }
        bottomSheetView?.show()
        binding.clSheetMainContainer.show()
        binding.floatingBottomView.bottomFloatingComponentContainer.show()
        binding.topFloatingContainer.show()
        orderStatusV2ViewModel.setFloatingVisible(false)
        // Only once onViewCreated has set currentActivity.
        if (::currentActivity.isInitialized) {
            currentActivity.refreshStatus()
        }
    }

    private fun renderPlaceholderComponents(evaluationData: ComponentsEvaluationData, componentsView: ComposeView) {
        // Resetting the position keeps the next tab switch from hiding a child index that belonged
        // to the earlier layout.
        lastSelectedTabPosition = null
        // An empty list leaves the view's visibility and content as they were.
        if (evaluationData.getComponentComposables().isNotEmpty()) {
            componentsView.setVisible(true)
            componentsView.renderBottomComposables(
                evaluationData.getComponentComposables(),
                evaluationData.getLoadingConfiguration(),
                Alignment.CenterHorizontally,
                currentActivity,
            )
        }
    }

    private fun onBottomFloatingLayoutChanged() {
        // For example, 300 px at density 2.0 measures 150 dp; only a positive value that differs
        // from the stored one triggers an update, since setting new layout params causes another
        // global layout pass.
        if (floatingComponents.size > ZERO) {
            binding.floatingBottomView.bottomFloatingComponentContainer.let {
                (it.height / it.resources.displayMetrics.density).toInt()
            }.let { height ->
                if (height > ZERO && height != bottomFloatingHeight) {
                    bottomFloatingHeight = height
                    updateBottomSheetContentHeight()
                }
            }
        }
    }

    private fun onTopFloatingLayoutChanged() {
        // Measures the outer topFloatingContainer, although the listener is attached to the inner
        // component container.
        binding.topFloatingContainer.let {
            (it.height / it.resources.displayMetrics.density).toInt()
        }.let { height ->
            if (height > ZERO) {
                // For example, a 100 dp strip is stored as 115 dp.
                val estimatedHeight = height + FLOATING_ESTIMATED_HEIGHT
                if (estimatedHeight != topFloatingHeight) {
                    topFloatingHeight = estimatedHeight
                    updateBottomSheetContentHeight()
                }
            }
        }
    }

    private fun updateBottomSheetContentHeight() {
        binding.viewBottomSheet.bottomSheet.layoutParams.let { newLayoutParams ->
            val containerHeight = binding.clSheetMainContainer.let {
                (it.height / it.resources.displayMetrics.density).toInt()
            }
            // For example, a 800 dp container with 115 dp on top, 150 dp at the bottom and the 30
            // dp notch leaves 505 dp, which is then converted back to pixels.
            newLayoutParams.height = (containerHeight - (topFloatingHeight + bottomFloatingHeight) - TOP_DIP_NOTCH).toPixels()
            binding.viewBottomSheet.bottomSheet.layoutParams = newLayoutParams
        }
    }

    private fun showBottomSheetError() {
        // The sheet is expanded first so the error view in it can be seen.
        handleExpandBottomSheet(true)
        bottomSheetView?.setVisibility(View.GONE)
        binding.viewBottomSheet.bottomSheetErrorContainer.show()
        // The retry asks the activity to refresh instead of reloading the view model here.
        binding.viewBottomSheet.errorView.tryAgainButton.setOnClickListener {
            (requireActivity() as OrderStatusActivity).refreshStatus()
        }
    }

    override fun onDestroy() {
        // Runs before super so the activity-scoped view model and the location flag are reset
        // while this fragment is going away.
        orderStatusV2ViewModel.clear()
        LocationInfoHandler.setLocationInfoRequested(false)
        lastSelectedTabPosition = null
        hasToFadeTabView = false
        bottomTriggerIndex = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Marks location info as requested the first time the fragment resumes.
        if (!LocationInfoHandler.isLocationInfoRequested()) {
            LocationInfoHandler.setLocationInfoRequested(true)
        }
        BottomSheetBehavior.from(binding.viewBottomSheet.bottomSheet).apply {
            // Dragging, settling and hidden states are not saved.
            if (state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_COLLAPSED) {
                OrderStatusHelper.saveBottomSheetState(state)
            }
            // The sheet is reported as expanded only when location info is available; otherwise it
            // is always reported collapsed.
            if (LocationInfoHandler.isLocationInfoAvailable()) {
                orderStatusV2ViewModel.setSheetExpanded(state == BottomSheetBehavior.STATE_EXPANDED)
            } else {
                orderStatusV2ViewModel.setSheetExpanded(false)
            }
        }
    }

    companion object {
        private const val ZERO = 0
        private const val FLOATING_ESTIMATED_HEIGHT = 15
        private const val TOP_DIP_NOTCH = 30
    }
}
