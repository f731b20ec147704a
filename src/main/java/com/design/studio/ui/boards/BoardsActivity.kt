/*
 * Hosts the boards screen: a toolbar, a drafts list, a banner ad, a create button and a side
 * drawer menu. onCreate builds these in order: the toolbar first, because the drawer builder
 * receives it, then the drawer, then the drafts fragment, whose scroll callback resizes the create
 * button, and finally the menu. The drawer object created in onCreate is shared with the back
 * handler, the blocking view and the menu click handler. Non-upgraded users may also see the
 * premium screen after a short delay, based on an open counter and a remote config value.
 */
package com.design.studio.ui.boards

import app.editor.listeners.MenuItemData
import ads.manager.BannerAdFragment
import app.analytics.AnalyticsComposite
import android.content.Intent
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.CoroutineScope
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentContainerView
import base.BoardsBaseActivity
import drawer.DrawerCallback as DrawerDragListener
import com.design.studio.R
import com.design.studio.ui.about.AboutActivity
import com.design.studio.ui.profile.ProfileViewModel
import com.design.studio.view.MenuView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import databinding.ActivityBoardsBinding
import app.dialog.AlertDialogKt
import app.dialog.AlertDialog2
import app.dialog.ActionClickListener2
import app.dialog.MenuDialogKt.showMenuDialog
import app.billing.BillingViewModel
import app.drafts.DraftsFragment
import email.EmailUtils
import extensions.ActivityExtensions as FragmentUtils
import app.ui.helpers.openUrl
import app.ui.helpers.shareText
import app.nightmode.NightModeOptions
import app.prefs.AppPrefs
import app.adapter.ScrollDirection
import com.yarolegovich.slidingrootnav.SlideGravity
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout
import com.yarolegovich.slidingrootnav.transform.ElevationTransformation
import com.yarolegovich.slidingrootnav.transform.ScaleTransformation
import androidx.viewbinding.ViewBindings
import app.billing.QueryPurchasesCoroutine
import util.Preconditions

class BoardsActivity : BoardsBaseActivity<ActivityBoardsBinding>() {
    /**
     * Assigned in onCreate; handleBackPress and the click handlers read it, and reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var slidingRootNav: SlidingRootNavLayout
    /**
     * Created and attached in onCreate with LAYOUT_TYPE 0; its onItemScrolled callback is set only
     * after that.
     */
    lateinit var draftsFragment: DraftsFragment

    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Replaced with the six drawer entries in onCreate; each entry is later identified by its icon
     * resource ID.
     */
    var menuItems = arrayListOf<MenuItemData>()

