/*
 * Shows the order status sheet with its tabs and the floating panels above and below it, all
 * driven by a view model shared with the activity. onViewCreated binds the sheet callback to the
 * view model and registers it on the sheet, subscribes to the view model's streams, and only then
 * calls initialize, so early results reach the handlers. handleComponentEvaluationResult stores
 * the evaluation for each tab and renders the floating and placeholder areas.
 * handleBottomSheetComponentsForTab later renders the chosen tab from that stored map. Layout
 * listeners measure the floating containers in dp, and updateBottomSheetHeight shrinks the sheet
 * to fit between them.
 */
package com.renretix.orderstatus.view.fragments.templates.owndelivery.legacy

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renretix.R
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModelImpl
import com.renretix.orderstatus.services.dtos.v2.SelectedTabInfo
import com.renretix.orderstatus.utils.compose.ComposeHelpers
import com.renretix.orderstatus.utils.helper.ExpansionStateHelper
import com.renretix.orderstatus.utils.helper.OrderStatusFragmentViewState
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import databinding.OrderStatusSheetBinding
import dimensions.dpToPx
import entities.ComponentsEvaluation
import entities.OrderStatusEvent
import kotlin.jvm.internal.Ref
import com.renretix.commons.util.extensions.observe
import sheetcallback.OrderStatusV2BottomSheetCallback
import sheetcallback.OrderStatusV2BottomSheetCallbackImpl
import sheetpreferences.SheetPreferences
import styling.applyStyle
import com.renretix.orderstatus.utils.animation.ViewAnimationHandler
import com.renretix.orderstatus.utils.animation.ViewAnimationHandlerImpl
import viewgenerator.OrderStatusViewGenerator
import viewgenerator.OrderStatusViewGeneratorImpl
import viewutils.ViewUtils

class OrderStatusTabsFragment : BaseOrderStatusFragment<OrderStatusSheetBinding>() {

    /**
     * Has to be assigned before a tab is selected. Every use casts it to
     * OrderStatusViewGeneratorImpl, so any other implementation throws ClassCastException.
     */
    lateinit var orderStatusViewGenerator: OrderStatusViewGenerator

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Scoped to the activity, so the same instance outlives a recreated fragment and is shared
     * with the activity.
     */
    val orderStatusV2ViewModel: OrderStatusViewModel by activityViewModels<OrderStatusViewModelImpl>()
    private lateinit var currentActivity: OrderStatusActivity
    private var bottomSheetView: View? = null

