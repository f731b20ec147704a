package com.google.firebase.storage;

/** Stand-in for Cloud Storage's progress listener (not served by any registry). */
public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
