package com.beldelin.kkzhaoC.bean;

/**
 * One row of the city and industry pickers: a constant's name and code, an optional hint shown
 * at its right, its checked state and, on the first row of a section, the section title.
 */
public class ListItemBean {

	private String name;
	private int code;
	private String hint;
	private boolean checked;
	private String sectionTitle;

	public ListItemBean(String name, int code, String hint, boolean checked) {
		this.name = name;
		this.code = code;
		this.hint = hint;
		this.checked = checked;
	}

	public String getName() {
		return name;
	}

	public int getCode() {
		return code;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setSectionTitle(String sectionTitle) {
		this.sectionTitle = sectionTitle;
	}

	/**
	 * Whether a section bar is shown above this row.
	 */
	public boolean isShowBar() {
		return sectionTitle != null;
	}

	public String getBarText() {
		return sectionTitle;
	}
}
