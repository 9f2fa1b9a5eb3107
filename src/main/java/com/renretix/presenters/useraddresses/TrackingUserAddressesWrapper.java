/*
 * Turns header-location events into tracking calls: option clicks and closures go to the shop-list
 * dispatcher, and address selections go to the address-submission handler together with the saved
 * addresses held in the location repository.
 */
package com.renretix.presenters.useraddresses;

import com.renretix.gtmtracking.shoplist.ShopListDispatcher;
import com.renretix.handlers.gtmtracking.gtmconstants.HeaderLocationActions;
import com.renretix.handlers.gtmtracking.location.AddressSubmissionGTMHandler;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Address;

public class TrackingUserAddressesWrapper {
    private ShopListDispatcher shopListDispatcher;
    private LocationDataRepository locationDataRepository;

    public TrackingUserAddressesWrapper(ShopListDispatcher shopListDispatcher, LocationDataRepository locationDataRepository) {
        this.shopListDispatcher = shopListDispatcher;
        this.locationDataRepository = locationDataRepository;
    }

    public void headerLocationOptionClicked(Session session, Address address) {
        // The label joins the address's string form, its city name and the repository's country
        // name with spaces.
        shopListDispatcher.headerLocationClosed(HeaderLocationActions.MY_ADDRESSES, address + " " + address.getCityName() + " " + locationDataRepository.getCountryName());
    }

    public void headerLocationOptionClicked(HeaderLocationActions headerLocationActions) {
        // Option clicks carry no address, so the label is the fixed text "(not set)".
        shopListDispatcher.headerLocationClosed(headerLocationActions, "(not set)");
    }

    public void trackAddressSelected(Session session, Address address, int location) {
        // Reports the selection with the fixed origin "header_location", the clicked position and
        // the current saved-address list.
        AddressSubmissionGTMHandler.getInstance()
                .addressSelected(address, null, false, location, "header_location", locationDataRepository.getMyLocations());
    }
}
