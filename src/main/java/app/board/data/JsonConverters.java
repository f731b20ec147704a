/*
 * Converts between JSON text and export sizes, file lists and string lists. All conversions use
 * one Gson instance from GsonProvider, which the board adapters and queries also use for
 * exportSize and backgroundColor.
 */
package app.board.data;

import com.design.studio.model.ExportSize;
import com.design.studio.model.ExportSizeOld;
import com.design.studio.model.google.Files;
import com.design.studio.persistence.gson.GsonProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public final class JsonConverters {
    public static final Gson gson = GsonProvider.createGson();

    public static ExportSize toExportSize(String data) {
        ExportSize newExportSize;
        try {
            // Null data yields null without an exception, so only text that does not parse as
            // ExportSize reaches the legacy path.
            newExportSize = (ExportSize) gson.fromJson(data, new TypeToken<ExportSize>() {
            }.getType());
        } catch (Exception e) {
            // Fall back to the legacy export size format
            Gson gson2 = gson;
            // If the text also fails to parse as ExportSizeOld, that exception propagates to the
            // caller.
            Object obj = gson2.fromJson(data, new TypeToken<ExportSizeOld>() {
            }.getType());
            newExportSize = ((ExportSizeOld) obj).toNewExportSize();
        }
        return newExportSize;
    }

    public static Files toFiles(String data) {
        Type type = new TypeToken<Files>() {
        }.getType();
        return (Files) gson.fromJson(data, type);
    }

    public static String toJson(List<String> list) {
        return gson.toJson(list);
    }

    public static List<String> toStringList(String data) {
        // A missing value becomes an immutable empty list instead of null.
        if (data == null) {
            List<String> emptyList = Collections.emptyList();
            return emptyList;
        }
        Type type = new TypeToken<List<? extends String>>() {
        }.getType();
        return (List) gson.fromJson(data, type);
    }
}
