/*
 * Builds the app's Gson so that values declared as StickerData, DownloadableContent or ImageModel
 * are written and read back as their concrete subclasses, using a type tag stored in each JSON
 * object. createGson assembles a new instance on every call. getGson hands out one shared
 * instance, which gsonLazy creates on first use by running GsonInitializer, and GsonInitializer
 * simply calls createGson. Code that wants the cached instance should go through getGson.
 */
package com.design.studio.persistence.gson;

import com.design.studio.model.pexel.PhotoPexel;
import com.design.studio.model.pixabay.PhotoPixabay;
import com.design.studio.model.sticker.StickerData;
import com.design.studio.model.sticker.StickerDecorData;
import com.design.studio.model.sticker.StickerFrameData;
import com.design.studio.model.sticker.StickerImageData;
import com.design.studio.model.sticker.StickerLogoData;
import com.design.studio.model.sticker.StickerSvgData;
import com.design.studio.model.sticker.StickerTextData;
import com.design.studio.ui.content.common.entity.DownloadableContent;
import com.design.studio.ui.content.decorator.model.entity.StockDecor;
import com.design.studio.ui.content.logo.model.entity.StockLogo;
import com.design.studio.ui.content.sticker.model.entity.StockSticker;
import com.design.studio.ui.images.unsplash.entity.PhotoUnsplash;
import com.design.studio.view.sticker.StickerDrawableData;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlin.jvm.internal.Lambda;
import app.images.ImageModel;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class GsonProvider {

    /**
     * Kotlin's lazy with only an initializer uses synchronized initialization, so concurrent first
     * calls to getGson still run createGson once and all of them see the same Gson.
     */
    public static final Lazy gsonLazy = LazyKt.lazy(GsonInitializer.INSTANCE);

    /**
     * Adapts createGson to the Function0 shape that LazyKt.lazy expects; one INSTANCE is enough
     * because it holds no state.
     */
    private static final class GsonInitializer extends Lambda implements Function0 {
        public static final GsonInitializer INSTANCE = new GsonInitializer();

        public GsonInitializer() {
            // The Lambda base class records the arity, which is zero because invoke takes no
            // arguments.
            super(0);
        }

        @Override
        public final Object invoke() {
            return createGson();
        }
    }

    public static Gson getGson() {
        // The Lazy is untyped, so the value needs a cast; the first call triggers createGson and
        // later calls return the same object.
        return (Gson) gsonLazy.getValue();
    }

    public static Gson createGson() {
        // Each StickerData subtype is tagged under the JSON field "type" with its fully qualified
        // class name. Renaming or moving one of these classes therefore changes its tag, and JSON
        // carrying the old tag no longer matches it.
        RuntimeTypeAdapterFactory stickerTypeAdapterFactory =
                new RuntimeTypeAdapterFactory<StickerData>(
                        StickerData.class, "type");
        stickerTypeAdapterFactory.registerSubtype(StickerTextData.class, StickerTextData.class.getName());
        stickerTypeAdapterFactory.registerSubtype(StickerImageData.class, StickerImageData.class.getName());
        stickerTypeAdapterFactory.registerSubtype(StickerDecorData.class, StickerDecorData.class.getName());
        stickerTypeAdapterFactory.registerSubtype(StickerSvgData.class, StickerSvgData.class.getName());
        stickerTypeAdapterFactory.registerSubtype(StickerLogoData.class, StickerLogoData.class.getName());
        stickerTypeAdapterFactory.registerSubtype(StickerFrameData.class, StickerFrameData.class.getName());
        stickerTypeAdapterFactory.registerSubtype(StickerDrawableData.class, StickerDrawableData.class.getName());
        // DownloadableContent subtypes use the same class-name tags, but under the field
        // "modelType". The factory is created with a raw type, so no generic check ties the
        // registered classes to DownloadableContent.
        RuntimeTypeAdapterFactory downContensTypeAdaptor =
                new RuntimeTypeAdapterFactory(
                        DownloadableContent.class, "modelType");
        downContensTypeAdaptor.registerSubtype(StockLogo.class, StockLogo.class.getName());
        downContensTypeAdaptor.registerSubtype(StockSticker.class, StockSticker.class.getName());
        downContensTypeAdaptor.registerSubtype(StockDecor.class, StockDecor.class.getName());

        // Image subtypes get short fixed tags instead of class names, so a package move does not
        // change them. They share the "modelType" field name with the downloadable factory, and
        // each factory is created for its own base type.
        RuntimeTypeAdapterFactory unSplashTypeAdaptor = new RuntimeTypeAdapterFactory<ImageModel>(
                ImageModel.class, "modelType");
        unSplashTypeAdaptor.registerSubtype(PhotoUnsplash.class, "PhotoUnsplash");
        unSplashTypeAdaptor.registerSubtype(PhotoPexel.class, "PhotoPexel");
        unSplashTypeAdaptor.registerSubtype(PhotoPixabay.class, "PhotoPixabay");

        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        TypeToken<?> typeToken = TypeToken.get(Object.class);
        ToNumberPolicy objectToNumber = ToNumberPolicy.DOUBLE;
        ToNumberPolicy numberToNumber = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        factories.add(stickerTypeAdapterFactory);
        factories.add(downContensTypeAdaptor);
        factories.add(unSplashTypeAdaptor);
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        // Registered factories are consulted in reverse order, followed by the hierarchy factories.
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        boolean sqlTypesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        // Only the three polymorphic factories and the two number strategies reach the builder.
        // With ToNumberPolicy.DOUBLE, a JSON number read into an Object-typed value becomes a
        // Double, so 3 becomes 3.0. LAZILY_PARSED_NUMBER keeps the original text for Number-typed
        // values and parses it only when a numeric method is called.
        return new GsonBuilder().registerTypeAdapterFactory(stickerTypeAdapterFactory).registerTypeAdapterFactory(downContensTypeAdaptor)
                .registerTypeAdapterFactory(unSplashTypeAdaptor).setObjectToNumberStrategy(objectToNumber).setNumberToNumberStrategy(numberToNumber).create();
    }
}
