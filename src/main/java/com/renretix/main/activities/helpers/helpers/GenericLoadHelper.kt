/*
 * An open relative layout that, on construction, inflates the custom progress dialog layout into
 * itself and binds it through GenericLoadBinding. Because the constructor requires a non-null
 * AttributeSet, it is meant to be built from XML or given explicit attributes.
 */
package com.renretix.main.activities.helpers.helpers

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.renretix.main.R
import com.renretix.main.databinding.GenericLoadBinding

open class GenericLoadHelper @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private var frameAnimation: AnimationDrawable? = null
    private val ANIMATION_DURATION = 500

    private var binding: GenericLoadBinding? = null
    private val runnables = ArrayList<Pair<Runnable, View>>()

    init {
        initViews()
    }

    /**
     * Called from init. Each further call adds another inflated copy and rebinds to the newest
     * copy.
     */
    fun initViews() {
        // The inflated root is returned rather than attached here, so it is added and bound
        // explicitly below.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.custom_progressdialog, this, false)
        addView(view)
        binding = GenericLoadBinding.bind(view)
    }
}
