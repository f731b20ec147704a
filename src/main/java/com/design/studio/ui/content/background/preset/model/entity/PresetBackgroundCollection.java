/*
 * Holds one preset background collection: its display title, an optional folder, vector and image
 * counts, a priority, and an availability flag that is the only field that can change after
 * construction. getFirebaseFolder picks the folder name to use, and toString builds a short
 * multi-line summary.
 */
package com.design.studio.ui.content.background.preset.model.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PresetBackgroundCollection {
  private final String title;
  private final String folder;
  private final int vectors;
  private final int images;
  private final int priority;
  private boolean isAvailable;

  public PresetBackgroundCollection() {
    // Mask 63 sets all six default bits: empty title, null folder, zero counts and priority, not
    // available.
    this(null, null, 0, 0, 0, false, 63, null);
  }

  /**
   * Only title is null-checked; folder may be null, and getFirebaseFolder covers that case.
   */
  public PresetBackgroundCollection(String title, String folder, int vectors, int images, int priority,
          boolean isAvailable) {
    Intrinsics.checkNotNullParameter(title, "title");
    this.title = title;
    this.folder = folder;
    this.vectors = vectors;
    this.images = images;
    this.priority = priority;
    this.isAvailable = isAvailable;
  }

  public PresetBackgroundCollection(String title, String folder, int vectors, int images, int priority,
          boolean isAvailable, int mask, DefaultConstructorMarker marker) {
    // Each mask bit, from 1 to 0x20, picks the default for one argument in order; the last bit
    // forces isAvailable to false.
    this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? null : folder, (mask & 4) != 0 ? 0 : vectors,
            (mask & 8) != 0 ? 0 : images, (mask & 0x10) != 0 ? 0 : priority, (mask & 0x20) == 0 ? isAvailable : false);
  }

  // Falls back to the title when no folder is set.
  public final String getFirebaseFolder() {
    String folder = this.folder;
    return folder == null ? this.title : folder;
  }

  public final String getFolder() {
    return this.folder;
  }

  public final int getImages() {
    return this.images;
  }

  public final int getPriority() {
    return this.priority;
  }

  public final String getTitle() {
    return this.title;
  }

  public final int getVectors() {
    return this.vectors;
  }

  public final boolean isAvailable() {
    return this.isAvailable;
  }

  public final void setAvailable(boolean isAvailable) {
    this.isAvailable = isAvailable;
  }

  @Override
  public String toString() {
    // The first line has no indentation, so trimIndent removes only the blank last line. For
    // example, "Nature" with 3 vectors and 5 images yields a quote followed by "Nature ", then
    // "vectors: 3" and "images: 5", each still indented twelve spaces.
    return StringsKt.trimIndent("\"" + this.title + " \n            vectors: " + this.vectors + "\n            images: "
            + this.images + "\n        ");
  }
}
