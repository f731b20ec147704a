/*
 * Builds, on each call to loadColors, one flat list of colors. Transparent entries come first,
 * then the colors of MaterialColors.defaultShade, then white and black, then one block per hue
 * read from color resources, ending with blue-gray, gray and brown from MaterialColors helpers.
 * Resource ints are resolved through the application returned by getApp, grouped fourteen per hue,
 * and turned into color objects by MaterialColors.createColors under a hue label. The only state
 * kept is lazyShades, an adapter of shade names produced by ShadeNames when first read. loadColors
 * neither touches it nor caches anything, so every call resolves every resource again.
 */
package com.design.studio.ui.colors;

import android.app.Application;

import com.design.studio.R;
import com.design.studio.app.DesignStudioApp;
import com.design.studio.model.ColorShade;
import com.design.studio.model.Colorx;

import java.util.ArrayList;
import java.util.List;

import tasks.BaseViewModel;

import kotlin.Lazy;

import executors.AppExecutors;
import palette.MaterialColors;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import kotlin.LazyKt;

/**
 * Relies on BaseViewModel for getApp, which supplies the application used as the Context for every
 * color lookup below.
 */
public final class ColorsViewModel extends BaseViewModel {

    // Adapter of shade names, built on first access
    public final Lazy lazyShades;

    /**
     * Constructing the view model builds no adapter and resolves no colors; the adapter is built
     * on the first read of lazyShades and the colors on each loadColors call.
     */
    public ColorsViewModel(Application application, AppExecutors appExecutors) {
        super(application);
        // Every view model passes the same ShadeNames.instance, but its invoke creates a new
        // adapter per call, so each view model's Lazy ends up with its own adapter.
        this.lazyShades = LazyKt.lazy(ShadeNames.instance);
    }

