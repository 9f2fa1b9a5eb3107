package com.renretix.commons.flows

import androidx.fragment.app.Fragment

/**
 * Lets callers embed the location screen without depending on its module.
 */
interface LocationFlows {
    /**
     * Returns the Location fragment
     */
    fun getLocationFragment(): Fragment
}
