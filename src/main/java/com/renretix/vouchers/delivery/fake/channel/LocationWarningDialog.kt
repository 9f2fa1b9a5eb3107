/*
 * Shows a warning about the picked shop's location before opening that shop. getLocationWarning
 * puts the shop into the fragment arguments. Close only dismisses the dialog, while Continue
 * dismisses it and passes the shop id with the fake-channel origin to ExternalFlows.goToShop.
 */
package com.renretix.vouchers.delivery.fake.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renretix.vouchers.domain.model.v2.ShopModel
import com.renretix.vouchers.databinding.DialogLocationWarningBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.renretix.vouchers.domain.flows.ExternalFlows

internal class LocationWarningDialog : DialogFragment(), KoinComponent {
    private var _binding: DialogLocationWarningBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private val externalFlows by inject<ExternalFlows>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogLocationWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the dialog holds no reference to a destroyed view.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageCloseWarning.setOnClickListener {
            dismiss()
        }
        binding.buttonContinue.setOnClickListener {
            confirmShopSelection()
        }
    }

    private fun confirmShopSelection() {
        dismiss()
        // The argument is cast to a non-null ShopModel, so a bundle holding null under
        // SELECTED_SHOP makes this line throw.
        val shopId = (arguments?.get(SELECTED_SHOP) as ShopModel).id
        externalFlows.goToShop(requireActivity(), shopId, FakeChannelActivity.FAKE_CHANNEL_ORIGIN)
    }

    companion object {
        /**
         * Shares its value with FakeChannelViewModel.SHOW_LOCATION_WARNING, so the state string
         * can also serve as the fragment tag.
         */
        const val TAG = FakeChannelViewModel.SHOW_LOCATION_WARNING
        const val SELECTED_SHOP = "SELECTED_SHOP"

        /**
         * The warning for the shop the user picked; confirming opens that shop.
         */
        fun getLocationWarning(shop: ShopModel?): LocationWarningDialog = LocationWarningDialog().apply {
            // The shop is stored as Serializable under SELECTED_SHOP, and confirmShopSelection
            // reads it back. Passing null here lets the dialog open, but Continue then fails.
            arguments = Bundle().apply { putSerializable(SELECTED_SHOP, shop) }
        }
    }
}
