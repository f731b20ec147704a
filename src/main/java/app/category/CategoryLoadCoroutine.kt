/*
 * Loads image categories through the view model's repository and, when the list is non-empty,
 * prepends synthetic entries before posting it to mutableCategories. Exceptions go to onError
 * instead of propagating, and the finally block clears job and the loading flag on success and
 * failure alike.
 */
package app.category

import android.content.Context
import android.telephony.TelephonyManager
import com.design.studio.model.ImageCategory
import com.design.studio.ui.images.category.ImageCategoryViewModel
import java.util.Locale

class CategoryLoadCoroutine(
    private val viewModel: ImageCategoryViewModel,
    private val context: Context
) {

    suspend fun load() {
        try {
            viewModel.setLoading(true)

            val categories = viewModel
                .repository
                .loadCategories()

            if (categories.isNotEmpty()) {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val isoCountryCode: String? = telephonyManager.networkCountryIso
                var locale: String? = null
                if (isoCountryCode != null && isoCountryCode.isNotEmpty()) {
                    // An empty language leaves only the country, so displayCountry gives its name
                    // in the default locale's language, e.g. "us" gives "United States".
                    var l: Locale = Locale("", isoCountryCode)
                    locale = l.displayCountry
                }

                if (locale != null) {
                    categories.add(0, ImageCategory(locale, ArrayList()))
                }
                // Inserted after the country entry, so the order becomes "All", country, then the
                // loaded categories.
                categories.add(0, ImageCategory("All", ArrayList()))
            }

            viewModel.mutableCategories.postValue(categories)
        } catch (e: Exception) {
            viewModel.onError(e)
        } finally {
            viewModel.job = null
            viewModel.setLoading(false)
        }
    }
}
