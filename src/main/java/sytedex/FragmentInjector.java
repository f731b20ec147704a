/*
 * Injection entry point BaseInjectedFragment casts its generated component to on attach.
 */
package sytedex;

public interface FragmentInjector {
   void injectMembers();
}
