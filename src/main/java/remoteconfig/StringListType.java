/*
 * Gson type token for a list of strings, keeping its generic type.
 */
package remoteconfig;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListType extends TypeToken<List<? extends String>> {
}
