package com.renretix.baseui.databinding

import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.renretix.baseui.views.PeyaButton

/**
 * View binding for custom_error, built by CustomErrorView from the children it has checked.
 */
class ErrorViewBinding(
    private val rootView: ConstraintLayout,
    val btnPrimary: PeyaButton,
    val btnSecondary: PeyaButton,
    val buttonsSpacer: Space,
    val ivImage: ImageView,
    val tvDescription: TextView,
    val tvTitle: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
