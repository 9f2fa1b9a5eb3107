/*
 * Shows a section label in a row, hides the name and its container, and handles no taps.
 */
package com.renretix.listadapters.selectarea.viewholder;

import android.view.View;

import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.listadapters.selectarea.viewmodel.AreaViewModel;
import com.renretix.listadapters.selectarea.viewmodel.IndexViewModel;

public class IndexViewHolder extends AreaViewHolder {


    public IndexViewHolder(View itemView, FontsUtil fontsUtil) {
        super(itemView, fontsUtil);
    }

    @Override
    public void bind(AreaViewModel area) {
        // Other model types leave the row unchanged.
        if (area instanceof IndexViewModel) {
            IndexViewModel indexViewModel = (IndexViewModel) area;
            sectionName.setText(indexViewModel.getIndex());
            sectionName.setTypeface(fontsUtil.getRegular());
            areaName.setVisibility(View.GONE);
            // Hiding areaLayout leaves sectionName as the only visible part of the row.
            areaLayout.setVisibility(View.GONE);
            sectionName.setVisibility(View.VISIBLE);
        }
    }

}
