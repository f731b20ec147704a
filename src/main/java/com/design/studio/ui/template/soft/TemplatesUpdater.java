/*
 * The callback that the template activity's observer runs with each new template list. It replaces
 * the items of the activity's adapter with that list. It reads the adapter when called, so the
 * adapter must be assigned before the first value arrives.
 */
package com.design.studio.ui.template.soft;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.adapter.BindingListAdapter;

import java.util.ArrayList;

import kotlin.Unit;

public final class TemplatesUpdater extends Lambda implements Function1 {
    public final SoftLogoTemplatesActivity activity;

    public TemplatesUpdater(SoftLogoTemplatesActivity softLogoTemplatesActivity) {
        super(1);
        this.activity = softLogoTemplatesActivity;
    }

    @Override
    // Function1
    public final Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        BindingListAdapter bindingListAdapter = this.activity.adapter;
        if (bindingListAdapter != null) {
            // A null list throws here, before the adapter is touched.
            Intrinsics.checkNotNullExpressionValue(arrayList, "templatesArrayList");
            bindingListAdapter.setItems(arrayList);
            return Unit.INSTANCE;
        }
        // Reached only when the activity's adapter is still null. The call throws, so the throw
        // null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
