/*
 * Builds the WaveformView that showWaveProgress embeds. Given a non-null Context, it returns a new
 * view with width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT), shared through one static
 * instance.
 */
package app.wave;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import waveform.WaveformView;

public final class WaveViewFactory extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final WaveViewFactory instance = new WaveViewFactory(1);

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        View view = new WaveformView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return view;
    }

    public WaveViewFactory(int arity) {
        super(arity);
    }
}
