package com.renretix.my_account.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.di.ext.inject

/**
 * The account screens' fragment base: inflates the screen's view binding with the inflater its
 * subclass hands in, keeps it while the view lives, and gives the app's flows (home and the like)
 * and its navigation commands (sign-in, shop list, subscriptions) from Koin.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var viewBinding: VB? = null

    /** The binding of the current view; read only between onCreateView and onDestroyView. */
    protected val binding: VB
        get() = checkNotNull(viewBinding) { "binding read outside the fragment's view lifecycle" }

    protected val applicationFlows: ApplicationFlows by inject()

    private val navigationCommand: NavigationCommandI by inject()

    protected fun getNavigationUtils(): NavigationCommandI = navigationCommand

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater(inflater, container, false).also { viewBinding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
