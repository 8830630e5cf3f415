/*
 * The app's Material 3 theme from the settings: light, dark or the system's choice; colours from
 * the system's dynamic palette (Android 12 and later) or one of the five fixed seeds; a black
 * background when pureBlack is on in the dark theme; the app font unless useSystemFont is on.
 */
package com.dalvabex.files

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The fixed palettes; DYNAMIC falls back to INDIGO where the system has no dynamic colours. */
internal val seeds = mapOf(
    ColorSource.INDIGO to Seed(Color(0xFF5146BF), Color(0xFF5D5A72), Color(0xFF8A3B69)),
    ColorSource.OCEAN to Seed(Color(0xFF006782), Color(0xFF4D626C), Color(0xFF526600)),
    ColorSource.FOREST to Seed(Color(0xFF176C42), Color(0xFF4E6355), Color(0xFF38656F)),
    ColorSource.SUNSET to Seed(Color(0xFF9C4300), Color(0xFF755946), Color(0xFF755172)),
    ColorSource.ORCHID to Seed(Color(0xFF8047A0), Color(0xFF6A5B6D), Color(0xFF81515C)),
)

/**
 * The family holds four weights; Compose picks the nearest of these for any other weight a text
 * style asks for.
 */
private val appFonts = FontFamily(
    Font(R.font.google_sans_flex_regular, FontWeight.Normal),
    Font(R.font.google_sans_flex_medium, FontWeight.Medium),
    Font(R.font.google_sans_flex_semibold, FontWeight.SemiBold),
    Font(R.font.google_sans_flex_bold, FontWeight.Bold),
)

/**
 * Every choice here is recomputed from the settings on each recomposition, so a settings change
 * restyles the app at once.
 */
@Composable
fun BugeTheme(settings: AppSettings, content: @Composable () -> Unit) {
    val context = LocalContext.current
    // For SYSTEM, dark mode is read from the night bits of the current configuration's uiMode.
    val dark = when (settings.theme) {
        ThemePreference.SYSTEM ->
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        ThemePreference.LIGHT -> false
        ThemePreference.DARK -> true
    }
    // Dynamic colour needs API 31. On older systems, DYNAMIC has no entry in seeds, so the lookup
    // returns null and the elvis falls back to INDIGO.
    val seed = if (settings.colorSource == ColorSource.DYNAMIC && Build.VERSION.SDK_INT >= 31) {
        systemSeed(context)
    } else {
        seeds[settings.colorSource] ?: seeds.getValue(ColorSource.INDIGO)
    }
    var scheme = colorSchemeFor(seed, dark)
    // Pure black applies only in the dark theme. Only background, surface and the lowest container
    // are replaced, and the other container shades keep their grey values.
    if (dark && settings.pureBlack) {
        scheme = scheme.copy(background = Color.Black, surface = Color.Black, surfaceContainerLowest = Color.Black)
    }
    // With useSystemFont on, FontFamily.Default is used; otherwise the bundled family is used.
    val family = if (settings.useSystemFont) FontFamily.Default else appFonts
    MaterialTheme(colorScheme = scheme, typography = typographyFor(family), content = content)
}

/** The system's accent colours (the wallpaper palette) as a seed. */
private fun systemSeed(context: Context) = Seed(
    Color(context.getColor(android.R.color.system_accent1_600)),
    Color(context.getColor(android.R.color.system_accent2_600)),
    Color(context.getColor(android.R.color.system_accent3_600)),
)

/**
 * Each channel becomes amount times the colour plus (1 - amount) times the base. A channel of 100
 * tinted at 0.72 over white (255) gives 72 + 71.4, about 143.
 */
private fun tint(color: Color, amount: Float, base: Color) = color.copy(alpha = amount).compositeOver(base)

/**
 * Only a few slots come from the seed. In dark mode these are the three accents, lightened toward
 * white, and the primary container, blended over near-black. In light mode the accents are used as
 * they are, and the three containers are faint tints over white. All other slots are fixed, and
 * slots not passed keep the library defaults.
 */
