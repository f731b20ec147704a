/*
 * Lists the templates of one category in a recycler view and reacts to taps, deletes and thumbnail
 * requests. When the view is created, it attaches the lazily built adapter, installs its handlers
 * and asks the activity-scoped view model for the category's collection. A tap on a free template,
 * or any template for a premium user, opens the editor or downloads the metadata first.
 * Premium-only templates send other users to the purchase screen, and the remaining templates get
 * an unlock dialog offering pro or a rewarded ad.
 */
package app.template;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

import app.analytics.AnalyticsComposite;
import app.billing.BillingViewModel;
import app.binding.RecyclerBaseBinding;
import app.dialog.AlertDialogKt;
import files.FileUtils;
import app.ui.helpers.ContextExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.persistence.gson.GsonProvider;
import com.google.gson.JsonParseException;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.ui.home.template.TemplatesViewModel;
import com.design.studio.ui.home.template.entity.Template;
import com.design.studio.ui.home.template.entity.TemplateCategory;

import java.io.File;
import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
public final class TemplateCategoryFragment extends HiltBindingFragment<RecyclerBaseBinding> {
    public static final int NO_POSITION;

    /**
     * The adapter is a fragment field built on first use, so it outlives view recreation and keeps
     * its items.
     */
    public final Lazy adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);
    /**
     * Both store and factory come from the host activity, so this view model is shared with the
     * activity's other fragments and outlives this one.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(TemplatesViewModel.class),
            new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));

    static {
        NO_POSITION = 0;
    }

    @Override
    public final ViewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent false, because the fragment adds the returned root view
        // itself.
        RecyclerBaseBinding binding = (RecyclerBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_template_category, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // The handlers are plain adapter fields, so a recreated view sets them again and replaces
        // the old ones.
        getBinding().recyclerView.setAdapter(getAdapter());

        getAdapter().imageDownloadRequest = new ThumbnailRetryHandler();
        getAdapter().itemClickListener = new ItemClickHandler();
        getAdapter().deleteListener = new DeleteHandler();
        // The collection arrives through CollectionHandler, which replaces the adapter's items.
        getTemplatesViewModel().getCollection(getCategory(), new CollectionHandler());
    }

    /**
     * Copies the flag into showFreeItemsOnly and rebinds everything only when it flips: false then
     * true rebinds once, true then true does nothing.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {
        TemplateAdapter adapter = getAdapter();
        boolean changed = adapter.showFreeItemsOnly != isLoading;
        adapter.showFreeItemsOnly = isLoading;
        if (changed) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the CATEGORY parcelable using the typed getter on API 33 and up, and a checked cast
     * below that. A missing bundle, missing key or wrong type fails the not-null check and throws.
     */
    public final TemplateCategory getCategory() {
        Bundle bundle = getArguments();
        TemplateCategory category = null;
        if (bundle != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                category = bundle.getParcelable("CATEGORY", TemplateCategory.class);
            } else {
                Parcelable parcelable = bundle.getParcelable("CATEGORY");
                if (parcelable instanceof TemplateCategory) {
                    category = (TemplateCategory) parcelable;
                }
            }
        }
        Intrinsics.checkNotNull(category);
        return category;
    }

    /**
     * Needs both a context and network; otherwise it only shows the connectivity toast. If
     * createMetadataFile returns null, nothing is shown or downloaded.
     */
    public final void startDownload(Template template) {
        Context context = getContext();
        if (context != null && ContextExtensionsKt.isNetworkAvailable(context)) {
            String path = template.getMetadataPath();
            File file = template.createMetadataFile(getContext());
            if (file != null) {
                // MetadataDownloadCallback dismisses this message when the download ends.
                showMessageRes(R.string.msg_downloading_template);
                getTemplatesViewModel();
                TemplatesViewModel.downloadFile(path, file, new MetadataDownloadCallback(template, this));
            }
        } else {
            showToastOnUi(getString(R.string.error_connectivity));
        }
    }

    /**
     * Taps use this form, so metadata that cannot be opened is downloaded again.
     */
    public final void openEditor(Template template) {
        openEditor(template, true);
    }

    /** As openEditor(template); with downloadIfUnopened false (the file was just downloaded) it starts no download. */
    public final void openEditor(Template template, boolean downloadIfUnopened) {
        // Parses the metadata file as a Board and hands it to the editor through a static field,
        // then starts the editor.
        Intrinsics.checkNotNullParameter(template, "template");
        File metaDataFile = template.getMetaDataFile(getContext());
        // With no metadata file, or text that cannot be read, the method returns without opening
        // or downloading.
        if (metaDataFile != null) {
            String contents = FileUtils.readText(metaDataFile);
            if (contents != null) {
                Board board;
                try {
                    board = GsonProvider.getGson().fromJson(contents, Board.class);
                } catch (JsonParseException e) {
                    board = null;
                }
                Context context;
                Unit unit;
                if (board != null && (context = getContext()) != null) {
                    // The board is set before startActivity so the editor can find it when it
                    // starts.
                    EditorActivity.currentBoard = board;
                    context.startActivity(new Intent(context, EditorActivity.class));
                    unit = Unit.INSTANCE;
                } else
                    unit = null;

                // unit is null when no Board was parsed or there is no context, and both cases
                // download the metadata again, unless it was just downloaded.
                if (unit == null && downloadIfUnopened)
                    startDownload(template);
            }
        }
    }

    public final TemplateAdapter getAdapter() {
        return (TemplateAdapter) adapterLazy.getValue();
    }

    public final TemplatesViewModel getTemplatesViewModel() {
        return (TemplatesViewModel) viewModelLazy.getValue();
    }

    /**
     * Adapter callback with a row position for a thumbnail to fetch. It downloads the item's
     * thumbnail into the file the item creates, and ItemDownloadRetryCallback rebinds that row
     * when the download ends.
     */
    private final class ThumbnailRetryHandler extends Lambda implements Function1 {
        ThumbnailRetryHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            int position = ((Number) o).intValue();
            // The position must be valid for the current item list, or get throws.
            Template item = getAdapter().items.get(position);
            String path = item.getThumbnailPath();
            File file = item.createThumbnailFile(getContext());

            // If no file could be created, the download is skipped and the row is not rebound.
            if (file != null) {
                getTemplatesViewModel();
                TemplatesViewModel.downloadFile(path, file, new ItemDownloadRetryCallback(TemplateCategoryFragment.this, position));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapter callback for a tap, receiving the template, its position and the tapped view.
     */
    private final class ItemClickHandler extends Lambda implements Function3 {
        ItemClickHandler() {
            super(3);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            Template template = (Template) o;
            int position = ((Number) o1).intValue();
            View itemView = (View) o2;

            Intrinsics.checkNotNullParameter(template, "template");
            Intrinsics.checkNotNullParameter(itemView, "<anonymous parameter 2>");

            // Every tap is tracked before any access check.
            AnalyticsComposite.INSTANCE.trackLogoTemplate(template, template.isFree());

            getAppViewModel();
            // Checks run in order. Premium users and free templates go through. Otherwise
            // premium-only templates open the purchase screen. Everything else gets the unlock
            // dialog.
            if (BillingViewModel.isPremiumEnabled() || template.isFree()) {
                // A downloaded template opens at once; otherwise the download's completion opens
                // the editor.
                if (template.isDownloaded(getContext())) {
                    openEditor(template);
                } else {
                    startDownload(template);
                }
            } else if (template.isPremium()) {
                // A detached fragment has no context, and the tap then does nothing.
                Context context = getContext();
                if (context != null) {
                    getAppViewModel();
                    BillingViewModel.startPremiumActivity(context);
                }
            } else {
                String text1 = getString(R.string.dialog_unblock_template_title);
                String text2 = getString(R.string.dialog_unblock_template_description);
                Intrinsics.checkNotNullExpressionValue(text2, "getString(R.string.dialo\u2026ock_template_description)");
                Intrinsics.checkNotNullExpressionValue(text1, "getString(R.string.dialog_unblock_template_title)");

                AlertDialogKt.alertDialog(TemplateCategoryFragment.this, text2, text1, true, new TemplateAlertDialogBuilder(template, TemplateCategoryFragment.this), 8);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapter callback for deleting the row at a position. It shows a wait message, resolves and
     * stores the template's document reference, and asks the view model to delete it.
     * FirebaseDocCallback then removes the row and dismisses the message.
     */
    private final class DeleteHandler extends Lambda implements Function1 {
        DeleteHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            int position = ((Number) o).intValue();
            showMessageRes(R.string.msg_wait);
            Template template = getAdapter().items.get(position);
            String docRef = template.getFirebaseDocRef();
            // A template without a stored reference gets one built from the category and its id,
            // which is kept on the template for later use.
            if (docRef == null) {
                docRef = getCategory().getDocumentReference(template.getId());
            }
            template.setFirebaseDocRef(docRef);
            TemplatesViewModel viewModel = getTemplatesViewModel();
            String firebaseDocRef = template.getFirebaseDocRef();
            // Throws if the reference is still null after the lookup above.
            Intrinsics.checkNotNull(firebaseDocRef);
            viewModel.deleteTemplate(firebaseDocRef, new FirebaseDocCallback(TemplateCategoryFragment.this, position));
            return Unit.INSTANCE;
        }
    }

    /**
     * View-model callback with the category and its template list. The category is only checked
     * for null, and the list replaces the adapter's items.
     */
    private final class CollectionHandler extends Lambda implements Function2 {
        CollectionHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            Intrinsics.checkNotNullParameter((TemplateCategory) o, "<anonymous parameter 0>");
            ArrayList templates = (ArrayList) o1;
            Intrinsics.checkNotNullParameter(templates, "templates");
            TemplateCategoryFragment.this.getAdapter().setItems(templates);
            return Unit.INSTANCE;
        }
    }
}
