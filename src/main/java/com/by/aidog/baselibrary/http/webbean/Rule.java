/*
 * Empty Serializable type with no fields, so a serialized instance carries no data.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.io.Serializable;

public class Rule implements Serializable {
}
