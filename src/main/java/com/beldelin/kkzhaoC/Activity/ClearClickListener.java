/*
 * Resets TalenSearchMore's search filters on a click but keeps the typed keyword. The numeric keys
 * go to 0, the chosen values to null and the work place to an empty string, and then each label is
 * redrawn.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

/** Clears every filter (the keyword stays) and the labels shown for them. */
class ClearClickListener implements View.OnClickListener {
	final TalenSearchMore activity;

	ClearClickListener(TalenSearchMore activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The keyword is saved before clear() and set back afterwards, so the reset never loses
		// it.
		String keyWord = activity.keyWordJson.getKeyWord();
		activity.keyWordJson.clear();
		activity.keyWordJson.setKeyWord(keyWord);
		activity.recordKeyword.clear();
		activity.genderKey = activity.jobStatusKey = activity.jobTypeKey = 0;
		activity.jobYearKey = activity.diplomaKey = activity.salaryKey = 0;
		activity.provinceKey = activity.cityKey = activity.countyKey = 0;
		activity.sexValue = activity.jobStatusValue = activity.natureValue = null;
		activity.jobYearValue = activity.diplomaValue = activity.salaryValue = null;
		activity.workPlaceValue = "";
		activity.sexText.setText("");
		activity.jobStatusText.setText("");
		activity.natureText.setText("");
		// These three labels take their text from the cleared recordKeyword, not from an empty
		// string.
		activity.workYearText.setText(activity.recordKeyword.getJobYearStr());
		activity.degreeText.setText(activity.recordKeyword.getDiplomaStr());
		activity.salaryText.setText(activity.recordKeyword.getSalaryStr());
		activity.workPlaceText.setText("");
	}
}
