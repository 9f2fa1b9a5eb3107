/*
 * Hosts the order receipt screen. A caller builds the launch intent with getIntent. onCreate
 * copies the same five extras into the arguments of an OrderStatusReceiptFragment, registers
 * itself as that fragment's back callback and adds the fragment to the container. The toolbar icon
 * and the fragment's setOnBackPress callback call onBackPressed directly. The home menu item is
 * handed to the fragment, which forwards it to its presenter.
 */
package com.renretix.activities.orderstatus.receipt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.utils.view.ActivityUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OrderStatusReceiptActivity extends Hilt_OrderStatusReceiptActivity implements OrderStatusReceiptActivityCallback, CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
    /**
     * Created in onCreate. onOptionsItemSelected dereferences it, so it must exist before menu
     * events arrive.
     */
    private OrderStatusReceiptFragment orderStatusReceiptFragment;
    /**
     * Boxed, so it stays null when the launch intent lacks the "order_status_receipt" extra.
     * getBundleInfo fills it and the four strings below.
     */
    private Long orderId;
    private String orderState;
    private String shopName;
    private String businessType;
    private String orderDate;

    /**
     * Copies each extra only when its key is present and leaves the field null otherwise. The keys
     * must match those written by getIntent and read back by the fragment from its arguments.
     */
    private void getBundleInfo() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("order_status_receipt")) {
            orderId = getIntent().getExtras().getLong("order_status_receipt");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("order_status_state")) {
            orderState = getIntent().getExtras().getString("order_status_state");
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("shop_name")) {
            shopName = getIntent().getExtras().getString("shop_name");
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("extra_business_type")) {
            businessType = getIntent().getExtras().getString("extra_business_type");
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("order_date")) {
            orderDate = getIntent().getExtras().getString("order_date");
        }

    }

    /**
     * Builds the launch intent. orderId is stored as a long extra and the rest as strings, under
     * the same keys that OrderStatusReceiptFragment.newInstance uses for its arguments.
     */
    public static Intent getIntent(Activity from, long orderId, String orderState, String shopName, String businessType, String orderDate) {
        Intent intent = new Intent(from, OrderStatusReceiptActivity.class);
        intent.putExtra("order_status_receipt", orderId);
        intent.putExtra("order_status_state", orderState);
        intent.putExtra("shop_name", shopName);
        intent.putExtra("extra_business_type", businessType);
        intent.putExtra("order_date", orderDate);
        return intent;
    }

    @Override
    protected PresenterContract getPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Order matters here. The layout must be set before the toolbar lookup, and the extras must be
     * read before the fragment is built from them. The callback must be attached before the
     * fragment is added, so the fragment's onClickBack has a target.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        CustomPrimaryToolbar toolbar = findViewById(R.id.toolbar_order_detail);
        toolbar.setNavigationClickListener(this);
        getBundleInfo();
        // The fragment receives these values as its own arguments and never reads the activity's
        // intent.
        orderStatusReceiptFragment = OrderStatusReceiptFragment.newInstance(orderId, orderState, shopName, businessType, orderDate);
        orderStatusReceiptFragment.setOrderStatusReceiptActivityCallback(this);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), orderStatusReceiptFragment, com.renretix.detail.R.id.fragment_container);
    }

    /**
     * Handles the toolbar navigation icon, which is registered in onCreate through
     * setNavigationClickListener(this).
     */
    @Override
    public void onNavigationIconClick() {
        onBackPressed();
    }

    /**
     * The home item is routed to the fragment's clickBack, which hands the decision to the
     * presenter. The superclass result is still returned for every item, including home.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            orderStatusReceiptFragment.clickBack();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from the fragment's onClickBack through OrderStatusReceiptActivityCallback to close
     * the screen.
     */
    @Override
    public void setOnBackPress() {
        onBackPressed();
    }
}
