package com.renretix.product_replacement.view.customviews.timer

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/** The time the user has to choose: it ends at [endTimeMillis] (epoch milliseconds). */
data class CountdownTimerDTO(@SerializedName("endTimeMillis") val endTimeMillis: Long) : ComponentContent
