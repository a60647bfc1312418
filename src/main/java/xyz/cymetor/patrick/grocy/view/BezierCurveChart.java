/*
 * Custom View that plots named point series as smoothed curves. init copies the caller's map and
 * label list into its own collections and invalidates the view. onDraw then scans all points for
 * the y range and the largest x. It lays out a plot box with room for value text on the left, a
 * legend on top and labels at the bottom. It then draws two guide lines, the labels, each curve
 * with its dots, and the legend entries.
 */
package xyz.cymetor.patrick.grocy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import xyz.cymetor.patrick.grocy.R;

/**
 * Line chart of smooth (cubic Bézier) curves, e.g. a product's price history with one curve per
 * store. x of a point is the index of its label (date) in the label list, y its value.
 */
public class BezierCurveChart extends View {

  /**
   * A data point in chart units, not pixels: x shares the scale of the label indices, and y is the
   * plotted value.
   */
  public static class Point {

    public final float x;
    public final float y;

    public Point(float x, float y) {
      this.x = x;
      this.y = y;
    }
  }

  private static final int[] CURVE_COLORS = {
      R.color.chart_curve_1, R.color.chart_curve_2, R.color.chart_curve_3, R.color.chart_curve_4
  };

  /**
   * LinkedHashMap keeps curves in insertion order, which fixes both colour assignment and legend
   * order.
   */
  private final Map<String, List<Point>> curves = new LinkedHashMap<>();
  private final List<String> labels = new ArrayList<>();
  private final Paint curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();
  /**
   * Cached display density; every dp size in this class is multiplied by it.
   */
  private final float density;

  public BezierCurveChart(Context context) {
    this(context, null);
  }

