/*
 * Single-method callback that an implementer uses to be told its data changed.
 */
package app.template.ui;

public interface TemplateListener {
  void onDataChanged();
}
