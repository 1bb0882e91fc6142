/*
 * Closes the fragment's popupWindow when its button is clicked, reading the field at click time,
 * so it must be assigned first.
 */
package com.by.aidog.modules.government.fragment;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {
    final PeopleAddressInfoFragment fragment;

    PopupDismissListener(PeopleAddressInfoFragment peopleAddressInfoFragment) {
        fragment = peopleAddressInfoFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.popupWindow.dismiss();
    }
}
