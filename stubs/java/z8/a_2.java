/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, on no registry that
 * this build reaches). No ad network is reached: every load fails with "no fill" (reported to its
 * callback on the main thread), banners stay empty and no full-screen ad is ever shown.
 */
package z8;

/**
 * The reward of a watched rewarded ad under the SDK's internal name (RewardItem is its public
 * face); none is ever earned here.
 */
public interface a_2 {
}
