package com.design.studio.ui.images.pexel

import kotlinx.coroutines.CancellationException

/**
 * The loading jobs of PexelViewModel that PexelSearchFragment starts: the first or next page of
 * curated photos or of a search, appended through appendPhotos; each clears job when done.
 */
suspend fun PexelViewModel.loadCuratedPhotos(paginate: Boolean) {
    val previousPage = page
    try {
        setLoading(true)
        page = if (paginate) page + 1 else 1
        PexelViewModel.appendPhotos(this, repository.getCurated(page))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        page = previousPage
        onError(e)
    } finally {
        job = null
        setLoading(false)
    }
}

suspend fun PexelViewModel.loadSearchPhotos(query: String, paginate: Boolean) {
    val previousPage = page
    try {
        setLoading(true)
        page = if (paginate) page + 1 else 1
        PexelViewModel.appendPhotos(this, repository.search(query, page))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        page = previousPage
        onError(e)
    } finally {
        job = null
        setLoading(false)
    }
}
