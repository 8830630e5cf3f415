package com.dalvabex.files

/** 外观设置中要显示的弹窗。 */
internal enum class AppearanceDialog { THEME, COLOR, LANGUAGE }
