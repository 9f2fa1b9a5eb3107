/*
 * Binds a RadioButtonItem to one radio-button row. bind copies the item's state and title into the
 * button and records the row's position on the item. A click marks the item selected and passes it
 * to the shared ItemClickListener. The nested Factory inflates the custom_radiobutton_item layout
 * for each new holder, without attaching it to the parent.
 */
package com.renretix.listadapters.radiobutton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;

import com.renretix.R;
import com.renretix.listadapters.generic.BaseViewHolder;
import com.renretix.listadapters.generic.ItemClickListener;
import com.renretix.listadapters.viewholdermodels.RadioButtonItem;

public class RadioButtonViewHolder
    extends BaseViewHolder<RadioButtonItem> {
    @BindView(R.id.itemName)
    RadioButton itemRadioButton;

    public RadioButtonViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(RadioButtonItem item, ItemClickListener itemClickListener, int position) {
        // The position is rewritten on every bind, so after recycling it matches the row's current
        // place rather than an earlier one.
        item.setPosition(position);
        // getState must not be null, because the Boolean is unboxed here.
        this.itemRadioButton.setChecked(item.getState().booleanValue());
        this.itemRadioButton.setText(item.getTitle());
        this.itemRadioButton.setOnClickListener(v -> {
            // Only this item is set to true, and the listener receives it after that change.
            item.setState(Boolean.valueOf(true));
            itemClickListener.onItemClick(item);
        });
    }

    public static class Factory
        implements BaseViewHolder.Factory<RadioButtonViewHolder> {
        public RadioButtonViewHolder createViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_radiobutton_item, parent, false);
            return new RadioButtonViewHolder(view);
        }
    }
}
