package pixabay

import android.content.SharedPreferences
import app.board.data.PixabayDao
import app.network2.PixabayService

/**
 * Holds the Pixabay service, the PhotoPixabay table and the preferences for PixabayViewModel; no
 * screen loads Pixabay photos yet.
 */
class PixabayRepository(
    val api: PixabayService, val dao: PixabayDao,
    val preferences: SharedPreferences
)
