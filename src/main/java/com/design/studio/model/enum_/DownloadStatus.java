package com.design.studio.model.enum_;

/**
 * Download state of one piece of remote content; DOWNLOADING blocks a second concurrent download.
 */
public enum DownloadStatus {
    NONE,
    DOWNLOADING,
    COMPLETED,
    FAILED
}
