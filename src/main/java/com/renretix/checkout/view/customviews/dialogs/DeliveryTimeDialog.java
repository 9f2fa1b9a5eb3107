/*
 * Shows a list of delivery dates as a single-choice dialog and reports the tapped date back to a
 * caller. newInstance packs the title, the date list and the currently selected schedule text into
 * the fragment arguments, and onCreate reads them back and takes the target fragment as the
 * listener. onCreateView wraps each date in a DeliveryItem, flags the one whose getScheduleToShow
 * matches the selected text, and scrolls the list to it. A tap arrives through onItemClicked with
 * the adapter position, which indexes the same date list to pick the DeliveryDate handed to the
 * listener, and the dialog then closes.
 */
package com.renretix.checkout.view.customviews.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.baseui.dialogs.BaseDialogFragment;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.R;
import com.renretix.checkout.businesslogic.entities.DeliveryItem;
import com.renretix.checkout.view.adapter.DeliveryAdapter;
import com.renretix.checkout.view.extensions.OnRestaurantListItemClicked;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.models.shopping.DeliveryDate;

import java.util.ArrayList;

public class DeliveryTimeDialog extends BaseDialogFragment implements OnRestaurantListItemClicked {

    private static final String PARAM_ITEMS = "param_items";
    private static final String PARAM_SELECTED = "param_selected";
    private static final String PARAM_TITLE = "param_title";

    private String title;
    private String selected;
    private ArrayList<DeliveryDate> items;

    private DeliveryTimeInterface listener;
    private FontsUtil fontsUtil = PeyaKoinJavaComponent.get(FontsUtil.class);

    public static DeliveryTimeDialog newInstance(String title, ArrayList<DeliveryDate> items, String selected) {
        Bundle args = new Bundle();
        DeliveryTimeDialog fragment = new DeliveryTimeDialog();
        args.putString(PARAM_TITLE, title);
        args.putParcelableArrayList(PARAM_ITEMS, items);
        args.putString(PARAM_SELECTED, selected);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = getArguments().getParcelableArrayList(PARAM_ITEMS);
        selected = getArguments().getString(PARAM_SELECTED);
        title = getArguments().getString(PARAM_TITLE);

        // The cast runs at creation, so a target fragment that does not implement
        // DeliveryTimeInterface throws ClassCastException here; with no target fragment the field
        // stays null and onItemClicked falls back to the activity.
        listener = (DeliveryTimeInterface) getTargetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays 0 when no entry matches selected, so the list then opens at the top.
        int selectedPosition = 0;

        View root = inflater.inflate(R.layout.dialog_time_selector, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.listView_ElementPicker_ItemsSingle);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TextView headerTextView = root.findViewById(R.id.textView_ElementPicker_HeaderSingle);
        headerTextView.setText(title);
        // This local list shadows the field of the same name; the loop reads the DeliveryDate
        // field through this.items.
        ArrayList<DeliveryItem> items = new ArrayList<>();

        for (int i = 0; i < this.items.size(); i++) {
            // Every entry is compared, so if several match, each is flagged and the last one
            // decides selectedPosition. Example: five dates where only index 2 matches give one
            // flagged item and a scroll to position 2.
            if (!selected.equals(this.items.get(i).getScheduleToShow())) {
                items.add(new DeliveryItem(false, this.items.get(i)));
            } else {
                items.add(new DeliveryItem(true, this.items.get(i)));
                selectedPosition = i;
            }
        }
        DeliveryAdapter adapter = new DeliveryAdapter(getContext(), items, fontsUtil.getRegular(), fontsUtil.getBold(), this);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(selectedPosition);

        PeyaButton cancelButton = root.findViewById(R.id.buttonCancelarElementPickerSingle);
        cancelButton.setOnClickListener((view) -> dismiss());

        // requestFeature has to run before the dialog's content is set, which is why it sits here;
        // the transparent background lets the layout draw its own shape instead of the default
        // dialog frame.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return root;
    }

    @Override
    public void onItemClicked(View view, int position, String text) {
        // The position indexes the DeliveryDate field, which has the same order as the
        // DeliveryItem list built in onCreateView. Any exception, including a failed cast of the
        // activity, is printed and swallowed, and finally closes the dialog whatever happened.
        try {
            DeliveryTimeInterface listener = this.listener;
            if (listener == null) {
                // Reached only when no target fragment was stored; an activity that does not
                // implement the interface throws ClassCastException, which the catch below
                // absorbs.
                listener = (DeliveryTimeInterface) getActivity();
            }

            if (listener != null) {
                listener.onDeliveryTimeSelected(items.get(position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dismiss();
        }
    }

    public interface DeliveryTimeInterface {
        void onDeliveryTimeSelected(DeliveryDate ds);
    }
}
