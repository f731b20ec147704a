/*
 * Tracks one grab point of a crop rectangle and moves that rectangle's edges while it is dragged.
 * The constructor records the anchor, copies the min and max crop size from a CropWindowHandler,
 * and stores in offset the gap between the touch point and the anchored corner, edge or centre.
 * dragLeft, dragTop, dragRight and dragBottom each move one edge of a caller-supplied RectF: the
 * target coordinate is snapped to screenRect when within offset of it, clamped to the size limits,
 * and, when aspectRatio is positive, bounded so the ratio-derived other side stays in range and on
 * screen. Dragging past a limit also lowers or raises the stored offset, so the handle's state
 * changes across calls. fitHorizontal and fitVertical are standalone static helpers that reshape a
 * rect to a ratio around its centre and push it back inside screenRect.
 */
package app.crop;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.canhub.cropper.CropWindowHandler;

// An area on the box which you can use to resize the box
public final class CropHandle {

  static {
    new Matrix();
  }

  // Handle positions; NONE is not a valid handle.
  static final int NONE = 0;

  static final int TOP_LEFT = 1;

  static final int TOP_RIGHT = 2;

  static final int BOTTOM_LEFT = 3;

  static final int BOTTOM_RIGHT = 4;

  static final int LEFT = 5;

  static final int TOP = 6;

  static final int RIGHT = 7;

  static final int BOTTOM = 8;

  static final int CENTER = 9;

  /**
   * One of the position constants above; chooses which point of the rect the constructor measures
   * the offset from.
   */
  public final int anchor;
  /**
   * The reference is final but its x and y change: the constructor fills them and each drag method
   * adjusts the matching axis when the touch runs past a limit.
   */
  public final PointF offset = new PointF();
  /**
   * These four limits are copied at construction, so later changes to the handler's limits do not
   * reach this handle.
   */
  public final float maxHeight;
  public final float minWidth;
  public final float maxWidth;
  public final float minHeight;

  /**
   * The offset is the anchored point minus the touch point, so touch plus offset lands on that
   * point: with rect.left 100 and a TOP_LEFT touch at x 110, offset.x is -10 and 110 + -10 = 100.
   * Edge anchors leave the other axis at 0 so movement along the edge is ignored, and CENTER
   * measures from the rect's centre.
   */
  public CropHandle(int anchor, CropWindowHandler bounds, float screenX, float screenY) {
    this.anchor = anchor;
    this.minWidth = bounds.getMinCropWidth();
    this.minHeight = bounds.getMinCropHeight();
    this.maxWidth = bounds.getMaxCropWidth();
    this.maxHeight = bounds.getMaxCropHeight();
    RectF rect = bounds.getRect();

    float offsetX = 0;
    float offsetY = 0;
    switch (anchor) {
      case NONE:
        throw new NullPointerException();
      case TOP_LEFT:
        offsetX = rect.left - screenX;
        offsetY = rect.top - screenY;
        break;
      case TOP_RIGHT:
        offsetX = rect.right - screenX;
        offsetY = rect.top - screenY;
        break;
      case BOTTOM_LEFT:
        offsetX = rect.left - screenX;
        offsetY = rect.bottom - screenY;
        break;
      case BOTTOM_RIGHT:
        offsetX = rect.right - screenX;
        offsetY = rect.bottom - screenY;
        break;
      case LEFT:
        offsetX = rect.left - screenX;
        offsetY = 0;
        break;
      case TOP:
        offsetX = 0;
        offsetY = rect.top - screenY;
        break;
      case RIGHT:
        offsetX = rect.right - screenX;
        offsetY = 0;
        break;
      case BOTTOM:
        offsetX = 0;
        offsetY = rect.bottom - screenY;
        break;
      case CENTER:
        offsetX = rect.centerX() - screenX;
        offsetY = rect.centerY() - screenY;
        break;
    }
    offset.x = offsetX;
    offset.y = offsetY;
  }

