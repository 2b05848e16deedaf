package com.google.android.gms.internal.measurement;

/**
 * R8's name for the measurement SDK's script value type. Only what the app's files name is here:
 * the type and its "undefined" constant m0 (an empty block's result in Environment2).
 */
public interface o_2 {
    o_2 m0 = new o_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
