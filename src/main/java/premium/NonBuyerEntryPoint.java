package premium;

/**
 * Implemented by the object f() returns. PremiumNonBuyerActivityInjector casts to this type.
 */
public interface NonBuyerEntryPoint {
    void injectPremiumNonBuyerActivity();
}
