// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by any registry.
package com.scwang.smartrefresh.layout.api;

/** A view shown below the content while it is pulled up / loading more. */
public interface RefreshFooter extends RefreshInternal {
}
