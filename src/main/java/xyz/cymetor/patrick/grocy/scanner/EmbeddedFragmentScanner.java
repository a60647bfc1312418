package xyz.cymetor.patrick.grocy.scanner;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;

/**
 * Stand-in for the camera scanner embedded in a screen. The camera is a device that is not
 * available here: while running, the scanner shows a placeholder where the preview would be, and
 * it decodes nothing itself. A recognized code reaches the screen through onBarcodeRecognized,
 * which hands it to the BarcodeListener.
 */
public class EmbeddedFragmentScanner {

  public interface BarcodeListener {
    void onBarcodeRecognized(String rawValue);
  }

  private final Fragment fragment;
  private final ViewGroup containerScanner;
  private final BarcodeListener barcodeListener;
  @Nullable
  private LiveData<Boolean> scannerVisibilityLive;
  @Nullable
  private TextView preview;
  private boolean torchOn = false;

  public EmbeddedFragmentScanner(
      @NonNull Fragment fragment,
      @NonNull ViewGroup containerScanner,
      @NonNull BarcodeListener barcodeListener
  ) {
    this.fragment = fragment;
    this.containerScanner = containerScanner;
    this.barcodeListener = barcodeListener;
  }

  /**
   * The scanner follows this LiveData: true starts it, false stops it. Without one, the scanner
   * counts as always visible.
   */
  public void setScannerVisibilityLive(@NonNull LiveData<Boolean> scannerVisibilityLive) {
    this.scannerVisibilityLive = scannerVisibilityLive;
    scannerVisibilityLive.observe(fragment.getViewLifecycleOwner(), visible -> {
      if (visible != null && visible) {
        startScannerIfVisible();
      } else {
        stopScanner();
      }
    });
  }

  public boolean isScannerVisible() {
    return scannerVisibilityLive == null || Boolean.TRUE.equals(scannerVisibilityLive.getValue());
  }

  public boolean isScannerRunning() {
    return preview != null;
  }

  public void startScannerIfVisible() {
    if (isScannerRunning() || !isScannerVisible()) {
      return;
    }
    preview = new TextView(containerScanner.getContext());
    preview.setGravity(Gravity.CENTER);
    preview.setTextColor(Color.WHITE);
    containerScanner.addView(preview, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    ));
    updatePreview();
  }

  public void stopScanner() {
    if (preview != null) {
      containerScanner.removeView(preview);
      preview = null;
    }
    torchOn = false;
  }

  public void toggleTorch() {
    if (!isScannerRunning()) {
      return;
    }
    torchOn = !torchOn;
    updatePreview();
  }

  public boolean isTorchOn() {
    return torchOn;
  }

  public void onResume() {
    startScannerIfVisible();
  }

  public void onPause() {
    stopScanner();
  }

  public void onDestroy() {
    stopScanner();
  }

  /**
   * Where a decoder would deliver its result: codes are passed on only while the scanner runs,
   * with a short vibration when the behaviour settings' haptic feedback is on.
   */
  public void onBarcodeRecognized(@Nullable String rawValue) {
    if (isScannerRunning() && rawValue != null && !rawValue.isEmpty()) {
      if (PreferenceManager.getDefaultSharedPreferences(containerScanner.getContext()).getBoolean(
          Constants.SETTINGS.BEHAVIOR.HAPTIC, Constants.SETTINGS_DEFAULT.BEHAVIOR.HAPTIC)) {
        containerScanner.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
      }
      barcodeListener.onBarcodeRecognized(rawValue);
    }
  }

  private void updatePreview() {
    if (preview == null) {
      return;
    }
    preview.setBackgroundColor(torchOn ? Color.rgb(96, 96, 96) : Color.rgb(32, 32, 32));
    preview.setText(
        torchOn ? R.string.msg_scanner_placeholder_torch : R.string.msg_scanner_placeholder
    );
  }
}
