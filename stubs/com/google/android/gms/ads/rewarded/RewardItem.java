// Ads SDK stand-in: a plain class under the public SDK name. It never delivers an ad or a reward.
package com.google.android.gms.ads.rewarded;

/**
 * Empty; the SDK's RewardItem has getAmount and getType.
 */
public interface RewardItem {
}
