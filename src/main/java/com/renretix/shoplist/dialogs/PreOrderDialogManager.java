/*
 * Shows a pre-order advice dialog for a shop and reports its loading and closing as analytics
 * events. Each loadDialog overload stores the shop, a text source (a business type string or a
 * Vertical), the listener and sometimes the pickup-point flag in fields, then calls buildDialog.
 * buildDialog computes the modal type first, then builds the dialog from the title, body, image
 * and buttons helpers, all of which read those fields. Overloads that leave a field unset keep its
 * value from an earlier call. Only the continue button hands the shop back to the listener.
 */
package com.renretix.shoplist.dialogs;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentManager;

import com.renretix.activities.customviews.customdialog.CustomDialogButton;
import com.renretix.activities.customviews.customdialog.CustomDialogButtonOrientation;
import com.renretix.activities.customviews.customdialog.CustomDialogConfiguration;
import com.renretix.activities.customviews.customdialog.CustomDialogFragment;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler;
import com.renretix.home.network.Vertical;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.shoplist.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PreOrderDialogManager {
    /**
     * Both dependencies are resolved from the Koin component when the instance is created, not
     * passed through the injected constructor.
     */
    private final Context context = PeyaKoinJavaComponent.get(Context.class);
    private final VerticalTextManager verticalTextManager = PeyaKoinJavaComponent.get(VerticalTextManager.class);
    private CustomDialogFragment dialogFragment;
    private String businessType;
    private Vertical vertical;
    private Shop shop;
    private PreOrderDialogListener listener;
    /**
     * Set by the overloads that take isPickupPointsEnabled, read by getModalType and loadBodyText,
     * and cleared by loadBodyText.
     */
    public boolean isPickupPoint;
    /**
     * Holds the type from the latest buildDialog; loadButtons copies it so both button callbacks
     * report the same value.
     */
    private String modalType;

    /**
     * Empty constructor lets Dagger create the instance; the Context and VerticalTextManager
     * fields are filled through PeyaKoinJavaComponent instead.
     */
    @Inject
    public PreOrderDialogManager() {
    }

    private void buildDialog(final FragmentManager fragmentManager) {
        // Must run before the configuration chain, because loadBodyText may clear isPickupPoint
        // and loadButtons captures this value.
        modalType = getModalType();
        ModalsGTMHandler.getInstance().modalLoadedEvent(modalType);

        // Arguments are evaluated left to right, so the title is read before the body text clears
        // the pickup flag.
        dialogFragment = CustomDialogFragment.newInstance(new CustomDialogConfiguration()
                .setTitle(loadTitleText())
                .setMessage(loadBodyText())
                .setImageResource(loadImageResource())
                .setPaddingAroundImage(true)
                .setButtons(loadButtons())
                .setOrientation(CustomDialogButtonOrientation.HORIZONTAL));
        dialogFragment.show(fragmentManager, String.valueOf(78));
    }

    /**
     * The first matching case wins, so order decides the result: a closed shop that also has
     * PICK_UP delivery reports "closed". "pickup_point" is only reached when the shop is not
     * closed, getOpened() is not 2 and delivery is not PICK_UP. When no case matches, the result
     * is an empty string.
     */
    private String getModalType() {
        String modalType = "";
        if (shop.getOpened() == Shop.ShopStatus.CLOSED.getStatus()) {
            modalType = "closed";
        } else if (!shop.isAcceptsPreOrder() && shop.getOpened() == 2) {
            modalType = "preorder_false";
        } else if (shop.isAcceptsPreOrder() && shop.getOpened() == 2) {
            modalType = "preorder_true";
        } else if (shop.getDeliveryTypeEnum() == Shop.DeliveryType.PICK_UP) {
            modalType = "pickup";
        } else if (isPickupPoint) {
            modalType = "pickup_point";
        } else if (shop.getDeliveryTime().contains("horas")) {
            modalType = "anticipation";
        }

        return modalType;
    }

    /**
     * The pickup-point text takes precedence, then a non-null Vertical, then the stored business
     * type string.
     */
    private String loadBodyText() {
        if (isPickupPoint) {
            // Resets the flag after first use, so a later getModalType call no longer reports
            // "pickup_point" and falls to the next matching case.
            isPickupPoint = false;
            return context.getString(R.string.results_preorder_advice_body_pickup_point);
        } else if (vertical != null) {
            return verticalTextManager.getPreOrder(shop, vertical);
        }
        return verticalTextManager.getPreOrder(shop, businessType);
    }

    /**
     * Both buttons report the modal type computed when the dialog was built, before loadBodyText
     * may have cleared isPickupPoint.
     */
    private List<CustomDialogButton> loadButtons() {
        List<CustomDialogButton> buttons = new ArrayList<>();
        final String closedModalType = modalType;
        // Cancel only records the closed event with action "cancel"; it does not call the
        // listener.
        final CustomDialogButton ignorarButton = new CustomDialogButton(this.context.getString(R.string.results_preorder_advice_no), () -> {
            ModalsGTMHandler.getInstance().modalClosedEvent(closedModalType, "cancel", "button");
        }, false);
        final CustomDialogButton irButton = new CustomDialogButton(this.context.getString(R.string.results_preorder_advice_continue), () -> {
            ModalsGTMHandler.getInstance().modalClosedEvent(closedModalType, "continue", "button");
            // The analytics event is sent before the listener is called, so it is logged even if
            // the listener fails.
            listener.onFinishPreOrderDialog(shop);
        }, false);
        buttons.add(ignorarButton);
        buttons.add(irButton);
        return buttons;
    }

    /**
     * The temporary-closed icon is checked first, so a shop that will open later and is also
     * closed gets that icon. A return of 0 passes no drawable resource.
     */
    @DrawableRes
    private int loadImageResource() {
        if (this.shop.willOpenLater() || this.shop.isClosedForDemand()) {
            return com.renretix.R.drawable.ic_states_closed_temp;
        } else if (this.shop.isClosed()) {
            return com.renretix.R.drawable.ic_states_closed;
        }
        return 0;
    }

    private String loadTitleText() {
        return this.verticalTextManager.getPreOrderShopSchedule(this.shop);
    }

    /**
     * Uses the restaurant business type as the text source and clears any Vertical left from an
     * earlier call.
     */
    public void loadDialog(FragmentManager fragmentManager, Shop shop, PreOrderDialogListener listener) {
        this.shop = shop;
        this.businessType = BusinessType.RESTAURANT.getValue();
        this.vertical = null;
        this.listener = listener;
        buildDialog(fragmentManager);
    }

    public void loadDialog(FragmentManager fragmentManager, Shop shop, String businessType, PreOrderDialogListener listener) {
        this.shop = shop;
        this.businessType = businessType;
        this.vertical = null;
        this.listener = listener;
        buildDialog(fragmentManager);
    }

    /**
     * Leaves businessType and isPickupPoint as an earlier call set them; the non-null Vertical
     * still takes precedence for the body text.
     */
    public void loadDialog(FragmentManager fragmentManager, Shop shop, Vertical vertical, PreOrderDialogListener listener) {
        this.shop = shop;
        this.vertical = vertical;
        this.listener = listener;
        buildDialog(fragmentManager);
    }

    public void loadDialog(FragmentManager fragmentManager, Shop shop, String businessType, PreOrderDialogListener listener, boolean isPickupPointsEnabled) {
        this.shop = shop;
        this.businessType = businessType;
        this.vertical = null;
        this.listener = listener;
        isPickupPoint = isPickupPointsEnabled;
        buildDialog(fragmentManager);
    }

    public void loadDialog(FragmentManager fragmentManager, Shop shop, Vertical vertical, PreOrderDialogListener listener, boolean isPickupPointsEnabled) {
        this.shop = shop;
        this.vertical = vertical;
        this.listener = listener;
        isPickupPoint = isPickupPointsEnabled;
        buildDialog(fragmentManager);
    }

    /**
     * Leaves vertical and businessType unchanged, so the body text comes from whatever an earlier
     * call stored.
     */
    public void loadDialog(FragmentManager fragmentManager, Shop shop, boolean isPickupPointsEnabled, PreOrderDialogListener listener) {
        this.shop = shop;
        isPickupPoint = isPickupPointsEnabled;
        this.listener = listener;
        buildDialog(fragmentManager);
    }

    /**
     * Called only from the continue button, with the shop given to the loadDialog call that built
     * the dialog.
     */
    public interface PreOrderDialogListener {
        void onFinishPreOrderDialog(Shop shop);
    }
}
