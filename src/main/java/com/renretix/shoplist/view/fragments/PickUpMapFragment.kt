package com.renretix.shoplist.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.renretix.R
import com.renretix.baseui.extensions.hideView
import com.renretix.baseui.extensions.setSource
import com.renretix.baseui.extensions.setViewVisible
import com.renretix.baseui.extensions.showView
import com.renretix.commons.location.maps.LocationMap
import com.renretix.commons.location.maps.model.LatLng
import com.renretix.shoplist.businesslogic.entities.pickup.ShopState
import com.renretix.shoplist.businesslogic.viewmodels.PickUpMapViewModel
import com.renretix.shoplist.view.extensions.applyFadeIn
import com.renretix.shoplist.view.extensions.applyFadeOut
import com.renretix.shoplist.view.utils.PickUpMapDecorator
import com.renretix.shoplist.databinding.PickUpMapFragmentBinding
import com.renretix.models.utils.DateUtils
import markers.Marker
import observers.LiveDataObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.renretix.shoplist.view.uimodels.PickUpMapUiEvent
import pickupmap.SelectedPickUpPoint

/**
 * Hosts the pick-up map and its shop info card, turning map and marker taps into view model point
 * selections.
 */
class PickUpMapFragment : Fragment(), LiveDataObserver, LocationMap.OnMarkerClickListener, LocationMap.OnMapClickListener, PickUpMapDecorator.Listener {

    private var pickUpMapDecorator: PickUpMapDecorator? = null
    private lateinit var binding: PickUpMapFragmentBinding
    /**
     * Shared with the host activity, so UI events and point selections are seen by other fragments
     * using the same view model.
     */
    val viewModel: PickUpMapViewModel by sharedViewModel()

    override val lifecycleOwner: LifecycleOwner
        get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PickUpMapFragmentBinding.inflate(inflater, container, false)
        // The map view must get onCreate before getMapAsync, and every lifecycle override below
        // forwards to it; dropping one leaves the map out of sync.
        binding.pickupMapView.run {
            onCreate(savedInstanceState)
            getMapAsync(PickUpMapReadyCallback(this@PickUpMapFragment))
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.mapUiEvent.observeLiveData {
            when (it) {
                is PickUpMapUiEvent.ShowPickUpPoints -> pickUpMapDecorator?.show(requireContext(), it.points, this)

                is PickUpMapUiEvent.ShowShopInfo -> {
                    it.selectedPoint.updateInfoCard()
                }
                is PickUpMapUiEvent.HideShopInfo -> {
                    hidePickUpShopInfo(it.keepCardVisible)
                }
                else -> Unit
            }
        }
    }

    override fun onMapClick(lng: LatLng) {
        // A tap near a point selects it as a marker tap would; a tap on empty map hides the card.
        pickUpMapDecorator?.findPointAt(lng)
            ?.let { viewModel.onPointClicked(it) }
            ?: hidePickUpShopInfo(false)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Markers are matched by title, so a marker without a title looks up an empty title.
        val point = pickUpMapDecorator?.findPointByTitle(marker.title.orEmpty())
        return point?.let {
            viewModel.onPointClicked(it)
            // Returning true marks the click as handled; false leaves it to the map's default
            // handling.
            true
        } ?: false
    }

    private fun SelectedPickUpPoint.updateInfoCard() {
        binding.infoCard.run {
            imageViewLogo.setSource(imageUrl)
            shopNameView.text = shopTitle
            // With no closing time this is empty, which hides the label in the open-later case.
            val openUntilTime = openUntil?.let {
                DateUtils.formatDate(TIME_FORMAT, it)
            }.orEmpty()
            openUntilView.run {
                // Each branch returns whether the state label is shown
                when (openState) {
                    ShopState.OPEN -> {
                        text = ""
                        false
                    }
                    ShopState.OPEN_LATER -> {
                        text = context.getString(R.string.text_template_open_later, openUntilTime)
                        setBackgroundColor(ContextCompat.getColor(context, R.color.limon_lighter_1))
                        openUntilTime.isNotBlank()
                    }
                    ShopState.CLOSED -> {
                        text = context.getString(R.string.text_template_closed)
                        setBackgroundColor(ContextCompat.getColor(context, R.color.atomic_tangerine))
                        true
                    }
                }.run {
                    // The label is hidden for open shops and for open-later shops with no known
                    // time.
                    isVisible = this
                }
            }
            timeView.text = getString(R.string.text_template_pickup_duration, duration.toString())
            distanceView.text = getString(R.string.text_template_pickup_distance, distance)
            val onOpenShopPreparationTime = onOpenShopPreparationTime
            // Zero means no preparation time is given, so the text and its icon are hidden.
            if (onOpenShopPreparationTime != 0) {
                textPreparationTime.text = getString(R.string.text_template_pickup_preparation, this@updateInfoCard.onOpenShopPreparationTime.toString())
                textPreparationTime.showView()
                imagePreparationTimePickup.showView()
            } else {
                textPreparationTime.setViewVisible(false)
                imagePreparationTimePickup.setViewVisible(false)
            }
            shopRateView.rating = score
            binding.infoCard.infoCardContainer.run {
                // Fades in only when hidden, so repeated selections just update the content
                // without replaying the animation.
                if (isGone) {
                    applyFadeIn { showView() }
                }
                // Rebound on each update so a click acts on the point now shown.
                setOnClickListener(PickUpCardClickListener(this@PickUpMapFragment, this@updateInfoCard))
            }
        }
    }

    fun hidePickUpShopInfo(keepCardVisible: Boolean) {
        binding.infoCard.infoCardContainer.run {
            // When keepCardVisible is true the card stays as it is, even if visible.
            if (isVisible && !keepCardVisible) {
                applyFadeOut { hideView() }
            }
        }
    }

    override fun onRetry() {
        viewModel.showAddressText()
    }

    companion object {
        private const val TIME_FORMAT = "HH:mm"
    }

    override fun onDestroy() {
        // The map is destroyed before the fragment's own teardown.
        binding.pickupMapView.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.pickupMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.pickupMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.pickupMapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        binding.pickupMapView.onLowMemory()
        super.onLowMemory()
    }
}
