/*
 * Renders a classics partner swimlane model into a ClassicPartnerSwimLaneView and forwards that
 * view's click and swipe events to callbacks stored on the renderer. Each bind registers the
 * renderer as the view's interaction listener before binding the model, so events from any bound
 * view reach whichever lambdas are currently stored. The setters may replace the callbacks at any
 * time. Until a callback is set, its events fall into a no-op default.
 */
package com.renretix.launcher.view.support.renderer

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.launcher.view.customviews.ClassicPartnerSwimLaneView
import com.renretix.launcher.view.uimodels.ClassicPartnerItemUiModel
import com.renretix.launcher.view.uimodels.ClassicsPartnerSwimLaneUiModel
import com.renretix.models.tracking.TrackingSwimlane

class ClassicsPartnersSwimLaneRenderer: ViewRenderer<ClassicsPartnerSwimLaneUiModel, ClassicPartnerSwimLaneView>(ClassicsPartnerSwimLaneUiModel::class),
    ClassicPartnerSwimLaneView.SwimLaneClassicPartnerInteraction {

    private var onSwimLaneClassicPartnerClicked: ((ClassicPartnerItemUiModel, TrackingSwimlane?) -> Unit) = { _, _ -> }
    private var onSwimLaneClassicPartnerSwipe: ((Int, TrackingSwimlane?) -> Unit) = { _, _ -> }

    override fun onClassicPartnerClicked(partner: ClassicPartnerItemUiModel, trackingSwimLane: TrackingSwimlane?) {
        onSwimLaneClassicPartnerClicked(partner, trackingSwimLane)
    }

    /**
     * Passes on the index of the last fully visible item together with the swimlane's tracking
     * object, which may be null.
     */
    override fun onClassicPartnerSwimLaneSwiped(lastCompletelyVisibleItemPosition: Int, trackingSwimLane: TrackingSwimlane?) {
        onSwimLaneClassicPartnerSwipe(lastCompletelyVisibleItemPosition, trackingSwimLane)
    }

    fun setOnSwimLaneClassicPartnerClicked(onClick: (ClassicPartnerItemUiModel, TrackingSwimlane?) -> Unit) {
        onSwimLaneClassicPartnerClicked = onClick
    }

    fun setOnSwimLaneClassicPartnerSwiped(onSwipe: (Int, TrackingSwimlane?) -> Unit) {
        onSwimLaneClassicPartnerSwipe = onSwipe
    }

    override fun bind(view: ClassicPartnerSwimLaneView, model: ClassicsPartnerSwimLaneUiModel, position: Int) {
        view.addInteraction(this)
        view.bind(
            model = model
        )
    }

    /**
     * Each call builds a fresh view from the parent's context, and the renderer keeps no reference
     * to it.
     */
    override fun create(parent: ViewGroup): ClassicPartnerSwimLaneView {
        return ClassicPartnerSwimLaneView(parent.context)
    }
}
