package core

/** In-memory entries kept while a board is edited; the editor empties it when it closes. */
object MemoryCache {
    @JvmField
    val entries = HashMap<String, Any>()
}
