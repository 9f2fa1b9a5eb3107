/*
 * An abstract row holder for the area picker. It binds the name, index and container views of the
 * shared layout through ButterKnife, and subclasses fill them in bind.
 */
package com.renretix.listadapters.selectarea.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.listadapters.selectarea.viewmodel.AreaViewModel;

public abstract class AreaViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.city_row_text_view)
    TextView areaName;
    @BindView(R.id.index_text_view)
    TextView sectionName;
    @BindView(R.id.city_relative_container)
    RelativeLayout areaLayout;

    protected FontsUtil fontsUtil;

    public AreaViewHolder(View itemView, FontsUtil fontsUtil) {
        super(itemView);
        this.fontsUtil = fontsUtil;
        // Runs in the constructor, so the bound fields are set before any subclass bind call.
        ButterKnife.bind(this, itemView);
    }

    public abstract void bind(AreaViewModel area);

}
