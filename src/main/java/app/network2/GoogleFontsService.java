package app.network2;

import com.design.studio.model.google.FontGoogleResponse;

import jk.t_2;

import coroutine.context.d_2;

public interface GoogleFontsService {
    /**
     * Fetches the font list for "webfonts" with the given sort and key.
     */
    @jk.f_2("webfonts")
    Object getFonts(@t_2("sort") String sort, @t_2("key") String key, d_2<? super FontGoogleResponse> continuation);
}
