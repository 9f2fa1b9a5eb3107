package com.renretix.home.ui.component.verticals

import android.os.Parcelable
import com.renretix.baseui.components.adapters.renderer.RendererViewModel
import kotlinx.android.parcel.Parcelize

/**
 * Equality covers only verticals; enableMoreVerticals is ignored by equals and reset to true after
 * parcelling.
 */
@Parcelize
data class VerticalsUiModel(val verticals: List<VerticalUiModel> = listOf()) : RendererViewModel(), Parcelable {

    // Declared in the body, so it is not written to the parcel.
    var enableMoreVerticals: Boolean = true
    /**
     * The simple class name is the type key, so renaming the class changes it.
     */
    override val type: String
        get() = VerticalsUiModel::class.java.simpleName
}
