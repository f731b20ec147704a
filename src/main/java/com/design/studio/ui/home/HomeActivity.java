/*
 * Runs the home screen: a sliding drawer menu, a frame that switches between a templates fragment
 * and a drafts fragment, a banner ad and a set of action buttons. onCreate wires all of this and
 * shows the templates fragment first. showFragment is the one place that swaps these two fragments
 * and updates the selected state of their buttons. A back press leaves drafts for templates;
 * otherwise it calls the drawer layout's a method while its t flag is false, and only when t is
 * true does it ask before finishing. Delayed tasks after start-up may open the premium screen and
 * request the notification permission.
 */
package com.design.studio.ui.home;

import ads.manager.BannerAdFragment;

import app.analytics.AnalyticsComposite;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.billing.BillingViewModel;
import app.billing.QueryPurchasesCoroutine;

import app.binding.HomeBinding;

import com.android.kit.model.NightMode;
import com.design.studio.R;
import com.design.studio.ui.about.AboutActivity;
import com.design.studio.ui.profile.ProfileViewModel;
import com.design.studio.view.MenuView;

import app.dialog.AlertDialogKt;
import app.dialog.MenuDialogKt;

import drawer.DrawerCallback;

import email.EmailUtils;

import app.ui.helpers.ContextExtensionsKt;

import app.base.BaseFragment;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.editor.listeners.MenuItemData;

import extensions.ActivityExtensions;

import app.nightmode.NightModeOptions;

import screens.DraftBlockingClickListener;
import screens.PermissionResultCallback;
import screens.TemplateCreateClickListener;
import screens.ViewBindingActivity;

import app.prefs.AppPrefs;

import startup.hooks.ThemeUtils;

import app.template.ui.TemplatesFragment;

import com.yarolegovich.slidingrootnav.SlideGravity;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;
import com.yarolegovich.slidingrootnav.transform.ElevationTransformation;
import com.yarolegovich.slidingrootnav.transform.ScaleTransformation;
import kotlin.collections.CollectionsKt;
import util.Preconditions;

import views.ViewFinder;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

public final class HomeActivity extends ViewBindingActivity {
    public static final int initialIndex;
    /**
     * Holds the fragment last passed to showFragment; the checks compare it by reference with the
     * lazy fragments, so it must come from those same lazy instances.
     */
    public Fragment currentFragment;
    /**
     * Assigned only in onCreate; handleBackPressed and the drawer menu handler both read its t
     * flag, so they rely on onCreate having run.
     */
    public SlidingRootNavLayout slidingRootNav;
    /**
     * Replaced in onCreate by six entries; the click handler dispatches on each entry's imageId,
     * so the drawable ids act as action keys and must stay distinct.
     */
    public ArrayList<MenuItemData> drawerItems;
    /**
     * Each lazy creates its fragment once per activity, so repeated getValue calls return the same
     * object and the reference comparisons in showFragment and handleBackPressed hold.
     */
    public final Lazy homeFragment;
    public final Lazy toolsFragment;

    static {
        initialIndex = 0;
    }

    public HomeActivity() {
        // Remnants of an unused ProfileViewModel delegate
        new ViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        new ViewModelStoreProvider(this);
        new ExtrasProvider(this);
        drawerItems = new ArrayList<>();
        homeFragment = LazyKt.lazy(HomeFragmentFactory.INSTANCE);
        toolsFragment = LazyKt.lazy(ToolsFragmentFactory.INSTANCE);
    }

