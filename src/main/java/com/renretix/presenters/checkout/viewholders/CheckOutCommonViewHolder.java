/*
 * Binds one actionable checkout row: a title, a subtitle, an option button, an optional logo, and
 * a card whose corners, divider and margins depend on where the row sits in its group. bind
 * applies colors, then text, then logo, then the tap listener, shape and margins. setText runs
 * after setColor, so its visibility choice for the option button is the one that stays. Because
 * the holder is recycled, each bind resets every property it touches, restoring the inflated
 * margins for rows that are neither last nor alone.
 */
package com.renretix.presenters.checkout.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.renretix.R;
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.utils.imageloader.Callback;
import com.renretix.utils.imageloader.ImageLoader;

public class CheckOutCommonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkout_cell_title)
    TextView titleView;

    @BindView(R.id.checkout_cell_subtitle)
    TextView subTitleView;

    @BindView(R.id.checkout_cell_view)
    MaterialCardView cellView;

    @BindView(R.id.checkout_actionable_divider)
    View cellDivider;

    @BindView(R.id.optionActionRowCheckout)
    PeyaButton optionView;

    @BindView(R.id.subtitleContainer)
    LinearLayout subtitleContainer;

    @BindView(R.id.logo)
    ImageView logo;

    private Callback callback;

    /**
     * Copy of the card's margins as inflated, taken in the constructor before any bind changes the
     * shared layout params.
     */
    private ViewGroup.MarginLayoutParams defaultMargins;

    public CheckOutCommonViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
        defaultMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) cellView.getLayoutParams());
    }

    /**
     * Created once per holder and reused across binds; it reveals the logo only once an image load
     * succeeds.
     */
    private Callback getCallback() {
        if (callback == null) {
            callback = new Callback() {
                @Override
                public void onSuccess() {
                    logo.setVisibility(View.VISIBLE);
                }
            };
        }
        return callback;
    }

    private void setColor(CheckOutActionableBaseCellViewModel item) {
        // Disabled rows get the hint color and no option button; enabled rows get the primary and
        // secondary text colors.
        if (!item.isEnable()) {
            optionView.setVisibility(View.GONE);
            titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.tertiary_hint));
            subTitleView.setTextColor(ContextCompat.getColor(subTitleView.getContext(), R.color.tertiary_hint));
        } else {
            titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.primary));
            subTitleView.setTextColor(ContextCompat.getColor(subTitleView.getContext(), R.color.secondary));
        }
    }

    private void setLogo(CheckOutActionableBaseCellViewModel viewModel) {
        // Hidden first so a recycled row never shows the previous row's logo; it becomes visible
        // only through the success callback, and an empty URL leaves it hidden.
        logo.setVisibility(View.GONE);
        if (!viewModel.getLogoUrl().isEmpty()) {
            new ImageLoader(logo.getContext())
                    .load(viewModel.getLogoUrl())
                    .callback(getCallback())
                    .into(logo);
        }
    }

    private void setText(CheckOutActionableBaseCellViewModel item) {
        titleView.setText(item.getTitle());
        subTitleView.setText(item.getSubtitle());

        // With no subtitle, the button shows the model's option title and the subtitle area
        // collapses; with a subtitle, it reads as an edit action.
        if (item.getSubtitle().isEmpty()) {
            optionView.setText(item.getOptionTitle());
            subtitleContainer.setVisibility(View.GONE);
        } else {
            subtitleContainer.setVisibility(View.VISIBLE);
            optionView.setText(R.string.edit);
        }

        optionView.setVisibility(item.isEnable() ? View.VISIBLE : View.GONE);
    }

    public void bind(CheckOutActionableBaseCellViewModel viewModel, Integer position, boolean isLast, boolean isAlone) {
        setColor(viewModel);
        setText(viewModel);
        setLogo(viewModel);

        // Replaced on every bind so a tap always reaches the model currently shown.
        optionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.onTap();
            }
        });

        // getDimension returns pixels for the current display, so these values go straight to the
        // shape builders.
        Float roundCorners = optionView.getResources().getDimension(R.dimen.dimen_8dp);
        Float flatCorners = optionView.getResources().getDimension(R.dimen.dimen_0dp);
        Integer margin;

        // A row that is alone and a single-row group (first and last) both get four rounded
        // corners and no divider. The first row of several rounds only its top and shows a
        // divider, a last row rounds only its bottom, and a middle row is square with a divider.
        // position is unboxed for the comparisons, so a null position throws when isAlone is
        // false.
        if (isAlone) {
            cellDivider.setVisibility(View.GONE);
            cellView.setShapeAppearanceModel(ShapeAppearanceModel.builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, roundCorners)
                    .setTopRightCorner(CornerFamily.ROUNDED, roundCorners)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, roundCorners)
                    .setBottomRightCorner(CornerFamily.ROUNDED, roundCorners)
                    .build());

        } else if (position == 0 && isLast) {
            cellDivider.setVisibility(View.GONE);
            cellView.setShapeAppearanceModel(ShapeAppearanceModel.builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, roundCorners)
                    .setTopRightCorner(CornerFamily.ROUNDED, roundCorners)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, roundCorners)
                    .setBottomRightCorner(CornerFamily.ROUNDED, roundCorners)
                    .build());
        } else if (position == 0) {
            cellDivider.setVisibility(View.VISIBLE);
            cellView.setShapeAppearanceModel(ShapeAppearanceModel.builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, roundCorners)
                    .setTopRightCorner(CornerFamily.ROUNDED, roundCorners)
                    .setBottomLeftCorner(CornerFamily.CUT, flatCorners)
                    .setBottomRightCorner(CornerFamily.CUT, flatCorners)
                    .build());
        } else if (isLast) {
            cellDivider.setVisibility(View.GONE);
            cellView.setShapeAppearanceModel(ShapeAppearanceModel.builder()
                    .setTopLeftCorner(CornerFamily.CUT, flatCorners)
                    .setTopRightCorner(CornerFamily.CUT, flatCorners)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, roundCorners)
                    .setBottomRightCorner(CornerFamily.ROUNDED, roundCorners)
                    .build());
        } else {
            cellDivider.setVisibility(View.VISIBLE);
            cellView.setShapeAppearanceModel(ShapeAppearanceModel.builder()
                    .setAllCorners(CornerFamily.CUT, flatCorners)
                    .build());
        }

        // Margins are set for last or alone rows; other rows get back the margins the card was
        // inflated with.
        if (isLast || isAlone) {
            if (isAlone) {
                // getDimensionPixelSize converts 16dp to whole pixels for this display.
                margin = cellView.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
            } else {
                // Last rows use 20 as a raw pixel count, not scaled by density.
                margin = 20;
            }
            ((ViewGroup.MarginLayoutParams) cellView.getLayoutParams()).setMargins(16, 0, 16, margin);
            // The margins were changed on the existing params object, so a layout request is
            // needed for them to take effect.
            cellView.requestLayout();
        } else {
            ((ViewGroup.MarginLayoutParams) cellView.getLayoutParams()).setMargins(defaultMargins.leftMargin,
                    defaultMargins.topMargin, defaultMargins.rightMargin, defaultMargins.bottomMargin);
            cellView.requestLayout();
        }
    }
}
