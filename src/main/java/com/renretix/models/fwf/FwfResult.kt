package com.renretix.models.fwf

import com.renretix.models.extensions.empty

/*
* Wrapper for featureFlag with and without variation
*/
class FwfResult(
    val keyName: String = String.empty(),
    val variation: String? = null,
    val variationObject: Any? = null,
    val isEnabled: Boolean = false,
    val isAbTest: Boolean = false
)
