/*
 * Builds an ItemTouchHelper driven by a LayerDragCallback bound to the layer recycler view, each
 * time the function is invoked.
 */
package app.editor.listeners;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.design.studio.view.LayerDragCallback;
import com.design.studio.view.LayersRecyclerView;

public final class LayersItemTouchHelperFactory extends Lambda implements Function0 {

    public final LayersRecyclerView recyclerView;

    public LayersItemTouchHelperFactory(LayersRecyclerView layersRecyclerView) {
        super(0);
        this.recyclerView = layersRecyclerView;
    }

    @Override
    public final Object invoke() {
        // No helper is cached, so every call yields a separate helper and callback.
        LayerDragCallback callback = new LayerDragCallback(this.recyclerView);
        return new ItemTouchHelper(callback);
    }
}
