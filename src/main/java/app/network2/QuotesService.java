package app.network2;

/**
 * Retrofit service of the quotes API (base URL http://api.forismatic.com/api/). It is handed to
 * CacheRepository, which calls no endpoint yet, so it declares none.
 */
public interface QuotesService {
}
