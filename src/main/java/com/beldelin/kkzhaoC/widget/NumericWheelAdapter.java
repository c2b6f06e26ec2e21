package com.beldelin.kkzhaoC.widget;

/** Wheel items min..max, each followed by a label such as "年". */
public class NumericWheelAdapter {
	private final int minValue;
	private final int maxValue;
	private final String label;

	public NumericWheelAdapter(int minValue, int maxValue, String label) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.label = label;
	}

	int getItemsCount() {
		return maxValue - minValue + 1;
	}

	String getItem(int index) {
		return (minValue + index) + (label == null ? "" : label);
	}
}
