/*
 * Inflates a data-binding layout, ties the binding to the activity's lifecycle, and subscribes to
 * a CoreViewModel's event stream created with an event bus factory for this activity.
 * handleBusEvent turns each bus event into one action: routing a deep link, opening a web view,
 * showing a dialog from DialogFactory, finishing, or returning a result. Subclasses get the ready
 * binding through setupViewDataBinding, which runs only after the binding and event observation
 * are in place. Subclasses may also override handleBusEvent.
 */
package com.renretix.alchemist.core.root

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.alchemist.core.factory.Dialog
import com.renretix.alchemist.core.viewmodel.CoreViewModel
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.alchemist.core.factory.DialogFactory
import com.renretix.alchemist.core.lifecycle.EventObserver
import com.renretix.alchemist.core.manager.ComponentTypeProvider
import com.renretix.commons.flows.BaseWebViewFlows
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Base class for activities that inflate their layout through data binding.
 */
public abstract class DataBindingActivity<V : ViewDataBinding>(private val layout: Int) :
    BaseInitializedActivity(), EventObserver {

    public companion object {
        /**
         * Extra key under which a ResultEvent's payload is put into the result Intent, for both
         * Parcelable and string payloads.
         */
        const val RESULT = "_result"
    }

    /**
     * Assigned in onCreate. Reading it earlier, including through requireViewDataBinding, throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewDataBinding: V

    public fun requireViewDataBinding(): V = viewDataBinding

    /**
     * Called once, at the end of onCreate, after the lifecycle owner is set and events are
     * observed.
     */
    abstract fun setupViewDataBinding(binding: V)

    /**
     * Resolved lazily from Koin with this activity's event bus factory as its parameter. It is
     * first touched in onCreate, after super.onCreate.
     */
    private val viewModel by viewModel<CoreViewModel>(parameters = {
        parametersOf(
            EventBusImpl.factory(this@DataBindingActivity)
        )
    })

    private val deepLinkRouter: DeeplinkRouter by inject()
    private val baseWebViewFlows: BaseWebViewFlows by inject()
    private val dialogFactory: DialogFactory by inject()
    private val componentTypeProvider: ComponentTypeProvider by inject()

    /**
     * Final, so subclasses cannot change which owner is used for event observation.
     */
    final override fun getLifecycleOwner(): LifecycleOwner = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, layout)
        viewDataBinding.apply {
            // Without a lifecycle owner, LiveData used in binding expressions would not update the
            // views.
            lifecycleOwner = this@DataBindingActivity
        }
        viewModel.apply {
            observeEvents(events) { handleBusEvent(it) }
        }
        setupViewDataBinding(requireViewDataBinding())
    }

    open fun handleBusEvent(event: BusEvent) {
        when (event) {
            is BusEvent.DeepLinkEvent -> {
                openDeepLink(event.value)
            }
            is BusEvent.WebViewEvent -> {
                baseWebViewFlows.goToWebViewActivity(
                    sourceActivity = this,
                    title = event.title.orEmpty(),
                    url = event.value
                )
            }
            is BusEvent.DialogEvent -> {
                val url = Uri.parse(event.value)
                // Only a URI whose path contains "dialog" names a component, taken from its last
                // path segment; any other URI passes null to getDialogType.
                val component = if (url.path?.contains("dialog") == true) {
                    // For example, a path of /dialog/confirm yields the component "confirm".
                    url.pathSegments.last()
                } else {
                    null
                }
                val dialogType = componentTypeProvider.getDialogType(component)
                val dialogFragment = dialogFactory.newDialog(
                    dialogType = dialogType,
                    metadata = Dialog(event.value, event.message)
                )
                // newDialog may return null, in which case nothing is shown. The event value
                // doubles as the fragment tag.
                dialogFragment?.show(supportFragmentManager, event.value)
            }
            is BusEvent.CloseEvent -> {
                finish()
            }
            is BusEvent.NoResultEvent -> {
            }
            is BusEvent.ResultEvent -> {
                // A Parcelable payload wins over the string value. Both branches put the payload
                // under RESULT, set RESULT_OK and then finish.
                if (event.parcelable != null) {
                    val resultIntent = Intent()
                    resultIntent.putExtra(RESULT, event.parcelable)
                    setResult(Activity.RESULT_OK, resultIntent)
                } else {
                    val resultIntent = Intent()
                    resultIntent.putExtra(RESULT, event.value)
                    setResult(Activity.RESULT_OK, resultIntent)
                }
                finish()
            }
        }
    }

    /**
     * Routes the link only when DeeplinkRouter says it can resolve it. An unresolvable link and
     * any exception thrown while checking or resolving both end in the same short toast instead of
     * propagating.
     */
    fun openDeepLink(deepLink: String) {
        try {
            if (deepLinkRouter.canResolve(deepLink)) {
                deepLinkRouter.resolveDeeplink(this@DataBindingActivity, deepLink, false)
            } else {
                Toast.makeText(
                    this@DataBindingActivity,
                    "DeepLink $deepLink not supported",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (ex: Exception) {
            Toast.makeText(
                this@DataBindingActivity,
                "DeepLink $deepLink not supported",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
