/*
 * Base activity that inflates the layout passed to its constructor through data binding in
 * onCreate, makes itself the binding's lifecycle owner, and then calls onBindingReady.
 */
package com.renretix.groceries_webview_common.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renretix.baseui.views.BaseInitializedActivity
import deeplink.DeepLinkRouter

abstract class DataBindingActivity<V : ViewDataBinding>(private val layout: Int) : BaseInitializedActivity() {

    protected lateinit var viewDataBinding: V

    /**
     * This is final, so subclasses cannot skip the binding setup. They hook in through
     * onBindingReady, which runs only after viewDataBinding is assigned.
     */
    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the layout the subclass passes to the constructor.
        viewDataBinding = DataBindingUtil.setContentView(this, layout)
        viewDataBinding.lifecycleOwner = this
        onBindingReady()
    }

    lateinit var deepLinkRouter: DeepLinkRouter

    abstract fun onBindingReady()

    companion object {
        const val RESULT = "_result"
    }
}
