package com.by.aidog.modules.government.bean;

import com.dorsator.app.event.BaseEvent;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片返回
 */
public class DogPhotoEvent extends BaseEvent<List<LocalMedia>> {
}
