/*
 * A GalleryImage that also holds a list of child images, filled by addImage or supplied whole. The
 * constructor, getImages and setImages keep the list itself, so callers share it with the folder.
 */
package com.design.studio.model;

import java.util.ArrayList;
import java.util.List;

public class GalleryFolder extends GalleryImage {
    private List<GalleryImage> images;

    public GalleryFolder(String name, String path) {
        super(name, path);
        this.images = new ArrayList();
    }

    public GalleryFolder(String name, String path, List<GalleryImage> list) {
        super(name, path);
        this.images = list;
    }

    public void addImage(GalleryImage galleryImage) {
        this.images.add(galleryImage);
    }

    public List<GalleryImage> getImages() {
        return this.images;
    }

    public void setImages(List<GalleryImage> list) {
        this.images = list;
    }
}
