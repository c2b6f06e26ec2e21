/*
 * Switches the focus screen to its company tab. It hides the person list, shows the company list,
 * clears showingPerson and gives the company header and text the focused style.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class CompFocusSecondTabClickListener implements View.OnClickListener {
    final CompFocusActivity activity;

    CompFocusSecondTabClickListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.personListView.setVisibility(View.GONE);
        activity.companyListView.setVisibility(View.VISIBLE);
        // The flag is cleared before updateEmptyState so that call already runs with the company
        // tab selected.
        activity.showingPerson = false;
        activity.updateEmptyState();

        // The reverse of FocusTabClickListener: the person header gets the unfocused background
        // and off colour.
        activity.personTabLayout.setBackgroundResource(R.drawable.tab_unfocus);
        activity.companyTabLayout.setBackgroundResource(R.drawable.tab_focus);
        activity.personTabText.setTextColor(activity.getResources().getColor(R.color.desire_tab_btn_off));
        activity.companyTabText.setTextColor(activity.getResources().getColor(R.color.desire_tab_btn_on));
    }
}
