/*
 * Describes a background image by a full-size uri, a thumbnail thumbUri and a numeric imageId,
 * built from Uris, resource ids or asset paths. Java serialization goes through writeObject and
 * readObject so both Uris travel as strings. getPalette reads the thumbnail from assets or through
 * the ContentResolver. Drawables that are not bitmap-backed are drawn onto a new ARGB_8888 bitmap.
 * It needs AndroidUtils.context, which DesignStudioApp.onCreate sets.
 */
package com.design.studio.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import utils.AndroidUtils;

public class Background implements Serializable {
    /**
     * No constructor sets it, so it stays 0 unless assigned, and it is the first value written to
     * the stream.
     */
    public long imageId;
    public Uri thumbUri;
    public Uri uri;

    public Background(Uri uri, Uri thumbUri) {
        this.uri = uri;
        this.thumbUri = thumbUri;
    }

    public Background(int resId, int thumbResId) {
        this.uri = Uri.parse("android.resource://com.design.studio/" + resId);
        this.thumbUri = Uri.parse("android.resource://com.design.studio/" + thumbResId);
    }

    public Background(String assetPath, String thumbAssetPath) {
        this.uri = Uri.parse("file:///android_asset/" + assetPath);
        this.thumbUri = Uri.parse("file:///android_asset/" + thumbAssetPath);
    }

    /** Uri is not Serializable, so both URIs are written as their strings. */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeLong(this.imageId);
        out.writeObject(this.uri == null ? null : this.uri.toString());
        out.writeObject(this.thumbUri == null ? null : this.thumbUri.toString());
    }

    /**
     * Reads in writeObject's order: the long, then uri, then thumbUri. A null string restores a
     * null Uri.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        this.imageId = in.readLong();
        String uri = (String) in.readObject();
        String thumbUri = (String) in.readObject();
        this.uri = uri == null ? null : Uri.parse(uri);
        this.thumbUri = thumbUri == null ? null : Uri.parse(thumbUri);
    }

    /**
     * Does nothing when thumbUri is null. Read failures are printed and leave drawable null, so
     * nothing is drawn.
     */
    public void getPalette() {
        Drawable drawable;
        Uri thumb = this.thumbUri;
        if (thumb != null) {
            try {
                if (thumb.getScheme().equals("file") && this.thumbUri.getPath().startsWith("/android_asset/")) {
                    String assetPath = this.thumbUri.getPath().replace("/android_asset/", "");
                    Context context = AndroidUtils.context;
                    if (context == null) {
                        throw new RuntimeException("Initialize AndroidUtils by calling AndroidUtils.initialize(context).");
                    }
                    try (InputStream in = context.getApplicationContext().getAssets().open(assetPath)) {
                        drawable = Drawable.createFromStream(in, (String) null);
                    }
                } else {
                    Context context = AndroidUtils.context;
                    if (context == null) {
                        throw new RuntimeException("Initialize AndroidUtils by calling AndroidUtils.initialize(context).");
                    }
                    try (InputStream in = context.getApplicationContext().getContentResolver().openInputStream(this.thumbUri)) {
                        drawable = Drawable.createFromStream(in, (String) null);
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                drawable = null;
            } catch (IOException e2) {
                e2.printStackTrace();
                drawable = null;
            }
            if (drawable != null) {
                if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                    ((BitmapDrawable) drawable).getBitmap();
                } else {
                    // Drawables without an intrinsic size report a width or height of zero or
                    // less, so a 1x1 bitmap is used. setBounds then stretches the drawable over
                    // the whole canvas.
                    Bitmap createBitmap = (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) ? Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
            }
        }
    }
}
