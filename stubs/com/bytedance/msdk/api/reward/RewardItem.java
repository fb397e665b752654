// Stand-in for com.bytedance.msdk.api.reward.RewardItem (GroMore SDK): the granted reward.
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
