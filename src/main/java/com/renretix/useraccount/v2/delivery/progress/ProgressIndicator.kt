package com.renretix.useraccount.v2.delivery.progress

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.renretix.useraccount.R

/**
 * The sign-in screens' busy overlay: it covers the form (swallowing its clicks) while a request
 * is in progress.
 */
class ProgressIndicator(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        inflate(context, R.layout.progress_indicartor_view, this)
        setOnClickListener { }
    }

    /** Shows the overlay while [observable] holds true, for as long as [owner] is alive. */
    fun toggleVisibilityByObservable(observable: LiveData<Boolean>, owner: LifecycleOwner) {
        observable.observe(owner) { inProgress -> isVisible = inProgress }
    }
}
