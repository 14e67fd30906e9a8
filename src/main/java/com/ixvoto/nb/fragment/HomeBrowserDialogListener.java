/*
 * Handles a button press in a dialog tied to one stored URL: position 0 asks HomeFragment to open
 * that URL in a browser, and any other position does nothing.
 */
package com.ixvoto.nb.fragment;

class HomeBrowserDialogListener implements d.a.a.b.OnButtonClickListener {
    final HomeFragment fragment;
    final String url;

    HomeBrowserDialogListener(HomeFragment homeFragment, String url) {
        this.fragment = homeFragment;
        this.url = url;
    }

    @Override
    public void onButtonClick(int position) {
        if (position == 0) {
            fragment.openBrowser(this.url);
        }
    }
}
