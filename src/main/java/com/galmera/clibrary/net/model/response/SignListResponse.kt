package com.galmera.clibrary.net.model.response

/**
 * Seven-day sign-in cycle: checkinDays is today's 1-based index in checkinRecords, pointsInfo is
 * today's entry.
 */
data class SignListResponse(
    val checkinDays: Int,
    val checkinDaysTotal: Int,
    val todayCheckedIn: Boolean,
    val checkinRecords: List<CheckinRecord>,
    val pointsInfo: PointsInfo
)

/**
 * With checkinDays 3, today's record is checkinRecords[2], because checkinDays is 1-based.
 */
data class CheckinRecord(
    val id: Long,
    val pointsInfo: PointsInfo
)
