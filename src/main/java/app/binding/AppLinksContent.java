package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The about screen's included content: the back button and the four link cards (company and app
 * pages on Facebook and Instagram). AppLinksBinding looks the views up.
 */
public final class AppLinksContent implements ViewBinding {

    public final ConstraintLayout rootView;
    public final CardView appFb;
    public final CardView appInsta;
    public final AppCompatImageView backButton;
    public final CardView companyFb;
    public final CardView companyInsta;

    public AppLinksContent(ConstraintLayout rootView, CardView appFb, CardView appInsta,
            AppCompatImageView backButton, CardView companyFb, CardView companyInsta) {
        this.rootView = rootView;
        this.appFb = appFb;
        this.appInsta = appInsta;
        this.backButton = backButton;
        this.companyFb = companyFb;
        this.companyInsta = companyInsta;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
