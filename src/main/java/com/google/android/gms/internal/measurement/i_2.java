package com.google.android.gms.internal.measurement;

/** R8's name for the measurement SDK's control-flow value (return/break) that ends a block early. */
public interface i_2 extends o_2 {
}
