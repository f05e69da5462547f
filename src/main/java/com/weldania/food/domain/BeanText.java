/*
 * Holds eight BeanTv values in the private fields b1 through b8, and each one is read and written
 * only through its own getter and setter, with no checks or defaults.
 */
package com.weldania.food.domain;

public class BeanText {
	/**
	 * All eight fields start as null until their setter is called, and each getter returns
	 * whatever was last set, null included.
	 */
	private BeanTv b1;
	private BeanTv b2;
	private BeanTv b3;
	private BeanTv b4;
	private BeanTv b5;
	private BeanTv b6;
	private BeanTv b7;
	private BeanTv b8;
	public BeanTv getB1() {
		return b1;
	}
	public void setB1(BeanTv b1) {
		this.b1 = b1;
	}
	public BeanTv getB2() {
		return b2;
	}
	public void setB2(BeanTv b2) {
		this.b2 = b2;
	}
	public BeanTv getB3() {
		return b3;
	}
	public void setB3(BeanTv b3) {
		this.b3 = b3;
	}
	public BeanTv getB4() {
		return b4;
	}
	public void setB4(BeanTv b4) {
		this.b4 = b4;
	}
	public BeanTv getB5() {
		return b5;
	}
	public void setB5(BeanTv b5) {
		this.b5 = b5;
	}
	public BeanTv getB6() {
		return b6;
	}
	public void setB6(BeanTv b6) {
		this.b6 = b6;
	}
	public BeanTv getB7() {
		return b7;
	}
	public void setB7(BeanTv b7) {
		this.b7 = b7;
	}
	public BeanTv getB8() {
		return b8;
	}
	public void setB8(BeanTv b8) {
		this.b8 = b8;
	}
}
