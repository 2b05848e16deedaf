/*
 * Single-argument Kotlin function with two fixed behaviors chosen by constructor. With text it
 * matches a SelectorGroup's entity id; without text it passes an empty string to s_2.b and calls
 * s_2.c with 5.
 */
package menu;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.menu.selection.SelectorGroup;

import u0.s_2;
import u0.v_2;

// kind 0 matches a selector group by id, any other kind sets semantics
public final class SwitchSemanticsLambda extends Lambda implements Function1
{
  public final int kind;

  public final String text;

  /**
   * The String constructor always gives kind 0, the id match.
   */
  public SwitchSemanticsLambda(String text)
  {
    super(1);
    this.kind = 0;
    this.text = text;
  }

  /**
   * Kind 1 reaches the default branch, which therefore always uses the empty text.
   */
  public SwitchSemanticsLambda()
  {
    super(1);
    this.kind = 1;
    this.text = "";
  }

  @Override
  public final Object invoke(Object obj)
  {
    switch (kind) {
      case 0:
        {
          SelectorGroup group = (SelectorGroup) obj;
          Intrinsics.checkNotNullParameter(group, "it");
          return Intrinsics.areEqual(group.entity.id, this.text);
        }
      default:
        {
          v_2 receiver = (v_2) obj;
          s_2.b(receiver, this.text);
          s_2.c(receiver, 5);
          return Unit.INSTANCE;
        }
    }
  }
}
