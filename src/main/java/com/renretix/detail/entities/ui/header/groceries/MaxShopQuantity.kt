package com.renretix.detail.entities.ui.header.groceries

/**
 * Subtitle and tooltip texts shown for the shop's maximum quantity.
 */
data class MaxShopQuantity(var subtitleText: String, var tooltipText: String)
