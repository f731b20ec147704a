package controls;

/** Marks the board view as the target of the editor's menu dialogs; it has no members of its own. */
public interface BaseMenuDialog {
}
