/*
 * Event for a pet's device being bound or unbound. Building one also writes the bind flag into the
 * shared CacheShare, so the constructor changes app state even if the event is never posted.
 * deviceNo is optional and set after construction.
 */
package com.by.aidog.baselibrary.evenbean;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.shared.processor.shared.CacheShare;

public class EventBindDeviceStatueChange {
	private final int petId;
	private final boolean bind;
	private String deviceNo;

	public EventBindDeviceStatueChange(int petId, boolean bind) {
		this.petId = petId;
		this.bind = bind;
		CacheShare cache=DogUtil.sharedConfig().getCache();
		// Either branch leaves the cache holding the value of bind. For petId 0 with bind false,
		// false is stored, which is the same value the else branch would store.
		if (petId == 0 && !bind) {
			cache.setIsBindeDevice(false);
		}else{
			cache.setIsBindeDevice(bind);
		}
	}

	public int getPetId() {
		return petId;
	}

	public boolean isBind() {
		return bind;
	}

	public String getDeviceNo() {
		return deviceNo;
	}

	public void setDeviceNo(String deviceNo) {
		this.deviceNo = deviceNo;
	}
}
