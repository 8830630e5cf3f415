/*
 * Builds the app's theme and wraps content in it. A static block creates two shared fields, read
 * on every call: a map from five ColorSource values to three-color ThemePalette entries, and a
 * nine-style typography over one four-font family. ThemeContent works out dark or light mode from
 * settings.theme, following the device's night-mode bits when the mode is SYSTEM. It then builds a
 * color scheme from the platform's system colors when the source is DYNAMIC on API 31 or newer,
 * and otherwise from the stored palette plus fixed tones. It hands that scheme, the typography and
 * the content to r1_2.a.
 */
package app.files.ui;

import J.A1_2;
import J.Z3;
import J.o0_2;
import J.p0_2;
import J.r0_2;
import J.r1_2;
import J.W3;
import K0.E_2;
import K0.q_2;
import K0.y_2;
import M.p_2;
import M.q0_2;
import U.a_2;
import G2.d_2;
import F0.J_2;
import T1.k_2;
import T1.x_2;
import S1.g_2;
import L1.e_2;
import f0.K_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Map;

/**
 * Has only static members; both fields are filled once, during class initialization, before any
 * ThemeContent call can read them.
 */
public abstract class AppTheme {

   /**
    * Typed as Object, but ThemeContent casts it to a Map keyed by ColorSource; the static block
    * supplies entries for INDIGO, OCEAN, FOREST, SUNSET and ORCHID and none for DYNAMIC.
    */
   public static final Object colorSchemes;
   /**
    * Holds the nine styles built below, in the order they are passed to Z3, plus a trailing int
    * argument.
    */
   public static final Z3 typography;

   static {
      // Each entry pairs a ColorSource with a ThemePalette of three K_2.d colors; only the array
      // slot decides an entry's position, so building ORCHID's palette after allocating the array
      // changes nothing.
      ColorSource indigo = ColorSource.INDIGO;
      ThemePalette indigoPalette = new ThemePalette(K_2.d(4283516607L), K_2.d(4284308082L), K_2.d(4287249257L));
      g_2 indigoEntry = new g_2(indigo, indigoPalette);
      ColorSource ocean = ColorSource.OCEAN;
      ThemePalette oceanPalette = new ThemePalette(K_2.d(4278216578L), K_2.d(4283261548L), K_2.d(4283590144L));
      g_2 oceanEntry = new g_2(ocean, oceanPalette);
      ColorSource forest = ColorSource.FOREST;
      ThemePalette forestPalette = new ThemePalette(K_2.d(4279725122L), K_2.d(4283327317L), K_2.d(4281886063L));
      g_2 forestEntry = new g_2(forest, forestPalette);
      ColorSource sunset = ColorSource.SUNSET;
      ThemePalette sunsetPalette = new ThemePalette(K_2.d(4288430848L), K_2.d(4285880646L), K_2.d(4285878642L));
      g_2 sunsetEntry = new g_2(sunset, sunsetPalette);
      ColorSource orchid = ColorSource.ORCHID;
      g_2[] entries = new g_2[5];
      entries[0] = indigoEntry;
      entries[1] = oceanEntry;
      entries[2] = forestEntry;
      entries[3] = sunsetEntry;
      ThemePalette orchidPalette = new ThemePalette(K_2.d(4286597024L), K_2.d(4285160301L), K_2.d(4286665052L));
      entries[4] = new g_2(orchid, orchidPalette);
      colorSchemes = x_2.K(entries);
      // Each of the four fonts pairs a resource id with a y_2 weight; the h, i and j weights are
      // kept in locals because the text styles reuse them, while y_2.k appears only in the font
      // list.
      E_2[] fonts = new E_2[4];
      y_2 firstWeight = y_2.h;
      fonts[0] = d_2.d(2131034114, firstWeight);
      y_2 secondWeight = y_2.i;
      fonts[1] = d_2.d(2131034113, secondWeight);
      y_2 thirdWeight = y_2.j;
      fonts[2] = d_2.d(2131034115, thirdWeight);
      fonts[3] = d_2.d(2131034112, y_2.k);
      // All nine styles below share this one family, so changing a font resource or weight here
      // affects every style.
      q_2 fontFamily = new q_2(k_2.Z(fonts));
      // The styles differ only in weight and in their two d_2.E values; all other arguments are
      // identical. The second value exceeds the first by 8 for 36/44, 30/38 and 16/24, and by 6
      // for 26/32, 22/28 and 14/20.
      J_2 style36 = new J_2(0L, d_2.E(36), thirdWeight, fontFamily, 0L, 0, d_2.E(44), 16646105);
      J_2 style30 = new J_2(0L, d_2.E(30), thirdWeight, fontFamily, 0L, 0, d_2.E(38), 16646105);
      J_2 style26 = new J_2(0L, d_2.E(26), thirdWeight, fontFamily, 0L, 0, d_2.E(32), 16646105);
      J_2 style22Second = new J_2(0L, d_2.E(22), secondWeight, fontFamily, 0L, 0, d_2.E(28), 16646105);
      J_2 style22Third = new J_2(0L, d_2.E(22), thirdWeight, fontFamily, 0L, 0, d_2.E(28), 16646105);
      J_2 style16Second = new J_2(0L, d_2.E(16), secondWeight, fontFamily, 0L, 0, d_2.E(24), 16646105);
      J_2 style16First = new J_2(0L, d_2.E(16), firstWeight, fontFamily, 0L, 0, d_2.E(24), 16646105);
      J_2 style14First = new J_2(0L, d_2.E(14), firstWeight, fontFamily, 0L, 0, d_2.E(20), 16646105);
      J_2 style14Third = new J_2(0L, d_2.E(14), thirdWeight, fontFamily, 0L, 0, d_2.E(20), 16646105);
      // Z3 receives the styles by position, so reordering this list assigns a different style to
      // each slot.
      typography = new Z3(style36, style30, style26, style22Second, style22Third, style16Second, style16First, style14First, style14Third, 26883);
   }

