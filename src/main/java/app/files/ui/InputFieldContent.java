/*
 * Composable content with two variants chosen by kind: 0 draws a button whose click action is a
 * SubmitAction built from onTextChange and the text state, and 1 draws T2.a for one SortOrder
 * option compared with the current one. The fields hold different types in each variant, so the
 * constructor used decides which casts invoke performs. Both variants keep their click action
 * across calls through composer.G and composer.Z.
 */
package app.files.ui;

import J.T2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldContent implements Function2 {
   public final int kind;
   /**
    * The text state (M.b0_2) for kind 0; the option shown for kind 1.
    */
   public final Object state;
   /**
    * The label String for kind 0; the currently chosen SortOrder for kind 1.
    */
   public final Object label;
   /**
    * The text callback for kind 0; the selection callback for kind 1.
    */
   public final Function1 onTextChange;

   public InputFieldContent(Function1 onTextChange, M.b0_2 text, String label) {
      this.kind = 0;
      this.onTextChange = onTextChange;
      this.state = text;
      this.label = label;
   }

   public InputFieldContent(SortOrder option, SortOrder current, Function1 onSelect) {
      this.kind = 1;
      this.state = option;
      this.label = current;
      this.onTextChange = onSelect;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      switch(this.kind) {
      case 0: {
         M.p_2 composer = (M.p_2)composerObject;
         if ((((Number)changedFlags).intValue() & 3) == 2 && composer.x()) {
            composer.K();
         } else {
            composer.P(-2095171628);
            Function1 onTextChange = this.onTextChange;
            boolean changed = composer.f(onTextChange);
            Object rememberedSubmit = composer.G();
            M.R0_2 text = (M.b0_2)this.state;
            // The SubmitAction is rebuilt only when composer.f reports a changed callback or the
            // slot still holds M.l_2.a.
            if (changed || rememberedSubmit == M.l_2.a) {
               rememberedSubmit = new SubmitAction(4, onTextChange, text);
               composer.Z(rememberedSubmit);
            }

            Function0 onSubmit = (Function0)rememberedSubmit;
            composer.p(false);
            // enabled only while the trimmed text is not blank
            J.A1_2.m(onSubmit, null, o2.e_2.a0((String)text.getValue()).toString().length() > 0, null, null, null, null, null, null, U.f_2.b(1955118883, new TextLabelContent(1, (String)this.label), composer), composer, 805306368, 506);
         }

         return Unit.INSTANCE;
      }
      default: {
         M.p_2 composer = (M.p_2)composerObject;
         if ((((Number)changedFlags).intValue() & 3) == 2 && composer.x()) {
            composer.K();
         } else {
            SortOrder current = (SortOrder)this.label;
            SortOrder option = (SortOrder)this.state;
            // An identity comparison: the control gets true only when option and current are the
            // same reference.
            boolean selected = option == current;
            composer.P(1364989270);
            Function1 onSelect = this.onTextChange;
            // The non-short-circuit | calls composer.f for both the callback and the option, so
            // the click action is rebuilt when either one changes.
            boolean changed = composer.f(onSelect) | composer.f(option);
            Object rememberedSelect = composer.G();
            if (changed || rememberedSelect == M.l_2.a) {
               rememberedSelect = new SelectOptionAction(onSelect, option, 1);
               composer.Z(rememberedSelect);
            }

            Function0 onClick = (Function0)rememberedSelect;
            composer.p(false);
            T2.a(selected, onClick, null, false, null, null, composer, 0);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
