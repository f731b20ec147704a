package premium;

/**
 * Implemented by the object generatedComponent() returns. PremiumActivityInjector casts to this type.
 */
public interface PremiumEntryPoint {
    void injectPremiumActivity();
}
