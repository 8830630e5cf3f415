/*
 * Packs eight small composable bodies into one class: variant picks the body, and the untyped
 * payload and context fields carry what that body needs, cast back on use. The bodies are a
 * J.A1_2.m call with a remembered click action, a selection title, an icon chosen by URI match, a
 * view-mode icon, a file progress summary, a settings list, a text field and a sort label. Each
 * caller must pair the variant with payload and context of the types its case casts to, or f
 * throws a ClassCastException.
 */
package app.files.ui;

import J.R3;
import J.Z3;
import J.a4;

import android.net.Uri;

import java.util.List;
import java.util.Locale;

public final class ScreenContentLambda implements f2.e_2 {
    /**
     * Selects the case in f; 0 to 6 have their own bodies, and any other value falls to the
     * sort-label body.
     */
    public final int variant;
    public final Object payload;
    public final Object context;

    /**
     * Stores arguments in variant, payload, context order; the two-argument constructor below
     * takes context first instead.
     */
    public ScreenContentLambda(int variant, Object payload, Object context) {
        this.variant = variant;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Puts the entry in context and the progress holder in payload, the slots case 4 reads them
     * from.
     */
    public ScreenContentLambda(FileEntry entry, M.b0_2 progress) {
        this.variant = 4;
        this.context = entry;
        this.payload = progress;
    }

    @Override
    public final Object f(Object o, Object o1) {
        Y.n_2 modifier = Y.n_2.a;
        // Compared with G() results to decide whether to create and store a new value in cases 0,
        // 5 and 6.
        M.V_2 empty = M.l_2.a;
        S1.n_2 unit = S1.n_2.a;
        Object context = this.context;
        Object payload = this.payload;
        // Each variant renders a different captured composable body.
        switch (variant) {
            case 0: {
                M.p_2 composer = (M.p_2) o;
                // Every case shares this guard: when the low two flag bits equal 2 and x() reports
                // true, K() is called instead of emitting the body.
                if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.P(951568030);
                    // The StateAction is created only while the slot holds the empty sentinel, so
                    // it stays bound to the payload holder seen on the first pass.
                    Object remembered = composer.G();
                    if (remembered == empty) {
                        remembered = new StateAction((M.b0_2) payload, 14);
                        composer.Z(remembered);
                    }
                    f2.a_2 onClick = (f2.a_2) remembered;
                    composer.p(false);
                    J.A1_2.m(onClick, null, false, null, null, null, null, null, null,
                            U.f_2.b(955015870, new LabelContent((BottomSheetState) context, 3), composer), composer,
                            805306374, 510);
                }
                return unit;
            }

            case 1: {
                M.p_2 composer = (M.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // payload must be a List; the element is cast to FileEntry only in the
                    // single-element case.
                    List selection = (List) payload;
                    // One selected entry shows the name of the FileEntry returned by T1.m_2.V; any
                    // other size, zero included, shows the count and the localized "items" text,
                    // e.g. 3 gives "3 " followed by that text.
                    R3.b(selection.size() == 1 ? String.valueOf(((FileEntry) T1.m_2.V(selection)).name)
                            : selection.size() + " " + StringLookup.text((BottomSheetState) context, "items"), null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            131070);
                }
                return unit;
            }

            case 2: {
                M.p_2 composer = (M.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // payload must be a NamedItem; context may be null or a NamedItem.
                    Uri uri = ((NamedItem) payload).uri;
                    NamedItem current = (NamedItem) context;
                    // A null context compares the payload URI against null; the G2.l_2 icon is
                    // used when g2.j_2.a reports a match, and the G2.d_2 icon otherwise.
                    J.c1_2.a(g2.j_2.a(uri, current != null ? current.uri : null) ? G2.l_2.A() : G2.d_2.A(), null,
                            null, 0L, composer, 48, 12);
                }
                return unit;
            }

            case 3: {
                M.p_2 composer = (M.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    ViewMode listMode = ViewMode.LIST;
                    l0.e_2 icon;
                    // The icon is the opposite of the current mode: LIST gets the grid icon, and
                    // any other mode gets the list icon.
                    if ((ViewMode) payload == listMode) {
                        icon = a.a_2.e;
                        // The grid vector is built once and cached in a.a_2.e; later passes find
                        // it non-null and reuse it.
                        if (icon == null) {
                            l0.d_2 builder = new l0.d_2("Outlined.GridView", false);
                            int fillType = l0.A_2.a;
                            f0.S_2 fill = new f0.S_2(f0.v_2.b);
                            M.Q0_2 path = new M.Q0_2(1);
                            path.k(3.0F, 3.0F);
                            path.p(8.0F);
                            path.h(8.0F);
                            path.o(3.0F);
                            path.g(3.0F);
                            path.d();
                            path.k(9.0F, 9.0F);
                            path.g(5.0F);
                            path.o(5.0F);
                            path.h(4.0F);
                            path.o(9.0F);
                            path.d();
                            path.k(3.0F, 13.0F);
                            path.p(8.0F);
                            path.h(8.0F);
                            path.p(-8.0F);
                            path.g(3.0F);
                            path.d();
                            path.k(9.0F, 19.0F);
                            path.g(5.0F);
                            path.p(-4.0F);
                            path.h(4.0F);
                            path.o(19.0F);
                            path.d();
                            path.k(13.0F, 3.0F);
                            path.p(8.0F);
                            path.h(8.0F);
                            path.o(3.0F);
                            path.g(13.0F);
                            path.d();
                            path.k(19.0F, 9.0F);
                            path.h(-4.0F);
                            path.o(5.0F);
                            path.h(4.0F);
                            path.o(9.0F);
                            path.d();
                            path.k(13.0F, 13.0F);
                            path.p(8.0F);
                            path.h(8.0F);
                            path.p(-8.0F);
                            path.g(13.0F);
                            path.d();
                            path.k(19.0F, 19.0F);
                            path.h(-4.0F);
                            path.p(-4.0F);
                            path.h(4.0F);
                            path.o(19.0F);
                            path.d();
                            l0.d_2.a(builder, path.d, fill);
                            icon = builder.b();
                            a.a_2.e = icon;
                        }
                    } else {
                        icon = G2.l_2.a_3;
                        // The same build-once rule applies to the list vector, cached in
                        // G2.l_2.a_3.
                        if (icon == null) {
                            l0.d_2 builder = new l0.d_2("AutoMirrored.Outlined.List", true);
                            int fillType = l0.A_2.a;
                            f0.S_2 fill = new f0.S_2(f0.v_2.b);
                            M.Q0_2 path = new M.Q0_2(1);
                            path.k(3.0F, 13.0F);
                            path.h(2.0F);
                            path.p(-2.0F);
                            A.d0_2.s(path, 3.0F, 11.0F, 2.0F);
                            A.d0_2.t(path, 3.0F, 17.0F, 2.0F, -2.0F);
                            A.d0_2.s(path, 3.0F, 15.0F, 2.0F);
                            path.k(3.0F, 9.0F);
                            path.h(2.0F);
                            path.i(5.0F, 7.0F);
                            A.d0_2.s(path, 3.0F, 7.0F, 2.0F);
                            A.d0_2.t(path, 7.0F, 13.0F, 14.0F, -2.0F);
                            A.d0_2.s(path, 7.0F, 11.0F, 2.0F);
                            A.d0_2.t(path, 7.0F, 17.0F, 14.0F, -2.0F);
                            A.d0_2.s(path, 7.0F, 15.0F, 2.0F);
                            path.k(7.0F, 7.0F);
                            path.p(2.0F);
                            path.h(14.0F);
                            path.i(21.0F, 7.0F);
                            path.i(7.0F, 7.0F);
                            path.d();
                            A.d0_2.t(path, 3.0F, 13.0F, 2.0F, -2.0F);
                            A.d0_2.s(path, 3.0F, 11.0F, 2.0F);
                            A.d0_2.t(path, 3.0F, 17.0F, 2.0F, -2.0F);
                            A.d0_2.s(path, 3.0F, 15.0F, 2.0F);
                            path.k(3.0F, 9.0F);
                            path.h(2.0F);
                            path.i(5.0F, 7.0F);
                            A.d0_2.s(path, 3.0F, 7.0F, 2.0F);
                            A.d0_2.t(path, 7.0F, 13.0F, 14.0F, -2.0F);
                            A.d0_2.s(path, 7.0F, 11.0F, 2.0F);
                            A.d0_2.t(path, 7.0F, 17.0F, 14.0F, -2.0F);
                            A.d0_2.s(path, 7.0F, 15.0F, 2.0F);
                            path.k(7.0F, 7.0F);
                            path.p(2.0F);
                            path.h(14.0F);
                            path.i(21.0F, 7.0F);
                            path.i(7.0F, 7.0F);
                            path.d();
                            l0.d_2.a(builder, path.d, fill);
                            icon = builder.b();
                            G2.l_2.a_3 = icon;
                        }
                    }
                    // Both icons use the localized "view" string from the context sheet state as
                    // their description.
                    J.c1_2.a(icon, StringLookup.text((BottomSheetState) context, "view"), null, 0L, composer, 0, 12);
                }
                return unit;
            }

            case 4: {
                M.p_2 composer = (M.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    FileEntry fileEntry = (FileEntry) context;
                    // The summary reads size, middle dot, upper-cased name, middle dot, percent:
                    // progress 0.456 becomes (int) 45.6 = 45, so the percent is truncated, not
                    // rounded.
                    String sizeText = SettingsComponentsKt.formatSize(fileEntry.size);
                    // Locale.ROOT keeps the upper-casing independent of the device locale.
                    String upperCase = fileEntry.normalizedName().toUpperCase(Locale.ROOT);
                    g2.j_2.d(upperCase, "toUpperCase(...)");
                    String summary = sizeText + " \u00b7 " + upperCase + " \u00b7 "
                            + (int) (((Number) ((M.b0_2) payload).getValue()).floatValue() * 100) + "%";
                    long color = f0.v_2.c;
                    R3.b(summary, androidx.compose.foundation.layout.a_2.h(modifier, 14, 8), color, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Z3) composer.k(a4.a)).m, composer, 432,
                            0, 65528);
                }
                return unit;
            }

