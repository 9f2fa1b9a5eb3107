/*
 * Turns the refine inputs into a flat, ordered list of row models: a sort row first, one switch
 * row per channel, then a payment row last. The result always has the channel count plus two
 * entries.
 */
package com.renretix.listadapters.filters.viewmodels;

import android.content.Context;

import com.renretix.R;
import com.renretix.listadapters.callbacks.PaymentOptionCallback;
import com.renretix.listadapters.callbacks.SortingOptionCallback;
import com.renretix.home.model.ChannelForRefine;
import com.renretix.home.model.PaymentMethodForRefine;
import com.renretix.home.model.SortingOption;

import java.util.ArrayList;
import java.util.List;

public class RefineViewModelConverter {
    private Context context;

    public RefineViewModelConverter(Context context) {
        this.context = context;
    }

    /**
     * Every row starts with selected set to false. For example, three channels give five rows:
     * index 0 is sort, 1 to 3 are channels and 4 is payment, while an empty channel list gives
     * just two rows.
     */
    public List<RefineViewModel> getRefineViewModels(List<ChannelForRefine> channelsForRefine, List<ChannelForRefine> selectedChannels, SortingOption selectedSortingOption, List<PaymentMethodForRefine> selectedPaymentMethods, SortingOptionCallback callback, PaymentOptionCallback paymentCallback) {
        final List<RefineViewModel> refineViewModels = new ArrayList<>();
        refineViewModels.add(new SortRefineViewModel(RefineViewModel.RefineType.SORT_DISCLAIMER_BUTTON, context.getString(R.string.results_filter_order_info), false, selectedSortingOption, callback));
        for (final ChannelForRefine item : channelsForRefine) {
            // All channel rows receive the same selectedChannels reference, so they share one
            // selection list.
            refineViewModels.add(new ChannelRefineViewModel(RefineViewModel.RefineType.SWITCH, item.getName(), false, item, selectedChannels));
        }
        refineViewModels.add(new PaymentRefineViewModel(RefineViewModel.RefineType.PAYMENT_DISCLAIMER_BUTTON, context.getString(R.string.tab_information_payment_methods), false, selectedPaymentMethods, paymentCallback));

        return refineViewModels;
    }
}
