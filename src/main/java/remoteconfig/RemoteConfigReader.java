/*
 * Reads JSON strings from remote config and parses them with one shared Gson into lists of
 * ContentCollection. When reading, a null check or parsing throws, it returns a new empty
 * ArrayList instead. The static block builds INSTANCE and gson together. loadCollections is static
 * and takes a key, while loadStickerCategories is an instance method reached through INSTANCE.
 * isNonBuyer has no fallback, so its errors reach the caller.
 */
package remoteconfig;

import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.google.gson.Gson;

import app.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RemoteConfigReader {
   public static final RemoteConfigReader INSTANCE;
   public static final Gson gson;

   static {
      RemoteConfigReader reader = new RemoteConfigReader();
      INSTANCE = reader;
      gson = new Gson();
   }

   public static boolean isNonBuyer() {
      return ToastUtils.getValue(ToastUtils.getRemoteConfig(), "is_non_buyer").asBoolean();
   }

   // Remote config keys use underscores where the caller's key has dashes.
   public static List<ContentCollection> loadCollections(String key) {
      // A null key fails here, outside the try, so it is not turned into an empty list.
      Intrinsics.checkNotNullParameter(key, "key");

      List collections;
      try {
         // Example: key "logo-packs" reads the config entry "logo_packs".
         String configKey = StringsKt.replace(key, "-", "_", false);
         String json = ToastUtils.getValue(ToastUtils.getRemoteConfig(), configKey).asString();
         Intrinsics.checkNotNullExpressionValue(json, "Firebase.remoteConfig[ke…ace(\"-\", \"_\")].asString()");
         Type type = (new KeyedCollectionsType()).getType();
         // Gson returns null for empty input, which the next check turns into an exception that
         // the catch maps to an empty list.
         Object parsed = gson.fromJson(json, type);
         Intrinsics.checkNotNullExpressionValue(parsed, "{\n            val json =…son(json, type)\n        }");
         collections = (List)parsed;
      } catch (Exception e) {
         e.printStackTrace();
         collections = new ArrayList();
      }

      return collections;
   }

   public final List<ContentCollection> loadStickerCategories() {
      List categories;
      try {
         String json = ToastUtils.getValue(ToastUtils.getRemoteConfig(), "stickers").asString();
         Intrinsics.checkNotNullExpressionValue(json, "Firebase.remoteConfig[ST…ER_CATEGORIES].asString()");
         Type type = (new StickerCategoriesType()).getType();
         Object parsed = gson.fromJson(json, type);
         Intrinsics.checkNotNullExpressionValue(parsed, "{\n            val json =…son(json, type)\n        }");
         categories = (List)parsed;
      } catch (Exception e) {
         // Failures here go to logError rather than the stack trace print used by loadCollections.
         ToastUtils.logError(this, "stickers : Failed to get remote config", e);
         categories = new ArrayList();
      }

      return categories;
   }
}
