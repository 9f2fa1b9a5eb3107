/*
 * Switch callback that reads the current action list from the StateHolder and runs each action
 * with the stored Context. A null list or null entries are skipped.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import android.content.Context
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import kotlin.jvm.internal.Lambda
import p1.StateHolder

private class SwitchLineActionsLambda(
    private val actions: StateHolder<List<ComponentAction>>,
    private val context: Context,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        actions.value?.forEach { action ->
            action?.invoke(context)
        }
    }
}
