/*
 * Base for content that can be downloaded and drawn into an ImageView, either as a thumbnail or as
 * the original. Subclasses implement the placeholder, render and download. The four final helpers
 * only fix the original flag, false for a thumbnail and true for the original, and pass everything
 * else through unchanged.
 */
package com.design.studio.ui.editor.common.model.entity;

import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public abstract class DownloadableContent {
    @androidx.annotation.DrawableRes
    
    public abstract int getPlaceholderImageRes();
    
    /**
     * Render the image in the particular ImageView
     */
    public abstract boolean render(Context context, ImageView imageView, boolean original);
    
    /**
     * Download the image
     */
    public abstract void download(Context context, boolean original,
            Function2<? super Float, ? super Boolean, Unit> completed);
    
    /**
     * The callback goes to download as it is, and that method decides when and with which Float
     * and Boolean values it is invoked.
     */
    public final void downloadThumbnail(Context context, Function2<? super Float, ? super Boolean, Unit> completed) {
        download(context, false, completed);
    }
    
    public final void downloadOriginal(Context context, Function2<? super Float, ? super Boolean, Unit> completed) {
        download(context, true, completed);
    }
    
    public final boolean renderThumbnail(Context context, ImageView imageView) {
        return render(context, imageView, false);
    }
    
    public final boolean renderOriginal(Context context, ImageView imageView) {
        return render(context, imageView, true);
    }
    
    public DownloadableContent() {
        super();
    }
}
