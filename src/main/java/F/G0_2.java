package F;

import java.util.List;

/** The same per-index lambda as {@link o_2} under a second R8 name: kind 3 the language options. */
public final class G0_2 extends o_2 {
    public G0_2(int kind, List items) {
        super(kind, items);
    }
}