    /**
     * Child index in bottomSheetComponentsContainer that was last shown, hidden on the next tab
     * change. Null means there is nothing to hide.
     */
    private var lastSelectedTabPosition: Int? = null
    /**
     * Both heights are in dp (pixels divided by density) and are subtracted in
     * updateBottomSheetHeight. The top height already includes its extra 15.
     */
    private var topFloatingHeight: Int = 0
    private var bottomFloatingHeight: Int = 0
    /**
     * Names currently rendered in the bottom floating container. A non-empty list lets
     * updateBottomFloatingHeight run, and the top section compares its own names against it.
     */
    private var floatingComponents: MutableList<String> = mutableListOf()
    /**
     * Keyed by tab index. Each result that carries tabs replaces it wholesale.
     */
    private var tabsChildren: Map<Int, ComponentsEvaluation> = mutableMapOf()
    /**
     * Set when any tab evaluation asks to animate. It is cleared by the next tab render that
     * resets the generator.
     */
    private var hasToFadeTabView = false
    /**
     * Tab index on which the bottom placeholder is visible. While null, tab changes leave that
     * placeholder as it is.
     */
    private var bottomTriggerIndex: Int? = null
    /**
     * Kept as fields so the same instance can be removed before it is added again, which keeps one
     * registration per observer across repeated results.
     */
    private val bottomFloatingLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateBottomFloatingHeight() }
    private val topFloatingLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateTopFloatingHeight() }

    lateinit var viewAnimationHandler: ViewAnimationHandler

    /**
     * Cast to OrderStatusV2BottomSheetCallbackImpl in onViewCreated to read sheetState.
     */
    lateinit var orderStatusV2BottomSheetCallback: OrderStatusV2BottomSheetCallback

    override val layoutId: Int
        get() = R.layout.order_status_fragment_sheet_layout_v2

    /**
     * Resets per-screen state and clears the sheet flag before the base teardown runs.
     */
    override fun onDestroy() {
        orderStatusV2ViewModel.onFragmentDestroyed()
        SheetPreferences.setFlag(false)
        lastSelectedTabPosition = null
        hasToFadeTabView = false
        bottomTriggerIndex = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!SheetPreferences.isFlagSet()) SheetPreferences.setFlag(true)
        // Looks the behavior up again from the same sheet view; the value read here is compared
        // against the two stable states.
        val currentState = BottomSheetBehavior.from(binding.sheetTabsComponent.bottomSheet).L
        // Only expanded and collapsed are saved, so ExpansionStateHelper never receives a
        // transitional value from here.
        if (currentState == BottomSheetBehavior.STATE_EXPANDED || currentState == BottomSheetBehavior.STATE_COLLAPSED) {
            ExpansionStateHelper.saveExpansionState(currentState)
        }

        // While SheetPreferences is disabled, the view model is always told the sheet is not
        // expanded, whatever its real state.
        if (SheetPreferences.isEnabled()) {
            orderStatusV2ViewModel.setBottomSheetExpanded(currentState == BottomSheetBehavior.STATE_EXPANDED)
        } else {
            orderStatusV2ViewModel.setBottomSheetExpanded(false)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException when the host is not an OrderStatusActivity.
        currentActivity = activity as OrderStatusActivity

        with(binding) {
            viewModel = orderStatusV2ViewModel

            // Bound before the callback is added below, so it already has the view model when the
            // sheet first reports.
            orderStatusV2BottomSheetCallback.bindViewModel(orderStatusV2ViewModel)

            bottomSheetBehavior = BottomSheetBehavior.from<View>(sheetTabsComponent.bottomSheet).apply {
                // Adds the callback to W only when it is absent, so running this again never
                // registers it twice.
                if (!this.W.contains(orderStatusV2BottomSheetCallback)) {
                    this.W.add(orderStatusV2BottomSheetCallback)
                }
            }

            sheetTabsComponent.bottomSheet.setPadding(0, 20.dpToPx(), 0, 0)
            sheetTabsComponent.bottomSheet.applyStyle(requireContext())
        }

        // This Int goes to the percentage overload of updateBottomSheetHeight, not the
        // parameterless one.
        observe(orderStatusV2ViewModel.bottomSheetHeight) { updateBottomSheetHeight(it) }
        observe(orderStatusV2ViewModel.viewState) {
            when (it) {
                is OrderStatusFragmentViewState.Error -> showErrorState()
                else -> Unit
            }
        }
        observe(orderStatusV2ViewModel.expandBottomSheet) { handleExpandBottomSheet(it) }
        observe(orderStatusV2ViewModel.tabSelection) { handleBottomSheetComponentsForTab(it) }
        observe(orderStatusV2ViewModel.evaluationResult) { handleComponentEvaluationResult(it) }
        // Called after every observer is attached, so the first emissions are not missed.
        orderStatusV2ViewModel.initialize()

        // The Compose top sheet reads sheetState straight from the Impl, so the cast fails for any
        // other callback type.
        with(binding.sheetTabsComponent.topSheetComposeContainer) {
            setContent {
                ComposeHelpers.renderSheet(
                    sheetState = (orderStatusV2BottomSheetCallback as OrderStatusV2BottomSheetCallbackImpl).sheetState
                )
            }
        }
    }

    /**
     * Does nothing while no bottom floating components are stored. Example: 240 px at density 3
     * gives 80 dp. Zero means not laid out yet and is ignored, as is an unchanged value, which
     * stops the relayout from re-triggering the update.
     */
    private fun updateBottomFloatingHeight() {
        if (floatingComponents.size > 0) {
            binding.floatingBottomComponent.bottomFloatingComponentContainer.run {
                val px = height / resources.displayMetrics.density
                val bottomFloatingComponentHeight = px.toInt()
                if (bottomFloatingComponentHeight > 0 && bottomFloatingComponentHeight != bottomFloatingHeight) {
                    bottomFloatingHeight = bottomFloatingComponentHeight
                    updateBottomSheetHeight()
                }
            }
        }
    }

    /**
     * Example: 165 px at density 3 gives 55, plus 15 gives 70. The height update is posted to the
     * sheet so it runs after the current layout pass rather than inside it.
     */
    private fun updateTopFloatingHeight() {
        binding.topFloatingContainer.run {
            val px = height / resources.displayMetrics.density
            val padding = 15 // Extra space added on top of the measured height
            if (px.toInt() > 0) {
                (px.toInt() + padding).let { topFloatingComponentHeight ->
                    if (topFloatingComponentHeight != topFloatingHeight) {
                        topFloatingHeight = topFloatingComponentHeight
                        binding.sheetTabsComponent.bottomSheet.post {
                            updateBottomSheetHeight()
                        }
                    }
                }
            }
        }
    }

    /**
     * A null value is ignored. Otherwise the callback is told first, then D receives
     * STATE_EXPANDED or STATE_COLLAPSED.
     */
    fun handleExpandBottomSheet(expand: Boolean?) {
        expand?.let {
            orderStatusV2BottomSheetCallback.setExpanded(it)
            bottomSheetBehavior.D(if (it) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * first is the key into tabsChildren; second forces a reset and fade. An unknown key renders
     * nothing, but the bottom placeholder is still updated.
     */
    fun handleBottomSheetComponentsForTab(tabToChange: Pair<Int, Boolean>) {
        if (binding.sheetTabsComponent.bottomSheetErrorContainer.isVisible) {
            ViewUtils.hide(binding.sheetTabsComponent.bottomSheetErrorContainer)
        }
        binding.sheetTabsComponent.tabContainer.run {
            scrollTo(0, 0) // Scrolls back to the top
            tabsChildren[tabToChange.first]?.let {
                // After animating, the pending fade is consumed, so later plain tab switches skip
                // the reset.
                if (hasToFadeTabView || tabToChange.second) {
                    (orderStatusViewGenerator as OrderStatusViewGeneratorImpl).reset()
                    (viewAnimationHandler as ViewAnimationHandlerImpl).animateIn(
                        binding.sheetTabsComponent.bottomSheetComponentsContainer
                    )
                    hasToFadeTabView = false
                }
                (orderStatusViewGenerator as OrderStatusViewGeneratorImpl).render(
                    it.entity,
                    currentActivity,
                    binding.sheetTabsComponent.bottomSheetComponentsContainer
                )
                (orderStatusViewGenerator as OrderStatusViewGeneratorImpl).setComponentNames(it.components)
                // A null index skips the show/hide swap and leaves lastSelectedTabPosition
                // unchanged.
                val selectedTabIndex =
                    (orderStatusViewGenerator as OrderStatusViewGeneratorImpl).addTab(tabToChange.first, requireContext())
                // Hides the previous child, then shows the new one. A missing child at either
                // index shows the error state and returns, skipping the placeholder update.
                selectedTabIndex?.let { index ->
                    lastSelectedTabPosition?.let {
                        binding.sheetTabsComponent.bottomSheetComponentsContainer.getChildAt(it)?.let { childView ->
                            ViewUtils.hide(childView)
                        } ?: run {
                            showErrorState()
                            return
                        }
                    }
                    binding.sheetTabsComponent.bottomSheetComponentsContainer.getChildAt(index)?.let { childView ->
                        ViewUtils.show(childView)
                    } ?: run {
                        showErrorState()
                        return
                    }
                    lastSelectedTabPosition = index
                }
            }
        }
        // Example: with bottomTriggerIndex 2, the placeholder is visible on tab 2 and hidden on
        // every other tab.
        bottomTriggerIndex?.let {
            ViewUtils.setVisible(binding.bottomSheetTabsBottomPlaceholder, it == tabToChange.first)
        }
    }

    /**
     * Each section of the result is handled on its own; a null section leaves the earlier state of
     * that area as it was.
     */
    fun handleComponentEvaluationResult(result: OrderStatusEvent.TabsComponentsEvaluationResult?) {
        result?.tabs?.let {
            tabsChildren = it
            hasToFadeTabView = it.values.any { view -> view.animate }
        }
        // Non-empty components re-register the layout listener while the fragment is added, then
        // render into the bottom container.
        result?.floating?.let { floatingComponent ->
            if (floatingComponent.components.isNotEmpty()) {
                binding.floatingBottomComponent.bottomFloatingComponentContainer.apply {
                    viewTreeObserver.run {
                        if (this@OrderStatusTabsFragment.isAdded) {
                            removeOnGlobalLayoutListener(bottomFloatingLayoutListener)
                            addOnGlobalLayoutListener(bottomFloatingLayoutListener)
                        }
                    }
                    // Stored before the top section runs below, so its comparison sees the current
                    // names.
                    floatingComponents = floatingComponent.components.toMutableList()
                    ComposeHelpers.renderComponents(
                        root = binding.floatingBottomComponent.bottomFloatingComponents,
                        componentsNames = floatingComponent.components,
                        entity = floatingComponent.entity,
                        currentActivity = currentActivity,
                        style = 16
                    )
                }
                ViewUtils.show(binding.floatingMessagesContainer)
                if (floatingComponent.animate) {
                    (viewAnimationHandler as ViewAnimationHandlerImpl).animateIn(
                        binding.floatingBottomComponent.bottomFloatingComponents
                    )
                }
            } else {
                // Nothing will lay out to report a height, so the height is zeroed and the sheet
                // is resized at once.
                bottomFloatingHeight = 0
                floatingComponents.clear()
                ViewUtils.hide(binding.floatingMessagesContainer)
                updateBottomSheetHeight()
            }
        }
        // Handled after the floating section, so the name comparison uses the list just stored.
        result?.top?.let { floatingComponent ->
            binding.floatingTopComponent.topFloatingComponentContainer.apply {
                viewTreeObserver.run {
                    if (this@OrderStatusTabsFragment.isAdded) {
                        removeOnGlobalLayoutListener(topFloatingLayoutListener)
                        addOnGlobalLayoutListener(topFloatingLayoutListener)
                    }
                }

                // Only render in the top container when the components differ from the bottom floating ones
                if (floatingComponent.components != floatingComponents) {
                    ComposeHelpers.renderComponents(
                        root = binding.floatingTopComponent.topFloatingComponents,
                        componentsNames = floatingComponent.components,
                        entity = floatingComponent.entity,
                        currentActivity = currentActivity,
                        style = 4
                    )
                }

                if (floatingComponent.animate) {
                    (viewAnimationHandler as ViewAnimationHandlerImpl).animateIn(
                        binding.floatingTopComponent.topFloatingComponents
                    )
                }
            }
        }
        // Only the top placeholder receives selectedTabInfo, so only it reports a tab position.
        result?.bottomSheetTop?.let {
            renderTabComponents(
                it,
                binding.sheetTabsComponent.bottomSheetTabsTopPlaceholder,
                result.selectedTabInfo
            )
        }
        // bottomTriggerIndex changes only when a bottom placeholder evaluation is present.
        result?.bottomSheetBottom?.let {
            renderTabComponents(it, binding.bottomSheetTabsBottomPlaceholder)
            bottomTriggerIndex = result.bottomTriggerIndex
        }

        // Containers are revealed only after their content has been rendered.
        bottomSheetView?.let { ViewUtils.show(it) }
        ViewUtils.show(binding.clSheetMainContainer)
        ViewUtils.show(binding.floatingBottomComponent.bottomFloatingComponentContainer)
        ViewUtils.show(binding.topFloatingContainer)
        orderStatusV2ViewModel.setTabsVisible(false)
        // Skips the activity callback when currentActivity has not been assigned yet.
        if (::currentActivity.isInitialized) {
            currentActivity.onTabsReady()
        }
    }

    /**
     * Clears lastSelectedTabPosition, so the next tab change does not hide a child index from
     * before this render. Empty components leave the view's visibility unchanged.
     */
    fun renderTabComponents(
        info: ComponentsEvaluation,
        view: ComposeView,
        selectedTabInfo: SelectedTabInfo? = null
    ) {
        lastSelectedTabPosition = null
        if (info.components.isNotEmpty()) {
            ViewUtils.setVisible(view, true)
            ComposeHelpers.renderComponents(
                root = view,
                componentsNames = info.components,
                entity = info.entity,
                currentActivity = currentActivity,
                style = 16
            )

            // Notify the tab position once the view has a size
            selectedTabInfo?.apply {
                // An already measured view is reported right away; otherwise the report waits for
                // the first draw.
                if (view.width > 0 && view.height > 0) {
                    orderStatusV2ViewModel.onTabPositioned(index, offset)
                } else {
                    view.viewTreeObserver.apply {
                        // The flag limits the report to one, because ViewTreeObserver forbids
                        // removing an OnDrawListener from inside onDraw, so removal is posted.
                        val alreadyDispatched = Ref.BooleanRef()

                        addOnDrawListener(object : ViewTreeObserver.OnDrawListener {
                            override fun onDraw() {
                                if (alreadyDispatched.element) return
                                alreadyDispatched.element = true

                                // Dispatch after the first draw pass and stop listening
                                view.post {
                                    // Removing from an observer that is no longer alive throws
                                    // IllegalStateException.
                                    if (isAlive) {
                                        removeOnDrawListener(this)
                                    }
                                    orderStatusV2ViewModel.onTabPositioned(index, offset)
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Example: a container of 1800 px at density 3 is 600 dp; with top 70 and bottom 80, 600 − 150
     * − 30 = 420, passed to dpToPx.
     */
    fun updateBottomSheetHeight() {
        val layoutParams = binding.sheetTabsComponent.bottomSheet.layoutParams as ViewGroup.LayoutParams

        // The container height is taken in dp, reduced by the floating heights and converted back to pixels.
        val totalHeightInPixels = binding.clSheetMainContainer.run {
            (height / resources.displayMetrics.density).toInt() - (topFloatingHeight + bottomFloatingHeight) - 30
        }.dpToPx()

        if (layoutParams.height != totalHeightInPixels) {
            layoutParams.height = totalHeightInPixels
        }
        // Reassigned even when the height is unchanged, which requests a new layout of the sheet.
        binding.sheetTabsComponent.bottomSheet.layoutParams = layoutParams
    }

    /**
     * Uses the full screen height from system resources. Example: 60 percent of 2400 px gives
     * 1440, passed to C. Then the saved expansion state is passed to D.
     */
    private fun updateBottomSheetHeight(heightPercentage: Int) {
        val sheetBehavior = BottomSheetBehavior.from(binding.sheetTabsComponent.bottomSheet)
        val screenHeightInPixels = android.content.res.Resources.getSystem().displayMetrics.heightPixels
        val heightInPixels = (heightPercentage * 0.01 * screenHeightInPixels).toInt()
        sheetBehavior.C(heightInPixels)

        val bottomBehaviourState = ExpansionStateHelper.getExpansionState()
        sheetBehavior.D(bottomBehaviourState)
    }

    /**
     * Requests expansion first, then hides the sheet body and shows the Compose error content in
     * its place.
     */
    fun showErrorState() {
        handleExpandBottomSheet(true)
        bottomSheetView?.let { ViewUtils.hide(it) }
        ViewUtils.show(binding.sheetTabsComponent.bottomSheetErrorContainer)

        with(binding.sheetTabsComponent.bottomSheetErrorContainer) {
            setContent { ErrorStateContent(this@OrderStatusTabsFragment) }
        }
    }

    companion object
}
