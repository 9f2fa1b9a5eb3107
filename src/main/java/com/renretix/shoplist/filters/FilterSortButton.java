package com.renretix.shoplist.filters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renretix.R;
import com.renretix.listadapters.filters.viewmodels.SortOptionViewModel;

/**
 * One sorting option of the refine filters' order row: its icon in a circle over its label. A tap
 * selects it and tells the row ({@link FilterSortView}), which deselects the others; tapping the
 * selected option does nothing.
 */
public class FilterSortButton extends LinearLayout {
    @BindView(R.id.llFilterOrderCircleHolder)
    LinearLayout llFilterOrderCircleHolder;
    @BindView(R.id.ivFilterOrderIcon)
    ImageView ivFilterOrderIcon;
    @BindView(R.id.tvFilterOrderTitle)
    TextView tvFilterOrderTitle;

    private SortOptionViewModel sortOptionViewModel;
    private FilterSortButtonClickListener filterSortButtonClickListener;
    private int drawableRes;
    private boolean isSelected;
    private int selectedColor;
    private int notSelectedColor;

    public FilterSortButton(Context context) {
        super(context);
        initView();
    }

    public FilterSortButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FilterSortButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.filter_order_button, this);
        ButterKnife.bind(this);
        this.selectedColor = ContextCompat.getColor(getContext(), R.color.white);
        this.notSelectedColor = ContextCompat.getColor(getContext(), R.color.red);
    }

    /**
     * Must be called before the button is tapped; the option's own selection decides the first
     * look.
     */
    public void init(FilterSortButtonClickListener filterSortButtonClickListener, SortOptionViewModel sortOptionViewModel,
                     @StringRes int label, @DrawableRes int icon) {
        this.filterSortButtonClickListener = filterSortButtonClickListener;
        this.sortOptionViewModel = sortOptionViewModel;
        this.drawableRes = icon;
        this.isSelected = sortOptionViewModel.getSortingOption().isSelected();
        tvFilterOrderTitle.setText(label);
        applySelection();
    }

    public SortOptionViewModel getSortOptionViewModel() {
        return sortOptionViewModel;
    }

    @OnClick(R.id.filterButtonMain)
    void onLayoutClick() {
        if (!isSelected) {
            isSelected = true;
            applySelection();
            if (filterSortButtonClickListener != null) {
                filterSortButtonClickListener.onFilterSortButtonClick(this);
            }
        }
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Also called by the View constructor, before the views are bound.
     */
    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
        applySelection();
    }

    // Selected: white icon on the selected circle; not selected: red icon on the plain one.
    private void applySelection() {
        if (llFilterOrderCircleHolder == null) {
            return;
        }
        final int backgroundRes = isSelected ? R.drawable.bg_filters_order_button_selected
                : R.drawable.bg_filters_order_button_not_selected;
        final Drawable drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        if (drawable != null) {
            drawable.mutate().setColorFilter(isSelected ? selectedColor : notSelectedColor, PorterDuff.Mode.SRC_ATOP);
        }
        llFilterOrderCircleHolder.setBackground(ContextCompat.getDrawable(getContext(), backgroundRes));
        ivFilterOrderIcon.setImageDrawable(drawable);
    }
}
