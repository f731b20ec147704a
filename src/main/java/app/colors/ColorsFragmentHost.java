/*
 * Contract for an object that links itself to a ColorsFragment through attachTo.
 */
package app.colors;

public interface ColorsFragmentHost {
   void attachTo(ColorsFragment var1);
}
