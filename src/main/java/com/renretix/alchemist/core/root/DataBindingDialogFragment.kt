package com.renretix.alchemist.core.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base of the dialogs whose view is the data-binding layout [layout]; the binding, created in
 * [onCreateView] with the view's lifecycle as its owner, is handed to [onViewBindingCreated].
 */
abstract class DataBindingDialogFragment<V : ViewDataBinding>(@LayoutRes private val layout: Int) : DialogFragment() {

    protected lateinit var viewDataBinding: V

    /** Called once the view exists, with its binding. */
    abstract fun onViewBindingCreated(viewBinding: V)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate(inflater, layout, container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewBindingCreated(viewDataBinding)
    }
}
