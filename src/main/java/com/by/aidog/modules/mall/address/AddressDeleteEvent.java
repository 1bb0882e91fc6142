/*
 * An empty class with no fields or methods; only its type carries meaning.
 */
package com.by.aidog.modules.mall.address;

public class AddressDeleteEvent {
}
