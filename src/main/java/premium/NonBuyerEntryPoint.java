package premium;

/**
 * Implemented by the object generatedComponent() returns. PremiumNonBuyerActivityInjector casts to this type.
 */
public interface NonBuyerEntryPoint {
    void injectPremiumNonBuyerActivity();
}
