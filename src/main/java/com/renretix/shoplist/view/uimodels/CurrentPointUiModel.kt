/*
 * Passes a coordinate and an id, defaulting to 123456, up to PickUpPointUiModel.
 */
package com.renretix.shoplist.view.uimodels

data class CurrentPointUiModel(
    private val _coordinate: CoordinateUiModel,
    private val _id: Long = 123456,

    ): PickUpPointUiModel(_id, _coordinate)
