package com.design.studio.worker;

import android.content.Context;
import android.webkit.MimeTypeMap;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.b_2;
import androidx.work.c_2;

import com.design.studio.model.Download;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;

import app.network.UnsplashApiService;

import qj.b0_2;
import qj.u_2;

/**
 * Downloads a file from a URL into a directory.
 */
public final class DownloadWorker extends Worker {
    /**
     * Shared static map; nothing in this file reads or writes it.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();
    public String dir;
    public final Context appContext;
    public String url;
    public int totalSize;

    /**
     * Creates the input data holding the target directory and the URL.
     */
    public static final class InputBuilder {

        /**
         * Stores both values under the keys "DIR" and "URL", the same keys doWork reads back.
         */
        public static b_2 createInputData(String dir,
                                          String url) {
            b_2.a_2 builder = new b_2.a_2();
            builder.b(dir, "DIR");
            builder.b(url, "URL");
            return builder.a();
        }

    }

    public DownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.appContext = context;
    }

    @Override
    public final c_2.a_2 doWork() {

        String url = getInputData().b("URL");
        // A missing URL or directory ends the work as a failure before any network call is made.
        if (url == null) {
            return new c_2.a_2.a_3();
        }
        this.url = url;
        String dir = getInputData().b("DIR");
        if (dir == null) {
          return new c_2.a_2.a_3();
        }
        this.dir = dir;

        try {
            UnsplashApiService service = UnsplashApiService.UnsplashApiServiceFactory.createService(appContext);
            b0_2 response = (b0_2) service.fetchPhotos(url).b().b;
            // A null result fails the work before any file is created.
            if (response == null) {
                return new c_2.a_2.a_3();
            }
            File file = downloadFile(response);

            // The output is stored under "PARAM_OUTPUT"; the value is null when no file was
            // produced.
            b_2.a_2 output = new b_2.a_2();
            output.b((file != null) ? file.getAbsolutePath() : null, "PARAM_OUTPUT");
            return new c_2.a_2.c_3(output.a());
        } catch (Exception ex) {
            return new c_2.a_2.a_3();
        }
    }

    public final File downloadFile(b0_2 response) {
        String extension;
        u_2 mediaType = response.b();
        // Resolve the file extension from the response's media type, falling back to png
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        if (mediaType != null) {
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder append =
                    stringBuilder.append(mediaType.b).append('/').append(mediaType.c);

            // getExtensionFromMimeType returns null for unmapped types, which leads to the png
            // fallback below.
            extension = mime.getExtensionFromMimeType(append.toString());
        } else {
            extension = null;
        }
        if (extension == null) {
            extension = "png";
        }

        int read = 0;
        byte[] bytes = new byte[4096];

        long fileSize = response.a();
        try {
            InputStream inputStream = new BufferedInputStream(response.i().N0(), 8192);

            File dirFile= ff.b_2.J(this.dir);
            // The file name is the current time in milliseconds plus the extension.
            File newFile = dirFile!=null?ff.b_2.M(dirFile, System.currentTimeMillis() + "." + extension,
                    true):null;
            OutputStream output = new FileOutputStream(newFile);

            long downloadTimeMs = System.currentTimeMillis();
            long total = 0L;
            int timeCount = 1;

            while ((read = inputStream.read(bytes)) != -1) {
                total += read;
                // Whole megabytes, truncated: 5,242,880 bytes gives 5.
                totalSize = (int) (fileSize / (Math.pow(1024.0, 2)));
                // Rounded megabytes: 1,572,864 bytes is 1.5, which rounds to 2.
                double current = Math.round(total / (Math.pow(1024.0, 2)));

                // Integer percentage: 2,621,440 of 5,242,880 bytes gives 50.
                int progress = (int) ((total * 100) / fileSize);
                long currentTimeMs = System.currentTimeMillis();

                Download loadModel = new Download();
                loadModel.setTotalFileSize(totalSize);

                // The fields are set at most once per elapsed second. After a slow read, the count
                // catches up by only one second per chunk.
                if (currentTimeMs - downloadTimeMs > timeCount * 1000) {
                    loadModel.setCurrentFileSize((int) current);
                    loadModel.setProgress(progress);
                    timeCount += 1;
                }

                output.write(bytes, 0, read);
            }

            output.flush();
            output.close();
            inputStream.close();

            return newFile;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
