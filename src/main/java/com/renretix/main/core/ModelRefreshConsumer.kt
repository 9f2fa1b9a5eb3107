/*
 * On each co2.a_2 value received, shows the loading state of the disposable's model, but only
 * while the disposable is attached and has a model.
 */
package com.renretix.main.core

import com.renretix.baseui.viewmodel.BaseViewModel

internal class ModelRefreshConsumer<T : Any>(val disposable: CustomDisposable<T>) :
    (co2.a_2) -> Unit {
    override fun invoke(p: co2.a_2) {
        if (disposable.isAttached) {
            val model: BaseViewModel? = disposable.model
            if (model != null) {
                model.showLoading()
            }
        }
    }
}
