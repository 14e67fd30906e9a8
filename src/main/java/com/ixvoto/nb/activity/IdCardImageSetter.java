/*
 * Stores a path into one of three image slots on the activity reached through the upload callback,
 * and loads that path into the matching ImageView. The slot is chosen by the activity's
 * pendingImageType when run executes, not when the runnable is built. So a change to that field
 * between the two moments sends the path to a different slot.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.ImageLoader2;

class IdCardImageSetter implements Runnable {
    final RealNameUploadCallback owner;
    final String path;

    IdCardImageSetter(RealNameUploadCallback owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        // pendingImageType picks which slot gets the path: 1 front, 2 back, 3 hand. Any other value leaves
        // all slots unchanged.
        switch (owner.activity.pendingImageType) {
            case 1:
                owner.activity.frontImagePath = path;
                ImageLoader2.glide(owner.activity.activity, path, owner.activity.ivCardFront);
                break;
            case 2:
                owner.activity.backImagePath = path;
                ImageLoader2.glide(owner.activity.activity, path, owner.activity.ivCardBack);
                break;
            case 3:
                owner.activity.handImagePath = path;
                ImageLoader2.glide(owner.activity.activity, path, owner.activity.ivCardHand);
                break;
        }
    }
}
