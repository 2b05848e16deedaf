package com.google.android.gms.internal.measurement;

import java.util.Iterator;

/** R8's name for the measurement SDK's statement list: its indices (G) and the statement at one (u). */
public interface e_2 extends o_2 {
    Iterator<Integer> G();

    o_2 u(int index);
}
