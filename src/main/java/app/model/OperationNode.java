/*
 * A node of type "apiMethodCall" tied to one system name. It accepts a message only when the
 * message is a text message whose text equals that name, ignoring case. Its set of system names is
 * just that one name, returned without suspending, and handling does nothing but return Unit.
 */
package app.model;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import H.u1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class OperationNode extends PaymentCardsContinuation {
    /**
     * This is the same constant passed to the superclass constructor. In equals and hashCode it is
     * identical for every node, so only systemName can tell two nodes apart.
     */
    public final String type = "apiMethodCall";
    public final String systemName;

    public OperationNode(String systemName) {
        super("apiMethodCall");
        this.systemName = systemName;
    }

    @Override
    public final Object getSystemNames(Continuation<? super Set<String>> continuation) {
        return SetsKt.setOf(this.systemName);
    }

    @Override
    public final boolean matches(Message data) {
        Intrinsics.checkNotNullParameter(data, "data");
        boolean matches = false;
        if (!(data instanceof Message.TextMessage)) {
            return false;
        }
        // The comparison ignores case: with systemName "Pay", the text "PAY" matches, but "Pay "
        // with a trailing space does not. Non-text messages were already rejected above.
        if (StringsKt.equals(((Message.TextMessage) data).getText(), this.systemName, true)) {
            matches = true;
        }
        return matches;
    }

    @Override
    public final Object handle(Message data, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationNode)) {
            return false;
        }
        OperationNode operationNode = (OperationNode) obj;
        if (!Intrinsics.areEqual(this.type, operationNode.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systemName, operationNode.systemName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.type.hashCode() * 31;
        return this.systemName.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OperationNode(type=");
        sb.append(this.type);
        sb.append(", systemName=");
        return u1_2.q(sb, this.systemName, ')');
    }
}
