/*
 * Shows pick-up shops on a map and, for the tapped shop, an info card. The map view is created in
 * onCreateView and loaded asynchronously. Once it is ready, PickUpMapReadyCallback wraps it in a
 * PickUpMapDecorator and draws the points the shared view model already holds. Later map events
 * from the view model can add markers, fill the card or hide it. Marker and map taps are matched
 * to shops through the decorator and reported to the view model, and a tap on the card calls
 * selectPoint.
 */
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
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.location.maps.OnMapReadyCallback
import com.renretix.commons.location.maps.PeyaMap
import com.renretix.commons.location.maps.model.LatLng
import com.renretix.shoplist.businesslogic.entities.pickup.ShopState
import com.renretix.shoplist.businesslogic.viewmodels.PickUpMapViewModel
import com.renretix.shoplist.view.extensions.applyFadeIn
import com.renretix.shoplist.view.extensions.applyFadeOut
import com.renretix.shoplist.view.utils.PickUpMapDecorator
import com.renretix.shoplist.databinding.PickUpMapFragmentBinding
import com.renretix.models.utils.DateUtils
import com.renretix.commons.location.maps.model.Marker
import observers.LiveDataObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.renretix.shoplist.view.uimodels.PickUpMapUiEvent
import com.renretix.shoplist.view.uimodels.PickUpShopUiModel

class PickUpMapFragment : Fragment(), LiveDataObserver, PeyaMap.OnMarkerClickListener, PeyaMap.OnMapClickListener, PickUpMapDecorator.OnMapUpdated {

    /**
     * Null until the map is ready, so Points events that arrive earlier draw nothing here; the
     * ready callback replays the current Points value instead.
     */
    private var pickUpMapDecorator: PickUpMapDecorator? = null
    private lateinit var binding: PickUpMapFragmentBinding
    /**
     * Koin's sharedViewModel takes the view model from the host activity, so its state is shared
     * with other fragments of that activity.
     */
    val viewModel: PickUpMapViewModel by sharedViewModel()

