package com.renretix.shopdetail.shopinformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renretix.R
import com.renretix.baseui.components.peyamap.PeyaMapView
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.commons.location.maps.OnMapReadyCallback
import com.renretix.commons.location.maps.PeyaMap
import com.renretix.shopdetail.viewmodel.ImageData
import com.renretix.shopdetail.viewmodel.ImageProviderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The full-screen map of a shop's information page: the user's location and the shop, marked by
 * its logo, framed together.
 */
class ShopInformationMapActivity : BaseInitializedActivity() {

    private val imageViewModel: ImageProviderViewModel by viewModel()
    private lateinit var mapView: PeyaMapView
    private var shopMap: ShopInformationMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_information_map)
        val holder: ShopInfoDataHolder? = intent.getParcelableExtra(EXTRA_SHOP_INFO)
        if (holder == null) {
            finish()
            return
        }
        mapView = findViewById(R.id.map)
        mapView.onCreate(savedInstanceState)
        imageViewModel.imageData.observe(this) { data ->
            val bitmap = (data as? ImageData.BitmapImage)?.bitmap ?: return@observe
            shopMap?.addRestaurantToMap(holder.latitude, holder.longitude, holder.name, bitmap)
        }
        mapView.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(map: PeyaMap) {
                shopMap = ShopInformationMap(map).apply {
                    val latitude = holder.location.latitude
                    val longitude = holder.location.longitude
                    if (latitude != null && longitude != null) {
                        addHomeMarker(latitude, longitude, getString(R.string.shop_map_my_location))
                    }
                }
                imageViewModel.getImage(holder.imageUrl)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (::mapView.isInitialized) mapView.onResume()
    }

    override fun onPause() {
        if (::mapView.isInitialized) mapView.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (::mapView.isInitialized) mapView.onLowMemory()
    }

    override fun onDestroy() {
        if (::mapView.isInitialized) mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_SHOP_INFO = "extra_shop_info"

        fun createIntent(context: Context, shopInfoDataHolder: ShopInfoDataHolder): Intent =
            Intent(context, ShopInformationMapActivity::class.java).putExtra(EXTRA_SHOP_INFO, shopInfoDataHolder)
    }
}
