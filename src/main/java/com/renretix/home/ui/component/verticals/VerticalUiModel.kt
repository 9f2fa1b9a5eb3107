package com.renretix.home.ui.component.verticals

import android.os.Parcelable
import com.renretix.core.backendframework.entities.domain.Action
import com.renretix.home.network.Vertical
import kotlinx.android.parcel.Parcelize

/**
 * Plain class, not data, so two models with equal fields are not equal; isVisible is lost when the
 * model is parcelled and comes back true.
 */
@Parcelize
class VerticalUiModel(
    val title: String,
    val image: String,
    val extra: Vertical?,
    val animate: Boolean = false,
    val highlights: Boolean = false,
    val type: ItemVerticalType = ItemVerticalType.DEFAULT,
    val action: Action? = null,
) : Parcelable {

    // Declared in the body, so it is not written to the parcel.
    var isVisible: Boolean = true
}
