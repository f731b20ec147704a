/*
 * Second shared click dispatcher built like ActionClickListener2: the stored action number picks a
 * case in onClick, which casts the stored target to that case's type, checks it is non-null and
 * runs one handler. Cases dismiss dialogs, retry sign-in, reload content lists, apply editor
 * changes such as frame flips, stroke joins and gradient types, finish a photo screen and launch
 * authentication. Any unlisted action only refreshes a TextInputLayout's end icon.
 */
package app.dialog;

import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GradientEditorBaseBinding;
import app.binding.ImportBinding;
import app.binding.PickerSettingsBinding;
import app.binding.ProgressButtonBinding;
import app.editor.actions.ShapeChangerFragment;
import app.editor.features.TextStrokeFragment;
import app.editor2.EditorFrameControlsFragment;
import app.daltenex.DalteNexFragment;
import app.ui.sticker.StickerCollectionFragment;
import colorpicker.GradientFragment;
import com.design.studio.model.Colorx;
import com.design.studio.ui.SplashActivity;
import com.design.studio.ui.boards.BoardsActivity;
import com.design.studio.ui.boards.presets.PresetsActivity;
import com.design.studio.ui.images.unsplashpack.presentation.PhotoShowActivity;
import com.design.studio.view.RequireAuthView;
import kotlin.jvm.internal.Intrinsics;
import sytedex.SyteDexFragment;
import solleto.StickerFragment;

import java.util.ArrayList;
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

// Shared click listener; the action number selects which target's handler runs.
public final class TaggedClickListener implements View.OnClickListener {

