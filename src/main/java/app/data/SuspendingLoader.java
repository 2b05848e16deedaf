package app.data;

import app.feedback.OrderFeedback;

import Qd.v_2;

import Ud.d_2;

import java.io.Serializable;

public interface SuspendingLoader {

  public Serializable resolve(d_2 $completion);

  /**
   * The completion must accept v_2 or any of its supertypes.
   */
  public Object loadSuspend(OrderFeedback feedback, d_2<? super v_2> $completion);
}
