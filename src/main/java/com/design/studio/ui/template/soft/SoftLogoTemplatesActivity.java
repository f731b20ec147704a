/*
 * Shows preset board templates built around a stock logo in a paged carousel, and opens the chosen
 * board in the editor. onCreate creates the adapter and sets up the pager. It subscribes
 * TemplatesUpdater, wrapped in LambdaObserver, to the preset templates view model. When the intent
 * carries both a LOGO stock logo and an ASSET_FOLDER_PATH string, it also starts
 * LogoTemplatesLoader on the IO dispatcher in the view model's scope, and loaded lists reach the
 * adapter through the observer. Pressing done clears the stickers' locked flags on the current
 * board, hands the board over through static fields, starts EditorActivity and finishes with
 * result -1.
 */
package com.design.studio.ui.template.soft;

import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.BindingListAdapter;
import app.binding.ViewPagerBinding;
import app.hilt2.BoardTemplateAdapter;
import app.hilt2.HiltBaseActivity;
import app.template2.LogoTemplatesLoader;
import app.ui.helpers.PhotoPickerFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.model.sticker.StickerData;
import com.design.studio.ui.boards.drafts.BoardsViewModel;
import com.design.studio.ui.content.logo.model.entity.StockLogo;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.ui.template.PresetTemplatesViewModel;

import extensions.ActivityExtensions;
import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SoftLogoTemplatesActivity extends HiltBaseActivity {

    /**
     * Static, so it stays set after this activity finishes until the next selection overwrites it.
     */
    public static Board selectedBoard;
    /**
     * Resolved on the first getValue() call, which creates the PresetTemplatesViewModel in this
     * activity's store or reuses the one already there.
     */
    public final ViewModelLazy viewModel;

    /**
     * Assigned in onCreate. Any read before that takes the uninitialized-property exception paths
     * below.
     */
    public BoardTemplateAdapter adapter;

    public SoftLogoTemplatesActivity() {
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        // The producers only capture this activity. They are invoked when getValue() first runs in
        // onCreate, not during construction, before the activity is attached.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PresetTemplatesViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new ExtrasProvider(this));
        // producers of a BoardsViewModel lazy whose result is not kept
        new FallbackFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(BoardsViewModel.class);
        new FallbackStoreProvider(this);
        new FallbackExtrasProvider(this);
    }

    @Override
    public final boolean hasBackButton() {
        return true;
    }

    @Override
    public final ViewBinding createViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // static reads that trigger class initialization
        int bindingField = 0;
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and not attached, and the binding is returned to the caller.
        ViewPagerBinding viewPagerBinding = (ViewPagerBinding) DataBindingUtil.inflate(layoutInflater, (int) R.layout.activity_soft_logo_template, null, false, null);
        Intrinsics.checkNotNullExpressionValue(viewPagerBinding, "inflate(layoutInflater)");
        return viewPagerBinding;
    }

    /**
     * Returns the LOGO extra as a StockLogo, or null when it is missing or of another type. On API
     * 33 and up the typed getParcelableExtra is used. Older versions use the untyped overload and
     * check instanceof before casting, so a value of the wrong type yields null instead of a
     * ClassCastException.
     */
    public final StockLogo getLogoExtra() {
        Object obj;
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        if (Build.VERSION.SDK_INT >= 33) {
            obj = intent.getParcelableExtra("LOGO", StockLogo.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("LOGO");
            if (!(parcelableExtra instanceof StockLogo)) {
                parcelableExtra = (Parcelable) null;
            }
            Parcelable parcelable = parcelableExtra;
            if (parcelable instanceof StockLogo) {
                obj = parcelable;
            } else {
                obj = null;
            }
        }
        return (StockLogo) obj;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(((ViewPagerBinding) getBinding()).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActivityExtensions.setUpActivity(this);
        this.adapter = new BoardTemplateAdapter();
        ViewPager2 viewPager2 = ((ViewPagerBinding) getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
        // Built from the pagerOffset and pageMargin dimension sizes in pixels and the pager
        // itself. It is installed as the pager's page transformer below.
        PhotoPickerFragment pageTransformer = new PhotoPickerFragment(getResources().getDimensionPixelSize(R.dimen.pagerOffset), getResources().getDimensionPixelSize(R.dimen.pageMargin), viewPager2);
        viewPager2.setClipToPadding(false);
        viewPager2.setClipChildren(false);
        // With clipping off and three pages kept on each side of the current one, neighbouring
        // pages stay laid out and can draw outside the padding.
        viewPager2.setOffscreenPageLimit(3);
        viewPager2.setPageTransformer(pageTransformer);
        ViewPager2 viewPager22 = ((ViewPagerBinding) getBinding()).viewPager;
        BoardTemplateAdapter boardTemplateAdapter = this.adapter;
        // The adapter was assigned just above, so the throwing else branch is not taken here.
        if (boardTemplateAdapter != null) {
            viewPager22.setAdapter(boardTemplateAdapter);
            ViewModelLazy viewModelLazy = this.viewModel;
            LiveData templates = ((PresetTemplatesViewModel) viewModelLazy.getValue()).templates;
            TemplatesUpdater templatesUpdater = new TemplatesUpdater(this);
            // The observer is bound to this activity's lifecycle, so updates arrive only while the
            // activity is at least started and stop when it is destroyed.
            templates.observe(this, new LambdaObserver(templatesUpdater));
            // Loading starts only when both extras are present. Otherwise nothing is loaded here.
            if (getLogoExtra() != null && getIntent().getStringExtra("ASSET_FOLDER_PATH") != null) {
                PresetTemplatesViewModel presetTemplatesViewModel = (PresetTemplatesViewModel) viewModelLazy.getValue();
                StockLogo logo = getLogoExtra();
                Intrinsics.checkNotNull(logo);
                String assetFolderPath = getIntent().getStringExtra("ASSET_FOLDER_PATH");
                Intrinsics.checkNotNull(assetFolderPath);
                // The load runs on the IO dispatcher inside the view model's scope, so it is
                // cancelled when the view model is cleared, not when this activity object goes
                // away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(presetTemplatesViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LogoTemplatesLoader(presetTemplatesViewModel, assetFolderPath, logo, null));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Any item other than done goes to the default handling.
        if (menuItem.getItemId() != R.id.action_done) {
            return super.onOptionsItemSelected(menuItem);
        }
        BindingListAdapter bindingListAdapter = this.adapter;
        if (bindingListAdapter != null) {
            // With no templates loaded there is nothing to pick, so the press is consumed and
            // nothing happens.
            if (bindingListAdapter.items.isEmpty()) {
                return true;
            }
            // The pager's current index selects the board. For example, on the third page (index
            // 2) this takes items.get(2).
            Board board = (Board) bindingListAdapter.items.get(((ViewPagerBinding) getBinding()).viewPager.getCurrentItem());
            selectedBoard = board;
            if (board != null) {
                Iterable stickers = board.getStickers();
                if (stickers != null) {
                    // Clears the locked flag on every sticker that getStickers() returns. A null
                    // sticker list is skipped.
                    for (StickerData stickerData : (Iterable<StickerData>) stickers) {
                        stickerData.setLocked(false);
                    }
                }
            }
            Board board2 = selectedBoard;
            Intrinsics.checkNotNull(board2);
            // The board is handed to the editor through this static field. The intent carries no
            // extras.
            EditorActivity.currentBoard = board2;
            startActivity(new Intent(this, EditorActivity.class));
            // -1 is the value of Activity.RESULT_OK.
            finishWithResult(-1);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
