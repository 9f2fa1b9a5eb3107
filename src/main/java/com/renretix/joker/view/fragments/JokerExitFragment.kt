/*
 * Shows the exit screen of the joker flow. The ended-time flag is read from the arguments set by
 * newInstance, and a finish event on the main thread can also raise it. initViewModel starts
 * JokerViewModel with that flag and then observes four LiveData streams. Those streams finish the
 * activity, fill the header view with a close action and tiers bar, push items into the
 * RendererAdapter, and attach the finish renderer and adapter to the RecyclerView. The close
 * button goes through the view model's onBackPressed and does not finish the activity directly.
 */
package com.renretix.joker.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.BaseMVVMFragmentNotDataBinding
import com.renretix.baseui.views.EventBusRegistration
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.joker.R
import com.renretix.joker.businesslogic.viewmodels.JokerViewModel
import com.renretix.joker.view.customviews.JokerHeaderExitCustomView
import com.renretix.joker.view.renderers.JokerFinishRender
import com.renretix.models.models.joker.JokerEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class JokerExitFragment : BaseMVVMFragmentNotDataBinding(), EventBusRegistration, PeyaKoinComponent {

    /**
     * Stays false when there are no arguments or the key is missing, because getBoolean falls back
     * to false.
     */
    private var endTime = false

    /**
     * Both are resolved from Koin on first use; NONE means the lazy init is not synchronized, so
     * it relies on access from one thread.
     */
    private val rendererAdapter: RendererAdapter by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val jokerFinishRender: JokerFinishRender by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val jokerViewModel: JokerViewModel by viewModel()

    override fun initializeInjector() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so the flag is already set for any setup the
        // base class runs there.
        getBundleInfo()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_joker_exit, container, false)
    }

    private fun getBundleInfo() {
        arguments?.let {
            endTime = it.getBoolean("joker_exit")
        }
    }

    override fun initViewModel() {
        // Observers are registered after init; the second argument is always true from this
        // fragment.
        jokerViewModel.init(endTime, true)
        handlerFinishActivity()
        handlerJokerHeader()
        handlerJokerList()
        handlerJokerRenderer()
    }

    private fun handlerFinishActivity() {
        jokerViewModel.getFinishActivity().observe(this) {
            activity?.finish()
        }
    }

    private fun handlerJokerHeader() {
        jokerViewModel.getJokerHeaderModel().observe(this) {
            // The close action map is rebuilt on every header emission.
            val headerData: ArrayMap<Int, () -> Unit> = ArrayMap()
            headerData[R.id.imageViewClose] = { onClickClose() }
            requireView().findViewById<JokerHeaderExitCustomView>(R.id.headerBodyCustomView).setDataView(
                dataAction = headerData
            )
            requireView().findViewById<JokerHeaderExitCustomView>(R.id.headerBodyCustomView).setTiersBar(
                it.tiers,
                it.currencySymbol
            )
            requireView().findViewById<View>(R.id.headerBodyCustomView).setVisible()
        }
    }

    private fun handlerJokerList() {
        jokerViewModel.getJokerListModel().observe(this) {
            // The update flag selects updateItems; otherwise the items go through addItems. Both
            // notify the adapter.
            if (it.update) {
                rendererAdapter.updateItems(it.list, notifyChange = true)
            } else {
                rendererAdapter.addItems(it.list, notifyChange = true)
            }
        }
    }

    private fun handlerJokerRenderer() {
        jokerViewModel.getInitRenderer().observe(this) {
            jokerFinishRender.setClicks(
                it.onClickFinish,
                it.onClickBackFromFinish
            )
            // The renderer gets its finish and back callbacks before it is registered, and the
            // adapter is set on the list only after a renderer exists.
            rendererAdapter.addRenderer(jokerFinishRender)
            requireView().findViewById<RecyclerView>(R.id.recyclerViewFinish).adapter = rendererAdapter
        }
    }

    fun onClickClose() {
        // Closing is sent to the view model and is not handled here.
        jokerViewModel.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJokerEvent(event: JokerEvent) {
        // Only a finish event changes the flag, and only to true; nothing resets it.
        if (event.finish) {
            endTime = true
        }
    }

    companion object {
        fun newInstance(endTime: Boolean, screenType: String): JokerExitFragment {
            val fragment = JokerExitFragment()
            val bundle = Bundle()
            // This key must match the one getBundleInfo reads.
            bundle.putBoolean("joker_exit", endTime)
            bundle.putString("joker_screen_type", screenType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
