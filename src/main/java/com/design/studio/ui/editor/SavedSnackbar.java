/*
 * Runs after an image is saved. It clears the activity's pending state and builds a message naming
 * the app's Pictures folder. It then climbs the view tree from the board view to find a host for a
 * snackbar, shows it, and posts a follow-up editor task to the UI thread. The host must be found,
 * or the call throws before anything is shown.
 */
package com.design.studio.ui.editor;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.editor.actions.EditorDelayedTask;
import app.ui.helpers.ContextExtensionsKt;

import com.design.studio.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavedSnackbar extends Lambda implements Function1 {

    public final EditorActivity activity;

    public SavedSnackbar(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        final EditorActivity editorActivity = this.activity;
        editorActivity.clearPending();
        // With an app named Studio the message reads: Saved in "Pictures ► Studio".
        String str = "Saved in \"Pictures \u25ba " + ContextExtensionsKt.getAppName(editorActivity) + "\"";
        View boardView = editorActivity.getBoardView();

        Intrinsics.checkNotNullParameter(str, "str");
        int[] styleAttrs = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
        // Look for a CoordinatorLayout, else the content frame, else the outermost FrameLayout
        View view = boardView;
        ViewGroup viewGroup = null;
        // A CoordinatorLayout ends the walk at once, and so does a FrameLayout with the matching
        // id. Any other FrameLayout is remembered while the walk goes on upward, so the outermost
        // one wins. For example, board → FrameLayout A → FrameLayout B → root ends on B.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == 16908290) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                viewGroup = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
            // The walk stops when the parent is not a View, as happens above the window's top
            // view.
            if (view == null) {
                break;
            }
        }
        // Reached only when no CoordinatorLayout or FrameLayout lies on the path from the board
        // view.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(styleAttrs);
        int resourceId = attributes.getResourceId(0, -1);
        int resourceId2 = attributes.getResourceId(1, -1);
        // Both style ids are read before recycle, since the TypedArray must not be used afterward.
        attributes.recycle();
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate((resourceId != -1 && resourceId2 != -1) ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
        Snackbar snackbar = Snackbar.make(viewGroup, str, 0);
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setText(str);
        // 0 is Snackbar.LENGTH_LONG.
        snackbar.setDuration(0);

        // Queue the snackbar in the manager, as Snackbar.show does
        snackbar.show();

        EditorActivity activity = this.activity;
        // Posting the task through runOnUiThread lets it touch views whichever thread called this
        // callback.
        activity.runOnUiThread(new EditorDelayedTask(activity, 2));
        return Unit.INSTANCE;
    }
}
