package com.renretix.baseui.views

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Base of the fragments that inflate their own view without data binding: on creation the
 * subclass first sets up its injection, then its view models.
 */
abstract class BaseMVVMFragmentNotDataBinding : Fragment() {

    abstract fun initializeInjector()

    abstract fun initViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInjector()
        initViewModel()
    }
}
