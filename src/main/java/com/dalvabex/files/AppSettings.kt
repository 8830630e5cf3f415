package com.dalvabex.files

/**
 * 不可变的应用设置快照。
 *
 * 由于是不可变数据类，可安全用于 Compose 重组判断与跨线程传递。
 */
data class AppSettings(
    // 外观
    val theme: ThemePreference = ThemePreference.SYSTEM,
    val colorSource: ColorSource = ColorSource.DYNAMIC,
    val language: AppLanguage = AppLanguage.SYSTEM,

    // 文件列表
    val viewMode: ViewMode = ViewMode.LIST,
    val compactMode: Boolean = false,
    val showHidden: Boolean = false,
    val showThumbnails: Boolean = false,
    val hapticFeedback: Boolean = true,

    // 权限
    val rootAccess: Boolean = false,
    val rootCommand: String = "su",
    val shizukuAccess: Boolean = false,

    // 替换安装
    val installEnabled: Boolean = false,
    val installMethod: InstallMethod = InstallMethod.SHIZUKU,
    val installerPackage: String = "",
    val allowDowngrade: Boolean = true,
    val allowTestPackages: Boolean = false,
    val installAllUsers: Boolean = false,

    // 导航
    val showRecents: Boolean = true,
    val fabStyle: FabStyle = FabStyle.EXTENDED,

    // 外观扩展
    val pureBlack: Boolean = false,
    val useSystemFont: Boolean = false,

    val autoRemount: Boolean = false,
)
