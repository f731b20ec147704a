/*
 * Wires the app's object graph by hand. The constructor creates one InstanceProvider per numeric
 * binding id, and InstanceProvider.get switches on that id to build a view model, a Room DAO, the
 * database, SharedPreferences or a Retrofit service. Providers for the database, preferences, DAOs
 * and network services are wrapped in DoubleCheck, so each is built once per container and then
 * reused; view model providers build a new instance on every call. Bindings reach each other only
 * through the container's fields, read lazily inside get, so creating one view model may first
 * build the database, the preferences or an HTTP client. getHiltViewModelMap exposes the 26 view
 * model providers keyed by class name, and a static HTTP cache is shared by three of the network
 * clients.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import retrofit2.converter.gson.GsonConverterFactory;
import java.util.Map;

import androidx.room.RoomDatabase;

import app.util.ToastUtils;
import boards.repository.BoardsRepository;
import app.category.CategoryRepository;
import app.sticker.collection.CollectionRepository;

import com.design.studio.persistence.database.Database;
import com.design.studio.ui.auth.AuthViewModel;
import com.design.studio.ui.boards.drafts.BoardsViewModel;
import com.design.studio.ui.boards.presets.PresetsViewModel;
import com.design.studio.ui.boards.stickers.StickersViewModel;
import com.design.studio.ui.colors.ColorsViewModel;
import com.design.studio.ui.content.decorator.viewmodel.DecorViewModel;
import com.design.studio.ui.content.frame.model.repo.StockFramesRepository;
import com.design.studio.ui.content.frame.viewmodel.FramesViewModel;
import com.design.studio.ui.content.logo.viewmodel.LogoViewModel;
import com.design.studio.ui.content.sticker.viewmodel.StickerViewModel;
import com.design.studio.ui.editor.EditorViewModel;
import com.design.studio.ui.editor.background.stock.model.StockBackgroundRepository;
import com.design.studio.ui.editor.background.stock.viewmodel.StockBackgroundViewModel;
import com.design.studio.ui.editor.image.ImagesViewModel;
import com.design.studio.ui.editor.text.background.model.StockTextBackgroundRepository;
import com.design.studio.ui.editor.text.background.viewmodel.StockTextBackgroundViewModel;
import com.design.studio.ui.editor.text.font.FontsViewModel;
import com.design.studio.ui.edittext.EditTextViewModel;
import com.design.studio.ui.gradient.GradientsViewModel;
import com.design.studio.ui.home.draft.DraftsViewModel;
import com.design.studio.ui.home.template.TemplatesViewModel;
import com.design.studio.ui.images.category.ImageCategoryViewModel;
import com.design.studio.ui.images.gallery.GalleryViewModel;
import com.design.studio.ui.images.pexel.PexelViewModel;
import com.design.studio.ui.images.pixabay.PixabayViewModel;
import com.design.studio.ui.images.unsplash.UnsplashViewModel;
import com.design.studio.ui.profile.ProfileViewModel;
import com.design.studio.ui.template.PresetTemplatesViewModel;
import com.design.studio.ui.texture.TexturesViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.internal.DoubleCheck;
import app.board.data.BoardDao;
import app.board.data.FontGoogleDao;
import app.board.data.Migrations;
import app.board.data.PexelPhotoDao;
import app.board.data.PhotoUnsplashDao;
import app.board.data.PixabayDao;
import app.board.data.QuoteDao;
import editor.EditorRepository;
import app.ui.fonts.FontsRepository;
import imagesearch.UnsplashRepository;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.network2.ApiHeaderInterceptor;
import app.network2.ConnectivityInterceptor;
import app.network2.GoogleFontsService;
import app.network2.LiveDataCallAdapterFactory;
import app.network2.PexelsService;
import app.network2.PixabayService;
import app.network2.QuotesService;
import app.network2.UnsplashService;
import app.network2.VersionInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import pexel.PexelRepository;
import pixabay.PixabayRepository;
import profile.ProfileRepository;
import app.editor.CacheRepository;
import retrofit2.Retrofit;
import app.template.ui.TemplatesRepository;
import app.util.UnsplashUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Holds one provider field for each of the 39 bindings. ApplicationComponent supplies the
 * application context module and appExecutors, and both are read only when a provider's get()
 * runs.
 */
