/*
 * Hosts the order tracking screen. On creation it reads the order id, shop id and business type
 * from the launching intent and makes the toolbar's back icon go back. On first creation it also
 * adds the tracking fragment with those values. The static getIntent builds a launching intent
 * with the same extra keys the activity reads.
 */
package com.renretix.activities.orderstatus.tracking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseMVPActivity;
import com.renretix.baseui.utils.view.ActivityUtils;
import com.renretix.fintech_checkout.R;

public class OrderStatusTrackingActivity extends BaseMVPActivity implements CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    private String businessType;

    private OrderStatusTrackingFragment orderStatusTrackingFragment;

    private long orderId;
    private long shopId;

    @BindView(R.id.custom_primary_toolbar)
    CustomPrimaryToolbar toolbar;

    /**
     * Reads extras only when an order id is present. Otherwise orderId and shopId stay 0 and
     * businessType stays null, and onCreate passes those defaults to the fragment.
     */
    private void getBundleInfo() {
        if (validateIntentParams()) {
            if (getIntent().getExtras().containsKey("order_id")) {
                orderId = getIntent().getExtras().getLong("order_id");
            }
            if (getIntent().getExtras().containsKey("extra_shop_id")) {
                shopId = getIntent().getExtras().getLong("extra_shop_id");
            }
            if (getIntent().getExtras().containsKey("extra_shop_id")) {
                businessType = getIntent().getExtras().getString("extra_business_type");
            }
        }
    }

    /**
     * Static helper distinct from Activity.getIntent by its parameters; its keys must match those
     * read in getBundleInfo.
     */
    public static Intent getIntent(Activity activity, long orderId, long shopId, String businessType) {
        Intent intent = new Intent(activity, OrderStatusTrackingActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("extra_shop_id", shopId);
        intent.putExtra("extra_business_type", businessType);
        return intent;
    }

    /**
     * True only when the intent has extras that include an order id.
     */
    private boolean validateIntentParams() {
        return getIntent().getExtras() != null && getIntent().getExtras().containsKey("order_id");
    }

    @Override
    public void initializeInjector() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.renretix.R.layout.activity_order_status_tracking);
        ButterKnife.bind(this);
        toolbar.setNavigationClickListener(this);
        getBundleInfo();
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a second copy. In that case the
        // orderStatusTrackingFragment field stays null.
        if (savedInstanceState == null) {
            orderStatusTrackingFragment = OrderStatusTrackingFragment.newInstance(orderId, shopId, businessType);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), orderStatusTrackingFragment, com.renretix.detail.R.id.fragment_container);
        }
    }

    /**
     * No presenter for this activity.
     */
    @Override
    protected PresenterContract getPresenter() {
        return null;
    }

    @Override
    public void onNavigationIconClick() {
        onBackPressed();

    }
}
