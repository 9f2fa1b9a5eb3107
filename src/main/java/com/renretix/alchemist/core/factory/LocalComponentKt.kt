/*
 * Offers a shortcut for making a LocalAction from an identifier and an optional target URL, with a
 * null payload.
 */
@file:JvmName("LocalComponentKt")

package com.renretix.alchemist.core.factory

import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.models.extensions.empty

fun action(
    identifier: TypeOfAction,
    targetUrl: String = String.empty(),
) = LocalAction(
    identifier = identifier,
    targetUrl = targetUrl,
)
