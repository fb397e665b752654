package com.galmera.clibrary.model.entity

/**
 * 用户质量等级，name 与后端返回的 userQualityType 比较
 */
enum class UserLevel {
    /**
     * Compared by name, so renaming a constant breaks its match with userQualityType.
     */
    HIGH, MIDDLE, LOW, BLACK
}
