/*
 * Copies the current search box text into MyContactsActivity's keyword and refreshes, reaching
 * both through the listener that created it.
 */
package com.ixvoto.nb.activity;

class ContactsSearchRunnable implements Runnable {
    final ContactsEditorActionListener listener;

    ContactsSearchRunnable(ContactsEditorActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.keyword = this.listener.editText.getText().toString();
        this.listener.activity.refresh();
    }
}
