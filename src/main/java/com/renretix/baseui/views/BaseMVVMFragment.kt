package com.renretix.baseui.views

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.baseui.viewmodel.ViewModelFactoryOwner

import com.renretix.baseui.R
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.di.BaseUiEntryPoint
import com.renretix.baseui.di.EntryPointProvider
import dagger.hilt.EntryPoints

import org.greenrobot.eventbus.EventBus

abstract class BaseMVVMFragment<VB : ViewDataBinding> : Fragment(), ViewModelFactoryOwner {
    @JvmField
    val viewModelFactoryInjector = EntryPoints.get(EntryPointProvider, BaseUiEntryPoint::class.java).viewModelFactoryInjector()

    @JvmField
    val localeUtils = EntryPoints.get(EntryPointProvider, BaseUiEntryPoint::class.java).localeUtils()
    @JvmField
    val fontsUtil = EntryPoints.get(EntryPointProvider, BaseUiEntryPoint::class.java).fontsUtil()

    /**
     * Lazy so the entry point is only queried for the reporter when onCreate first logs a screen.
     */
    private val logReporter by lazy { EntryPoints.get(EntryPointProvider, BaseUiEntryPoint::class.java).logReporter() }

    lateinit var binding: VB
    private var progressDialog: ProgressDialog? = null

    @get:LayoutRes
    open val layoutResId: Int
        get() = getLayout()

    /** The layout the fragment's binding inflates. */
    @LayoutRes
    abstract fun getLayout(): Int

    private val loaderObserver = Observer<Int> { updateProgressDialog(it) }
    private val navigationObserver = Observer<NavigationEvent<*>> { navigation(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logReporter.logScreen(javaClass.simpleName)
        initializeInjector()
        initViewModel()
    }

    /** Sets up the fragment's injection; runs on create, before [initViewModel]. */
    open fun initializeInjector() = Unit

    /** Obtains the fragment's view models (through [getViewModel]); runs on create, before the view is made. */
    open fun initViewModel() = Unit

    /**
     * The view model of [classViewModel], kept by the host activity when [fromActivity] (shared with
     * its other fragments) or else by this fragment.
     */
    fun <T : ViewModel> getViewModel(classViewModel: Class<T>, fromActivity: Boolean): T =
        getViewModel(classViewModel, if (fromActivity) ViewModelProvider(requireActivity()) else ViewModelProvider(this))

    /**
     * The view model of [classViewModel] from [provider], with its injection done; a [BaseViewModel]'s
     * loader drives this fragment's progress dialog while the fragment lives.
     */
    fun <T : ViewModel> getViewModel(classViewModel: Class<T>, provider: ViewModelProvider): T =
        provider[classViewModel].also { viewModel ->
            viewModelFactoryInjector.inject(viewModel)
            if (viewModel is BaseViewModel) {
                viewModel.loader.observe(this, loaderObserver)
                viewModel.navigation.observe(this, navigationObserver)
            }
        }

    /** Receives the navigation events of the view models obtained through [getViewModel]. */
    open fun navigation(it: NavigationEvent<*>) = Unit

    fun showProgressDialog() = updateProgressDialog(BaseViewModel.SHOW_LOADER)

    fun cancelProgressDialog() = updateProgressDialog(BaseViewModel.HIDE_LOADER)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false, null)
        return binding.root
    }

    /** Subscribes fragments implementing [HomeAddressProvider] to the event bus while started. */
    override fun onStart() {
        super.onStart()

        // Registration is limited to HomeAddressProvider fragments; subclasses that override
        // onStart and onStop call through to keep the register and unregister calls paired.
        if (this is HomeAddressProvider) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onStop() {
        // Unregisters before super.onStop so no bus event is delivered after the fragment stops.
        if (this is HomeAddressProvider) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    private fun updateProgressDialog(value: Int) {
        // A value of 0 shows the loader; any other value hides it. The dialog is created once and
        // reused afterwards.
        if (value == 0) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog(context, R.style.ProgressDialogTheme)
            }
            progressDialog?.apply {
                isIndeterminate = true
                setCancelable(false)
                show()
                // setContentView comes after show, once the dialog window exists, and replaces the
                // default progress layout.
                setContentView(R.layout.common_progressdialog)
            }
        } else {
            // Dismiss is guarded by isShowing, so repeated hide values or a hide before any show
            // do nothing.
            progressDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }
}
