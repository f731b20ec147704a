package app.background;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cj.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.design.studio.R;
import com.design.studio.app.DesignStudioApp;

import f4.Util;

import java.io.File;

import s3.o_2;

import app.lifecycle.l_2;

public final class ImageLoaderKt {
  /**
   * The listener's callback is null, so it has no effect. A null path shows the transparent
   * drawable.
   */
  public static void loadImage(AppCompatImageView $this$loadImage, String path) {
    BooleanImageLoadListener listener = new BooleanImageLoadListener(null);

    if (path == null) {
      DesignStudioApp app = DesignStudioApp.Companion.getInstance();
      Glide.c(app).f(app)
        .l(R.drawable.transparent)
        .E(listener)
        .C($this$loadImage);
    } else {
      DesignStudioApp app = DesignStudioApp.Companion.getInstance();
      // The view's current width and height are passed on; before layout both are 0.
      b4.a_2 options = new b4.f_2().k($this$loadImage.getWidth(), $this$loadImage.getHeight());


      Glide.c(app).f(app)
        .m(path)
        .z(options)
        .E(listener)
        .C($this$loadImage);
    }
  }

  public static final void loadFile(ImageView $this$loadFile, File file) {
    Intrinsics.f($this$loadFile, "<this>");
    DesignStudioApp app = DesignStudioApp.Companion.getInstance();
    RequestManager requestManager = Glide.c(app).f(app);
    new RequestBuilder<>(requestManager.r, requestManager, Drawable.class, requestManager.s)
      .F(file)
      .C($this$loadFile);
  }

  public static final void loadPath(ImageView $this$loadPath, String path) {
    Intrinsics.f($this$loadPath, "<this>");
    Intrinsics.f(path, "path");

    DesignStudioApp app = DesignStudioApp.Companion.getInstance();
    ((RequestBuilder) ((RequestBuilder) Glide.c(app).f(app)
      .m(path)
      .g())
      .k(Integer.MIN_VALUE, Integer.MIN_VALUE))
      .C($this$loadPath);

  }

  public static void loadImageWithSignature(ImageView $this$loadImageWithSignature, String path, long timestamp, int mask) {
    // When bit 4 of mask is set the timestamp argument is ignored and 0 is used.
    if ((mask & 4) != 0) {
      timestamp = 0L;
    }

    Intrinsics.f($this$loadImageWithSignature, "<this>");
    Intrinsics.f(path, "path");

    // Picks the request manager of the fragment or activity that hosts the view.
    l_2 retriever = Glide.c($this$loadImageWithSignature.getContext());
    RequestManager requestManager;
    if (Util.g()) {
      requestManager = retriever.f($this$loadImageWithSignature.getContext().getApplicationContext());
    } else {
      // A view without a Context cannot be tied to any lifecycle, so this throws rather than
      // guess.
      if ($this$loadImageWithSignature.getContext() == null) {
        throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
      }
      Activity activity = l_2.a($this$loadImageWithSignature.getContext());
      if (activity != null) {
        boolean isFragmentActivity = activity instanceof FragmentActivity;
        y3.g_2 frameWaiter = retriever.i;
        if (isFragmentActivity) {
          FragmentActivity fragmentActivity = (FragmentActivity) activity;
          p.b_2<View, Fragment> viewFragments = retriever.f;
          // The map is shared by the retriever; clearing it before and after the search keeps
          // stale entries out and stops it holding views and fragments afterwards.
          viewFragments.clear();
          l_2.c(fragmentActivity.S().c.i(), viewFragments);
          View content = fragmentActivity.findViewById(android.R.id.content);
          Fragment fragment = null;
          // Walks up from the view toward the content view, stopping at the first view mapped to a
          // fragment or at a parent that is not a View. The nearest enclosing fragment wins; none
          // means the activity's manager.
          for (View current = $this$loadImageWithSignature; !current.equals(content); current = (View) current.getParent()) {
            fragment = viewFragments.getOrDefault(current, null);
            if (fragment != null || !(current.getParent() instanceof View)) {
              break;
            }
          }
          viewFragments.clear();
          if (fragment != null) {
            if (fragment.q() == null) {
              throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
            }
            if (Util.g()) {
              requestManager = retriever.f(fragment.q().getApplicationContext());
            } else {
              if (fragment.n() != null) {
                fragment.n();
                frameWaiter.e();
              }
              androidx.fragment.app.FragmentManager childFragmentManager = fragment.p();
              requestManager = retriever.j(fragment.q(), childFragmentManager, fragment, fragment.H());
            }
          } else {
            requestManager = retriever.g(fragmentActivity);
          }
        } else {
          p.b_2<View, android.app.Fragment> viewFragments = retriever.g;
          viewFragments.clear();
          retriever.b(activity.getFragmentManager(), viewFragments);
          View content = activity.findViewById(android.R.id.content);
          android.app.Fragment fragment = null;
          // Same search for framework fragments, using the retriever's separate map.
          for (View current = $this$loadImageWithSignature; !current.equals(content); current = (View) current.getParent()) {
            fragment = viewFragments.getOrDefault(current, null);
            if (fragment != null || !(current.getParent() instanceof View)) {
              break;
            }
          }
          viewFragments.clear();
          if (fragment == null) {
            requestManager = retriever.e(activity);
          } else {
            if (fragment.getActivity() == null) {
              throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
            }
            if (!Util.g()) {
              if (fragment.getActivity() != null) {
                fragment.getActivity();
                frameWaiter.e();
              }
              FragmentManager childFragmentManager = fragment.getChildFragmentManager();
              requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
            } else {
              requestManager = retriever.f(fragment.getActivity().getApplicationContext());
            }
          }
        }
      } else {
        // A context with no activity behind it falls back to the application context.
        requestManager = retriever.f($this$loadImageWithSignature.getContext().getApplicationContext());
      }
    }

    b4.a_2 options = (RequestBuilder) requestManager.m(path).q(new e4.d_2(timestamp));
    ((RequestBuilder) options.n(s3.j_2.a, new o_2(), true)).C($this$loadImageWithSignature);
  }

}
