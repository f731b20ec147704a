/*
 * A shared zero-argument Kotlin function that builds a new CategoryItemAdapter holding each name
 * from MaterialColors.shades; ColorsViewModel passes instance to LazyKt.lazy, so invoke runs on
 * the first read of lazyShades.
 */
package com.design.studio.ui.colors;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.design.studio.model.ColorShade;

import app.list.CategoryItemAdapter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import palette.MaterialColors;

public final class ShadeNames extends Lambda implements Function0 {

    public static final ShadeNames instance = new ShadeNames();

    public ShadeNames() {
        // The 0 passed to Lambda is its arity, matching Function0's zero parameters.
        super(0);
    }

    @Override
    public final Object invoke() {
        CategoryItemAdapter adapter = new CategoryItemAdapter();
        ArrayList items = new ArrayList();
        Iterable shades = MaterialColors.shades;

        // Presized to the size of shades, or to 10 if it is not a Collection.
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(shades, 10));
        for (ColorShade shade : (Iterable<ColorShade>) shades) {
            names.add(shade.getName());
        }

        // Names keep the order of MaterialColors.shades.
        items.addAll(names);
        adapter.setItems(items);

        return adapter;
    }
}
