/*
 * Shows template presets in a picker and, below it, the template categories of the selected
 * preset, each as a row of templates. onViewCreated wires everything: it observes the view model's
 * presets, loading state and categories, creates TemplateCategoryAdapter and fills its callbacks,
 * then starts the coroutine that loads presets. Rows missing templates ask the view model for them
 * through dataRequest. A template click opens its downloaded board in EditorActivity, downloads it
 * first, sends the user to the premium screen or shows an unlock dialog. The view model comes from
 * the hosting activity's store, so it is scoped to the activity.
 */
package app.template.ui;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsComposite;
import app.binding.ListBindingBase;
import app.dialog.AlertDialogKt;
import app.dialog.DeleteDialogBuilder;
import files.FileUtils;
import app.ui.helpers.ContextExtensionsKt;
import app.ui.helpers.ViewExtensionsKt;
import app.ui.listeners.RefreshListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.android.kit.viewmodel.model.LoadingUiState;
import com.android.kit.viewmodel.model.UiState;
import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.network.ConnectivityException;
import com.design.studio.persistence.gson.GsonProvider;
import com.google.gson.JsonParseException;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.ui.home.template.TemplatesViewModel;
import com.design.studio.ui.home.template.entity.Template;
import com.design.studio.ui.home.template.entity.TemplateCategory;
import com.design.studio.ui.home.template.entity.TemplatePreset;
import com.design.studio.ui.home.template.pager.TemplateCategoryPagerActivity;

