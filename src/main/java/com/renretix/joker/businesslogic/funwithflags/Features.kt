/*
 * Feature-flag key strings for the joker feature, used as shared constants.
 */
package com.renretix.joker.businesslogic.funwithflags

const val FWF_SHOW_JOKER_V2: String = "and-showjoker2"

const val FWF_JOKER_LAUNCHER = "and-launcher-joker"
