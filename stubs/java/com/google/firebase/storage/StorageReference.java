package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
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

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    File file() {
        return new File(storage.root(), path);
    }

    /** Copies the object into destinationFile; listeners hear of it on the main thread, progress before success. */
    public FileDownloadTask getFile(File destinationFile) {
        FileDownloadTask task = new FileDownloadTask(this);
        File source = file();
        if (!source.isFile()) {
            task.finish(task.new TaskSnapshot(0, 0, StorageException.notFound(getPath())));
            return task;
        }
        try {
            File parent = destinationFile.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(source.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            long size = destinationFile.length();
            task.finish(task.new TaskSnapshot(size, size, null));
        } catch (IOException e) {
            task.finish(task.new TaskSnapshot(0, 0, new StorageException(StorageException.ERROR_UNKNOWN, e.toString(), e)));
        }
        return task;
    }

    public UploadTask putBytes(byte[] bytes) {
        UploadTask task = new UploadTask(this);
        try {
            File target = file();
            target.getParentFile().mkdirs();
            Files.write(target.toPath(), bytes);
            task.finish(task.new TaskSnapshot(bytes.length, bytes.length, android.net.Uri.fromFile(target), null));
        } catch (IOException e) {
            task.finish(task.new TaskSnapshot(0, bytes.length, null, new StorageException(StorageException.ERROR_UNKNOWN, e.toString(), e)));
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

    @Override
    public String toString() {
        return "gs://local" + getPath();
    }
}