    /**
     * Returns a new ArrayList on each call, filled on the calling thread since no executor is used
     * here. With showTransparentButton false the list starts with a single TRANSPARENT; with true
     * it starts with two. The list is raw-typed, so its element types are whatever
     * Colorx.Companion and MaterialColors return. Its cost grows with each hue added below,
     * because every entry is a separate resource lookup.
     */
    public final ArrayList loadColors(boolean showTransparentButton) {
        // The first TRANSPARENT is added unconditionally, so the result is never empty even if
        // every later source contributes nothing.
        ArrayList colors = CollectionsKt.arrayListOf(Colorx.Companion.getTRANSPARENT());

        // Example: loadColors(true) puts TRANSPARENT at index 0 and 1, and the default shade's
        // colors start at index 2; loadColors(false) starts them at index 1. Code that maps list
        // positions to colors has to allow for this one-slot shift.
        if (showTransparentButton) colors.add(Colorx.Companion.getTRANSPARENT());
        // defaultShade is read from MaterialColors at call time rather than stored, so whatever it
        // holds when loadColors runs decides the colors added next.
        ColorShade shade = MaterialColors.defaultShade;
        // shadeColors gets the application, the shade and false; its result is placed between the
        // transparent entries and the palette, so its size decides the index at which white lands.
        colors.addAll(MaterialColors.shadeColors(getApp(), shade, false));

        // The same application object serves every ContextCompat.getColor call and the three
        // MaterialColors helpers below. On newer platform versions getColor applies this context's
        // theme, so the application's theme, not an activity's, governs any theme-dependent color.
        DesignStudioApp context = getApp();
        // palette is filled separately and appended to colors only at the end, so white and black
        // always directly follow the default shade's colors and come before every hue block.
        ArrayList palette = CollectionsKt.arrayListOf(Colorx.Companion.getWHITE(), Colorx.Companion.getBLACK());
        // Each hue is resolved as fourteen ints in a fixed order: 50, then 100 through 900 in
        // steps of 100, then A100, A200, A400 and A700. getColor returns the packed ARGB int and
        // throws Resources.NotFoundException for an id that does not resolve, which aborts the
        // whole load.
        List pinks = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.pink_50), ContextCompat.getColor(context, R.color.pink_100), ContextCompat.getColor(context, R.color.pink_200), ContextCompat.getColor(context, R.color.pink_300), ContextCompat.getColor(context, R.color.pink_400), ContextCompat.getColor(context, R.color.pink_500), ContextCompat.getColor(context, R.color.pink_600), ContextCompat.getColor(context, R.color.pink_700), ContextCompat.getColor(context, R.color.pink_800), ContextCompat.getColor(context, R.color.pink_900), ContextCompat.getColor(context, R.color.pink_A100), ContextCompat.getColor(context, R.color.pink_A200), ContextCompat.getColor(context, R.color.pink_A400), ContextCompat.getColor(context, R.color.pink_A700));
        // createColors receives a label plus the list of ints. Labels are camelCase (deepOrange,
        // lightGreen) while resource names use underscores, so adding a hue means writing both
        // spellings by hand and keeping them matched.
        palette.addAll(MaterialColors.createColors("pink", pinks));
        List reds = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.red_50), ContextCompat.getColor(context, R.color.red_100), ContextCompat.getColor(context, R.color.red_200), ContextCompat.getColor(context, R.color.red_300), ContextCompat.getColor(context, R.color.red_400), ContextCompat.getColor(context, R.color.red_500), ContextCompat.getColor(context, R.color.red_600), ContextCompat.getColor(context, R.color.red_700), ContextCompat.getColor(context, R.color.red_800), ContextCompat.getColor(context, R.color.red_900), ContextCompat.getColor(context, R.color.red_A100), ContextCompat.getColor(context, R.color.red_A200), ContextCompat.getColor(context, R.color.red_A400), ContextCompat.getColor(context, R.color.red_A700));
        palette.addAll(MaterialColors.createColors("red", reds));
        List oranges = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.orange_50), ContextCompat.getColor(context, R.color.orange_100), ContextCompat.getColor(context, R.color.orange_200), ContextCompat.getColor(context, R.color.orange_300), ContextCompat.getColor(context, R.color.orange_400), ContextCompat.getColor(context, R.color.orange_500), ContextCompat.getColor(context, R.color.orange_600), ContextCompat.getColor(context, R.color.orange_700), ContextCompat.getColor(context, R.color.orange_800), ContextCompat.getColor(context, R.color.orange_900), ContextCompat.getColor(context, R.color.orange_A100), ContextCompat.getColor(context, R.color.orange_A200), ContextCompat.getColor(context, R.color.orange_A400), ContextCompat.getColor(context, R.color.orange_A700));
        palette.addAll(MaterialColors.createColors("orange", oranges));
        // Hue blocks land in the returned list in the order of these addAll calls; moving a pair
        // of lines here moves that hue's block for every caller.
        List deepOranges = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.deep_orange_50), ContextCompat.getColor(context, R.color.deep_orange_100), ContextCompat.getColor(context, R.color.deep_orange_200), ContextCompat.getColor(context, R.color.deep_orange_300), ContextCompat.getColor(context, R.color.deep_orange_400), ContextCompat.getColor(context, R.color.deep_orange_500), ContextCompat.getColor(context, R.color.deep_orange_600), ContextCompat.getColor(context, R.color.deep_orange_700), ContextCompat.getColor(context, R.color.deep_orange_800), ContextCompat.getColor(context, R.color.deep_orange_900), ContextCompat.getColor(context, R.color.deep_orange_A100), ContextCompat.getColor(context, R.color.deep_orange_A200), ContextCompat.getColor(context, R.color.deep_orange_A400), ContextCompat.getColor(context, R.color.deep_orange_A700));
        palette.addAll(MaterialColors.createColors("deepOrange", deepOranges));
        List yellows = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.yellow_50), ContextCompat.getColor(context, R.color.yellow_100), ContextCompat.getColor(context, R.color.yellow_200), ContextCompat.getColor(context, R.color.yellow_300), ContextCompat.getColor(context, R.color.yellow_400), ContextCompat.getColor(context, R.color.yellow_500), ContextCompat.getColor(context, R.color.yellow_600), ContextCompat.getColor(context, R.color.yellow_700), ContextCompat.getColor(context, R.color.yellow_800), ContextCompat.getColor(context, R.color.yellow_900), ContextCompat.getColor(context, R.color.yellow_A100), ContextCompat.getColor(context, R.color.yellow_A200), ContextCompat.getColor(context, R.color.yellow_A400), ContextCompat.getColor(context, R.color.yellow_A700));
        palette.addAll(MaterialColors.createColors("yellow", yellows));
        List ambers = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.amber_50), ContextCompat.getColor(context, R.color.amber_100), ContextCompat.getColor(context, R.color.amber_200), ContextCompat.getColor(context, R.color.amber_300), ContextCompat.getColor(context, R.color.amber_400), ContextCompat.getColor(context, R.color.amber_500), ContextCompat.getColor(context, R.color.amber_600), ContextCompat.getColor(context, R.color.amber_700), ContextCompat.getColor(context, R.color.amber_800), ContextCompat.getColor(context, R.color.amber_900), ContextCompat.getColor(context, R.color.amber_A100), ContextCompat.getColor(context, R.color.amber_A200), ContextCompat.getColor(context, R.color.amber_A400), ContextCompat.getColor(context, R.color.amber_A700));
        palette.addAll(MaterialColors.createColors("amber", ambers));
        List limes = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.lime_50), ContextCompat.getColor(context, R.color.lime_100), ContextCompat.getColor(context, R.color.lime_200), ContextCompat.getColor(context, R.color.lime_300), ContextCompat.getColor(context, R.color.lime_400), ContextCompat.getColor(context, R.color.lime_500), ContextCompat.getColor(context, R.color.lime_600), ContextCompat.getColor(context, R.color.lime_700), ContextCompat.getColor(context, R.color.lime_800), ContextCompat.getColor(context, R.color.lime_900), ContextCompat.getColor(context, R.color.lime_A100), ContextCompat.getColor(context, R.color.lime_A200), ContextCompat.getColor(context, R.color.lime_A400), ContextCompat.getColor(context, R.color.lime_A700));
        palette.addAll(MaterialColors.createColors("lime", limes));
        List greens = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.green_50), ContextCompat.getColor(context, R.color.green_100), ContextCompat.getColor(context, R.color.green_200), ContextCompat.getColor(context, R.color.green_300), ContextCompat.getColor(context, R.color.green_400), ContextCompat.getColor(context, R.color.green_500), ContextCompat.getColor(context, R.color.green_600), ContextCompat.getColor(context, R.color.green_700), ContextCompat.getColor(context, R.color.green_800), ContextCompat.getColor(context, R.color.green_900), ContextCompat.getColor(context, R.color.green_A100), ContextCompat.getColor(context, R.color.green_A200), ContextCompat.getColor(context, R.color.green_A400), ContextCompat.getColor(context, R.color.green_A700));
        palette.addAll(MaterialColors.createColors("green", greens));
        List lightGreens = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.light_green_50), ContextCompat.getColor(context, R.color.light_green_100), ContextCompat.getColor(context, R.color.light_green_200), ContextCompat.getColor(context, R.color.light_green_300), ContextCompat.getColor(context, R.color.light_green_400), ContextCompat.getColor(context, R.color.light_green_500), ContextCompat.getColor(context, R.color.light_green_600), ContextCompat.getColor(context, R.color.light_green_700), ContextCompat.getColor(context, R.color.light_green_800), ContextCompat.getColor(context, R.color.light_green_900), ContextCompat.getColor(context, R.color.light_green_A100), ContextCompat.getColor(context, R.color.light_green_A200), ContextCompat.getColor(context, R.color.light_green_A400), ContextCompat.getColor(context, R.color.light_green_A700));
        palette.addAll(MaterialColors.createColors("lightGreen", lightGreens));
        List teals = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.teal_50), ContextCompat.getColor(context, R.color.teal_100), ContextCompat.getColor(context, R.color.teal_200), ContextCompat.getColor(context, R.color.teal_300), ContextCompat.getColor(context, R.color.teal_400), ContextCompat.getColor(context, R.color.teal_500), ContextCompat.getColor(context, R.color.teal_600), ContextCompat.getColor(context, R.color.teal_700), ContextCompat.getColor(context, R.color.teal_800), ContextCompat.getColor(context, R.color.teal_900), ContextCompat.getColor(context, R.color.teal_A100), ContextCompat.getColor(context, R.color.teal_A200), ContextCompat.getColor(context, R.color.teal_A400), ContextCompat.getColor(context, R.color.teal_A700));
        palette.addAll(MaterialColors.createColors("teal", teals));
        List cyans = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.cyan_50), ContextCompat.getColor(context, R.color.cyan_100), ContextCompat.getColor(context, R.color.cyan_200), ContextCompat.getColor(context, R.color.cyan_300), ContextCompat.getColor(context, R.color.cyan_400), ContextCompat.getColor(context, R.color.cyan_500), ContextCompat.getColor(context, R.color.cyan_600), ContextCompat.getColor(context, R.color.cyan_700), ContextCompat.getColor(context, R.color.cyan_800), ContextCompat.getColor(context, R.color.cyan_900), ContextCompat.getColor(context, R.color.cyan_A100), ContextCompat.getColor(context, R.color.cyan_A200), ContextCompat.getColor(context, R.color.cyan_A400), ContextCompat.getColor(context, R.color.cyan_A700));
        palette.addAll(MaterialColors.createColors("cyan", cyans));
        List blues = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.blue_50), ContextCompat.getColor(context, R.color.blue_100), ContextCompat.getColor(context, R.color.blue_200), ContextCompat.getColor(context, R.color.blue_300), ContextCompat.getColor(context, R.color.blue_400), ContextCompat.getColor(context, R.color.blue_500), ContextCompat.getColor(context, R.color.blue_600), ContextCompat.getColor(context, R.color.blue_700), ContextCompat.getColor(context, R.color.blue_800), ContextCompat.getColor(context, R.color.blue_900), ContextCompat.getColor(context, R.color.blue_A100), ContextCompat.getColor(context, R.color.blue_A200), ContextCompat.getColor(context, R.color.blue_A400), ContextCompat.getColor(context, R.color.blue_A700));
        palette.addAll(MaterialColors.createColors("blue", blues));
        List lightBlues = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.light_blue_50), ContextCompat.getColor(context, R.color.light_blue_100), ContextCompat.getColor(context, R.color.light_blue_200), ContextCompat.getColor(context, R.color.light_blue_300), ContextCompat.getColor(context, R.color.light_blue_400), ContextCompat.getColor(context, R.color.light_blue_500), ContextCompat.getColor(context, R.color.light_blue_600), ContextCompat.getColor(context, R.color.light_blue_700), ContextCompat.getColor(context, R.color.light_blue_800), ContextCompat.getColor(context, R.color.light_blue_900), ContextCompat.getColor(context, R.color.light_blue_A100), ContextCompat.getColor(context, R.color.light_blue_A200), ContextCompat.getColor(context, R.color.light_blue_A400), ContextCompat.getColor(context, R.color.light_blue_A700));
        palette.addAll(MaterialColors.createColors("lightBlue", lightBlues));
        List indigos = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.indigo_50), ContextCompat.getColor(context, R.color.indigo_100), ContextCompat.getColor(context, R.color.indigo_200), ContextCompat.getColor(context, R.color.indigo_300), ContextCompat.getColor(context, R.color.indigo_400), ContextCompat.getColor(context, R.color.indigo_500), ContextCompat.getColor(context, R.color.indigo_600), ContextCompat.getColor(context, R.color.indigo_700), ContextCompat.getColor(context, R.color.indigo_800), ContextCompat.getColor(context, R.color.indigo_900), ContextCompat.getColor(context, R.color.indigo_A100), ContextCompat.getColor(context, R.color.indigo_A200), ContextCompat.getColor(context, R.color.indigo_A400), ContextCompat.getColor(context, R.color.indigo_A700));
        palette.addAll(MaterialColors.createColors("indigo", indigos));
        List purples = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.purple_50), ContextCompat.getColor(context, R.color.purple_100), ContextCompat.getColor(context, R.color.purple_200), ContextCompat.getColor(context, R.color.purple_300), ContextCompat.getColor(context, R.color.purple_400), ContextCompat.getColor(context, R.color.purple_500), ContextCompat.getColor(context, R.color.purple_600), ContextCompat.getColor(context, R.color.purple_700), ContextCompat.getColor(context, R.color.purple_800), ContextCompat.getColor(context, R.color.purple_900), ContextCompat.getColor(context, R.color.purple_A100), ContextCompat.getColor(context, R.color.purple_A200), ContextCompat.getColor(context, R.color.purple_A400), ContextCompat.getColor(context, R.color.purple_A700));
        palette.addAll(MaterialColors.createColors("purple", purples));
        // Deep purple is the last hue built from inline resource ids, which makes sixteen such
        // hues, 16 × 14 = 224 ints in total, all placed after the two entries for white and black.
        List deepPurples = CollectionsKt.listOf(ContextCompat.getColor(context, R.color.deep_purple_50), ContextCompat.getColor(context, R.color.deep_purple_100), ContextCompat.getColor(context, R.color.deep_purple_200), ContextCompat.getColor(context, R.color.deep_purple_300), ContextCompat.getColor(context, R.color.deep_purple_400), ContextCompat.getColor(context, R.color.deep_purple_500), ContextCompat.getColor(context, R.color.deep_purple_600), ContextCompat.getColor(context, R.color.deep_purple_700), ContextCompat.getColor(context, R.color.deep_purple_800), ContextCompat.getColor(context, R.color.deep_purple_900), ContextCompat.getColor(context, R.color.deep_purple_A100), ContextCompat.getColor(context, R.color.deep_purple_A200), ContextCompat.getColor(context, R.color.deep_purple_A400), ContextCompat.getColor(context, R.color.deep_purple_A700));
        palette.addAll(MaterialColors.createColors("deepPurple", deepPurples));
        // The last three groups come from MaterialColors helpers instead of inline ids, so how
        // many colors they add is decided there rather than here; they still go through
        // createColors under their own labels.
        List blueGrays = MaterialColors.blueGrayColors(context);
        palette.addAll(MaterialColors.createColors("blueGray", blueGrays));
        List grays = MaterialColors.grayColors(context);
        palette.addAll(MaterialColors.createColors("gray", grays));
        List browns = MaterialColors.brownColors(context);
        palette.addAll(MaterialColors.createColors("brown", browns));
        // addAll copies palette's references into colors; palette is a local that is dropped after
        // return, so the returned list is the only one left.
        colors.addAll(palette);
        // Nothing is cached: a second call repeats every lookup and returns a distinct list, so a
        // change the caller makes to one result does not show up in the next.
        return colors;
    }
}
