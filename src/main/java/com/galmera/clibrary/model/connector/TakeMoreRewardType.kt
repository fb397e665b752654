package com.galmera.clibrary.model.connector

/**
 * Kind of reward claimed: a timed video task, or the bonus for a watched rewarded video.
 */
enum class TakeMoreRewardType {
    PANGEL_VIDEO,
    MORE_REWARD
}
