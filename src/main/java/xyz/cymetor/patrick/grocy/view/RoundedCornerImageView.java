/*
 * Clips drawing to a rounded rectangle. The radius is set in dp and stored in pixels; at the
 * default radius of 0, onDraw draws without clipping.
 */
package xyz.cymetor.patrick.grocy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that clips its picture to rounded corners.
 */
public class RoundedCornerImageView extends AppCompatImageView {

  private final Path clipPath = new Path();
  private final RectF rect = new RectF();
  private float radiusPx;

  public RoundedCornerImageView(Context context) {
    this(context, null);
  }

  public RoundedCornerImageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Corner radius in dp.
   */
  public void setRadius(float radiusDp) {
    // 8 dp at density 2 gives 16 px; invalidate redraws with the new clip.
    radiusPx = radiusDp * getResources().getDisplayMetrics().density;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (radiusPx > 0) {
      clipPath.reset();
      // The path is rebuilt on every draw from the current size, so a size change needs no extra
      // step. The clip covers the whole view bounds, padding included.
      rect.set(0, 0, getWidth(), getHeight());
      clipPath.addRoundRect(rect, radiusPx, radiusPx, Path.Direction.CW);
      canvas.clipPath(clipPath);
    }
    super.onDraw(canvas);
  }
}
