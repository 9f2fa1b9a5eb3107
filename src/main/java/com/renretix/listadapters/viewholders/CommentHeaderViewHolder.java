/*
 * Fills a reviews header with one of two rating layouts, chosen by a flag on the CommentHeader
 * model. initializeComponents looks up every view by id and must run before
 * loadInformationInLayout, which hides one view group and fills the other. The flag-true branch
 * sets three separate ratings; the other branch sets a general score and a review-count label.
 */
package com.renretix.listadapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.renretix.R;
import com.renretix.baseui.components.views.ratingview.PeyaRatingView;
import com.renretix.activities.customviews.ratingview.RatingView;
import com.renretix.listadapters.viewholdermodels.CommentHeader;
import com.renretix.listadapters.viewholdermodels.IViewHolderModel;

public class CommentHeaderViewHolder implements IComponent {
    /**
     * General score view, filled only in the branch where the flag is false.
     */
    private PeyaRatingView rating;
    private Group unifiedGroup;

    private TextView ratingContent;
    /**
     * Group holding the three separate ratings, shown only when the flag is true.
     */
    private Group ratingViewsContainer;
    private RatingView ratingFood;
    private RatingView ratingSpeed;
    private RatingView ratingService;

    @Override
    public void initializeComponents(View container) {
        this.rating = (PeyaRatingView) container.findViewById(R.id.partner_review);
        this.ratingContent = container.findViewById(R.id.textViewStarCommentLabel);
        unifiedGroup = container.findViewById(R.id.general_score_group);
        ratingService = container.findViewById(R.id.service_rating);
        ratingSpeed = container.findViewById(R.id.speed_rating);
        ratingFood = container.findViewById(R.id.food_rating);
        ratingViewsContainer = container.findViewById(R.id.divide_rating_group);

    }

    @Override
    public void loadInformationInLayout(IViewHolderModel viewHolderModel) {
        // The cast throws ClassCastException if the adapter passes any other model type.
        CommentHeader commentHeader = (CommentHeader) viewHolderModel;
        // When the flag is true the divided group is shown; otherwise the general group is shown.
        // Each branch hides the other group, so a reused view never shows both at once.
        if (commentHeader.isUnifiedRatingEnabled()) {
            unifiedGroup.setVisibility(View.GONE);
            ratingViewsContainer.setVisibility(View.VISIBLE);
            ratingFood.setRating(commentHeader.getFoodScore());
            ratingSpeed.setRating(commentHeader.getSpeedScore());
            ratingService.setRating(commentHeader.getServiceScore());
        } else {
            ratingViewsContainer.setVisibility(View.GONE);
            unifiedGroup.setVisibility(View.VISIBLE);
            // The valid review count is passed twice: once to choose the plural form and once as
            // the format argument. A count of 1 selects the singular text with 1 filled in; other
            // counts select their locale's plural form.
            String text = commentHeader.getContext().getResources().getQuantityString(R.plurals.tab_reviews_count, commentHeader.getValidReviewCount(), commentHeader.getValidReviewCount());
            this.ratingContent.setText(text);
            this.rating.setRating(commentHeader.getGeneralScore());
        }
    }

    @Override
    public void cleanLayout() {

    }
}
