package premium;

/**
 * Implemented by the object f() returns. PremiumActivityInjector casts to this type.
 */
public interface PremiumEntryPoint {
    void injectPremiumActivity();
}
