/*
 * Holds the list of boards offered as preset templates in a live data object that the template
 * screen observes and a loader fills.
 */
package com.design.studio.ui.template;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.model.Board;

import java.util.ArrayList;

import tasks.BaseViewModel;

public final class PresetTemplatesViewModel extends BaseViewModel
{
    public final MutableLiveData<ArrayList<Board>> _templates;
    public final MutableLiveData templates;
    
    public PresetTemplatesViewModel(final Application application) {
        super(application);
        // Throws at once if the application passed in is null.
        Intrinsics.checkNotNullParameter((Object)application, "application");
        final MutableLiveData<ArrayList<Board>> liveData = new MutableLiveData<>();
        this._templates = liveData;
        // Both fields refer to the same live data object, so a list set through _templates is what
        // observers of templates receive.
        this.templates = liveData;
    }
}
