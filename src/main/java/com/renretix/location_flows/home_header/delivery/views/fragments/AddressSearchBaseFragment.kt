package com.renretix.location_flows.home_header.delivery.views.fragments

import com.renretix.location_flows.view.fragments.BaseInitializedFragment

/**
 * The base of the address-search screens of the home header: the module's fragment base, with its
 * progress dialog and the lifecycle owner each screen names.
 */
abstract class AddressSearchBaseFragment : BaseInitializedFragment()
