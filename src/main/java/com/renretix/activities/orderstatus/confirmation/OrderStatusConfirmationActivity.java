/*
 * Host screen for the order confirmation. getIntent packs preorder, order id, shop id, business
 * type and the poll flag under string keys. onCreate reads them back only when the required keys
 * exist, then hands them to OrderStatusConfirmationFragment placed in the fragment container. The
 * activity has no presenter and ignores back presses, so the screen is left through the fragment's
 * own flow.
 */
package com.renretix.activities.orderstatus.confirmation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.utils.view.ActivityUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Activity to show the confirmation before go to the order status
 */
@AndroidEntryPoint
public class OrderStatusConfirmationActivity extends Hilt_OrderStatusConfirmationActivity {

    private boolean preorder;
    private long orderId;
    private long shopId;
    private String businessType;
    private boolean hasToShowPoll;

    /**
     * Reads nothing unless validateIntentParams passes; otherwise the fields stay false, 0 and
     * null, and the fragment is built from those defaults.
     */
    private void getBundleInfo() {
        if (validateIntentParams()) {
            this.preorder = getIntent().getExtras().getBoolean("order_status_confirmation_preorder", false);
            this.orderId = getIntent().getExtras().getLong("order_status_detail");
            this.shopId = getIntent().getExtras().getLong("extra_shop_id");
            this.businessType = getIntent().getExtras().getString("extra_business_type");
            // has_to_show_poll is not checked by validateIntentParams, so it defaults to false
            // when absent.
            this.hasToShowPoll = getIntent().getExtras().getBoolean("has_to_show_poll", false);
        }
    }

    /**
     * Builder for the launch intent; its keys must match those read in getBundleInfo. A null
     * businessType is still stored, so the containsKey check for it passes.
     */
    public static Intent getIntent(Activity activity, boolean hasToShowPoll, boolean preorder,  long orderId, long shopId, String businessType) {
        final Intent i = new Intent(activity, OrderStatusConfirmationActivity.class);
        i.putExtra("order_status_confirmation_preorder", preorder);
        i.putExtra("order_status_detail", orderId);
        i.putExtra("extra_shop_id", shopId);
        i.putExtra("extra_business_type", businessType);
        i.putExtra("has_to_show_poll", hasToShowPoll);
        return i;
    }

    /**
     * Only four keys are required. The poll flag is optional.
     */
    private boolean validateIntentParams() {
        return getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("order_status_confirmation_preorder")
                && getIntent().getExtras().containsKey("order_status_detail")
                && getIntent().getExtras().containsKey("extra_shop_id")
                && getIntent().getExtras().containsKey("extra_business_type");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirmation);
        // Binding happens after setContentView so the inflated layout exists; the bundle is read
        // before the fragment is created because newInstance copies the field values.
        ButterKnife.bind(this);
        getBundleInfo();

        OrderStatusConfirmationFragment orderStatusConfirmationFragment = OrderStatusConfirmationFragment.newInstance(preorder, hasToShowPoll, orderId, shopId, businessType);
        // The container id comes from the detail module's R class, not this module's.
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), orderStatusConfirmationFragment, com.renretix.detail.R.id.fragment_container);
    }

    @Override
    public void onBackPressed() {
        // Disable back button
    }

    @Override
    public void initializeInjector() {

    }

    @Override
    protected PresenterContract getPresenter() {
        return null;
    }

}