   /**
    * Takes the settings, the content to wrap, the composer and the caller's change bits; settings
    * owns the bit field under mask 6 and content owns the field under 0x30.
    */
   public static final void ThemeContent(AppSettings settings, a_2 content, p_2 composer, int changed) {
      g2.j_2.e(settings, "settings");
      composer.R(1284004464);
      int dirty;
      // When the caller left the settings field empty, it is filled from composer.f(settings): 4
      // when that returns true, 2 otherwise. For example, changed=0 with f false gives dirty=2.
      if ((changed & 6) == 0) {
         dirty = (composer.f(settings) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Same rule for content in its own field: 32 when composer.h(content) is true, 16 otherwise.
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(content) ? 32 : 16;
      }

      // Mask 0x13 tests the lowest bit, the low bit of the settings field and the low bit of the
      // content field; it equals 18 only when both fields read 2 and 16. For example, changed=0
      // with f and h both false gives dirty=18, so if composer.x() is true the whole theme build
      // is replaced by composer.K().
      if ((dirty & 0x13) == 18 && composer.x()) {
         composer.K();
      } else {
         // Only the dynamic-color branches use this context; the palette branch ignores it.
         Context context = (Context)composer.k(AndroidCompositionLocals_androidKt.b);
         // This P call and the p(false) call after the mode checks enclose the dark-mode
         // resolution, so the two must stay paired around it.
         composer.P(-2042616754);
         // Starts true, so DARK needs no branch of its own. LIGHT clears the flag; SYSTEM clears
         // it unless the night bits of uiMode (mask 0x30) equal 32, the Android night-yes value.
         // Any other ThemeMode throws e_2, so a new mode value without a branch here fails at run
         // time.
         boolean darkTheme = true;
         ThemeMode themeMode = settings.theme;
         if (themeMode == ThemeMode.SYSTEM) {
            if ((((Configuration)composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) != 32) {
               darkTheme = false;
            }
         } else if (themeMode != ThemeMode.LIGHT) {
            if (themeMode != ThemeMode.DARK) {
               throw new e_2();
            }
         } else {
            darkTheme = false;
         }

         composer.p(false);
         ColorSource colorSource = settings.colorSource;
         int sdkInt;
         p0_2 colorScheme;
         // Dynamic colors need Android 12; older devices and other sources use the fixed palettes.
         if (colorSource == ColorSource.DYNAMIC && (sdkInt = Build.VERSION.SDK_INT) >= 31) {
            o0_2 colorHelper = o0_2.a;
            // Every dark branch builds its scheme with r0_2.c and every light branch with r0_2.f,
            // whichever source the colors come from.
            if (darkTheme) {
               // On API 34 and newer each role is read directly from a system_*_dark resource. The
               // inverse roles take the light counterpart: inversePrimary comes from
               // system_primary_light and inverseSurface from system_surface_light.
               if (sdkInt >= 34) {
                  long primary = colorHelper.a(context, android.R.color.system_primary_dark);
                  long onPrimary = colorHelper.a(context, android.R.color.system_on_primary_dark);
                  long primaryContainer = colorHelper.a(context, android.R.color.system_primary_container_dark);
                  long onPrimaryContainer = colorHelper.a(context, android.R.color.system_on_primary_container_dark);
                  long inversePrimary = colorHelper.a(context, android.R.color.system_primary_light);
                  long secondary = colorHelper.a(context, android.R.color.system_secondary_dark);
                  long onSecondary = colorHelper.a(context, android.R.color.system_on_secondary_dark);
                  long secondaryContainer = colorHelper.a(context, android.R.color.system_secondary_container_dark);
                  long onSecondaryContainer = colorHelper.a(context, android.R.color.system_on_secondary_container_dark);
                  long tertiary = colorHelper.a(context, android.R.color.system_tertiary_dark);
                  long onTertiary = colorHelper.a(context, android.R.color.system_on_tertiary_dark);
                  long tertiaryContainer = colorHelper.a(context, android.R.color.system_tertiary_container_dark);
                  long onTertiaryContainer = colorHelper.a(context, android.R.color.system_on_tertiary_container_dark);
                  long background = colorHelper.a(context, android.R.color.system_background_dark);
                  long onBackground = colorHelper.a(context, android.R.color.system_on_background_dark);
                  long surface = colorHelper.a(context, android.R.color.system_surface_dark);
                  long onSurface = colorHelper.a(context, android.R.color.system_on_surface_dark);
                  long surfaceVariant = colorHelper.a(context, android.R.color.system_surface_variant_dark);
                  long onSurfaceVariant = colorHelper.a(context, android.R.color.system_on_surface_variant_dark);
                  long inverseSurface = colorHelper.a(context, android.R.color.system_surface_light);
                  long inverseOnSurface = colorHelper.a(context, android.R.color.system_on_surface_light);
                  long outline = colorHelper.a(context, android.R.color.system_outline_dark);
                  long outlineVariant = colorHelper.a(context, android.R.color.system_outline_variant_dark);
                  long surfaceBright = colorHelper.a(context, android.R.color.system_surface_bright_dark);
                  long surfaceDim = colorHelper.a(context, android.R.color.system_surface_dim_dark);
                  long surfaceContainer = colorHelper.a(context, android.R.color.system_surface_container_dark);
                  long surfaceContainerHigh = colorHelper.a(context, android.R.color.system_surface_container_high_dark);
                  long surfaceContainerHighest = colorHelper.a(context, android.R.color.system_surface_container_highest_dark);
                  long surfaceContainerLow = colorHelper.a(context, android.R.color.system_surface_container_low_dark);
                  long surfaceContainerLowest = colorHelper.a(context, android.R.color.system_surface_container_lowest_dark);
                  // Arguments go by position. The primary resource is read a second time for the
                  // slot after onSurfaceVariant, four slots after inverseOnSurface and one after
                  // outlineVariant get 0L, and the trailing 331350016 and 0 are passed unchanged.
                  colorScheme = r0_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
                     onSurfaceVariant, colorHelper.a(context, android.R.color.system_primary_dark), inverseSurface, inverseOnSurface, 0L, 0L, 0L, 0L, outline,
                     outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0);
               } else {
                  // On API 31 to 33 the roles come from fields of the W3 returned by
                  // A1_2.o(context). The surface slots reuse background and onBackground, and
                  // background also fills the last slot, which is the one the API 34 call gives
                  // surfaceDim.
                  W3 tonalPalette = A1_2.o(context);
                  long surfaceContainerLowest = tonalPalette.t;
                  long primary = tonalPalette.x;
                  long onPrimary = tonalPalette.A;
                  long primaryContainer = tonalPalette.z;
                  long onPrimaryContainer = tonalPalette.w;
                  long inversePrimary = tonalPalette.y;
                  long secondary = tonalPalette.E;
                  long onSecondary = tonalPalette.H;
                  long secondaryContainer = tonalPalette.G;
                  long onSecondaryContainer = tonalPalette.D;
                  long tertiary = tonalPalette.L;
                  long onTertiary = tonalPalette.O;
                  long tertiaryContainer = tonalPalette.N;
                  long onTertiaryContainer = tonalPalette.K;
                  long background = tonalPalette.s;
                  long onBackground = tonalPalette.g;
                  long surfaceVariant = tonalPalette.l;
                  // Compared with the API 34 call, tonalPalette.u fills the slot that call leaves
                  // at 0L, and the trailing int is 62914560.
                  colorScheme = r0_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, tonalPalette.i, primary, onBackground,
                     tonalPalette.o, 0L, 0L, 0L, 0L, tonalPalette.j, surfaceVariant, tonalPalette.u, tonalPalette.m, tonalPalette.q, tonalPalette.p, tonalPalette.n, tonalPalette.r, surfaceContainerLowest, background, 62914560, 0);
               }
            } else if (sdkInt >= 34) {
               // Light counterpart of the API 34 dark path; here inversePrimary and inverseSurface
               // come from the dark resources.
               long primary = colorHelper.a(context, android.R.color.system_primary_light);
               long onPrimary = colorHelper.a(context, android.R.color.system_on_primary_light);
               long primaryContainer = colorHelper.a(context, android.R.color.system_primary_container_light);
               long onPrimaryContainer = colorHelper.a(context, android.R.color.system_on_primary_container_light);
               long inversePrimary = colorHelper.a(context, android.R.color.system_primary_dark);
               long secondary = colorHelper.a(context, android.R.color.system_secondary_light);
               long onSecondary = colorHelper.a(context, android.R.color.system_on_secondary_light);
               long secondaryContainer = colorHelper.a(context, android.R.color.system_secondary_container_light);
               long onSecondaryContainer = colorHelper.a(context, android.R.color.system_on_secondary_container_light);
               long tertiary = colorHelper.a(context, android.R.color.system_tertiary_light);
               long onTertiary = colorHelper.a(context, android.R.color.system_on_tertiary_light);
               long tertiaryContainer = colorHelper.a(context, android.R.color.system_tertiary_container_light);
               long onTertiaryContainer = colorHelper.a(context, android.R.color.system_on_tertiary_container_light);
               long background = colorHelper.a(context, android.R.color.system_background_light);
               long onBackground = colorHelper.a(context, android.R.color.system_on_background_light);
               long surface = colorHelper.a(context, android.R.color.system_surface_light);
               long onSurface = colorHelper.a(context, android.R.color.system_on_surface_light);
               long surfaceVariant = colorHelper.a(context, android.R.color.system_surface_variant_light);
               long onSurfaceVariant = colorHelper.a(context, android.R.color.system_on_surface_variant_light);
               long inverseSurface = colorHelper.a(context, android.R.color.system_surface_dark);
               long inverseOnSurface = colorHelper.a(context, android.R.color.system_on_surface_dark);
               long outline = colorHelper.a(context, android.R.color.system_outline_light);
               long outlineVariant = colorHelper.a(context, android.R.color.system_outline_variant_light);
               long surfaceBright = colorHelper.a(context, android.R.color.system_surface_bright_light);
               long surfaceDim = colorHelper.a(context, android.R.color.system_surface_dim_light);
               long surfaceContainer = colorHelper.a(context, android.R.color.system_surface_container_light);
               long surfaceContainerHigh = colorHelper.a(context, android.R.color.system_surface_container_high_light);
               long surfaceContainerHighest = colorHelper.a(context, android.R.color.system_surface_container_highest_light);
               long surfaceContainerLow = colorHelper.a(context, android.R.color.system_surface_container_low_light);
               long surfaceContainerLowest = colorHelper.a(context, android.R.color.system_surface_container_lowest_light);
               colorScheme = r0_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
                  onSurfaceVariant, colorHelper.a(context, android.R.color.system_primary_light), inverseSurface, inverseOnSurface, 0L, 0L, 0L, 0L, outline,
                  outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0);
            } else {
               // Uses a different set of W3 fields than the dark pre-34 path. In this call
               // background fills the slot the API 34 call gives surfaceBright, and surfaceVariant
               // fills the one it gives surfaceContainerHighest.
               W3 tonalPalette = A1_2.o(context);
               long surfaceDim = tonalPalette.h;
               long primary = tonalPalette.y;
               long onPrimary = tonalPalette.v;
               long primaryContainer = tonalPalette.w;
               long onPrimaryContainer = tonalPalette.B;
               long inversePrimary = tonalPalette.x;
               long secondary = tonalPalette.F;
               long onSecondary = tonalPalette.C;
               long secondaryContainer = tonalPalette.D;
               long onSecondaryContainer = tonalPalette.I;
               long tertiary = tonalPalette.M;
               long onTertiary = tonalPalette.J;
               long tertiaryContainer = tonalPalette.K;
               long onTertiaryContainer = tonalPalette.P;
               long background = tonalPalette.b;
               long onBackground = tonalPalette.r;
               long surfaceVariant = tonalPalette.g;
               colorScheme = r0_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, tonalPalette.l,
                  primary, tonalPalette.o, tonalPalette.d, 0L, 0L, 0L, 0L, tonalPalette.k, tonalPalette.i, tonalPalette.u, background, tonalPalette.e, tonalPalette.f, surfaceVariant, tonalPalette.c, tonalPalette.a, surfaceDim, 62914560, 0);
            }
         } else {
            // Reached for every non-DYNAMIC source, and also for DYNAMIC below API 31, which has
            // no map entry. A lookup that returns null falls back to x_2.I with the INDIGO key.
            Object palettes = AppTheme.colorSchemes;
            ThemePalette palette = (ThemePalette)((Map)palettes).get(colorSource);
            if (palette == null) {
               palette = (ThemePalette)x_2.I(ColorSource.INDIGO, (Map)palettes);
            }

            // Only primary, secondary, tertiary and primaryContainer depend on the palette. Each
            // palette color is first passed to f0.v_2.b with a factor (0.72, 0.6, 0.7, 0.72), and
            // the result is combined by K_2.l with f0.v_2.c or a fixed tone. Every other role is a
            // fixed K_2.d value, identical for every ColorSource.
            if (darkTheme) {
               long primaryAlpha = f0.v_2.b(0.72F, palette.primary);
               long white = f0.v_2.c;
               long primary = K_2.l(primaryAlpha, white);
               long onPrimary = K_2.d(4280622167L);
               long primaryContainer = K_2.l(f0.v_2.b(0.6F, palette.primary), K_2.d(4279374100L));
               long onPrimaryContainer = K_2.d(4293320191L);
               long secondary = K_2.l(f0.v_2.b(0.7F, palette.secondary), white);
               long onSecondary = K_2.d(4280627242L);
               long secondaryContainer = K_2.d(4282009664L);
               long onSecondaryContainer = K_2.d(4292339929L);
               long tertiary = K_2.l(f0.v_2.b(0.72F, palette.tertiary), white);
               long onTertiary = K_2.d(4282391088L);
               long tertiaryContainer = K_2.d(4284888654L);
               long onTertiaryContainer = K_2.d(4294957540L);
               long error = K_2.d(4294948011L);
               long onError = K_2.d(4285071365L);
               long errorContainer = K_2.d(4287823882L);
               long onErrorContainer = K_2.d(4294957782L);
               long background = K_2.d(4279505430L);
               long onBackground = K_2.d(4293321190L);
               long surface = K_2.d(4279505430L);
               long onSurface = K_2.d(4293321190L);
               long surfaceVariant = K_2.d(4282926671L);
               long onSurfaceVariant = K_2.d(4291478736L);
               long surfaceContainerLowest = K_2.d(4279176464L);
               long surfaceContainerLow = K_2.d(4280097567L);
               long surfaceContainer = K_2.d(4280360739L);
               long surfaceContainerHigh = K_2.d(4281018669L);
               long surfaceContainerHighest = K_2.d(4281676599L);
               // The inverse and surfaceBright/surfaceDim slots get 0L here, and outline and
               // outlineVariant are inline K_2.d values; the trailing 808976400 and 8 are shared
               // with the light palette call.
               colorScheme = r0_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, 0L, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, 0L,
                  0L, 0L, error, onError, errorContainer, onErrorContainer, K_2.d(4287926169L), K_2.d(4282991951L), 0L, 0L, surfaceContainer, surfaceContainerHigh,
                  surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, 0L, 808976400, 8);
            } else {
               // In light mode the three palette colors are used as they are. Each container is
               // that color passed to f0.v_2.b with a small factor (0.16, 0.14, 0.15) and then
               // combined by K_2.l with a fixed light tone.
               long primary = palette.primary;
               long white = f0.v_2.c;
               long primaryContainer = K_2.l(f0.v_2.b(0.16F, primary), K_2.d(4294967295L));
               long onPrimaryContainer = K_2.d(4280291405L);
               long secondary = palette.secondary;
               long secondaryContainer = K_2.l(f0.v_2.b(0.14F, secondary), white);
               long onSecondaryContainer = K_2.d(4279704357L);
               long tertiary = palette.tertiary;
               long tertiaryContainer = K_2.l(f0.v_2.b(0.15F, tertiary), white);
               long onTertiaryContainer = K_2.d(4281405727L);
               long error = K_2.d(4289930782L);
               long errorContainer = K_2.d(4294957782L);
               long onErrorContainer = K_2.d(4282449922L);
               long background = K_2.d(4294769148L);
               long onBackground = K_2.d(4280032031L);
               long surface = K_2.d(4294769148L);
               long onSurface = K_2.d(4280032031L);
               long surfaceVariant = K_2.d(4293519342L);
               long onSurfaceVariant = K_2.d(4282861135L);
               long surfaceContainerLow = K_2.d(4294374392L);
               long surfaceContainer = K_2.d(4293979634L);
               long surfaceContainerHigh = K_2.d(4293584876L);
               long surfaceContainerHighest = K_2.d(4293190119L);
               // f0.v_2.c, held in white, fills the on-color slots for primary, secondary,
               // tertiary and error, and also the slot the API 34 call gives
               // surfaceContainerLowest.
               colorScheme = r0_2.f(primary, white, primaryContainer, onPrimaryContainer, 0L, secondary, white, secondaryContainer, onSecondaryContainer, tertiary, white, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, 0L, 0L, 0L,
                  error, white, errorContainer, onErrorContainer, K_2.d(4286018685L), K_2.d(4291347661L), 0L, 0L, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, white,
                  0L, 808976400, 8);
            }
         }

         // Shifts dirty left by 6 and keeps bits 10 to 12, so content's change bits follow it into
         // the fourth argument below, then ORs in 0x180. For example, dirty=18 (0x12) becomes
         // 0x480, is masked to 0x400 and ends as 0x580.
         int themeChanged = dirty << 6 & 0x1c00 | 0x180;
         r1_2.a(colorScheme, null, AppTheme.typography, content, composer, themeChanged);
      }

      // Runs whether or not the body was skipped. When composer.r() gives a scope, its d field
      // gets a DialogContentLambda holding the original changed value (not dirty), the case number
      // 1, settings and content.
      q0_2 scope = composer.r();
      if (scope != null) {
         scope.d = new DialogContentLambda(changed, 1, settings, content);
      }

   }
}
