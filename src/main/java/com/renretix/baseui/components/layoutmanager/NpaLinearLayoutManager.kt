package com.renretix.baseui.components.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical [LinearLayoutManager] without predictive item animations, for lists whose data can
 * change while a layout pass runs.
 */
class NpaLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
