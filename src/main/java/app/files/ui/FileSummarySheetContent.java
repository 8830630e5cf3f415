/*
 * Builds the body of a modal bottom sheet in one of two layouts, chosen by the kind that each
 * constructor fixes: 0 summarizes a list of FolderItem entries, and 1 shows a checksum string.
 * Both layouts share the host for localized strings, the entry for its displayed name, the loading
 * flag and onAction as the button callback. Each layout opens a column through the same node-setup
 * sequence, then emits text, a progress indicator while loading, and a button.
 */
package app.files.ui;

import J.Q2;
import J.R3;
import J.Z3;
import J.a4;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.files.list.ItemsContent;
import app.files.ui.BottomSheetState;
import app.files.ui.FileEntry;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FileSummarySheetContent implements Function3 {
   /**
    * Selects the branch in invoke: 0 comes from the list constructor and 1 from the checksum
    * constructor; any value other than 0 takes the default branch.
    */
   public final int kind;
   /**
    * A List of FolderItem for kind 0 and the checksum String for kind 1; invoke casts it according
    * to kind, so the constructor used must match the branch that reads it.
    */
   public final Object payload;
   public final BottomSheetState host;
   public final FileEntry entry;
   /**
    * In layout 0 this drives the button's third argument, the progress indicator and whether the
    * empty text may appear; in layout 1 it chooses between the indicator and the checksum.
    */
   public final boolean loading;
   public final Function0 onAction;

   /**
    * List layout: the items go into payload and the kind becomes 0.
    */
   public FileSummarySheetContent(boolean loading, List items, BottomSheetState host, Function0 onAction, FileEntry entry) {
      this.kind = 0;
      this.loading = loading;
      this.payload = items;
      this.host = host;
      this.onAction = onAction;
      this.entry = entry;
   }

   /**
    * Checksum layout: the checksum string goes into payload and the kind becomes 1.
    */
   public FileSummarySheetContent(BottomSheetState host, FileEntry entry, boolean loading, Function0 onAction, String checksum) {
      this.kind = 1;
      this.host = host;
      this.entry = entry;
      this.loading = loading;
      this.onAction = onAction;
      this.payload = checksum;
   }

   @Override
   public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
      Unit unit = Unit.INSTANCE;
      Object payload = this.payload;
      boolean loading = this.loading;
      FileEntry entry = this.entry;
      BottomSheetState host = this.host;
      Y.n_2 baseModifier = Y.n_2.a;
      switch(this.kind) {
      case 0: {
         t.x_2 scope = (t.x_2)receiver;
         M.p_2 composer = (M.p_2)composerObject;
         int changed = ((Number)changedFlags).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
         // Content is built only when this condition fails; when bits 0x11 of the flags equal 16
         // and composer.x() returns true, composer.K() is called instead.
         if ((changed & 0x11) == 16 && composer.x()) {
            composer.K();
         } else {
            Y.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 0.0F, 700, 1);
            // The same 24 is passed again as padding for the empty-state text further down.
            float horizontalPadding = 24;
            Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.i(sizedModifier, horizontalPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, 20, 7);
            t.f_2 verticalArrangement = t.m_2.c;
            Y.g_2 startAlignment = Y.b_2.p;
            t.w_2 columnPolicy = t.u_2.a(verticalArrangement, startAlignment, composer, 0);
            int columnHash = composer.P;
            M.m0_2 columnLocals = composer.m();
            Y.q_2 columnModifier = Y.a_2.d(composer, paddedModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            // The node-setup sequence is composer.T(), then composer.l(nodeFactory) when
            // composer.O is true or composer.c0() otherwise, then measure policy, locals, hash and
            // modifier applied through the w0.j_2 setters; the row and the details column repeat
            // these steps in this order.
            composer.T();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.c0();
            }

            w0.h_2 setMeasurePolicy = w0.j_2.f;
            M.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            M.d_2.Q(composer, setLocals, columnLocals);
            w0.h_2 setHash = w0.j_2.g;
            // The hash is passed to A.d0_2.o only when composer.O is set or composer.G() returns a
            // value different from columnHash.
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
               A.d0_2.o(columnHash, composer, columnHash, setHash);
            }

            w0.h_2 setModifier = w0.j_2.d;
            M.d_2.Q(composer, setModifier, columnModifier);
            Y.h_2 centerVertically = Y.b_2.n;
            t.h0_2 rowPolicy = t.g0_2.b(t.m_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            M.m0_2 rowLocals = composer.m();
            Y.q_2 rowModifier = Y.a_2.d(composer, baseModifier);
            composer.T();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.c0();
            }

            M.d_2.Q(composer, setMeasurePolicy, rowPolicy);
            M.d_2.Q(composer, setLocals, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowHash)) {
               A.d0_2.o(rowHash, composer, rowHash, setHash);
            }

            M.d_2.Q(composer, setModifier, rowModifier);
            t.j0_2 rowScope = t.j0_2.a;
            // The row holds the icon, a 12-unit spacer from c_2.m, and then the details column.
            FileIcons.icon(o0.c_2.G(), false, 28, composer, 432, 0);
            t.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(12));
            Y.q_2 weightedModifier = rowScope.a(baseModifier, true);
            t.w_2 detailsPolicy = t.u_2.a(verticalArrangement, startAlignment, composer, 0);
            int detailsHash = composer.P;
            M.m0_2 detailsLocals = composer.m();
            Y.q_2 detailsModifier = Y.a_2.d(composer, weightedModifier);
            composer.T();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.c0();
            }

            M.d_2.Q(composer, setMeasurePolicy, detailsPolicy);
            M.d_2.Q(composer, setLocals, detailsLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), detailsHash)) {
               A.d0_2.o(detailsHash, composer, detailsHash, setHash);
            }

            M.d_2.Q(composer, setModifier, detailsModifier);
            R3.b(entry.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Z3)composer.k(a4.a)).g, composer, 0, 3120, 55294);
            List items = (List)payload;
            // counts the entries that are not directories
            int fileCount;
            // An empty list yields 0 without creating an iterator.
            if (items != null && items.isEmpty()) {
               fileCount = 0;
            } else {
               Iterator iterator = items.iterator();
               fileCount = 0;
               while (iterator.hasNext()) {
                  // The && means only non-directories are counted, and ++fileCount drops below
                  // zero only if the int wraps past Integer.MAX_VALUE, which throws instead of
                  // showing a negative count; for example [file, dir, file] gives 2.
                  if (!((FolderItem)iterator.next()).isDirectory && ++fileCount < 0) {
                     throw new ArithmeticException("Count overflow has happened.");
                  }
               }
            }

            // For example, a count of 2 yields "2 " followed by the localized "files" string.
            String countText = fileCount + " " + StringLookup.localized(host, "files");
            M.S0_2 localColors = J.r0_2.a;
            R3.b(countText, null, ((J.p0_2)composer.k(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            // This branch makes three composer.p(true) calls, one after each of the details
            // column, the row and the outer column, closing them in reverse of the order they were
            // opened.
            composer.p(true);
            U.a_2 buttonLabel = U.f_2.b(1111372148, new SheetButtonLabel(host, 0), composer);
            // The button gets !loading as its third argument and a label from SheetButtonLabel
            // with host and 0.
            J.A1_2.g(this.onAction, null, !loading, null, null, null, null, null, null, buttonLabel, composer, 805306368, 506);
            composer.p(true);
            t.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 16));
            // Each conditional part is wrapped in composer.P with its own fixed integer and a
            // matching composer.p(false), whether or not its content is emitted.
            composer.P(-249930931);
            if (loading) {
               Q2.c(0.0F, 0, 6, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.a);
            }

            composer.p(false);
            composer.P(-249928467);
            // The empty text appears only once loading is false and the list has no items, so an
            // empty list during loading shows only the indicator.
            if (!loading && items.isEmpty()) {
               String emptyText = StringLookup.localized(host, "empty");
               long mutedColor = ((J.p0_2)composer.k(localColors)).s;
               R3.b(emptyText, androidx.compose.foundation.layout.a_2.i(baseModifier, 0.0F, horizontalPadding, 1), mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            }

            composer.p(false);
            Y.q_2 listModifier = t.x_2.b();
            t.d_2 startArrangement = t.m_2.a;
            t.j_2 itemSpacing = new t.j_2(4);
            t.c0_2 contentPadding = androidx.compose.foundation.layout.a_2.a(0.0F, 8, 1);
            composer.P(-249917652);
            boolean itemsChanged = composer.h(items);
            Object rememberedContent = composer.G();
            // A new ItemsContent is built only when composer.h(items) reports a change or the slot
            // from composer.G() still holds M.l_2.a; it is then stored with composer.Z, and in
            // every other case the stored instance is reused.
            if (itemsChanged || rememberedContent == M.l_2.a) {
               rememberedContent = new ItemsContent(1, items);
               composer.Z(rememberedContent);
            }

            Function1 listContent = (Function1)rememberedContent;
            composer.p(false);
            // The list gets 8 as the padding argument, spacing of 4 between items, and listContent
            // to fill it.
            f.a_2.c(listModifier, null, contentPadding, false, itemSpacing, null, null, false, listContent, composer, 24960, 234);
            composer.p(true);
         }

         return unit;
      }
      default: {
         // Layout 1, also taken for any kind other than 0: a title, the entry name, then either
         // the indicator or the checksum, then a button.
         t.x_2 scope = (t.x_2)receiver;
         M.p_2 composer = (M.p_2)composerObject;
         int changed = ((Number)changedFlags).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
         if ((changed & 0x11) == 16 && composer.x()) {
            composer.K();
         } else {
            // Unlike layout 0 there is no size modifier; padding starts from baseModifier with 24
            // horizontally and 28 as the fifth argument, where layout 0 uses 20.
            Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.i(baseModifier, 24, 0.0F, 2), 0.0F, 0.0F, 0.0F, 28, 7);
            t.w_2 columnPolicy = t.u_2.a(t.m_2.c, Y.b_2.p, composer, 0);
            int columnHash = composer.P;
            M.m0_2 columnLocals = composer.m();
            Y.q_2 columnModifier = Y.a_2.d(composer, paddedModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.T();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.c0();
            }

            M.d_2.Q(composer, w0.j_2.f, columnPolicy);
            M.d_2.Q(composer, w0.j_2.e, columnLocals);
            w0.h_2 setHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
               A.d0_2.o(columnHash, composer, columnHash, setHash);
            }

            M.d_2.Q(composer, w0.j_2.d, columnModifier);
            String title = StringLookup.localized(host, "checksum");
            M.S0_2 localTypography = a4.a;
            R3.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Z3)composer.k(localTypography)).f, composer, 0, 0, 65534);
            t.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 8));
            R3.b(entry.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Z3)composer.k(localTypography)).h, composer, 0, 3120, 55294);
            // The same 18 is used for the spacers before and after the loading or checksum block.
            float sectionSpacing = 18;
            t.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, sectionSpacing));
            // While loading, payload is never read; otherwise it is cast to String for
            // StringContent. Each branch opens composer.P with its own key, and the single
            // composer.p(false) after them closes whichever was opened.
            if (loading) {
               composer.P(1839965379);
               Q2.c(0.0F, 0, 6, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.a);
            } else {
               composer.P(1839967196);
               E.i0_2.c(null, U.f_2.b(342480297, new StringContent((String)payload, 3), composer), composer, 48);
            }

            composer.p(false);
            t.e_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, sectionSpacing));
            Y.g_2 endAlignment = Y.b_2.r;
            HorizontalAlignElement element = new HorizontalAlignElement(endAlignment);
            U.a_2 buttonLabel = U.f_2.b(541312799, new SheetButtonLabel(host, 4), composer);
            // The button gets a HorizontalAlignElement around Y.b_2.r and false as its third
            // argument, unlike layout 0, which passes !loading; its label is SheetButtonLabel with
            // host and 4.
            J.A1_2.m(this.onAction, element, false, null, null, null, null, null, null, buttonLabel, composer, 805306368, 508);
            composer.p(true);
         }

         return unit;
      }
      }
   }
}
