/*
 * BaseEvent subclass carrying an Integer payload; its type code stays at the default 0.
 */
package com.dorsator.app.event;

public class UpdateSaleAfterList extends BaseEvent<Integer> {
    public UpdateSaleAfterList(Integer integer) {
        super(integer);
    }
}
