/*
 * Event carrying an optional Boolean payload through BaseEvent.
 */
package com.dorsator.app.event

class CartEvent(mData: Boolean?) : BaseEvent<Boolean>(mData)
