/*
 * Turns the app's named user actions into analytics events. Each track and log method fixes an
 * event name and pairs its arguments with parameter keys. The private log method then builds a
 * Bundle from those pairs and sends it through the shared analytics field. That field is the only
 * state: init fills it, and reset clears the collected data.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's one analytics front. DesignStudioApp.onCreate calls init; until then every track call
 * is dropped. Each call becomes one Firebase Analytics event with string parameters.
 */
object AnalyticsComposite {
    /**
     * Stays null until init, so a reset before init does nothing either.
     */
    private var analytics: FirebaseAnalytics? = null

    fun init(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    fun logEvent(name: String, value: String?) = log(name, "value" to value)

    fun logFirebaseAnalyticsEvent(query: String) = log("search", "search_term" to query)

    fun logSocialClick(network: String, page: String) = log("social_click", "network" to network, "page" to page)

    /** A finished sign-in, by provider ("Google", "Facebook"). */
    fun trackLogin(method: String) = log("login", "method" to method)

    fun reset() {
        analytics?.resetAnalyticsData()
    }

    fun trackBack() = log("back")

    fun trackBackground(collection: String?, name: String?) = log("select_background", "collection" to collection, "name" to name)

    fun trackColor(name: String?) = log("select_color", "name" to name)

    fun trackCreateBoard() = log("create_board")

    fun trackDrawer(item: String) = log("drawer", "item" to item)

    fun trackFrame(collection: String?, name: String?) = log("select_frame", "collection" to collection, "name" to name)

    fun trackGradient(name: String?) = log("select_gradient", "name" to name)

    /**
     * signedIn becomes "true" or "false", because log only puts string parameters.
     */
    fun trackLoginNavigation(screen: String, signedIn: Boolean) = log("login_navigation", "screen" to screen, "signed_in" to signedIn.toString())

    fun trackLogo(collection: String?, name: String?) = log("select_logo", "collection" to collection, "name" to name)

    fun trackLogoTemplate(template: Any, isFree: Boolean) = log("select_template", "template" to template.toString(), "free" to isFree.toString())

    fun trackNightMode(title: String?) = log("night_mode", "mode" to title)

    fun trackRemoveWatermark(action: String) = log("remove_watermark", "action" to action)

    /**
     * The screen or dialog name itself is the event name, so each one logs its own event with a
     * single choice parameter.
     */
    fun trackScreenChoice(screen: String, choice: String) = log(screen, "choice" to choice)

    fun trackSticker(name: String?) = log("select_sticker", "name" to name)

    private fun log(event: String, vararg params: Pair<String, String?>) {
        val bundle = Bundle()
        // A null value still puts its key into the bundle, mapped to null.
        for ((key, value) in params) bundle.putString(key, value)
        analytics?.logEvent(event, bundle)
    }
}
