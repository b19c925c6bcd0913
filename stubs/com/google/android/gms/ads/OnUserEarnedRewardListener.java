// Ads SDK stand-in: a plain class under the public SDK name. It never delivers an ad or a reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem rewardItem);
}
