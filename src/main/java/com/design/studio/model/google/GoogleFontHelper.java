/*
 * Turns a font family and variant into a Google Fonts provider query, fetches the typeface through
 * the downloadable-fonts provider and caches successful results in memory by query string. query
 * builds the string. requestFont(query, response) answers from typefaceHash when it can and
 * otherwise sends an asynchronous request on a lazily started background handler thread. The
 * three-argument requestFont chains the two. The handler, the cache and the singleton INSTANCE are
 * static and shared by all callers.
 */
package com.design.studio.model.google;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.design.studio.app.DesignStudioApp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;


import kotlin.Unit;
import app.util.ToastUtils;

public final class GoogleFontHelper {

    /**
     * Created on first use by getHandlerThreadHandler and then reused, so every font request is
     * handed the one handler on the "fonts" thread.
     */
    private static Handler handler;
    /**
     * Keyed by the full query string, so the same family with a different variant is fetched and
     * stored separately.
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
        Intrinsics.checkNotNull(handler);
        return handler;
    }

    public final Map<String, Typeface> getTypefaceHash() {
        return typefaceHash;
    }

    /**
     * Maps a provider failure code to text for the log; code 1 reads Font Not Found and any other
     * code adds no text.
     */
    final String error(int reason) {
        return reason == 1 ? "Font Not Found" : "";
    }

    /**
     * Derives the italic axis and the weight from the variant while the width stays at
     * WIDTH_DEFAULT; the local named italic holds that width default and goes to withWidth, while
     * widthValue carries the italic value.
     */
    public final String query(String family, String variant) {
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(variant, "variant");
        float italic =  GoogleFontQueryBuilder.Companion.getWIDTH_DEFAULT();
        GoogleFontQueryBuilder.Companion companion = GoogleFontQueryBuilder.Companion;
        // Any variant containing "italic" gets ITALIC_MAX, every other variant ITALIC_MIN.
        float widthValue = variant.contains("italic") ? companion.getITALIC_MAX() : companion.getITALIC_MIN();
        // what is left of the variant without "italic" is used as the weight when it is numeric
        String weightText = variant.replace("italic", "");
        Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        // For "700italic" the rest is "700" and becomes the weight; for "regular" or plain
        // "italic" the rest isn't numeric, so WEIGHT_DEFAULT is used.
        int weight = pattern.matcher(weightText).matches() ? Integer.parseInt(weightText) : GoogleFontQueryBuilder.Companion.getWEIGHT_DEFAULT();
        return new GoogleFontQueryBuilder(family).withItalic(widthValue).withWeight(weight).withWidth(italic).build();
    }

    public final void requestFont(String query, final Function1<? super Typeface, Unit> response) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(response, "response");
        Map<String, Typeface> hashMap = typefaceHash;
        // A cache hit calls response at once on the caller's thread and never reaches the
        // provider.
        if (hashMap.containsKey(query)) {
            response.invoke(hashMap.get(query));
            return;
        }
        ToastUtils.log(this, "query: " + query);
        // The certificate array lets the provider's signature be matched before its font is
        // accepted.
        final FontRequest fontRequest = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query, com.design.studio.R.array.com_google_android_gms_fonts_certs);
        final String requestQuery = query;
        FontsContractCompat.FontRequestCallback callback = new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRequestFailed(int reason) {
                super.onTypefaceRequestFailed(reason);
                ToastUtils.logError(this, "Font request Failed: " + reason + '-' + error(reason));
            }

            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                super.onTypefaceRetrieved(typeface);
                ToastUtils.log(this, "Font Received: " + requestQuery);
                // A null typeface isn't cached but is still passed to response, so a later request
                // for the same query goes to the provider again.
                if (typeface != null) {
                    typefaceHash.put(requestQuery, typeface);
                }
                response.invoke(typeface);
            }
        };

        DesignStudioApp app = DesignStudioApp.ApplicationProvider.getInstance();
        Handler handler = getHandlerThreadHandler();
        FontsContractCompat.FontRequestCallback requestCallback = callback;
        Handler handlerExecutor = handler;
        // The background handler is given to FontsContractCompat for the fetch work, keeping it
        // off the calling thread.
        FontsContractCompat.requestFont(app.getApplicationContext(), fontRequest, requestCallback, handlerExecutor);
    }

    /**
     * Builds the query from family and variant, then follows the same cache-or-fetch path as the
     * query-based overload.
     */
    public final void requestFont(String family, String variant, final Function1<? super Typeface, Unit> response) {
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(variant, "variant");
        Intrinsics.checkNotNullParameter(response, "response");
        requestFont(query(family, variant), response);
    }
}
