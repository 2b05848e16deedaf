package menu;

import app.menu.selection.SelectorGroup;

import de.l_2;

import util.collections.n_2;

import u0.s_2;
import u0.v_2;

// kind 0 matches a selector group by id, any other kind sets semantics
public final class SwitchSemanticsLambda extends n_2 implements l_2
{
  public final int kind;

  public final String text;

  /**
   * Supplying text always selects the id-matching kind.
   */
  public SwitchSemanticsLambda(String text)
  {
    super(1);
    this.kind = 0;
    this.text = text;
  }

  /**
   * The no-arg form always selects the semantics kind with empty text.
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
          ee.l_2.f(group, "it");
          return ee.l_2.a(group.entity.id, this.text);
        }
      default:
        {
          v_2 receiver = (v_2) obj;
          // Unlike the kind 0 branch, the receiver is not null-checked here.
          s_2.b(receiver, this.text);
          s_2.c(receiver, 5);
          return Qd.v_2.a;
        }
    }
  }
}
