/*
 * Wraps a terms text; omitting it falls back to String.empty().
 */
package com.renretix.challenges.domain.entities

import com.renretix.models.extensions.empty

data class Terms(val text: String = String.empty())
