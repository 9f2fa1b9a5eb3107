/*
 * Shows a cancelable dialog with a single-choice list of two options whose labels come from string
 * resources. Tapping a row makes it the only selected row and redraws the list. The row's label
 * then decides what happens: the first option only dismisses, while the second dismisses, sets
 * anotherScheduleRequested and triggers the host activity's back press. A cancel button dismisses
 * without choosing. When the fragment has a dialog at view creation, its window gets a transparent
 * background and no title.
 */
package com.renretix.checkout.view.customviews.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.renretix.baseui.dialogs.BaseDialogFragment;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.R;
import com.renretix.checkout.businesslogic.entities.RestoOpensLaterItem;
import com.renretix.checkout.view.adapter.RestoOpensLaterAdapter;

import java.util.ArrayList;

public class RestaurantOpensLaterDialog extends BaseDialogFragment {

    /**
     * Becomes true only when the second option is picked, and nothing in this class sets it back
     * to false.
     */
    private boolean anotherScheduleRequested = false;

    public static RestaurantOpensLaterDialog newInstance(){
        return new RestaurantOpensLaterDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View locationView = inflater.inflate(R.layout.dialog_resto_opens_later_option_picker, container, false);
        setCancelable(true);

        ListView listView = (ListView) locationView.findViewById(R.id.listView_RestoOpensLater_ItemsSingle);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        TextView restoOpensLaterTitle = (TextView) locationView.findViewById(R.id.textView_RestoOpensLater_HeaderSingle);
        restoOpensLaterTitle.setText(getString(R.string.multiple_results_title));

        // Both rows start unselected, and their labels are the same resource strings the click
        // handler compares against, so each label decides which branch a tap takes.
        ArrayList<RestoOpensLaterItem> list = new ArrayList<>();
        list.add(new RestoOpensLaterItem(false,getString(R.string.checkout_preorder_resto_opens_later_opt_1)));
        list.add(new RestoOpensLaterItem(false,getString(R.string.checkout_preorder_resto_opens_later_opt_2)));
        RestoOpensLaterAdapter adap = new RestoOpensLaterAdapter(getContext(), list);
        listView.setAdapter(adap);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            RestoOpensLaterAdapter adap1 = (RestoOpensLaterAdapter) parent.getAdapter();
            RestoOpensLaterItem item = adap1.getItem(position);
            // Every row is cleared before the tapped one is marked, so at most one row is ever
            // shown as selected.
            for(int i = 0; i < adap1.getCount(); i++){
                adap1.getItem(i).setSelected(false);
            }
            adap1.getItem(position).setSelected(true);
            // Without this notification the list would keep drawing the old selection state.
            adap1.notifyDataSetChanged();

            // The branch is picked by comparing the row's text with the resource strings; a row
            // that matches neither stays selected and the dialog stays open.
            if (item.getName().equals(getString(R.string.checkout_preorder_resto_opens_later_opt_1))){
                dismiss();
            } else if (item.getName().equals(getString(R.string.checkout_preorder_resto_opens_later_opt_2))){
                // The dialog is dismissed before the back press is sent to the activity.
                dismiss();
                anotherScheduleRequested = true;
                getActivity().onBackPressed();
            }
        });

        PeyaButton restoOpensLaterCancelButton = (PeyaButton) locationView.findViewById(R.id.buttonCancelarRestoOpensLater);
        restoOpensLaterCancelButton.setOnClickListener((view) -> dismiss());

        // getDialog() is null when the fragment is not hosted as a dialog, and the check then
        // skips window styling; requestFeature has to run before the window's content is set,
        // which is why it happens here during view creation.
        if ((getDialog()) != null && (getDialog().getWindow()) != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return locationView;
    }
}
