package editor

import android.content.SharedPreferences
import com.design.studio.persistence.gson.GsonProvider
import com.design.studio.ui.editor.common.model.entity.Recommendation
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/**
 * The editor's store of recommendations (a title and font families) for a board's query: read once
 * from the Firestore collection "recommendations" (document = query) and then kept in the
 * preferences, like the other content repositories do with their categories.
 */
class EditorRepository(private val preferences: SharedPreferences) {

    suspend fun getRecommendations(query: String): Recommendation {
        val key = "recommendations-$query"
        preferences.getString(key, null)?.let {
            return GsonProvider.getGson().fromJson(it, Recommendation::class.java)
        }
        val snapshot = FirebaseFirestore.getInstance().collection("recommendations").document(query).get().await()
        val recommendation = snapshot.toObject(Recommendation::class.java) ?: Recommendation(title = query)
        preferences.edit().putString(key, GsonProvider.getGson().toJson(recommendation)).commit()
        return recommendation
    }
}
