/*
 * Supplies several composable bodies from one class: the variant chosen at construction picks
 * which body invoke renders. Every body reads the same ApkMetadata and uses root only as the
 * context for LocalizedStrings.localize. Variant 0 fills a card with installed status, version
 * text and an optional version comparison. Variant 1 is a list item that wraps a new variant-0
 * instance in a card whose container colour depends on isNewerVersion. Variants 2 and 3 list
 * signing certificates and requested permissions, and any other variant lays out an icon and an
 * install label. Callers must pass arguments matching the chosen variant, because each branch
 * casts obj and obj2 unchecked.
 */
package app.files.ui;

import J.R3;
import J.Z3;
import J.a4;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InstallDetailsContent implements Function3 {
    public final int variant;
    public final ApkMetadata metadata;
    public final FileRow root;

    /**
     * The two constructors take the same three values in different orders and assign them
     * identically, so either order gives the same behaviour.
     */
    public InstallDetailsContent(ApkMetadata metadata, FileRow root, int variant) {
        this.variant = variant;
        this.metadata = metadata;
        this.root = root;
    }

    public InstallDetailsContent(FileRow root, ApkMetadata metadata, int variant) {
        this.variant = variant;
        this.root = root;
        this.metadata = metadata;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Y.n_2 companion = Y.n_2.a;
        final FileRow root = this.root;
        final ApkMetadata metadata = this.metadata;
        // obj3 is an int change mask. In every branch the composer.K() path is taken only when the
        // mask ANDed with 17 equals 16 (for example 16 or 48) and composer.x() returns true; a
        // mask of 0 or 17 always renders.
        switch (variant) {
            case 0: {
                t.x_2 ElevatedCard = (t.x_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(ElevatedCard, "$this$ElevatedCard");
                // Skip when the inputs are unchanged and recomposition can be skipped
                if ((changed & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    Y.n_2 modifier = Y.n_2.a;
                    Y.q_2 padded = androidx.compose.foundation.layout.a_2.g(modifier, 16);
                    // The padded modifier, column policy, composite key hash and locals are all
                    // captured before composer.T(). The node setup below then writes policy,
                    // locals, key hash and modifier into the node, in that order.
                    t.w_2 columnPolicy = t.u_2.a(t.m_2.c, Y.b_2.p, composer, 0);
                    int compositeKeyHash = composer.P;
                    M.m0_2 locals = composer.m();
                    Y.q_2 materialized = Y.a_2.d(composer, padded);
                    w0.k_2.c.getClass();
                    w0.i_2 constructor = w0.j_2.b;
                    // Emit the column layout node
                    composer.T();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    M.d_2.Q(composer, w0.j_2.f, columnPolicy);
                    M.d_2.Q(composer, w0.j_2.e, locals);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    // The key hash is written only when composer.O is true, the same flag that
                    // chose creating the node with constructor above, or when the stored value
                    // differs from compositeKeyHash.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        A.d0_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    M.d_2.Q(composer, w0.j_2.d, materialized);
                    // The status key depends only on whether an installed version code exists:
                    // null gives "not_installed", and any value gives "installed".
                    String status = LocalizedStrings.localize(root, metadata.installedVersionCode != null ? "installed" : "not_installed");
                    M.S0_2 typography = a4.a;
                    F0.J_2 titleStyle = ((Z3) composer.k(typography)).m;
                    M.S0_2 colors = J.r0_2.a;
                    R3.b(status, null, ((J.p0_2) composer.k(colors)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 0, 0, 65530);
                    t.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 4));
                    Long installedVersionCode = metadata.installedVersionCode;
                    String detail;
                    // When a version is installed, the detail reads name, middle dot, then code,
                    // with an em dash for a missing name. For example, name "2.1" and code 42 give
                    // "2.1 · 42", and a null name gives "— · 42". Otherwise the localized
                    // "system_installer" text is shown.
                    if (installedVersionCode != null) {
                        String installedVersionName = metadata.installedVersionName;
                        detail = (installedVersionName == null ? "\u2014" : installedVersionName) + " \u00b7 "
                                + String.valueOf(installedVersionCode != null ? (Object) installedVersionCode : "\u2014");
                    } else {
                        detail = LocalizedStrings.localize(root, "system_installer");
                    }
                    F0.J_2 detailStyle = ((Z3) composer.k(typography)).k;
                    R3.b(detail, null, ((J.p0_2) composer.k(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, detailStyle, composer, 0, 0, 65530);
                    // This P call is paired with the p(false) after the comparison block, so it
                    // runs whether or not the comparison is shown. The inner P calls for the
                    // colour are each closed by the p(false) right after their if.
                    composer.P(-1071509990);
                    if (installedVersionCode != null) {
                        // The comparison appears only when a version is installed. isNewerVersion
                        // picks both the text key and the colour: field a when newer, field s
                        // otherwise. The text also gets a top offset of 6.
                        String comparison = LocalizedStrings.localize(root, metadata.isNewerVersion() ? "newer_update" : "same_or_older");
                        F0.J_2 comparisonStyle = ((Z3) composer.k(typography)).n;
                        long comparisonColor;
                        if (metadata.isNewerVersion()) {
                            composer.P(-1071503043);
                            comparisonColor = ((J.p0_2) composer.k(colors)).a;
                        } else {
                            composer.P(-1071501786);
                            comparisonColor = ((J.p0_2) composer.k(colors)).s;
                        }
                        composer.p(false);
                        R3.b(comparison, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), comparisonColor, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comparisonStyle, composer, 48, 0, 65528);
                    }
                    // The p(false) closes the group opened by P(-1071509990), and p(true) comes
                    // last, after everything emitted since composer.T().
                    composer.p(false);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                u.c_2 item = (u.c_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    long containerColor;
                    if (metadata.isNewerVersion()) {
                        composer.P(893715112);
                        containerColor = ((J.p0_2) composer.k(J.r0_2.a)).c;
                    } else {
                        composer.P(893716651);
                        containerColor = ((J.p0_2) composer.k(J.r0_2.a)).I;
                    }
                    composer.p(false);
                    J.A1_2.d(null, null, J.A1_2.p(containerColor, composer), null,
                            U.f_2.b(1820150495, new InstallDetailsContent(metadata, root, 0), composer), composer, 24576, 11);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                u.c_2 item2 = (u.c_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    R3.b(LocalizedStrings.localize(root, "signing_certificate"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((Z3) composer.k(a4.a)).h, composer, 0, 0, 65534);
                    t.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, 6));
                    // An empty certificate list shows a single em dash. Otherwise the code emits
                    // one chip per certificate in list order, each labelled through
                    // ChipLabelContent variant 1. The loop casts signingCertificates to
                    // ArrayList<String>.
                    if (metadata.signingCertificates.isEmpty()) {
                        composer.P(893775029);
                        R3.b("\u2014", null, ((J.p0_2) composer.k(J.r0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    } else {
                        composer.P(1937321046);
                        for (String certificate : (ArrayList<String>) metadata.signingCertificates) {
                            E.i0_2.c(null, U.f_2.b(-427146127, new ChipLabelContent(certificate, 1), composer), composer, 48);
                        }
                    }
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                u.c_2 item3 = (u.c_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    // The header shows the localized label followed by the count in parentheses;
                    // three permissions, for example, append " (3)". The count is shown even when
                    // the list is empty, in which case it reads " (0)" above the em dash.
                    R3.b(LocalizedStrings.localize(root, "requested_permissions") + " (" + metadata.requestedPermissions.size() + ")", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Z3) composer.k(a4.a)).h, composer, 0, 0, 65534);
                    // The same spacing of 6 is used for the gap under the header and for both
                    // t.j_2 arguments passed to t.J_2.a.
                    float spacing = 6;
                    t.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing));
                    if (metadata.requestedPermissions.isEmpty()) {
                        composer.P(893800405);
                        R3.b("\u2014", null, ((J.p0_2) composer.k(J.r0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    } else {
                        composer.P(893802789);
                        t.d_2 arrangement = t.m_2.a;
                        t.J_2.a(null, new t.j_2(spacing), new t.j_2(spacing), 0, 0, null,
                                U.f_2.b(-1987965128, new PermissionFlowContent(0, metadata), composer), composer, 1573296);
                    }
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
            // Any variant outside 0 to 3 lands here. The label key is "install_update" when an
            // installed version code exists and "install" otherwise, and it is shown after the
            // icon with a gap of 8.
            default: {
                t.i0_2 FilledTonalButton = (t.i0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FilledTonalButton, "$this$FilledTonalButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    J.c1_2.a(o0.c_2.I(), null, null, 0L, composer, 48, 12);
                    t.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(8));
                    R3.b(LocalizedStrings.localize(root, metadata.installedVersionCode != null ? "install_update" : "install"), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
