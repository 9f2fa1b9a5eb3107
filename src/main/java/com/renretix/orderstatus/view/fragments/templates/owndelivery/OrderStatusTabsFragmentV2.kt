/*
 * Tab-based fragment that, unless the app initializer is busy, observes tab evaluation results,
 * hands the view model to the bottom sheet callback and pads its root by the navigation bar
 * height. Each result may update the fade flag and tab styles, the sheet's composed content, the
 * floating sections, the selected tab and the bottom trigger index, before clearViews runs.
 */
package com.renretix.orderstatus.view.fragments.templates.owndelivery

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.renretix.orderstatus.businesslogic.entities.OrderStatusEvent
import com.renretix.orderstatus.businesslogic.entities.TabComponentStyle
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import com.renretix.commons.util.extensions.observe
import java.util.LinkedHashMap

class OrderStatusTabsFragmentV2 : Hilt_OrderStatusTabsFragmentV2() {

    companion object

    /**
     * True when any current tab style requires fading; recomputed only when a result carries
     * tabsChildren.
     */
    private var hasToFadeTabView = false
    /**
     * Stays null until a result with a non-null bottomTrigger arrives.
     */
    private var bottomTriggerIndex: Int? = null
    /**
     * Replaced wholesale by each result that has tabsChildren, never merged.
     */
    private var tabsChildren: Map<Int, TabComponentStyle> = LinkedHashMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Skip the setup while the app initializer is still running
        val isInitializerLoaded =
            AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()
        if (!isInitializerLoaded) {
            super.onViewCreated(view, savedInstanceState)

            observe(
                orderStatusV2ViewModel.tabsComponentsEvaluationResult,
                ::handleComponentEvaluationResult
            )
            orderStatusV2BottomSheetCallback.attachViewModel(orderStatusV2ViewModel)
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(0, 0, 0, systemBars.bottom)
                insets
            }
        }
    }

    private fun handleComponentEvaluationResult(result: OrderStatusEvent.TabsComponentsEvaluationResult?) {
        // For children {0: A, 1: B} where only B requires fading, the flag becomes true.
        result?.tabsChildren?.also { children ->
            hasToFadeTabView = children.any { (_, style) -> style.isRequiredToFade() }
            tabsChildren = children
        }
        result?.content?.let {
            binding.bottomSheet.setContent {
                TabsContent(it)
            }
        }
        result?.bottom?.let {
            updateBottomFloatingComponents(sections = it)
        }
        result?.top?.let {
            updateTopFloatingComponents(sections = it)
        }
        result?.selectTab?.let { tab ->
            val composeView = binding.bottomSheet
            // Selection is deferred until the bottom sheet view has been measured.
            composeView.performWhenMeasured {
                selectTab(tab)
            }
        }

        // A result without bottomTrigger keeps the previous index instead of resetting it.
        if (result != null && result.bottomTrigger != null) {
            bottomTriggerIndex = result.bottomTriggerIndex
        }
        clearViews()
    }
}
