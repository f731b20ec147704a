/*
 * Keeps each document as a pretty-printed JSON file under root, with null fields written out, and
 * turns parsed JSON back into nested maps, lists, Booleans, Longs, Doubles and Strings. Every file
 * operation is synchronized on the one instance, so listings, reads and writes from different
 * threads do not interleave.
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the Firestore stand-in: the local store. Document {@code c/d} is the JSON object file
 * {@code <root>/c/d.json}; integral numbers read back as Long and others as Double, as Firestore gives them.
 */
public final class LocalDocuments {
    private static final Gson GSON = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
    private final File root;

    LocalDocuments(File root) {
        this.root = root;
    }

    /** Normalises a slash-separated path and checks that it names a collection (odd segments) or a document. */
    static String path(String path, boolean collection) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided path must not be empty.");
        }
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (segment.equals(".") || segment.equals("..")) {
                throw new IllegalArgumentException("Invalid path (" + path + ").");
            }
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        if (segments.isEmpty() || (segments.size() % 2 == 1) != collection) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document") + " reference. "
                    + (collection ? "Collection" : "Document") + " references must have an " + (collection ? "odd" : "even")
                    + " number of segments, but " + path + " has " + segments.size());
        }
        return String.join("/", segments);
    }

    private File file(String documentPath) {
        return new File(root, documentPath + ".json");
    }

    /** Ids of the documents of a collection, in Firestore's default order (by id). */
    synchronized List<String> list(String collectionPath) {
        List<String> ids = new ArrayList<>();
        File[] files = new File(root, collectionPath).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().endsWith(".json")) {
                    ids.add(f.getName().substring(0, f.getName().length() - 5));
                }
            }
        }
        Collections.sort(ids);
        return ids;
    }

    /** The document's fields, or null when it does not exist. */
    synchronized Map<String, Object> read(String documentPath) throws IOException {
        File f = file(documentPath);
        if (!f.isFile()) {
            return null;
        }
        JsonElement json = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        if (!json.isJsonObject()) {
            throw new IOException(f + " holds no JSON object");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) value(json);
        return data;
    }

    synchronized void write(String documentPath, Map<String, Object> data) throws IOException {
        File f = file(documentPath);
        File parent = f.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        Files.write(f.toPath(), GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
    }

    synchronized void delete(String documentPath) throws IOException {
        Files.deleteIfExists(file(documentPath).toPath());
    }

    private static Object value(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                map.put(e.getKey(), value(e.getValue()));
            }
            return map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : (JsonArray) json) {
                list.add(value(e));
            }
            return list;
        }
        JsonPrimitive p = (JsonPrimitive) json;
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            String s = p.getAsString();
            // The type comes from the number's text: 3 reads back as Long 3, while 3.0 or 3e0
            // reads back as Double 3.0, so a value written as a Double stays a Double.
            return s.contains(".") || s.contains("e") || s.contains("E") ? (Object) p.getAsDouble() : (Object) p.getAsLong();
        }
        return p.getAsString();
    }
}
