/*
 * One class serves five composable bodies, picked by variant, each casting its single captured
 * value to the type that variant needs: a StorageLocation row (0), a w3 (1), a LabeledItem label
 * (2), a centered icon (3), and, for any other variant, the main FilesScreen wired to a
 * MainActivity. A captured value of the wrong type for the variant throws ClassCastException at
 * the cast. Every branch first tests the low two bits of changedArg against 2 together with
 * composer.x(), calling composer.K() instead of its body when both hold, and every branch returns
 * the same unit value.
 */
package app.files.ui;

import J.R3;
import J.Z3;
import J.a4;
import J.w3;

import androidx.compose.foundation.layout.FillElement;

import com.dalvabex.files.MainActivity;

public final class FileBrowserLambda implements f2.e_2 {
    /**
     * Picks the branch in f; any value other than 0 to 3 goes to the default branch.
     */
    public final int variant;
    /**
     * Its runtime type must match variant; see the cast inside each case.
     */
    public final Object captured;

    public FileBrowserLambda(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Y.n_2 modifier = Y.n_2.a;
        S1.n_2 unit = S1.n_2.a;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                {
                    // Location row: icon followed by the name and, for non-folders, a size summary
                    M.p_2 composer = (M.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // The value 12 in spacing is passed here to a_2.h together with 10, and
                        // again to c_2.m right after the icon, so changing it affects both places.
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        float spacing = 12;
                        Y.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(fillWidth, spacing, 10);
                        Y.h_2 verticalAlignment = Y.b_2.n;
                        t.h0_2 rowPolicy = t.g0_2.b(t.m_2.a, verticalAlignment, composer, 48);
                        int rowHash = composer.P;
                        M.m0_2 rowLocals = composer.m();
                        Y.q_2 rowMaterialized = Y.a_2.d(composer, rowModifier);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        // The calls run in a fixed order: T(), then l(nodeFactory) when composer.O
                        // is true or c0() otherwise, then Q with the policy, the locals, the hash
                        // when needed, and the materialized modifier. The column below and case 3
                        // repeat this order, and each T() call is matched by one of the p(true)
                        // calls at the end.
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        w0.h_2 setPolicy = w0.j_2.f;
                        M.d_2.Q(composer, setPolicy, rowPolicy);
                        w0.h_2 setLocals = w0.j_2.e;
                        M.d_2.Q(composer, setLocals, rowLocals);
                        w0.h_2 setHash = w0.j_2.g;
                        // The hash is written when composer.O is true, or when g2.j_2.a finds that
                        // the value from composer.G() differs from rowHash.
                        if (composer.O || !g2.j_2.a(composer.G(), rowHash)) {
                            A.d0_2.o(rowHash, composer, rowHash, setHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        M.d_2.Q(composer, setModifier, rowMaterialized);
                        t.j0_2 rowScope = t.j0_2.a;
                        StorageLocation location = (StorageLocation) captured;
                        // Folders and other locations differ in two ways, both read from the same
                        // flag: the icon source (G2.d_2.A versus a.a_2.q) and the tint field (a
                        // versus j) of the same J.p0_2 value.
                        l0.e_2 icon = location.isFolder ? G2.d_2.A() : a.a_2.q();
                        boolean isFolder = location.isFolder;
                        long tint;
                        if (isFolder) {
                            // Each branch calls P with its own constant and both share the single
                            // p(false) after the if, so each branch must keep exactly one P call.
                            composer.P(1359915730);
                            tint = ((J.p0_2) composer.k(J.r0_2.a)).a;
                        } else {
                            composer.P(1359916979);
                            tint = ((J.p0_2) composer.k(J.r0_2.a)).j;
                        }
                        composer.p(false);
                        J.c1_2.a(icon, null, null, tint, composer, 48, 4);
                        t.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(spacing));
                        // The column's modifier comes from rowScope.a over the plain base modifier
                        // with true.
                        Y.q_2 columnModifier = rowScope.a(modifier, true);
                        t.w_2 columnPolicy = t.u_2.a(t.m_2.c, Y.b_2.p, composer, 0);
                        int columnHash = composer.P;
                        M.m0_2 columnLocals = composer.m();
                        Y.q_2 columnMaterialized = Y.a_2.d(composer, columnModifier);
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        M.d_2.Q(composer, setPolicy, columnPolicy);
                        M.d_2.Q(composer, setLocals, columnLocals);
                        if (composer.O || !g2.j_2.a(composer.G(), columnHash)) {
                            A.d0_2.o(columnHash, composer, columnHash, setHash);
                        }
                        M.d_2.Q(composer, setModifier, columnMaterialized);
                        // The path and a single '/' separator go through o2.e_2.b0 before display;
                        // the text call uses the same argument set as the label in case 2.
                        char[] separators = {'/'};
                        R3.b(o2.e_2.b0(location.path, separators), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                                false, 1, 0, null, null, composer, 0, 3120, 120830);
                        // This P call is matched by the p(false) after the if, whether or not the
                        // size line is drawn.
                        composer.P(651550728);
                        if (!isFolder) {
                            // Free and total bytes each go through FilesUi.formatSize and are
                            // joined by a middle dot with a space on each side; folders skip this
                            // line entirely.
                            String details = FilesUi.formatSize(location.freeBytes) + " \u00b7 "
                                    + FilesUi.formatSize(location.totalBytes);
                            F0.J_2 style = ((Z3) composer.k(a4.a)).l;
                            R3.b(details, null, ((J.p0_2) composer.k(J.r0_2.a)).s, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                        }
                        // One p(false) for the size-line P call, then one p(true) for each of the
                        // two T() calls, the column's and then the row's, the reverse of the order
                        // in which they ran.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // Only forwards the captured w3 to J.A1_2.l.
                        J.A1_2.l((w3) captured, null, null, composer, 6);
                    }
                    return unit;
                }
            case 2:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // Shows only the label of the captured LabeledItem, with the same text
                        // arguments as the path in case 0.
                        R3.b(((LabeledItem) captured).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                                false, 1, 0, null, null, composer, 0, 3120, 120830);
                    }
                    return unit;
                }
            case 3:
                {
                    // Icon centered in a box
                    M.p_2 composer = (M.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // Uses the same call order as case 0 for a single box around one icon; the
                        // box takes the plain base modifier, and the icon's modifier passes 20 to
                        // c_2.i.
                        u0.H boxPolicy = t.q_2.e(Y.b_2.h, false);
                        int boxHash = composer.P;
                        M.m0_2 boxLocals = composer.m();
                        Y.q_2 boxMaterialized = Y.a_2.d(composer, modifier);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        M.d_2.Q(composer, w0.j_2.f, boxPolicy);
                        M.d_2.Q(composer, w0.j_2.e, boxLocals);
                        w0.h_2 setHash = w0.j_2.g;
                        if (composer.O || !g2.j_2.a(composer.G(), boxHash)) {
                            A.d0_2.o(boxHash, composer, boxHash, setHash);
                        }
                        M.d_2.Q(composer, w0.j_2.d, boxMaterialized);
                        Y.q_2 iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 20);
                        // The tint is field i of the same J.p0_2 value that case 0 reads its
                        // fields a and j from.
                        long tint = ((J.p0_2) composer.k(J.r0_2.a)).i;
                        J.c1_2.a((l0.e_2) captured, null, iconModifier, tint, composer, 432, 0);
                        // A single p(true) matches the single T() call in this case.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    // Main screen wired to the activity's actions
                    M.p_2 composer = (M.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        int stable = MainActivity.$stable;
                        MainActivity activity = (MainActivity) captured;
                        // The view model is taken from the activity on each run of this branch,
                        // and the cast requires it to be a FilesViewModel.
                        FilesViewModel viewModel = (FilesViewModel) activity.viewModel.getValue();
                        // Each of the five callbacks follows one pattern: the object from
                        // composer.G() is reused, and a new one is built and passed to composer.Z
                        // only when composer.h reports a change for the activity or G() returned
                        // the M.l_2.a marker. Each P call is matched by the p(false) right after
                        // it.
                        composer.P(1953483734);
                        boolean activityChanged = composer.h(activity);
                        Object activityAction = composer.G();
                        M.V_2 empty = M.l_2.a;
                        if (activityChanged || activityAction == empty) {
                            // Built with 2 and the activity, and used as the plain activity
                            // callback of type f2.a_2.
                            activityAction = new D1.j_2(2, activity);
                            composer.Z(activityAction);
                        }
                        f2.a_2 activityCallback = (f2.a_2) activityAction;
                        composer.p(false);
                        composer.P(1953486037);
                        MainActivity accessActivity = (MainActivity) captured;
                        boolean accessChanged = composer.h(accessActivity);
                        Object requestAccess = composer.G();
                        if (accessChanged || requestAccess == empty) {
                            // The name and JVM descriptor strings identify the MainActivity method
                            // this reference stands for; requestDirectStorageAccess takes no
                            // arguments, so the result is used as an f2.a_2.
                            requestAccess = new E.f0_2(0, accessActivity, MainActivity.class, "requestDirectStorageAccess",
                                    "requestDirectStorageAccess()V", 0, 13);
                            composer.Z(requestAccess);
                        }
                        g2.h_2 requestAccessRef = (g2.h_2) requestAccess;
                        composer.p(false);
                        f2.a_2 onRequestAccess = (f2.a_2) requestAccessRef;
                        composer.P(1953487907);
                        MainActivity openActivity = (MainActivity) captured;
                        boolean openChanged = composer.h(openActivity);
                        Object openFile = composer.G();
                        if (openChanged || openFile == empty) {
                            // openFile, installApk and shareFiles each take one argument, a
                            // FileEntry or a List as their descriptors show, so these references
                            // are cast to f2.c_2 after the g2.h_2 cast.
                            openFile = new A.H0_2(1, openActivity, MainActivity.class, "openFile",
                                    "openFile(Lcom/dalvabex/files/FileEntry;)V", 0, 14);
                            composer.Z(openFile);
                        }
                        g2.h_2 openFileRef = (g2.h_2) openFile;
                        composer.p(false);
                        f2.c_2 onOpenFile = (f2.c_2) openFileRef;
                        composer.P(1953489285);
                        MainActivity installActivity = (MainActivity) captured;
                        boolean installChanged = composer.h(installActivity);
                        Object installApk = composer.G();
                        if (installChanged || installApk == empty) {
                            installApk = new A.H0_2(1, installActivity, MainActivity.class, "installApk",
                                    "installApk(Lcom/dalvabex/files/FileEntry;)V", 0, 15);
                            composer.Z(installApk);
                        }
                        g2.h_2 installApkRef = (g2.h_2) installApk;
                        composer.p(false);
                        f2.c_2 onInstallApk = (f2.c_2) installApkRef;
                        composer.P(1953490725);
                        MainActivity shareActivity = (MainActivity) captured;
                        boolean shareChanged = composer.h(shareActivity);
                        Object shareFiles = composer.G();
                        if (shareChanged || shareFiles == empty) {
                            shareFiles = new A.H0_2(1, shareActivity, MainActivity.class, "shareFiles",
                                    "shareFiles(Ljava/util/List;)V", 0, 16);
                            composer.Z(shareFiles);
                        }
                        g2.h_2 shareFilesRef = (g2.h_2) shareFiles;
                        composer.p(false);
                        // The callbacks go to FilesScreen in a fixed order: activity callback,
                        // access request, open, install, share.
                        FilesUi.FilesScreen(viewModel, activityCallback, onRequestAccess, onOpenFile, onInstallApk,
                                (f2.c_2) shareFilesRef, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
