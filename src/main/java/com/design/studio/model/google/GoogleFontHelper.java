package com.design.studio.model.google;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.provider.c_2;
import androidx.core.provider.n;
import androidx.core.provider.p_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.design.studio.app.DesignStudioApp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import jj.k_2;
import jj.o_2;

import kotlin.Unit;
import vb.LogUtils;

public final class GoogleFontHelper {

    /**
     * Created on first use by getHandlerThreadHandler and reused after that, so all font requests
     * share one background thread.
     */
    private static Handler handler;
    /**
     * Keyed by the full query string. Only non-null typefaces are stored, so a failed or null
     * result is requested again next time.
     */
    private static final Map<String, Typeface> typefaceHash = new LinkedHashMap<>();

    public static final String ITALIC = "italic";
    public static final String REGULAR = "regular";
    public static final String SORT_ALPHA = "alpha";
    public static final String SORT_DATE = "date";
    public static final String SORT_POPULARITY = "popularity";
    public static final String SORT_STYLE = "style";
    public static final String SORT_TRENDING = "trending";

    public static final GoogleFontHelper INSTANCE = new GoogleFontHelper();

    private GoogleFontHelper() {
    }

    private final Handler getHandlerThreadHandler() {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("fonts");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        Intrinsics.c(handler);
        return handler;
    }

    public final Map<String, Typeface> getTypefaceHash() {
        return typefaceHash;
    }

    /**
     * Only reason 1 has a message; any other code gives an empty string.
     */
    final String error(int reason) {
        return reason == 1 ? "Font Not Found" : "";
    }

    public final String query(String family, String variant) {
        Intrinsics.f(family, "family");
        Intrinsics.f(variant, "variant");
        // The names are crossed: italic holds the default width and goes to withWidth, while
        // widthValue holds the italic value and goes to withItalic.
        float italic =  GoogleFontQueryBuilder.Companion.getWIDTH_DEFAULT();
        GoogleFontQueryBuilder.Companion companion = GoogleFontQueryBuilder.Companion;
        float widthValue = o_2.r0(variant, "italic") ? companion.getITALIC_MAX() : companion.getITALIC_MIN();
        // what is left of the variant without "italic" is used as the weight when it is numeric
        String weightText = k_2.n0(variant, "italic", "");
        // For example, "700italic" leaves "700", giving weight 700. "regular" or plain "italic"
        // leaves non-numeric text, giving the default weight.
        Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");
        Intrinsics.e(pattern, "compile(pattern)");
        int weight = pattern.matcher(weightText).matches() ? Integer.parseInt(weightText) : GoogleFontQueryBuilder.Companion.getWEIGHT_DEFAULT();
        return new GoogleFontQueryBuilder(family).withItalic(widthValue).withWeight(weight).withWidth(italic).build();
    }

    public final void requestFont(String query, final Function1<? super Typeface, Unit> response) {
        Intrinsics.f(query, "query");
        Intrinsics.f(response, "response");
        Map<String, Typeface> hashMap = typefaceHash;
        // On a cache hit, response runs immediately on the caller's thread. Otherwise it runs
        // later from the request callback.
        if (hashMap.containsKey(query)) {
            response.invoke(hashMap.get(query));
            return;
        }
        LogUtils.log(this, "query: " + query);
        final androidx.core.provider.f_2 fontRequest = new androidx.core.provider.f_2(query);
        final String requestQuery = query;
        n callback = new n() {
            @Override
            public void onTypefaceRequestFailed(int reason) {
                super.onTypefaceRequestFailed(reason);
                // On failure the request is only logged, and response is not invoked.
                LogUtils.logError(this, "Font request Failed: " + reason + '-' + error(reason));
            }

            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                super.onTypefaceRetrieved(typeface);
                LogUtils.log(this, "Font Received: " + requestQuery);
                if (typeface != null) {
                    typefaceHash.put(requestQuery, typeface);
                }
                // typeface may be null here and is passed on unchanged.
                response.invoke(typeface);
            }
        };

        // Uses the application context, so the pending request holds no caller Context.
        DesignStudioApp app = DesignStudioApp.Companion.getInstance();
        Handler handler = getHandlerThreadHandler();
        c_2 requestCallback = new c_2(callback);
        p_2 handlerExecutor = new p_2(handler);
        androidx.core.provider.k_2.b(app.getApplicationContext(), fontRequest, 0, handlerExecutor, requestCallback);
    }

    public final void requestFont(String family, String variant, final Function1<? super Typeface, Unit> response) {
        Intrinsics.f(family, "family");
        Intrinsics.f(variant, "variant");
        Intrinsics.f(response, "response");
        requestFont(query(family, variant), response);
    }
}
