/*
 * Receives the timeline list, description text, step-count flag, arrow visibility and rotation
 * from the timeline controller.
 */
package com.renretix.orderstatus.businesslogic.handlers.ordertimeline

interface OrderTimeLineCallBack {
    fun setList(stepStatesDescription: List<String>)
    fun hasMoreThanOneStep(hasMore: Boolean)
    fun switchRotation()
    fun setDescriptionText(stepStatesDescription: List<String>)
    fun showArrow(showArrow:Boolean)
}
