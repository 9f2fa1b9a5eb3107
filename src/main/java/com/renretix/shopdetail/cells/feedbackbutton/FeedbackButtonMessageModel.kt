/*
 * Carries the option list and whether it is a refresh after a tap.
 */
package com.renretix.shopdetail.cells.feedbackbutton

import com.renretix.models.models.shopdetail.FeedbackButtonMessage

data class FeedbackButtonMessageModel(val list: List<FeedbackButtonMessage>, val update: Boolean = false)
