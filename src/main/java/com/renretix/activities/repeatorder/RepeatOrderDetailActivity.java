/*
 * Hosts the repeat-order detail fragment, built from an order id, a repeatable order or a shop id
 * taken from the intent or from saved state. With an order id, the details are fetched first and
 * the fragment is added in onRepeatableOrderDetailsSuccess; otherwise it is added straight away in
 * onCreate. Back presses tell the attached fragment through RepeatOrderDetailInteraction before
 * closing with a slide transition, and onDestroy clears the cart through the presenter. The dialog
 * action opens the vertical deeplink for the shop's business type.
 */
package com.renretix.activities.repeatorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.dialogs.GenericDialogInteraction;
import com.renretix.baseui.utils.DeeplinkUtils;
import com.renretix.baseui.utils.ui.StatusBarUtil;
import com.renretix.baseui.utils.view.ActivityUtils;
import com.renretix.baseui.views.BaseInitializedActivity;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fintech_checkout.R;
import com.renretix.models.models.shopping.RepeatableOrder;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.common.GetRepeatableOrderDetailsTask;
import com.renretix.presenters.common.callback.GetRepeatableOrderDetailsTaskCallback;
import com.renretix.presenters.repeatorderdetail.RepeatOrderDetailPresenter;
import com.renretix.utils.ShopExtensions;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;

@AndroidEntryPoint
public class RepeatOrderDetailActivity extends Hilt_RepeatOrderDetailActivity implements GetRepeatableOrderDetailsTaskCallback, GenericDialogInteraction {

    /**
     * Set only at the same moment the fragment is added, so it is null while the order details are
     * still loading.
     */
    private RepeatOrderDetailInteraction interaction;
    @BindView(R.id.custom_primary_toolbar)
    protected CustomPrimaryToolbar customPrimaryToolbar;

    private final RepeatOrderDetailPresenter repeatOrderDetailPresenter = PeyaKoinJavaComponent.get(RepeatOrderDetailPresenter.class);
    /**
     * Resolved only on the first getValue in onDialogAction.
     */
    private Lazy<NavigationCommandI> navigation = PeyaKoinJavaComponent.inject(NavigationCommandI.class);
    private GetRepeatableOrderDetailsTask getRepeatableOrderDetailsTask = PeyaKoinJavaComponent.get(GetRepeatableOrderDetailsTask.class);

    RepeatableOrder repeatableOrder;
    /**
     * Never null after onCreate, because both reads produce a long that defaults to 0;
     * onSaveInstanceState's putLong depends on this.
     */
    Long shopId;
    boolean fromWidget;
    /**
     * Null when no order id was passed, which makes onCreate build the fragment directly instead
     * of fetching.
     */
    Long orderId;

    RepeatOrderDetailFragment repeatOrderDetailFragment;

    /**
     * Runs at the end of onCreate, so on the order-id path repeatableOrder is usually still null
     * and the toolbar keeps its default look; only non-food shops get the elevation and
     * harmonization.
     */
    private void configureToolbar() {
        customPrimaryToolbar.setNavigationClickListener(this::onBackPressed);
        if (repeatableOrder != null && repeatableOrder.getShop() != null) {
            boolean isFood = ShopExtensions.isFood(repeatableOrder.getShop());
            if (!isFood) {
                customPrimaryToolbar.setElevation(2.1311656E09F);
                customPrimaryToolbar.setHarmonization(true);
            }
        }
    }

    /**
     * Without order_id, onCreate builds the fragment from this order and the widget flag.
     */
    public static Intent getIntent(Activity activity, RepeatableOrder repeatableOrder, boolean fromWidget) {
        Intent intent = new Intent(activity, RepeatOrderDetailActivity.class);
        intent.putExtra("extra_order", repeatableOrder);
        intent.putExtra("from_widget", fromWidget);
        return intent;
    }

