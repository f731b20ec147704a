/*
 * Callback that ignores its Boolean argument, resets the editor activity's state and then opens
 * the premium screen through the billing view model.
 */
package com.design.studio.ui.editor;

import app.base.BaseActivity;
import app.billing.BillingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditorResetAction extends Lambda implements Function1 {

    public final EditorActivity activity;

    public EditorResetAction(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        BaseActivity baseActivity = this.activity;
        // The reset runs before the premium screen is started, so the editor is already cleared
        // when the user comes back.
        baseActivity.resetState();
        BillingViewModel.startPremiumActivity(baseActivity);
        return Unit.INSTANCE;
    }
}
