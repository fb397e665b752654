package com.galmera.clibrary.model.connector

/**
 * Kind of reward claimed: a timed video task, a timed news task, or the bonus for a watched rewarded video.
 */
enum class TakeMoreRewardType {
    /**
     * The order matches the class comment: video task, news task, then the rewarded-video bonus.
     */
    PANGEL_VIDEO,
    NEWS,
    MORE_REWARD
}
