package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

import android.content.Context

/**
 * A domain action of the summary screen: the views run it with their context when it is triggered
 * (a tap, a toggle, a component that appears).
 */
abstract class ActionData {
    abstract operator fun invoke(context: Context?)
}
