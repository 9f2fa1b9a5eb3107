/*
 * A data-binding adapter shows a ConstraintLayout only when the required flag is set and the
 * information text is not blank; otherwise the layout is GONE.
 */
package com.renretix.shopdetail.extension

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

@BindingAdapter("required", "information")
fun ConstraintLayout.setRequiredInformation(required: Boolean, information: String?) {
    visibility = if (required && information.isNullOrBlank().not()) View.VISIBLE else View.GONE
}
