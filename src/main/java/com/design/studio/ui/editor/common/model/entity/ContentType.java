/*
 * Names the two kinds of downloadable content. Each kind carries a numeric id, an English title, a
 * string resource for its label, the file extension of the full asset and the extension of its
 * thumbnail.
 */
package com.design.studio.ui.editor.common.model.entity;

import com.design.studio.R;

public enum ContentType {
    /**
     * Ids are 1 and 2. Images use png originals and vectors use svg, while both use webp
     * thumbnails. StockTextBackground uses IMAGE's id as its default type.
     */
    IMAGE(1, "Images", R.string.category_image, "png", "webp"),
    VECTOR(2, "Vectors", R.string.category_vector, "svg", "webp");

    private final String extension;

    private final String extensionThumb;

    private final int id;

    private final String titleEnglish;

    private final int titleRes;

    ContentType(int id, String titleEnglish, int titleRes, String extension, String extensionThumb) {
        this.id = id;
        this.titleEnglish = titleEnglish;
        this.titleRes = titleRes;
        this.extension = extension;
        this.extensionThumb = extensionThumb;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final String getExtensionThumb() {
        return this.extensionThumb;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitleEnglish() {
        return this.titleEnglish;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