    // Inflates the layout and binds the views the activity needs
    override fun inflateViewBinding(): ActivityBoardsBinding {
        val view = layoutInflater.inflate(R.layout.activity_boards, null, false)
        // id always holds the view being checked next, so when a lookup fails the exception names
        // that view; e.g. if appBarLayout exists but bannerAdContainerView does not, id is still
        // bannerAdContainerView at the throw.
        var id = R.id.appBarLayout
        if ((ViewBindings.findChildViewById<View>(view, R.id.appBarLayout) as AppBarLayout?) != null) {
            id = R.id.bannerAdContainerView
            if ((ViewBindings.findChildViewById<View>(view, R.id.bannerAdContainerView) as FragmentContainerView?) != null) {
                id = R.id.blockingView
                val blockingView = ViewBindings.findChildViewById<View>(view, R.id.blockingView)
                if (blockingView != null) {
                    id = R.id.createBoardFab
                    val createBoardFab =
                        ViewBindings.findChildViewById<View>(view, R.id.createBoardFab) as ExtendedFloatingActionButton?
                    if (createBoardFab != null) {
                        id = R.id.frameLayout
                        // appBarLayout, bannerAdContainerView, frameLayout and tabs are only
                        // checked for presence; the binding is built from the root, blockingView,
                        // createBoardFab and toolbar alone.
                        if ((ViewBindings.findChildViewById<View>(view, R.id.frameLayout) as FrameLayout?) != null) {
                            // A root that is not a CardView throws ClassCastException here, not
                            // the missing-view exception.
                            val root = view as CardView
                            if ((ViewBindings.findChildViewById<View>(view, R.id.tabs) as TabLayout?) != null) {
                                val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?
                                if (toolbar != null) {
                                    return ActivityBoardsBinding(root, blockingView, createBoardFab, toolbar)
                                }
                                id = R.id.toolbar
                            } else {
                                id = R.id.tabs
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun handleBackPress() {
        // Every back press is tracked, whichever branch runs next.
        AnalyticsComposite.trackBack()

        when {
            !slidingRootNav.t -> slidingRootNav.a(0f, true)
            else ->
                AlertDialogKt.alertDialog(
                    this,
                    getString(R.string.prompt_exit_app),
                    getString(R.string.action_exit),
                    true, { dialog: AlertDialog2 ->
                    AlertDialogKt.positiveButton(dialog, getString(R.string.action_exit)) { finish() }
                    AlertDialogKt.negativeButton(dialog, getString(R.string.action_not_now), null, 2)
                }, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.app_name)

        // The token is only logged, and no failure listener is attached.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            util.logDebug("Token: $token")
        }

        val vm = appViewModel
        // The purchase query runs through the shared app view model's launch, not a scope owned by
        // this activity.
        vm.launch(QueryPurchasesCoroutine(vm, null) as suspend CoroutineScope.() -> Unit)

        // The banner fragment is created with the "boards" label and no further argument.
        FragmentUtils.replaceFragment(this, R.id.bannerAdContainerView, BannerAdFragment.newInstance("boards", null))

        // Side Navigation Drawer
        slidingRootNav =
            SlidingRootNavBuilder(this).run {
                d = R.layout.menu_left_drawer
                i = binding.toolbar
                h = a(200)
                e.add(ScaleTransformation(0.9f))
                k = false
                f.add(DrawerDragListener(this@BoardsActivity, 0))
                e.add(ElevationTransformation(Preconditions.dpToPx(10)))
                j = SlideGravity.LEFT
                b()
            }
        draftsFragment =
            DraftsFragment().apply {
                arguments =
                    Bundle().apply { putInt("LAYOUT_TYPE", 0) }
            }
        // frameLayout holds the drafts list, the same container inflateViewBinding requires.
        FragmentUtils.replaceFragment(this, R.id.frameLayout, draftsFragment)

        binding.createBoardFab.setOnClickListener(ActionClickListener2(this, 2))

        // Scrolling down shrinks the create button to its icon, and any other direction extends it
        // again.
        draftsFragment.onItemScrolled = { scrollDirection ->
            if (scrollDirection == ScrollDirection.DOWN) {
                binding.createBoardFab.shrink()
            } else {
                binding.createBoardFab.extend()
            }
        }

        binding.blockingView.setOnClickListener { slidingRootNav.a(0f, true) }

        // Navigation Menu
        menuItems = arrayListOf(
            MenuItemData(R.drawable.crown_24, getString(R.string.action_premium)),
            MenuItemData(R.drawable.ic_moon_24, getString(R.string.action_night_mode)),
            MenuItemData(R.drawable.ic_share_24, getString(R.string.action_invite)),
            MenuItemData(R.drawable.ic_info_24, getString(R.string.action_about_us)),
            MenuItemData(R.drawable.envelope_24, getString(R.string.action_contact_us)),
            MenuItemData(R.drawable.shield_check_24, getString(R.string.action_privacy_policy)))
        // The click handler ignores the position and dispatches on the item's icon ID, so two
        // entries with the same icon would run the same branch.
        findViewById<MenuView>(R.id.menuView)!!.setItems(
            R.layout.item_drawer_menu,
            menuItems
        ) { _: Int, item: MenuItemData ->
            if (!slidingRootNav.t) slidingRootNav.a(0f, true)
            // An icon ID not listed below matches no branch and does nothing beyond the drawer
            // call above.
            when (item.imageId) {
                R.drawable.crown_24 -> {
                    BillingViewModel.startPremiumActivity(this)
                    AnalyticsComposite.trackDrawer("upgrade")
                }

                R.drawable.envelope_24 -> {
                    AnalyticsComposite.trackDrawer("support")
                    EmailUtils.sendEmail(this, getString(R.string.feedback_email))
                }

                R.drawable.ic_info_24 -> {
                    AnalyticsComposite.trackDrawer("about_us")
                    startActivity(Intent(this, AboutActivity::class.java))
                }

                R.drawable.ic_moon_24 -> {
                    AnalyticsComposite.trackDrawer("night_mode")
                    // The same nightModes list feeds both the dialog items (icon 0, mode title)
                    // and the listener, so a selected position lines up with the same mode.
                    val nightModes = NightModeOptions.buildNightModes(this)
                    showMenuDialog(
                        this,
                        getString(R.string.action_night_mode),
                        ArrayList(nightModes.map { MenuItemData(0, it.title) }),
                        NightModeSelectListener(nightModes)
                    )
                }

                R.drawable.ic_share_24 -> {
                    AnalyticsComposite.trackDrawer("share_app")
                    shareText(getString(R.string.msg_invitation))
                }

                R.drawable.shield_check_24 -> {
                    AnalyticsComposite.trackDrawer("privacy_policy")
                    openUrl(getString(R.string.url_privacy_policy))
                }
            }
        }

        findViewById<TextView>(R.id.appVersionTv)!!.text = "1.1.118"

        // Offer premium on every n-th app start, n coming from remote config
        if (!AppPrefs.isUpgraded()) {
            // Read as a Long, so the modulo below is done in Long arithmetic.
            val forcePremiumIteration =
                Firebase.remoteConfig["force_premium_iteration"].asLong()
            // The stored Int count is widened to Long before the remainder; e.g. a count of 6 with
            // an iteration of 3 gives 0 and shows the premium screen, a count of 7 gives 1 and
            // skips it, and a count of 0 (the default) always matches.
            if (AppPrefs.prefs.getInt("AppOpenCount", 0) % forcePremiumIteration == 0L) {
                // Posted on the main looper with a 600 ms delay, so the premium screen opens after
                // the current onCreate pass ends, not during it.
                Handler(Looper.getMainLooper())
                    .postDelayed({ BillingViewModel.startPremiumActivity(this) }, 600L)
            }
        }
    }


    companion object {
        const val DEFAULT_INT = 0
    }
}
