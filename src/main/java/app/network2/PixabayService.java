package app.network2;

/**
 * Retrofit service of the Pixabay API (base URL https://pixabay.com/). The app builds it and hands
 * it to PixabayRepository, but no screen calls an endpoint yet, so it declares none.
 */
public interface PixabayService {
}
