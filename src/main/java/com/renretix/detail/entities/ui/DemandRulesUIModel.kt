package com.renretix.detail.entities.ui

/** Whether a shop under demand control still takes orders for now ([asap]) and for later ([preorder]). */
data class DemandRulesUIModel(
    val asap: Boolean = false,
    val preorder: Boolean = false,
)
