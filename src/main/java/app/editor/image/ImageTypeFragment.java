/*
 * Fragment with remove, gallery, camera, stock and search buttons for supplying an image to the
 * current board or to a sticker. It reads the board from an activity-scoped EditorViewModel and
 * observes it to toggle the stock button. Picked images reach startCrop. For a board, startCrop
 * opens the cropper locked to the export ratio; for a sticker, it skips cropping. saveImage then
 * copies the image into the board's folder and reports the file path to imageSaveListener.
 * forSticker is set in onViewCreated, and the later steps read it.
 */
package app.editor.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.binding.ActionButtonsBindingBase;
import com.canhub.cropper.CropImageOptions;
import app.editor.controls.ImageSaveListener;
import controls.PhotoPickerFragment;
import app.images.ImageModel;
import app.list.ResultLauncherHolder;
import files.FileUtils;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.model.ExportSize;
import com.design.studio.ui.editor.EditorViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ImageTypeFragment extends Hilt_ImageTypeFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Receives the background chosen in StockResultCallback; while null, that choice is dropped.
     */
    public PhotoPickerFragment stockListener;
    /**
     * Set from the FOR_STICKER argument in onViewCreated. When true, the remove and stock buttons
     * are hidden, cropping is skipped and the file gets a unique timestamped name.
     */
    public boolean forSticker;
    /**
     * Receives the saved file path; if it is null, even a successful copy ends in the pick-image
     * error message.
     */
    public ImageSaveListener imageSaveListener;
    /** Told when the user picks the remove option; null leaves the tap without effect. */
    public app.callbacks.ImageActionCallback imageActionCallback;
    /**
     * Set only by GalleryResultCallback and passed to the save listener; camera and chooser picks
     * leave it unchanged, so it can still hold an earlier gallery pick.
     */
    public ImageModel galleryImage;
    /**
     * Lazy EditorViewModel taken from the activity's store and factory, so it is shared with the
     * activity and its other fragments.
     */
    public final ViewModelLazy viewModel;

    public ImageTypeFragment() {
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult contract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
        new ResultLauncherHolder<>(this, contract);
        // The view model is only created on the first getValue, which happens in onViewCreated or
        // getBoard after attachment.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditorViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container, as a fragment's view must be, and returned
        // for the base class to use.
        ActionButtonsBindingBase binding = (ActionButtonsBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_image_type, container, false, null);
        return binding;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Missing arguments count as board mode.
        forSticker = bundle != null && bundle.getBoolean("FOR_STICKER");

        ActionButtonsBindingBase actionButtonsBinding = (ActionButtonsBindingBase) getBinding();

        View removeButton = actionButtonsBinding.removeImageButton;
        Intrinsics.checkNotNullExpressionValue(removeButton, "binding.removeImageButton");
        // Sticker mode hides removal; the stock button is left to the board observer.
        removeButton.setVisibility(forSticker ? View.GONE : View.VISIBLE);

        ((EditorViewModel) viewModel.getValue()).getBoard().observe(getViewLifecycleOwner(), new LiveDataObserver(new BoardVisibilityHandler(this)));

        // The integer argument picks the action within each listener class: remove and camera are
        // 0 and 1 of ImageSourceOptionClickListener, search is 2, and gallery and stock are 0 and
        // 1 of BackgroundOptionClickListener.
        ActionButtonsBindingBase viewDataBinding = (ActionButtonsBindingBase) getBinding();
        viewDataBinding.removeImageButton.setOnClickListener(new ImageSourceOptionClickListener(this, 0));
        ActionButtonsBindingBase viewDataBinding2 = (ActionButtonsBindingBase) getBinding();
        viewDataBinding2.galleryButton.setOnClickListener(new BackgroundOptionClickListener(this, 0));
        ActionButtonsBindingBase viewDataBinding3 = (ActionButtonsBindingBase) getBinding();
        viewDataBinding3.cameraButton.setOnClickListener(new ImageSourceOptionClickListener(this, 1));
        ActionButtonsBindingBase viewDataBinding4 = (ActionButtonsBindingBase) getBinding();
        viewDataBinding4.stockButton.setOnClickListener(new BackgroundOptionClickListener(this, 1));

        View searchButton = ((ActionButtonsBindingBase) getBinding()).searchButton;
        Intrinsics.checkNotNullExpressionValue(searchButton, "binding.searchButton");
        // Search is always shown, unlike stock, which BoardVisibilityHandler sets from the board.
        searchButton.setVisibility(View.VISIBLE);
        ((ActionButtonsBindingBase) getBinding()).searchButton.setOnClickListener(new ImageSourceOptionClickListener(this, 2));
    }

    public final Board getBoard() {
        // Returns the board currently held by the view model's LiveData, or null before one is
        // set.
        Board value = (Board) ((EditorViewModel) viewModel.getValue()).getBoard().getValue();
        return value;
    }

    /**
     * Common next step for the camera, gallery and chooser results.
     */
    public final void startCrop(final Uri imageUri) {
        CropImageOptions cropOptions = new CropImageOptions();
        cropOptions.guidelines = CropImageView.Guidelines.ON;
        cropOptions.autoZoomEnabled = true;

        // Stickers are saved as picked, with no crop step or fixed ratio.
        if (forSticker) {
            saveImage(imageUri);
            return;
        }

        Board board = getBoard();
        // Without a board the cropper opens with a free aspect ratio.
        if (board != null) {
            ExportSize size = board.getExportSize();
            Pair ratio = size.getRatioSize();
            // The ratio pair is truncated to ints, e.g. (16.0, 9.0) gives 16 by 9; any fractional
            // part such as 1.5 is dropped.
            cropOptions.aspectRatioX = (int) ((Number) ratio.getFirst()).floatValue();
            cropOptions.aspectRatioY = (int) ((Number) ratio.getSecond()).floatValue();
            cropOptions.fixAspectRatio = true;
        }

        Context context = requireContext();
        Intent intent = new Intent();
        intent.setClass(context, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);

        // Shows the crop error if there is one, otherwise saves the cropped image.
        final class CropResultCallback extends Lambda implements Function1 {
            public CropResultCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ActivityResult result = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; a cancelled crop or a missing data intent does
                // nothing.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        CropImageView.CropResult cropResult = (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                        Uri missingUri = null;
                        ImageTypeFragment fragment = ImageTypeFragment.this;
                        Throwable error;
                        Unit handled;
                        // handled stays null unless an error message was shown, so exactly one of
                        // the message or the save runs.
                        if (cropResult != null && (error = cropResult.getError()) != null) {
                            String localizedMessage = error.getLocalizedMessage();
                            if (localizedMessage == null) {
                                // Fallback text when the error carries no localized message.
                                localizedMessage = fragment.getString(R.string.error_pick_image);
                            }
                            fragment.showMessage(localizedMessage);
                            handled = Unit.INSTANCE;
                        } else {
                            handled = null;
                        }
                        if (handled == null) {
                            // A missing result parcel passes null to saveImage, which turns it
                            // into the pick-image error.
                            Uri croppedUri = cropResult != null ? cropResult.getUriContent() : missingUri;
                            fragment.saveImage(croppedUri);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        launchForResult(intent, new CropResultCallback());
    }

    /**
     * Copies the image behind the URI into the board's folder under the app folder, then reports
     * the new path or an error message.
     */
    public final void saveImage(final Uri imageUri) {
        // A null URI or a missing board stops here with the pick-image error, before any file
        // work.
        if (imageUri == null || getBoard() == null || getContext() == null) {
            showMessage(getString(R.string.error_pick_image));
            return;
        }

        // Board images overwrite one background.png, while each sticker gets its own name: Img-,
        // the current millisecond clock value, then .png.
        String imageName = forSticker
                ? ("Img-" + System.currentTimeMillis() + ".png")
                : "background.png";

        File destinationFile = null;

        // A null at any step of app folder, board subfolder or child file leaves destinationFile
        // null, which counts as failure.
        File directory = FileUtils.getAppFolder(requireContext());
        if (directory != null) {
            Board board = getBoard();
            Intrinsics.checkNotNull(board);
            File boardDirectory = FileUtils.subFolder(directory, board.getFolderName());
            if (boardDirectory != null) {
                destinationFile = FileUtils.childFile(boardDirectory, imageName, true);
            }
        }

        boolean success = false;

        if (destinationFile != null) {
            Context context = requireContext();
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                inputStream = context.getContentResolver().openInputStream(imageUri);
                // A null stream from the content resolver is treated as failure.
                if (inputStream != null) {
                    outputStream = new FileOutputStream(destinationFile);
                    // Copies in 8192-byte chunks; success is set only after both streams close
                    // without an IOException.
                    kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                    inputStream.close();
                    outputStream.close();
                    success = true;
                }
            } catch (IOException e) {
                // The exception is printed, and the failure is reported below through the shared
                // error message.
                e.printStackTrace();
            } finally {
                // Closes whatever was opened when the copy threw; exceptions from these closes are
                // ignored.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException ignored) {
                }
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }

        // A failed copy and a missing save listener both show the same error message.
        if (success) {
            if (imageSaveListener != null) {
                imageSaveListener.onImageSaved(destinationFile.getPath(), galleryImage);
            } else {
                showMessage(getString(R.string.error_pick_image));
            }
        } else {
            showMessage(getString(R.string.error_pick_image));
        }
    }
}
