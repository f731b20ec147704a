/*
 * Glide helpers for image views. They load a path resized to the view, a transparent drawable for
 * a null path, a file, a path at full source resolution, or a path whose cache key includes a
 * timestamp. Every helper except the signature variant uses the application-wide DesignStudioApp
 * instance with Glide, so those requests are not tied to an activity's lifecycle.
 */
package app.background;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.design.studio.R;
import com.design.studio.app.DesignStudioApp;


import java.io.File;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;


public final class ImageLoaderKt {
  public static void loadImage(AppCompatImageView $this$loadImage, String path) {
    // With a null callback the listener reports nothing, and Glide's default handling stays in
    // place.
    BooleanImageLoadListener listener = new BooleanImageLoadListener(null);

    // A null path loads the transparent drawable, which replaces whatever the view was showing.
    if (path == null) {
      DesignStudioApp app = DesignStudioApp.ApplicationProvider.getInstance();
      Glide.with(app)
        .load(Integer.valueOf(R.drawable.transparent))
        .listener(listener)
        .into($this$loadImage);
    } else {
      DesignStudioApp app = DesignStudioApp.ApplicationProvider.getInstance();
      // The decode size is the view's current width and height, so the view should already be laid
      // out.
      RequestOptions options = new RequestOptions().override($this$loadImage.getWidth(), $this$loadImage.getHeight());


      Glide.with(app)
        .load(path)
        .apply(options)
        .listener(listener)
        .into($this$loadImage);
    }
  }

  public static final void loadFile(ImageView $this$loadFile, File file) {
    Intrinsics.checkNotNullParameter($this$loadFile, "<this>");
    DesignStudioApp app = DesignStudioApp.ApplicationProvider.getInstance();
    RequestManager requestManager = Glide.with(app);
    requestManager.asDrawable()
      .load(file)
      .into($this$loadFile);
  }

  /**
   * SIZE_ORIGINAL decodes at the source's full resolution, so large images cost memory in
   * proportion to their size.
   */
  public static final void loadPath(ImageView $this$loadPath, String path) {
    Intrinsics.checkNotNullParameter($this$loadPath, "<this>");
    Intrinsics.checkNotNullParameter(path, "path");

    DesignStudioApp app = DesignStudioApp.ApplicationProvider.getInstance();
    ((RequestBuilder) ((RequestBuilder) Glide.with(app)
      .load(path)
      .fitCenter())
      .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
      .into($this$loadPath);

  }

  /**
   * When bit value 4 is set in mask, the passed timestamp is discarded; for example mask 4 with
   * timestamp 123 uses a signature key of 0.
   */
  public static void loadImageWithSignature(ImageView $this$loadImageWithSignature, String path, long timestamp, int mask) {
    if ((mask & 4) != 0) {
      timestamp = 0L;
    }

    Intrinsics.checkNotNullParameter($this$loadImageWithSignature, "<this>");
    Intrinsics.checkNotNullParameter(path, "path");

    // Picks the request manager of the fragment or activity that hosts the view.
    RequestManager requestManager = Glide.with($this$loadImageWithSignature);

    // The timestamp becomes part of Glide's cache key, so a new timestamp reloads the same path
    // from its source while a repeated timestamp can reuse the cached result.
    RequestBuilder<Drawable> options = requestManager.load(path).signature(new ObjectKey(timestamp));
    options.fitCenter().into($this$loadImageWithSignature);
  }

}