import java.io.File;
import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TemplatesFragment extends TemplateHiltFragment {

    public static final int initialIndex = 0;
    public boolean isPendingReload;

    /**
     * Assigned in onViewCreated; read through getCategoryAdapter, which throws until then.
     */
    public TemplateCategoryAdapter categoryAdapter;
    /**
     * Created on first use with a PresetSelectedCallback bound to this fragment; both the presets
     * observer and the categories observer read it.
     */
    public final Lazy presetsAdapter;

    /**
     * Resolved lazily from the hosting activity's view model store and default factory, so the
     * instance belongs to the activity, not to this fragment.
     */
    public final Lazy viewModel10;

    /**
     * Index into the preset picker's items, starting at 0; the categories observer uses it to
     * ignore lists of other presets, and onCategoryOpen sends it to the pager as PRESET_INDEX.
     */
    public int presetIndex;

    public final void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    public TemplatesFragment() {
        super();
        this.presetsAdapter = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new PresetPickerAdapter(new PresetSelectedCallback(TemplatesFragment.this));
            }
        });

        // The store and factory providers run only when the lazy is first read, so the fragment
        // must be attached by then.
        this.viewModel10 = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TemplatesViewModel.class), new FragmentActivityStoreProvider(this), new FragmentViewModelFactoryProvider(this));
    }

    /**
     * Opens a downloaded board in the editor. A missing file or unreadable text ends quietly. A
     * file that parses to nothing, or a detached fragment, starts a fresh download instead, unless
     * the file was just downloaded.
     */
    public final void openTemplateBoard(Template template) {
        openTemplateBoard(template, true);
    }

    /**
     * downloadIfUnopened lets the download callback reopen a freshly downloaded file without
     * starting another download when the board still cannot be opened.
     */
    private void openTemplateBoard(Template template, boolean downloadIfUnopened) {
        Intrinsics.checkNotNullParameter(template, "template");
        // A null file ends the method, with no download either.
        final File file = template.getMetaDataFile(getContext());

        if (file != null) {
            String fileString = FileUtils.readText(file);

            // Unreadable text also returns without downloading; only a board that cannot be opened
            // leads to a download.
            if (fileString != null) {
                Board board;
                try {
                    // Malformed JSON is handled like an absent board; any other exception thrown
                    // while parsing propagates.
                    board = GsonProvider.getGson().fromJson(fileString, Board.class);
                } catch (JsonParseException e) {
                    board = null;
                }
                Context context;
                boolean opened;
                if (board != null && (context = this.getContext()) != null) {

                    // The board is handed to the editor through a static field, so it has to be
                    // assigned before the activity starts.
                    EditorActivity.currentBoard = board;
                    context.startActivity(new Intent(context, EditorActivity.class));
                    opened = true;
                } else {

                    opened = false;
                }
                // For example a board that parses to null with downloadIfUnopened true calls
                // downloadTemplate; the same case from the download callback, with false, just
                // stops.
                if (!opened && downloadIfUnopened) {
                    this.downloadTemplate(template);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = this.getContext();
        boolean isTablet;
        // isTablet stays false when the fragment has no context or no resources.
        if (context != null) {

            Resources resources = context.getResources();
            if (resources != null) {
                isTablet = resources.getBoolean(R.bool.isTablet);
            } else {
                isTablet = false;
            }
        } else {
            isTablet = false;
        }

        if (isTablet) {
            ListBindingBase binding = (ListBindingBase) this.getBinding();

            // -2 is WRAP_CONTENT and gravity 1 is Gravity.CENTER_HORIZONTAL, centering the preset
            // picker on tablets.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.gravity = 1;
            binding.presetsRecyclerView.setLayoutParams(layoutParams);
        }
        this.getViewModel().templatesExposed.observe(this.getViewLifecycleOwner(), new LiveDataObserverAdapter(new Function1() {

            @Override
            public Object invoke(Object value) {
                ArrayList presets = (ArrayList) value;
                int index = TemplatesFragment.initialIndex;
                PresetPickerAdapter adapter = (PresetPickerAdapter) TemplatesFragment.this.presetsAdapter.getValue();
                Intrinsics.checkNotNullExpressionValue(presets, "presets");
                adapter.setItems(presets);

                View recyclerView = ((ListBindingBase) TemplatesFragment.this.getBinding()).presetsRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.presetsRecyclerView");

                byte visibility;
                // An empty preset list hides the picker with GONE (8); any presets make it VISIBLE
                // (0).
                if (presets.isEmpty()) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                recyclerView.setVisibility(visibility);
                return Unit.INSTANCE;
            }
        }));

        ListBindingBase binding;

        binding = (ListBindingBase) this.getBinding();

        // Creates the lazy preset adapter here if the presets observer has not done so yet.
        binding.presetsRecyclerView.setAdapter(((PresetPickerAdapter) this.presetsAdapter.getValue()));

        binding = (ListBindingBase) this.getBinding();
        // Pull-to-refresh is disabled, so the listener set below only runs if the layout is
        // enabled again.
        binding.swipeRefreshLayout.setEnabled(false);
        binding = (ListBindingBase) this.getBinding();

        binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 5));

        // Premium status at view creation becomes the adapter's initial isVisibleToUser.
        this.categoryAdapter = new TemplateCategoryAdapter(this.requireContext(), this.getAppViewModel().isPremiumEnabled());

        this.getCategoryAdapter().onTitleBound = new TemplatesFragmentTitleBinder();
        // Opening a category starts the pager activity with the current preset index and the
        // category as extras.
        this.getCategoryAdapter().onCategoryOpen = (new Function3<TemplateCategory, Integer, View, Unit>() {
            @Override
            public Unit invoke(TemplateCategory item, Integer position, View view) {
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 2>");
                int defaultIndex = TemplateCategoryPagerActivity.defaultPresetIndex;
                Context context = TemplatesFragment.this.requireContext();
                int presetIndex = TemplatesFragment.this.presetIndex;
                Intent intent = new Intent(context, TemplateCategoryPagerActivity.class);
                intent.putExtra("PRESET_INDEX", presetIndex);
                intent.putExtra("CATEGORY", item);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        });

        binding = (ListBindingBase) this.getBinding();

        binding.secondRecyclerView.setAdapter(this.getCategoryAdapter());
        LinearLayoutCompat loadingLayout = ((ListBindingBase) this.getBinding()).loadingLayout;
        Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
        ViewExtensionsKt.setTouchFeedback(loadingLayout, true);
        this.getViewModel().uiState.observe(this.getViewLifecycleOwner(), new LiveDataObserverAdapter(new Function1() {

            @Override
            public Object invoke(Object value) {
                UiState uiState = (UiState) value;
                // Only LoadingUiState changes the loading overlay; other states leave it as it is.
                if (uiState instanceof LoadingUiState) {
                    int index = TemplatesFragment.initialIndex;
                    View loadingComponent = ((ListBindingBase) TemplatesFragment.this.getBinding()).loadingLayout;
                    Intrinsics.checkNotNullExpressionValue(loadingComponent, "binding.loadingLayout");

                    byte visibility;


                    visibility = ((LoadingUiState) uiState).isLoading() ? (byte) 0 : (byte) 8;
                    loadingComponent.setVisibility(visibility);
                }

                return Unit.INSTANCE;
            }
        }));
        this.getViewModel().categoriesExposed.observe(this.getViewLifecycleOwner(), new LiveDataObserverAdapter(new Function1() {


            @Override
            public Object invoke(Object value) {
                ArrayList categories = (ArrayList) value;
                int index = TemplatesFragment.initialIndex;
                // Presets must be loaded with presetIndex in range, or get throws.
                TemplatePreset preset = (TemplatePreset) ((PresetPickerAdapter) TemplatesFragment.this.presetsAdapter.getValue()).items.get(TemplatesFragment.this.presetIndex);
                Intrinsics.checkNotNullExpressionValue(categories, "it");
                // Only the first category is checked: if the selected preset's categoryKey is
                // "logo" and the first category's preset is "post", the list is ignored; an empty
                // list yields null and is accepted only when the key is null too.
                TemplateCategory category = (TemplateCategory) CollectionsKt.firstOrNull(categories);

                // Only show categories that belong to the selected preset
                if (Intrinsics.areEqual((category != null) ? category.getPreset() : null, preset.getCategoryKey())) {
                    TemplatesFragment.this.getCategoryAdapter().setItems(categories);
                }
                return Unit.INSTANCE;
            }
        }));
        // Called by the adapter for rows without templates; TemplatesLoadedCallback is given the
        // category and this fragment to handle the result.
        this.getCategoryAdapter().dataRequest = (new Function1() {


            @Override
            public Object invoke(Object value) {
                TemplateCategory category = (TemplateCategory) value;
                Intrinsics.checkNotNullParameter(category, "category");
                int index = TemplatesFragment.initialIndex;
                TemplatesViewModel viewModel = TemplatesFragment.this.getViewModel();
                viewModel.getCollection(category, new TemplatesLoadedCallback(category, TemplatesFragment.this));

                return Unit.INSTANCE;
            }
        });

        this.getCategoryAdapter().onThumbnailUpload = (new Function2() {


            @Override
            public Object invoke(Object categoryIndex, Object templateIndex) {
                int categoryPosition = ((Number) categoryIndex).intValue();
                int templatePosition = ((Number) templateIndex).intValue();
                // The template is found through the nested adapter stored for this row.
                Template template = TemplatesFragment.this.getCategoryAdapter().getTemplate(categoryPosition, templatePosition);
                String downloadPath = template.getThumbnailPath();
                File thumbnailFile = template.createThumbnailFile(TemplatesFragment.this.getContext());
                // When no local thumbnail file can be created nothing is downloaded; otherwise
                // CategoryItemChangedCallback gets both positions for the download result.
                if (thumbnailFile != null) {
                    TemplatesFragment.this.getViewModel();
                    TemplatesViewModel.downloadFile(downloadPath, thumbnailFile, new CategoryItemChangedCallback(TemplatesFragment.this, categoryPosition, templatePosition));
                }

                return Unit.INSTANCE;
            }
        });

        this.getCategoryAdapter().onTemplateDelete = (new Function2() {


            @Override
            public Object invoke(Object categoryIndex, Object templateIndex) {
                int categoryPosition = ((Number) categoryIndex).intValue();
                int templatePosition = ((Number) templateIndex).intValue();
                TemplatesFragment templatesFragment = TemplatesFragment.this;
                // The action bound to both positions is not run here; it goes to
                // DeleteDialogBuilder along with the dialog.
                LoadTemplateAction action = new LoadTemplateAction(templatesFragment, categoryPosition, templatePosition);
                Intrinsics.checkNotNullParameter(templatesFragment, "<this>");
                String message = templatesFragment.getString(R.string.msg_delete);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.msg_delete)");
                String title = templatesFragment.getString(R.string.label_delete);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.label_delete)");

                AlertDialogKt.alertDialog(templatesFragment, message, title, false, new DeleteDialogBuilder(templatesFragment, action), 12);

                return Unit.INSTANCE;
            }
        });

        this.getCategoryAdapter().onTemplateFirebaseSync = (new Function2() {


            @Override
            public Object invoke(Object categoryIndex, Object templateIndex) {
                int categoryPosition = ((Number) categoryIndex).intValue();
                int templatePosition = ((Number) templateIndex).intValue();
                TemplatesFragment.this.showMessageRes(R.string.msg_wait);
                TemplateCategory category = (TemplateCategory) TemplatesFragment.this.getCategoryAdapter().items.get(categoryPosition);
                Template template = TemplatesFragment.this.getCategoryAdapter().getTemplate(categoryPosition, templatePosition);
                String firebaseDocRef = template.getFirebaseDocRef();

                // An existing document reference is kept; otherwise one is derived from the
                // category and template id, and either way it is stored on the template before the
                // coroutine runs.
                if (firebaseDocRef == null) {
                    firebaseDocRef = category.getDocumentReference(template.getId());
                }
                template.setFirebaseDocRef(firebaseDocRef);
                TemplatesViewModel model = TemplatesFragment.this.getViewModel();

                TemplateAvailabilityCallback callback = new TemplateAvailabilityCallback(template, TemplatesFragment.this, categoryPosition, templatePosition);
                // The entity write runs on the IO dispatcher in the view model's scope, so it is
                // cancelled with the view model rather than with this fragment;
                // TemplateAvailabilityCallback gets both positions.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetTemplateEntityCoroutine(model, template, callback, null));
                return Unit.INSTANCE;

            }
        });

        this.getCategoryAdapter().onTemplateClick = (

                new Function2() {


                    @Override
                    public Object invoke(Object categoryIndex, Object templateIndex) {
                        int categoryPosition = ((Number) categoryIndex).intValue();
                        int templatePosition = ((Number) templateIndex).intValue();
                        Template template = TemplatesFragment.this.getCategoryAdapter().getTemplate(categoryPosition, templatePosition);
                        // Every click is tracked, whether or not the template can be used.
                        AnalyticsComposite.INSTANCE.trackLogoTemplate(template, template.isFree());
                        // Trace: a premium user, or anyone on a free template, opens or downloads
                        // it; otherwise a premium template leads to the premium screen, and a
                        // template neither free nor premium shows the unlock dialog.
                        if ((TemplatesFragment.this.getAppViewModel().isPremiumEnabled()) || (template.isFree())) {
                            if (template.isDownloaded(TemplatesFragment.this.getContext())) {
                                TemplatesFragment.this.openTemplateBoard(template);
                            } else {
                                TemplatesFragment.this.downloadTemplate(template);
                            }
                        } else {
                            boolean isPremium = template.isPremium();

                            if (isPremium) {
                                Context ctx = TemplatesFragment.this.getContext();
                                if (ctx != null) {
                                    TemplatesFragment.this.getAppViewModel().startPremiumActivity(ctx);
                                }

                            } else {
                                String unblockOptionsTitle = TemplatesFragment.this.getString(R.string.dialog_unblock_template_title);
                                String unblockOptionsDescription = TemplatesFragment.this.getString(R.string.dialog_unblock_template_description);

                                Intrinsics.checkNotNullExpressionValue(unblockOptionsDescription, "getString(R.string.dialo…ock_template_description)");
                                String string = unblockOptionsTitle;
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.dialog_unblock_template_title)");
                                TemplatesFragment templatesFragment = TemplatesFragment.this;
                                AlertDialogKt.alertDialog(templatesFragment, unblockOptionsDescription, string, true, new UnlockOptionsDialog(templatesFragment, template), 8);
                            }
                        }

                        return Unit.INSTANCE;
                    }
                });
        TemplatesViewModel templatesViewModel = this.getViewModel();
        // Presets are requested last, once every observer and callback above is in place.
        BuildersKt.launch(ViewModelKt.getViewModelScope(templatesViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetTemplatePresetsCoroutine(templatesViewModel, false, null));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int bindingVariable = 0;
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // attachToParent is false, leaving it to the fragment framework to attach the returned
        // root.
        ListBindingBase viewBinding = (ListBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_templates, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(inflater, container, false)");
        return viewBinding;
    }

    @Override
    public final void onLoadingChanged(boolean enabled) {

        TemplateCategoryAdapter adapter = this.getCategoryAdapter();
        boolean changed = adapter.isVisibleToUser != enabled;

        adapter.isVisibleToUser = enabled;
        if (changed) {
            adapter.notifyDataSetChanged();

        }
    }

    public final void downloadTemplate(final Template template) {
        Context ctx = this.getContext();
        // A null context is treated as having no network.
        boolean networkAvailable = ctx != null ? ContextExtensionsKt.isNetworkAvailable(ctx) : false;
        if (networkAvailable) {
            String downloadPath = template.getMetadataPath();
            File metaDataFile = template.createMetadataFile(this.getContext());
            // If no local metadata file can be created, the method returns without any message.
            if (metaDataFile != null) {
                this.showMessageRes(R.string.msg_downloading_template);
                this.getViewModel();
                Function1 callback = new Function1() {


                    @Override
                    public Object invoke(Object value) {
                        Exception exception = (Exception) value;

                        String error = null;
                        if (exception == null) {
                            TemplatesFragment.this.dismissLoadingDialog();
                            // false keeps a second download from starting if the fresh file still
                            // cannot be opened.
                            TemplatesFragment.this.openTemplateBoard(template, false);
                        } else {
                            Context ctx = TemplatesFragment.this.getContext();
                            if (exception instanceof ConnectivityException) {
                                if (ctx != null) {
                                    error = ctx.getString(R.string.error_connectivity);
                                }
                            } else {
                                if (ctx != null) {
                                    error = ctx.getString(R.string.error_general);
                                }
                            }
                            // The literal fallback is used only when the fragment has no context
                            // by the time the error arrives.
                            String finalErrorMessage = error != null ? error : "Something went wrong";
                            TemplatesFragment.this.showToastOnUi(finalErrorMessage);
                        }
                        return Unit.INSTANCE;
                    }
                };
                TemplatesViewModel.downloadFile(downloadPath, metaDataFile, callback);


            }
        } else {
            this.showToastOnUi(this.getString(R.string.error_connectivity));
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until onViewCreated assigns the adapter.
     */
    public final TemplateCategoryAdapter getCategoryAdapter() {
        TemplateCategoryAdapter adapter = this.categoryAdapter;
        if (adapter == null) {

            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        return adapter;


    }

    /**
     * The first call resolves the activity-scoped view model through the lazy set up in the
     * constructor.
     */
    public final TemplatesViewModel getViewModel() {
        return (TemplatesViewModel) this.viewModel10.getValue();
    }
}
