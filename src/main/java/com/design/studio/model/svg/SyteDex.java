/*
 * Immutable record of a title with vector and image counts, read through getters and printed by
 * toString. The no-arg constructor passes mask 7, so all three values take their defaults.
 */
package com.design.studio.model.svg;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
public final class SyteDex {
    private final String title;
    private final int vectors;
    private final int images;

    @Override
    public String toString() {
        return StringsKt.trimMargin(
                "\"" + this.title + " \n            vectors: " + this.vectors + "\n            images: " + this.images, "|");
    }

    public SyteDex() {
        // Mask 7 sets all three bits, giving title "", vectors 0 and images 0; the null title is
        // replaced before the non-null check runs.
        this((String) null, 0, 0, 7, (DefaultConstructorMarker) null);
    }

    public SyteDex(String title, int vectors, int images) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.vectors = vectors;
        this.images = images;
    }

    // Default-argument constructor: each set bit in mask selects the default for that parameter.
    public SyteDex(String title, int vectors, int images, int mask, DefaultConstructorMarker marker) {
        // Bits: 1 title, 2 vectors, 4 images. For example, mask 2 keeps the title and images but
        // sets vectors to 0.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? 0 : vectors, (mask & 4) != 0 ? 0 : images);
    }

    public final int getImages() {
        return this.images;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getVectors() {
        return this.vectors;
    }

}
