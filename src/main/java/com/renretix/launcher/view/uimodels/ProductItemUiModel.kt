/*
 * A product card defined only by its id, which it passes to SwimLaneDataItem.
 */
package com.renretix.launcher.view.uimodels

class ProductItemUiModel(id: Long) : SwimLaneDataItem(id)
