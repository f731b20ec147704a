/*
 * Handles a tap on one background-source option of an ImageTypeFragment, chosen by optionType: 0
 * opens the system image picker and any other value opens StockBackgroundActivity. Each branch
 * hands its Intent to owner.launchForResult with a callback object that receives the result, so
 * the listener keeps no state beyond its two fields.
 */
package app.editor.image;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.analytics.AnalyticsComposite;

import com.canhub.cropper.CropImage;
import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.model.ExportSize;
import com.design.studio.ui.editor.background.stock.view.StockBackgroundActivity;

public final class BackgroundOptionClickListener implements View.OnClickListener {
    public final int optionType;
    public final ImageTypeFragment owner;

    public BackgroundOptionClickListener(ImageTypeFragment owner, int optionType) {
        this.optionType = optionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Any optionType other than 0 falls to the stock branch, so an unknown value still opens
        // the stock screen.
        switch (this.optionType) {
            case 0:
                int defaultIndex = ImageTypeFragment.DEFAULT_INDEX;
                ImageTypeFragment owner = this.owner;
                AnalyticsComposite.INSTANCE.trackScreenChoice("select_image_type", "gallery");
                // From API 29 the picker chooser is launched straight away; on older releases
                // WRITE_EXTERNAL_STORAGE is requested first and GalleryPermissionCallback takes
                // over from there.
                if (Build.VERSION.SDK_INT >= 29) {
                    owner.launchForResult(ImagePickIntents.getPickImageChooserIntent(owner.requireContext(), owner.getString(R.string.pick_image_intent_chooser_title), false), new PickImageResultCallback(owner));
                } else {
                    owner.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", new GalleryPermissionCallback(owner));
                }
                return;
            default:
                int defaultValue = StockBackgroundActivity.defaultValue;
                ImageTypeFragment owner2 = this.owner;
                Context context = v.getContext();
                Board board = owner2.getBoard();
                // When getBoard() returns null, EXPORT_SIZE is still put, with a null value.
                ExportSize size = board != null ? board.getExportSize() : null;
                Intent intent2 = new Intent(context, StockBackgroundActivity.class);
                intent2.putExtra("EXPORT_SIZE", size);
                intent2.putExtra("FROM_PRESET", false);
                owner2.launchForResult(intent2, new StockResultCallback(owner2));
        }
    }
}
