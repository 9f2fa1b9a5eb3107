package com.renretix.shopdetail.shopinformation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.renretix.R
import com.renretix.baseui.components.peyamap.PeyaMapView
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.commons.location.maps.OnMapReadyCallback
import com.renretix.commons.location.maps.PeyaMap
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.models.shopping.Shop
import com.renretix.shopdetail.viewmodel.ImageData
import com.renretix.shopdetail.viewmodel.ImageProviderViewModel
import com.renretix.shopdetail.viewmodel.InformationFragmentViewModel
import com.renretix.shopdetail.viewmodel.ShopData
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A shop's information page (ShopInformationActivity's info tab) over the layout [inflate] gives: the map with the
 * user's and the shop's markers, the shop's logo and rating, and what [showShop] and [showDescription] put in the
 * layout. A tap on the map asks the host ([FragmentInformationListener]) to open the full map.
 */
abstract class ShopInformationPage<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    /** The views that each layout of the page has. */
    protected class Views(val map: PeyaMapView, val mapFrame: View, val progress: View, val logo: ImageView, val rating: View)

    protected val viewModel: InformationFragmentViewModel by viewModel()
    private val imageViewModel: ImageProviderViewModel by viewModel()
    private var binding: B? = null
    private var views: Views? = null
    private var listener: FragmentInformationListener? = null
    private var shopMap: ShopInformationMap? = null
    private var restaurant: ShopData.Map? = null

    protected abstract fun B.views(): Views

    /** Shows the [shop]'s name and address (and what more the layout has room for). */
    protected abstract fun B.showShop(shop: Shop)

    protected abstract fun B.showDescription(description: String)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? FragmentInformationListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = inflate(inflater, container, false)
        binding = viewBinding
        views = viewBinding.views()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(arguments?.getLong(ARG_SHOP_ID).toNotNullable())
        viewModel.shopData.observe(viewLifecycleOwner) { onShopData(it) }
        imageViewModel.imageData.observe(viewLifecycleOwner) { onImageData(it) }
        views?.map?.apply {
            onCreate(savedInstanceState)
            getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(map: PeyaMap) {
                    shopMap = ShopInformationMap(map)
                    viewModel.onMapReady()
                }
            })
        }
        views?.mapFrame?.setOnClickListener {
            listener?.goToMapActivity(viewModel.getShopInfoDataHolder())
        }
    }

    override fun onResume() {
        super.onResume()
        views?.map?.onResume()
        viewModel.resumeRestaurantInfo()
        viewModel.setFragmentVisible()
    }

    override fun onPause() {
        views?.map?.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        views?.map?.onLowMemory()
    }

    override fun onDestroyView() {
        views?.map?.onDestroy()
        binding = null
        views = null
        shopMap = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    private fun onShopData(data: ShopData) {
        val viewBinding = binding ?: return
        val pageViews = views ?: return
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
                pageViews.progress.setGone()
                pageViews.logo.load(data.imageUrl)
                viewBinding.showShop(data.shop)
                pageViews.rating.visibility = if (viewModel.validateWhiteLabels()) View.VISIBLE else View.GONE
            }
            is ShopData.Descirption -> viewBinding.showDescription(data.description)
            ShopData.Error -> pageViews.progress.setGone()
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
        const val ARG_SHOP_ID = "arg_shop_id"
    }
}
