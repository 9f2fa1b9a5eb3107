/*
 * Keeps the expanded or collapsed state of an order timeline and drives the view through its
 * callback. setData stores the timeline and pushes the description, step count and arrow.
 * switchListState shows the step list when collapsed or an empty one when expanded, then rotates
 * the arrow. switchListState only reads the flag, so switchCollapseState must also be called to
 * keep the flag in step, and the order of the two calls decides which list appears.
 */
package com.renretix.orderstatus.businesslogic.handlers.ordertimeline

import com.renretix.commons.util.extensions.removeFirst
import com.renretix.commons.util.extensions.toNOtNullable
import com.renretix.orderstatus.view.uimodels.OrderTimeLine

class OrderTimeLineController {

    private var orderTimeLineCallBack: OrderTimeLineCallBack? = null

    fun setCallBack(orderTimeLineCallBack: OrderTimeLineCallBack) {
        this.orderTimeLineCallBack = orderTimeLineCallBack
    }

    val collapseState: Boolean
        get() = mCollapsed

    private var mCollapsed = true

    private var orderTimeLine: OrderTimeLine? = null

    /*
    * set the new data of the order and refresh the view
    * */
    fun setData(orderTimeLine: OrderTimeLine?) {
        this.orderTimeLine = orderTimeLine

        orderTimeLine?.let {
            orderTimeLineCallBack?.setDescriptionText(it.stepStatesDescription)
            // With two descriptions, 2 > 1 reports more than one step; with one it reports false.
            orderTimeLineCallBack?.hasMoreThanOneStep(it.stepStatesDescription.size > ONE_STEP)
            orderTimeLineCallBack?.showArrow(true)
            if (!mCollapsed)
                setExpandedList()
        }
    }

    fun switchCollapseState() {
        mCollapsed = !mCollapsed
    }

    fun switchListState() {
        if (mCollapsed)
            setExpandedList()
        else
            setCollapsedList()
        orderTimeLineCallBack?.switchRotation()

    }


    private fun setCollapsedList() {
        orderTimeLineCallBack?.setList(listOf())
    }

    private fun setExpandedList() {
        orderTimeLineCallBack?.setList(orderTimeLine?.stepStatesDescription?.removeFirst().toNOtNullable())
    }

    companion object {
        private const val ONE_STEP: Int = 1
    }
}
