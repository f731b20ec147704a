/*
 * Builds lists of two-colour gradients from the pastel and plain palette shades, and lazily offers
 * an adapter of shade names. buildGradientList can first put the transparent colour in the list.
 * It then calls the static build for the pastel colours and then for the plain colours, and build
 * appends each accepted pairing. Colour lookups use the application as their context.
 */
package com.design.studio.ui.gradient;

import android.app.Application;

import tasks.BaseViewModel;

import com.design.studio.model.ColorShade;
import com.design.studio.model.Colorx;

import executors.AppExecutors;
import palette.MaterialColors;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class GradientsViewModel extends BaseViewModel {
    /**
     * Filled on the first getValue by ShadeNamesFactory, which returns a category adapter listing
     * every shade name; later reads reuse that same adapter.
     */
    public final Lazy shadeNames = LazyKt.lazy(ShadeNamesFactory.INSTANCE);

    public GradientsViewModel(Application application, AppExecutors appExecutors) {
        super(application);
    }

    /**
     * Pairs each colour with every colour from index 1 on, itself included, and skips a pair when
     * either side equals the transparent colour. For A, B and C this appends AB, AC, BB, BC, CB
     * and CC. An empty list appends nothing, because the outer loop never reaches subList.
     */
    public static void build(ArrayList<Colorx> colors, ColorShade colorShade, int gradientType,
                             ArrayList<Colorx> gradients) {
        // Counts only the gradients actually added, so the names have no gaps; it restarts at zero
        // on each call, so the pastel and plain runs both begin at gradient_0.
        int i = 0;
        for (Colorx first : colors) {
            for (Colorx second : colors.subList(1, colors.size())) {
                Colorx.Companion companion = Colorx.Companion;
                if (!Intrinsics.areEqual(first, companion.getTRANSPARENT())
                        && !Intrinsics.areEqual(second, companion.getTRANSPARENT())) {
                    Colorx gradient = new Colorx(colorShade.getName() + " gradient_" + i,
                            kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(first.getFirst()),
                                    Integer.valueOf(second.getFirst())}), 0, null, 12, null);
                    gradient.setGradientType(gradientType);
                    gradients.add(gradient);
                    i++;
                }
            }
        }
    }

    public final ArrayList<Colorx> buildGradientList(ColorShade colorShade, int gradientType,
                                                     boolean addTransparentFirst) {
        ArrayList<Colorx> gradientList = new ArrayList<>();
        // Index 0 puts the transparent entry, when requested, ahead of every gradient.
        if (addTransparentFirst) {
            gradientList.add(0, Colorx.Companion.getTRANSPARENT());
        }
        ColorShade pastel = MaterialColors.PASTEL;
        build(MaterialColors.colorsFor(getContext(), pastel, false), pastel, gradientType, gradientList);
        ColorShade plain = MaterialColors.PLAIN;
        build(MaterialColors.colorsFor(getContext(), plain, false), plain, gradientType, gradientList);
        return gradientList;
    }

    /** The application, as the shade colour lookups take it. */
    public final android.content.Context getContext() {
        return getApplication();
    }
}
