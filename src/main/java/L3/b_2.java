/*
 * Holds either a byte array (mode 0) or a File (mode 1), chosen by which constructor runs, and
 * answers type, size and value queries by switching on that mode.
 */
package L3;

import app.common.CommonUtils;

import D3.v_2;

import java.io.File;

public final class b_2 implements v_2 {

    public final Object b;
    /**
     * Set once by the constructor. 0 selects the byte-array branches, and any other value (1 here)
     * falls to each method's default branch.
     */
    public final int a;

    @Override
    public final Class c() {
        switch (this.a) {
            case 0:
                return byte[].class;
            default:
                // For a File this is the runtime class of the stored object, not a fixed class
                // literal.
                return this.b.getClass();
        }
    }

    public b_2(byte[] bytes) {
        this.a = 0;
        CommonUtils.checkNotNull(bytes, "Argument must not be null");
        this.b = bytes;
    }

    public b_2(File file) {
        this.a = 1;
        CommonUtils.checkNotNull(file, "Argument must not be null");
        this.b = file;
    }

    private final void a() {}

    private final void d() {}

    @Override
    public final void b() {
        switch (this.a) {
            default:
                return;
        }
    }

    @Override
    public final int getSize() {
        switch (this.a) {
            case 0:
                return ((byte[]) this.b).length;
            default:
                // A File counts as size 1, whatever its length on disk.
                return 1;

        }
    }

    @Override
    public final Object get(){
        switch (this.a) {
            case 0:
                return (byte[]) this.b;
            default:
                return this.b;
        }
    }
}
