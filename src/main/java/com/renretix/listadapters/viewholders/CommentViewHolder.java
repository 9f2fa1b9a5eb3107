/*
 * Fills one review row from a CommentCard. The text fields come from the review, the avatar is
 * loaded asynchronously behind a spinner, and the stars image is chosen from the score.
 * initializeComponents must run before the other two methods, because it assigns every view field.
 * cleanLayout empties the texts so a reused row shows nothing stale before it is filled again.
 */
package com.renretix.listadapters.viewholders;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.utils.formatting.FormatMonth;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.listadapters.viewholdermodels.CommentCard;
import com.renretix.listadapters.viewholdermodels.IViewHolderModel;
import com.renretix.utils.RatingStarsHelper;
import com.renretix.utils.imageloader.Callback;

public class CommentViewHolder implements IComponent {
    public TextView commentsTextView;
    public TextView commentsDateTextView;
    public RoundedImageView userAvatarImageView;
    public ImageView starsImageView;
    public TextView nameTextView;
    public ProgressBar progressBar;
    private PeyaTag commentTag;
    private PeyaTag orderTag;

    /**
     * Each lookup depends on these ids existing in the inflated layout. A missing id leaves its
     * field null, and later calls on that field fail.
     */
    @Override
    public void initializeComponents(View v) {
        userAvatarImageView = (RoundedImageView) v.findViewById(R.id.imageViewUserAvatarComments);
        starsImageView = (ImageView) v.findViewById(R.id.imageViewStar_1_Comments);
        commentsDateTextView = (TextView) v.findViewById(R.id.TextView_CommentsDate);
        commentsTextView = (TextView) v.findViewById(R.id.TextView_CompleteComment);
        nameTextView = (TextView) v.findViewById(R.id.TextViewCommentsDescName);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBarRestaurantReviews);
        commentTag = (PeyaTag) v.findViewById(R.id.tag_commens);
        orderTag = (PeyaTag) v.findViewById(R.id.tag_order);

    }

    @Override
    public void loadInformationInLayout(IViewHolderModel data) {
        // Any failure, such as a bad date, a null count or the wrong model type, is only printed.
        // Fields set before the failure keep their new values, and the rest stay as cleanLayout
        // left them, empty, so no text from the previously bound row remains.
        try {
            CommentCard commentCard = (CommentCard) data;
            progressBar.getIndeterminateDrawable().setColorFilter(commentCard.getSpinnerColor(), PorterDuff.Mode.SRC_IN);
            // The spinner is shown first and hidden only in onSuccess, once the avatar has loaded
            // into userAvatarImageView.
            progressBar.setVisibility(View.VISIBLE);

            commentCard.getImageLoader().load(commentCard.getReview().getUserAvatar()).callback(new Callback() {
                @Override
                public void onSuccess() {
                    userAvatarImageView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }).into(userAvatarImageView);

            // The score is widened to double because that is the type returnStarResource takes to
            // pick a drawable.
            starsImageView.setImageResource(RatingStarsHelper.getRatingStarsHelper().returnStarResource((double) commentCard.getReview().getGeneralScore()));

            String dateString = commentCard.getReview().getRegisteredDate();

            // Only the part before "T" is used. "yyyy-MM-ddT..." becomes [yyyy, MM, dd], so a
            // month part of "03" parses to 3 before FormatMonth turns it into text. A value
            // without "-" makes the index access below throw.
            String[] dataSplited = dateString.split("T")[0].split("-");

            String month = FormatMonth.formatMonth(Integer.parseInt(dataSplited[1]));

            commentsTextView.setText(commentCard.getReview().getDescription());

            // The parts are reordered to day, month text, a dot, then year, as in "dd <month>.
            // yyyy".
            String commentDate = String.format("%s %s. %s", dataSplited[2], month, dataSplited[0]);
            commentsDateTextView.setText(commentDate);

            nameTextView.setText(commentCard.getReview().getUserName());
            // The count is boxed. toString on a null Integer throws before the tag is set.
            Integer commentQty = commentCard.getReview().getReviewsQty();
            commentTag.setText(commentQty.toString());
            Integer orderQty = commentCard.getReview().getOrdersQty();
            orderTag.setText(orderQty.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only the texts are cleared. The avatar, the stars image and the spinner keep their state
     * until the next loadInformationInLayout sets them again.
     */
    @Override
    public void cleanLayout() {
        commentsTextView.setText("");
        commentsDateTextView.setText("");
        nameTextView.setText("");
        commentTag.setText("");
        orderTag.setText("");
    }
}
