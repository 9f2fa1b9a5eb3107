/*
 * Fragment that, unless the app initializer is enabled and still initializing, observes the view
 * model's component evaluation results and pads its root by the navigation bar height. Each result
 * can replace the bottom sheet's composed content and refresh the top and bottom floating
 * sections, and clearViews then runs.
 */
package com.renretix.orderstatus.view.fragments.templates.owndelivery

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.renretix.orderstatus.businesslogic.entities.OrderStatusEvent
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import com.renretix.commons.util.extensions.observe

class OrderStatusFloatingETAFragmentV2 : Hilt_OrderStatusFloatingETAFragmentV2() {

    companion object

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Skip the setup while the app initializer is still running
        val isInitializerLoaded =
            AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()
        // When the initializer is busy, even super.onViewCreated is skipped, so no observer or
        // insets listener is attached.
        if (!isInitializerLoaded) {
            super.onViewCreated(view, savedInstanceState)

            observe(orderStatusV2ViewModel.componentsEvaluationResult, ::handleComponentEvaluationResult)
            // Only bottom padding is set, and the insets are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(0, 0, 0, systemBars.bottom)
                insets
            }
        }
    }

    private fun handleComponentEvaluationResult(
        result: OrderStatusEvent.ComponentsEvaluationResult?
    ) {
        // Each section updates on its own; a null result or field leaves the earlier content in
        // place.
        result?.content?.let {
            binding.bottomSheet.setContent {
                FloatingEtaContent(banks = it)
            }
        }
        result?.bottom?.let {
            updateBottomFloatingComponents(sections = it)
        }
        result?.top?.let {
            updateTopFloatingComponents(sections = it)
        }
        // Runs after every emission, including a null result.
        clearViews()
    }
}
