/*
 * View binding that keeps a root view with nine AppCompatImageViews and three TextViews. The
 * constructor only stores the references it is given and getRoot returns the root, so nothing here
 * looks up or checks any view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageTextRowBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;
    public final TextView firstTextView;
    public final AppCompatImageView thirdImageView;
    public final AppCompatImageView fourthImageView;
    public final AppCompatImageView fifthImageView;
    public final TextView secondTextView;
    public final AppCompatImageView sixthImageView;
    public final AppCompatImageView seventhImageView;
    public final AppCompatImageView eighthImageView;
    public final AppCompatImageView ninthImageView;
    public final TextView thirdTextView;
    @Override
    public final View getRoot() {
        return this.rootView;
    }
    /**
     * Arguments are assigned strictly by position, with image and text views interleaved as
     * listed. Neighbouring image views share a type, so passing two of them in the wrong order
     * still compiles and binds the wrong view to a field.
     */
    public ImageTextRowBinding(View rootView, AppCompatImageView firstImageView, AppCompatImageView secondImageView, TextView firstTextView, AppCompatImageView thirdImageView, AppCompatImageView fourthImageView, AppCompatImageView fifthImageView, TextView secondTextView, AppCompatImageView sixthImageView, AppCompatImageView seventhImageView, AppCompatImageView eighthImageView, AppCompatImageView ninthImageView, TextView thirdTextView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstTextView = firstTextView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.secondTextView = secondTextView;
        this.sixthImageView = sixthImageView;
        this.seventhImageView = seventhImageView;
        this.eighthImageView = eighthImageView;
        this.ninthImageView = ninthImageView;
        this.thirdTextView = thirdTextView;
    }
}
