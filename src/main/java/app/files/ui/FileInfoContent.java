/*
 * Renders a file panel in one of two layers, chosen by kind. Any kind other than 0 places a new
 * kind-0 instance, carrying the same captured values, inside K3.a with the theme's p color. Kind 0
 * builds an outer column holding a header row: a title button, the file name with a language and
 * line-count caption, and a subtitle button. Depending on expanded, the header is followed either
 * by a box holding Q2.a or by a row with a badge and the J.F2_2.a text field. Every layout block
 * opens with the same T, l-or-c0 and Q sequence and closes with p(true) in reverse order, so
 * blocks must stay nested.
 */
package app.files.ui;

import J.K3;
import J.Q2;
import J.R3;
import J.Z3;
import J.a4;

import androidx.compose.foundation.layout.FillElement;

/**
 * Header with the file name, language and line count, followed either by a
 * progress indicator or by the editable text field; kind 1 wraps kind 0 in a surface.
 */
public final class FileInfoContent implements f2.e_2 {
    /**
     * Only 0 is tested; every other value takes the wrapping branch.
     */
    public final int kind;
    public final f2.a_2 title;
    public final f2.a_2 subtitle;
    public final FileRow scope;
    public final FileEntry file;
    /**
     * Shown in the text field and the badge, and also the source of the line count in the caption.
     */
    public final String text;
    public final f2.c_2 onClick;
    /**
     * When true, the field row is replaced by the Q2.a box and the subtitle button receives false
     * as its third argument.
     */
    public final boolean expanded;

