/*
 * Declares one no-argument refresh action for implementing classes to supply.
 */
package app.template;

public interface Refreshable {

    public void refresh();
}
