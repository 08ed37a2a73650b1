package com.swissbit.wormapi;

import java.io.Closeable;

/**
 * A health summary of the flash device.
 */
public class WormFlashHealthSummary implements Closeable {
  /**
   * Call close when done; otherwise the native memory waits for finalization.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WormFlashHealthSummary(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WormFlashHealthSummary obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only when owned, and zeroes the pointer, so the next call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WormAPIJNI.delete_WormFlashHealthSummary(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void close() {
      delete();
  }

  /**
   * Returns the count of uncorrectable ECC errors.
   */
  public long uncorrectableEccErrors() {
    return WormAPIJNI.WormFlashHealthSummary_uncorrectableEccErrors(swigCPtr, this);
  }

  /**
   * Returns the percentage of remaining spare blocks.
   */
  public short percentageRemainingSpareBlocks() {
    // Percentages are returned as short values.
    return WormAPIJNI.WormFlashHealthSummary_percentageRemainingSpareBlocks(swigCPtr, this);
  }

  /**
   * Returns the percentage of remaining available erase
   * count.
   */
  public short percentageRemainingEraseCounts() {
    return WormAPIJNI.WormFlashHealthSummary_percentageRemainingEraseCounts(swigCPtr, this);
  }

  /**
   * Returns the percentage of remaining ten years data retention.
   */
  public short percentageRemainingTenYearsDataRetention() {
    return WormAPIJNI.WormFlashHealthSummary_percentageRemainingTenYearsDataRetention(swigCPtr, this);
  }

  /**
   * Returns if the flash has to be replaced.
   */
  public boolean needsReplacement() {
    return WormAPIJNI.WormFlashHealthSummary_needsReplacement(swigCPtr, this);
  }

}
