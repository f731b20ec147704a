package files;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;

/**
 * The app's file-path helpers for downloaded content: folders are made on the way, so a download
 * can write into the returned path.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The app's root folder, where the board folders live; made if missing. */
    public static File getAppFolder(Context context) {
        File folder = context.getFilesDir();
        folder.mkdirs();
        return folder;
    }

    /** The app's folder name for one kind of content, made if missing. */
    public static File getFolder(Context context, String name) {
        return subFolder(context.getFilesDir(), name);
    }

    /** The folder at path, made if missing; null when it cannot be made. */
    public static File getDirectory(String path) {
        File folder = new File(path);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        return folder;
    }

    /** The file at path, or null for a blank path. */
    public static File toFileOrNull(String path) {
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        return new File(path);
    }

    /** The child folder name of parent, made if missing; null when it cannot be made. */
    public static File subFolder(File parent, String name) {
        if (parent == null || name == null) {
            return null;
        }
        File folder = new File(parent, name);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        return folder;
    }

    /** The child file name of parent; with create, an empty file is made when none is there. */
    public static File childFile(File parent, String name, boolean create) {
        File file = new File(parent, name);
        if (create && !file.exists()) {
            try {
                parent.mkdirs();
                file.createNewFile();
            } catch (IOException ignored) {
                // The caller sees a missing or empty file and treats it as not downloaded.
            }
        }
        return file;
    }

    public static String readText(File file) {
        return FilesKt.readText(file, StandardCharsets.UTF_8);
    }
}
