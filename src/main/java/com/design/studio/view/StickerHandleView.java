package com.design.studio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.editor.listeners.DragTouchListener;

import app.editor.listeners.EditorTouchListener;

import app.binding.ImageTextRowBinding;

import app.sticker.BaseStickerView;

import androidx.viewbinding.ViewBindings;

import com.design.studio.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the handle layout: four edge controls, corner and scale buttons, a rotate button and
 * width, height and rotation labels, all looked up by id when the view is built.
 */
public final class StickerHandleView extends FrameLayout
{

    /**
     * Same value as View.VISIBLE, which is 0; setControlsVisibility uses it as the shown state of
     * the rotate button.
     */
    public static  final  int DEFAULT_STATE=0;

    /**
     * Assigned once in the constructor, after every required view has been found.
     */
    public final ImageTextRowBinding binding;

    //sticker view instance is stored here to use afterward
    public BaseStickerView<?> sticker;
    /*
    * Inflates the handle layout, binds its controls
    * and attaches the touch listeners to them.
    * */
    public StickerHandleView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);

        // inflate the xml of sticker handle
        LayoutInflater.from(context).inflate(R.layout.view_handle_guide, this);

        Intrinsics.checkNotNullParameter(context, "context");

        // every view of the layout is required, the first missing one is reported
        AppCompatImageView bottomEdgeControl = null;
        AppCompatImageView bottomLeftButton = null;
        TextView heightTextView = null;
        AppCompatImageView leftEdgeControl = null;
        AppCompatImageView rightEdgeControl = null;
        AppCompatImageView rotateButton = null;
        TextView rotationTextView = null;
        AppCompatImageView scaleButton = null;
        AppCompatImageView topEdgeControl = null;
        AppCompatImageView topLeftButton = null;
        AppCompatImageView topRightButton = null;
        TextView widthTextView = null;
        // Zero means nothing is missing, which works because generated resource ids are never 0.
        int missingId = 0;
        // The order of this chain decides which id is reported when several are missing.
        // borderImageView, controlsLayout and menuButton are only checked for presence and are not
        // kept in the binding.
        if ((AppCompatImageView) ViewBindings.findChildViewById(this, R.id.borderImageView) == null) {
            missingId = R.id.borderImageView;
        } else if ((bottomEdgeControl = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.bottomEdgeControl)) == null) {
            missingId = R.id.bottomEdgeControl;
        } else if ((bottomLeftButton = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.bottomLeftButton)) == null) {
            missingId = R.id.bottomLeftButton;
        } else if ((RelativeLayout) ViewBindings.findChildViewById(this, R.id.controlsLayout) == null) {
            missingId = R.id.controlsLayout;
        } else if ((heightTextView = (TextView) ViewBindings.findChildViewById(this, R.id.heightTextView)) == null) {
            missingId = R.id.heightTextView;
        } else if ((leftEdgeControl = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.leftEdgeControl)) == null) {
            missingId = R.id.leftEdgeControl;
        } else if ((AppCompatImageView) ViewBindings.findChildViewById(this, R.id.menuButton) == null) {
            missingId = R.id.menuButton;
        } else if ((rightEdgeControl = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.rightEdgeControl)) == null) {
            missingId = R.id.rightEdgeControl;
        } else if ((rotateButton = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.rotateButton)) == null) {
            missingId = R.id.rotateButton;
        } else if ((rotationTextView = (TextView) ViewBindings.findChildViewById(this, R.id.rotationTextView)) == null) {
            missingId = R.id.rotationTextView;
        } else if ((scaleButton = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.scaleButton)) == null) {
            missingId = R.id.scaleButton;
        } else if ((topEdgeControl = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.topEdgeControl)) == null) {
            missingId = R.id.topEdgeControl;
        } else if ((topLeftButton = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.topLeftButton)) == null) {
            missingId = R.id.topLeftButton;
        } else if ((topRightButton = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.topRightButton)) == null) {
            missingId = R.id.topRightButton;
        } else if ((widthTextView = (TextView) ViewBindings.findChildViewById(this, R.id.widthTextView)) == null) {
            missingId = R.id.widthTextView;
        }
        if (missingId != 0) {
            // getResourceName returns the full package:type/entry name, so the message names the
            // exact layout id.
            String resourceName = getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // binding holds the controls of the handle
        binding = new ImageTextRowBinding(this, bottomEdgeControl,
          bottomLeftButton,
          heightTextView,

          leftEdgeControl,
          rightEdgeControl,
          rotateButton,
          rotationTextView,

          scaleButton,
          topEdgeControl,
          topLeftButton,
          topRightButton,
          widthTextView);

          // One DragTouchListener instance serves all eight edge and corner controls; only the
          // rotate control gets the EditorTouchListener.
          DragTouchListener cT= new DragTouchListener(this, 0);
          EditorTouchListener eT= new EditorTouchListener(this, 2);

          binding.eighthImageView.setOnTouchListener(cT);
          binding.ninthImageView.setOnTouchListener(cT);
          binding.secondImageView.setOnTouchListener(cT);
          binding.sixthImageView.setOnTouchListener(cT);
          binding.thirdImageView.setOnTouchListener(cT);
          binding.seventhImageView.setOnTouchListener(cT);
          binding.fourthImageView.setOnTouchListener(cT);
          binding.firstImageView.setOnTouchListener(cT);
          // By the labels in setControlsVisibility, fifthImageView is the rotate button.
          binding.fifthImageView.setOnTouchListener(eT);

    }

    /**
     * Shows every control when showAll is true; otherwise only the control identical to view stays
     * visible and the rest become GONE. A view that matches none of them, including null, hides
     * all nine. Visibility 0 is VISIBLE and 8 is GONE.
     */
    public final void setControlsVisibility(View view, boolean showAll)
    {
        //if view is the top left button then make visibility Visible otherwise set gone
        ImageView imageView = binding.eighthImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.topLeftButton");
        boolean rotateVisible = false;
        // areEqual falls back to equals, which View does not override, so the match is by
        // identity, not by id.
        imageView.setVisibility((Intrinsics.areEqual(binding.eighthImageView, view) || showAll) ? 0 : 8);

        //if view is the top right button then make visibility Visible otherwise set gone
        ImageView imageView2 = binding.ninthImageView;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.topRightButton");
        imageView2.setVisibility((Intrinsics.areEqual(binding.ninthImageView, view) || showAll) ? 0 : 8);

        //if view is the bottom left button then make visibility Visible otherwise set gone
        ImageView imageView3 = binding.secondImageView;
        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.bottomLeftButton");
        imageView3.setVisibility((Intrinsics.areEqual(binding.secondImageView, view) || showAll) ? 0 : 8);

        //if view is the sacle button then make visibility Visible otherwise set gone
        ImageView imageView4 = binding.sixthImageView;
        Intrinsics.checkNotNullExpressionValue(imageView4, "binding.scaleButton");
        imageView4.setVisibility((Intrinsics.areEqual(binding.sixthImageView, view) || showAll) ? 0 : 8);

        //if view is the left edge button then make visibility Visible otherwise set gone
        ImageView imageView5 = binding.thirdImageView;
        Intrinsics.checkNotNullExpressionValue(imageView5, "binding.leftEdgeControl");
        imageView5.setVisibility((Intrinsics.areEqual(binding.thirdImageView, view) || showAll) ? 0 : 8);

        //if view is the top edge button then make visibility Visible otherwise set gone
        ImageView imageView6 = binding.seventhImageView;
        Intrinsics.checkNotNullExpressionValue(imageView6, "binding.topEdgeControl");
        imageView6.setVisibility((Intrinsics.areEqual(binding.seventhImageView, view) || showAll) ? 0 : 8);

        //if view is the right edge button then make visibility Visible otherwise set gone
        ImageView imageView7 = binding.fourthImageView;
        Intrinsics.checkNotNullExpressionValue(imageView7, "binding.rightEdgeControl");
        imageView7.setVisibility((Intrinsics.areEqual(binding.fourthImageView, view) || showAll) ? 0 : 8);

        //if view is the bottom edge button then make visibility Visible otherwise set gone
        ImageView imageView8 = binding.firstImageView;
        Intrinsics.checkNotNullExpressionValue(imageView8, "binding.bottomEdgeControl");
        imageView8.setVisibility((Intrinsics.areEqual(binding.firstImageView, view) || showAll) ? 0 : 8);

        //if view is the rotate button then make visibility Visible otherwise set gone
        ImageView imageView9 = binding.fifthImageView;
        Intrinsics.checkNotNullExpressionValue(imageView9, "binding.rotateButton");
        if (Intrinsics.areEqual(binding.fifthImageView, view) || showAll) {
            rotateVisible = true;
        }
        // Same rule as the other controls; rotateVisible only carries the result into
        // DEFAULT_STATE, which is VISIBLE.
        imageView9.setVisibility(rotateVisible ? DEFAULT_STATE : 8);
    }


    public final ImageTextRowBinding getBinding() {
        return this.binding;
    }

    /**
     * Null until setSticker is called; the field is public, so callers can also assign it
     * directly.
     */
    public final BaseStickerView<?> getSticker() {
        return this.sticker;
    }

    //dimention set for sticker margin
    public final float getStickerMargin() {
        // getDimension returns pixels for the current display density as a float, and it is looked
        // up again on every call.
        return getContext().getResources().getDimension(R.dimen.sticker_margin);
    }
    //dimention set for sticker margin bottom
    public final float getStickerMarginBottom() {
        return getContext().getResources().getDimension(R.dimen.sticker_margin_bottom);
    }




    public final void setSticker(BaseStickerView<?> baseStickerView) {
        this.sticker = baseStickerView;
    }
}
