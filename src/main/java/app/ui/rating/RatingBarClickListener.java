/*
 * Click listener for one star ImageView in a RatingBar that sets the rating from the tapped
 * child's position. The whole handler runs only while RatingBar.a returns true.
 */
package app.ui.rating;

import android.view.View;
import android.widget.ImageView;

import com.example.ywt.wight.RatingBar;

import java.math.BigDecimal;

public class RatingBarClickListener implements View.OnClickListener {
    public final RatingBar ratingBar;
    public final ImageView starImage;

    public RatingBarClickListener(RatingBar ratingBar, ImageView starImage)
    {
        this.ratingBar = ratingBar;
        this.starImage = starImage;
    }

    @Override
    public void onClick(View view) {
        if (RatingBar.a(this.ratingBar)) {
            // index is the integer part of RatingBar.b; the fraction comes from BigDecimal built
            // from strings, so float rounding leaves no tiny remainder. For 3.0 the fraction is 0
            // and index drops to 2; for 2.5 index stays 2.
            int index = (int) RatingBar.b(this.ratingBar);
            BigDecimal b1 = new BigDecimal(Float.toString(RatingBar.b(this.ratingBar)));
            BigDecimal b2 = new BigDecimal(Integer.toString(index));
            float mS = b1.subtract(b2).floatValue();
            if (mS == 0.0F) {
                index--;
            }
            // A child past index or before it gets its position plus one; the child at index
            // returns early for RatingStep.Full, otherwise gets a whole star when its current
            // drawable matches RatingBar.d and a half star when it does not.
            if (this.ratingBar.indexOfChild(view) > index) {
                this.ratingBar.setStar(1 + this.ratingBar.indexOfChild(view));
            } else if (this.ratingBar.indexOfChild(view) == index) {
                if (RatingBar.c(this.ratingBar) == RatingBar.RatingStep.Full) {
                    return;
                }
                if (this.starImage.getDrawable().getCurrent().getConstantState().equals(RatingBar.d(this.ratingBar).getConstantState())) {
                    this.ratingBar.setStar(1 + this.ratingBar.indexOfChild(view));
                } else {
                    this.ratingBar.setStar(this.ratingBar.indexOfChild(view) + 0.5F);
                }
            } else {
                this.ratingBar.setStar(1.0F + this.ratingBar.indexOfChild(view));
            }
        }
    }
}
