package com.design.studio.ui.template.soft;

import bj.l_2;

import cj.j_2;
import cj.k_2;

import app.adapter.BindingListAdapter;

import java.util.ArrayList;

import ri.h_2;

/**
 * Called with each new templates list; it replaces all of the adapter's items with that list.
 */
public final class TemplatesUpdater extends k_2 implements l_2 {
    public final SoftLogoTemplatesActivity activity;

    public TemplatesUpdater(SoftLogoTemplatesActivity softLogoTemplatesActivity) {
        super(1);
        this.activity = softLogoTemplatesActivity;
    }

    @Override
    // bj.l_2
    public final Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        // Reads the adapter field at call time, so it must be set before the first list arrives.
        BindingListAdapter bindingListAdapter = this.activity.adapter;
        if (bindingListAdapter != null) {
            j_2.e(arrayList, "templatesArrayList");
            bindingListAdapter.setItems(arrayList);
            return h_2.a;
        }
        j_2.k("adapter");
        throw null;
    }
}
