/*
 * Holds one shared default Gson that converts photo Src values.
 */
package app.board.data;

import com.google.gson.Gson;

public final class GsonHolder2 {
    public static final Gson gson = new Gson();
}
