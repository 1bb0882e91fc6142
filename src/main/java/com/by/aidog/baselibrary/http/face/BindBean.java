/*
 * Empty type with no fields or methods; instances carry no data.
 */
package com.by.aidog.baselibrary.http.face;

public class BindBean {
}