    /**
     * Supplies the fragment itself as the owner that observeLiveData ties its observers to.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PickUpMapFragmentBinding.inflate(inflater, container, false)
        // The map view must get onCreate before getMapAsync is called.
        binding.pickupMapView.run {
            onCreate(savedInstanceState)
            getMapAsync(PickUpMapReadyCallback(this@PickUpMapFragment))
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered here, after onCreateView, so binding is already set when an event fills or
        // hides the card.
        viewModel.mapUiEvent.observeLiveData {
            when (it) {
                is PickUpMapUiEvent.Points -> pickUpMapDecorator?.addMarkers(requireContext(), it.data, this)

                is PickUpMapUiEvent.PointClicked -> {
                    it.point.updateInfoCard()
                }
                is PickUpMapUiEvent.Hide -> {
                    // A true visible flag leaves the card as it is, and a false one fades it out
                    // if it is showing.
                    hidePickUpShopInfo(it.visible)
                }
                else -> Unit
            }
        }
    }

    override fun onMapClick(lng: LatLng) {
        // A map tap that resolves to a shop is treated like a marker tap; any other tap hides the
        // card.
        pickUpMapDecorator?.getPickUpPoint(lng)
            ?.let { viewModel.onPointClicked(it) }
            ?: hidePickUpShopInfo(false)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Shops are looked up by marker title, and the method returns true only when a shop
        // matched.
        val point = pickUpMapDecorator?.getPickUpPoint(marker.title.orEmpty())
        return point?.let {
            viewModel.onPointClicked(it)
            true
        } ?: false
    }

    private fun PickUpShopUiModel.updateInfoCard() {
        binding.pickupInfoCardContainer.run {
            imageViewLogo.load(image)
            textName.text = name
            // Left empty when nextHour is null; otherwise formatted as hours and minutes with
            // TIME_FORMAT.
            val openUntilTime = nextHour?.let {
                DateUtils.format(TIME_FORMAT, it)
            }.orEmpty()
            textStatusInfo.run {
                // Each branch returns whether the state label is shown
                when (state) {
                    ShopState.OPEN -> {
                        // OPEN clears the label and hides it without resetting the background
                        // colour.
                        text = ""
                        false
                    }
                    ShopState.OPEN_LATER -> {
                        text = context.getString(R.string.text_template_open_later, openUntilTime)
                        setBackgroundColor(ContextCompat.getColor(context, R.color.limon_lighter_1))
                        // The OPEN_LATER label is shown only when there is an opening time to put
                        // in it.
                        openUntilTime.isNotBlank()
                    }
                    ShopState.CLOSED -> {
                        text = context.getString(R.string.text_template_closed)
                        setBackgroundColor(ContextCompat.getColor(context, R.color.atomic_tangerine))
                        true
                    }
                }.run {
                    // The Boolean from the when block decides whether the status label is visible.
                    isVisible = this
                }
            }
            textDeliveryTimePickup.text = getString(R.string.text_template_pickup_duration, durationText.toString())
            textDistancePickup.text = getString(R.string.text_template_pickup_distance, distanceText)
            val onOpenShopPreparationTime = preparationTime
            // A preparation time of 0 hides both the text and its icon.
            if (onOpenShopPreparationTime != 0) {
                textPreparationTime.text = getString(R.string.text_template_pickup_preparation, this@updateInfoCard.preparationTime.toString())
                textPreparationTime.setVisible()
                imagePreparationTimePickup.setVisible()
            } else {
                textPreparationTime.setVisible(false)
                imagePreparationTimePickup.setVisible(false)
            }
            ratingView.rating = rating
            binding.pickupInfoCardContainer.infoCardContainer.run {
                // Fades in only from the gone state, so picking another shop while the card is
                // shown updates it without replaying the animation.
                if (isGone) {
                    applyFadeIn { setVisible() }
                }
                // The listener is replaced on each update, so a card tap always selects the shop
                // shown last.
                setOnClickListener(PickUpCardClickListener(this@PickUpMapFragment, this@updateInfoCard))
            }
        }
    }

    /**
     * Does nothing when the card is already hidden or keepCardVisible is true.
     */
    fun hidePickUpShopInfo(keepCardVisible: Boolean) {
        binding.pickupInfoCardContainer.infoCardContainer.run {
            if (isVisible && !keepCardVisible) {
                applyFadeOut { setGone() }
            }
        }
    }

    /**
     * Callback from the decorator when a camera animation ends.
     */
    override fun onCameraAnimationFinish() {
        viewModel.showAddressText()
    }

    /**
     * Wraps the ready map in the pick-up decorator, routes its marker and map taps to the fragment
     * and shows the points that arrived before the map was ready.
     */
    private class PickUpMapReadyCallback(private val fragment: PickUpMapFragment) : OnMapReadyCallback {
        override fun onMapReady(map: PeyaMap) {
            val decorator = PickUpMapDecorator(map)
            decorator.setOnMarkerClickListener(fragment)
            decorator.setOnMapClickListener(fragment)
            fragment.pickUpMapDecorator = decorator
            (fragment.viewModel.mapUiEvent.value as? PickUpMapUiEvent.Points)?.let {
                decorator.addMarkers(fragment.requireContext(), it.data, fragment)
            }
        }
    }

    /** A tap on the info card picks its shop. */
    private class PickUpCardClickListener(
        private val fragment: PickUpMapFragment,
        private val point: PickUpShopUiModel
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.viewModel.selectPoint(point)
        }
    }

    companion object {
        /**
         * Used for the opening time in the OPEN_LATER label.
         */
        private const val TIME_FORMAT = "HH:mm"
    }

    override fun onDestroy() {
        // The map view receives each lifecycle callback as well; onDestroy reaches it before the
        // fragment's own teardown.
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
        // Lets the map view store its state in the same bundle that later reaches onCreate.
        binding.pickupMapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        binding.pickupMapView.onLowMemory()
        super.onLowMemory()
    }
}
