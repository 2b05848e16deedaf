package w;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/** Bridge for SpringSpec (final in Compose) under its obfuscated name: the real spec. */
public final class X_2<T> implements FiniteAnimationSpec<T> {
    public final FiniteAnimationSpec<T> real;

    public X_2(FiniteAnimationSpec<T> real) {
        this.real = real;
    }

    @Override
    public <V extends AnimationVector> VectorizedFiniteAnimationSpec<V> vectorize(TwoWayConverter<T, V> converter) {
        return real.vectorize(converter);
    }
}
