/*
 * Builds, when invoked, a category list adapter whose items are the names of the MaterialColors
 * shades in iteration order. It serves as the initializer of GradientsViewModel.shadeNames.
 */
package com.design.studio.ui.gradient;

import app.adapter.BindingListAdapter;

import app.list.CategoryItemAdapter;

import com.design.studio.model.ColorShade;

import palette.MaterialColors;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShadeNamesFactory extends Lambda implements Function0 {
    public static final ShadeNamesFactory INSTANCE = new ShadeNamesFactory();

    public ShadeNamesFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        BindingListAdapter categoryItemList = new CategoryItemAdapter();
        ArrayList<String> shadeNameList = new ArrayList<>();
        Iterable<ColorShade> shades = MaterialColors.shades;
        // collectionSizeOrDefault only sets the initial capacity: the shade count when shades is a
        // Collection, otherwise 10.
        ArrayList<String> shadeNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shades, 10));
        for (ColorShade shade : shades) {
            shadeNames.add(shade.getName());
        }
        shadeNameList.addAll(shadeNames);
        categoryItemList.setItems(shadeNameList);
        return categoryItemList;
    }
}
