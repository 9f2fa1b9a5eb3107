/*
 * Produces the text for a checkout billing cell. The title is chosen from the country code in
 * LocationDataRepository. The option label and subtitle come from the dynamic billing map held by
 * CheckoutStateRepository, read again on every call. For the subtitle, the
 * companyNumber/companyName pair takes precedence; otherwise the first two entries of the map, in
 * its key-set iteration order, are formatted into a generic subtitle string. The tap listener,
 * enable flag and cell type are stored as supplied by the caller.
 */
package com.renretix.presenters.checkout.billing;

import android.content.Context;

import com.renretix.R;
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.model.utils.CountryEnum;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.presenters.checkout.CheckOutCellViewModel;
import com.renretix.presenters.checkout.CheckoutTapPropertyListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CheckOutBillingViewModel implements CheckOutActionableBaseCellViewModel {

    private boolean enabled = false;

    private CheckoutTapPropertyListener listener;

    private CheckOutCellViewModel.CheckOutCellType type;

    private Context context;

    private CheckoutStateRepository checkoutStateRepository;

    private LocationDataRepository locationDataRepository;

    public CheckOutBillingViewModel(final Context context, final CheckoutStateRepository checkoutStateRepository, final LocationDataRepository locationDataRepository) {
        this.context = context;
        this.checkoutStateRepository = checkoutStateRepository;
        this.locationDataRepository = locationDataRepository;
    }

    /**
     * Returns the empty string when the map has fewer than two entries. Otherwise the two values
     * whose keys come first in the map's iteration order fill the subtitle's two placeholders,
     * whatever those keys are named. For example, a map iterating as {"a":"x","b":"y","c":"z"}
     * formats "x" and "y" and drops "z". A map with a different iteration order can therefore show
     * different values for the same data.
     */
    private String getInfoForDynamicBilling(final Map<String, String> dynamicBillingUserInfo) {
        if (dynamicBillingUserInfo.size() >= 2) {
            final List<String> dynamicBillingUserInfoKeyList = new ArrayList<String>(dynamicBillingUserInfo.keySet());
            final String key1 = dynamicBillingUserInfoKeyList.get(0);
            final String key2 = dynamicBillingUserInfoKeyList.get(1);
            return String.format(getTextForResource(R.string.checkout_billing_subtitle), dynamicBillingUserInfo.get(key1), dynamicBillingUserInfo.get(key2));
        }
        return "";

    }

    private String getTextForResource(final int resId) {
        return getContext().getString(resId);
    }

    private String getTextSubtitle(final Map<String, String> dynamicBillingUserInfo) {
        // Both keys must be present for this format. The company number fills the first
        // placeholder and the company name the second.
        if (dynamicBillingUserInfo.containsKey("companyNumber") && dynamicBillingUserInfo.containsKey("companyName")) {
            final String dynamicBillingTitle = getTextForResource(R.string.billing_checkout_cell_subtitle);
            return String.format(dynamicBillingTitle, dynamicBillingUserInfo.get("companyNumber"), dynamicBillingUserInfo.get("companyName"));
        } else {
            return getInfoForDynamicBilling(dynamicBillingUserInfo);
        }
    }

    private String getTitleForCountry() {
        // A null country code becomes the empty string before the enum lookup. Any code other than
        // Paraguay or Venezuela, including an unknown or empty one, falls through to the generic
        // fiscal option text.
        final String countryCode = locationDataRepository.getCountryCode() != null ? locationDataRepository.getCountryCode() : "";
        final CountryEnum countryEnum = CountryEnum.getEnum(countryCode);
        if (countryEnum == CountryEnum.PARAGUAY) {
            return getTextForResource(R.string.billing_checkout_option_py);
        } else if (countryEnum == CountryEnum.VENEZUELA) {
            return getTextForResource(R.string.billing_checkout_option_ve);
        }
        return getTextForResource(R.string.billing_checkout_option_fiscal);
    }

    @Override
    public CheckOutCellViewModel.CheckOutCellType getCellType() {
        return type;
    }

    @Override
    public String getLogoUrl() {
        return "";
    }

    public Context getContext() {
        return context;
    }

    @Override
    public String getOptionTitle() {
        return checkoutStateRepository.getDynamicUserBilling().isEmpty() ? getTextForResource(R.string.edit) : getTextForResource(R.string.enter);
    }

    @Override
    public String getSubtitle() {
        // Yields the empty string when the repository is null or the billing map is empty, so no
        // subtitle is built from missing data.
        return checkoutStateRepository != null && !checkoutStateRepository.getDynamicUserBilling().isEmpty() ? getTextSubtitle(checkoutStateRepository.getDynamicUserBilling()) : "";
    }

    @Override
    public String getTitle() {
        return getTitleForCountry();
    }

    @Override
    public boolean isEnable() {
        return enabled;
    }

    @Override
    public void onTap() {
        // The listener is invoked without a null check, so setOnTapListener must have been called
        // before the first tap.
        listener.onPropertyTap();
    }

    @Override
    public void setCellType(CheckOutCellViewModel.CheckOutCellType type) {
        this.type = type;
    }

    @Override
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setOnTapListener(CheckoutTapPropertyListener listener) {
        this.listener = listener;
    }
}
