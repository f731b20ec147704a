package counters

/**
 * Number of templates per category title, read when a board is uploaded as the next template of
 * its category (TemplateSaveCallback, job 26). Nothing in the app fills it yet.
 */
object TemplateCounts {
    @JvmField
    val countsByTitle = HashMap<String, Long>()
}
