/*
 * Callback that receives the clicked address together with its position in the list.
 */
package com.renretix.listadapters.interfaces;

import com.renretix.models.models.location.Address;

public interface AddressClicked {
    void addressClick(Address address, int itemPosition);
}
