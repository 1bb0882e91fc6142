/*
 * Event carrying an optional String, kept in num and in BaseEvent's payload.
 */
package com.dorsator.app.event

class HealthCommentEvent(var num: String?) : BaseEvent<String>(num)
