package com.design.studio.model.google;

import java.util.HashMap;

/**
 * The "files" object of a Google Fonts web-API item: font file URL by variant name
 * ("regular", "italic", "700", ...). Stored in Room as JSON text (JsonConverters).
 */
public final class Files extends HashMap<String, String> {
}
