package app.media;

import E9.j_2;
import E9.t_2;
import E9.u_2;
import E9.v_2;

/**
 * Offsets the seek positions of the seek maps passed to a {@link j_2}.
 */
public final class OffsetSeekMap implements j_2 {
  
  /** The amount of the offset. */
  public final long offsetUs;
  /** The delegate {@link j_2}, whose values will be offset by {@link #offsetUs}. */
  public final j_2 delegate;

  /**
   * @param offsetUs The offset to be applied to the positions of the seek maps passed to the
   *     {@code delegate}.
   * @param delegate The delegate {@link j_2}.
   */
  public OffsetSeekMap(long offsetUs, j_2 delegate) {
    this.offsetUs = offsetUs;
    this.delegate = delegate;
  }

  @Override
  public void a(final t_2 seekPoint_) {
    t_2 wrappedSeekPoint =
        new t_2() {
          
          @Override
          public boolean d() {
            return seekPoint_.d();
          }

          @Override
          public t_2.a_2 i(long timeUs) {
            // Only the second field of each u_2 is shifted and the first is kept. Example: b =
            // 1000 with offsetUs = 500 becomes 1500 in both returned points.
            final t_2.a_2 thisResult = seekPoint_.i(timeUs);
            return new t_2.a_2(
                new u_2(thisResult.a.a, thisResult.a.b + offsetUs),
                new u_2(thisResult.b.a, thisResult.b.b + offsetUs));
          }
          
          @Override
          public long j() {
            return seekPoint_.j();
          }

        };
    // The delegate only ever receives the wrapper, so every lookup it makes is shifted by
    // offsetUs.
    delegate.a(wrappedSeekPoint);
  }

  @Override
  public void j() {
    // Calls that carry no seek positions are forwarded unchanged.
    delegate.j();
  }

  @Override
  public v_2 o(int sampleGroupDescriptionType, int entryIndex) {
    return delegate.o(sampleGroupDescriptionType, entryIndex);
  }
}
