/*
 * Shows one selectable area in a row and forwards taps on it to the callback with the model's
 * Area.
 */
package com.renretix.listadapters.selectarea.viewholder;

import android.view.View;

import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.listadapters.selectarea.SelectAreaCallback;
import com.renretix.listadapters.selectarea.viewmodel.AreaItemViewModel;
import com.renretix.listadapters.selectarea.viewmodel.AreaViewModel;

public class AreaItemViewHolder extends AreaViewHolder {

    private SelectAreaCallback callback;

    public AreaItemViewHolder(View itemView, FontsUtil fontsUtil, SelectAreaCallback callback) {
        super(itemView, fontsUtil);
        this.callback = callback;
    }

    @Override
    public void bind(AreaViewModel area) {
        // Other model types are ignored, which leaves the row as it was.
        if (area instanceof AreaItemViewModel) {
            AreaItemViewModel itemViewModel = (AreaItemViewModel) area;
            areaName.setText(itemViewModel.getArea().getName());
            areaName.setTypeface(fontsUtil.getRegular());
            // Visibilities are set explicitly because the shared layout also carries the index
            // text, which this row hides.
            areaName.setVisibility(View.VISIBLE);
            areaLayout.setVisibility(View.VISIBLE);
            sectionName.setVisibility(View.GONE);
            // A new listener is set on each bind, so a recycled holder reports the area it
            // currently shows.
            areaLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onAreaClick(itemViewModel.getArea());
                }
            });
        }
    }

}
