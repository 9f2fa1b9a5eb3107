/*
 * Resolves the ViewModelStoreOwner for a view, at call time, from the activity behind its context;
 * if that is not a FragmentActivity, null included, it throws IllegalArgumentException.
 */
package com.renretix.tips.utils

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner

import com.renretix.baseui.extensions.getActivity

internal class ViewModelOwnerProducer(private val view: View) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner =
        view.context.getActivity() as? FragmentActivity
            ?: throw IllegalArgumentException("This view is not a created with a FragmentActivity derived context")
}
