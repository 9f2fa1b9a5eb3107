/*
 * Shows the vendor part of the order status screen, driven by the activity-scoped order status
 * view model. onViewCreated subscribes to view states and component evaluation results, then
 * starts with the vendor container hidden and the vendor marked as not loaded. A Loaded state
 * marks it loaded, shows the container and stops the activity's screen trace, and each evaluation
 * result with data is rendered into the Compose host and optionally animated. While the app
 * initializer is enabled and still initializing, both the setup in onViewCreated and the release
 * in onDestroy are skipped.
 */
package com.renretix.orderstatus.view.fragments.templates

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import com.renretix.orderstatus.utils.animation.ViewAnimationHandler
import com.renretix.orderstatus.businesslogic.entities.EvaluatedComponents
import com.renretix.orderstatus.businesslogic.entities.OrderStatusEvent
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModelImpl
import com.renretix.orderstatus.utils.compose.setComposeContent
import com.renretix.orderstatus.utils.helper.OrderStatusFragmentViewState
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import databinding.OrderStatusFragmentFormLayoutV2Binding
import insets.InsetsListener
import observers.StateObserver
import resources.R
import uiutils.LoadingVisibility

class OrderStatusVendorFragment : Hilt_OrderStatusVendorFragment<OrderStatusFragmentFormLayoutV2Binding>() {

    private lateinit var currentActivity: OrderStatusActivity
    /**
     * Scoped to the activity, so the same instance outlives this fragment and is shared with the
     * host.
     */
    private val orderStatusV2ViewModel: OrderStatusViewModel by activityViewModels<OrderStatusViewModelImpl>()

    /**
     * Must be assigned before a result with shouldAnimate true arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewAnimationHandler: ViewAnimationHandler

    override fun getLayoutId(): Int = R.layout.order_status_fragment_form_layout_v2

    override fun onDestroy() {
        // Mirrors the early return in onViewCreated; super.onDestroy still runs on both paths.
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onDestroy()
            return
        }
        orderStatusV2ViewModel.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns before super.onViewCreated, so no observers or insets listener are set up in
        // this case.
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) return
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the observers are registered, because handleComponentEvaluationResult
        // reads currentActivity; the cast throws if the host is another activity.
        currentActivity = activity as OrderStatusActivity
        StateObserver.listenState(this, orderStatusV2ViewModel.viewStates()) { handleViewState(it) }
        StateObserver.listenState(this, orderStatusV2ViewModel.componentsEvaluationResults()) { handleComponentEvaluationResult(it) }

        LoadingVisibility.hide(getViewBinding().vendorContainer)
        orderStatusV2ViewModel.setVendorLoaded(false)
        ViewCompat.setOnApplyWindowInsetsListener(getViewBinding().root, InsetsListener())
    }

    private fun handleViewState(state: OrderStatusFragmentViewState) {
        when (state) {
            is OrderStatusFragmentViewState.Loaded -> {
                orderStatusV2ViewModel.setVendorLoaded(true)
                LoadingVisibility.show(getViewBinding().vendorContainer)
                // Guarded because the property is only assigned when onViewCreated gets past its
                // early return.
                if (::currentActivity.isInitialized) currentActivity.stopScreenTrace()
            }

            else -> Unit
        }
    }

    private fun handleComponentEvaluationResult(componentsEvalResult: OrderStatusEvent.ComponentsEvaluationResult?) {
        componentsEvalResult?.takeIf { componentsEvalResult?.data != null }?.let {
            // Throws ClassCastException if the event data is anything other than
            // EvaluatedComponents.
            val components = it.data as EvaluatedComponents
            // A null components list is rendered as an empty list.
            getViewBinding().v2VendorComponents.setComposeContent(
                components.components ?: emptyList(),
                components.body,
                currentActivity,
                20,
            )
            if (components.shouldAnimate) { viewAnimationHandler.animate(getViewBinding().v2VendorComponents) }
        }
    }

    companion object
}