  /**
   * Despite their names, centerX and centerY hold the width and height. The rect is inset equally
   * on both sides to width height × aspectRatio: a 200×100 rect at ratio 1.5 targets 150 and loses
   * 25 per side, while a too-narrow rect gets a negative inset and grows. It is then shifted right
   * if past screenRect.left and left if past screenRect.right; when it is wider than screenRect
   * the second shift runs last, so its right edge ends aligned.
   */
  public static void fitHorizontal(RectF border, RectF screenRect, float aspectRatio) {
    final float centerX = border.width();
    final float centerY = border.height();
    final float ideal = centerY * aspectRatio;
    border.inset((centerX - ideal) / 2, 0);

    if (border.left < screenRect.left) {
      float deltaX = screenRect.left - border.left;
      border.offset(deltaX, 0);
    }
    if (border.right > screenRect.right) {
      float deltaX = screenRect.right - border.right;
      border.offset(deltaX, 0);
    }
  }

  /**
   * Same as fitHorizontal on the vertical axis, with the target height width ÷ aspectRatio: 150
   * wide at ratio 1.5 gives height 100, inset equally top and bottom, then shifted inside
   * screenRect with the bottom check applied last.
   */
  public static void fitVertical(RectF border, RectF screenRect, float aspectRatio) {
    final float centerX = border.width();
    final float centerY = border.height();
    final float ideal = centerX / aspectRatio;
    border.inset(0, (centerY - ideal) / 2);

    if (border.top < screenRect.top) {
      float deltaY = screenRect.top - border.top;
      border.offset(0, deltaY);
    }
    if (border.bottom > screenRect.bottom) {
      float deltaY = screenRect.bottom - border.bottom;
      border.offset(0, deltaY);
    }
  }

  /**
   * Only rect.right is written; rect.left is the fixed side all width limits are measured from,
   * and the two flags choose which vertical aspect-ratio bound applies.
   */
  public final void dragRight(
      RectF rect,
      float screenX,
      RectF screenRect,
      int maxScreenX,
      float offset,
      float aspectRatio,
      boolean containsTop,
      boolean containsBottom) {
    // Overshoot beyond maxScreenX is damped and fed back into the handle offset: maxScreenX 1000
    // and screenX 1105 give 105 ÷ 1.05 + 1000 = 1100, and offset.x drops by 100 ÷ 1.1 ≈ 90.9.
    if (screenX > maxScreenX) {
      screenX = (screenX - maxScreenX) / 1.05f + maxScreenX;
      this.offset.x -= (screenX - maxScreenX) / 1.1f;
    }
    // Past the screen's right edge the offset is also lowered by half the excess.
    if (screenX > screenRect.right) {
      this.offset.x -= (screenX - screenRect.right) / 2.0f;
    }
    // Within offset of the right edge, or beyond it, where the difference is negative, the edge
    // snaps exactly to screenRect.right.
    if (screenRect.right - screenX < offset) {
      screenX = screenRect.right;
    }

    float offsetX = screenX - rect.left;
    // Minimum width is applied before maximum, so if the limits ever cross, the maximum decides.
    if (offsetX < minWidth) {
      screenX = rect.left + minWidth;
    }
    offsetX = screenX - rect.left;
    if (offsetX > maxWidth) {
      screenX = rect.left + maxWidth;
    }
    // Snapping is repeated because the size clamps can move the edge back within offset of the
    // screen border.
    if (screenRect.right - screenX < offset) {
      screenX = screenRect.right;
    }

    if (aspectRatio > 0) {
      float width = screenX - rect.left;
      float height = width / aspectRatio;
      // Widen until the derived height reaches minHeight, never past the screen: left 100, ratio
      // 2, minHeight 50 puts right at 200 or screenRect.right, whichever is smaller.
      if (height < minHeight) {
        screenX = Math.min(screenRect.right, rect.left + minHeight * aspectRatio);
        width = screenX - rect.left;
        height = width / aspectRatio;
      }
      if (height > maxHeight) {
        screenX = Math.min(screenRect.right, rect.left + maxHeight * aspectRatio);
        width = screenX - rect.left;
        height = width / aspectRatio;
      }
      // With both flags set the width is capped so the derived height fits the whole screen
      // height, e.g. height 800 at ratio 0.5 allows at most 400.
      if (containsTop && containsBottom) {
        screenX =
            Math.min(
                screenX, Math.min(screenRect.right, rect.left + screenRect.height() * aspectRatio));
      } else if (containsTop && rect.bottom - height < screenRect.top) {
        // Only the top flag is set and the derived height measured up from rect.bottom would cross
        // screenRect.top, so the width becomes what fits there: bottom 500, top 100, ratio 2 gives
        // left + 800, capped at screenRect.right.
        screenX = Math.min(screenRect.right, rect.left + (rect.bottom - screenRect.top) * aspectRatio);
        width = screenX - rect.left;
      } else if (containsBottom && rect.top + height > screenRect.bottom) {
        screenX =
            Math.min(
                screenX,
                Math.min(screenRect.right, rect.left + (screenRect.bottom - rect.top) * aspectRatio));
      }
    }

    // All clamps have run, so this single write is the only change to the rect.
    rect.right = screenX;
  }

