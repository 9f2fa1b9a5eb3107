/*
 * Pairs a group id with an optional list of option ids, null unless given.
 */
package com.renretix.cart.service.repository.models

import java.util.ArrayList

data class OptionGroups(
    var id: Int,
    var options: ArrayList<Int>? = null
)
