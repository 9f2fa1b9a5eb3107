/*
 * Binds one street to a single text button in a list. The text joins the street and the city, a
 * pin icon and the background show whether it is selected, and a click is passed to the given
 * callback.
 */
package com.renretix.listadapters.map;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.models.models.location.Street;
import com.renretix.presenters.map.callbacks.MapItemClickCallback;

public class StreetViewHolder extends RecyclerView.ViewHolder {

    private static final String STREET_FORMAT = "%s, %s";

    @BindView(R.id.buttonOddCitiesItem)
    TextView buttonItem;

    public StreetViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Street street, boolean hasMoreThanOneItem, FontsUtil fonts, String cityName, MapItemClickCallback callback){
        buttonItem.setTypeface(fonts.getRegular());
        // Example: if street.toString() yields A and cityName is B, the text reads "A, B".
        buttonItem.setText(String.format(STREET_FORMAT, street.toString(), cityName));
        buttonItem.setCompoundDrawablesWithIntrinsicBounds(street.isSelected()?R.drawable.pin_list_item_selected:R.drawable.pin_list_item_not_selected, 0, 0, 0);
        // The grey highlight appears only when the street is selected and the list has more than
        // one entry, so a lone street keeps the white background.
        buttonItem.setBackground(ContextCompat.getDrawable(itemView.getContext(), street.isSelected() && hasMoreThanOneItem ?
                R.color.light_grey_background : R.color.white));
        buttonItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onStreetClick(street);
            }
        });
    }
}