  /**
   * Mirrors dragRight on the y axis: rect.top is fixed, min/max height clamp first, and the aspect
   * block bounds the derived width against min/max width and the screen sides named by the flags.
   */
  public final void dragBottom(
      RectF rect,
      float screenY,
      RectF screenRect,
      int maxScreenY,
      float offset,
      float aspectRatio,
      boolean containsLeft,
      boolean containsRight) {
    // Overshoot past maxScreenY is damped by 1.05 and fed into offset.y exactly as dragRight does
    // for x.
    if (screenY > maxScreenY) {
      screenY = (screenY - maxScreenY) / 1.05f + maxScreenY;
      this.offset.y -= (screenY - maxScreenY) / 1.1f;
    }
    if (screenY > screenRect.bottom) {
      this.offset.y -= (screenY - screenRect.bottom) / 2.0f;
    }
    if (screenRect.bottom - screenY < offset) {
      screenY = screenRect.bottom;
    }

    float offsetY = screenY - rect.top;
    if (offsetY < minHeight) {
      screenY = rect.top + minHeight;
    }
    offsetY = screenY - rect.top;
    if (offsetY > maxHeight) {
      screenY = rect.top + maxHeight;
    }
    if (screenRect.bottom - screenY < offset) {
      screenY = screenRect.bottom;
    }

    if (aspectRatio > 0) {
      float height = screenY - rect.top;
      float width = height * aspectRatio;
      if (width < minWidth) {
        screenY = Math.min(screenRect.bottom, rect.top + minWidth / aspectRatio);
        height = screenY - rect.top;
        width = height * aspectRatio;
      }
      if (width > maxWidth) {
        screenY = Math.min(screenRect.bottom, rect.top + maxWidth / aspectRatio);
        height = screenY - rect.top;
        width = height * aspectRatio;
      }

      if (containsLeft && containsRight) {
        screenY =
            Math.min(
                screenY,
                Math.min(screenRect.bottom, rect.top + screenRect.width() / aspectRatio));
      } else if (containsLeft && rect.right - width < screenRect.left) {
        // Prevent going off left of the screen
        screenY =
            Math.min(screenRect.bottom, rect.top + (rect.right - screenRect.left) / aspectRatio);
        height = screenY - rect.top;
      } else if (containsRight && rect.left + width > screenRect.right) {
        // Prevent going off right of the screen
        screenY =
            Math.min(
                screenY,
                Math.min(screenRect.bottom, rect.top + (screenRect.right - rect.left) / aspectRatio));
      }
    }

    rect.bottom = screenY;
  }

  

