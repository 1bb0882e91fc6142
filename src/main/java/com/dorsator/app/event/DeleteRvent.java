/*
 * Raw-typed BaseEvent subclass with no members; only its class distinguishes it.
 */
package com.dorsator.app.event;

public class DeleteRvent extends BaseEvent{
}
