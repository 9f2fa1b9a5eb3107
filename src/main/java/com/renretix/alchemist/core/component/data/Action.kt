package com.renretix.alchemist.core.component.data

import com.renretix.alchemist.core.model.TypeOfAction

/**
 * Represents an action that can be performed on a component.
 * An action can be triggered by user interaction or other events in the application.
 *
 * The action contains information about the type of action ([identifier]),
 * a target URL ([targetUrl]) and a payload ([payload]) that contains additional information about the action.
 *
 * The action interface includes a [identifier] and a [payload].
 * The [identifier] is a mandatory property that specifies the type of action.
 * The [payload] is an optional property that contains additional information,
 * such as data to be sent with the action.
 *
 */
interface Action {
    /**
     * Used as the key in Component.actions, so one action per type per component.
     */
    val identifier: TypeOfAction
    /**
     * May be null when the action carries no extra data.
     */
    val payload: String?
    val targetUrl: String
}
