/*
 * Hosts the joker offers screen: a RecyclerView of offer and finish items under a header that
 * switches between a countdown header and an exit header. The view model drives the screen through
 * LiveData that this fragment observes with itself as lifecycle owner. initViewModel registers
 * every observer before calling init, so values emitted during init reach them. A JokerEvent with
 * its finish flag set re-runs init in finish mode. Clicks on offers or close go back to the view
 * model, and offer clicks end in shop detail navigation.
 */
package com.renretix.joker.view.fragments

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.BaseMVVMFragmentNotDataBinding
import com.renretix.baseui.views.EventBusRegistration
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.joker.R
import com.renretix.joker.businesslogic.managers.JokerAlarmManager
import com.renretix.joker.businesslogic.viewmodels.JokerViewModel
import com.renretix.joker.businesslogic.viewmodels.JokerViewModel.JokerViewState
import com.renretix.joker.view.customviews.JokerHeaderCustomView
import com.renretix.joker.view.customviews.JokerHeaderExitCustomView
import com.renretix.joker.view.renderers.JokerFinishRender
import com.renretix.joker.view.renderers.JokerOffersRender
import com.renretix.joker.view.uimodels.JokerShopUIModel
import com.renretix.models.extensions.isNull
import com.renretix.models.models.joker.JokerEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

public class JokerHomeFragment : BaseMVVMFragmentNotDataBinding(), EventBusRegistration, PeyaKoinComponent {

    private val rendererAdapter by inject<RendererAdapter>()

    private val jokerOffersRender by inject<JokerOffersRender>()

    private val jokerFinishRender by inject<JokerFinishRender>()

    private val jokerAlarmManager by inject<JokerAlarmManager>()

    private val shopDetailFlows by inject<ShopDetailFlows>()

