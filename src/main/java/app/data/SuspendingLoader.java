package app.data;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.catalog.model.OrderFeedback;

import java.io.Serializable;

public interface SuspendingLoader {

  public Object resolve(Continuation $completion);

  /**
   * The completion must accept Unit or any of its supertypes.
   */
  public Object loadSuspend(OrderFeedback feedback, Continuation<? super Unit> $completion);
}
