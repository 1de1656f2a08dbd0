package com.taptap.sdk.relation.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 单个用户Profile model, 用户资料展示
 */
@Serializable
internal data class UserProfile(
    val achievement: AchievementInfo = AchievementInfo(),
    @SerialName("spent_tips")
    val spentTips: String = "",
    val user: SdkUserInfo = SdkUserInfo(),
    val friendship: FriendsFollowItem = FriendsFollowItem()
)