    /**
     * The view model is resolved through Koin and scoped to this fragment.
     */
    private val jokerViewModel: JokerViewModel by viewModel()

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_joker_home, container, false)
    }

    /**
     * Observers are attached first so none of init's emissions are missed. The "finishTime"
     * argument is written by getInstance, and the value falls back to false when no arguments
     * bundle is set.
     */
    override fun initViewModel() {
        handlerFinishActivity()
        handlerJokerHeader()
        handlerJokerList()
        handlerJokerRenderer()
        handlerJokerTime()
        handlerJokerViewState()
        handlerJokerAlarm()
        handlerJokerClick()

        jokerViewModel.init(finishTime = arguments?.getBoolean("finishTime") ?: false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onJokerEvent(event: JokerEvent) {
        // Acts only when the event asks to finish and the fragment is still attached to an
        // activity. Re-initialising with finishTime = true moves the view model into finish mode.
        if (event.finish && !activity.isNull()) {
            jokerViewModel.init(finishTime = true)
        }
    }

    override fun initializeInjector() {
        // No-op
    }

    private fun handlerFinishActivity() {
        // The emitted value is ignored, and any emission closes the host activity.
        jokerViewModel.getFinishActivity().observe(this) {
            activity?.finish()
        }
    }

    private fun handlerJokerAlarm() {
        // Each alarm model is passed to the manager, which schedules the finish using the
        // fragment's current context.
        jokerViewModel.getJokerAlarmModel().observe(this) { jokerAlarm ->
            jokerAlarmManager.setAlarmToFinish(context, jokerAlarm)
        }
    }

    private fun handlerJokerClick() {
        // The offer code is stored on the renderer before navigation starts.
        jokerViewModel.getJokerOfferClickModel().observe(this) { jokerClick ->
            jokerOffersRender.setOfferCode(jokerClick.offerCode)
            startShopDetail(jokerClick.shop)
        }
    }

    private fun handlerJokerHeader() {
        jokerViewModel.getJokerHeaderModel().observe(this) { jokerHeader ->
            val event = { this.onClickClose() }
            val eventMap = ArrayMap<Int, () -> Unit>().apply { put(R.id.imageViewClose, event) }

            // The body header starts visible and the exit header starts hidden; showExit and
            // showOffers swap them later.
            requireView().findViewById<JokerHeaderCustomView>(R.id.headerBodyCustomView).apply {
                setDataView(dataAction = eventMap)
                setTiersBar(jokerHeader.tiers, jokerHeader.currencySymbol)
                setVisible()
            }

            requireView().findViewById<JokerHeaderExitCustomView>(R.id.headerExitCustomView).apply {
                setDataView(dataAction = eventMap)
                setTiersBar(jokerHeader.tiers, jokerHeader.currencySymbol)
                setGone()
            }
        }
    }

    private fun handlerJokerList() {
        jokerViewModel.getJokerListModel().observe(this) { jokerList ->
            if (jokerList.update) {
                jokerOffersRender.setBlockedOffer(jokerList.blockedOffer)

                rendererAdapter.updateItems(jokerList.list, cleanObject = true)
                rendererAdapter.notifyDataSetChanged()
            } else {
                rendererAdapter.addItems(jokerList.list, cleanObject = true)
            }
        }
    }

    private fun handlerJokerRenderer() {
        // Both renderers receive their callbacks before they are added to the adapter. The adapter
        // is attached to the RecyclerView last, once it can render both item types.
        jokerViewModel.getInitRenderer().observe(this) { renderer ->
            jokerOffersRender.setOnClickOffers(renderer.onClickOffers)
            jokerFinishRender.setClicks(onClickFinish = renderer.onClickFinish, onClickBackFromFinish = renderer.onClickBackFromFinish)
            jokerOffersRender.setBlockedOffer(renderer.blockedOffer)

            rendererAdapter.addRenderer(jokerOffersRender)
            rendererAdapter.addRenderer(jokerFinishRender)

            requireView().findViewById<RecyclerView>(R.id.recyclerViewJoker).adapter = rendererAdapter
        }
    }

    private fun handlerJokerTime() {
        jokerViewModel.getJokerTimeModel().observe(this) { jokerTime ->
            requireView().findViewById<JokerHeaderCustomView>(R.id.headerBodyCustomView).initCountDown(
                currentTime = jokerTime.time,
                currency = jokerTime.currency
            )
        }
    }

    private fun handlerJokerViewState() {
        jokerViewModel.getJokerViewState().observe(this) { state ->
            when (state) {
                JokerViewState.OFFERS -> showOffers()
                JokerViewState.FINISH -> showExit()
                else -> Unit
            }
        }
    }

    fun onClickClose() {
        jokerViewModel.onBackPressed()
    }

    private fun setExitBackground() {
        // Resources.getColor(int, Theme) exists only from API 23. On older devices the layout's
        // background stays as it was.
        if (SDK_INT >= M) {
            requireView().findViewById<ConstraintLayout>(R.id.rootView).setBackgroundColor(resources.getColor(R.color.background, null))
        }
    }

    private fun setHomeBackground() {
        if (SDK_INT >= M) {
            requireView().findViewById<ConstraintLayout>(R.id.rootView).setBackgroundColor(resources.getColor(R.color.sand, null))
        }
    }

    override fun onResume() {
        super.onResume()

        jokerViewModel.onResume()
    }

    private fun showExit() {
        // The body header is hidden before the exit header is shown and its logo animation starts.
        requireView().findViewById<View>(R.id.headerBodyCustomView).setGone()

        setExitBackground()

        requireView().findViewById<JokerHeaderExitCustomView>(R.id.headerExitCustomView).apply {
            setVisible()
            animateLogo()
        }
    }

    private fun showOffers() {
        // This reverses showExit and restores the sand background.
        requireView().findViewById<View>(R.id.headerExitCustomView).setGone()
        requireView().findViewById<View>(R.id.headerBodyCustomView).setVisible()

        setHomeBackground()
    }

    private fun startShopDetail(shop: JokerShopUIModel) {
        // Returns when the fragment is detached, because requireContext would throw in that case.
        if (activity == null) {
            return
        }

        shopDetailFlows
            .startShopDetail(
                requireContext(),
                shopId = shop.id,
                businessType = shop.businessType
            ) { this }
    }

    public companion object {

        /**
         * Stores the flag under the same "finishTime" key that initViewModel reads. The default of
         * false starts the screen in normal offers mode.
         */
        public fun getInstance(finishTime: Boolean = false): JokerHomeFragment {
            return JokerHomeFragment().apply {
                val args = Bundle().apply {
                    putBoolean("finishTime", finishTime)
                }
                arguments = args
            }
        }
    }
}
