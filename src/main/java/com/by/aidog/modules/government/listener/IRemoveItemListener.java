package com.by.aidog.modules.government.listener;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Told after a picked medium was removed from a picture list, with its former position.
 */
public interface IRemoveItemListener {
    void onItemRemove(int position, LocalMedia media);
}