    /**
     * Supplying order_id sends onCreate down the fetch path, whatever other extras are present.
     */
    public static Intent getIntentOrderId(Activity activity, Long orderId) {
        Intent intent = new Intent(activity, RepeatOrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("from_widget", false);
        intent.putExtra("from_reminder", true);
        return intent;
    }

    /**
     * With neither order_id nor extra_order, onCreate builds the fragment from this shop id.
     */
    public static Intent getIntent(Activity activity, Long shopId) {
        Intent intent = new Intent(activity, RepeatOrderDetailActivity.class);
        intent.putExtra("extra_shop_id", shopId);
        return intent;
    }

    @Override
    public void initializeInjector() {
    }

    @Override
    protected PresenterContract getPresenter() {
        return null;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /** A 503 while loading the order's details: nothing more than the task's own error dialog. */
    @Override
    public void processUnavailableError() {
    }

    @Override
    public void onBackPressed() {
        // The fragment is only attached once the order details are available
        if (interaction != null) {
            interaction.onClosedFragment();
        }
        super.onBackPressed();
        // Applied after super.onBackPressed, so the closing activity leaves with the left-in,
        // right-out animation.
        this.overridePendingTransition(com.renretix.R.anim.in_from_left, com.renretix.R.anim.out_to_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseInitializedActivity.Companion.setUseLightMode(true);
        super.onCreate(savedInstanceState);
        setContentView(com.renretix.R.layout.repeat_order_detail);
        StatusBarUtil.updateStatusBarColor(this, com.renretix.R.color.white);
        StatusBarUtil.setStatusBarLightTextColor(this);
        // Must come before configureToolbar, which uses the bound customPrimaryToolbar.
        ButterKnife.bind(this);

        // After recreation these come back from the keys that onSaveInstanceState adds.
        if (savedInstanceState != null) {
            orderId = (Long) savedInstanceState.getSerializable("order_id");
            repeatableOrder = (RepeatableOrder) savedInstanceState.getSerializable("extra_order");
            // getLong gives 0 when the key is missing.
            shopId = savedInstanceState.getLong("extra_shop_id");
            fromWidget = savedInstanceState.getBoolean("from_widget");
            savedInstanceState.getBoolean("from_reminder");

        } else {
            // getSerializableExtra returns null for missing extras, and that null is what drives
            // the branch below.
            repeatableOrder = (RepeatableOrder) getIntent().getSerializableExtra("extra_order");
            orderId = (Long) getIntent().getSerializableExtra("order_id");
            shopId = getIntent().getLongExtra("extra_shop_id", 0L);
            fromWidget = getIntent().getBooleanExtra("from_widget", false);
            getIntent().getBooleanExtra("from_reminder", false);
        }

        // An order id takes priority over both repeatableOrder and shopId.
        if (orderId != null) {
            getRepeatableOrderDetailsTask.invokeRepeatableOrderById(orderId, this);
        } else {
            if (repeatableOrder == null) {
                // With no order, shopId is used, and it is 0 when the intent carried none.
                repeatOrderDetailFragment = RepeatOrderDetailFragment.newInstance(shopId);
            } else {
                repeatOrderDetailFragment = RepeatOrderDetailFragment.newInstance(repeatableOrder, fromWidget);
            }
            // The fragment itself is the interaction, so back presses reach it from this point on.
            interaction = repeatOrderDetailFragment;
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), repeatOrderDetailFragment, com.renretix.R.id.fragment_layout);
        }

        configureToolbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // onDestroy also runs when the activity is recreated, so the cart is cleared then too.
        repeatOrderDetailPresenter.clearCart();
    }

    @Override
    public void onDialogAction() {
        if (repeatableOrder != null) {
            // Opens the vertical for the order's shop business type; nothing happens when no order
            // is held.
            navigation.getValue().launchDeeplink(this, DeeplinkUtils.buildVerticalDeeplink(repeatableOrder.getShop().getBusinessTypeId(), "renretix"));
        }
    }

    @Override
    public void onError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable) {
    }

    @Override
    public void onPreRetry() {
    }

    @Override
    public void onRepeatableOrderDetailsSuccess(GetRepeatableOrderDetailsTask.ResponseValue response) {
        // The fetched order is passed only to the fragment and is not stored in repeatableOrder,
        // so configureToolbar, onDialogAction and saved state do not see it.
        repeatOrderDetailFragment = RepeatOrderDetailFragment.newInstance(response.getRepeatableOrder(), fromWidget);
        interaction = repeatOrderDetailFragment;
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), repeatOrderDetailFragment, com.renretix.R.id.fragment_layout);
    }

    @Override
    public void onRepeatableOrderDetailsNotFound(Long orderId) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as Serializable so that a null orderId or repeatableOrder is restored as null.
        outState.putSerializable("order_id", orderId);
        outState.putSerializable("extra_order", repeatableOrder);
        outState.putLong("extra_shop_id", shopId);
        outState.putBoolean("from_widget", fromWidget);
    }

    public interface RepeatOrderDetailInteraction {
        void onClosedFragment();
    }
}
