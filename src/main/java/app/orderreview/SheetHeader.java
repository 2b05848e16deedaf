/*
 * Two-argument recomposition lambda that calls SheetComposablesKt.OrderInfoSection again with the
 * seven order values and the click callback stored at construction. It ignores the int argument it
 * receives.
 */
package app.orderreview;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SheetHeader extends Lambda implements Function2 {
    public final String onClick;
    public final String text;
    public final String onDismissAction;
    public final String error;
    public final Function0<Unit> $onExpandedChange;
    public final String $isExpanded$delegate;
    public final String $this_run;
    public final Integer $onInitSession;
    public final int $uiState$delegate;

      /**
       * The values are passed on in the same order they arrive, whatever the field names suggest.
       * The Integer fills the slot that SheetDetailSection fills from orderStatusColor, the
       * Function0 is the click callback and the final int is the flags value.
       */
      public SheetHeader(String str, String str2, Integer num, String str3, String str4, String str5, String str6, Function0<Unit> function0, int i) {
          super(2);
          this.text = str;
          this.onClick = str2;
          this.$onInitSession = num;
          this.onDismissAction = str3;
          this.$this_run = str4;
          this.error = str5;
          this.$isExpanded$delegate = str6;
          this.$onExpandedChange = function0;
          this.$uiState$delegate = i;
      }

      @Override
      public final Object invoke(Object p1, Object p2) {
          J.k_2 composer = (J.k_2) p1;
          ((Number) p2).intValue();
          // Setting the low bit before A8.l_2.T means a stored 0 is sent on as 1.
          int updateChangedFlags = A8.l_2.T(this.$uiState$delegate | 1);
          String str = this.$isExpanded$delegate;
          Function0<Unit> function0 = this.$onExpandedChange;
          SheetComposablesKt.OrderInfoSection(this.text, this.onClick, this.$onInitSession, this.onDismissAction, this.$this_run, this.error, str, function0, composer, updateChangedFlags);
          return Unit.INSTANCE;
    }
}