            case 5: {
                M.p_2 composer = (M.p_2) o;
                if ((3 & ((Number) o1).intValue()) == 2 && composer.x()) {
                    composer.K();
                } else {
                    Y.q_2 sized = androidx.compose.foundation.layout.c_2.e(modifier, 0.0F, 460, 1);
                    composer.P(1649001392);
                    ThemeSettings settings = (ThemeSettings) payload;
                    boolean settingsChanged = composer.f(settings);
                    f2.c_2 onChange = (f2.c_2) context;
                    // The non-short-circuit | makes both f checks run on every pass; the builder
                    // is rebuilt when the settings or the change callback differ, or when the slot
                    // is empty.
                    boolean invalid = settingsChanged | composer.f(onChange);
                    Object remembered = composer.G();
                    if (invalid || remembered == empty) {
                        remembered = new SettingsListBuilder(settings, onChange);
                        composer.Z(remembered);
                    }
                    f2.c_2 content = (f2.c_2) remembered;
                    composer.p(false);
                    f.a_2.c(sized, null, null, false, null, null, null, false, content, composer, 6, 254);
                }
                return unit;
            }

            case 6: {
                M.p_2 composer = (M.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // The field shows the holder's current string, and the change callback is
                    // remembered once over that same holder via F1.b_2.
                    M.R0_2 state = (M.b0_2) payload;
                    String value = (String) state.getValue();
                    composer.P(-2095174873);
                    Object remembered = composer.G();
                    if (remembered == empty) {
                        remembered = new F1.b_2(2, state);
                        composer.Z(remembered);
                    }
                    f2.c_2 onValueChange = (f2.c_2) remembered;
                    composer.p(false);
                    J.F2_2.a(value, onValueChange, null, false, false, null,
                            U.f_2.b(2018448965, new TextContent((String) context, 7), composer), null, null, null,
                            null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572912,
                            12582912, 0, 8257468);
                }
                return unit;
            }

            default: {
                M.p_2 composer = (M.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Sort ordinals map 0 to sort_name, 1 to sort_date, 2 to sort_size and 3 to
                    // sort_type; any higher ordinal throws L1.e_2, so a new SortType constant
                    // needs a key here first.
                    int ordinal = ((SortType) payload).ordinal();
                    BottomSheetState bottomSheetState = (BottomSheetState) context;
                    String key;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new L1.e_2();
                                }
                                key = "sort_type";
                            } else {
                                key = "sort_size";
                            }
                        } else {
                            key = "sort_date";
                        }
                    } else {
                        key = "sort_name";
                    }
                    R3.b(StringLookup.text(bottomSheetState, key), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
