/*
 * Parameters for creating an order: wraps the confirm-order parameters and adds a free-text notes
 * field, with plain accessors only.
 */
package com.by.aidog.baselibrary.http.mall;

public class CreateOrderParameterBean {

    private ConfirmOrderParameterBean confirmOrder;
    private String notes;

    public ConfirmOrderParameterBean getConfirmOrder() {
        return confirmOrder;
    }

    public void setConfirmOrder(ConfirmOrderParameterBean confirmOrder) {
        this.confirmOrder = confirmOrder;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

}
