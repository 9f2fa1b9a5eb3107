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
    abstract val layoutResId: Int

    private val loaderObserver = Observer<Int> { updateProgressDialog(it) }
    private val navigationObserver = Observer<NavigationEvent<*>> { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logReporter.logScreen(javaClass.simpleName)
    }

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
    final override fun onStart() {
        super.onStart()

        // Registration is limited to HomeAddressProvider fragments, and these final lifecycle
        // methods keep the register and unregister calls paired.
        if (this is HomeAddressProvider) {
            EventBus.getDefault().register(this)
        }
    }
    final override fun onStop() {
        // Unregisters before super.onStop so no bus event is delivered after the fragment stops.
        if (this is HomeAddressProvider) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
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
