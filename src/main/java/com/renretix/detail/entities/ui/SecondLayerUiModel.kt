/*
 * Holds a shop id and a menu id, both defaulting to 0.
 */
package com.renretix.detail.entities.ui

class SecondLayerUiModel(val shopId: Long = 0, val menuId: Long = 0)
