package com.renretix.baseui.deprecated.view

import android.content.Context
import androidx.fragment.app.Fragment
import com.renretix.baseui.deprecated.presenter.PresenterContract

/**
 * Base of the MVP fragments: the subclass injects itself in [initializeInjector] when the fragment
 * is attached, and its presenter drops the view when the fragment is destroyed. It is the view of
 * its contract, so the shared [BaseView] callbacks reach subclasses through `super`.
 */
abstract class BaseMVPFragment : Fragment(), BaseView {

    abstract fun initializeInjector()

    protected abstract val presenter: PresenterContract<*>?

    override fun onAttach(context: Context) {
        initializeInjector()
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.dropView()
    }
}
