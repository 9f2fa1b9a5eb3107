/*
 * Action held as a data class, so equality and copies cover both the action type and the target
 * URL.
 */
package com.renretix.shoplist.alchemist.core.factory

import com.renretix.shoplist.alchemist.core.component.data.Action
import com.renretix.shoplist.alchemist.core.model.TypeOfAction

data class LocalAction(
    override val identifier: TypeOfAction,
    override val targetUrl: String) : Action