  /**
   * Moves only rect.left with rect.right fixed; every bound is the dragRight one reflected, using
   * subtraction from rect.right and Math.max instead of Math.min.
   */
  public final void dragLeft(
      RectF rect,
      float screenX,
      RectF screenRect,
      float offset,
      float aspectRatio,
      boolean containsTop,
      boolean containsBottom) {
    // The damping threshold here is 0 rather than a parameter: screenX -21 becomes -20 and
    // offset.x rises by about 18.2, since subtracting a negative value raises it.
    if (screenX < 0) {
      screenX = screenX / 1.05f;
      this.offset.x -= (screenX) / 1.1f;
    }
    if (screenX < screenRect.left) {
      this.offset.x -= (screenX - screenRect.left) / 2.0f;
    }
    if (screenX - screenRect.left < offset) {
      screenX = screenRect.left;
    }

    float offsetX = rect.right - screenX;
    if (offsetX < minWidth) {
      screenX = rect.right - minWidth;
    }
    offsetX = rect.right - screenX;
    if (offsetX > maxWidth) {
      screenX = rect.right - maxWidth;
    }
    if (screenX - screenRect.left < offset) {
      screenX = screenRect.left;
    }

    if (aspectRatio > 0) {
      float width = rect.right - screenX;
      float height = width / aspectRatio;
      if (height < minHeight) {
        // Pushes left outward so the derived height reaches minHeight, but never left of
        // screenRect.left.
        screenX = Math.max(screenRect.left, rect.right - minHeight * aspectRatio);
        width = rect.right - screenX;
        height = width / aspectRatio;
      }
      if (height > maxHeight) {
        screenX = Math.max(screenRect.left, rect.right - maxHeight * aspectRatio);
        width = rect.right - screenX;
        height = width / aspectRatio;
      }
      if (containsTop && containsBottom) {
        // Keeps the width no larger than the screen height times the ratio, so the left edge can
        // only move inward here.
        screenX =
            Math.max(screenX, Math.max(screenRect.left, rect.right - screenRect.height() * aspectRatio));
      } else if (containsTop && rect.bottom - height < screenRect.top) {
        screenX = Math.max(screenRect.left, rect.right - (rect.bottom - screenRect.top) * aspectRatio);
        width = rect.right - screenX;
      } else if (containsBottom && rect.top + height > screenRect.bottom) {
        screenX =
            Math.max(
                screenX,
                Math.max(screenRect.left, rect.right - (screenRect.bottom - rect.top) * aspectRatio));
      }
    }

    rect.left = screenX;
  }

  

  /**
   * Moves only rect.top with rect.bottom fixed, reflecting dragBottom the same way dragLeft
   * reflects dragRight.
   */
  public final void dragTop(
      RectF rect,
      float screenY,
      RectF screenRect,
      float offset,
      float aspectRatio,
      boolean containsLeft,
      boolean containsRight) {
    // Above 0 the touch is damped by 1.05 and offset.y raised by about the overshoot divided by
    // 1.1.
    if (screenY < 0) {
      screenY = screenY / 1.05f;
      this.offset.y -= (screenY) / 1.1f;
    }
    if (screenY < screenRect.top) {
      this.offset.y -= (screenY - screenRect.top) / 2.0f;
    }
    if (screenY - screenRect.top < offset) {
      screenY = screenRect.top;
    }

    float offsetY = rect.bottom - screenY;
    if (offsetY < minHeight) {
      screenY = rect.bottom - minHeight;
    }
    offsetY = rect.bottom - screenY;
    if (offsetY > maxHeight) {
      screenY = rect.bottom - maxHeight;
    }
    if (screenY - screenRect.top < offset) {
      screenY = screenRect.top;
    }

    if (aspectRatio > 0) {
      float height = rect.bottom - screenY;
      float width = height * aspectRatio;
      if (width < minWidth) {
        screenY = Math.max(screenRect.top, rect.bottom - minWidth / aspectRatio);
        height = rect.bottom - screenY;
        width = height * aspectRatio;
      }
      if (width > maxWidth) {
        screenY = Math.max(screenRect.top, rect.bottom - maxWidth / aspectRatio);
        height = rect.bottom - screenY;
        width = height * aspectRatio;
      }

      if (containsLeft && containsRight) {
        screenY =
            Math.max(
                screenY, Math.max(screenRect.top, rect.bottom - screenRect.width() / aspectRatio));
      } else if (containsLeft && rect.right - width < screenRect.left) {
        screenY =
            Math.max(screenRect.top, rect.bottom - (rect.right - screenRect.left) / aspectRatio);
        height = rect.bottom - screenY;
      } else if (containsRight && rect.left + width > screenRect.right) {
        screenY =
            Math.max(
                screenY,
                Math.max(screenRect.top, rect.bottom - (screenRect.right - rect.left) / aspectRatio));
      }
    }

    // The clamped value replaces rect.top; the other three sides are never written.
    rect.top = screenY;
  }
}
