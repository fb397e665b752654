package com.brideno.jibu.common.value

/*------------- 预览信息 -------------*/
sealed class PointsEventState
