package com.renretix.logger.commons.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the debug screen's fragments: inflates the data-binding layout that [getResourceId]
 * names and keeps its binding, bound to the fragment's view lifecycle.
 */
abstract class BindingFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B
        private set

    @LayoutRes
    abstract fun getResourceId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getResourceId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
