/*
 * Click listener that posts the product field of the PopularDishesPagerFragment it was built with
 * to the RxBus singleton.
 */
package com.renretix.activities.customviews;

import android.view.View;

import com.renretix.services.core.RxBus;

class PopularDishesPagerFragment$1 implements View.OnClickListener {
    final com.renretix.activities.customviews.PopularDishesPagerFragment popularDishesPagerFragment;

    PopularDishesPagerFragment$1 (com.renretix.activities.customviews.PopularDishesPagerFragment fragment)
    {
        popularDishesPagerFragment = fragment;
    }

    @Override
    public void onClick(android.view.View v) {
        // The field is read at click time, so the bus receives whatever product the fragment holds
        // then.
        RxBus.getInstance().send(this.popularDishesPagerFragment.product);
    }
}
