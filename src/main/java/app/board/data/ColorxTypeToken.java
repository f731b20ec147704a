/*
 * Captures the Colorx type for Gson when the query classes decode the backgroundColor column.
 */
package app.board.data;

import com.design.studio.model.Colorx;
import com.google.gson.reflect.TypeToken;

public final class ColorxTypeToken extends TypeToken<Colorx> {
}
