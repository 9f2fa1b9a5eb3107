/*
 * Shows an order's status screen, driven by an OrderStatusViewModel that this fragment shares with
 * its host activity. On view creation it subscribes to the view model's streams, binds the view
 * model to the layout, and then wires the UI in setUpUi. Server-driven component responses are
 * handed to AlchemistViewHelper to fill the component views. A set of visibility flags then
 * chooses, for each area, between the server-driven component and its built-in fallback view. User
 * actions such as refresh, close, notes results and the chat modal are routed back to the view
 * model or shown as toasts and dialogs.
 */
package com.renretix.orderstatus.view.fragments

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.load
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaButton
import com.renretix.baseui.views.PeyaToast
import com.renretix.chat.businesslogic.handlers.ChatComponentHandler
import com.renretix.commons.util.extensions.observe
import com.renretix.chat.view.dialogs.ChatDisableDialog
import com.renretix.logger.commons.view.BindingFragment
import com.renretix.di.ext.inject
import com.renretix.models.extensions.notNull
import com.renretix.orderstatus.R
import com.renretix.orderstatus.bdui.component.OrderStatusLiteComponentTypes
import com.renretix.orderstatus.businesslogic.handlers.placeholder.OrderStatusPlaceholder
import com.renretix.orderstatus.businesslogic.tracking.ModalType
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel
import com.renretix.orderstatus.databinding.OrderStatusFragmentFormLayoutBinding
import com.renretix.orderstatus.extensions.getOrderIcon
import com.renretix.orderstatus.utils.helper.AlchemistViewHelper
import com.renretix.orderstatus.utils.helper.OrderStatusFragmentViewState
import com.renretix.orderstatus.utils.helper.OrderStatusHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@ExperimentalCoroutinesApi
class OrderStatusFormFragment : BindingFragment<OrderStatusFragmentFormLayoutBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    /**
     * Obtained through Koin's sharedViewModel, so the same instance is seen by other fragments of
     * the host activity; setUpUi reads its current state right away.
     */
    private val orderStatusViewModel: OrderStatusViewModel by sharedViewModel()
    /**
     * Injected through Koin; its own behaviour is not shown here.
     */
    private val chatComponentHandler: ChatComponentHandler by inject()
    private val orderStatusPlaceholder: OrderStatusPlaceholder by inject()
    private val orderStatusHelper: OrderStatusHelper by inject()

    override fun getResourceId(): Int = R.layout.order_status_fragment_form_layout

    /**
     * The four stream subscriptions come first. The layout binding then gets the view model,
     * setUpUi wires the UI, and the loading view is switched off last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(orderStatusViewModel.orderStatusFragmentViewState, ::handleViewState)
        observe(orderStatusViewModel.showNotes, ::showDeliveryNotes)
        observe(orderStatusViewModel.showDisableChatModal, ::showDisableChatModal)
        observe(orderStatusViewModel.dismissMessage, ::dismissMessage)

        binding.viewModel = orderStatusViewModel

        setUpUi()
        orderStatusViewModel.showLoadingView(false)
    }

    /**
     * Only a true value hides the dismissible message component; false leaves its visibility as it
     * is.
     */
    private fun dismissMessage(dismiss: Boolean) {
        if (dismiss) {
            binding.dismissableMessageComponent.setGone()
        }
    }

    /**
     * Only the ShowChat state has an effect here, which mounts the rider chat card; every other
     * state is ignored.
     */
    private fun handleViewState(state: OrderStatusFragmentViewState) =
        when (state) {
            OrderStatusFragmentViewState.ShowChat -> showChatCard()
            else -> {}
        }

    private fun setUpUi() {
        // The title is read once from the current screen info value, so it stays null if no value
        // has arrived yet; later updates do not retitle the toolbar.
        binding.orderStatusCustomToolbar
            .title = orderStatusViewModel.screenInfoUi.value?.title
        binding.orderStatusCustomToolbar
            .setNavigationClickListener(this)
        binding.ivStepBackground.load(orderStatusViewModel.orderStatusResponse?.getOrderIcon())
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.red,
            R.color.white,
            R.color.white,
            R.color.white
        )
        binding.clBottomSheet.clOnlineHelp.findViewById<PeyaButton>(R.id.need_help_button)
            .text = orderStatusPlaceholder.onlineHelpButtonTitle
        binding.clBottomSheet.viewActionEnableHelpCenter.setVisible(false)
        binding.vendorDeliveryMessage.setOnCloseListener { orderStatusViewModel.setModalClosed() }

        // A result is only acted on when it passes notNull. The note-added toast is shown, then
        // the activity's back stack is popped. That is the same manager to which showDeliveryNotes
        // hands the notes fragment.
        orderStatusViewModel.showOrderDeliveryNotesResult.observe(viewLifecycleOwner) {
            if (it.notNull()) {
                showStatusDeliveryNoteAdded(it)
                activity?.supportFragmentManager?.popBackStack()
            }
        }

        // An empty views list skips every handler call. Otherwise each target binding receives the
        // views of one component type.
        orderStatusViewModel.alchemistComponent.observe(viewLifecycleOwner) { response ->
            if (response.views.isNotEmpty()) {
                // AlchemistViewHelper is used as a single shared object, so its
                // orderStatusViewModel is assigned before any handleViewsByType call that may need
                // it.
                AlchemistViewHelper.let { helper ->
                    helper.orderStatusViewModel = orderStatusViewModel
                    helper.handleViewsByType(
                        type = OrderStatusLiteComponentTypes.FULL_DETAIL_AMOUNT.nameType,
                        response = response,
                        viewBinding = binding.orderDetailComponent
                    )
                    helper.handleViewsByType(
                        type = OrderStatusLiteComponentTypes.SIMPLE_DETAIL_AMOUNT.nameType,
                        response = response,
                        viewBinding = binding.orderDetailComponent
                    )
                    helper.handleViewsByType(
                        type = OrderStatusLiteComponentTypes.VERTICAL_STACK.nameType,
                        response = response,
                        viewBinding = binding.riderComponent
                    )
                    helper.handleViewsByType(
                        type = OrderStatusLiteComponentTypes.ADDRESS_ACTION.nameType,
                        response = response,
                        viewBinding = binding.addressActionComponent
                    )
                    // IMAGE_BORDER_BUTTON appears twice. The componentId values
                    // onlineHelpComponent and cancelOrderComponent select which response entry
                    // fills each of the two bindings.
                    helper.handleViewsByType(
                        type = OrderStatusLiteComponentTypes.IMAGE_BORDER_BUTTON.nameType,
                        response = response,
                        viewBinding = binding.onlineHelpButtonComponent,
                        componentId = "onlineHelpComponent"
                    )
                    helper.handleViewsByType(
                        type = OrderStatusLiteComponentTypes.IMAGE_BORDER_BUTTON.nameType,
                        response = response,
                        viewBinding = binding.cancelOrderComponent,
                        componentId = "cancelOrderComponent"
                    )
                    helper.handleViewsByType(
                        type = OrderStatusLiteComponentTypes.DISMISSABLE_MESSAGE.nameType,
                        response = response,
                        viewBinding = binding.dismissableMessageComponent
                    )
                    // This is the second VERTICAL_STACK call and the only one with a componentId;
                    // the rider call above passes none.
                    helper.handleViewsByType(
                        type = OrderStatusLiteComponentTypes.VERTICAL_STACK.nameType,
                        response = response,
                        viewBinding = binding.progressBarComponent,
                        componentId = "progressBarComponent"
                    )
                }
            }
        }

        // Each flag below shows the server-driven component and hides its fallback. For example,
        // true shows orderDetailComponent and hides paymentInfo, while false does the reverse.
        orderStatusViewModel.orderDetailComponentVisibility.observe(viewLifecycleOwner) { flag ->
            binding.orderDetailComponent.setVisible(flag)
            binding.paymentInfo.setVisible(!flag)
        }

        orderStatusViewModel.addressActionComponentVisibility.observe(viewLifecycleOwner) { flag ->
            binding.addressActionComponent.setVisible(flag)
            binding.addressInfo.setVisible(!flag)
        }

        orderStatusViewModel.chatComponentVisibility.observe(viewLifecycleOwner) { flag ->
            binding.riderComponent.setVisible(flag)
            binding.flChatRiderCard.setVisible(!flag)
        }

        // deliveryCardView and vendorDeliveryMessage are also set by the dismissible-message
        // observer, so whichever of the two flags emits last decides their visibility.
        orderStatusViewModel.progressBarComponentVisibility.observe(viewLifecycleOwner) { flag ->
            binding.progressBarComponent.setVisible(flag)
            binding.deliveryCardView.setVisible(!flag)
            binding.vendorDeliveryMessage.setVisible(!flag)
        }

        orderStatusViewModel.onlineHelpComponentVisibility.observe(viewLifecycleOwner) { flag ->
            binding.onlineHelpButtonComponent.setVisible(flag)
            binding.clBottomSheet.clOnlineHelp.setVisible(!flag)
        }

        orderStatusViewModel.dismissMessageComponentVisibility.observe(viewLifecycleOwner) { flag ->
            binding.dismissableMessageComponent.setVisible(flag)
            binding.vendorDeliveryMessage.setVisible(!flag)
            binding.deliveryCardView.setVisible(!flag)
        }

        // Unlike the other flags, this one has no fallback view to toggle.
        orderStatusViewModel.cancelOrderComponentVisibility.observe(viewLifecycleOwner) { flag ->
            binding.cancelOrderComponent.setVisible(flag)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(this)
        // Reports the info modal as loaded each time the view is set up.
        orderStatusViewModel.trackModalLoaded(ModalType.INFO)
    }

    /**
     * Places the rider chat card inside the fl_chat_rider_card container through the child
     * fragment manager, so it lives and dies with this fragment.
     */
    private fun showChatCard() {
        chatComponentHandler.showRiderCardFragment(
            fragmentManager = childFragmentManager,
            viewId = R.id.fl_chat_rider_card
        )
    }

    /**
     * The notes fragment goes to the activity's fragment manager rather than the child manager.
     * The pop in setUpUi therefore targets that same manager once a result arrives.
     */
    private fun showDeliveryNotes(orderId: Long) {
        val orderStatusNotesToRiderFragment = OrderStatusNotesToRiderFragment.newInstance(orderId)
        orderStatusHelper.loadDeliveryNotes(
            orderStatusNotesToRiderFragment,
            requireActivity().supportFragmentManager
        )
    }

    /**
     * true gives the success text with a positive toast, and false gives the error text with a
     * negative toast; both are shown long, anchored to the form content.
     */
    private fun showStatusDeliveryNoteAdded(result: Boolean) {
        val (message, type) = if (result) {
            Pair(
                getString(R.string.order_status_delivery_notes_successful_message),
                PeyaToast.ToastType.TYPE_POSITIVE
            )
        } else {
            Pair(
                getString(R.string.order_status_delivery_notes_error_message),
                PeyaToast.ToastType.TYPE_NEGATIVE
            )
        }
        PeyaToast.show(
            view = binding.clOrderStatusFormContent,
            message = message,
            type = type,
            duration = PeyaToast.Duration.LENGTH_LONG,
            marginBottom = R.dimen.dimen_16dp
        )
    }

    /**
     * Only true opens the dialog; it is tagged with the dialog's simple class name in the child
     * fragment manager.
     */
    private fun showDisableChatModal(showChatModal: Boolean) {
        if (showChatModal) {
            val chatDisableDialog = ChatDisableDialog.newInstance()

            chatDisableDialog.show(
                childFragmentManager,
                ChatDisableDialog::class.simpleName
            )
        }
    }

    override fun onNavigationIconClick() {
        orderStatusViewModel.onCloseClicked()
    }

    /**
     * A new status fetch is requested and the spinner is cleared at once, so the indicator does
     * not wait for the fetch to finish.
     */
    override fun onRefresh() {
        orderStatusViewModel.getOrderStatus()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
            false
    }

    companion object {
        /**
         * Takes no arguments; all state comes from the shared view model.
         */
        fun newInstance() = OrderStatusFormFragment()
    }
}
