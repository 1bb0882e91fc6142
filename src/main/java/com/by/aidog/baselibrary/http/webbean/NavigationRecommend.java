/*
 * Empty type with no fields or methods, so instances carry no data.
 */
package com.by.aidog.baselibrary.http.webbean;

public class NavigationRecommend {
}
