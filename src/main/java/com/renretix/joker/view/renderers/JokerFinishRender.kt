/*
 * Renders the closing card of a flow from a JokerFinishUIModel, showing its title, its description
 * and one or two buttons. setClicks stores the click handlers. The button listeners read those
 * handlers only when tapped, so setClicks can run before or after bind. Whether the model has a
 * secondary text decides both whether the secondary button is visible and how wide the primary
 * button is.
 */
package com.renretix.joker.view.renderers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaButton
import com.renretix.joker.R
import com.renretix.joker.view.uimodels.JokerFinishUIModel
import com.renretix.models.extensions.isNull

public class JokerFinishRender : ViewRenderer<JokerFinishUIModel, View>(JokerFinishUIModel::class) {

    /**
     * Called by the primary button; while null, a tap does nothing.
     */
    private var onClickFinish: (() -> Unit)? = null
    /**
     * Called by the secondary button; stays null unless setClicks passes it.
     */
    private var onClickBackFromFinish: (() -> Unit)? = null

    /**
     * Both parameters default to null, so passing only one handler clears the other.
     */
    public fun setClicks(
        onClickFinish: (() -> Unit)? = null,
        onClickBackFromFinish: (() -> Unit)? = null
    ) {
        this.onClickFinish = onClickFinish
        this.onClickBackFromFinish = onClickBackFromFinish
    }

    public override fun create(parent: ViewGroup): View =
        inflate(R.layout.layout_joker_finish_renderer, parent, false)

    public override fun bind(view: View, model: JokerFinishUIModel, position: Int) {
        view.findViewById<TextView>(R.id.jokerBodyTitle).apply {
            setText(model.title)
        }
        view.findViewById<TextView>(R.id.jokerBodyDescription).apply {
            setText(model.description)
        }

        // With a primary text, the primary button is shown and wired. Without one, that button is
        // left as the layout or an earlier bind set it.
        model.primaryButtonText?.let {
            view.findViewById<PeyaButton>(R.id.jokerButtonPrimary)
                .apply {
                    setText(it)
                    setVisible()
                    setOnClickListener {
                        onClickFinish?.invoke()
                    }
                }
        }
        model.secondaryButtonText?.let {
            view.findViewById<PeyaButton>(R.id.jokerButtonSecondary)
                .apply {
                    setText(it)
                    setVisible()
                    // With two buttons, the primary gets the fixed exit-button width from
                    // resources. The null branch below puts WRAP_CONTENT back, so a reused view
                    // does not keep this width.
                    view.findViewById<PeyaButton>(R.id.jokerButtonPrimary)
                        .apply {
                            layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dimen_exit_button_width)
                        }
                    setOnClickListener {
                        onClickBackFromFinish?.invoke()
                    }
                }
        }
        // Undoes the two-button layout. FINISH_TIME and TIME_OUT have no secondary text, so they
        // end here with a wrap-content primary button and a gone secondary button.
        if (model.secondaryButtonText.isNull()) {
            view.findViewById<PeyaButton>(R.id.jokerButtonPrimary).apply {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            view.findViewById<PeyaButton>(R.id.jokerButtonSecondary).apply {
                setGone()
            }
        }
    }
}
