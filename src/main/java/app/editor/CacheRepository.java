/*
 * Holds the quotes network service and the quote DAO for data access. The constructor rejects null
 * arguments and builds a RateLimiter from a 30-day period and the given preferences.
 */
package app.editor;

import app.board.data.QuoteDao;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import app.network2.QuotesService;
import app.network2.RateLimiter;

public final class CacheRepository {
    public final QuotesService api;
    public final QuoteDao dao;

    public CacheRepository(QuotesService apiVar, QuoteDao quoteDao, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(apiVar, "api");
        Intrinsics.checkNotNullParameter(quoteDao, "dao");
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
        this.api = apiVar;
        this.dao = quoteDao;
        new RateLimiter<>(30, TimeUnit.DAYS, sharedPreferences);
    }
}
