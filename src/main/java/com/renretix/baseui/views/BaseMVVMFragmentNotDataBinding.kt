package com.renretix.baseui.views

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * Base of the fragments that inflate their own view without data binding: on creation the
 * subclass first sets up its injection, then its view models. A fragment marked
 * [EventBusRegistration] is subscribed to the EventBus while it is started.
 */
abstract class BaseMVVMFragmentNotDataBinding : Fragment() {

    abstract fun initializeInjector()

    abstract fun initViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInjector()
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        if (this is EventBusRegistration && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        if (this is EventBusRegistration) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }
}