public final class DependencyContainer extends ServiceComponentBase {
   /**
    * Read only inside the singleton cases of get. There its getClass() call makes a null value
    * fail with NullPointerException before anything is built.
    */
   public final ToastUtils appModule;
   /**
    * Singleton bindings. Each field holds a DoubleCheck wrapper, so the first get() runs the
    * matching switch case and later calls return that same object, even when threads ask at the
    * same time. The DAO cases all call database.get(), so every DAO comes from one Room database.
    */
   public Provider<BoardDao> boardDao;
   public Provider<Database> database;
   public Provider<FontGoogleDao> fontDao;
   public Provider<GoogleFontsService> googleFontsService;
   public Provider<PexelPhotoDao> imageDao;
   public Provider<PhotoUnsplashDao> unsplashDao;
   public Provider<PixabayDao> pixabayDao;
   public Provider<PexelsService> pexelService;
   public Provider<PixabayService> pixabayService;
   public Provider<UnsplashService> unsplashService;
   public Provider<QuotesService> quotesService;
   public Provider<QuoteDao> quoteDao;
   public Provider<SharedPreferences> preferences;
   /**
    * View model bindings are bare InstanceProviders without DoubleCheck, so each get() builds a
    * new view model together with new repository objects. Only the preferences, DAOs and services
    * inside those repositories are shared.
    */
   public InstanceProvider authViewModel;
   public InstanceProvider boardsViewModel;
   public InstanceProvider colorsViewModel;
   public InstanceProvider decorViewModel;
   public InstanceProvider draftsViewModel;
   public InstanceProvider editTextViewModel;
   public InstanceProvider editorViewModel;
   public InstanceProvider fontsViewModel;
   public InstanceProvider framesViewModel;
   public InstanceProvider galleryViewModel;
   public InstanceProvider gradientsViewModel;
   public InstanceProvider imageCategoryViewModel;
   public InstanceProvider imagesViewModel;
   public InstanceProvider logoViewModel;
   public InstanceProvider pexelViewModel;
   public InstanceProvider pixabayViewModel;
   public InstanceProvider presetTemplatesViewModel;
   public InstanceProvider presetsViewModel;
   public InstanceProvider profileViewModel;
   public InstanceProvider stickerViewModel;
   public InstanceProvider stickersViewModel;
   public InstanceProvider stockBackgroundViewModel;
   public InstanceProvider stockTextBackgroundViewModel;
   public InstanceProvider templatesViewModel;
   public InstanceProvider texturesViewModel;
   public InstanceProvider unsplashViewModel;

