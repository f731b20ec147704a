/*
 * Lists export-size presets for starting a board. onCreate reads presets.json from the app assets
 * and parses it with Gson into a List<Preset>. It stamps each ExportSize with its preset's key (or
 * name) and colors, then submits the list to a lazily built PresetAdapter in the RecyclerView.
 * Taps on a size go through PresetSizeSelectListener, which reads viewModel and writes
 * selectedExportSize. openEditor then passes a size and a stock background to EditorActivity.
 * Non-buyers also get a banner ad fragment, and Back, the Up-style close and closeScreen all
 * finish the screen.
 */
package com.design.studio.ui.boards.presets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ads.manager.BannerAdFragment;

import app.analytics.AnalyticsComposite;

import app.binding.ActivityPresetsBinding;

import app.background.ColorUtils;

import com.design.studio.R;
import com.design.studio.model.ExportSize;
import com.design.studio.model.Preset;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.board.data.JsonConverters;

import app.dialog.TaggedClickListener;

import extensions.ActivityExtensions;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.presets.InjectableActivity;
import app.presets.PresetAdapter;
import app.presets.PresetListType;

import remoteconfig.RemoteConfigReader;
import androidx.viewbinding.ViewBindings;

public final class PresetsActivity extends InjectableActivity {
    public static final int resultCanceled = 0;
    /**
     * Nothing is created here: the store, factory and extras providers run on the first getValue,
     * because getViewModelStore throws IllegalStateException before the activity is attached to
     * its Application. The view model then lives in this activity's ViewModelStore and survives
     * configuration changes.
     */
    public final ViewModelLazy viewModel;
    /**
     * Stays null until PresetSizeSelectListener records a picked size.
     */
    public ExportSize selectedExportSize;
    /**
     * Built on the first getValue in onCreate; that same instance goes to both setAdapter and
     * submitList.
     */
    public final Lazy adapter;

    public PresetsActivity() {
        ViewModelLazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PresetsViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelFactoryProvider(this),
                new ExtrasProvider(this));
        this.viewModel = viewModel$delegate;

        // The local class captures PresetsActivity.this, so the selection listener it builds is
        // tied to this activity.
        final class PresetAdapterFactory extends Lambda implements Function0 {
            public PresetAdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new PresetAdapter(new PresetSizeSelectListener(PresetsActivity.this));
            }
        }
        Lazy adapter$delegate = kotlin.LazyKt.lazy(
                new PresetAdapterFactory());
        this.adapter = adapter$delegate;
    }

    @Override
    public final ViewBinding createBinding() {
        // Builds the binding by hand. Each required view is found by id, and id always holds the
        // last id looked up, so a failure message names the view that was missing.
        View root = getLayoutInflater().inflate(R.layout.activity_presets_v2, null, false);
        int id = R.id.bannerAdContainerView;
        FragmentContainerView ad = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
        if (ad != null) {
            id = R.id.contentGroup;
            Group root2 = (Group) ViewBindings.findChildViewById(root, id);
            if (root2 != null) {
                id = R.id.createPresetFab;
                ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(root, id);
                if (fab != null) {
                    id = R.id.loadingLayout;
                    LinearLayout loadingLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (loadingLayout2 != null) {
                        id = R.id.loadingMessageTv;
                        TextView loadingText = (TextView) ViewBindings.findChildViewById(root, id);
                        if (loadingText != null) {
                            id = R.id.presetMediaRecyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                            if (recyclerView != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
                                if (progressBar != null) {
                                    id = R.id.rootLayout;
                                    ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                    if (rootLayout != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                                        if (toolbar != null) {
                                            // All nine looked-up views must exist, though only
                                            // four go into the binding, and the root must be a
                                            // CoordinatorLayout or the cast throws
                                            // ClassCastException.
                                            return new ActivityPresetsBinding((CoordinatorLayout) root, fab, recyclerView, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with progressBar absent, id is R.id.progressBar and the message ends in the
        // "package:id/progressBar" resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void closeScreen() {
        // Analytics records the back action after finish has been requested.
        this.finish();
        AnalyticsComposite.INSTANCE.trackBack();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The try lets a checked IOException from reading the asset leave onCreate unwrapped,
        // through rethrow.
        try {
            super.onCreate(savedInstanceState);
            final class FinishOnCloseAction extends Lambda implements Function0 {
                public FinishOnCloseAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    PresetsActivity.this.finish();
                    return Unit.INSTANCE;
                }
            }
            FinishOnCloseAction finishAction = new FinishOnCloseAction();
            handleBackPress = true;
            onBackPress = finishAction;
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            setSupportActionBar(((ActivityPresetsBinding) getBinding()).toolbar);
            setTitle(this.getString(R.string.title_activity_presets));
            // The first getValue happens here, after super.onCreate, so the activity's
            // ViewModelStore is ready.
            PresetsViewModel vm = (PresetsViewModel) this.viewModel.getValue();
            InputStream is = vm.getApplication().getAssets().open("presets.json");
            Intrinsics.checkNotNullExpressionValue(is, "context.assets.open(path)");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            // The whole asset is decoded as UTF-8.
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            String stringDefaultValue = new String(buffer, charset);
            // PresetListType carries the generic List<Preset> type, so Gson builds Preset objects
            // rather than maps.
            Type type = new PresetListType().getType();
            Object any = JsonConverters.gson.fromJson(stringDefaultValue, type);
            // Gson returns null for empty JSON input, which throws NullPointerException here.
            Intrinsics.checkNotNullExpressionValue(any, "TypeConverters.gson.fromJson(jsonString, listType)");
            List<Preset> list = (List) any;
            for (Preset preset : list) {
                for (ExportSize size : preset.getSizes()) {
                    // The preset name stands in when the key is null.
                    String key = preset.getKey();
                    if (key == null) {
                        key = preset.getName();
                    }
                    size.setPresetName(key);

                    // The preset named "Custom" gets a one-element list holding the accent color
                    // as hex; every other preset keeps its own color list.
                    size.setPresetColor(Intrinsics.areEqual(preset.getName(), "Custom")
                            ? kotlin.collections.CollectionsKt.arrayListOf(new String[]{ColorUtils.toHexColor(
                                    ContextCompat.getColor(vm.getApplication(),
                                            R.color.colorAccent))}) : preset.getColor());
                }
            }
            ((ActivityPresetsBinding) this.getBinding()).presetMediaRecyclerView.setAdapter((PresetAdapter) this.adapter.getValue());
            ((PresetAdapter) this.adapter.getValue()).submitList(list);
            RemoteConfigReader reader = RemoteConfigReader.INSTANCE;
            // Only non-buyers get the banner, shown in bannerAdContainerView with the placement
            // name "presets".
            if (RemoteConfigReader.isNonBuyer()) {
                int stableFlag = 0;
                int n1 = R.id.bannerAdContainerView;
                ActivityExtensions.showFragment(this,
                        n1, BannerAdFragment.newInstance("presets", this.getString(R.string.banner_ad_non_buyer)));
            }
            ((ActivityPresetsBinding) this.getBinding()).createPresetFab.setOnClickListener(new TaggedClickListener(this, 4));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Sends the size and stock background under "BOARD_EXPORT_SIZE" and "BACKGROUND", then
     * finishes so Back from the editor skips this screen.
     */
    public final void openEditor(ExportSize exportSize, StockBackground stockBackground) {
        Intent intent = new Intent(this, EditorActivity.class);
        intent.putExtra("BOARD_EXPORT_SIZE", exportSize);
        intent.putExtra("BACKGROUND", stockBackground);
        startActivity(intent);
        finish();
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // unchanged.
        throw (T) thrown;
    }

}
