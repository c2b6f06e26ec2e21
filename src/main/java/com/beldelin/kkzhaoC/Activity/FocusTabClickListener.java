/*
 * Switches the focus screen to its person tab. It shows the person list, hides the company list,
 * sets showingPerson and styles both headers the opposite way from
 * CompFocusSecondTabClickListener.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class FocusTabClickListener implements View.OnClickListener {
    final CompFocusActivity activity;

    FocusTabClickListener(CompFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.personListView.setVisibility(View.VISIBLE);
        activity.companyListView.setVisibility(View.GONE);
        // Set before updateEmptyState so that call already runs with the person tab selected.
        activity.showingPerson = true;
        activity.updateEmptyState();

        // The person header gets the focused background and on colour; the company header gets the
        // unfocused style.
        activity.personTabLayout.setBackgroundResource(R.drawable.tab_focus);
        activity.companyTabLayout.setBackgroundResource(R.drawable.tab_unfocus);
        activity.personTabText.setTextColor(activity.getResources().getColor(R.color.desire_tab_btn_on));
        activity.companyTabText.setTextColor(activity.getResources().getColor(R.color.desire_tab_btn_off));
    }
}
