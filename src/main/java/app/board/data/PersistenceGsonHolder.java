/*
 * Builds one Gson from GsonProvider when the class loads and shares it statically.
 */
package app.board.data;

import com.design.studio.persistence.gson.GsonProvider;
import com.google.gson.Gson;

public final class PersistenceGsonHolder {
    public static final Gson gson;

    static {
        gson = GsonProvider.createGson();
    }
}
