package xyz.cymetor.patrick.grocy.model;

/**
 * Holder of the filter-bar callback type.
 */
public class HorizontalFilterBarMulti {

  /**
   * Marker for objects notified when a filter of the bar changes; it declares no method of its
   * own.
   */
  public interface FilterChangedListener {
  }
}
