package com.renretix.alchemist.core.component.data

import androidx.annotation.Keep

/**
 * Missing weight in the payload falls back to zero.
 */
@Keep
class BasicStyle(
    @ol.b_2("weight")
    override val weight: Float = 0F,
) : ComponentStyle
