package com.by.aidog.baselibrary.http.webbean;

import java.io.Serializable;

/**
 * Serializable class with no fields or methods of its own.
 */
public class Usermedal implements Serializable {
}
