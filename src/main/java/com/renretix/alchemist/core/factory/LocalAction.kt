/*
 * Implements Action as a plain value with an identifier, target URL and a payload that defaults to
 * null.
 */
package com.renretix.alchemist.core.factory

import com.renretix.alchemist.core.component.data.Action
import com.renretix.alchemist.core.model.TypeOfAction

data class LocalAction(
    override val identifier: TypeOfAction,
    override val targetUrl: String,
    override val payload: String? = null,
) : Action
