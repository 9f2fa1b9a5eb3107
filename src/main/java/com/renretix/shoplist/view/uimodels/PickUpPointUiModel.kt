/*
 * Base for map points, where the id is fixed and the coordinate can be reassigned.
 */
package com.renretix.shoplist.view.uimodels

abstract class PickUpPointUiModel(val id: Long, var coordinate: CoordinateUiModel)
