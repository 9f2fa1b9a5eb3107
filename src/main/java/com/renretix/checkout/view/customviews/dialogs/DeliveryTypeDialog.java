/*
 * Lets the user choose between delivery and pickup in a two-row single-choice list and tells the
 * target fragment which one was picked. The boolean argument decides which row starts checked:
 * true checks the delivery row, false the pickup row. A row tap moves the check mark to that row
 * and redraws the list, then calls deliverySelectedByUser or pickUpSelectedByUser on the callback
 * and dismisses; cancel just dismisses.
 */
package com.renretix.checkout.view.customviews.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.renretix.baseui.dialogs.BaseDialogFragment;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.R;
import com.renretix.checkout.businesslogic.entities.DeliveryTypeItem;
import com.renretix.checkout.view.adapter.DeliveryTypeAdapter;
import com.renretix.checkout.view.extensions.DeliveryTypeDialogCallback;
import com.renretix.di.java.PeyaKoinJavaComponent;

import java.util.ArrayList;

public class DeliveryTypeDialog extends BaseDialogFragment {
    private static final String IS_DELIVERY_TYPE_KEY = "selected_delivery_type_key";
    private boolean isDeliveryType;

    private DeliveryTypeDialogCallback deliveryTypeDialogCallbackCallback;
    private FontsUtil fontsUtil = PeyaKoinJavaComponent.get(FontsUtil.class);

    public static DeliveryTypeDialog newInstance(boolean isDeliveryType) {
        Bundle args = new Bundle();
        args.putBoolean(IS_DELIVERY_TYPE_KEY, isDeliveryType);
        DeliveryTypeDialog fragment = new DeliveryTypeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true, so arguments without this key pre-check the delivery row.
        isDeliveryType = getArguments().getBoolean(IS_DELIVERY_TYPE_KEY, true);
        // Cast at creation, so a target fragment lacking DeliveryTypeDialogCallback fails here;
        // with no target fragment the field holds null.
        deliveryTypeDialogCallbackCallback = (DeliveryTypeDialogCallback) getTargetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_element_picker_single_checkout, container, false);
        ListView listView = root.findViewById(R.id.listView_ElementPicker_ItemsSingle);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        TextView headerTextView = root.findViewById(R.id.textView_ElementPicker_HeaderSingle);
        headerTextView.setText(getString(R.string.cart_delivery_dialog_title));
        ArrayList<DeliveryTypeItem> items = new ArrayList<>();
        // Exactly one row is flagged selected, because the two rows take isDeliveryType and its
        // negation.
        items.add(new DeliveryTypeItem(isDeliveryType, getString(R.string.cart_delivery)));
        items.add(new DeliveryTypeItem(!isDeliveryType, getString(R.string.cart_pickup)));
        DeliveryTypeAdapter adapter = new DeliveryTypeAdapter(getContext(), items, fontsUtil.getRegular(), fontsUtil.getBold());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, vie, position, id) -> {
            DeliveryTypeAdapter adapter1 = (DeliveryTypeAdapter) parent.getAdapter();
            DeliveryTypeItem item = adapter1.getItem(position);

            // Clears every row before marking the tapped one so only one stays checked;
            // notifyDataSetChanged then redraws the rows with the new flags before the dialog
            // closes.
            for (int i=0; i< adapter1.getCount(); i++) {
                adapter1.getItem(i).setSelected(false);
            }
            adapter1.getItem(position).setSelected(true);
            adapter1.notifyDataSetChanged();

            // The choice is made by comparing the row's name text with the delivery strings, not
            // by position; cart_delivery_2 also counts as delivery, and any other name, including
            // the pickup row, counts as pickup.
            if (item.getName().equals(getString(R.string.cart_delivery)) || item.getName().equals(getString(R.string.cart_delivery_2))) {
                deliveryTypeDialogCallbackCallback.deliverySelectedByUser();
            } else {
                deliveryTypeDialogCallbackCallback.pickUpSelectedByUser();
            }

            dismiss();
        });
        PeyaButton cancelButton = root.findViewById(R.id.buttonCancelarElementPickerSingle);
        cancelButton.setOnClickListener((v) -> dismiss());

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return root;
    }
}
