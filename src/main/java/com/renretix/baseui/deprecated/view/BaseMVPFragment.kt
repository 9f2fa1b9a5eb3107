package com.renretix.baseui.deprecated.view

import android.content.Context
import androidx.fragment.app.Fragment
import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.utils.ui.FontsUtil

/**
 * Base of the MVP fragments: the subclass injects itself in [initializeInjector] when the fragment
 * is attached, and its presenter drops the view when the fragment is destroyed. It is the view of
 * its contract, so the shared [BaseView] callbacks reach subclasses through `super`. The app's fonts
 * ([fontsUtil], which the legacy Java fragments read as a field) are there from attach on.
 */
abstract class BaseMVPFragment : Fragment(), BaseView {

    abstract fun initializeInjector()

    protected abstract val presenter: PresenterContract<*>?

    @JvmField
    protected var fontsUtil: FontsUtil? = null

    override fun onAttach(context: Context) {
        fontsUtil = FontsUtil(context)
        initializeInjector()
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.dropView()
    }
}
