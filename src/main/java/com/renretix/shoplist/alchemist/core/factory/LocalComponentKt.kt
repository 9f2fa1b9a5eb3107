@file:JvmName("LocalComponentKt")

package com.renretix.shoplist.alchemist.core.factory

import com.renretix.models.extensions.empty
import com.renretix.shoplist.alchemist.core.model.TypeOfAction

/**
 * Local action dsl builder
 *
 * @param identifier typeAction of action to manipulate
 * @param targetUrl if the action executes a navigation this will be the target url
 */
fun action(identifier: TypeOfAction, targetUrl: String = String.empty()): LocalAction =
	LocalAction(identifier = identifier, targetUrl = targetUrl)
