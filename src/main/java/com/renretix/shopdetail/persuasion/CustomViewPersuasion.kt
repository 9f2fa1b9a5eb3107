/*
 * A compound view that inflates its own layout in both constructors. load shows the persuasion
 * type's icon and the message, then plays a bounce-in animation.
 */
package com.renretix.shopdetail.persuasion

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.LinearLayout

import com.renretix.R
import com.renretix.baseui.utils.ui.BounceInterpolator

class CustomViewPersuasion : LinearLayout {

    constructor(context: Context?) : super(context) {
        inflate(getContext(), R.layout.custom_view_persuasion, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.custom_view_persuasion, this)
    }

    fun load(persuasionType: PersuasionType, message: String) {
        findViewById<ImageView>(R.id.imageViewPersuasion).setImageResource(persuasionType.image)
        findViewById<TextView>(R.id.textViewPersuasionMessage).text = message
        // A null animation is skipped, so the view still shows the icon and message without
        // animating.
        val animation = AnimationUtils.loadAnimation(context, R.anim.bounce_in_persuasion)
        animation?.let {
            // Setting the interpolator here replaces any interpolator defined in the animation
            // resource.
            it.interpolator = BounceInterpolator()
            startAnimation(it)
        }
    }
}
