/*
 * Click listener that hands the tapped view to the shape changer fragment's selectShape, so one
 * class serves many shape buttons and the view itself tells which shape was chosen. The type field
 * picks a switch branch; type 0 and any other value both end in selectShape(view).
 */
package app.editor.actions;

import android.view.View;

public final class EditorClickListener2 implements View.OnClickListener {
    public final int type;
    public final ShapeChangerFragment fragment;

    public EditorClickListener2(ShapeChangerFragment shapeChangerFragment, int type) {
        this.type = type;
        this.fragment = shapeChangerFragment;
    }

    public final void onClick(View view) {
        int type = this.type;
        ShapeChangerFragment shapeChangerFragment = this.fragment;
        switch (type) {
            case 0: {
                int defaultPosition = ShapeChangerFragment.DEFAULT_POSITION;
                // These Kotlin checks throw before selectShape runs if the fragment or the clicked
                // view is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shapeChangerFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                shapeChangerFragment.selectShape(view);
                return;
            }
            default: {
                int defaultPosition = ShapeChangerFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shapeChangerFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                shapeChangerFragment.selectShape(view);
                return;
            }
        }
    }
}
