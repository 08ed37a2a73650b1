package com.sumup.print.contract.event;

/**
 * Event specific implementation for printing.
 */
public abstract class ReceiptPrintingEvent {

  /**
   * Not read in this class; each subclass decides whether getPrinterType returns it.
   */
  protected String mPrinterType;

  public abstract String getPrinterType();

}