internal fun colorSchemeFor(seed: Seed, dark: Boolean): ColorScheme = if (dark) {
    darkColorScheme(
        primary = tint(seed.primary, 0.72f, Color.White),
        onPrimary = Color(0xFF251C57),
        primaryContainer = tint(seed.primary, 0.6f, Color(0xFF121114)),
        onPrimaryContainer = Color(0xFFE6DDFF),
        secondary = tint(seed.secondary, 0.7f, Color.White),
        onSecondary = Color(0xFF25302A),
        secondaryContainer = Color(0xFF3A4840),
        onSecondaryContainer = Color(0xFFD7E8D9),
        tertiary = tint(seed.tertiary, 0.72f, Color.White),
        onTertiary = Color(0xFF401A30),
        tertiaryContainer = Color(0xFF66364E),
        onTertiaryContainer = Color(0xFFFFD9E4),
        background = Color(0xFF141216),
        onBackground = Color(0xFFE6E1E6),
        surface = Color(0xFF141216),
        onSurface = Color(0xFFE6E1E6),
        surfaceVariant = Color(0xFF48464F),
        onSurfaceVariant = Color(0xFFCAC4D0),
        surfaceContainerLowest = Color(0xFF0F0D10),
        surfaceContainerLow = Color(0xFF1D1B1F),
        surfaceContainer = Color(0xFF211F23),
        surfaceContainerHigh = Color(0xFF2B292D),
        surfaceContainerHighest = Color(0xFF353337),
    )
} else {
    lightColorScheme(
        primary = seed.primary,
        onPrimary = Color.White,
        primaryContainer = tint(seed.primary, 0.16f, Color.White),
        onPrimaryContainer = Color(0xFF20104D),
        secondary = seed.secondary,
        onSecondary = Color.White,
        secondaryContainer = tint(seed.secondary, 0.14f, Color.White),
        onSecondaryContainer = Color(0xFF171B25),
        tertiary = seed.tertiary,
        onTertiary = Color.White,
        tertiaryContainer = tint(seed.tertiary, 0.15f, Color.White),
        onTertiaryContainer = Color(0xFF31111F),
        background = Color(0xFFFCF9FC),
        onBackground = Color(0xFF1C1B1F),
        surface = Color(0xFFFCF9FC),
        onSurface = Color(0xFF1C1B1F),
        surfaceVariant = Color(0xFFE9E7EE),
        onSurfaceVariant = Color(0xFF47464F),
        surfaceContainerLowest = Color.White,
        surfaceContainerLow = Color(0xFFF6F3F8),
        surfaceContainer = Color(0xFFF0EDF2),
        surfaceContainerHigh = Color(0xFFEAE7EC),
        surfaceContainerHighest = Color(0xFFE4E1E7),
    )
}

/**
 * Only these nine styles carry the chosen family. Other styles keep the library defaults, so
 * style(16, 24, Medium) gives 16 sp text on a 24 sp line.
 */
private fun typographyFor(family: FontFamily): Typography {
    fun style(size: Int, line: Int, weight: FontWeight) =
        TextStyle(fontFamily = family, fontWeight = weight, fontSize = size.sp, lineHeight = line.sp)
    return Typography(
        displaySmall = style(36, 44, FontWeight.SemiBold),
        headlineLarge = style(30, 38, FontWeight.SemiBold),
        headlineMedium = style(26, 32, FontWeight.SemiBold),
        headlineSmall = style(22, 28, FontWeight.Medium),
        titleLarge = style(22, 28, FontWeight.SemiBold),
        titleMedium = style(16, 24, FontWeight.Medium),
        bodyLarge = style(16, 24, FontWeight.Normal),
        bodyMedium = style(14, 20, FontWeight.Normal),
        labelLarge = style(14, 20, FontWeight.SemiBold),
    )
}
