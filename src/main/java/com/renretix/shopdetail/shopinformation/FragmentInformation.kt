package com.renretix.shopdetail.shopinformation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renretix.R
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.location.maps.OnMapReadyCallback
import com.renretix.commons.location.maps.PeyaMap
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.databinding.FragmentInformationNewBinding
import com.renretix.shopdetail.viewmodel.ImageData
import com.renretix.shopdetail.viewmodel.ImageProviderViewModel
import com.renretix.shopdetail.viewmodel.InformationFragmentViewModel
import com.renretix.shopdetail.viewmodel.ShopData
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A food shop's information page (ShopInformationActivity's info tab): the map with the user's
 * and the shop's markers, the shop's logo, name, address and description. A tap on the map asks
 * the host ([FragmentInformationListener]) to open the full map.
 */
class FragmentInformation : Fragment() {

    private val viewModel: InformationFragmentViewModel by viewModel()
    private val imageViewModel: ImageProviderViewModel by viewModel()
    private var binding: FragmentInformationNewBinding? = null
    private var listener: FragmentInformationListener? = null
    private var shopMap: ShopInformationMap? = null
    private var restaurant: ShopData.Map? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? FragmentInformationListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentInformationNewBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(arguments?.getLong(ARG_SHOP_ID).toNotNullable())
        viewModel.shopData.observe(viewLifecycleOwner) { onShopData(it) }
        imageViewModel.imageData.observe(viewLifecycleOwner) { onImageData(it) }
        binding?.map?.apply {
            onCreate(savedInstanceState)
            getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(map: PeyaMap) {
                    shopMap = ShopInformationMap(map)
                    viewModel.onMapReady()
                }
            })
        }
        binding?.frameLayoutMap?.setOnClickListener {
            listener?.goToMapActivity(viewModel.getShopInfoDataHolder())
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.map?.onResume()
        viewModel.resumeRestaurantInfo()
        viewModel.setFragmentVisible()
    }

    override fun onPause() {
        binding?.map?.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.map?.onLowMemory()
    }

    override fun onDestroyView() {
        binding?.map?.onDestroy()
        binding = null
        shopMap = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    private fun onShopData(data: ShopData) {
        val viewBinding = binding ?: return
        when (data) {
            is ShopData.MapLocation -> {
                val latitude = data.location.latitude
                val longitude = data.location.longitude
                if (latitude != null && longitude != null) {
                    shopMap?.addHomeMarker(latitude, longitude, getString(R.string.shop_map_my_location))
                }
                restaurant = ShopData.Map(data.latitude, data.longitude, data.name)
                imageViewModel.getImage(viewModel.getShopInfoDataHolder().imageUrl)
            }
            is ShopData.Map -> restaurant = data
            is ShopData.ShopImage -> {
                viewBinding.progressBarInfoFragment.setGone()
                viewBinding.imageViewLogoRestoInfo.load(data.imageUrl)
                viewBinding.textPartnerName.text = data.shop.name
                viewBinding.textPartnerAddress.text = data.shop.address?.street
                viewBinding.ratingView.visibility = if (viewModel.validateWhiteLabels()) View.VISIBLE else View.GONE
            }
            is ShopData.Descirption -> {
                viewBinding.textViewInfoDesc.text = data.description
                if (data.description.isBlank()) viewBinding.descriptionContainer.setGone()
                else viewBinding.descriptionContainer.setVisible()
            }
            ShopData.Error -> viewBinding.progressBarInfoFragment.setGone()
        }
    }

    private fun onImageData(data: ImageData) {
        val shop = restaurant ?: return
        val bitmap = (data as? ImageData.BitmapImage)?.bitmap ?: return
        val latitude = shop.latitude ?: return
        val longitude = shop.longitude ?: return
        shopMap?.addRestaurantToMap(latitude, longitude, shop.name, bitmap)
    }

    companion object {
        private const val ARG_SHOP_ID = "arg_shop_id"

        fun newInstance(shopId: Long): FragmentInformation = FragmentInformation().apply {
            arguments = Bundle().apply { putLong(ARG_SHOP_ID, shopId) }
        }
    }
}
