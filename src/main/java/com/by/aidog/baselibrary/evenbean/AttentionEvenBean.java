/*
 * Pairs a user id with an attention state, kept both as an ordinal int and as the AttentionState
 * constant, so a receiver can read either form.
 */
package com.by.aidog.baselibrary.evenbean;

import com.by.aidog.baselibrary.shared.circle.AttentionState;

public class AttentionEvenBean {
	public final int userId;
	public final int state;
	public final AttentionState attentionState;

	public AttentionEvenBean(int userId, int state) {
		this.userId = userId;
		this.state = state;
		// state must be an ordinal from 0 to values().length - 1; any other value throws
		// ArrayIndexOutOfBoundsException here.
		attentionState = AttentionState.values()[state];
	}

	public AttentionEvenBean(int userId, AttentionState attentionState) {
		this.userId = userId;
		this.state = attentionState.ordinal();
		this.attentionState = attentionState;
	}
}
