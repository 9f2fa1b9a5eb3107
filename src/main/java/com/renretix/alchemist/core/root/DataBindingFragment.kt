package com.renretix.alchemist.core.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the fragments whose view is the data-binding layout [layout]; the binding, created in
 * [onCreateView] with the view's lifecycle as its owner, is handed to [onViewCreated].
 */
abstract class DataBindingFragment<V : ViewDataBinding>(@LayoutRes private val layout: Int) : Fragment() {

    protected lateinit var viewDataBinding: V

    /** Called once the view exists, with its binding. */
    abstract fun onViewCreated(viewDataBinding: V, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate(inflater, layout, container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(viewDataBinding, savedInstanceState)
    }
}