  public BezierCurveChart(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    density = getResources().getDisplayMetrics().density;
    curvePaint.setStyle(Paint.Style.STROKE);
    curvePaint.setStrokeWidth(2.5f * density);
    gridPaint.setStyle(Paint.Style.STROKE);
    gridPaint.setStrokeWidth(density);
    gridPaint.setColor(ContextCompat.getColor(context, R.color.chart_grid));
    textPaint.setColor(ContextCompat.getColor(context, R.color.on_surface_variant));
    textPaint.setTextSize(TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
  }

  /**
   * Sets the curves (name → points) and the x labels, and redraws.
   */
  public void init(Map<String, ? extends List<Point>> curveLists, List<String> labels) {
    // Each list is copied, so later changes to the caller's lists do not change what is drawn
    // until init runs again.
    curves.clear();
    for (Map.Entry<String, ? extends List<Point>> entry : curveLists.entrySet()) {
      curves.put(entry.getKey(), new ArrayList<>(entry.getValue()));
    }
    this.labels.clear();
    this.labels.addAll(labels);
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // Width is whatever the parent offers. Height defaults to 180 dp (495 px at density 2.75), but
    // an EXACTLY spec replaces it and an AT_MOST spec caps it.
    int height = resolveSize(Math.round(180 * density), heightMeasureSpec);
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float minY = Float.MAX_VALUE;
    float maxY = -Float.MAX_VALUE;
    // maxX starts at the last label index, so the x axis spans all labels even when no point
    // reaches the last one. With no labels it starts at 0.
    float maxX = Math.max(labels.size() - 1, 0);
    for (List<Point> points : curves.values()) {
      for (Point point : points) {
        minY = Math.min(minY, point.y);
        maxY = Math.max(maxY, point.y);
        maxX = Math.max(maxX, point.x);
      }
    }
    // minY stays at Float.MAX_VALUE only when no curve has a point; then nothing at all is drawn,
    // not even grid lines or labels.
    if (minY > maxY) {
      return; // no points
    }
    // A flat series would make maxY - minY zero, and yPos would divide by it. Widening the range
    // by 1 each way puts the line mid-height: all values 2.0 give a range of 1.0 to 3.0.
    if (maxY - minY < 1e-6f) {
      minY -= 1;
      maxY += 1;
    }

    float textHeight = textPaint.getTextSize();
    // Left margin is the width of the formatted maximum value plus an 8 dp gap.
    float left = textPaint.measureText(formatValue(maxY)) + 8 * density;
    // A second text line is reserved for the legend only when there is more than one curve.
    float top = (curves.size() > 1 ? textHeight * 2 : textHeight) + 4 * density;
    float right = getWidth() - 8 * density;
    // Leaves one text line plus 8 dp below the plot for the x labels.
    float bottom = getHeight() - textHeight - 8 * density;

    // horizontal lines with the highest and lowest value
    canvas.drawLine(left, top, right, top, gridPaint);
    canvas.drawLine(left, bottom, right, bottom, gridPaint);
    canvas.drawText(formatValue(maxY), 0, top + textHeight / 3, textPaint);
    canvas.drawText(formatValue(minY), 0, bottom + textHeight / 3, textPaint);

    // x labels, left to right, each one that does not overlap the one drawn before
    float lastLabelEnd = -Float.MAX_VALUE;
    for (int i = 0; i < labels.size(); i++) {
      String label = labels.get(i);
      float labelWidth = textPaint.measureText(label);
      // Centres the label on its point's x, then clamps it so it stays inside the view at both
      // edges.
      float x = xPos(i, maxX, left, right) - labelWidth / 2;
      x = Math.max(0, Math.min(x, getWidth() - labelWidth));
      // A label is skipped if it would start less than 8 dp after the end of the last drawn label.
      // Skipped labels do not move lastLabelEnd, so the next label is checked against the last
      // visible one.
      if (x > lastLabelEnd + 8 * density) {
        canvas.drawText(label, x, getHeight() - 4 * density, textPaint);
        lastLabelEnd = x + labelWidth;
      }
    }

    int curveIndex = 0;
    float legendX = left;
    for (Map.Entry<String, List<Point>> entry : curves.entrySet()) {
      // The colour index wraps with modulo, so a fifth curve reuses the first colour.
      int color = ContextCompat.getColor(getContext(),
          CURVE_COLORS[curveIndex % CURVE_COLORS.length]);
      curvePaint.setColor(color);
      dotPaint.setColor(color);
      List<Point> points = entry.getValue();
      path.reset();
      // Pixel position of the previous point; it is only read from i = 1 on, so the zero start
      // values are never used.
      float prevX = 0;
      float prevY = 0;
      for (int i = 0; i < points.size(); i++) {
        float x = xPos(points.get(i).x, maxX, left, right);
        float y = yPos(points.get(i).y, minY, maxY, top, bottom);
        if (i == 0) {
          path.moveTo(x, y);
        } else {
          // control points halfway in x give a smooth curve without overshooting in y
          float midX = (prevX + x) / 2;
          // The first control point is at the previous y and the second at the new y, so the curve
          // leaves and enters each point horizontally.
          path.cubicTo(midX, prevY, midX, y, x, y);
        }
        // Dots are drawn as each point is reached, before drawPath, so the curve stroke lies on
        // top of them.
        canvas.drawCircle(x, y, 3 * density, dotPaint);
        prevX = x;
        prevY = y;
      }
      canvas.drawPath(path, curvePaint);

      // Legend entries appear only with several curves. A null key draws nothing and does not move
      // legendX.
      if (curves.size() > 1 && entry.getKey() != null) {
        canvas.drawCircle(legendX + 4 * density, textHeight / 2 + 2 * density, 4 * density, dotPaint);
        canvas.drawText(entry.getKey(), legendX + 12 * density, textHeight + 2 * density, textPaint);
        // The next entry starts after the dot, the text width and a gap: 20 dp in total plus the
        // text.
        legendX += 20 * density + textPaint.measureText(entry.getKey());
      }
      curveIndex++;
    }
  }

  private static float xPos(float x, float maxX, float left, float right) {
    // Maps 0..maxX linearly onto left..right; left 40, right 340 and maxX 4 put x = 1 at 115. With
    // maxX 0, every point goes to the horizontal centre.
    return maxX > 0 ? left + (right - left) * x / maxX : (left + right) / 2;
  }

  private static float yPos(float y, float minY, float maxY, float top, float bottom) {
    // Canvas y grows downward, so minY maps to bottom and maxY to top. With top 20, bottom 200 and
    // a range of 0 to 10, y = 5 lands at 110.
    return bottom - (bottom - top) * (y - minY) / (maxY - minY);
  }

  private static String formatValue(float value) {
    // Uses the default locale, so the decimal separator may be a comma.
    return String.format("%.2f", value);
  }
}
