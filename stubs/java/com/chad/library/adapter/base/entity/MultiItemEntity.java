// Replacement for the unserved BaseRecyclerViewAdapterHelper (com.chad.library, 2.x API) library:
// an item that tells a BaseMultiItemQuickAdapter which layout type it uses.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
