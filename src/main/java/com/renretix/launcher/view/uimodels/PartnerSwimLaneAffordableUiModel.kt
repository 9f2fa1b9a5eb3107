/*
 * A titled affordable swim lane that hands _title to SwimLaneAffordableUiModel.
 */
package com.renretix.launcher.view.uimodels

data class PartnerSwimLaneAffordableUiModel(
    private val _title: String
) : SwimLaneAffordableUiModel(_title)
