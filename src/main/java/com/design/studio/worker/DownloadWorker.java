/*
 * A WorkManager worker that reads a "URL" and a "DIR" from its input data and fetches the URL
 * through the service's fetchPhotos call on the worker thread. It streams the response body into a
 * new file in that directory and returns the file's absolute path under "PARAM_OUTPUT".
 * InputBuilder writes the same two keys that doWork reads. doWork stores dir in a field before
 * calling downloadFile, because downloadFile reads this.dir. Any exception ends the work with a
 * failure result.
 */
package com.design.studio.worker;

import android.content.Context;
import android.webkit.MimeTypeMap;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.design.studio.model.Download;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;

import app.network.UnsplashApiService;

import okhttp3.ResponseBody;
import okhttp3.MediaType;
import files.FileUtils;

/**
 * Downloads a file from a URL into a directory.
 */
public final class DownloadWorker extends Worker {
    public static final LinkedHashMap cache = new LinkedHashMap();
    public String dir;
    public final Context appContext;
    public String url;
    /**
     * Response length in whole mebibytes, truncated and refreshed on each chunk; it is 0 when the
     * length is unknown or not positive.
     */
    public int totalSize;

    /**
     * Creates the input data holding the target directory and the URL.
     */
    public static final class InputBuilder {

        /**
         * For example, createInputData(d, u) gives DIR=d and URL=u, the keys doWork expects.
         */
        public static Data createInputData(String dir,
                                          String url) {
            Data.Builder builder = new Data.Builder();
            builder.putString("DIR", dir);
            builder.putString("URL", url);
            return builder.build();
        }

    }

    public DownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.appContext = context;
    }

    @Override
    public final ListenableWorker.Result doWork() {

        // A missing URL or DIR fails the work at once; both are kept in fields because
        // downloadFile reads dir from this.dir.
        String url = getInputData().getString("URL");
        if (url == null) {
            return ListenableWorker.Result.failure();
        }
        this.url = url;
        String dir = getInputData().getString("DIR");
        if (dir == null) {
          return ListenableWorker.Result.failure();
        }
        this.dir = dir;

        try {
            UnsplashApiService service = UnsplashApiService.UnsplashApiServiceFactory.createService(appContext);
            ResponseBody response = service.fetchPhotos(url).execute().body();
            if (response == null) {
                return ListenableWorker.Result.failure();
            }
            File file = downloadFile(response);

            Data.Builder output = new Data.Builder();
            output.putString("PARAM_OUTPUT", (file != null) ? file.getAbsolutePath() : null);
            return ListenableWorker.Result.success(output.build());
        } catch (Exception ex) {
            return ListenableWorker.Result.failure();
        }
    }

    public final File downloadFile(ResponseBody response) {
        String extension;
        MediaType mediaType = response.contentType();
        // Resolve the file extension from the response's media type, falling back to png
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        if (mediaType != null) {
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder append =
                    stringBuilder.append(mediaType.type()).append('/').append(mediaType.subtype());

            // Rebuilding only type/subtype drops any parameters, so "image/jpeg; charset=x" is
            // looked up as image/jpeg, giving jpg.
            extension = mime.getExtensionFromMimeType(append.toString());
        } else {
            extension = null;
        }
        if (extension == null) {
            extension = "png";
        }

        int read = 0;
        byte[] bytes = new byte[4096];

        // contentLength is -1 when unknown, which sets totalSize and progress to 0 below.
        long fileSize = response.contentLength();
        // Both the response body and the buffered stream are closed when this block exits, whether
        // it succeeds or throws.
        try (response;
                InputStream inputStream = new BufferedInputStream(response.byteStream(), 8192)) {

            File dirFile= FileUtils.getDirectory(this.dir);
            // The file name is the current time in milliseconds plus the extension; if the
            // directory cannot be resolved, newFile is null and opening the stream throws.
            File newFile = dirFile!=null?FileUtils.childFile(dirFile, System.currentTimeMillis() + "." + extension,
                    true):null;
            try (OutputStream output = new FileOutputStream(newFile)) {

                long downloadTimeMs = System.currentTimeMillis();
                long total = 0L;
                int timeCount = 1;

                while ((read = inputStream.read(bytes)) != -1) {
                    total += read;
                    // Example: a fileSize of 5,242,880 bytes gives totalSize 5; after 1,572,864
                    // bytes, current rounds 1.5 up to 2 and progress is 30.
                    totalSize = fileSize > 0 ? (int) (fileSize / (Math.pow(1024.0, 2))) : 0;
                    double current = Math.round(total / (Math.pow(1024.0, 2)));

                    int progress = fileSize > 0 ? (int) ((total * 100) / fileSize) : 0;
                    long currentTimeMs = System.currentTimeMillis();

                    Download loadModel = new Download();
                    loadModel.setTotalFileSize(totalSize);

                    // Current size and progress are set only when the elapsed time exceeds
                    // timeCount seconds, and the threshold then rises by one second, e.g. past
                    // 1000 ms, then past 2000 ms.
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
            }

            return newFile;
        } catch (Throwable e) {
            // Checked I/O exceptions are rethrown undeclared, so doWork's catch turns them into
            // failure.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
