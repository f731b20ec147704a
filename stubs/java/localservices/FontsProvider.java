package localservices;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.FontsContract;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play services' downloadable-fonts provider (authority
 * {@code com.google.android.gms.fonts}, package {@code com.google.android.gms}; not part of the app).
 * It answers FontsContract's query ({@code query = ?} with {@code name=<family>&weight=<w>&italic=<0..1>
 * &besteffort=<bool>}) from the font files in its folder, {@code <family>/<weight>[italic].<ext>}
 * (e.g. {@code Roboto/700.otf}), and opens those files as {@code content://<authority>/file/<id>}.
 * With besteffort the family's closest file answers (italic first, then the nearest weight); a family
 * or style it lacks gets {@link FontsContract.Columns#RESULT_CODE_FONT_NOT_FOUND}, a query without a
 * name {@link FontsContract.Columns#RESULT_CODE_MALFORMED_QUERY}. Folder: the system property
 * {@code localservices.fonts}, default {@code stubs/data/fonts}.
 */
public final class FontsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.google.android.gms.fonts";
    public static final String PACKAGE = "com.google.android.gms";
    public static final String FOLDER = "localservices.fonts";

    private static final String[] COLUMNS = {
            FontsContract.Columns._ID, FontsContract.Columns.FILE_ID, FontsContract.Columns.TTC_INDEX,
            FontsContract.Columns.VARIATION_SETTINGS, FontsContract.Columns.WEIGHT,
            FontsContract.Columns.ITALIC, FontsContract.Columns.RESULT_CODE};

    /** The files handed out so far, by the file id their rows named. */
    private final List<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    static File folder() {
        return new File(System.getProperty(FOLDER, "stubs/data/fonts"));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        Map<String, String> query = new HashMap<>();
        String text = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : "";
        for (String part : text.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) query.put(part.substring(0, eq).trim(), Uri.decode(part.substring(eq + 1)).trim());
        }
        String family = query.get("name");
        if (family == null || family.isEmpty()) {
            cursor.addRow(new Object[]{0, 0, 0, null, 400, 0, FontsContract.Columns.RESULT_CODE_MALFORMED_QUERY});
            return cursor;
        }
        int weight;
        boolean italic;
        try {
            weight = query.containsKey("weight") ? Math.round(Float.parseFloat(query.get("weight"))) : 400;
            italic = query.containsKey("italic") && Float.parseFloat(query.get("italic")) >= 0.5f;
        } catch (NumberFormatException e) {
            cursor.addRow(new Object[]{0, 0, 0, null, 400, 0, FontsContract.Columns.RESULT_CODE_MALFORMED_QUERY});
            return cursor;
        }
        boolean bestEffort = "true".equals(query.get("besteffort"));
        File best = null;
        int bestScore = Integer.MAX_VALUE;
        File[] candidates = new File(folder(), family).listFiles(File::isFile);
        for (File f : candidates == null ? new File[0] : candidates) {
            int[] style = style(f);
            if (style == null) continue;
            int score = ((style[1] == 1) == italic ? 0 : 10000) + Math.abs(style[0] - weight);
            if ((score == 0 || bestEffort) && score < bestScore) {
                best = f;
                bestScore = score;
            }
        }
        if (best == null) {
            cursor.addRow(new Object[]{0, 0, 0, null, weight, italic ? 1 : 0, FontsContract.Columns.RESULT_CODE_FONT_NOT_FOUND});
            return cursor;
        }
        int id;
        synchronized (files) {
            id = files.indexOf(best);
            if (id < 0) {
                files.add(best);
                id = files.size() - 1;
            }
        }
        int[] style = style(best);
        cursor.addRow(new Object[]{id + 1, id + 1, 0, null, style[0], style[1], FontsContract.Columns.RESULT_CODE_OK});
        return cursor;
    }

    /** {weight, italic 0/1} from a file name such as {@code 700italic.otf}; null for another name. */
    static int[] style(File f) {
        String name = f.getName().replaceFirst("\\..*$", "");
        boolean italic = name.endsWith("italic");
        try {
            return new int[]{Integer.parseInt(italic ? name.substring(0, name.length() - 6) : name), italic ? 1 : 0};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Opens {@code content://<authority>/file/<id>} read-only. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file;
        synchronized (files) {
            int id;
            try {
                id = Integer.parseInt(uri.getLastPathSegment()) - 1;
            } catch (NumberFormatException e) {
                throw new FileNotFoundException(uri.toString());
            }
            if (id < 0 || id >= files.size()) throw new FileNotFoundException(uri.toString());
            file = files.get(id);
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "font/ttf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