    /**
     * Values 0 to 15 have their own case; every other value, negatives included, takes the default
     * branch.
     */
    public final int action;
    /**
     * Must be an instance of the type the chosen case casts to, otherwise onClick throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Target comes first and the action second; CustomSizeDialog builds one as (this, 0).
     */
    public TaggedClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CustomSizeDialog customSizeDialog = (CustomSizeDialog) this.target;
                Intrinsics.checkNotNullParameter(customSizeDialog, "this$0");
                // Bound to CustomSizeDialog's negative button, so it closes the dialog with no
                // confirm logic.
                customSizeDialog.dismiss();
                return;
            case 1:
                LegacyMenuDialog menuDialog = (LegacyMenuDialog) this.target;
                int menuIndex = LegacyMenuDialog.CLASS_INIT_MARKER;
                Intrinsics.checkNotNullParameter(menuDialog, "this$0");
                menuDialog.dismiss();
                return;
            case 2:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int splashCode = SplashActivity.SUCCESS_CODE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                ((ProgressButtonBinding) splashActivity.getBinding()).retryButton.setVisibility(8);
                ((ProgressButtonBinding) splashActivity.getBinding()).progressBar.setVisibility(0);
                // Retry is hidden and progress shown (GONE is 8, VISIBLE is 0) before
                // signInAndProceed runs, so the retry button cannot be pressed again meanwhile.
                splashActivity.signInAndProceed();
                return;
            case 3:
                BoardsActivity boardsActivity = (BoardsActivity) this.target;
                int boardsValue = BoardsActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(boardsActivity, "this$0");
                SlidingRootNavLayout slidingRootNav = boardsActivity.slidingRootNav;
                if (slidingRootNav != null) {
                    // With no sliding nav assigned yet, this branch throws an
                    // uninitialized-property exception instead of returning.
                    slidingRootNav.a(0.0f, true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("slidingRootNav");
                    throw null;
                }
            case 4:
                PresetsActivity presetsActivity = (PresetsActivity) this.target;
                int presetsCode = PresetsActivity.resultCanceled;
                Intrinsics.checkNotNullParameter(presetsActivity, "this$0");
                // A new dialog is built on every click, with this activity as its owner.
                CustomSizeDialog customSizeDialog2 = new CustomSizeDialog(presetsActivity);
                customSizeDialog2.show();
                return;
            case 5:
                StickerCollectionFragment stickerCollectionFragment = (StickerCollectionFragment) this.target;
                int stickerCollectionPosition = StickerCollectionFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(stickerCollectionFragment, "this$0");
                // The error view is hidden and the loading view shown before reload, so the screen
                // shows progress while the view model works.
                View stickerCollectionError = ((ImportBinding) stickerCollectionFragment.getBinding()).errorLayout;
                Intrinsics.checkNotNullExpressionValue(stickerCollectionError, "binding.errorLayout");
                stickerCollectionError.setVisibility(8);
                View stickerCollectionLoading = ((ImportBinding) stickerCollectionFragment.getBinding()).loadingLayout;
                Intrinsics.checkNotNullExpressionValue(stickerCollectionLoading, "binding.loadingLayout");
                stickerCollectionLoading.setVisibility(0);
                stickerCollectionFragment.getViewModel().reload();
                return;
            case 6:
                DalteNexFragment dalteNexFragment = (DalteNexFragment) this.target;
                int dalteNexIndex = DalteNexFragment.EMPTY_INDEX;
                Intrinsics.checkNotNullParameter(dalteNexFragment, "this$0");
                var downloadHandler = dalteNexFragment.downloadHandler;
                if (downloadHandler != null) {
                    // Passes null to the download handler; with no handler the click does nothing.
                    downloadHandler.onFrameSelected(null);
                    return;
                }
                return;
            case 7:
                SyteDexFragment syteDexFragment = (SyteDexFragment) this.target;
                int logoPosition = SyteDexFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(syteDexFragment, "this$0");
                // Only the error layout is hidden here before reload; the loading layout is left
                // as it was.
                View errorLayout = ((ImportBinding) syteDexFragment.getBinding()).errorLayout;
                Intrinsics.checkNotNullExpressionValue(errorLayout, "binding.errorLayout");
                errorLayout.setVisibility(8);
                syteDexFragment.getViewModel().reload();
                return;
            case 8:
                StickerFragment stickerFragment = (StickerFragment) this.target;
                int stickerIndex = StickerFragment.initialIndex;
                Intrinsics.checkNotNullParameter(stickerFragment, "this$0");
                // Same order as action 5: hide the error, show loading, then reload.
                View stickerError = ((ImportBinding) stickerFragment.getBinding()).errorLayout;
                Intrinsics.checkNotNullExpressionValue(stickerError, "binding.errorLayout");
                stickerError.setVisibility(8);
                View stickerLoading = ((ImportBinding) stickerFragment.getBinding()).loadingLayout;
                Intrinsics.checkNotNullExpressionValue(stickerLoading, "binding.loadingLayout");
                stickerLoading.setVisibility(0);
                stickerFragment.getViewModel().reload();
                return;
            case 9:
                ShapeChangerFragment shapeChangerFragment = (ShapeChangerFragment) this.target;
                int shapePosition = ShapeChangerFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(shapeChangerFragment, "this$0");
                // The clicked view itself goes to selectShape, so the handler knows which button
                // was pressed.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                shapeChangerFragment.selectShape(view);
                return;
            case 10:
                EditorFrameControlsFragment editorFrameControlsFragment = (EditorFrameControlsFragment) this.target;
                int frameFlag = EditorFrameControlsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(editorFrameControlsFragment, "this$0");
                var controller = editorFrameControlsFragment.controller;
                if (controller != null) {
                    // Counterpart of ActionClickListener2 action 6, which passes 1 to onFlip on
                    // the same fragment type.
                    controller.onFlip(0);
                    return;
                }
                return;
            case 11:
                TextStrokeFragment textStrokeFragment = (TextStrokeFragment) this.target;
                int strokePosition = TextStrokeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(textStrokeFragment, "this$0");
                textStrokeFragment.selectView(view);
                // The join is set on the fragment's shared stroke object, and that same object is
                // later passed to the listener, so the listener sees BEVEL; with no listener only
                // the local change and the hidden controls remain.
                textStrokeFragment.stroke.setJoin(Paint.Join.BEVEL);
                ((PickerSettingsBinding) textStrokeFragment.getBinding()).valueText.setVisibility(8);
                ((PickerSettingsBinding) textStrokeFragment.getBinding()).opacitySeekBar.setVisibility(8);
                var strokeListener = textStrokeFragment.listener;
                if (strokeListener != null) {
                    strokeListener.onStrokeChanged(textStrokeFragment.stroke);
                    return;
                }
                return;
            case 12:
                GradientFragment gradientFragment = (GradientFragment) this.target;
                int gradientIndex = GradientFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(gradientFragment, "this$0");
                // Steps to the next gradient type and wraps by comparison: with three types, index
                // 2 becomes 3, which is not below 3, so it resets to 0.
                gradientFragment.gradientTypeIndex++;
                ArrayList<Integer> arrayList = gradientFragment.gradientTypes;
                if (gradientFragment.gradientTypeIndex >= arrayList.size()) {
                    gradientFragment.gradientTypeIndex = 0;
                }
                for (Colorx colorx : (ArrayList<Colorx>) gradientFragment.colors) {
                    // The type is looked up once per color inside the loop and applied to each, so
                    // every color ends with the same type.
                    Object gradientTypeValue = arrayList.get(gradientFragment.gradientTypeIndex);
                    Intrinsics.checkNotNullExpressionValue(gradientTypeValue, "gradientTypes[gradientTypeIndex]");
                    colorx.setGradientType(((Number) gradientTypeValue).intValue());
                }
                RecyclerView.Adapter<?> gradientAdapter = gradientFragment.gradientAdapter;
                if (gradientAdapter != null) {
                    gradientAdapter.notifyDataSetChanged();
                    // After the list redraws, the current color is rebound and sent to the
                    // callback, so both the fragment and its owner get the updated color.
                    Colorx currentColor = gradientFragment.getCurrentColor();
                    gradientFragment.bindColor(currentColor);
                    var backgroundCallback = gradientFragment.callback;
                    if (backgroundCallback != null) {
                        backgroundCallback.onColorSelected(currentColor);
                    }
                    View orientationButton = ((GradientEditorBaseBinding) gradientFragment.getBinding()).orientationButton;
                    Intrinsics.checkNotNullExpressionValue(orientationButton, "binding.orientationBtn");
                    // The orientation button is only shown for gradient type 0.
                    Integer gradientType = arrayList.get(gradientFragment.gradientTypeIndex);
                    int showOrientation = 0;
                    if (gradientType != null && gradientType.intValue() == 0) {
                        showOrientation = 1;
                    }
                    orientationButton.setVisibility(showOrientation != 0 ? 0 : 8);
                    return;
                }
                // An unset adapter throws here, after the colors changed but before rebinding or
                // the button visibility update.
                Intrinsics.throwUninitializedPropertyAccessException("gradientAdapter");
                throw null;
            case 13:
                PhotoShowActivity photoShowActivity = (PhotoShowActivity) this.target;
                int photoExtra = PhotoShowActivity.defaultIntExtra;
                Intrinsics.checkNotNullParameter(photoShowActivity, "this$0");
                int compatFlag = 0;
                // ActivityCompat runs the activity's exit transition where the platform supports
                // it and otherwise just finishes.
                androidx.core.app.ActivityCompat.finishAfterTransition(photoShowActivity);
                return;
            case 14:
                androidx.fragment.app.DialogFragment dismissibleDialogFragment = (androidx.fragment.app.DialogFragment) this.target;
                int dialogFlag = 0;
                Intrinsics.checkNotNullParameter(dismissibleDialogFragment, "this$0");
                // Works for any DialogFragment target, since the cast is to the base type.
                dismissibleDialogFragment.dismiss();
                return;
            case 15:
                RequireAuthView requireAuthView = (RequireAuthView) this.target;
                int authState = RequireAuthView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(requireAuthView, "this$0");
                androidx.activity.result.ActivityResultLauncher<Integer> authListener = requireAuthView.authListener;
                if (authListener != null) {
                    // Launches the auth flow with input 1; a null launcher makes the click do
                    // nothing.
                    authListener.launch(1);
                    return;
                }
                return;
            default:
                ((com.google.android.material.textfield.TextInputLayout) this.target).refreshEndIconDrawableState();
                return;
        }
    }
}
