package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * One holder serves two layouts. The views other than the root are typed as View or ViewGroup so
 * that both layouts fit.
 */
public final class SwitchableRootBinding implements ViewBinding {

  public final int kind;

  public final ViewGroup rootGroup;

  public final ViewGroup contentGroup;

  public final View thirdView;

  public final View fourthView;

  public final View fifthView;

  /** The shape page's line and rectangle buttons (contentGroup is its circle). */
  public final View firstView;
  public final View secondView;

  public SwitchableRootBinding(ViewGroup rootGroup, ViewGroup contentGroup, View thirdView,
      View fourthView, View fifthView, int kind) {
    // getRoot casts by this value. A kind that disagrees with the root's actual class throws
    // ClassCastException.
    this.kind = kind;
    this.rootGroup = rootGroup;
    this.contentGroup = contentGroup;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.firstView = thirdView;
    this.secondView = fourthView;
  }

  // One binding type serves two layouts: kind 0 has a FrameLayout root, any other kind a LinearLayoutCompat root
  @Override
  public final View getRoot() {
    int kind = this.kind;
    ViewGroup rootGroup = this.rootGroup;
    switch (kind) {
      case 0:
        return (FrameLayout) rootGroup;
      default:
        return (LinearLayoutCompat) rootGroup;
    }
  }
}
