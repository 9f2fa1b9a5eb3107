package com.renretix.baseui.views

import android.app.ProgressDialog
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renretix.baseui.R
import com.renretix.baseui.deprecated.interfaces.ViewModelSupport
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.reflect.KClass

/**
 * Base of the MVVM screens. On create it runs the subclass's injection, then [initViewModel],
 * then [observeViewModel]. View models obtained through [getViewModel] observe this screen's
 * lifecycle, and their navigation and loader streams are routed to [navigation] and to the
 * progress dialog.
 */
abstract class BaseMVVMActivity : BaseInitializedActivity(), ViewModelSupport {

    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        initializeInjector()
        super.onCreate(savedInstanceState)
        initViewModel()
        observeViewModel()
    }

    open fun initializeInjector() = Unit

    open fun initViewModel() = Unit

    open fun observeViewModel() = Unit

    /** Receives the navigation events of the view models obtained through [getViewModel]. */
    open fun navigation(it: NavigationEvent<*>) = Unit

    override fun <T : BaseViewModel> getViewModel(classViewModel: Class<T>): T =
        ViewModelProvider(this)[classViewModel].also { bind(it) }

    override fun <T : BaseViewModel> getSharedViewModel(classViewModel: Class<T>): T = getViewModel(classViewModel)

    override fun currentLifecycleOwner(): LifecycleOwner = this

    /** Resolves the view model from the Koin graph, scoped to this screen. */
    fun <T : ViewModel> getViewModelKoin(clazz: KClass<T>): T = getViewModel(clazz = clazz)

    private fun bind(viewModel: BaseViewModel) {
        lifecycle.addObserver(viewModel)
        viewModel.navigation.observe(this) { navigation(it) }
        viewModel.loader.observe(this) { value ->
            if (value == BaseViewModel.SHOW_LOADER) showProgressDialog() else cancelProgressDialog()
        }
    }

    fun showProgressDialog() {
        val dialog = progressDialog ?: ProgressDialog(this, R.style.ProgressDialogTheme).apply {
            isIndeterminate = true
            setCancelable(false)
        }.also { progressDialog = it }
        if (!dialog.isShowing && !isFinishing) {
            dialog.show()
            dialog.setContentView(R.layout.common_progressdialog)
        }
    }

    fun cancelProgressDialog() {
        progressDialog?.takeIf { it.isShowing }?.cancel()
    }

    override fun onDestroy() {
        cancelProgressDialog()
        super.onDestroy()
    }
}
