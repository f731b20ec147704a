package com.design.studio.ui.images.unsplash

/**
 * The loading jobs of UnsplashViewModel that ImageSearchFragment starts: the first or next page of
 * the latest photos, or of a search, appended through appendPhotos; each clears job when done.
 */
suspend fun UnsplashViewModel.fetchPhotos(isLoadMore: Boolean) {
    try {
        setLoading(true)
        val nextPage = if (isLoadMore) page + 1 else 1
        val photos = repository.getPhotos(nextPage)
        page = nextPage
        UnsplashViewModel.appendPhotos(this, photos)
    } catch (e: Exception) {
        onError(e)
    } finally {
        job = null
        setLoading(false)
    }
}

suspend fun UnsplashViewModel.fetchSearchResults(isLoadMore: Boolean, query: String) {
    try {
        setLoading(true)
        val nextPage = if (isLoadMore) page + 1 else 1
        val photos = repository.searchPhotos(nextPage, query)
        page = nextPage
        UnsplashViewModel.appendPhotos(this, photos)
    } catch (e: Exception) {
        onError(e)
    } finally {
        job = null
        setLoading(false)
    }
}

/** Tells Unsplash that the photo is being downloaded, as its API asks. */
suspend fun UnsplashViewModel.trackDownload(downloadLocation: String?) {
    if (downloadLocation != null) {
        repository.trackDownload(downloadLocation)
    }
}
