package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Cloud Storage reference (not served by any registry): one file under the local storage folder. */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        List<String> segments = new ArrayList<>();
        for (String s : (path + "/" + pathString).split("/")) {
            if (s.equals("..") || s.equals(".")) {
                throw new IllegalArgumentException("Invalid path: " + pathString);
            }
            if (!s.isEmpty()) {
                segments.add(s);
            }
        }
        return new StorageReference(storage, String.join("/", segments));
    }

    public String getPath() {
        return "/" + path;
    }

    File file() {
        return new File(storage.root(), path);
    }

    /**
     * Copies the object into destinationFile; listeners hear of it on the main thread, progress
     * before success. The task is a FileDownloadTask under each name the app's callers declare.
     */
    public rf.b_2 getFile(File destinationFile) {
        rf.b_2 task = new rf.b_2();
        task.start(file(), destinationFile);
        return task;
    }

    /** getFile under its obfuscated name. */
    public rf.b_2 e(File destinationFile) {
        return getFile(destinationFile);
    }

    public UploadTask putBytes(byte[] bytes) {
        File target = file();
        UploadTask task = new UploadTask(android.net.Uri.fromFile(target));
        try {
            target.getParentFile().mkdirs();
            Files.write(target.toPath(), bytes);
            task.finish(task.snapshot(bytes.length, bytes.length, null));
        } catch (IOException e) {
            task.finish(task.snapshot(0, bytes.length, new StorageException(StorageException.ERROR_UNKNOWN, e.toString(), e)));
        }
        return task;
    }

    public Task<Void> delete() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        File target = file();
        if (target.isFile() && target.delete()) {
            source.setResult(null);
        } else {
            source.setException(StorageException.notFound(getPath()));
        }

        return source.getTask();
    }
}
