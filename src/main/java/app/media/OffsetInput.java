package app.media;

import E9.e_2;
import E9.i_2;

import qa.q_2;

/**
 * Forwards all reads to the provided {@link i_2}, but in a way that makes it start at a
 * given offset.
 */
public final class OffsetInput implements i_2 {

  public final i_2 upstream;
  public final long offset;

  /**
   * @param upstream The upstream {@link i_2}.
   * @param offset The offset of the {@code upstream} to which reads from this
   *     {@link OffsetInput} will correspond.
   */
  public OffsetInput(e_2 upstream, long offset) {
    this.upstream = upstream;
    // The offset may not exceed upstream's d, so the shifted values returned below start at or
    // above zero.
    q_2.c(upstream.d >= offset);
    this.offset = offset;
  }

  @Override
  public int l(byte[] target, int offset, int length) {
    // Reads, peeks and skips only take counts and buffers, so they pass straight through. Only d,
    // getPosition and getLength are shifted.
    return upstream.l(target, offset, length);
  }

  @Override
  public boolean b(byte[] target, int offset, int length, boolean allowEndOfInput) {
    return upstream.b(target, offset, length, allowEndOfInput);
  }

  @Override
  public void k(byte[] target, int offset, int length) {
    upstream.k(target, offset, length);
  }

  @Override
  public boolean c(byte[] target, int offset, int length, boolean allowEndOfInput) {
    return upstream.c(target, offset, length, allowEndOfInput);
  }

  @Override
  public void readFully(byte[] target, int offset, int length) {
    upstream.readFully(target, offset, length);
  }

  @Override
  public void i(int bytes) {
    upstream.i(bytes);
  }

  @Override
  public void e(int bytes) {
    upstream.e(bytes);
  }

  @Override
  public void h() {
    upstream.h();
  }

  @Override
  public long d() {
    // Example: upstream at 1200 with offset 200 reports 1000 here.
    return upstream.d() - offset;
  }

  @Override
  public long getPosition() {
    return upstream.getPosition() - offset;
  }

  @Override
  public long getLength() {
    return upstream.getLength() - offset;
  }
}
