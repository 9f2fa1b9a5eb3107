/*
 * Click handler that opens MyAddressesActivity for a result with request code 2, passing the
 * activity's session and restaurant and a has_to_return_address flag set to true.
 */
package com.renretix;

import android.content.Intent;
import android.view.View;

class AddressClickListener implements View.OnClickListener {
    final CheckOutActivity activity;
    AddressClickListener(final CheckOutActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, MyAddressesActivity.class);
        intent.putExtra("extra_session", this.activity.session);
        intent.putExtra("extra_restaurant", this.activity.restaurant);
        intent.putExtra("has_to_return_address", true);
        this.activity.startActivityForResult(intent, 2);
    }
}
