/*
 * Event with no state; receivers can tell it apart only by its class.
 */
package com.dorsator.app.event;

public class RedPonitEvent {
    public RedPonitEvent() {
    }
}
