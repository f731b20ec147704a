/*
 * One shared Gson instance, used for the photo table's JSON columns.
 */
package app.board.data;

import com.google.gson.Gson;

public final class GsonHolder {
    public static final Gson gson = new Gson();
}
