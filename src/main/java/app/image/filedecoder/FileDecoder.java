/*
 * Turns a File input into a LocalDataFetcher through a; b returns true for every input that casts
 * to File and ignores the options.
 */
package app.image.filedecoder;

import B3.i_2;
import B3.k_2;

import D3.v_2;

import app.fetch.LocalDataFetcher;

import java.io.File;

public final class FileDecoder implements k_2 {
    @Override
    public final v_2 a(final Object o, int n, int n2, final i_2 options) {
        final File file = (File) o;
        return new LocalDataFetcher(file);
    }

    @Override
    public final boolean b(final Object o, final i_2 options) {
        final File file = (File) o; return true;
    }
}
