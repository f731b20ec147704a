/*
 * A kind other than 5 makes onRefresh do nothing. For kind 5 the owner is cast to
 * TemplatesFragment, and the reload runs as a coroutine on the view model's scope with the IO
 * dispatcher, so it is cancelled when the view model is cleared.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.template.ui.GetTemplatePresetsCoroutine;
import app.template.ui.TemplatesFragment;

import com.design.studio.ui.home.template.TemplatesViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Pull-to-refresh listener; kind picks the screen it refreshes. Kind 5: TemplatesFragment reloads
 * its presets with a forced refresh.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Cast to TemplatesFragment for kind 5; other kinds never read it.
     */
    public final Object owner;
    public final int kind;

    public RefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        if (kind == 5) {
            TemplatesViewModel viewModel = ((TemplatesFragment) owner).getViewModel();
            // Passes true as isCustomPreset; the null is the unused completion argument.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetTemplatePresetsCoroutine(viewModel, true, null));
        }
    }
}
