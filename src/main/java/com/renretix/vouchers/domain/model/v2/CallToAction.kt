/*
 * Action value keyed by a type string; deeplink, fake channel and selector list default to empty
 * or null.
 */
package com.renretix.vouchers.domain.model.v2

import com.renretix.models.extensions.empty

data class CallToAction(
    val type: String,
    val deeplink: String = String.empty(),
    val fakeChannelUIModel: FakeChannelUIModelV2? = null,
    val selectorData: ArrayList<SelectorItem> = arrayListOf()
)
