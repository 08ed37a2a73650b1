/*
 * Describes one booth's working window on a given weekday and widens it by two buffers measured in
 * minutes. getStart and getEnd subtract or add both buffers, converted to milliseconds, to the
 * opening and closing values. The opening and closing values themselves must already be in
 * milliseconds for the result to be consistent.
 */
package com.tormetra.android.pos.pojo;

public class WorktimePeriod {
	private long boothId;
	private int dayofweek;
	private long boothopenFrom;
	private long boothopenTill;
	private long boothworktimeBufferstart;
	private long boothworktimeBufferend;
	private long toleranceBufferstart;
	private long toleranceBufferend;
	/**
	 * Boxed so that a period without a shift can hold null.
	 */
	private Long boothopenShiftId;
	/**
	 * Multiplier that turns the minute buffers into milliseconds (60,000).
	 */
	private final long minuteInMillis = 60*1000;

	public WorktimePeriod(long boothId, int dayofweek){
		this.boothId = boothId;
		this.dayofweek = dayofweek;
	}

	public long getBoothId() {
		return boothId;
	}

	public void setBoothId(long boothId) {
		this.boothId = boothId;
	}

	public int getDayofweek() {
		return dayofweek;
	}

	public void setDayofweek(int dayofweek) {
		this.dayofweek = dayofweek;
	}

	public long getBoothopenFrom() {
		return boothopenFrom;
	}

	public void setBoothopenFrom(long boothopenFrom) {
		this.boothopenFrom = boothopenFrom;
	}

	public long getBoothopenTill() {
		return boothopenTill;
	}

	public void setBoothopenTill(long boothopenTill) {
		this.boothopenTill = boothopenTill;
	}

	public Long getBoothopenShiftId() {
		return boothopenShiftId;
	}

	public void setBoothopenShiftId(Long boothopenShiftId) {
		this.boothopenShiftId = boothopenShiftId;
	}

	public long getBoothworktimeBufferstart() {
		return boothworktimeBufferstart;
	}

	public void setBoothworktimeBufferstart(long boothworktimeBufferstart) {
		this.boothworktimeBufferstart = boothworktimeBufferstart;
	}

	public long getBoothworktimeBufferend() {
		return boothworktimeBufferend;
	}

	public void setBoothworktimeBufferend(long boothworktimeBufferend) {
		this.boothworktimeBufferend = boothworktimeBufferend;
	}

	public long getToleranceBufferstart() {
		return toleranceBufferstart;
	}

	public void setToleranceBufferstart(long toleranceBufferstart) {
		this.toleranceBufferstart = toleranceBufferstart;
	}

	public long getToleranceBufferend() {
		return toleranceBufferend;
	}

	public void setToleranceBufferend(long toleranceBufferend) {
		this.toleranceBufferend = toleranceBufferend;
	}

	/**
	 * Earliest accepted time: the opening value minus both start buffers. For example,
	 * boothopenFrom 36,000,000 with buffers of 15 and 5 minutes gives 36,000,000 − 900,000 −
	 * 300,000 = 34,800,000. Negative buffers move the start later.
	 */
	public long getStart(){
		return boothopenFrom
				- boothworktimeBufferstart* minuteInMillis
				- toleranceBufferstart*minuteInMillis;
	}

	/**
	 * Latest accepted time: the closing value plus both end buffers. For example, boothopenTill
	 * 64,800,000 with buffers of 10 and 5 minutes gives 64,800,000 + 600,000 + 300,000 =
	 * 65,700,000.
	 */
	public long getEnd(){
		return boothopenTill
				+ boothworktimeBufferend* minuteInMillis
				+ toleranceBufferend*minuteInMillis;
	}
}
