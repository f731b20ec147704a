/*
 * Receives the editor activity from its Hilt component for member injection.
 */
package app.editor.actions;

import com.design.studio.ui.editor.EditorActivity;

public interface EditorReadyListener {
    void onEditorReady(EditorActivity editorActivity);
}
