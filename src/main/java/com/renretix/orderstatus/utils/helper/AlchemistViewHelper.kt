package com.renretix.orderstatus.utils.helper

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material.SnackbarDuration
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.manager.ComponentProvider
import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.model.BrokerLoadResponse
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel
import com.renretix.orderstatus.utils.enums.SnackBarKind

fun showSnackBar(snackBarData: SnackBarData, hideSnackBar: () -> Unit) {
    launchCoroutine {
        // If no host state is available, nothing is shown but hideSnackBar still runs.
        OrderStatusHelper.snackbarHostState()?.showSnackbar(
            message = snackBarData.message,
            actionLabel = null,
            state = when (snackBarData.kind) {
                // Kinds are matched by their string value; any unknown kind falls back to the
                // positive style.
                SnackBarKind.INFORMATIVE.kind -> SnackBarStyle.State.informative
                SnackBarKind.POSITIVE.kind -> SnackBarStyle.State.positive
                SnackBarKind.WARNING.kind -> SnackBarStyle.State.warning
                SnackBarKind.ERROR.kind -> SnackBarStyle.State.error
                else -> SnackBarStyle.State.positive
            },
            duration = SnackbarDuration.Short,
            onCLick = {
                OrderStatusHelper.snackbarHostState()?.currentSnackbarData?.dismiss()
            }
        )
        // Runs only after showSnackbar returns, when the snackbar is dismissed or times out.
        hideSnackBar()
    }
}

/** [dp] in pixels on this context's display (the server-driven components' dp sizes). */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/**
 * View helpers of the order status' server-driven components: dp sizes from the server and the
 * rendering of a component's children into the component's own container.
 */
object AlchemistViewHelper {

    /** The order status screen's view model, which the components shown here report their events to. */
    var orderStatusViewModel: OrderStatusViewModel? = null

    /**
     * Shows in [viewBinding] the order's component of [type] (the one with [componentId] where
     * several share the type), built and bound to the component; its events go to the view model.
     */
    fun handleViewsByType(
        type: String,
        response: BrokerLoadResponse,
        viewBinding: FrameLayout,
        componentId: String? = null,
    ) {
        response.component
            .filter { it.type == type && (componentId == null || it.id == componentId) }
            .forEach { component ->
                val uiComponent = response.views[component.id] ?: return@forEach
                viewBinding.removeAllViews()
                uiComponent.createAndAttachView(viewBinding)
                // The order status' components add their view to the container themselves.
                if (uiComponent.view.root.parent == null) viewBinding.addView(uiComponent.view.root)
                uiComponent.renderer(component)
                (component as? BEComponent)?.let { orderStatusViewModel?.subscribeEvent(it) }
            }
    }

    /** [value] dp in pixels on [context]'s display (truncated, as the framework does). */
    fun dpToPx(value: Int, context: Context): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            context.resources.displayMetrics
        ).toInt()

    /**
     * Replaces [parent]'s views with one view a child of [component], each built by the component
     * provider for the child's type and bound to the child.
     */
    fun handleChildrenViews(
        component: Component,
        componentProviderLazy: Lazy<ComponentProvider>,
        parent: ViewGroup
    ) {
        parent.removeAllViews()
        component.children?.forEach { child ->
            val childComponent = componentProviderLazy.value.getComponent(child.componentType)
            childComponent.createAndAttachView(parent)
            if (childComponent.view.root.parent == null) parent.addView(childComponent.view.root)
            childComponent.renderer(child)
        }
    }
}
