/*
 * A one-argument Kotlin function that, when invoked with a Typeface, sets it on the nameText view
 * of the stored view holder's binding and returns Unit.
 */
package com.design.studio.view;

import android.graphics.Typeface;

import app.adapter.BindingViewHolder;

import app.binding.StickerBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TypefaceApplier extends Lambda implements Function1 {
    public final BindingViewHolder<StickerBinding> holder;

    /*
     * applies the typeface to the name text of the holder's binding
     *@_return : unit
     * */
    @Override
    public final Object invoke(Object typeface) {

        // The argument is cast to Typeface, so any other type throws ClassCastException before the
        // text view changes.
        Typeface typeface1 = (Typeface) typeface;
        holder.binding.nameText.setTypeface(typeface1);
        return Unit.INSTANCE;
    }

    public TypefaceApplier(BindingViewHolder<? extends StickerBinding> bindingViewHolder) {

        // super(1) declares the lambda's arity as one.
        super(1);
        this.holder = (BindingViewHolder<StickerBinding>) bindingViewHolder;
    }
}