   /**
    * Only wires providers: each InstanceProvider constructor just stores its id, and nothing is
    * built until a get() call. The assignment order (ids 9 and 10 before 8, 13 and 14 before 12)
    * has no effect, because get() reads this.module's fields at call time. Every field must still
    * be set before the first get().
    */
   public DependencyContainer(ApplicationComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ToastUtils appModule) {
      this.appModule = appModule;
      // The integer is the case label in InstanceProvider.get. For example, id 1 must stay with
      // boardsViewModel because case 1 builds a BoardsViewModel. If a field is paired with the
      // wrong id, get() returns an object of another type, and this shows up only as a
      // ClassCastException where a caller casts the result.
      this.authViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 0);
      this.boardsViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 1);
      // Wrapping the id-2 provider means SharedPreferences is fetched once. Every repository built
      // in get() then receives this same instance through preferences.get().
      this.preferences = DoubleCheck.provider(new DependencyContainer.InstanceProvider<>(singletonComponent, this, 2));
      this.boardDao = DoubleCheck.provider(new DependencyContainer.InstanceProvider<>(singletonComponent, this, 3));
      this.database = DoubleCheck.provider(new DependencyContainer.InstanceProvider<>(singletonComponent, this, 4));
      this.colorsViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 5);
      this.decorViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 6);
      this.draftsViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 7);
      this.quotesService = DoubleCheck.provider(new DependencyContainer.InstanceProvider<>(singletonComponent, this, 9));
      this.quoteDao = DoubleCheck.provider(new DependencyContainer.InstanceProvider<>(singletonComponent, this, 10));
      this.editTextViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 8);
      this.editorViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 11);
      this.googleFontsService = DoubleCheck.provider(new DependencyContainer.InstanceProvider<>(singletonComponent, this, 13));
      this.fontDao = DoubleCheck.provider(new DependencyContainer.InstanceProvider<>(singletonComponent, this, 14));
      this.fontsViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 12);
      this.framesViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 15);
      this.galleryViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 16);
      this.gradientsViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 17);
      this.imageCategoryViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 18);
      this.imagesViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 19);
      this.logoViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 20);
      this.pexelViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 21);
      this.pexelService = DoubleCheck.provider(new DependencyContainer.InstanceProvider<>(singletonComponent, this, 22));
      this.imageDao = DoubleCheck.provider(new DependencyContainer.InstanceProvider<>(singletonComponent, this, 23));
      this.pixabayViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 24);
      this.pixabayService = DoubleCheck.provider(new DependencyContainer.InstanceProvider<>(singletonComponent, this, 25));
      this.pixabayDao = DoubleCheck.provider(new DependencyContainer.InstanceProvider<>(singletonComponent, this, 26));
      this.presetTemplatesViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 27);
      this.presetsViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 28);
      this.profileViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 29);
      this.stickerViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 30);
      this.stickersViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 31);
      this.stockBackgroundViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 32);
      this.stockTextBackgroundViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 33);
      this.templatesViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 34);
      this.texturesViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 35);
      this.unsplashService = DoubleCheck.provider(new DependencyContainer.InstanceProvider<>(singletonComponent, this, 36));
      this.unsplashDao = DoubleCheck.provider(new DependencyContainer.InstanceProvider<>(singletonComponent, this, 37));
      this.unsplashViewModel = new DependencyContainer.InstanceProvider(singletonComponent, this, 38);
   }

   /**
    * Builds a new BoardsRepository on each call. Its SharedPreferences and BoardDao come from the
    * singleton providers, so the five view models that use it (ids 1, 7, 11, 28 and 34) read and
    * write the same stored data.
    */
   public static BoardsRepository createBoardRepository(DependencyContainer container) {
      return new BoardsRepository((SharedPreferences)container.preferences.get(), (BoardDao)container.boardDao.get());
   }

   /**
    * Builds a new UnsplashRepository from the singleton Unsplash service, Unsplash DAO and
    * preferences. Cases 35 (TexturesViewModel) and 38 (UnsplashViewModel) both call it, so they
    * get separate repository objects over the same service, DAO and preferences. The first call
    * forces the Unsplash service to be built, which requires UnsplashUtil.application to be set.
    */
   public static UnsplashRepository createTextureRepository(DependencyContainer container) {
      return new UnsplashRepository((UnsplashService)container.unsplashService.get(), (PhotoUnsplashDao)container.unsplashDao.get(), (SharedPreferences)container.preferences.get());
   }

   /**
    * Created and replaced only inside sharedHttpCache, under the class lock. Because the field is
    * static it outlives any single container, and every container in the process shares it.
    */
   private static Cache httpCache;

   // One Cache per directory; the Pexels, Pixabay and Unsplash clients share it.
   private static synchronized Cache sharedHttpCache(File cacheDir) {
      // Keeps the current cache only when it points at the same directory; the first call, or a
      // call with a different cacheDir, creates a new one. The method is synchronized so that two
      // clients built at once, such as the Pexels and Pixabay providers on different threads,
      // cannot each create a Cache over the same directory.
      if (httpCache == null || !httpCache.directory().equals(cacheDir)) {
         // The size limit is in bytes: 104857600 = 100 × 1024 × 1024, which is 100 MiB. The limit
         // covers all clients that share this cache together, not each client separately.
         httpCache = new Cache(cacheDir, 104857600L);
      }
      return httpCache;
   }

   // Maps each view model class name to its provider.
   @Override
   public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The capacity 26 matches the 26 put calls below, so adding a view model means adding a
      // field, a put and a switch case, and updating this count. Each key must equal the view
      // model's fully qualified class name exactly. If a view model class is moved or renamed
      // without editing its string, its lookup misses.
      MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(26);
      builder.put("com.design.studio.ui.auth.AuthViewModel", this.authViewModel);
      builder.put("com.design.studio.ui.boards.drafts.BoardsViewModel", this.boardsViewModel);
      builder.put("com.design.studio.ui.colors.ColorsViewModel", this.colorsViewModel);
      builder.put("com.design.studio.ui.content.decorator.viewmodel.DecorViewModel", this.decorViewModel);
      builder.put("com.design.studio.ui.home.draft.DraftsViewModel", this.draftsViewModel);
      builder.put("com.design.studio.ui.edittext.EditTextViewModel", this.editTextViewModel);
      builder.put("com.design.studio.ui.editor.EditorViewModel", this.editorViewModel);
      builder.put("com.design.studio.ui.editor.text.font.FontsViewModel", this.fontsViewModel);
      builder.put("com.design.studio.ui.content.frame.viewmodel.FramesViewModel", this.framesViewModel);
      builder.put("com.design.studio.ui.images.gallery.GalleryViewModel", this.galleryViewModel);
      builder.put("com.design.studio.ui.gradient.GradientsViewModel", this.gradientsViewModel);
      builder.put("com.design.studio.ui.images.category.ImageCategoryViewModel", this.imageCategoryViewModel);
      builder.put("com.design.studio.ui.editor.image.ImagesViewModel", this.imagesViewModel);
      builder.put("com.design.studio.ui.content.logo.viewmodel.LogoViewModel", this.logoViewModel);
      builder.put("com.design.studio.ui.images.pexel.PexelViewModel", this.pexelViewModel);
      builder.put("com.design.studio.ui.images.pixabay.PixabayViewModel", this.pixabayViewModel);
      builder.put("com.design.studio.ui.template.PresetTemplatesViewModel", this.presetTemplatesViewModel);
      builder.put("com.design.studio.ui.boards.presets.PresetsViewModel", this.presetsViewModel);
      builder.put("com.design.studio.ui.profile.ProfileViewModel", this.profileViewModel);
      builder.put("com.design.studio.ui.content.sticker.viewmodel.StickerViewModel", this.stickerViewModel);
      builder.put("com.design.studio.ui.boards.stickers.StickersViewModel", this.stickersViewModel);
      builder.put("com.design.studio.ui.editor.background.stock.viewmodel.StockBackgroundViewModel", this.stockBackgroundViewModel);
      builder.put("com.design.studio.ui.editor.text.background.viewmodel.StockTextBackgroundViewModel", this.stockTextBackgroundViewModel);
      builder.put("com.design.studio.ui.home.template.TemplatesViewModel", this.templatesViewModel);
      builder.put("com.design.studio.ui.texture.TexturesViewModel", this.texturesViewModel);
      builder.put("com.design.studio.ui.images.unsplash.UnsplashViewModel", this.unsplashViewModel);
      // Each call builds a new map, but its values are the same provider objects held in the
      // fields.
      return builder.build();
   }

   // Creates the binding selected by providerId each time get() is called.
   public static final class InstanceProvider<T> implements Provider<T> {
      /**
       * Supplies the application context module and the appExecutors provider used by the view
       * model cases.
       */
      public final ApplicationComponent singletonComponent;
      /**
       * The owning container, used to reach its singleton provider fields and appModule. These
       * fields are read at call time, so a provider never holds an out-of-date copy of them.
       */
      public final DependencyContainer module;
      /**
       * Chooses the switch case in get(). Valid values are 0 to 38; any other value throws
       * AssertionError carrying the id.
       */
      public final int providerId;

      public InstanceProvider(ApplicationComponent singletonComponent, DependencyContainer module, int providerId) {
         this.singletonComponent = singletonComponent;
         this.module = module;
         this.providerId = providerId;
      }

      @Override
      public final T get() {
         // Each case builds exactly one kind of object. View model cases pass the Application from
         // the context module plus the repositories they need. The singleton cases (2, 3, 4, 9,
         // 10, 13, 14, 22, 23, 25, 26, 36, 37) are reached only through DoubleCheck wrappers, so
         // each runs to completion at most once per container.
         switch (this.providerId) {
            case 0:
               // AuthViewModel, like cases 5 and 17, takes appExecutors from the singleton
               // component instead of a repository. appExecutors is itself a provider and is
               // called anew each time.
               return (T)((Object)(new AuthViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), this.singletonComponent.appExecutors.get())));
            case 1:
               // BoardsViewModel gets a new BoardsRepository. Through createBoardRepository it
               // shares preferences and the board DAO with the drafts, editor, presets and
               // templates view models.
               return (T)((Object)(new BoardsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), DependencyContainer.createBoardRepository(this.module))));
            case 2: {
               ToastUtils appModule = this.module.appModule;
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule);
               // Throws NullPointerException on a null context before getSharedPreferences is
               // reached, so the failure points at the provided context.
               Preconditions.checkNotNullFromProvides(context);
               // Throws NullPointerException if the container was created with a null appModule
               // and otherwise has no effect. The same call recurs in every singleton case.
               appModule.getClass();
               // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Every
               // repository built in this switch uses this one preferences file.
               SharedPreferences sharedPreferences = context.getSharedPreferences("MagicBoard.preferences", 0);
               // Fails here if the platform returned null, instead of letting DoubleCheck cache a
               // null SharedPreferences.
               Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appContext.getSharedPref\u2026es(AppInfo.PREFERENCE, 0)");
               return (T)((Object)sharedPreferences);
            }
            case 3: {
               ToastUtils appModule = this.module.appModule;
               DependencyContainer container = this.module;
               // Requesting the database here builds it through case 4 if it does not exist yet.
               // Cases 10, 14, 23, 26 and 37 follow the same pattern, so every DAO is taken from
               // one database instance.
               Database database = (Database)container.database.get();
               appModule.getClass();
               Intrinsics.checkNotNullParameter(database, "db");
               BoardDao boardDao = database.boardDao();
               Preconditions.checkNotNullFromProvides(boardDao);
               return (T)((Object)boardDao);
            }
            case 4: {
               ToastUtils appModule = this.module.appModule;
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule);
               Preconditions.checkNotNullFromProvides(context);
               appModule.getClass();
               // This only creates a builder. Room opens the database file on first access, not
               // when build() returns.
               RoomDatabase.Builder builder = Room.databaseBuilder(context, Database.class, "DesignStudio.db");
               // With destructive fallback, Room drops and recreates all tables when it finds no
               // migration path for the stored schema version, losing local data instead of
               // throwing. Migrations that are registered, such as MIGRATION_5_6 below, are still
               // used for the versions they cover.
               builder.fallbackToDestructiveMigration();
               builder.addMigrations(Migrations.MIGRATION_5_6);
               return (T)((Object)builder.build());
            }
            case 5:
               return (T)((Object)(new ColorsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), this.singletonComponent.appExecutors.get())));
            case 6:
               // DecorViewModel, LogoViewModel (case 20) and StickerViewModel (case 30) each get
               // their own CollectionRepository, but all three are backed by the same singleton
               // SharedPreferences.
               return (T)((Object)(new DecorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), new CollectionRepository((SharedPreferences)this.module.preferences.get()))));
            case 7:
               return (T)((Object)(new DraftsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), DependencyContainer.createBoardRepository(this.module))));
            case 8:
               // Only EditTextViewModel uses CacheRepository. Building it pulls the quotes service
               // (case 9), the quote DAO (case 10) and preferences, so opening this view model may
               // create the quotes HTTP client and the database.
               return (T)((Object)(new EditTextViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), this.singletonComponent.appExecutors.get(), new CacheRepository((QuotesService)this.module.quotesService.get(), (QuoteDao)this.module.quoteDao.get(), (SharedPreferences)this.module.preferences.get()))));
            case 9: {
               ToastUtils appModule = this.module.appModule;
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule);
               Preconditions.checkNotNullFromProvides(context);
               appModule.getClass();
               // The quotes client sets 30-second connect, write and read timeouts and has no HTTP
               // cache. Unlike the Pexels, Pixabay and Unsplash clients, it does not depend on
               // UnsplashUtil.application.
               OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
               TimeUnit unit = TimeUnit.SECONDS;
               clientBuilder.connectTimeout(30L, unit);
               clientBuilder.writeTimeout(30L, unit);
               clientBuilder.readTimeout(30L, unit);
               // Added before the logging interceptor. OkHttp runs application interceptors in the
               // order they are added, so the connectivity interceptor sees each call first and
               // the logger sees only what it passes on.
               ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(context);
               clientBuilder.addInterceptor(connectivityInterceptor);
               HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
               // BODY logs the headers and full bodies of every request and response for this
               // client.
               loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
               clientBuilder.addInterceptor(loggingInterceptor);
               OkHttpClient client = clientBuilder.build();
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               retrofitBuilder.client(client);
               retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
               // All five Retrofit services built in this switch use the same converter and call
               // adapter setup. Gson decodes JSON response bodies into the types the service
               // methods declare.
               retrofitBuilder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
               // Retrofit's builder rejects a base URL whose path does not end in '/', so whatever
               // LocalServices.webApiUrl returns must keep the trailing slash of its argument.
               retrofitBuilder.baseUrl(localservices.LocalServices.webApiUrl("http://api.forismatic.com/api/"));
               // Each service case builds its own OkHttpClient and Retrofit, so the five services
               // do not share connection pools or dispatchers. Only three of them share the HTTP
               // cache.
               Object service = retrofitBuilder.build().create(QuotesService.class);
               Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(QuotesService::class.java)");
               return (T)service;
            }
            case 10: {
               DependencyContainer container = this.module;
               ToastUtils appModule = container.appModule;
               Database database = (Database)container.database.get();
               appModule.getClass();
               Intrinsics.checkNotNullParameter(database, "db");
               QuoteDao quoteDao = database.quoteDao();
               Preconditions.checkNotNullFromProvides(quoteDao);
               return (T)((Object)quoteDao);
            }
            case 11:
               return (T)((Object)(new EditorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), DependencyContainer.createBoardRepository(this.module), new EditorRepository((SharedPreferences)this.module.preferences.get()))));
            case 12:
               return (T)((Object)(new FontsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), new FontsRepository((GoogleFontsService)this.module.googleFontsService.get(), (FontGoogleDao)this.module.fontDao.get(), (SharedPreferences)this.module.preferences.get()))));
            case 13: {
               ToastUtils appModule = this.module.appModule;
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule);
               Preconditions.checkNotNullFromProvides(context);
               appModule.getClass();
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
               // With level NONE this logger passes calls through without logging. The Google
               // Fonts client, like the Pexels one in case 22, therefore logs nothing, although
               // the interceptor still sits after the connectivity interceptor in the chain.
               loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
               OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
               TimeUnit unit = TimeUnit.SECONDS;
               clientBuilder.connectTimeout(30L, unit);
               clientBuilder.writeTimeout(30L, unit);
               clientBuilder.readTimeout(30L, unit);
               ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(context);
               clientBuilder.addInterceptor(connectivityInterceptor);
               // No cache is attached, so every font request from this client goes to the network.
               clientBuilder.addInterceptor(loggingInterceptor);
               retrofitBuilder.client(clientBuilder.build());
               retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
               retrofitBuilder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
               retrofitBuilder.baseUrl(localservices.LocalServices.webApiUrl("https://www.googleapis.com/webfonts/v1/"));
               Object service = retrofitBuilder.build().create(GoogleFontsService.class);
               Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(GoogleFontsService::class.java)");
               return (T)service;
            }
            case 14: {
               DependencyContainer container = this.module;
               ToastUtils appModule = container.appModule;
               Database database = (Database)container.database.get();
               appModule.getClass();
               Intrinsics.checkNotNullParameter(database, "db");
               FontGoogleDao fontDao = database.fontDao();
               Preconditions.checkNotNullFromProvides(fontDao);
               return (T)((Object)fontDao);
            }
            case 15:
               return (T)((Object)(new FramesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), new StockFramesRepository((SharedPreferences)this.module.preferences.get()))));
            case 16:
               return (T)((Object)(new GalleryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule))));
            case 17:
               return (T)((Object)(new GradientsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), this.singletonComponent.appExecutors.get())));
            case 18:
               return (T)((Object)(new ImageCategoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), new CategoryRepository((SharedPreferences)this.module.preferences.get()))));
            case 19:
               return (T)((Object)(new ImagesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule))));
            case 20:
               return (T)((Object)(new LogoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), new CollectionRepository((SharedPreferences)this.module.preferences.get()))));
            case 21:
               return (T)((Object)(new PexelViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), new PexelRepository((PexelsService)this.module.pexelService.get(), (PexelPhotoDao)this.module.imageDao.get(), (SharedPreferences)this.module.preferences.get()))));
            case 22: {
               ToastUtils appModule = this.module.appModule;
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule);
               Preconditions.checkNotNullFromProvides(context);
               appModule.getClass();
               Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
               HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
               loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
               // The three cached clients (cases 22, 25 and 36) take their cache directory from
               // UnsplashUtil.application, not from the injected context. It must be set before
               // the first Pexels, Pixabay or Unsplash service is requested; otherwise the else
               // branch throws UninitializedPropertyAccessException.
               Context application = UnsplashUtil.application;
               if (application != null) {
                  File cacheDir = application.getCacheDir();
                  Intrinsics.checkNotNullExpressionValue(cacheDir, "UnsplashUtil.getApplication().cacheDir");
                  // Returns the shared static Cache. The first of the three cached clients to be
                  // built creates it, and the other two reuse it as long as the directory is the
                  // same.
                  Cache cache = DependencyContainer.sharedHttpCache(cacheDir);
                  OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                  TimeUnit unit = TimeUnit.SECONDS;
                  clientBuilder.connectTimeout(30L, unit);
                  clientBuilder.writeTimeout(30L, unit);
                  clientBuilder.readTimeout(30L, unit);
                  ApiHeaderInterceptor headerInterceptor = new ApiHeaderInterceptor(0);
                  // As a network interceptor it runs only for requests that actually go to the
                  // server, after the cache layer, so responses served from the shared cache never
                  // pass through it. Pexels passes 0 here; Unsplash passes 1 in case 36.
                  clientBuilder.addNetworkInterceptor(headerInterceptor);
                  ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(context);
                  clientBuilder.addInterceptor(connectivityInterceptor);
                  clientBuilder.addInterceptor(loggingInterceptor);
                  // OkHttp stores and serves responses according to their HTTP caching headers,
                  // and it caches GET responses only.
                  clientBuilder.cache(cache);
                  retrofitBuilder.client(clientBuilder.build());
                  retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                  retrofitBuilder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
                  retrofitBuilder.baseUrl(localservices.LocalServices.webApiUrl("https://api.pexels.com/v1/"));
                  Object service = retrofitBuilder.build().create(PexelsService.class);
                  Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(PexelsService::class.java)");
                  return (T)service;
               } else {
                  // This call always throws, so the throw null on the next line never runs.
                  // Because the service provider is wrapped in DoubleCheck, the failure is not
                  // stored, and a later get() retries the whole case.
                  Intrinsics.throwUninitializedPropertyAccessException("application");
                  throw null;
               }
            }
            case 23: {
               DependencyContainer container = this.module;
               ToastUtils appModule = container.appModule;
               Database database = (Database)container.database.get();
               appModule.getClass();
               Intrinsics.checkNotNullParameter(database, "db");
               PexelPhotoDao pexelPhotoDao = database.pexelPhotoDao();
               Preconditions.checkNotNullFromProvides(pexelPhotoDao);
               return (T)((Object)pexelPhotoDao);
            }
            case 24:
               return (T)((Object)(new PixabayViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), new PixabayRepository((PixabayService)this.module.pixabayService.get(), (PixabayDao)this.module.pixabayDao.get(), (SharedPreferences)this.module.preferences.get()))));
            case 25: {
               ToastUtils appModule = this.module.appModule;
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule);
               Preconditions.checkNotNullFromProvides(context);
               appModule.getClass();
               Context application = UnsplashUtil.application;
               if (application != null) {
                  File cacheDir = application.getCacheDir();
                  Intrinsics.checkNotNullExpressionValue(cacheDir, "UnsplashUtil.getApplication().cacheDir");
                  Cache cache = DependencyContainer.sharedHttpCache(cacheDir);
                  OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                  TimeUnit unit = TimeUnit.SECONDS;
                  clientBuilder.connectTimeout(30L, unit);
                  clientBuilder.writeTimeout(30L, unit);
                  clientBuilder.readTimeout(30L, unit);
                  VersionInterceptor versionInterceptor = new VersionInterceptor();
                  // Like the header interceptors, this is a network interceptor, so it runs only
                  // on requests that reach the server and not on cache hits.
                  clientBuilder.addNetworkInterceptor(versionInterceptor);
                  ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(context);
                  clientBuilder.addInterceptor(connectivityInterceptor);
                  HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                  // Pixabay and Unsplash log full bodies, while Pexels (case 22) logs nothing,
                  // even though all three share one cache.
                  loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                  clientBuilder.addInterceptor(loggingInterceptor);
                  clientBuilder.cache(cache);
                  OkHttpClient client = clientBuilder.build();
                  Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                  retrofitBuilder.client(client);
                  retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                  retrofitBuilder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
                  retrofitBuilder.baseUrl(localservices.LocalServices.webApiUrl("https://pixabay.com/"));
                  Object service = retrofitBuilder.build().create(PixabayService.class);
                  Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(PixabayService::class.java)");
                  return (T)service;
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("application");
                  throw null;
               }
            }
            case 26: {
               DependencyContainer container = this.module;
               ToastUtils appModule = container.appModule;
               Database database = (Database)container.database.get();
               appModule.getClass();
               Intrinsics.checkNotNullParameter(database, "db");
               PixabayDao pixabayDao = database.pixabayDao();
               Preconditions.checkNotNullFromProvides(pixabayDao);
               return (T)((Object)pixabayDao);
            }
            case 27:
               return (T)((Object)(new PresetTemplatesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule))));
            case 28:
               return (T)((Object)(new PresetsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), DependencyContainer.createBoardRepository(this.module), new StockBackgroundRepository((SharedPreferences)this.module.preferences.get()))));
            case 29:
               return (T)((Object)(new ProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), new ProfileRepository((SharedPreferences)this.module.preferences.get()))));
            case 30:
               return (T)((Object)(new StickerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), new CollectionRepository((SharedPreferences)this.module.preferences.get()))));
            case 31:
               return (T)((Object)(new StickersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule))));
            case 32:
               return (T)((Object)(new StockBackgroundViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), new StockBackgroundRepository((SharedPreferences)this.module.preferences.get()))));
            case 33:
               return (T)((Object)(new StockTextBackgroundViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), new StockTextBackgroundRepository((SharedPreferences)this.module.preferences.get()))));
            case 34:
               return (T)((Object)(new TemplatesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), new TemplatesRepository((SharedPreferences)this.module.preferences.get()), DependencyContainer.createBoardRepository(this.module))));
            case 35:
               return (T)((Object)(new TexturesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), DependencyContainer.createTextureRepository(this.module))));
            case 36: {
               ToastUtils appModule = this.module.appModule;
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule);
               Preconditions.checkNotNullFromProvides(context);
               appModule.getClass();
               Context application = UnsplashUtil.application;
               if (application != null) {
                  File cacheDir = application.getCacheDir();
                  Intrinsics.checkNotNullExpressionValue(cacheDir, "UnsplashUtil.getApplication().cacheDir");
                  Cache cache = DependencyContainer.sharedHttpCache(cacheDir);
                  OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                  TimeUnit unit = TimeUnit.SECONDS;
                  clientBuilder.connectTimeout(30L, unit);
                  clientBuilder.writeTimeout(30L, unit);
                  clientBuilder.readTimeout(30L, unit);
                  // Set up like the Pexels client in case 22, except for the header interceptor
                  // argument (1 here) and body-level logging.
                  ApiHeaderInterceptor headerInterceptor = new ApiHeaderInterceptor(1);
                  clientBuilder.addNetworkInterceptor(headerInterceptor);
                  ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(context);
                  clientBuilder.addInterceptor(connectivityInterceptor);
                  HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                  loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                  clientBuilder.addInterceptor(loggingInterceptor);
                  clientBuilder.cache(cache);
                  OkHttpClient client = clientBuilder.build();
                  Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                  retrofitBuilder.client(client);
                  retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                  retrofitBuilder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
                  retrofitBuilder.baseUrl(localservices.LocalServices.webApiUrl("https://api.unsplash.com/"));
                  Object service = retrofitBuilder.build().create(UnsplashService.class);
                  Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(UnsplashService::class.java)");
                  return (T)service;
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("application");
                  throw null;
               }
            }
            case 37: {
               DependencyContainer container = this.module;
               ToastUtils appModule = container.appModule;
               Database database = (Database)container.database.get();
               appModule.getClass();
               Intrinsics.checkNotNullParameter(database, "db");
               PhotoUnsplashDao unsplashDao = database.unsplashDao();
               Preconditions.checkNotNullFromProvides(unsplashDao);
               return (T)((Object)unsplashDao);
            }
            case 38:
               // UnsplashViewModel and TexturesViewModel (case 35) both call
               // createTextureRepository. Whichever is created first triggers construction of the
               // Unsplash service, its HTTP client and possibly the database.
               return (T)((Object)(new UnsplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule), DependencyContainer.createTextureRepository(this.module))));
            default:
               // Reached only when a provider holds an id outside 0 to 38. The container's
               // constructor passes ids only within that range.
               throw new AssertionError(this.providerId);
         }
      }
   }
}
