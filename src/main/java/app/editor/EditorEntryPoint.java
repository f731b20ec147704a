/*
 * Entry point that the editor activity component is cast to when injecting an EditTextActivity.
 */
package app.editor;

public interface EditorEntryPoint {
    void inject5(com.design.studio.ui.edittext.EditTextActivity activity);
}