    public FileInfoContent(
            int kind,
            FileRow scope,
            FileEntry file,
            f2.a_2 title,
            f2.a_2 subtitle,
            f2.c_2 onClick,
            String text,
            boolean expanded) {
        this.kind = kind;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.scope = scope;
        this.file = file;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    // Shared by the header padding, which pairs it with 10, and by the padding
                    // around the field row.
                    float textPadding = 12;
                    M.p_2 composerImpl = (M.p_2) p1;
                    // Skip test over the low two bits: p2 = 2 gives 2 & 3 = 2 and may skip when
                    // x() is true, while p2 = 3 gives 3 and always lays out.
                    if ((((Number) p2).intValue() & 3) == 2 && composerImpl.x()) {
                        composerImpl.K();
                    } else {
                        Y.n_2 modifier = Y.n_2.a;
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                        t.f_2 arrangement = t.m_2.c;
                        Y.g_2 alignment = Y.b_2.p;
                        t.w_2 columnPolicy = t.u_2.a(arrangement, alignment, composerImpl, 0);
                        // The key is read before the node starts and is rewritten through A.d0_2.o
                        // only when O is set or the value G() returns differs from it.
                        int hash = composerImpl.P;
                        M.m0_2 locals = composerImpl.m();
                        Y.q_2 materialized = Y.a_2.d(composerImpl, fillElement);
                        w0.i_2 constructor = w0.j_2.b;
                        // Starts the outer column, which is closed by the last p(true) of this
                        // case; l(constructor) runs only while O is set, otherwise c0() is called.
                        composerImpl.T();
                        if (composerImpl.O) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.c0();
                        }
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        M.d_2.Q(composerImpl, setMeasurePolicy, columnPolicy);
                        w0.h_2 setLocals = w0.j_2.e;
                        M.d_2.Q(composerImpl, setLocals, locals);
                        w0.h_2 setHash = w0.j_2.g;
                        if (composerImpl.O || !g2.j_2.a(composerImpl.G(), hash)) {
                            A.d0_2.o(hash, composerImpl, hash, setHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        M.d_2.Q(composerImpl, setModifier, materialized);
                        FillElement headerFill = androidx.compose.foundation.layout.c_2.a;
                        M.S0_2 colorScheme = J.r0_2.a;
                        // The header fills through c_2.a and takes the scheme's G color with shape
                        // f0.K_2.a_3 as its background.
                        Y.q_2 background = androidx.compose.foundation.a_2.a(headerFill, ((J.p0_2) composerImpl.k(colorScheme)).G, f0.K_2.a_3);
                        Y.q_2 padded = androidx.compose.foundation.layout.a_2.h(background, textPadding, 10);
                        Y.h_2 centerVertically = Y.b_2.n;
                        t.d_2 rowArrangement = t.m_2.a;
                        t.h0_2 rowPolicy = t.g0_2.b(rowArrangement, centerVertically, composerImpl, 48);
                        int rowHash = composerImpl.P;
                        M.m0_2 rowLocals = composerImpl.m();
                        Y.q_2 rowModifier = Y.a_2.d(composerImpl, padded);
                        composerImpl.T();
                        if (composerImpl.O) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.c0();
                        }
                        M.d_2.Q(composerImpl, setMeasurePolicy, rowPolicy);
                        M.d_2.Q(composerImpl, setLocals, rowLocals);
                        if (composerImpl.O || !g2.j_2.a(composerImpl.G(), rowHash)) {
                            A.d0_2.o(rowHash, composerImpl, rowHash, setHash);
                        }
                        M.d_2.Q(composerImpl, setModifier, rowModifier);
                        t.j0_2 rowScope = t.j0_2.a;
                        FileRow scope = this.scope;
                        U.a_2 firstComposable = U.f_2.b(-174903593, new LabelContent(scope, 19), composerImpl);
                        // The title button comes first in the header row, with LabelContent 19 as
                        // its content.
                        J.A1_2.i(title, null, false, null, null, firstComposable, composerImpl, 196608, 30);
                        // The inner column's modifier comes from rowScope.a with true; this column
                        // sits between the title and subtitle buttons.
                        Y.q_2 weighted = rowScope.a(modifier, true);
                        t.w_2 innerColumnPolicy = t.u_2.a(arrangement, alignment, composerImpl, 0);
                        int columnHash = composerImpl.P;
                        M.m0_2 columnLocals = composerImpl.m();
                        Y.q_2 columnModifier = Y.a_2.d(composerImpl, weighted);
                        composerImpl.T();
                        if (composerImpl.O) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.c0();
                        }
                        M.d_2.Q(composerImpl, setMeasurePolicy, innerColumnPolicy);
                        M.d_2.Q(composerImpl, setLocals, columnLocals);
                        if (composerImpl.O || !g2.j_2.a(composerImpl.G(), columnHash)) {
                            A.d0_2.o(columnHash, composerImpl, columnHash, setHash);
                        }
                        M.d_2.Q(composerImpl, setModifier, columnModifier);
                        FileEntry entry = file;
                        String name = entry.name;
                        M.S0_2 typography = a4.a;
                        // The file name is drawn through R3.b with the typography's h style.
                        R3.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                ((Z3) composerImpl.k(typography)).h, composerImpl, 0, 3120, 55294);
                        // The extension picks the language name for the caption: js, jsx, ts and
                        // tsx all give JavaScript, kt and kts give Kotlin, and anything not
                        // listed, such as md, falls to Text.
                        String extension = entry.extension();
                        String language;
                        switch (extension) {
                            case "sql":
                                language = "SQL";
                                break;
                            default:
                                language = "Text";
                                break;
                            case "js":
                                language = "JavaScript";
                                break;
                            case "jsx":
                                language = "JavaScript";
                                break;
                            case "ts":
                                language = "JavaScript";
                                break;
                            case "tsx":
                                language = "JavaScript";
                                break;
                            case "py":
                                language = "Python";
                                break;
                            case "java":
                                language = "Java";
                                break;
                            case "kt":
                                language = "Kotlin";
                                break;
                            case "kts":
                                language = "Kotlin";
                                break;
                            case "html":
                                language = "HTML";
                                break;
                            case "css":
                                language = "CSS";
                                break;
                            case "json":
                                language = "JSON";
                                break;
                            case "xml":
                                language = "XML";
                                break;
                        }
                        String text = this.text;
                        // The caption is the language, a middle dot, the result of
                        // n2.h_2.p(o2.e_2.L(text)), a space and the lines label; for a kt file, a
                        // result of 12 and a label of lines, it reads Kotlin · 12 lines.
                        StringBuilder s = new StringBuilder(language);
                        s.append(" · ");
                        s.append(n2.h_2.p(o2.e_2.L(text)));
                        s.append(' ');
                        s.append(Texts.get(scope, "lines"));
                        F0.J_2 bodyStyle = ((Z3) composerImpl.k(typography)).n;
                        // The caption uses the scheme's s color and the typography's n style.
                        R3.b(s.toString(), null, ((J.p0_2) composerImpl.k(colorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, bodyStyle, composerImpl, 0, 0, 65530);
                        // Closes the inner column; the next p(true) closes the header row.
                        composerImpl.p(true);
                        boolean isExpanded = expanded;
                        U.a_2 buttonContent = U.f_2.b(-217007998, new IconContent(scope, 5), composerImpl);
                        // The subtitle button receives !isExpanded, so it is passed false while
                        // the panel is expanded, and it shows IconContent 5.
                        J.A1_2.g(subtitle, null, !isExpanded, null, null, null, null, null, null, buttonContent, composerImpl, 805306368, 506);
                        composerImpl.p(true);
                        // Each branch opens its own group with a distinct key and ends it with
                        // p(false) after closing its node, which keeps the two layouts apart.
                        if (isExpanded) {
                            composerImpl.P(-1101623339);
                            u0.H boxPolicy = t.q_2.e(Y.b_2.h, false);
                            int boxHash = composerImpl.P;
                            M.m0_2 boxLocals = composerImpl.m();
                            Y.q_2 boxModifier = Y.a_2.d(composerImpl, fillElement);
                            composerImpl.T();
                            if (composerImpl.O) {
                                composerImpl.l(constructor);
                            } else {
                                composerImpl.c0();
                            }
                            M.d_2.Q(composerImpl, setMeasurePolicy, boxPolicy);
                            M.d_2.Q(composerImpl, setLocals, boxLocals);
                            if (composerImpl.O || !g2.j_2.a(composerImpl.G(), boxHash)) {
                                A.d0_2.o(boxHash, composerImpl, boxHash, setHash);
                            }
                            M.d_2.Q(composerImpl, setModifier, boxModifier);
                            // The box, aligned by Y.b_2.h, holds only the Q2.a element, with every
                            // argument left at zero or null.
                            Q2.a(0.0F, 0, 0, 0L, 0L, composerImpl, null);
                            composerImpl.p(true);
                            composerImpl.p(false);
                        } else {
                            composerImpl.P(-1101420444);
                            // The field row fills the parent and carries the shared padding value.
                            Y.q_2 fieldPadding = androidx.compose.foundation.layout.a_2.g(fillElement, textPadding);
                            t.h0_2 fieldRowPolicy = t.g0_2.b(rowArrangement, Y.b_2.m, composerImpl, 0);
                            int fieldRowHash = composerImpl.P;
                            M.m0_2 fieldRowLocals = composerImpl.m();
                            Y.q_2 fieldRowModifier = Y.a_2.d(composerImpl, fieldPadding);
                            composerImpl.T();
                            if (composerImpl.O) {
                                composerImpl.l(constructor);
                            } else {
                                composerImpl.c0();
                            }
                            M.d_2.Q(composerImpl, setMeasurePolicy, fieldRowPolicy);
                            M.d_2.Q(composerImpl, setLocals, fieldRowLocals);
                            if (composerImpl.O || !g2.j_2.a(composerImpl.G(), fieldRowHash)) {
                                A.d0_2.o(fieldRowHash, composerImpl, fieldRowHash, setHash);
                            }
                            M.d_2.Q(composerImpl, setModifier, fieldRowModifier);
                            // The badge is K3.a sized by c_2.m(42) plus fillHeight, shaped by
                            // z.e_2.a(16), and shows TextContent built from text.
                            z.d_2 shape = z.e_2.a(16);
                            long containerColor = ((J.p0_2) composerImpl.k(colorScheme)).I;
                            Y.q_2 sized = androidx.compose.foundation.layout.c_2.m(42);
                            FillElement fillHeight = androidx.compose.foundation.layout.c_2.b;
                            K3.a(sized.l(fillHeight), shape, containerColor, 0L, 0.0F, 0.0F, null,
                                    U.f_2.b(-1666806091, new TextContent(text, 5), composerImpl), composerImpl, 12582918, 120);
                            // t.e_2.b with c_2.m(8) is placed between the badge and the field.
                            t.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.m(8));
                            Y.q_2 fieldModifier = rowScope.a(modifier, true).l(fillHeight);
                            K0.A_2 fontFamily = K0.n_2.f;
                            long fontSize = G2.d_2.E(14);
                            long lineHeight = G2.d_2.E(20);
                            // The field text uses font family K0.n_2.f with size 14 and line
                            // height 20, both converted through G2.d_2.E; the last constructor
                            // value is passed as it stands.
                            F0.J_2 fieldStyle = new F0.J_2(0L, fontSize, null, fontFamily, 0L, 0, lineHeight, 16646109);
                            U.a_2 placeholder = U.f_2.b(1779407703, new LabelContent(scope, 20), composerImpl);
                            // The field receives text together with this.onClick, uses
                            // LabelContent 20 as its placeholder, and takes a modifier from
                            // rowScope.a combined with fillHeight.
                            J.F2_2.a(text, this.onClick, fieldModifier, false, false, fieldStyle, null, placeholder, null, null, null, null, null, false,
                                    null, null, null, false, 0, 0, null, null, null, composerImpl,
                                    12582912, 12582912, 0, 8257368);
                            composerImpl.p(true);
                            composerImpl.p(false);
                        }
                        // Closes the outer column started at the top of this case.
                        composerImpl.p(true);
                    }
                    return S1.n_2.a;
                }
            default:
                {
                    M.p_2 composerImpl = (M.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composerImpl.x()) {
                        composerImpl.K();
                    } else {
                        // Wrapper branch, taken for kind 1 and for any other non-zero value.
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                        long p = ((J.p0_2) composerImpl.k(J.r0_2.a)).p;
                        // The inner instance copies every captured value and changes only kind, to
                        // 0, so both layers show the same file and callbacks.
                        U.a_2 composableLambda = U.f_2.b(949277358,
                                new FileInfoContent(0, scope, file, title, subtitle, onClick, text, expanded),
                                composerImpl);
                        K3.a(fillElement, null, p, 0L, 0.0f, 0.0f, null, composableLambda, composerImpl, 12582918, 122);
                    }
                    return S1.n_2.a;
                }
        }
    }
}
