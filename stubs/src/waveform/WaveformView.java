// Stand-in for the waveform view library's view, which no registry serves: it draws the sample as rounded bars, the played part in the progress colour.
package waveform;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/** Progress is 0..100. Each bar's height is its sample value over the largest one. */
public class WaveformView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int[] sample = new int[0];
    private float progress;
    private float waveWidth = 5f;
    private float waveGap = 2f;
    private float waveMinHeight = 2f;
    private float waveCornerRadius;
    private WaveGravity waveGravity = WaveGravity.CENTER;
    private int waveBackgroundColor = 0xFFCCCCCC;
    private int waveProgressColor = 0xFF333333;

    public WaveformView(Context context) {
        super(context);
    }

    public void setSample(int[] sample) {
        this.sample = sample != null ? sample : new int[0];
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setWaveWidth(float waveWidth) {
        this.waveWidth = waveWidth;
        invalidate();
    }

    public void setWaveGap(float waveGap) {
        this.waveGap = waveGap;
        invalidate();
    }

    public void setWaveMinHeight(float waveMinHeight) {
        this.waveMinHeight = waveMinHeight;
        invalidate();
    }

    public void setWaveCornerRadius(float waveCornerRadius) {
        this.waveCornerRadius = waveCornerRadius;
        invalidate();
    }

    public void setWaveGravity(WaveGravity waveGravity) {
        this.waveGravity = waveGravity;
        invalidate();
    }

    public void setWaveBackgroundColor(int color) {
        this.waveBackgroundColor = color;
        invalidate();
    }

    public void setWaveProgressColor(int color) {
        this.waveProgressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float step = waveWidth + waveGap;
        if (sample.length == 0 || width <= 0 || height <= 0 || step <= 0) {
            return;
        }
        int bars = (int) ((width + waveGap) / step);
        int max = 1;
        for (int value : sample) {
            max = Math.max(max, value);
        }
        float playedUntil = left + width * progress / 100f;
        float middle = getPaddingTop() + height / 2f;
        for (int i = 0; i < bars; i++) {
            // Bars spread the sample across the width, so each takes the value at its share of it.
            int value = sample[(int) ((long) i * sample.length / bars)];
            float barHeight = Math.max(waveMinHeight, height * value / max);
            float x = left + i * step;
            bar.set(x, middle - barHeight / 2f, x + waveWidth, middle + barHeight / 2f);
            paint.setColor(x < playedUntil ? waveProgressColor : waveBackgroundColor);
            canvas.drawRoundRect(bar, waveCornerRadius, waveCornerRadius, paint);
        }
    }
}
