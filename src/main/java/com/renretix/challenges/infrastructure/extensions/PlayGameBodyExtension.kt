/*
 * Builds a PlayGameBody that carries only the chosen option's id.
 */
package com.renretix.challenges.infrastructure.extensions

import com.renretix.challenges.domain.entities.Option
import com.renretix.challenges.infrastructure.models.PlayGameBody

fun Option.toPlayGameBody() = PlayGameBody(id)
