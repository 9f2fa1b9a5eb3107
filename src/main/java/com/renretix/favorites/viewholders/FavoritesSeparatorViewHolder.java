/*
 * Draws a separator row in the favorites list. The row's look depends on the bound
 * FavoritesSeparatorViewModel. If the model has no coordinates, bindView shows a no-location
 * message in extra-bold text. Otherwise it shows a pluralized count of shops that deliver or that
 * do not deliver. Each show method sets the header background, the label color and the label text.
 * The label's typeface and size persist across binds of the same holder, so the no-location path
 * saves them once and the two deliver paths put them back.
 */
package com.renretix.favorites.viewholders;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.renretix.R;
import com.renretix.baseui.deprecated.pager.PagedViewHolder;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.favorites.viewmodels.FavoritesSeparatorViewModel;

public class FavoritesSeparatorViewHolder extends PagedViewHolder {
    /**
     * Measured in scale-independent pixels (sp), and applied only in the no-location state.
     */
    private static final int NO_LOCATION_TEXT_SIZE = 17;
    private FontsUtil fontsUtil;
    private Typeface defaultTypeface;
    /**
     * Held in raw pixels because getTextSize returns px. It is restored with COMPLEX_UNIT_PX so
     * the size is not scaled a second time.
     */
    private float defaultTextSizePx;
    /**
     * Stays false until the first no-location bind. Until then, the saved fields hold null and 0f
     * and must not be applied.
     */
    private boolean defaultTextStyleSaved;
    @BindView(R.id.relativeLayoutFavoriteRestoDeliversContainer)
    RelativeLayout favoriteHeader;
    @BindView(R.id.textViewFavoriteQuantityLbl)
    TextView textViewFavoriteQuantityLbl;

    public FavoritesSeparatorViewHolder(View itemView, FontsUtil fontsUtil) {
        super(itemView);
        this.fontsUtil = fontsUtil;
    }

    private void showDeliversHeaders(FavoritesSeparatorViewModel favoritesSeparatorViewModel) {
        favoriteHeader.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.card_back_bottom_stroke));
        textViewFavoriteQuantityLbl.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));
        // The quantity is passed twice: once to choose the plural form, and once as the format
        // argument filled into the text.
        textViewFavoriteQuantityLbl.setText(itemView.getResources().getQuantityString(R.plurals.favorites_delivers, favoritesSeparatorViewModel.getQuantity(), favoritesSeparatorViewModel.getQuantity()));
        // Undoes the extra-bold typeface and 17sp size that a no-location bind may have left on
        // this holder's label.
        restoreDefaultTextStyle();
        textViewFavoriteQuantityLbl.setVisibility(View.VISIBLE);
    }

    private void showNotDeliversHeaders(FavoritesSeparatorViewModel favoritesSeparatorViewModel) {
        // Uses a plain color here, where the other two states use the stroke drawable.
        favoriteHeader.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.user_favorites_not_delivers_background));
        textViewFavoriteQuantityLbl.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.error));
        textViewFavoriteQuantityLbl.setText(itemView.getResources().getQuantityString(R.plurals.favorites_not_delivers, favoritesSeparatorViewModel.getQuantity(), favoritesSeparatorViewModel.getQuantity()));
        restoreDefaultTextStyle();
        textViewFavoriteQuantityLbl.setVisibility(View.VISIBLE);
    }

    private void restoreDefaultTextStyle() {
        // Without this guard, a holder that was never bound to the no-location state would get a
        // null typeface and a 0px size.
        if (defaultTextStyleSaved) {
            textViewFavoriteQuantityLbl.setTypeface(defaultTypeface);
            textViewFavoriteQuantityLbl.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSizePx);
        }
    }

    /**
     * Only this state changes typeface and text size. The label's original ones are saved first
     * so a holder reused for a deliver state gets them back.
     */
    private void showNotLocationHeaders(FavoritesSeparatorViewModel favoritesSeparatorViewModel) {
        favoriteHeader.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.card_back_bottom_stroke));
        textViewFavoriteQuantityLbl.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));
        // Saving only on the first call keeps the inflated style. Saving again on a later
        // no-location bind would capture the extra-bold 17sp override instead of the original.
        if (!defaultTextStyleSaved) {
            defaultTypeface = textViewFavoriteQuantityLbl.getTypeface();
            defaultTextSizePx = textViewFavoriteQuantityLbl.getTextSize();
            defaultTextStyleSaved = true;
        }
        textViewFavoriteQuantityLbl.setTypeface(fontsUtil.getExtraBold());
        // Converted to px using the display's scaled density. For example, with a scaled density
        // of 2.0, 17sp becomes 34px.
        textViewFavoriteQuantityLbl.setTextSize(TypedValue.COMPLEX_UNIT_SP,NO_LOCATION_TEXT_SIZE);
        // Uses a plain string rather than a plural, with the quantity as its format argument.
        textViewFavoriteQuantityLbl.setText(itemView.getContext().getString(R.string.favorites_gps_not_activated, favoritesSeparatorViewModel.getQuantity()));
    }

    @Override
    public void bindView(Object listItemCellViewModel) {
        // Any other model type is ignored, and the row keeps whatever it showed last.
        if (listItemCellViewModel instanceof FavoritesSeparatorViewModel) {
            FavoritesSeparatorViewModel favoritesSeparatorViewModel = (FavoritesSeparatorViewModel) listItemCellViewModel;
            // A missing location takes priority over the delivers flag. A model with delivers true
            // but no coordinates still gets the no-location header.
            if(!favoritesSeparatorViewModel.isHasCoordinates()) {
                showNotLocationHeaders(favoritesSeparatorViewModel);
            } else {
                if (favoritesSeparatorViewModel.isDelivers()) {
                    showDeliversHeaders(favoritesSeparatorViewModel);
                } else {
                    showNotDeliversHeaders(favoritesSeparatorViewModel);
                }
            }
        }
    }
}
