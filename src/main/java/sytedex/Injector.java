/*
 * Injection entry point ActivityInjectionListener casts the activity's generated component to.
 */
package sytedex;

public interface Injector {
   void injectMembers();
}
