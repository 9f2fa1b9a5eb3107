/*
 * Wraps the feedback result so the section renderer can bind it.
 */
package com.renretix.shopdetail.cells.feedbackbutton

import com.renretix.models.models.shopdetail.FeedbackButtonFwfResult

class FeedbackButtonSectionUIModel(val feedbackButtonFwfResult: FeedbackButtonFwfResult)
