package com.galmera.clibrary.net.model.response

import com.teltavel.`is`.Module.Scenes

/**
 * adapterClass is a marker that picks which kind of data is handled; scenesList defaults to an
 * empty list when absent.
 */
data class ModuleConfig(
    val adapterClass: String,// 这个 adapterClass：是 给了一个标记去区分处理哪类数据的 类
    val enable: Boolean,
    val scenesList: List<Scenes> = arrayListOf()//这个 scenesList：是 需要 处理的 各个界面
)
