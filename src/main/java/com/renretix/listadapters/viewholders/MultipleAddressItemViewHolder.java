/*
 * Shows one street as a clickable row in an address list. The constructor binds the label field
 * through ButterKnife, and bindView must be called after it to set the typeface, the text and a
 * click listener that reports the street and its position.
 */
package com.renretix.listadapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.listadapters.MultipleAddressAdapter;
import com.renretix.models.models.location.Street;

public class MultipleAddressItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.address_row_str)
    TextView address;

    public MultipleAddressItemViewHolder(View itemView) {
        super(itemView);
        // Fills the annotated address field; bindView dereferences it, so this must happen before
        // any bind.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(final Street street, final int position, FontsUtil fonts, final MultipleAddressAdapter.MultipleAddressClick clickListener) {
        address.setTypeface(fonts.getRegular());

        // A non-null multiple-street display string takes priority; otherwise the street's
        // toString is shown.
        if(street.getStringToShowIfMultipleStreets()!=null)
            address.setText(street.getStringToShowIfMultipleStreets());
        else
            address.setText(street.toString());

        // A new listener replaces the old one on every bind. The position is fixed at bind time,
        // so it stays stale if items move without rebinding.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(street, position);
            }
        });

    }
}
