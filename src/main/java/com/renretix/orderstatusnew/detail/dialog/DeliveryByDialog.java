/*
 * Shows a modal whose message and optional title come from its arguments Bundle, and reports its
 * loading and closing to ModalsGTMHandler. newInstance packs message, title, shop id and a source
 * flag into that Bundle, and the private getters read them back. onCreateView styles the dialog
 * window, inflates and binds the layout, fills the text, then reports the load. The close button
 * reports the close and dismisses; in both reports the source flag picks the event key.
 */
package com.renretix.orderstatusnew.detail.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renretix.R;
import com.renretix.baseui.dialogs.BaseDialogFragment;
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler;

@Deprecated
public class DeliveryByDialog extends BaseDialogFragment {
    /**
     * Bundle keys written by newInstance and read by the getters below; changing a key in one
     * place but not the other leaves the dialog reading empty values.
     */
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String SHOP_ID = "shop_id";
    private static final String FROM_RESTAURANT_DETAIL = "from_restaurant_detail";
    /**
     * Event keys for ModalsGTMHandler: DELIVERY_TAG when opened from restaurant detail,
     * DELIVERY_TEXT otherwise.
     */
    private static final String DELIVERY_TEXT = "DeliveryText";
    private static final String DELIVERY_TAG = "deliveryTag";

    /**
     * Set by ButterKnife.bind in onCreateView and null before it, so initUI must run after
     * binding.
     */
    @BindView(R.id.text_view_modal_title)
    TextView text_view_modal_title;

    @BindView(R.id.text_view_modal_message)
    TextView text_view_modal_message;

    private void initUI() {
        defineTitleVisibility();
        text_view_modal_message.setText(getTextMessage());
    }

    private void defineTitleVisibility() {
        // The title must be non-null because isEmpty is called on it; an empty title sets the view
        // to GONE so it takes no space instead of leaving a blank line.
        if (!getTitleMessage().isEmpty()) {
            text_view_modal_title.setText(getTitleMessage());
        } else {
            text_view_modal_title.setVisibility(View.GONE);
        }
    }

    /**
     * Every getter calls getArguments(), which is null unless arguments were set, so the dialog
     * must be built through newInstance or these calls throw a NullPointerException.
     */
    private String getTextMessage() {
        return getArguments().getString(MESSAGE);
    }

    private String getTitleMessage() {
        return getArguments().getString(TITLE);
    }

    /**
     * getLong yields a primitive, boxed on return; an absent key gives 0.
     */
    private Long getShopId() {
        return getArguments().getLong(SHOP_ID);
    }

    private boolean getFromRestaurantDetail() {
        return getArguments().getBoolean(FROM_RESTAURANT_DETAIL);
    }

    /**
     * putLong unboxes shopId, so passing a null shopId throws a NullPointerException here.
     */
    public static DeliveryByDialog newInstance(final String message,
                                               final String title,
                                               final boolean fromRestaurantDetail,
                                               final Long shopId) {
        Bundle arguments = new Bundle();
        arguments.putString(MESSAGE, message);
        arguments.putString(TITLE, title);
        arguments.putLong(SHOP_ID, shopId);
        arguments.putBoolean(FROM_RESTAURANT_DETAIL, fromRestaurantDetail);
        DeliveryByDialog DeliveryByDialog = new DeliveryByDialog();
        DeliveryByDialog.setArguments(arguments);
        return DeliveryByDialog;
    }

    /**
     * Sends action "closed" with source "button" under the same key choice as the load event, and
     * dismisses only after reporting.
     */
    @OnClick(R.id.relativeCloseModalOrderStatus)
    public void onClickCloseButtonp() {
        if (getFromRestaurantDetail()) {
            ModalsGTMHandler.getInstance().modalClosedEvent(DELIVERY_TAG, "closed", "button");
        } else {
            ModalsGTMHandler.getInstance().modalClosedEvent(DELIVERY_TEXT, "closed", "button");
        }

        this.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Window changes go through getDialog(), so the fragment must be shown as a dialog;
        // requestWindowFeature has to come before the window content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.rounded_white_background);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
        // attachToRoot is false because the dialog framework adds the returned view itself.
        View view = inflater.inflate(R.layout.modal_layout_order_status, container, false);
        // Must precede initUI, which writes to the bound TextViews.
        ButterKnife.bind(this, view);
        initUI();
        // Example: opened from restaurant detail with shop id 42, this sends
        // modalLoadedEvent("deliveryTag", 42); otherwise the key is "DeliveryText".
        final Long shopId = getShopId();
        if (getFromRestaurantDetail()) {
            ModalsGTMHandler.getInstance().modalLoadedEvent(DELIVERY_TAG, shopId);
        } else {
            ModalsGTMHandler.getInstance().modalLoadedEvent(DELIVERY_TEXT, shopId);
        }
        return view;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }
}
