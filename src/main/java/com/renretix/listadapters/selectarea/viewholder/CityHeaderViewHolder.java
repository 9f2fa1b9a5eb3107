/*
 * Shows a city name as a tappable header row and reports taps to the callback with that City.
 */
package com.renretix.listadapters.selectarea.viewholder;

import android.view.View;

import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.listadapters.selectarea.SelectAreaCallback;
import com.renretix.listadapters.selectarea.viewmodel.AreaViewModel;
import com.renretix.listadapters.selectarea.viewmodel.CityHeaderViewModel;

public class CityHeaderViewHolder extends AreaViewHolder {

    private SelectAreaCallback callback;

    public CityHeaderViewHolder(View itemView, FontsUtil fontsUtil, SelectAreaCallback callback) {
        super(itemView, fontsUtil);
        this.callback = callback;
    }

    @Override
    public void bind(AreaViewModel area) {
        // Non-header models are skipped, so the row keeps whatever it showed before.
        if (area instanceof CityHeaderViewModel) {
            CityHeaderViewModel headerViewModel = (CityHeaderViewModel) area;
            areaName.setText(headerViewModel.getCity().getName());
            areaName.setTypeface(fontsUtil.getRegular());
            areaName.setVisibility(View.VISIBLE);
            areaLayout.setVisibility(View.VISIBLE);
            // The index text in the shared layout is hidden, leaving only the name and its
            // container visible.
            sectionName.setVisibility(View.GONE);
            // Replaced on every bind, so a reused holder reports the city from its latest model.
            areaLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onHeaderClick(headerViewModel.getCity());
                }
            });
        }
    }
}