    @Override
    public final ViewBinding inflateBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with a null parent and attachToParent false, so the binding's root starts
        // detached.
        HomeBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_home, null, false);
        return binding;
    }

    @Override
    public final void handleBackPressed() {
        // Every back press is tracked before any branch runs.
        AnalyticsComposite.INSTANCE.trackBack();
        if (Intrinsics.areEqual(currentFragment, toolsFragment.getValue())) {
            showFragment((TemplatesFragment) homeFragment.getValue());
        } else if (!slidingRootNav.t) {
            slidingRootNav.a(0.0F, true);
        } else {
            String confirmButton = getString(R.string.action_exit);
            String prompt = getString(R.string.prompt_exit_app);
            AlertDialogKt.alertDialog(this, prompt, confirmButton, false, dialog -> {
                String notNow = getString(R.string.action_not_now);
                AlertDialogKt.positiveButton((app.dialog.AlertDialog2) dialog, notNow, 2);
                AlertDialogKt.negativeButton((app.dialog.AlertDialog2) dialog, getString(R.string.action_exit),
                        new FinishActivityAction(this));
                return Unit.INSTANCE;
            }, 12);
        }
    }

    public final void showFragment(BaseFragment fragment) {
        // Passing the fragment that is already current does nothing, so no replace is repeated.
        // Otherwise the template button is selected only for the home fragment and the draft
        // button only for the tools fragment; any other fragment leaves both unselected.
        if (!Intrinsics.areEqual(currentFragment, fragment)) {
            currentFragment = fragment;
            ActivityExtensions.replaceFragment(this, R.id.frameLayout, fragment);
            ((HomeBinding) getBinding()).templateButton.setSelected(
                    Intrinsics.areEqual(fragment, homeFragment.getValue()));
            ((HomeBinding) getBinding()).draftButton.setSelected(
                    Intrinsics.areEqual(fragment, toolsFragment.getValue()));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Configuration and theme come before super.onCreate, since a theme affects only views
        // inflated after it is set.
        ActivityExtensions.configureActivity(this);
        ThemeUtils.apply(this);
        super.onCreate(savedInstanceState);
        setSupportActionBar(((HomeBinding) getBinding()).toolbar);
        setTitle(getString(R.string.app_name));
        BillingViewModel billingViewModel = getBillingViewModel();
        billingViewModel.launch(new QueryPurchasesCoroutine(billingViewModel, null));
        ActivityExtensions.replaceFragment(this, R.id.bannerAdContainerView,
                BannerAdFragment.Companion.newInstance("boards", null));
        // The builder's fields are set directly: d gets menu_left_drawer, i the toolbar and j left
        // gravity, while e collects a 0.9 scale and a 10 dp elevation converted to pixels; b()
        // yields the layout kept in slidingRootNav.
        SlidingRootNavBuilder builder = new SlidingRootNavBuilder(this);
        builder.d = R.layout.menu_left_drawer;
        builder.i = ((HomeBinding) getBinding()).toolbar;
        builder.h = builder.a(200);
        ArrayList transformations = builder.e;
        transformations.add(new ScaleTransformation(0.9F));
        builder.k = false;
        DrawerCallback drawerCallback = new DrawerCallback(this, 1);
        builder.f.add(drawerCallback);
        float elevation = Preconditions.dpToPx(10);
        transformations.add(new ElevationTransformation(elevation));
        builder.j = SlideGravity.LEFT;
        slidingRootNav = builder.b();
        // Shown first, which also marks the template button as selected.
        showFragment((TemplatesFragment) homeFragment.getValue());
        ((HomeBinding) getBinding()).templateButton.setOnClickListener(new TemplateCreateClickListener(this, 0));
        ((HomeBinding) getBinding()).draftButton.setOnClickListener(new DraftBlockingClickListener(this, 0));
        ((HomeBinding) getBinding()).createNewButton.setOnClickListener(new TemplateCreateClickListener(this, 1));
        ((HomeBinding) getBinding()).blockingView.setOnClickListener(new DraftBlockingClickListener(this, 1));
        // The array order sets the menu order: premium, night mode, invite, about, contact, then
        // privacy policy.
        MenuItemData[] items = new MenuItemData[6];
        items[0] = new MenuItemData(R.drawable.crown_24, getString(R.string.action_premium));
        items[1] = new MenuItemData(R.drawable.ic_moon_24, getString(R.string.action_night_mode));
        items[2] = new MenuItemData(R.drawable.ic_share_24, getString(R.string.action_invite));
        items[3] = new MenuItemData(R.drawable.ic_info_24, getString(R.string.action_about_us));
        items[4] = new MenuItemData(R.drawable.envelope_24, getString(R.string.action_contact_us));
        items[5] = new MenuItemData(R.drawable.shield_check_24, getString(R.string.action_privacy_policy));
        drawerItems = CollectionsKt.arrayListOf(items);
        ((MenuView) findViewById(R.id.menuView)).setup(R.layout.item_drawer_menu, drawerItems, (position, item) -> {
            if (!slidingRootNav.t) {
                slidingRootNav.a(0.0F, true);
            }
            switch (item.imageId) {
                case R.drawable.crown_24: {
                    getBillingViewModel();
                    BillingViewModel.startPremiumActivity(this);
                    AnalyticsComposite.INSTANCE.trackDrawer("upgrade");
                    break;
                }
                case R.drawable.ic_moon_24: {
                    AnalyticsComposite.INSTANCE.trackDrawer("night_mode");
                    ArrayList<NightMode> nightModes = NightModeOptions.buildNightModes(this);
                    String titleText = getString(R.string.action_night_mode);
                    // One dialog entry per night mode, with image id 0 and in the same order as
                    // nightModes, so NightModeSelector can map the chosen position back into that
                    // list.
                    ArrayList<MenuItemData> menuItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nightModes, 10));
                    for (NightMode mode : nightModes) {
                        menuItems.add(new MenuItemData(0, mode.getTitle()));
                    }
                    MenuDialogKt.showMenuDialog(this, titleText, menuItems, new NightModeSelector(nightModes));
                    break;
                }
                case R.drawable.ic_share_24: {
                    AnalyticsComposite.INSTANCE.trackDrawer("share_app");
                    ContextExtensionsKt.shareText(this, getString(R.string.msg_invitation));
                    break;
                }
                case R.drawable.ic_info_24: {
                    AnalyticsComposite.INSTANCE.trackDrawer("about_us");
                    startActivity(new Intent(this, AboutActivity.class));
                    break;
                }
                case R.drawable.envelope_24: {
                    AnalyticsComposite.INSTANCE.trackDrawer("support");
                    EmailUtils.sendEmail(this, getString(R.string.feedback_email));
                    break;
                }
                case R.drawable.shield_check_24: {
                    AnalyticsComposite.INSTANCE.trackDrawer("privacy_policy");
                    ContextExtensionsKt.openUrl(this, getString(R.string.url_privacy_policy));
                    break;
                }
                default:
                    break;
            }
            return Unit.INSTANCE;
        });
        ((TextView) findViewById(R.id.appVersionTv)).setText("1.1.118");
        // Runs 800 ms after start-up; a match schedules the premium screen a further 600 ms later
        // on the main looper.
        ViewFinder.runDelayed(this, 800L, () -> {
            if (!AppPrefs.isUpgraded()) {
                // Prompt non-premium users every N app opens
                long iteration = RemoteConfigKt.get(RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE), "force_premium_iteration").asLong();
                // With an iteration of 3, open counts 3, 6 and 9 pass; a missing count reads as 0,
                // and 0 % 3 is 0, so that passes too.
                if (AppPrefs.prefs.getInt("AppOpenCount", 0) % iteration == 0L) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> BillingViewModel.startPremiumActivity(this), 600L);
                }
            }
            return Unit.INSTANCE;
        });
        ViewFinder.runDelayed(this, 400L, () -> {
            // POST_NOTIFICATIONS is a runtime permission only from API level 33, so older devices
            // skip the request.
            if (Build.VERSION.SDK_INT >= 33) {
                requestPermission("android.permission.POST_NOTIFICATIONS", new PermissionResultCallback(this));
            }
            return Unit.INSTANCE;
        });
    }
}
