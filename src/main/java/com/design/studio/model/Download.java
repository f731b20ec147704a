/*
 * A mutable holder with no logic of its own: each setter stores its value unchecked and each
 * getter returns it, so any bounds on progress or sizes rest with whoever fills it. Every field
 * starts at zero.
 */
package com.design.studio.model;

/**
 * Progress of one file download (DownloadWorker): sizes in whole megabytes and percent done.
 */
public final class Download {
    private int progress;
    private int currentFileSize;
    private int totalFileSize;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(int currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public int getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(int totalFileSize) {
        this.totalFileSize = totalFileSize;
    }
}
