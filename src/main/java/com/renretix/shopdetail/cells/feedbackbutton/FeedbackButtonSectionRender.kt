/*
 * Renders the feedback button row in a sectioned list and passes its events to callbacks set by
 * the host. A click on the row hands over the section's option list, or an empty list when there
 * is none. Tracking is notified on every bind, so it runs again each time the row is rebound.
 */
package com.renretix.shopdetail.cells.feedbackbutton

import android.view.View
import android.view.ViewGroup
import com.renretix.R
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.models.models.Session
import com.renretix.models.models.shopdetail.FeedbackButtonMessage

class FeedbackButtonSectionRender(
    val session: Session
) : ViewRenderer<FeedbackButtonSectionUIModel, View>(FeedbackButtonSectionUIModel::class) {
    private var onClickFeedbackButton: ((
        list: java.util.ArrayList<FeedbackButtonMessage>
    ) -> Unit)? = null
    private var notifyTracking: (() -> Unit)? = null

    fun setOnClickFeedbackButton(
        onClickFeedbackButton: (list: java.util.ArrayList<FeedbackButtonMessage>) -> Unit
    ) {
        this.onClickFeedbackButton = onClickFeedbackButton
    }

    fun setNotifyTracking(notifyTracking: () -> Unit) {
        this.notifyTracking = notifyTracking
    }

    override fun create(parent: ViewGroup): View {
        return inflate(R.layout.feedback_button_section, parent)
    }

    override fun bind(view: View, model: FeedbackButtonSectionUIModel, position: Int) {
        view.setOnClickListener {
            // The callback is read at click time, so one set after binding still applies.
            onClickFeedbackButton?.invoke(model.feedbackButtonFwfResult.options ?: arrayListOf())
        }
        notifyTracking?.invoke()
    }
}
