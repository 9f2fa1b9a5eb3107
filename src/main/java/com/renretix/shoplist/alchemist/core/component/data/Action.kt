/*
 * Describes an action by its TypeOfAction identifier and target URL string.
 */
package com.renretix.shoplist.alchemist.core.component.data

import com.renretix.shoplist.alchemist.core.model.TypeOfAction

interface Action {
    val identifier: TypeOfAction

    val targetUrl: String
}
